// Stand-in for the native overlay (ad) check of the original build: no overlay is ever shown here.
package com.elnedor.faeriealchemy.hd;

class bb_Universal{
	static boolean bb_Universal_IsVisible(){
		return false;
	}
}
