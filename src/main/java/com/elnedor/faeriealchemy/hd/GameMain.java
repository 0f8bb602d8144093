/*
 * Sets up the game's global state and moves between screens. bbInit must run first: it resets
 * every static across the framework, engine, sound, tool-chest and input-logic classes, and builds
 * each screen object once. bbMain then creates the game object in bb_framework_game, which
 * switchScreens depends on. switchScreens fades out and picks the next screen by name, and
 * retrieveScore reads the engine's running score. Each method keeps bb_std_lang.errInfo pointing
 * at the current step, inside a pushErr/popErr pair.
 */
package com.elnedor.faeriealchemy.hd;

class GameMain
{
    /**
     * bbInit sets both volume levels to 1.0.
     */
    static float musicLevel;
    static float soundLevel;
    static int tilesUnlocked;
    /**
     * The format strings compressType, pictType and soundType are set in bbInit to "mp3", "png"
     * and "wav".
     */
    static String compressType;
    static PackedTexture itemAtlas;
    static boolean[] achievementsUnlocked;
    static String pictType;
    static String soundType;
    static UniversalScreen universalScreen;
    static bb_framework_Screen splashScreen;
    static bb_graphics_Image consoleFont;
    static GameScreen gameScreen;
    static bb_HighScores_HighScoreScreen highScoreScreen;
    static boolean paused;
    static bb_framework_Screen tutorialScreen;
    static bb_graphics_Image scoreFont;
    /**
     * Assigns every default in one fixed order and always returns 0. Some assignments read earlier
     * ones, so reordering can break sizes.
     */
    static public int bbInit(){
        bb_graphics.bb_graphics_context=null;
        bb_input.bb_input_device=null;
        bb_audio.bb_audio_device=null;
        bb_app.bb_app_device=null;
        bb_framework.bb_framework_game=null;
        bb_graphics_Image.g_DefaultFlags=0;
        bb_graphics.bb_graphics_renderDevice=null;
        bb_framework.bb_framework_DEVICE_WIDTH=.0f;
        bb_framework.bb_framework_DEVICE_HEIGHT=.0f;
        bb_framework.bb_framework_SCREEN_WIDTH=.0f;
        bb_framework.bb_framework_SCREEN_HEIGHT=.0f;
        bb_framework.bb_framework_SCREEN_WIDTH2=.0f;
        bb_framework.bb_framework_SCREEN_HEIGHT2=.0f;
        bb_framework.bb_framework_SCREENX_RATIO=1.0f;
        bb_framework.bb_framework_SCREENY_RATIO=1.0f;
        // The seed starts at a fixed value rather than one taken from the clock.
        bb_random.bb_random_Seed=1234;
        bb_framework.bb_framework_dt=null;
        bb_framework_Particle.g_MAX_PARTICLES=800;
        // The array length comes from g_MAX_PARTICLES on the line above, so it is 800 only because
        // that line runs first.
        bb_framework_Particle.g_particles=new bb_framework_Particle[bb_framework_Particle.g_MAX_PARTICLES];
        bb_framework_FPSCounter.g_startTime=0;
        bb_framework_FPSCounter.g_fpsCount=0;
        bb_framework_FPSCounter.g_totalFPS=0;
        bb_framework_SoundPlayer.g_channel=0;
        SaveLoadData.saveData=new bb_map_StringMap3().g_new();
        SaveLoadData.savedState="";
        GameMain.highScores=new int[10];
        // Twelve entries, the same length as chanceTiles, scoreTiles and collectChance below.
        GameMain.elements=new int[12];
        GameMain.musicLevel=1.0f;
        GameMain.soundLevel=1.0f;
        GameMain.tilesUnlocked=0;
        // There are three achievement flags, all starting locked.
        GameMain.achievementsUnlocked=new boolean[]{false,false,false};
        GameMain.itemAtlas=null;
        GameMain.soundType="wav";
        bb_framework_SoundBank.g_path="sounds/";
        // Screens are built once here, so switchScreens only reassigns these same instances and
        // never creates new ones.
        GameMain.universalScreen=new UniversalScreen().g_new();
        GameMain.splashScreen=new SplashScreen().g_new();
        GameMain.consoleFont=null;
        ToolChest.playSong=true;
        ToolChest.playingSong=false;
        // Each playlist starts with a single pair of empty strings.
        ToolChest.playList=new String[][]{new String[]{"",""}};
        ToolChest.ambientList=new String[][]{new String[]{"",""}};
        ToolChest.nextSong=-1;
        ToolChest.lastAmbient=true;
        ToolChest.oldSong=-1;
        ToolChest.currentSong="";
        ToolChest.songLength=0;
        ToolChest.oldAmbient=-1;
        GameMain.compressType="mp3";
        ToolChest.songTimer=new bb_ToolChest_Timer().g_new();
        ToolChest.songDelay=5;
        GameMain.gameScreen=new GameScreen().g_new();
        GameMain.highScoreScreen=new bb_HighScores_HighScoreScreen().g_new();
        GameMain.paused=false;
        GameMain.tutorialScreen=new bb_Tutorial_TutorialScreen().g_new();
        Engine.unlockedTiles=null;
        Engine.gameoverStart=false;
        Engine.tilesCollected=new int[0];
        bb_tween_Tween.g_tweens=new bb_tween_Tween[200];
        Engine.itemAtlasWhite=null;
        GameMain.scoreFont=null;
        Engine.boomSound=null;
        Engine.createSound=null;
        Engine.newElementSound=null;
        Engine.dropSound=new bb_list_List3().g_new();
        Engine.rotateSound=new bb_list_List3().g_new();
        Engine.slideSound=new bb_list_List3().g_new();
        Engine.logicSwitch="new";
        Engine.score=0;
        Engine.mapTiles=new bb_Engine_Item[0][];
        // There are 32 channel-state slots, all zero.
        bb_framework_SoundPlayer.g_playerChannelState=new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
        // These twelve weights add up to 100 (18+16+14+12+10+9+7+5+4+2+2+1).
        Engine.chanceTiles=new int[]{18,16,14,12,10,9,
			7,5,4,2,2,
			1};
        Engine.nextTiles=new bb_Engine_Item[2];
        Engine.dropTiles=new bb_Engine_Item[2];
        Engine.startColumn=2;
        Engine.effectManager=new EffectManager().g_new();
        GameMain.pictType="png";
        // The values are powers of three, from 3^0 up to 3^11, so each entry is three times the
        // one before; for example, index 4 is 81 and index 5 is 243.
        Engine.scoreTiles=new int[]{1,3,9,27,81,243,729,2187,6561,19683,59049,177147};
        GameLogic.keyPress=new boolean[]{false,false};
        GameLogic.leftRightCounter=new int[]{0,0};
        GameLogic.touching=false;
        GameLogic.startTouchX=0;
        GameLogic.startTouchY=0;
        GameLogic.endTouchX=0;
        GameLogic.endTouchY=0;
        Engine.anyTilesDropped=false;
        Engine.mapping=new ColumnRow[0][];
        // The four values alternate 250 and 750.
        Effects.effectTiming=new int[]{250,750,250,750};
        // There are twelve percentages, one per element slot, ranging from 99.69 down to 5.79.
        Engine.collectChance=new float[]{99.69f, 72.19f, 55.44f, 51.28f, 44.27f,
			36.81f, 28.06f, 19.89f, 15.72f, 8.25f,
			9.83f, 5.79f};
        return 0;
    }
    /**
     * Creates the game object and stores it globally; switchScreens dereferences it, so this must
     * run before any screen switch.
     */
    static public int bbMain(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<68>";
        bb_framework.bb_framework_game=new bb__FaerieAlchemy().g_new();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<69>";
        bb_std_lang.popErr();
        return 0;
    }
    static int[] highScores;
    static int[] elements;
    /**
     * Names are matched with compareTo, so only exact, case-sensitive matches count, and a null
     * name throws NullPointerException. Any other name still starts the fade but leaves
     * f_nextScreen unchanged.
     */
    public static void switchScreens(String targetScreen){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<166>";
        // The fade starts, with 25.0 as its first argument, before the name is checked, so every
        // call fades, even one with an unknown name.
        bb_framework.bb_framework_game.f_screenFade.m_Start2(25.0f,true,false,false);
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<168>";
        if(targetScreen.compareTo("tutorial")==0){
            bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<169>";
            bb_framework.bb_framework_game.f_nextScreen=GameMain.tutorialScreen;
        }else{
            bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<170>";
            if(targetScreen.compareTo("game")==0){
                bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<171>";
                bb_framework.bb_framework_game.f_nextScreen=GameMain.gameScreen;
            }else{
                bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<172>";
                if(targetScreen.compareTo("highscore")==0){
                    bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<173>";
                    bb_framework.bb_framework_game.f_nextScreen=GameMain.highScoreScreen;
                }else{
                    bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<174>";
                    // "pet" selects the same gameScreen instance as "game".
                    if(targetScreen.compareTo("pet")==0){
                        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<175>";
                        bb_framework.bb_framework_game.f_nextScreen=GameMain.gameScreen;
                    }
                }
            }
        }
        bb_std_lang.popErr();
    }
    /**
     * Has no side effects apart from the errInfo bookkeeping; the value is read after popErr.
     */
    public static int retrieveScore(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<163>";
        bb_std_lang.popErr();
        return Engine.score;
    }
}
