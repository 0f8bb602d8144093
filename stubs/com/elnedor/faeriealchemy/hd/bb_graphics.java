// Stand-in for Monkey's mojo graphics module: a plain renderer that keeps the drawing state and
// draws nothing. Images take their width and height from the asset. Written from the game's calls.
package com.elnedor.faeriealchemy.hd;

import android.graphics.BitmapFactory;
import android.view.View;
import java.io.InputStream;

class bb_graphics{
	static bb_graphics_GraphicsContext bb_graphics_context;
	static gxtkGraphics bb_graphics_renderDevice;
	// The image at path, cut into frames side by side, or null when there is no such asset.
	static bb_graphics_Image bb_graphics_LoadImage(String path,int frames,int flags){
		InputStream in=bb_app.bb_app_OpenAsset(path);
		if(in==null) return null;
		BitmapFactory.Options opts=new BitmapFactory.Options();
		opts.inJustDecodeBounds=true;
		BitmapFactory.decodeStream(in,null,opts);
		gxtkSurface surface=new gxtkSurface();
		surface.f_width=opts.outWidth;
		surface.f_height=opts.outHeight;
		return new bb_graphics_Image().g_new(surface,frames,flags);
	}
	static void bb_graphics_Cls(float r,float g,float b){
	}
	static void bb_graphics_DrawImage(bb_graphics_Image image,float x,float y,int frame){
	}
	static void bb_graphics_DrawImage2(bb_graphics_Image image,float x,float y,float rotation,float scaleX,float scaleY,int frame){
	}
	static void bb_graphics_DrawImageRect2(bb_graphics_Image image,float x,float y,int srcX,int srcY,int srcWidth,int srcHeight,float rotation,float scaleX,float scaleY,int frame){
	}
	static void bb_graphics_DrawText(String text,float x,float y,float xalign,float yalign){
	}
	static void bb_graphics_SetAlpha(float alpha){
		bb_graphics_context.f_alpha=alpha;
	}
	static void bb_graphics_SetBlend(int blend){
		bb_graphics_context.f_blend=blend;
	}
	// A null font is the default font.
	static void bb_graphics_SetFont(bb_graphics_Image font,int firstChar){
		bb_graphics_context.f_font=font;
		bb_graphics_context.f_firstChar=firstChar;
	}
	static void bb_graphics_Scale(float x,float y){
		bb_graphics_context.f_scaleX*=x;
		bb_graphics_context.f_scaleY*=y;
	}
}
class bb_graphics_GraphicsContext{
	float f_alpha=1.0f;
	int f_blend=0;
	bb_graphics_Image f_font=null;
	int f_firstChar=32;
	float f_scaleX=1.0f;
	float f_scaleY=1.0f;
}
class bb_graphics_Image{
	static int g_DefaultFlags;
	gxtkSurface f_surface=null;
	int f_frames=1;
	int f_flags=0;
	float f_handleX=0.0f;
	float f_handleY=0.0f;
	public bb_graphics_Image g_new(gxtkSurface surface,int frames,int flags){
		f_surface=surface;
		f_frames=frames;
		f_flags=flags;
		return this;
	}
	public int m_Width(){
		return f_surface.f_width/f_frames;
	}
	public int m_Height(){
		return f_surface.f_height;
	}
	public void m_SetHandle(float x,float y){
		f_handleX=x;
		f_handleY=y;
	}
}
// The pixels of one loaded image: only its size is kept.
class gxtkSurface{
	int f_width=0;
	int f_height=0;
}
// The render device: the host's view, whose size is the device size.
class gxtkGraphics{
	View f_view;
	public gxtkGraphics g_new(View view){
		f_view=view;
		return this;
	}
	public int m_Width(){
		return f_view.getWidth();
	}
	public int m_Height(){
		return f_view.getHeight();
	}
}
