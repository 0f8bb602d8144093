/*
 * Holds static helpers for background audio and for touch input. loadPlaylist reads two text lists
 * into string tables, and selectNextSong picks from them in turn without repeating the last pick
 * from the same list. playThatTune drives both: on each call while playSong is set, it either
 * starts the chosen track and its timer or checks whether the track's time is up. These three
 * methods share the audio state in the static fields. vTouchX and vTouchY scale the first touch
 * point by the screen ratios, and the two hit tests build on them.
 */
package com.elnedor.faeriealchemy.hd;

class ToolChest
{
	/**
	 * Master switch: playThatTune does nothing while this is false.
	 */
	static boolean playSong;
	/**
	 * True from the moment a track starts until its time runs out; while it is false, the next
	 * call to playThatTune starts a new track.
	 */
	static boolean playingSong;
	/**
	 * Index into whichever list selectNextSong last drew from; it is reset to 0 on each pick, so a
	 * one-entry list plays its only row.
	 */
	static int nextSong;
	/**
	 * The last indices drawn from playList and ambientList are kept apart, so each list avoids
	 * only its own previous pick.
	 */
	static int oldSong;
	static int oldAmbient;
	/**
	 * Tells which list supplied the current track; selectNextSong draws from the other list and
	 * then flips this flag.
	 */
	static boolean lastAmbient;
	/**
	 * Track length parsed from the second field of the chosen row, in the same seconds that
	 * songTimer reports.
	 */
	static int songLength;
	static String currentSong;
	/**
	 * Extra seconds waited past songLength before the next track is chosen.
	 */
	static int songDelay;
	static bb_ToolChest_Timer songTimer;
	/**
	 * Each row is one split line: index 0 is the file name without extension and index 1 is the
	 * length.
	 */
	static String[][] playList;
	static String[][] ambientList;
	// Each line of the list files holds "name,length"
	public static void loadPlaylist()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<351>";
		// The whole file is read at once and split on newlines, so a line like "forest,180"
		// becomes the row {"forest","180"}.
		String[] playLines=bb_std_lang.split(bb_app.bb_app_LoadString("music/playlist.txt"),"\n");
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<352>";
		// The table is resized to the line count before it is filled, giving one row per line.
		ToolChest.playList=(String[][])bb_std_lang.resizeArrayArray(ToolChest.playList,bb_std_lang.arrayLength(playLines));
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<353>";
		if(bb_std_lang.arrayLength(playLines)>0){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<354>";
			for(int i=0;i<bb_std_lang.arrayLength(playLines);i=i+1){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<355>";
				ToolChest.playList[i]=bb_std_lang.split(playLines[i],",");
			}
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<358>";
		// The ambient list is read the same way into its own table, so both files share the
		// name,length format.
		String[] ambientLines=bb_std_lang.split(bb_app.bb_app_LoadString("music/bgList.txt"),"\n");
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<359>";
		ToolChest.ambientList=(String[][])bb_std_lang.resizeArrayArray(ToolChest.ambientList,bb_std_lang.arrayLength(ambientLines));
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<360>";
		if(bb_std_lang.arrayLength(ambientLines)>0){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<361>";
			for(int i2=0;i2<bb_std_lang.arrayLength(ambientLines);i2=i2+1){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<362>";
				ToolChest.ambientList[i2]=bb_std_lang.split(ambientLines[i2],",");
			}
		}
		bb_std_lang.popErr();
	}
	// Alternates between music and ambient tracks, avoiding an immediate repeat
	public static void selectNextSong()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<324>";
		ToolChest.nextSong=0;
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<325>";
		// When the last track was ambient, this branch picks from the music list; the else branch
		// does the reverse, so tracks alternate music, ambient, music.
		if(ToolChest.lastAmbient){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<326>";
			// With one entry or fewer the random pick is skipped, since the no-repeat loop below
			// could never find a different index; nextSong then stays 0.
			if(bb_std_lang.arrayLength(ToolChest.playList)>1){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<327>";
				ToolChest.nextSong=(int)bb_random.bb_random_Rnd3(bb_std_lang.arrayLength(ToolChest.playList));
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<328>";
				// Redraws until the index differs from the previous music pick; for example, with
				// three songs and oldSong 1, a draw of 1 is thrown away and only 0 or 2 is kept.
				while(ToolChest.nextSong==ToolChest.oldSong){
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<329>";
					ToolChest.nextSong=(int)bb_random.bb_random_Rnd3(bb_std_lang.arrayLength(ToolChest.playList));
				}
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<331>";
				ToolChest.oldSong=ToolChest.nextSong;
			}
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<333>";
			ToolChest.currentSong=ToolChest.playList[ToolChest.nextSong][0];
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<334>";
			// trim strips spaces or a carriage return left by the newline split, so "180\r" parses
			// as 180; a non-numeric field throws NumberFormatException.
			ToolChest.songLength=Integer.parseInt(ToolChest.playList[ToolChest.nextSong][1].trim());
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<335>";
			ToolChest.lastAmbient=false;
		}else{
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<337>";
			if(bb_std_lang.arrayLength(ToolChest.ambientList)>1){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<338>";
				ToolChest.nextSong=(int)bb_random.bb_random_Rnd3(bb_std_lang.arrayLength(ToolChest.ambientList));
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<339>";
				// Same no-repeat redraw as for music, checked against oldAmbient.
				while(ToolChest.nextSong==ToolChest.oldAmbient){
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<340>";
					ToolChest.nextSong=(int)bb_random.bb_random_Rnd3(bb_std_lang.arrayLength(ToolChest.ambientList));
				}
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<342>";
				ToolChest.oldAmbient=ToolChest.nextSong;
			}
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<344>";
			// Writes the ambient list size to the output each time an ambient track is chosen.
			bb_std_lang.print(String.valueOf(bb_std_lang.arrayLength(ToolChest.ambientList)));
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<345>";
			ToolChest.currentSong=ToolChest.ambientList[ToolChest.nextSong][0];
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<346>";
			ToolChest.songLength=Integer.parseInt(ToolChest.ambientList[ToolChest.nextSong][1].trim());
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<347>";
			ToolChest.lastAmbient=true;
		}
		bb_std_lang.popErr();
	}
	public static void playThatTune()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<305>";
		if(ToolChest.playSong){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<306>";
			if(!ToolChest.playingSong){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<307>";
				// The lists are loaded only when the first music row's name is empty, so once a
				// load fills that name, later starts reuse the tables.
				if(ToolChest.playList[0][0].compareTo("")==0){
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<307>";
					ToolChest.loadPlaylist();
				}
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<308>";
				ToolChest.selectNextSong();
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<309>";
				// The file name is the list name plus "." and GameMain.compressType, so list
				// entries carry no extension.
				bb_framework.bb_framework_game.m_MusicPlay(ToolChest.currentSong+"."+GameMain.compressType,0);
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<310>";
				// Set before the timer starts, so later calls take the else branch and measure
				// this track.
				ToolChest.playingSong=true;
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<311>";
				ToolChest.songTimer.m_Start();
			}else{
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<313>";
				if(ToolChest.songTimer.m_GetSecs()>ToolChest.songLength){
				}
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<316>";
				// The song counts as finished once its length plus the delay has passed
				if((int)(ToolChest.songTimer.m_GetSecs()- ToolChest.songDelay)>=ToolChest.songLength){
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<317>";
					ToolChest.songTimer.m_Stop();
					bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<318>";
					// Clearing the flag makes the next call choose and start the next track.
					ToolChest.playingSong=false;
				}
			}
		}
		bb_std_lang.popErr();
	}
	public static float vTouchX()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<296>";
		// Divides the raw touch position by the screen ratio to get virtual coordinates; a touch
		// at x 400 with a ratio of 2.0 gives 200.
		float t_=bb_input.bb_input_TouchX(0)/bb_framework.bb_framework_SCREENX_RATIO;
		bb_std_lang.popErr();
		return t_;
	}
	public static float vTouchY()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<299>";
		float t_=bb_input.bb_input_TouchY(0)/bb_framework.bb_framework_SCREENY_RATIO;
		bb_std_lang.popErr();
		return t_;
	}
	public static boolean clickHitArea(float x,float y,float w,float h)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<145>";
		float t_tempX=ToolChest.vTouchX();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<146>";
		float t_tempY=ToolChest.vTouchY();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<147>";
		// Edges are exclusive: with x 10 and w 20, a touch must lie strictly between 10 and 30, so
		// a touch at exactly 10 or 30 misses.
		if(t_tempX>x && t_tempX<x+w && t_tempY>y && t_tempY<y+h){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<148>";
			bb_std_lang.popErr();
			return true;
		}else{
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<150>";
			bb_std_lang.popErr();
			return false;
		}
	}
	public static boolean clickHitAreaCentered(float x,float y,float w,float h)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<137>";
		float t_tempX=ToolChest.vTouchX();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<138>";
		float t_tempY=ToolChest.vTouchY();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<139>";
		// Here (x, y) is the centre of the box: x 100 and w 40 accept touches strictly between 80
		// and 120.
		if(t_tempX>x-w/2.0f && t_tempX<w/2.0f+x && t_tempY>y-h/2.0f && t_tempY<h/2.0f+y){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<140>";
			bb_std_lang.popErr();
			return true;
		}else{
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<142>";
			bb_std_lang.popErr();
			return false;
		}
	}
	// Returns the element at the given index, or the first one if the index is out of range
	public static bb_framework_GameSound retrieveSound(bb_list_List3 target,int index)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<173>";
		int i=0;
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<174>";
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<174>";
		// Walks the list counting from 0 and returns the element whose position equals index;
		// index 2 in a three-element list returns the third element.
		bb_list_Enumerator5 t_=target.m_ObjectEnumerator();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<174>";
		while(t_.m_HasNext()){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<174>";
			bb_framework_GameSound object=t_.m_NextObject();
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<175>";
			if(i==index){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<176>";
				bb_std_lang.popErr();
				return object;
			}
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<178>";
			i+=1;
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<180>";
		// Reached when index is negative or at least the list size, as with index 5 in a
		// three-element list, which then yields the first element.
		bb_framework_GameSound t_2=target.m_First();
		bb_std_lang.popErr();
		return t_2;
	}
	// Returns the element at the given index, or the first one if the index is out of range
	public static bb_framework_GameImage retrieveImage(bb_list_List4 target,int index)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<163>";
		int i=0;
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<164>";
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<164>";
		// Same walk as retrieveSound but over an image list; the caller cannot tell a real hit at
		// index 0 from the out-of-range fallback.
		bb_list_Enumerator6 t_=target.m_ObjectEnumerator();
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<164>";
		while(t_.m_HasNext()){
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<164>";
			bb_framework_GameImage object=t_.m_NextObject();
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<165>";
			if(i==index){
				bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<166>";
				bb_std_lang.popErr();
				return object;
			}
			bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<168>";
			i+=1;
		}
		bb_std_lang.errInfo = "C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<170>";
		bb_framework_GameImage t_2=target.m_First();
		bb_std_lang.popErr();
		return t_2;
	}
}
