/*
 * Sets up the game when the host device creates the app, then does the game's work on each update.
 * On creation it fixes the virtual screen and loads the five images and fifteen sounds. It builds
 * the item atlas and applies the saved state, then starts the overlay and the splash screen. The
 * saved music and sound levels set both the volumes and the overlay's sliders. Each update runs
 * the base class's update, then the music player, then the overlay.
 */
package com.elnedor.faeriealchemy.hd;

/**
 * The game's app: sets the virtual screen, loads the shared images, sounds and item atlas, applies
 * the saved data, starts the overlay and the splash screen, and runs the music and the overlay
 * every frame.
 */
class bb__FaerieAlchemy extends bb_framework_DiddyApp
{
    @Override
    public bb__FaerieAlchemy g_new(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<72>";
        super.g_new();
        bb_std_lang.popErr();
        return this;
    }
    @Override
    public void m_OnCreate(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<76>";
        super.m_OnCreate();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<77>";
        // Positions are in this 768 by 1024 space; the test driver scales its touch points from it
        // through the framework's screen ratios.
        m_SetScreenSize(768.0f,1024.0f);
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<78>";
        f_images.m_Load("cover",GameMain.pictType,false);
        f_images.m_Load("tutorial",GameMain.pictType,false);
        f_images.m_Load("gamebg",GameMain.pictType,false);
        f_images.m_Load("music",GameMain.pictType,false);
        f_images.m_Load("sound",GameMain.pictType,false);
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<83>";
        // Two single effects, then the drop, rotate and slide sounds in four numbered variants
        // each; the tests count a sound's variants together.
        String[] sounds=new String[]{"Boom","Create","NewElement","drop1","drop2","drop3","drop4","rotate1","rotate2","rotate3","rotate4","slide1","slide2","slide3","slide4"};
        for(int i=0;i<bb_std_lang.arrayLength(sounds);i=i+1){
            bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<84>";
            f_sounds.m_Load(sounds[i],GameMain.soundType);
        }
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<86>";
        GameMain.itemAtlas=new PackedTexture().init("items/items_packed");
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<87>";
        // The saved state must be read before the volumes and sliders below, because they take
        // GameMain.musicLevel and soundLevel. Missing or malformed entries leave those levels at
        // their defaults.
        SaveLoadData.initialLoad();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<88>";
        GameMain.universalScreen.m_Start();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<89>";
        // Levels are fractions from 0 to 1 and the setters take a percent, so a saved level of
        // 0.75 becomes 75.
        m_MusicSetVolume((int)(GameMain.musicLevel*100.0f));
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<90>";
        m_SoundSetVolume((int)(GameMain.soundLevel*100.0f));
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<91>";
        // f_slide is set before m_init; after a relaunch, each slider's f_slide equals the saved
        // level.
        GameMain.universalScreen.musicSlider.f_slide=GameMain.musicLevel;
        GameMain.universalScreen.musicSlider.m_init();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<93>";
        GameMain.universalScreen.soundSlider.f_slide=GameMain.soundLevel;
        GameMain.universalScreen.soundSlider.m_init();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<95>";
        // The last step of creation; the launch test finds the splash screen current after this.
        GameMain.splashScreen.m_PreStart();
        bb_std_lang.popErr();
    }
    @Override
    public void m_OnUpdate(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<99>";
        super.m_OnUpdate();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<100>";
        // Music runs before the overlay on every update, whichever screen is current.
        ToolChest.playThatTune();
        bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/FaerieAlchemy.monkey<101>";
        GameMain.universalScreen.m_Update2();
        bb_std_lang.popErr();
    }
}
