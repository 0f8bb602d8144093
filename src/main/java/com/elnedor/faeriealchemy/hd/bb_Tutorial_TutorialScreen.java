/*
 * Shows a full-screen tutorial picture and hands over to the screen named "game" when the player
 * presses a key or clicks. m_Start must run before m_Render, since it fetches the "tutorial" image
 * from the game's image store and starts the screen fade; until then f_background is null.
 */
package com.elnedor.faeriealchemy.hd;

//${TRANSCODE_BEGIN}

class bb_Tutorial_TutorialScreen extends bb_framework_Screen{
	bb_framework_GameImage f_background=null;
	@Override
	public bb_Tutorial_TutorialScreen g_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Tutorial.monkey<5>";
		super.g_new();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Tutorial.monkey<6>";
		f_name="tutorial";
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public void m_Start(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Tutorial.monkey<10>";
		f_background=bb_framework.bb_framework_game.f_images.m_Find("tutorial");
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Tutorial.monkey<11>";
		bb_framework.bb_framework_game.f_screenFade.m_Start2(25.0f,false,false,false);
		bb_std_lang.popErr();
	}
	@Override
	public void m_Render(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Tutorial.monkey<19>";
		bb_graphics.bb_graphics_DrawImage(f_background.f_image,0.0f,0.0f,0);
		bb_std_lang.popErr();
	}
	@Override
	public void m_Update2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Tutorial.monkey<23>";
		// A hit on key code 32 or mouse button 0 in this frame switches screens; no other input is
		// checked.
		if(bb_input.bb_input_KeyHit(32)!=0 || bb_input.bb_input_MouseHit(0)!=0){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/screens/Tutorial.monkey<24>";
			GameMain.switchScreens("game");
		}
		bb_std_lang.popErr();
	}
}
//${TRANSCODE_END}
