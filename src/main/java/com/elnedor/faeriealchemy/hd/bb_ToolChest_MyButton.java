/*
 * A clickable image button built on bb_framework_GameImage that adds its own position, rotation
 * and pressed flag. It is made either by loading an image file through g_new or by copying the
 * fields of an existing GameImage through g_fromGameImage. m_Render picks the look from f_pressed
 * and f_altImage, and m_Click picks a hit test from f_midhandled. This class only reads f_pressed,
 * so the pressed look shows only when other code sets it.
 */
package com.elnedor.faeriealchemy.hd;

//${TRANSCODE_BEGIN}

class bb_ToolChest_MyButton extends bb_framework_GameImage{
	float f_x=0.0f;
	float f_y=0.0f;
	boolean f_pressed=false;
	/**
	 * When non-null, this image replaces f_image while the button is pressed, and no alpha dimming
	 * is applied in that case.
	 */
	bb_graphics_Image f_altImage=null;
	float f_rotation=0.0f;
	/**
	 * An empty imgTarget skips m_Load, so the button holds no image until its fields are filled
	 * in, as g_fromGameImage does.
	 */
	public bb_ToolChest_MyButton g_new( String imgTarget,boolean midhandle ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<184>";
		super.g_new();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<185>";
		if(imgTarget.compareTo("")!=0){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<186>";
			m_Load( imgTarget,midhandle );
		}
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Builds an unloaded button and copies the image reference, sizes, handle mode, margins and
	 * tile layout from img, so both objects point at the same bb_graphics_Image. Position and
	 * rotation stay 0, f_pressed stays false and f_altImage stays null.
	 */
	public static bb_ToolChest_MyButton g_fromGameImage( bb_framework_GameImage img ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<216>";
		bb_ToolChest_MyButton tmpBtn=new bb_ToolChest_MyButton().g_new( "",true );
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<217>";
		tmpBtn.f_name=img.f_name;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<218>";
		tmpBtn.f_image=img.f_image;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<219>";
		tmpBtn.f_w=img.f_w;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<220>";
		tmpBtn.f_h=img.f_h;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<221>";
		tmpBtn.f_w2=img.f_w2;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<222>";
		tmpBtn.f_h2=img.f_h2;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<223>";
		tmpBtn.f_midhandled=img.f_midhandled;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<224>";
		tmpBtn.f_leftMargin=img.f_leftMargin;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<225>";
		tmpBtn.f_rightMargin=img.f_rightMargin;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<226>";
		tmpBtn.f_topMargin=img.f_topMargin;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<227>";
		tmpBtn.f_bottomMargin=img.f_bottomMargin;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<228>";
		tmpBtn.f_tileWidth=img.f_tileWidth;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<229>";
		tmpBtn.f_tileHeight=img.f_tileHeight;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<230>";
		tmpBtn.f_tileCountX=img.f_tileCountX;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<231>";
		tmpBtn.f_tileCount=img.f_tileCount;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<232>";
		tmpBtn.f_tileSpacing=img.f_tileSpacing;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<233>";
		tmpBtn.f_tileMargin=img.f_tileMargin;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<234>";
		bb_std_lang.popErr();
		return tmpBtn;
	}
	public void m_Render(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<203>";
		// Without an alternate image, the pressed state is shown by drawing at half alpha. Alpha
		// is reset to 1 afterwards so that later draws are not dimmed.
		if(f_altImage==null){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<204>";
			if(f_pressed){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<204>";
				bb_graphics.bb_graphics_SetAlpha(0.5f);
			}
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<205>";
			bb_graphics.bb_graphics_DrawImage2(f_image,f_x,f_y,f_rotation,1.0f,1.0f,0);
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<206>";
			bb_graphics.bb_graphics_SetAlpha(1.0f);
		}else{
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<208>";
			if(f_pressed){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<209>";
				// The alternate image is drawn shifted up and left by half the button size: with
				// f_w 64 and f_h 32 at (100, 50), it is drawn at (68, 34).
				bb_graphics.bb_graphics_DrawImage2(f_altImage,f_x-f_w/2,f_y-f_h/2,f_rotation,1.0f,1.0f,0);
			}else{
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<211>";
				bb_graphics.bb_graphics_DrawImage2(f_image,f_x,f_y,f_rotation,1.0f,1.0f,0);
			}
		}
		bb_std_lang.popErr();
	}
	public boolean m_Click(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<190>";
		boolean c=false;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<191>";
		// An f_midhandled of 0 tests the area with clickHitArea and 1 tests it with
		// clickHitAreaCentered; any other value leaves c false, so the button never reports a
		// click.
		int mode=f_midhandled;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<192>";
		if(mode==0){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<193>";
			c=ToolChest.clickHitArea(f_x,f_y,f_w,f_h);
		}else{
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<194>";
			if(mode==1){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<195>";
				c=ToolChest.clickHitAreaCentered(f_x,f_y,f_w,f_h);
			}
		}
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<197>";
		bb_std_lang.popErr();
		return c;
	}
}
//${TRANSCODE_END}
