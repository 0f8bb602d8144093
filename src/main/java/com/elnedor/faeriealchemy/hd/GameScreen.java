/*
 * Runs one game session: starting the screen resets the game state held in static `Engine` fields
 * and loads any images and sounds not yet loaded. Each frame, `m_Update2` runs `Engine.gameLogic`
 * and then advances every tile, and `m_Render` draws the background, the shared `universalScreen`,
 * the score, the tiles and the particles in that order. `m_Start` must run before the first
 * render, because `m_Render` reads `background` directly. Every method pairs `pushErr` with
 * `popErr` and sets `errInfo` before each step.
 */
package com.elnedor.faeriealchemy.hd;

class GameScreen extends bb_framework_Screen
{
	/**
	 * Holds null until `loadPicts` finds `"gamebg"`. `m_Render` reads `background.f_image` without
	 * a null check, so a render before `m_Start` throws a `NullPointerException`.
	 */
	bb_framework_GameImage background = null;
	@Override
	public GameScreen g_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<11>";
		super.g_new();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<12>";
		f_name="game";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Loads each asset only while its slot is null, so starting the screen again reuses the atlas
	 * and font already stored in static fields. The per-instance `background` is reused the same
	 * way after its first lookup.
	 */
	public void loadPicts(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<113>";
		if(background==null){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<114>";
			background=bb_framework.bb_framework_game.f_images.m_Find("gamebg");
		}
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<116>";
		if(Engine.itemAtlasWhite==null){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<117>";
			Engine.itemAtlasWhite=new PackedTexture().init("items/items_packed_white");
		}
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<119>";
		if(GameMain.scoreFont==null){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<120>";
			GameMain.scoreFont=bb_graphics.bb_graphics_LoadImage("graphics/scoreFont.png",12,bb_graphics_Image.g_DefaultFlags);
		}
		bb_std_lang.popErr();
	}
	/**
	 * Only `boomSound` is tested, but every other sound and all three lists are filled inside the
	 * same block. So the whole set loads together, once, on the first start that finds `boomSound`
	 * null.
	 */
	public void loadSounds(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<124>";
		if(Engine.boomSound==null){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<125>";
			Engine.boomSound=bb_framework.bb_framework_game.f_sounds.m_Find("Boom");
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<126>";
			Engine.createSound=bb_framework.bb_framework_game.f_sounds.m_Find("Create");
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<127>";
			Engine.newElementSound=bb_framework.bb_framework_game.f_sounds.m_Find("NewElement");
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<128>";
			// Builds the names `"drop1"` to `"drop4"`, `"rotate1"` to `"rotate4"` and `"slide1"`
			// to `"slide4"`, and appends four sounds to each list in that order. The lists are not
			// cleared here, so new entries go after whatever they already hold.
			for(int i=1;i<=4;i=i+1){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<129>";
				Engine.dropSound.m_AddLast3(bb_framework.bb_framework_game.f_sounds.m_Find("drop"+String.valueOf(i)));
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<130>";
				Engine.rotateSound.m_AddLast3(bb_framework.bb_framework_game.f_sounds.m_Find("rotate"+String.valueOf(i)));
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<131>";
				Engine.slideSound.m_AddLast3(bb_framework.bb_framework_game.f_sounds.m_Find("slide"+String.valueOf(i)));
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Resets per-game state before anything that reads it: `unlockedTiles`, `tilesCollected`,
	 * `score` and `mapTiles` are replaced with fresh values. Assets are loaded in the middle of
	 * the sequence, the tile queue and drop tiles are set up afterwards, and particle images are
	 * loaded last.
	 */
	public void initialize(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<58>";
		Engine.unlockedTiles=new bb_list_List2().g_new();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<59>";
		Engine.gameoverStart=false;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<60>";
		// Replaces any counts left from an earlier game with twelve zeros.
		Engine.tilesCollected=new int[]{0,0,0,0,0,0,0,0,0,0,0,0};
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<61>";
		GameMain.universalScreen.showAd=false;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<62>";
		bb_tween_Tween.g_CacheTweens();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<63>";
		loadPicts();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<64>";
		loadSounds();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<65>";
		// Set to `"new"` on every start, so each game begins from the same logic state string.
		Engine.logicSwitch="new";
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<66>";
		Engine.score=0;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<67>";
		// The grid has 6 columns of 11 rows each, 66 cells in all. Every cell starts null, and the
		// draw and update loops skip null cells.
		Engine.mapTiles=new bb_Engine_Item[][]{new bb_Engine_Item[11],new bb_Engine_Item[11],new bb_Engine_Item[11],new bb_Engine_Item[11],new bb_Engine_Item[11],new bb_Engine_Item[11]};
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<68>";
		// Each `unlockNewTile` call is paired with `displayNextTile` for slot 0 and then slot 1.
		// Both calls run after `unlockedTiles` and `mapTiles` are recreated above, so they act on
		// this game's fresh state.
		Engine.unlockNewTile();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<69>";
		Engine.displayNextTile(0);
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<70>";
		Engine.unlockNewTile();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<71>";
		Engine.displayNextTile(1);
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<72>";
		// Fills both queue slots from `selectNextItem`. The two slots get the same `m_SetInitPos`
		// arguments except the first, 8 for slot 0 and 9 for slot 1. Both slots are set fully
		// visible with 1.0.
		Engine.nextTiles[0]=new bb_Engine_Item().g_new(Engine.selectNextItem());
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<73>";
		Engine.nextTiles[0].m_SetInitPos(8.0f,4.0f,20.0f,-10.0f);
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<74>";
		Engine.nextTiles[0].f_visibleValue=1.0f;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<75>";
		Engine.nextTiles[1]=new bb_Engine_Item().g_new(Engine.selectNextItem());
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<76>";
		Engine.nextTiles[1].m_SetInitPos(9.0f,4.0f,20.0f,-10.0f);
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<77>";
		Engine.nextTiles[1].f_visibleValue=1.0f;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<78>";
		// Runs only after both `nextTiles` slots have been filled.
		Engine.setDropTiles();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<82>";
		Engine.effectManager.particleManager.m_LoadImages();
		bb_std_lang.popErr();
	}
	@Override
	public void m_Start(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<15>";
		initialize();
		bb_std_lang.popErr();
	}
	/**
	 * Draws four groups in this order: the next-tile queue, the drop tiles, the grid and the
	 * unlocked tiles. Where they overlap, later groups cover earlier ones. Null entries are
	 * skipped in every group, and each array or list is re-read from `Engine` on each call.
	 */
	public void drawTiles(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<162>";
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<162>";
		bb_Engine_Item[] nextTilesArr=Engine.nextTiles;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<162>";
		int i=0;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<162>";
		// The index moves forward right after the element is read and before the null check, so a
		// null slot still advances the loop and cannot stall it.
		while(i<bb_std_lang.arrayLength(nextTilesArr)){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<162>";
			bb_Engine_Item nextItem=nextTilesArr[i];
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<162>";
			i=i+1;
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<163>";
			if(nextItem!=null){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<164>";
				nextItem.m_Draw3();
			}
		}
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<167>";
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<167>";
		bb_Engine_Item[] dropTilesArr=Engine.dropTiles;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<167>";
		int j=0;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<167>";
		while(j<bb_std_lang.arrayLength(dropTilesArr)){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<167>";
			bb_Engine_Item dropItem=dropTilesArr[j];
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<167>";
			j=j+1;
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<168>";
			if(dropItem!=null){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<169>";
				dropItem.m_Draw3();
			}
		}
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<172>";
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<172>";
		bb_Engine_Item[][] mapTilesArr=Engine.mapTiles;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<172>";
		int k=0;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<172>";
		// Walks each column of the grid, then each cell in that column. Columns of any length are
		// handled because each column's own length is read.
		while(k<bb_std_lang.arrayLength(mapTilesArr)){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<172>";
			bb_Engine_Item[] column=mapTilesArr[k];
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<172>";
			k=k+1;
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<173>";
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<173>";
			int m=0;
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<173>";
			while(m<bb_std_lang.arrayLength(column)){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<173>";
				bb_Engine_Item tile=column[m];
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<173>";
				m=m+1;
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<174>";
				if(tile!=null){
					bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<175>";
					tile.m_Draw3();
				}
			}
		}
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<179>";
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<179>";
		// The unlocked tiles are a list rather than an array, so an enumerator walks them. Its
		// null check skips empty entries just as the array loops do.
		bb_list_Enumerator unlockedEnum=Engine.unlockedTiles.m_ObjectEnumerator();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<179>";
		while(unlockedEnum.m_HasNext()){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<179>";
			bb_Engine_Item unlockedItem=unlockedEnum.m_NextObject();
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<180>";
			if(unlockedItem!=null){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<181>";
				unlockedItem.m_Draw3();
			}
		}
		bb_std_lang.popErr();
	}
	@Override
	public void m_Render(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<18>";
		bb_graphics.bb_graphics_Cls(255.0f,255.0f,255.0f);
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<19>";
		bb_graphics.bb_graphics_DrawImage(background.f_image,0.0f,0.0f,0);
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<20>";
		GameMain.universalScreen.m_Render();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<21>";
		bb_graphics.bb_graphics_SetFont(GameMain.scoreFont,48);
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<22>";
		// With alignment 0.5, 0.5 the text is centred on the point. For example, if
		// `SCREEN_HEIGHT2` is 430, the score is centred at y = 430 / 4.3 = 100, with x at
		// `SCREEN_WIDTH2`.
		bb_graphics.bb_graphics_DrawText(String.valueOf(Engine.score),bb_framework.bb_framework_SCREEN_WIDTH2,bb_framework.bb_framework_SCREEN_HEIGHT2/4.3f,0.5f,0.5f);
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<23>";
		bb_graphics.bb_graphics_SetFont(GameMain.consoleFont,32);
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<24>";
		drawTiles();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<25>";
		Engine.effectManager.particleManager.m_DrawAll();
		bb_std_lang.popErr();
	}
	/**
	 * Walks the same four groups in the same order as `drawTiles`, calling `m_Update2` in place of
	 * `m_Draw3`. Null slots in the arrays and list are skipped.
	 */
	public void updateTiles(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<137>";
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<137>";
		bb_Engine_Item[] nextTilesArr=Engine.nextTiles;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<137>";
		int i=0;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<137>";
		while(i<bb_std_lang.arrayLength(nextTilesArr)){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<137>";
			bb_Engine_Item nextItem=nextTilesArr[i];
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<137>";
			i=i+1;
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<138>";
			if(nextItem!=null){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<139>";
				nextItem.m_Update2();
			}
		}
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<142>";
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<142>";
		bb_Engine_Item[] dropTilesArr=Engine.dropTiles;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<142>";
		int j=0;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<142>";
		while(j<bb_std_lang.arrayLength(dropTilesArr)){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<142>";
			bb_Engine_Item dropItem=dropTilesArr[j];
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<142>";
			j=j+1;
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<143>";
			if(dropItem!=null){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<144>";
				dropItem.m_Update2();
			}
		}
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<147>";
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<147>";
		bb_Engine_Item[][] mapTilesArr=Engine.mapTiles;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<147>";
		int k=0;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<147>";
		// Every column is read with its own length, like the grid loop in `drawTiles`. So all 66
		// cells of the 6 × 11 grid are visited, and columns of other sizes would work too.
		while(k<bb_std_lang.arrayLength(mapTilesArr)){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<147>";
			bb_Engine_Item[] column=mapTilesArr[k];
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<147>";
			k=k+1;
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<148>";
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<148>";
			int m=0;
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<148>";
			while(m<bb_std_lang.arrayLength(column)){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<148>";
				bb_Engine_Item tile=column[m];
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<148>";
				m=m+1;
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<149>";
				if(tile!=null){
					bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<150>";
					tile.m_Update2();
				}
			}
		}
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<154>";
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<154>";
		bb_list_Enumerator unlockedEnum=Engine.unlockedTiles.m_ObjectEnumerator();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<154>";
		while(unlockedEnum.m_HasNext()){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<154>";
			bb_Engine_Item unlockedItem=unlockedEnum.m_NextObject();
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<155>";
			if(unlockedItem!=null){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<156>";
				unlockedItem.m_Update2();
			}
		}
		bb_std_lang.popErr();
	}
	@Override
	public void m_Update2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<28>";
		Engine.gameLogic();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Engine.monkey<29>";
		updateTiles();
		bb_std_lang.popErr();
	}
}
