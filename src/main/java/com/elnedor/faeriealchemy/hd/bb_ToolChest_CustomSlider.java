package com.elnedor.faeriealchemy.hd;

//${TRANSCODE_BEGIN}

class bb_ToolChest_CustomSlider extends bb_framework_Sprite{
	/**
	 * Slider with a body image, a foreground fill cropped to f_foregroundWidth pixels and a
	 * draggable nub. f_slide holds the position as a fraction from 0 to 1.
	 */
	bb_framework_GameImage f_foreground=null;
	bb_framework_Sprite f_nub=null;
	float f_foregroundWidth=0.0f;
	float f_slide=1.0f;
	boolean f_pressed=false;
	/**
	 * Starts hidden and at full value: f_slide is 1 and f_foregroundWidth is the whole foreground
	 * width, so the fill is complete until m_init or a drag changes it.
	 */
	public bb_ToolChest_CustomSlider g_new( bb_framework_GameImage img,bb_framework_GameImage foregroundImg,bb_framework_GameImage nubImg,float x,float y ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<239>";
		super.g_new2();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<240>";
		f_image=img;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<241>";
		f_x=x;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<242>";
		f_y=y;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<243>";
		f_alpha=1.0f;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<244>";
		f_visible=false;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<245>";
		f_foreground=foregroundImg;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<246>";
		f_nub=new bb_framework_Sprite().g_new( nubImg,x,y );
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<248>";
		// The nub keeps the x passed in. Only its y moves, offset from the slider by img.f_h2 plus
		// 4.5.
		f_nub.f_y=f_y+img.f_h2+4.5f;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<249>";
		f_foregroundWidth=f_foreground.f_image.m_Width();
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public bb_ToolChest_CustomSlider g_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<237>";
		super.g_new2();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<237>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Places the nub from a stored f_slide. The exact ends 0 and 1 use fixed offsets; any other
	 * value puts the nub and the fill where a drag to that value leaves them.
	 */
	public void m_init(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<265>";
		f_foregroundWidth=f_foreground.f_image.m_Width()*f_slide;
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<266>";
		if(f_slide==0.0f){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<267>";
			f_nub.f_x=f_x+24.0f;
		}else{
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<268>";
			if(f_slide==1.0f){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<269>";
				f_nub.f_x=f_x+f_image.f_w-5.0f;
			}else{
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<271>";
				f_nub.f_x=f_x+f_nub.f_image.f_w+5.0f+f_slide*(f_image.f_w-5-(f_nub.f_image.f_w+5));
				f_foregroundWidth=f_foreground.f_image.m_Width()*((f_nub.f_x-f_x)/f_image.f_w);
			}
		}
		bb_std_lang.popErr();
	}
	// While pressed, the nub follows the touch position and is clamped to the track ends.
	public void m_Update2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<275>";
		if(f_pressed){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<276>";
			// The drag range runs from f_x plus nub width plus 5 to f_x plus body width minus 5.
			// Touches outside it are clamped in the branches below.
			if(ToolChest.vTouchX()>f_x+f_nub.f_image.f_w+5.0f && ToolChest.vTouchX()<f_x+f_image.f_w-5.0f){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<277>";
				f_nub.f_x=ToolChest.vTouchX();
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<278>";
				// Example: with body width 200, nub width 20 and a touch at f_x+110, f_slide is
				// (110-25)/(195-25) = 0.5.
				f_slide=(ToolChest.vTouchX()-(f_x+f_nub.f_image.f_w+5.0f))/(f_image.f_w-5-(f_nub.f_image.f_w+5));
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<279>";
				// The fill is scaled by touch offset over the full body width, so the same touch
				// gives 110/200 = 0.55 of the foreground width.
				f_foregroundWidth=f_foreground.f_image.m_Width()*((ToolChest.vTouchX()-f_x)/f_image.f_w);
			}else{
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<280>";
				if(ToolChest.vTouchX()<=f_x+f_nub.f_image.f_w+5.0f){
					bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<281>";
					f_nub.f_x=f_x+f_nub.f_image.f_w+5.0f;
					bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<282>";
					f_slide=0.0f;
					bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<283>";
					f_foregroundWidth=0.0f;
				}else{
					bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<284>";
					if(ToolChest.vTouchX()>=f_x+f_image.f_w-5.0f){
						bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<285>";
						f_nub.f_x=f_x+f_image.f_w-5.0f;
						bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<286>";
						f_slide=1.0f;
						bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<287>";
						f_foregroundWidth=f_foreground.f_image.m_Width();
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	public void m_Render(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<252>";
		if(f_visible){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<253>";
			m_Draw3();
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<254>";
			// The foreground is cropped to its first (int)f_foregroundWidth pixels. It is drawn after
			// the body and before the nub, so the nub stays on top.
			bb_graphics.bb_graphics_DrawImageRect2(f_foreground.f_image,f_x,f_y,0,0,(int)(f_foregroundWidth),f_foreground.f_image.m_Height(),f_rotation,f_scaleX,f_scaleY,0);
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<255>";
			f_nub.m_Draw3();
		}
		bb_std_lang.popErr();
	}
	/**
	 * Hit-tests the whole body from its top-left corner. This does not set f_pressed.
	 */
	public boolean m_Click(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<259>";
		boolean clicked=ToolChest.clickHitArea(f_x,f_y,f_image.f_w,f_image.f_h);
		bb_std_lang.popErr();
		return clicked;
	}
	/**
	 * Ends a drag; f_slide and the fill keep their last values.
	 */
	public void m_Release(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<262>";
		f_pressed=false;
		bb_std_lang.popErr();
	}
}
//${TRANSCODE_END}
