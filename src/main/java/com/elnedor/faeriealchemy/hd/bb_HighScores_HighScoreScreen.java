/*
 * Shows the high score screen. On start it inserts the score from GameMain.retrieveScore() into
 * the ten-entry high score table, adds this round's collected tiles to the stored element totals,
 * and saves. Each frame it then draws the table with the new entry enlarged, the floating tiles
 * with their totals and counts, and a play-again button. m_Start must run before m_Render and
 * m_Update2, because it loads the images those methods draw and hit-test, and sets scorePos, which
 * picks the highlighted row.
 */
package com.elnedor.faeriealchemy.hd;

class bb_HighScores_HighScoreScreen extends bb_framework_Screen{
	/**
	 * Row index of the score inserted on this visit. 10 means none: it is one past the last row of
	 * the ten-entry table, so no row is enlarged and the new-high-score banner stays hidden.
	 */
	int scorePos = 10;
	bb_framework_GameImage background = null;
	bb_graphics_Image highscoreImage = null;
	bb_graphics_Image newHighscoreImage = null;
	bb_graphics_Image playAgain = null;
	boolean submitting = false;
	/**
	 * True from the frame a touch starts until the frame it is released; m_Update2 acts on the
	 * release.
	 */
	boolean pressed = false;
	
	@Override
	public bb_HighScores_HighScoreScreen g_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<9>";
		super.g_new();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<10>";
		this.f_name="High Score";
		bb_std_lang.popErr();
		return this;
	}
	
	@Override
	public void m_Start(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<14>";
		// Reset before saving so that a score which does not place leaves no highlight from an
		// earlier visit.
		this.scorePos=10;
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<15>";
		// Each asset is fetched only while its field is null, so repeat visits reuse the images
		// loaded the first time.
		if(this.background==null){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<16>";
			this.background=bb_framework.bb_framework_game.f_images.m_Find("gamebg");
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<18>";
		if(this.highscoreImage==null){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<19>";
			this.highscoreImage=bb_graphics.bb_graphics_LoadImage("graphics/text_highscores.png",1,bb_graphics_Image.g_DefaultFlags);
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<21>";
		if(this.newHighscoreImage==null){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<22>";
			this.newHighscoreImage=bb_graphics.bb_graphics_LoadImage("graphics/text_newhighscores.png",1,bb_graphics_Image.g_DefaultFlags);
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<24>";
		if(this.playAgain==null){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<25>";
			this.playAgain=bb_graphics.bb_graphics_LoadImage("graphics/buttons/button_playagain.png",1,bb_graphics_Image.g_DefaultFlags);
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<27>";
		GameMain.universalScreen.showAd = true;
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<28>";
		// Runs on every start, so each visit to this screen adds the current tile counts to the
		// element totals again.
		this.m_saveHighScore(GameMain.retrieveScore());
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<29>";
		this.submitting=false;
		bb_std_lang.popErr();
	}
	
	/**
	 * Inserts score into the descending table if it beats the lowest entry and records its row in
	 * scorePos. It then saves the table, adds tilesCollected into elements and saves those as
	 * well.
	 */
	public void m_saveHighScore(int score){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<108>";
		// The last slot holds the lowest entry. The test is strict, so a score equal to it is not
		// inserted and scorePos stays 10. For the same reason, a score equal to a higher entry
		// lands below that entry.
		if(score>GameMain.highScores[bb_std_lang.arrayLength(GameMain.highScores)-1]){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<109>";
			int shift=0;
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<110>";
			int[] tempHighScores=GameMain.highScores;
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<111>";
			// Rebuilt at a fixed size of ten and filled from the old array, which tempHighScores
			// still holds.
			GameMain.highScores=new int[10];
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<112>";
			// Insert the new score at its rank; once inserted, the following entries shift down by one
			for(int i=0;i<bb_std_lang.arrayLength(GameMain.highScores);i=i+1){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<113>";
				if(score>tempHighScores[i] && shift==0){
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<114>";
					GameMain.highScores[i]=score;
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<115>";
					shift=-1;
					this.scorePos=i;
				}else{
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<117>";
					// After the insert, shift is -1 and each slot copies the entry one above it,
					// which drops the old tenth score. Example: [50,40,30,…,5] with 35 becomes
					// [50,40,35,30,…].
					GameMain.highScores[i]=tempHighScores[i+shift];
				}
			}
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<121>";
		// Saved whether or not the score placed.
		SaveLoadData.saveHighScores();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<122>";
		// Each element total grows by this round's count for that element. tilesCollected must be
		// at least as long as elements.
		for(int e=0;e<bb_std_lang.arrayLength(GameMain.elements);e=e+1){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<123>";
			GameMain.elements[e]+=Engine.tilesCollected[e];
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<125>";
		SaveLoadData.saveElements();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<126>";
		SaveLoadData.saveAllData();
		bb_std_lang.popErr();
	}
	
	@Override
	public void m_Render(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<33>";
		bb_graphics.bb_graphics_DrawImage(this.background.f_image,0.0f,0.0f,0);
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<34>";
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<34>";
		bb_list_Enumerator itemEnumerator = Engine.unlockedTiles.m_ObjectEnumerator();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<34>";
		while(itemEnumerator.m_HasNext()){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<34>";
			bb_Engine_Item item=itemEnumerator.m_NextObject();
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<35>";
			if(item!=null){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<36>";
				item.m_Draw3();
			}
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<39>";
		GameMain.universalScreen.m_Render();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<40>";
		// The play-again button is centred horizontally, with its top one new-high-score image
		// height above SCREEN_HEIGHT2/2.1. m_Update2 hit-tests this same rectangle, so both must
		// change together.
		bb_graphics.bb_graphics_DrawImage(this.playAgain,bb_framework.bb_framework_SCREEN_WIDTH2-this.playAgain.m_Width()/2,bb_framework.bb_framework_SCREEN_HEIGHT2/2.1f-this.newHighscoreImage.m_Height(),0);
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<41>";
		// The banner appears only when m_saveHighScore placed the score.
		if(this.scorePos<10){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<42>";
			bb_graphics.bb_graphics_DrawImage(this.newHighscoreImage,bb_framework.bb_framework_SCREEN_WIDTH2-this.newHighscoreImage.m_Width()/2,bb_framework.bb_framework_SCREEN_HEIGHT2/4.3f-this.newHighscoreImage.m_Height()/2,0);
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<44>";
		bb_graphics.bb_graphics_DrawImage(this.highscoreImage,bb_framework.bb_framework_SCREEN_WIDTH2-this.highscoreImage.m_Width()/2,bb_framework.bb_framework_SCREEN_HEIGHT2/1.25f-this.highscoreImage.m_Height()/2,0);
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<45>";
		// Scale multiplies into the current transform, so everything drawn after this is three
		// quarters size.
		bb_graphics.bb_graphics_Scale(0.75f,0.75f);
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<46>";
		for(int i=0;i<bb_std_lang.arrayLength(GameMain.highScores);i=i+1){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<47>";
			// For the new entry, scaling by 1.3333 on top of 0.75 gives about full size, so this
			// row stands out. It uses unscaled coordinates, and it restores 0.75 afterwards so the
			// remaining rows keep the smaller size.
			if(i==this.scorePos){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<48>";
				bb_graphics.bb_graphics_Scale(1.3333f,1.3333f);
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<49>";
				bb_graphics.bb_graphics_SetFont(GameMain.scoreFont,48);
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<50>";
				bb_graphics.bb_graphics_DrawText(String.valueOf(i+1)+":\t"+String.valueOf(GameMain.highScores[i]),bb_framework.bb_framework_SCREEN_WIDTH2,bb_framework.bb_framework_SCREEN_HEIGHT2+i*47*0.8f-35.0f,0.5f,0.5f);
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<51>";
				bb_graphics.bb_graphics_SetFont(GameMain.consoleFont,32);
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<52>";
				bb_graphics.bb_graphics_Scale(0.75f,0.75f);
			}else{
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<54>";
				bb_graphics.bb_graphics_SetFont(GameMain.scoreFont,48);
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<55>";
				// Coordinates are multiplied by 1.3333 to cancel the 0.75 scale. For row 2, y =
				// SCREEN_HEIGHT2*1.3333+94-35 lands at about SCREEN_HEIGHT2+44 on screen.
				bb_graphics.bb_graphics_DrawText(String.valueOf(i+1)+":\t"+String.valueOf(GameMain.highScores[i]),bb_framework.bb_framework_SCREEN_WIDTH2*1.3333f,bb_framework.bb_framework_SCREEN_HEIGHT2*1.3333f+i*47-35.0f,0.5f,0.5f);
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<56>";
				bb_graphics.bb_graphics_SetFont(GameMain.consoleFont,32);
			}
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<59>";
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<59>";
		bb_list_Enumerator tileEnumerator = Engine.unlockedTiles.m_ObjectEnumerator();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<59>";
		while(tileEnumerator.m_HasNext()){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<59>";
			bb_Engine_Item floatingTile=tileEnumerator.m_NextObject();
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<60>";
			// Numbers are drawn only for tiles that have stopped dropping. f_value is one-based,
			// so it indexes elements and tilesCollected at f_value-1. y is multiplied by 1.3333
			// against the 0.75 scale still in force.
			if(!floatingTile.f_dropping){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<61>";
				bb_graphics.bb_graphics_SetFont(GameMain.scoreFont,48);
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<62>";
				// The stored total sits left of the tile, shifted 18 units further left per digit.
				bb_graphics.bb_graphics_DrawText(String.valueOf(GameMain.elements[floatingTile.f_value-1]),floatingTile.f_x-String.valueOf(GameMain.elements[floatingTile.f_value-1]).length()*18,floatingTile.f_y*1.3333f,0.5f,0.5f);
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<63>";
				// This round's count sits right of the tile, offset by a quarter of the item atlas
				// width plus 9 units per digit.
				bb_graphics.bb_graphics_DrawText(String.valueOf(Engine.tilesCollected[floatingTile.f_value-1]),floatingTile.f_x+GameMain.itemAtlas.img.m_Width()/4+String.valueOf(Engine.tilesCollected[floatingTile.f_value-1]).length()*9,floatingTile.f_y*1.3333f,0.5f,0.5f);
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<64>";
				bb_graphics.bb_graphics_SetFont(GameMain.consoleFont,32);
			}
		}
		bb_std_lang.popErr();
	}
	
	@Override
	public void m_Update2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<70>";
		// A press only sets pressed and may grab a music or sound slider. The first later frame
		// with no touch decides what the press did.
		if(!this.pressed){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<71>";
			if(bb_input.bb_input_TouchDown(0)!=0){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<72>";
				this.pressed=true;
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<73>";
				if(GameMain.universalScreen.clickArea().compareTo("musicslider")==0){
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<74>";
					GameMain.universalScreen.sliderPress("music");
				}else{
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<75>";
					if(GameMain.universalScreen.clickArea().compareTo("soundslider")==0){
						bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<76>";
						GameMain.universalScreen.sliderPress("sound");
					}
				}
			}
		}else{
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<80>";
			if(bb_input.bb_input_TouchDown(0)==0){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<81>";
				// When neither clickBehavior() nor slidersPressed() returns true, the release is
				// tested against the play-again rectangle from m_Render and switches to the pet
				// screen. Otherwise both sliders are let go.
				if(!GameMain.universalScreen.clickBehavior() && !GameMain.universalScreen.slidersPressed()){
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<85>";
					if(ToolChest.clickHitArea(bb_framework.bb_framework_SCREEN_WIDTH2-this.playAgain.m_Width()/2,bb_framework.bb_framework_SCREEN_HEIGHT2/2.1f-this.newHighscoreImage.m_Height(),this.playAgain.m_Width(),this.playAgain.m_Height())){
						bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<91>";
						GameMain.switchScreens("pet");
					}
				}else{
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<82>";
					GameMain.universalScreen.sliderRelease("music");
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<83>";
					GameMain.universalScreen.sliderRelease("sound");
				}
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<95>";
				// Cleared on every release, so the next touch starts a new press.
				this.pressed=false;
			}
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<98>";
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<98>";
		// Items update every frame, whatever the input state.
		bb_list_Enumerator itemEnumerator = Engine.unlockedTiles.m_ObjectEnumerator();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<98>";
		while(itemEnumerator.m_HasNext()){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<98>";
			bb_Engine_Item item=itemEnumerator.m_NextObject();
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<99>";
			if(item!=null){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<100>";
				item.m_Update2();
			}
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<103>";
		// The next tile is added only once the last one has moved below y=0 and fewer tiles are
		// listed than GameMain.tilesUnlocked, so tiles appear one at a time.
		if(Engine.unlockedTiles.m_Last().f_y>0.0f && Engine.unlockedTiles.m_Count()<GameMain.tilesUnlocked){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/HighScores.monkey<104>";
			Engine.unlockNewTile();
		}
		bb_std_lang.popErr();
	}
}
