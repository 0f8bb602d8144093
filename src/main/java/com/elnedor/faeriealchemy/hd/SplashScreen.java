/*
 * Shows the opening cover image with a version label, then moves on to the "tutorial" screen.
 * m_Start looks up the image, starts a screen fade and starts the timer. m_Render draws what
 * m_Start loaded, and m_Update2 checks input and the timer on each update, calling
 * GameMain.switchScreens once leaving is due.
 */
package com.elnedor.faeriealchemy.hd;

class SplashScreen extends bb_framework_Screen
{
	bb_framework_GameImage background = null;
	bb_ToolChest_Timer timer = (new bb_ToolChest_Timer().g_new());
	@Override
	public SplashScreen g_new()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/Splash.monkey<5>";
		// The parent constructor runs first, and then the screen name "splash" is set on the
		// result.
		super.g_new();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/Splash.monkey<6>";
		this.f_name = "splash";
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public void m_Start()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/Splash.monkey<10>";
		// m_Render reads background.f_image, so m_Start must run before the first render or that
		// read meets a null field.
		this.background = bb_framework.bb_framework_game.f_images.m_Find("cover");
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/Splash.monkey<11>";
		bb_framework.bb_framework_game.f_screenFade.m_Start2(25.0f,false,false,false);
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/Splash.monkey<12>";
		// Starting the timer here makes the five-second count in m_Update2 run from when the
		// screen starts, not from when the object was built.
		this.timer.m_Start();
		bb_std_lang.popErr();
	}
	@Override
	public void m_Render()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/Splash.monkey<19>";
		bb_graphics.bb_graphics_DrawImage(this.background.f_image,0.0f,0.0f,0);
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/Splash.monkey<20>";
		bb_graphics.bb_graphics_DrawText("v1.0.4.27",bb_framework.bb_framework_SCREEN_WIDTH-50.0f,bb_framework.bb_framework_SCREEN_HEIGHT-30.0f,0.5f,0.5f);
		bb_std_lang.popErr();
	}
	@Override
	public void m_Update2()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/Splash.monkey<24>";
		// Leave the splash on space, click, or after five seconds
		if(bb_input.bb_input_KeyHit(32)!=0 || bb_input.bb_input_MouseHit(0)!=0 || this.timer.m_GetSecs()>=5.0f){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/screens/Splash.monkey<25>";
			GameMain.switchScreens("tutorial");
		}
		bb_std_lang.popErr();
	}
}
