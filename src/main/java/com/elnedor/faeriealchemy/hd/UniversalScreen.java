/*
 * Runs a shared overlay of music and sound controls: two buttons sit at the top-right corner, and
 * each can open a slider whose drag sets a volume level. m_Start builds the buttons and sliders
 * and loads their images, and it must run before any other method, because they all use those
 * fields without null checks. A click goes through clickBehavior, which asks clickArea what was
 * hit and then opens or closes a panel through musicLogic or soundLogic, or releases a slider.
 * Each m_Update2 sends a held slider's value to GameMain, the game volume and saved data. One
 * sliderTimer serves both panels and closes any open panel after five idle seconds.
 */
package com.elnedor.faeriealchemy.hd;

class UniversalScreen extends bb_framework_Screen {
	/**
	 * Loaded once in m_Start with its handle at its centre, so every draw or hit test of it is
	 * positioned by its centre point.
	 */
	bb_graphics_Image adImage = null;
	/**
	 * Fixed slot order: background, foreground, nub. Both sliders share these three images, so
	 * they are loaded only once.
	 */
	bb_framework_GameImage[] sliderGraphics = new bb_framework_GameImage[]{new bb_framework_GameImage().g_new(), new bb_framework_GameImage().g_new(), new bb_framework_GameImage().g_new()};
	bb_ToolChest_MyButton musicBtn = null;
	/**
	 * Gap kept between each button and the right screen edge, and between the two stacked buttons.
	 */
	int padding = 10;
	bb_ToolChest_CustomSlider musicSlider = null;
	bb_ToolChest_MyButton soundBtn = null;
	bb_ToolChest_CustomSlider soundSlider = null;
	/**
	 * Shared by both panels. Starting, stopping or resetting it for one panel affects the
	 * auto-close countdown of the other.
	 */
	bb_ToolChest_Timer sliderTimer = new bb_ToolChest_Timer().g_new();
	/**
	 * Gates both the ad draw in m_Render and the ad hit in clickArea. It starts false and no
	 * method in this class sets it.
	 */
	boolean showAd = false;
	@Override
	public UniversalScreen g_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<3>";
		super.g_new();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<3>";
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public void m_Start() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<7>";
		// Each block is guarded by a null check, so calling m_Start again when the screen is
		// re-entered reuses the objects already built instead of reloading them.
		if(adImage==null){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<8>";
			adImage=bb_graphics.bb_graphics_LoadImage("graphics/buttons/FSMAd.jpg",1,bb_graphics_Image.g_DefaultFlags);
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<9>";
			// Centring the handle means the draw call in m_Render places the image's middle, not
			// its top-left corner, at the given point.
			adImage.m_SetHandle(adImage.m_Width()/2,adImage.m_Height()/2);
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<11>";
		// Only slot 0 is checked because all three slots are always loaded together here, so slot
		// 0 stands for the whole set.
		if(sliderGraphics[0].f_image==null){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<12>";
			sliderGraphics[0].m_Load("graphics/buttons/slider_bg.png",false);
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<13>";
			sliderGraphics[1].m_Load("graphics/buttons/slider_fg.png",false);
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<14>";
			sliderGraphics[2].m_Load("graphics/buttons/slider_nub.png",true);
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<16>";
		if(musicBtn==null){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<17>";
			// The image named "music" must exist in the game's image store, or the layout lines
			// below fail on a null button.
			musicBtn=bb_ToolChest_MyButton.g_fromGameImage(bb_framework.bb_framework_game.f_images.m_Find("music"));
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<18>";
			// Right-aligned: x = SCREEN_WIDTH - button width - padding. For example, an 800-wide
			// screen and a 64-wide button give x = 726.
			musicBtn.f_x=bb_framework.bb_framework_SCREEN_WIDTH-musicBtn.f_w-padding;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<19>";
			musicBtn.f_y=padding;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<20>";
			// The slider goes left of its button: x = button x - background width - 10, and y is
			// raised by 11. With the button at 726 and a 200-wide background, the slider starts at
			// 516.
			musicSlider=new bb_ToolChest_CustomSlider().g_new(sliderGraphics[0],sliderGraphics[1],sliderGraphics[2],musicBtn.f_x-sliderGraphics[0].f_w-10.0f,musicBtn.f_y-11.0f);
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<22>";
		if(soundBtn==null){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<23>";
			// This block reads musicBtn for its y, so it must stay after the music block.
			soundBtn=bb_ToolChest_MyButton.g_fromGameImage(bb_framework.bb_framework_game.f_images.m_Find("sound"));
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<24>";
			soundBtn.f_x=bb_framework.bb_framework_SCREEN_WIDTH-soundBtn.f_w-padding;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<25>";
			// Stacked under the music button: y = padding + music height + padding. A 64-high
			// music button gives y = 84.
			soundBtn.f_y=musicBtn.f_h+musicBtn.f_y+padding;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<26>";
			soundSlider=new bb_ToolChest_CustomSlider().g_new(sliderGraphics[0],sliderGraphics[1],sliderGraphics[2],soundBtn.f_x-sliderGraphics[0].f_w-10.0f,soundBtn.f_y-11.0f);
		}
		bb_std_lang.popErr();
	}
	/**
	 * open = true marks the button pressed, shows the slider and starts the idle countdown. open =
	 * false hides the slider, stops and zeroes the shared timer, then saves.
	 */
	public void musicLogic(boolean open) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<221>";
		if(open){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<222>";
			musicBtn.f_pressed=true;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<223>";
			musicSlider.f_visible=true;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<224>";
			sliderTimer.m_Start();
		}else{
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<226>";
			musicBtn.f_pressed=false;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<227>";
			musicSlider.f_visible=false;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<228>";
			sliderTimer.m_Stop();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<229>";
			sliderTimer.m_Reset2();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<230>";
			// Runs on every close path: a toggle click, a click elsewhere, and the five-second
			// timeout.
			SaveLoadData.saveAllData();
		}
		bb_std_lang.popErr();
	}
	/**
	 * Mirrors musicLogic for the sound button and sound slider, and works on the same shared
	 * timer.
	 */
	public void soundLogic(boolean open) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<208>";
		if(open){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<209>";
			soundBtn.f_pressed=true;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<210>";
			soundSlider.f_visible=true;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<211>";
			sliderTimer.m_Start();
		}else{
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<213>";
			soundBtn.f_pressed=false;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<214>";
			soundSlider.f_visible=false;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<215>";
			sliderTimer.m_Stop();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<216>";
			sliderTimer.m_Reset2();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<217>";
			SaveLoadData.saveAllData();
		}
		bb_std_lang.popErr();
	}
	@Override
	public void m_Update2() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<42>";
		// While held, the slider updates itself and its f_slide value becomes the music level. The
		// volume is sent as a whole percentage: 0.37 gives 37, and because the cast truncates,
		// 0.999 gives 99. The level is saved every frame the slider is held.
		if(musicSlider.f_pressed){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<43>";
			musicSlider.m_Update2();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<44>";
			GameMain.musicLevel=musicSlider.f_slide;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<45>";
			bb_framework.bb_framework_game.m_MusicSetVolume((int)(musicSlider.f_slide*100.0f));
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<46>";
			SaveLoadData.saveMusicLevel();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<47>";
			// Stopping here keeps the panel from timing out in the middle of a drag.
			sliderTimer.m_Stop();
		}else{
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<49>";
			// Once the drag ends and the panel is still open, the countdown starts again, so the
			// five seconds are measured from the release.
			if(sliderTimer.f_stopped && musicSlider.f_visible){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<50>";
				sliderTimer.m_Start();
			}
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<53>";
		if(soundSlider.f_pressed){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<54>";
			soundSlider.m_Update2();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<55>";
			GameMain.soundLevel=soundSlider.f_slide;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<56>";
			bb_framework.bb_framework_game.m_SoundSetVolume((int)(soundSlider.f_slide*100.0f));
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<57>";
			SaveLoadData.saveSoundLevel();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<58>";
			sliderTimer.m_Stop();
		}else{
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<60>";
			if(sliderTimer.f_stopped && soundSlider.f_visible){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<61>";
				sliderTimer.m_Start();
			}
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<64>";
		// Both checks run, so with the shared timer one timeout closes whichever panels are open.
		// musicLogic resets the timer before soundLogic runs, but soundLogic is still reached
		// because its check does not reread the timer.
		if(sliderTimer.m_GetSecs()>=5.0f){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<65>";
			if(musicBtn.f_pressed){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<65>";
				musicLogic(false);
			}
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<66>";
			if(soundBtn.f_pressed){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<66>";
				soundLogic(false);
			}
		}
		bb_std_lang.popErr();
	}
	@Override
	public void m_Render() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<70>";
		musicBtn.m_Render();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<71>";
		soundBtn.m_Render();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<72>";
		musicSlider.m_Render();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<73>";
		soundSlider.m_Render();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<74>";
		if(showAd){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<79>";
			// The horizontal position is SCREEN_WIDTH2, and the vertical position is the screen
			// height minus one image height. Because of the centred handle, the image's lower edge
			// sits half an image height above the bottom.
			bb_graphics.bb_graphics_DrawImage(adImage,bb_framework.bb_framework_SCREEN_WIDTH2,bb_framework.bb_framework_SCREEN_HEIGHT-adImage.m_Height(),0);
		}
		bb_std_lang.popErr();
	}
	/**
	 * Returns a tag for the control under the current click, checked in this order: ad, music
	 * button, music slider, sound button, sound slider. The first match wins, and "" means nothing
	 * was hit.
	 */
	public String clickArea() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<83>";
		// The hit box uses the same centre point and size as the ad draw in m_Render, so adImage
		// must be loaded even while the ad is hidden.
		if(ToolChest.clickHitAreaCentered(bb_framework.bb_framework_SCREEN_WIDTH2,bb_framework.bb_framework_SCREEN_HEIGHT-adImage.m_Height(),adImage.m_Width(),adImage.m_Height()) && showAd){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<84>";
			bb_std_lang.popErr();
			return "add";
		}else{
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<85>";
			if(musicBtn.m_Click()){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<87>";
				bb_std_lang.popErr();
				return "music";
			}else{
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<88>";
				// A slider counts only while visible, so a hidden slider never takes a click. The
				// buttons always respond.
				if(musicSlider.m_Click() && musicSlider.f_visible){
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<90>";
					bb_std_lang.popErr();
					return "musicslider";
				}else{
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<91>";
					if(soundBtn.m_Click()){
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<93>";
						bb_std_lang.popErr();
						return "sound";
					}else{
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<94>";
						if(soundSlider.m_Click() && soundSlider.f_visible){
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<96>";
							bb_std_lang.popErr();
							return "soundslider";
						}
					}
				}
			}
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<108>";
		bb_std_lang.popErr();
		return "";
	}
	/**
	 * Setting the flag directly is what makes m_Update2 start reading that slider each frame.
	 * Matching is exact and case-sensitive, any other target is ignored, and a null target throws.
	 */
	public void sliderPress(String target) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<162>";
		if(target.compareTo("music")==0){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<163>";
			musicSlider.f_pressed=true;
		}else{
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<164>";
			if(target.compareTo("sound")==0){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<165>";
				soundSlider.f_pressed=true;
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Passes the release to the named slider's m_Release. Unmatched targets do nothing.
	 */
	public void sliderRelease(String target) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<170>";
		if(target.compareTo("music")==0){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<171>";
			musicSlider.m_Release();
		}else{
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<172>";
			if(target.compareTo("sound")==0){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<173>";
				soundSlider.m_Release();
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Only prints its tag.
	 */
	public void gameCenterLogic() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<193>";
		bb_std_lang.print("gamecenter");
		bb_std_lang.popErr();
	}
	/**
	 * Only prints its tag.
	 */
	public void facebookLogic() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<196>";
		bb_std_lang.print("facebook");
		bb_std_lang.popErr();
	}
	/**
	 * Only prints its tag. "add" is also the tag clickArea returns for the ad.
	 */
	public void adLogic() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<202>";
		bb_std_lang.print("add");
		bb_std_lang.popErr();
	}
	/**
	 * First closes each open panel whose button and slider were both missed, then acts on what was
	 * hit. Returns true only when an action ran, and every action is skipped while
	 * bb_Universal_IsVisible() returns true.
	 */
	public boolean clickBehavior() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<111>";
		if(musicSlider.f_visible){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<112>";
			// clickArea is evaluated again for each comparison rather than stored, and a click on
			// the panel's own button is left for the toggle below instead of closing the panel
			// here.
			if(clickArea().compareTo("musicslider")!=0 && clickArea().compareTo("music")!=0){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<113>";
				musicLogic(false);
			}
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<116>";
		if(soundSlider.f_visible){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<117>";
			if(clickArea().compareTo("soundslider")!=0 && clickArea().compareTo("sound")!=0){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<118>";
				soundLogic(false);
			}
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<121>";
		// Read after the close checks, so a click that just closed one panel can still open the
		// other one on the same tap.
		String area=clickArea();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<122>";
		if(area.compareTo("music")==0){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<123>";
			if(!bb_Universal.bb_Universal_IsVisible()){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<124>";
				// Passes the opposite of the current pressed flag, so a click on an open button
				// closes its panel and a click on a closed one opens it.
				musicLogic(!musicBtn.f_pressed);
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<125>";
				bb_std_lang.popErr();
				return true;
			}
		}else{
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<127>";
			if(area.compareTo("musicslider")==0){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<128>";
				if(!bb_Universal.bb_Universal_IsVisible()){
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<129>";
					// A click that lands on the visible music slider ends as a release of that
					// slider.
					sliderRelease("music");
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<130>";
					bb_std_lang.popErr();
					return true;
				}
			}else{
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<132>";
				if(area.compareTo("sound")==0){
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<133>";
					if(!bb_Universal.bb_Universal_IsVisible()){
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<134>";
						// Same toggle as the music button, using the sound button's own pressed
						// flag.
						soundLogic(!soundBtn.f_pressed);
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<135>";
						bb_std_lang.popErr();
						return true;
					}
				}else{
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<137>";
					if(area.compareTo("soundslider")==0){
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<138>";
						if(!bb_Universal.bb_Universal_IsVisible()){
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<139>";
							// A click on the visible sound slider ends as a release of that
							// slider.
							sliderRelease("sound");
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<140>";
							bb_std_lang.popErr();
							return true;
						}
					}else{
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<142>";
						if(area.compareTo("gamecenter")==0){
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<143>";
							if(!bb_Universal.bb_Universal_IsVisible()){
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<144>";
								gameCenterLogic();
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<145>";
								bb_std_lang.popErr();
								return true;
							}
						}else{
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<147>";
							if(area.compareTo("facebook")==0){
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<148>";
								if(!bb_Universal.bb_Universal_IsVisible()){
									bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<149>";
									facebookLogic();
									bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<150>";
									bb_std_lang.popErr();
									return true;
								}
							}else{
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<152>";
								// The ad is hit only while showAd is true, because clickArea
								// checks that flag.
								if(area.compareTo("add")==0){
									bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<153>";
									if(!bb_Universal.bb_Universal_IsVisible()){
										bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<154>";
										adLogic();
										bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<155>";
										bb_std_lang.popErr();
										return true;
									}
								}
							}
						}
					}
				}
			}
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<158>";
		bb_std_lang.popErr();
		return false;
	}
	/**
	 * Reports whether either slider is being held, that is, whether its pressed flag is set, for
	 * example through sliderPress.
	 */
	public boolean slidersPressed() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<177>";
		boolean anyPressed=false;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<178>";
		if(musicSlider.f_pressed || soundSlider.f_pressed){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<178>";
			anyPressed=true;
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Universal.monkey<179>";
		bb_std_lang.popErr();
		return anyPressed;
	}
}
