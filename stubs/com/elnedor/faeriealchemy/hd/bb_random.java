// Stand-in for Monkey's random and math modules, which no registry serves. A linear congruential
// generator stepped from bb_random_Seed, so a run from the same seed repeats.
package com.elnedor.faeriealchemy.hd;

class bb_random{
	static int bb_random_Seed=1234;
	static float bb_random_Rnd(){
		bb_random_Seed=bb_random_Seed*1103515245+12345;
		return (float)((bb_random_Seed>>>8)&0xffffff)/16777216.0f;
	}
	// A value in [0,range).
	static float bb_random_Rnd3(float range){
		return bb_random_Rnd()*range;
	}
	// A value in [low,high).
	static float bb_random_Rnd2(float low,float high){
		return low+bb_random_Rnd()*(high-low);
	}
}
class bb_math{
	static float bb_math_Abs2(float x){
		return x<0.0f ? -x : x;
	}
}
