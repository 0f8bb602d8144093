/*
 * Holds one named rectangle of a packed image: its top-left source position plus width and height.
 * init sets all five fields at once. init2 keeps the defaults, an empty name and zeros, so that
 * PackedTexture.init can fill the fields one line at a time.
 */
package com.elnedor.faeriealchemy.hd;

class Pattern{
	String name="";
	int sourceX=0;
	int sourceY=0;
	int width=0;
	int height=0;

	public Pattern init(final String name,final int x,final int y,final int width,final int height) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<11>";
		this.name=name;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<12>";
		this.sourceX=x;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<13>";
		this.sourceY=y;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<14>";
		this.width=width;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<15>";
		this.height=height;
		bb_std_lang.popErr();
		return this;
	}

	public Pattern init2() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<3>";
		bb_std_lang.popErr();
		return this;
	}
}
