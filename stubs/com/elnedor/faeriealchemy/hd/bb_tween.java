// Stand-in for Diddy's tween module: the cache of tween slots that the game fills at the start of
// each round. Written from the game's calls.
package com.elnedor.faeriealchemy.hd;

class bb_tween_Tween{
	static bb_tween_Tween[] g_tweens;
	static void g_CacheTweens(){
		for(int i=0;i<g_tweens.length;i++){
			if(g_tweens[i]==null) g_tweens[i]=new bb_tween_Tween();
		}
	}
}
