// Stand-in for Monkey's mojo app module and its Android host: the app base class, the clock, asset
// text, saved state, and the device that runs OnCreate, then OnUpdate and OnRender at the update
// rate on the main looper. Written from the game's calls; not the original runtime.
package com.elnedor.faeriealchemy.hd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

class bb_app{
	static bb_app_AppDevice bb_app_device;
	static int bb_app_Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}
	static void bb_app_SetUpdateRate(int hertz){
		bb_app_device.f_updateRate=hertz;
	}
	// The asset at path, or null when there is none.
	static InputStream bb_app_OpenAsset(String path){
		try{
			return bb_app_device.f_view.getContext().getAssets().open(path);
		}catch(IOException ex){
			return null;
		}
	}
	static String bb_app_LoadString(String path){
		InputStream in=bb_app_OpenAsset(path);
		if(in==null) return "";
		try{
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			byte[] buf=new byte[4096];
			int n;
			while((n=in.read(buf))>0) out.write(buf,0,n);
			in.close();
			return out.toString("UTF-8");
		}catch(IOException ex){
			return "";
		}
	}
	static String bb_app_LoadState(){
		return bb_app_device.m_Prefs().getString("state","");
	}
	static void bb_app_SaveState(String state){
		bb_app_device.m_Prefs().edit().putString("state",state).commit();
	}
}
class bb_app_App{
	public bb_app_App g_new(){
		bb_app.bb_app_device=new bb_app_AppDevice().g_new(this);
		return this;
	}
	public void m_OnCreate(){
	}
	public void m_OnUpdate(){
	}
	public void m_OnRender(){
	}
}
class bb_app_AppDevice implements Runnable{
	bb_app_App f_app;
	View f_view;
	int f_updateRate=0;
	Handler f_handler;
	boolean f_created=false;
	public bb_app_AppDevice g_new(bb_app_App app){
		f_app=app;
		return this;
	}
	android.content.SharedPreferences m_Prefs(){
		return f_view.getContext().getSharedPreferences("gxtkAppState",Context.MODE_PRIVATE);
	}
	// Takes the host's view: input, audio and graphics devices, and the update loop.
	public void m_Attach(View view){
		f_view=view;
		bb_input.bb_input_device=new bb_input_InputDevice().g_new(view);
		bb_audio.bb_audio_device=new bb_audio_AudioDevice();
		bb_graphics.bb_graphics_renderDevice=new gxtkGraphics().g_new(view);
		bb_graphics.bb_graphics_context=new bb_graphics_GraphicsContext();
		f_handler=new Handler(Looper.getMainLooper());
		f_handler.post(this);
	}
	// OnCreate on the first frame after the view is laid out, then OnUpdate and OnRender (from an
	// unscaled matrix) on each frame. The loop stops once another device has replaced this one.
	public void run(){
		if(bb_app.bb_app_device!=this) return;
		f_handler.postDelayed(this,1000/(f_updateRate>0 ? f_updateRate : 60));
		if(!f_created && f_view.getWidth()>0){
			f_created=true;
			f_app.m_OnCreate();
		}
		if(f_created && f_updateRate>0){
			f_app.m_OnUpdate();
			bb_input.bb_input_device.m_EndUpdate();
			bb_graphics.bb_graphics_context.f_scaleX=1.0f;
			bb_graphics.bb_graphics_context.f_scaleY=1.0f;
			f_app.m_OnRender();
		}
	}
}
