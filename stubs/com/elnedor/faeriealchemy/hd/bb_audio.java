// Stand-in for Monkey's mojo audio module: a plain audio device that plays nothing and keeps what
// it was asked for (sounds played, music and volumes). Written from the game's calls.
package com.elnedor.faeriealchemy.hd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

class bb_audio{
	static bb_audio_AudioDevice bb_audio_device;
	// The sound at path, or null when there is no such asset.
	static bb_audio_Sound bb_audio_LoadSound(String path){
		InputStream in=bb_app.bb_app_OpenAsset(path);
		if(in==null) return null;
		try{
			in.close();
		}catch(IOException ex){
		}
		bb_audio_Sound sound=new bb_audio_Sound();
		sound.f_path=path;
		return sound;
	}
	static void bb_audio_PlaySound(bb_audio_Sound sound,int channel,int flags){
		bb_audio_device.f_played.add(sound.f_path);
	}
	static void bb_audio_SetChannelVolume(int channel,float volume){
		bb_audio_device.f_channelVolume[channel]=volume;
	}
	static void bb_audio_PlayMusic(String path,int flags){
		bb_audio_device.f_music=path;
		bb_audio_device.f_musicStarts+=1;
	}
	static void bb_audio_SetMusicVolume(float volume){
		bb_audio_device.f_musicVolume=volume;
	}
}
class bb_audio_Sound{
	String f_path="";
}
class bb_audio_AudioDevice{
	ArrayList<String> f_played=new ArrayList<String>();
	float[] f_channelVolume=new float[32];
	String f_music="";
	int f_musicStarts=0;
	float f_musicVolume=1.0f;
}
