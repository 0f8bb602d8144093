// Stand-in for the Diddy framework that the game is built on (app with image and sound banks,
// screens, screen fades, images, sprites, sounds, delta timing), which no registry serves. Written
// from the game's calls; not the original framework.
package com.elnedor.faeriealchemy.hd;

import java.util.HashMap;

class bb_framework{
	static bb_framework_DiddyApp bb_framework_game;
	static float bb_framework_DEVICE_WIDTH;
	static float bb_framework_DEVICE_HEIGHT;
	static float bb_framework_SCREEN_WIDTH;
	static float bb_framework_SCREEN_HEIGHT;
	static float bb_framework_SCREEN_WIDTH2;
	static float bb_framework_SCREEN_HEIGHT2;
	static float bb_framework_SCREENX_RATIO;
	static float bb_framework_SCREENY_RATIO;
	static bb_framework_DeltaTimer bb_framework_dt;
}
class bb_framework_DiddyApp extends bb_app_App{
	bb_framework_ImageBank f_images=new bb_framework_ImageBank();
	bb_framework_SoundBank f_sounds=new bb_framework_SoundBank();
	bb_framework_ScreenFade f_screenFade=new bb_framework_ScreenFade();
	bb_framework_Screen f_screen=null;
	bb_framework_Screen f_nextScreen=null;
	int f_soundVolume=100;
	@Override
	public bb_framework_DiddyApp g_new(){
		super.g_new();
		return this;
	}
	@Override
	public void m_OnCreate(){
		bb_app.bb_app_SetUpdateRate(60);
		bb_framework.bb_framework_dt=new bb_framework_DeltaTimer().g_new(60.0f);
	}
	// The virtual screen that the game lays out; the ratios turn device pixels into it.
	public void m_SetScreenSize(float width,float height){
		bb_framework.bb_framework_DEVICE_WIDTH=(float)bb_graphics.bb_graphics_renderDevice.m_Width();
		bb_framework.bb_framework_DEVICE_HEIGHT=(float)bb_graphics.bb_graphics_renderDevice.m_Height();
		bb_framework.bb_framework_SCREEN_WIDTH=width;
		bb_framework.bb_framework_SCREEN_HEIGHT=height;
		bb_framework.bb_framework_SCREEN_WIDTH2=width/2.0f;
		bb_framework.bb_framework_SCREEN_HEIGHT2=height/2.0f;
		bb_framework.bb_framework_SCREENX_RATIO=bb_framework.bb_framework_DEVICE_WIDTH/width;
		bb_framework.bb_framework_SCREENY_RATIO=bb_framework.bb_framework_DEVICE_HEIGHT/height;
	}
	// The current screen updates unless a fade runs.
	@Override
	public void m_OnUpdate(){
		bb_framework.bb_framework_dt.m_UpdateDelta();
		if(f_screenFade.f_active){
			f_screenFade.m_Update();
		}else if(f_screen!=null){
			f_screen.m_Update2();
		}
	}
	@Override
	public void m_OnRender(){
		if(f_screen!=null){
			f_screen.m_Render();
		}
	}
	public void m_MusicPlay(String file,int flags){
		bb_audio.bb_audio_PlayMusic("music/"+file,flags);
	}
	public void m_MusicSetVolume(int volume){
		bb_audio.bb_audio_SetMusicVolume((float)volume/100.0f);
	}
	public void m_SoundSetVolume(int volume){
		f_soundVolume=volume;
	}
}
class bb_framework_DeltaTimer{
	float f_frameTime=0.0f;
	float f_lastTicks=0.0f;
	float f_delta=1.0f;
	public bb_framework_DeltaTimer g_new(float fps){
		f_frameTime=1000.0f/fps;
		f_lastTicks=(float)bb_app.bb_app_Millisecs();
		return this;
	}
	// Frames of the update rate that passed since the last call: about 1 at that rate.
	public void m_UpdateDelta(){
		float now=(float)bb_app.bb_app_Millisecs();
		f_delta=(now-f_lastTicks)/f_frameTime;
		f_lastTicks=now;
	}
}
class bb_framework_ScreenFade{
	boolean f_active=false;
	boolean f_fadeOut=false;
	float f_fadeTime=0.0f;
	float f_counter=0.0f;
	// A fade over time frames; when a fade-out ends, the game's next screen starts.
	public void m_Start2(float time,boolean fadeOut,boolean fadeSound,boolean fadeMusic){
		f_active=true;
		f_fadeOut=fadeOut;
		f_fadeTime=time;
		f_counter=0.0f;
	}
	public void m_Update(){
		f_counter+=bb_framework.bb_framework_dt.f_delta;
		if(f_counter>=f_fadeTime){
			f_active=false;
			if(f_fadeOut){
				bb_framework.bb_framework_game.f_nextScreen.m_PreStart();
			}
		}
	}
}
class bb_framework_Screen{
	String f_name="";
	public bb_framework_Screen g_new(){
		return this;
	}
	// Makes this the game's current screen and starts it.
	public void m_PreStart(){
		bb_framework.bb_framework_game.f_screen=this;
		m_Start();
	}
	public void m_Start(){
	}
	public void m_Update2(){
	}
	public void m_Render(){
	}
}
class bb_framework_GameImage{
	bb_graphics_Image f_image=null;
	String f_name="";
	int f_w=0;
	int f_h=0;
	float f_w2=0.0f;
	float f_h2=0.0f;
	int f_midhandled=0;
	int f_leftMargin=0;
	int f_rightMargin=0;
	int f_topMargin=0;
	int f_bottomMargin=0;
	int f_tileWidth=0;
	int f_tileHeight=0;
	int f_tileCountX=0;
	int f_tileCount=0;
	int f_tileSpacing=0;
	int f_tileMargin=0;
	public bb_framework_GameImage g_new(){
		return this;
	}
	// Loads the image at path, named after its file; a mid-handled image draws around its centre.
	public void m_Load(String path,boolean midhandle){
		f_image=bb_graphics.bb_graphics_LoadImage(path,1,bb_graphics_Image.g_DefaultFlags);
		String file=path.substring(path.lastIndexOf('/')+1);
		f_name=file.indexOf('.')>=0 ? file.substring(0,file.lastIndexOf('.')) : file;
		f_w=f_image.m_Width();
		f_h=f_image.m_Height();
		f_w2=f_w/2.0f;
		f_h2=f_h/2.0f;
		f_midhandled=midhandle ? 1 : 0;
		if(midhandle){
			f_image.m_SetHandle(f_w2,f_h2);
		}
	}
}
class bb_framework_ImageBank{
	static String g_path="graphics/";
	HashMap<String,bb_framework_GameImage> f_map=new HashMap<String,bb_framework_GameImage>();
	// Loads g_path+name+"."+ext under name.
	public bb_framework_GameImage m_Load(String name,String ext,boolean midhandle){
		bb_framework_GameImage img=new bb_framework_GameImage().g_new();
		img.m_Load(g_path+name+"."+ext,midhandle);
		f_map.put(name,img);
		return img;
	}
	public bb_framework_GameImage m_Find(String name){
		return f_map.get(name);
	}
}
class bb_framework_GameSound{
	bb_audio_Sound f_sound=null;
	public bb_framework_GameSound g_new(){
		return this;
	}
	// Plays on the given channel, or on the sound player's next channel when it is negative, at
	// the game's sound volume.
	public void m_Play(int channel){
		if(channel<0){
			channel=bb_framework_SoundPlayer.g_channel;
			bb_framework_SoundPlayer.g_channel=(channel+1)%bb_framework_SoundPlayer.g_playerChannelState.length;
		}
		bb_framework_SoundPlayer.g_playerChannelState[channel]=1;
		bb_audio.bb_audio_SetChannelVolume(channel,(float)bb_framework.bb_framework_game.f_soundVolume/100.0f);
		bb_audio.bb_audio_PlaySound(f_sound,channel,0);
	}
}
class bb_framework_SoundBank{
	static String g_path="sounds/";
	HashMap<String,bb_framework_GameSound> f_map=new HashMap<String,bb_framework_GameSound>();
	// Loads g_path+name+"."+ext under name.
	public bb_framework_GameSound m_Load(String name,String ext){
		bb_framework_GameSound snd=new bb_framework_GameSound().g_new();
		snd.f_sound=bb_audio.bb_audio_LoadSound(g_path+name+"."+ext);
		f_map.put(name,snd);
		return snd;
	}
	public bb_framework_GameSound m_Find(String name){
		return f_map.get(name);
	}
}
class bb_framework_Sprite{
	bb_framework_GameImage f_image=null;
	float f_x=0.0f;
	float f_y=0.0f;
	float f_ox=0.0f;
	float f_oy=0.0f;
	float f_dx=0.0f;
	float f_dy=0.0f;
	float f_speed=0.0f;
	float f_rotation=0.0f;
	float f_scaleX=1.0f;
	float f_scaleY=1.0f;
	float f_alpha=1.0f;
	boolean f_visible=true;
	public bb_framework_Sprite g_new2(){
		return this;
	}
	public bb_framework_Sprite g_new(bb_framework_GameImage img,float x,float y){
		f_image=img;
		f_x=x;
		f_y=y;
		return this;
	}
	// Moves f_speed along f_rotation, in degrees with 0 pointing up.
	public void m_MoveForward(){
		f_x+=(float)Math.sin(f_rotation*bb_std_lang.D2R)*f_speed;
		f_y-=(float)Math.cos(f_rotation*bb_std_lang.D2R)*f_speed;
	}
	public void m_Move(){
		f_x+=f_dx*bb_framework.bb_framework_dt.f_delta;
		f_y+=f_dy*bb_framework.bb_framework_dt.f_delta;
	}
	public void m_Draw3(){
		if(f_visible){
			bb_graphics.bb_graphics_SetAlpha(f_alpha);
			bb_graphics.bb_graphics_DrawImage2(f_image.f_image,f_x,f_y,f_rotation,f_scaleX,f_scaleY,0);
			bb_graphics.bb_graphics_SetAlpha(1.0f);
		}
	}
}
// The framework's particle pool, sized by bbInit.
class bb_framework_Particle{
	static int g_MAX_PARTICLES;
	static bb_framework_Particle[] g_particles;
}
class bb_framework_FPSCounter{
	static int g_startTime;
	static int g_fpsCount;
	static int g_totalFPS;
}
// Hands out sound channels in turn and marks them used.
class bb_framework_SoundPlayer{
	static int g_channel;
	static int[] g_playerChannelState;
}
