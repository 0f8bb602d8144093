/*
 * Loads a sprite sheet made of one PNG under graphics/ and a text file of the same base name that
 * lists named rectangles, then draws single rectangles from it. init must run first, because it
 * alone fills img and patterns. findPattern searches the pattern list, and drawPattern keeps the
 * last pattern it used so that repeated draws of one name skip the search.
 */
package com.elnedor.faeriealchemy.hd;

class PackedTexture {
	bb_graphics_Image img=null;
	/**
	 * Patterns in file order. When names repeat, every entry is kept, but lookups return the
	 * earliest one.
	 */
	bb_list_List patterns=null;
	/**
	 * Last pattern drawn. init never sets it, because its local pattern shadows this field.
	 */
	Pattern pattern=null;

	public PackedTexture init(final String name) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<25>";
		img=bb_graphics.bb_graphics_LoadImage("graphics/"+name+".png",1,bb_graphics_Image.g_DefaultFlags);
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<26>";
		patterns=(new bb_list_List().g_new());
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<29>";
		final String text=bb_app.bb_app_LoadString("graphics/"+name+".txt");
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<30>";
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<31>";
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<33>";
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<35>";
		int pos=0;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<37>";
		Pattern pattern=(new Pattern().init2());
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<38>";
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<38>";
		final String[] lines=bb_std_lang.split(text,"\n");
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<38>";
		int i=0;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<38>";
		// Only the first line is read at position 0; each pattern then spans five lines: name, x, y, width, height.
		while(i<bb_std_lang.arrayLength(lines)){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<38>";
			final String line=lines[i];
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<38>";
			i+=1;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<39>";
			if(pos==0){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<39>";
				// The value is parsed and then dropped, so a non-numeric first line throws
				// NumberFormatException.
				Integer.parseInt(line.trim());
			}
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<40>";
			if(pos==1){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<40>";
				// trim also strips a trailing carriage return, so names from files with CRLF line
				// endings still match exactly.
				pattern.name=line.trim();
			}
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<41>";
			if(pos==2){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<41>";
				pattern.sourceX=Integer.parseInt(line.trim());
			}
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<42>";
			if(pos==3){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<42>";
				pattern.sourceY=Integer.parseInt(line.trim());
			}
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<43>";
			if(pos==4){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<43>";
				pattern.width=Integer.parseInt(line.trim());
			}
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<44>";
			if(pos==5){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<45>";
				pattern.height=Integer.parseInt(line.trim());
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<46>";
				// A record is added only once its fifth line has been read. A trailing partial
				// record is dropped, unless an empty numeric line in it throws first.
				patterns.m_AddLast(pattern);
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<49>";
				pattern=(new Pattern().init2());
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<50>";
				// Resetting to 0 means the pos+=1 below lands on the name slot of the next record.
				pos=0;
			}
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<53>";
			pos+=1;
		}
		bb_std_lang.popErr();
		return this;
	}

	/**
	 * Leaves img and patterns null, so the texture can be neither searched nor drawn.
	 */
	public PackedTexture init2() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<19>";
		bb_std_lang.popErr();
		return this;
	}

	// Falls back to the first pattern when no name matches.
	public Pattern findPattern(final String patternName) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<58>";
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<58>";
		final bb_list_Enumerator2 it=this.patterns.m_ObjectEnumerator();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<58>";
		Pattern p;
		while(it.m_HasNext()){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<58>";
			p=it.m_NextObject();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<59>";
			// The match is exact and case-sensitive.
			if(p.name.compareTo(patternName)==0){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<60>";
				bb_std_lang.popErr();
				return p;
			}
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<63>";
		p=this.patterns.m_First();
		bb_std_lang.popErr();
		return p;
	}

	/**
	 * xOffset and yOffset are fractions of the pattern size. For a 16x16 pattern, 0.5 and 0.5 set
	 * the handle to (8,8).
	 */
	public void drawPattern(final String patternName,final int x,final int y,final float rotation,
        final float scaleX,final float scaleY,final float xOffset,final float yOffset) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<69>";
		// An unknown name returns the first pattern, whose name still differs, so each call with
		// that name repeats the search.
		if(this.pattern==null || this.pattern.name.compareTo(patternName)!=0){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<69>";
			this.pattern=this.findPattern(patternName);
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<70>";
		// Every pattern shares one image, so the handle is reset on each draw rather than kept
		// from the previous pattern.
		this.img.m_SetHandle(this.pattern.width*xOffset,this.pattern.height*yOffset);
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/PackedImage.monkey<71>";
		bb_graphics.bb_graphics_DrawImageRect2(this.img,x,y,
            this.pattern.sourceX,this.pattern.sourceY,this.pattern.width,
            this.pattern.height,rotation,scaleX,scaleY,0);
		bb_std_lang.popErr();
	}
}
