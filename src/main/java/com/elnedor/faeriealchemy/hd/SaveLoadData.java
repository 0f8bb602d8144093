/*
 * Keeps the game's stored settings and progress in a string map, saveData, and converts between
 * that map, the GameMain fields and one delimited state string. initialLoad reads the stored
 * string through checkSaveFormat, which splits it into key:value entries and fills in defaults for
 * missing or wrongly sized keys, and then the load methods parse each value into GameMain. The
 * save methods go the other way, rewriting single map entries from GameMain values. saveAllData
 * joins the entries back into one string and stores it, so map updates alone are not written to
 * storage until it runs.
 */
package com.elnedor.faeriealchemy.hd;

class SaveLoadData {
	/**
	 * Maps each key, such as highscore or musicLevel, to a boxed string value. Every load and save
	 * method reads or writes it without a null check, so it must already hold a map before the
	 * first call.
	 */
	static bb_map_StringMap3 saveData;
	/**
	 * Raw text of the savedState entry. checkSaveFormat copies it out of the map only when that
	 * key exists, and saveAllData writes it back as the first entry.
	 */
	static String savedState;
	
	/**
	 * Splits the highscore value on | and parses each trimmed field into the same index of
	 * GameMain.highScores, e.g. "120|45|0|..." sets index 0 to 120 and index 1 to 45. It relies on
	 * checkSaveFormat having set the key and forced exactly 10 fields. A field that is not an
	 * integer makes parseInt throw NumberFormatException.
	 */
	public static void loadHighScores(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<138>";
		String stored=saveData.m_Get("highscore").m_ToString();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<139>";
		String[] fields=bb_std_lang.split(stored,"|");
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<140>";
		for(int i=0;i<bb_std_lang.arrayLength(fields);i=i+1){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<141>";
			GameMain.highScores[i]=Integer.parseInt(fields[i].trim());
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Follows the same pattern as loadHighScores for the elements key, which checkSaveFormat keeps
	 * at 12 fields; each field is written into GameMain.elements by position.
	 */
	public static void loadElements(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<145>";
		String stored=saveData.m_Get("elements").m_ToString();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<146>";
		String[] fields=bb_std_lang.split(stored,"|");
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<147>";
		for(int i=0;i<bb_std_lang.arrayLength(fields);i=i+1){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<148>";
			GameMain.elements[i]=Integer.parseInt(fields[i].trim());
		}
		bb_std_lang.popErr();
	}
	
	public static void loadMusicLevel(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<152>";
		// The value is trimmed, then parsed as a float. checkSaveFormat only supplies "1" when the
		// key is absent, so a present but non-numeric value makes parseFloat throw.
		GameMain.musicLevel=Float.parseFloat(saveData.m_Get("musicLevel").m_ToString().trim());
		bb_std_lang.popErr();
	}
	
	public static void loadSoundLevel(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<155>";
		GameMain.soundLevel=Float.parseFloat(saveData.m_Get("soundLevel").m_ToString().trim());
		bb_std_lang.popErr();
	}
	
	public static void loadUnlocked(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<135>";
		// tilesUnlocked defaults to "0" when absent. saveAllData writes this GameMain value
		// directly rather than the map entry.
		GameMain.tilesUnlocked=Integer.parseInt(saveData.m_Get("tilesUnlocked").m_ToString().trim());
		bb_std_lang.popErr();
	}
	
	/**
	 * Parses the stored state into saveData, then makes sure every key the load methods read is
	 * present. For that reason it has to run before them, as initialLoad does.
	 */
	public static void checkSaveFormat(){
		String temp;
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<159>";
		String save=bb_app.bb_app_LoadState();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<160>";
		// Entries are separated by "><", the same separator saveAllData writes, e.g.
		// "savedState:x><musicLevel:0.5" gives two entries.
		String[] entries=bb_std_lang.split(save,"><");
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<161>";
		
		//Check if has saved states, then for each one set
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<162>";
		if(bb_std_lang.arrayLength(entries)>0){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<163>";
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<163>";
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<163>";
			int index=0;
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<163>";
			while(index<bb_std_lang.arrayLength(entries)){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<163>";
				String s=entries[index];
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<163>";
				index=index+1;
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<164>";
				String[] tempArray=bb_std_lang.split(s,":");
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<165>";
				// Only entries that split into exactly a key and a value are kept.
				// "musicLevel:0.5" is stored, while an entry without a colon, or with a second
				// colon in its value, is skipped and left to the defaults below.
				if(bb_std_lang.arrayLength(tempArray)==2){
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<166>";
					saveData.m_Set3(tempArray[0],(new bb_boxes_StringObject()).g_new3(tempArray[1]));
				}
			}
		}
		
		//If a value is missing or malformed, set it to its default,
		//as a missing key returns null and causes an error later
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<171>";
		if(saveData.m_Get("highscore")==null){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<172>";
			saveData.m_Set3("highscore",(new bb_boxes_StringObject()).g_new3("0|0|0|0|0|0|0|0|0|0"));
		}else{
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<174>";
			temp=saveData.m_Get("highscore").m_ToString();
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<175>";
			// A highscore value with any count other than 10 fields, e.g. 9, is replaced wholesale
			// by ten zeros, discarding the stored scores.
			if(bb_std_lang.arrayLength(bb_std_lang.split(temp,"|"))!=10){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<176>";
				saveData.m_Set3("highscore",(new bb_boxes_StringObject()).g_new3("0|0|0|0|0|0|0|0|0|0"));
			}
		}
		
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<179>";
		if(saveData.m_Get("elements")==null){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<180>";
			saveData.m_Set3("elements",(new bb_boxes_StringObject()).g_new3("0|0|0|0|0|0|0|0|0|0|0|0"));
		}else{
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<182>";
			temp=saveData.m_Get("elements").m_ToString();
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<183>";
			// Same check for elements, whose expected field count is 12.
			if(bb_std_lang.arrayLength(bb_std_lang.split(temp,"|"))!=12){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<184>";
				saveData.m_Set3("elements",(new bb_boxes_StringObject()).g_new3("0|0|0|0|0|0|0|0|0|0|0|0"));
			}
		}
		
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<187>";
		// savedState gets no default; if the key is absent, the static field keeps its previous
		// value.
		if(saveData.m_Get("savedState")!=null){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<188>";
			savedState=saveData.m_Get("savedState").m_ToString();
		}
		
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<190>";
		// The remaining keys only get defaults when absent; their values are not checked for shape
		// here.
		if(saveData.m_Get("tilesUnlocked")==null){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<191>";
			saveData.m_Set3("tilesUnlocked",(new bb_boxes_StringObject()).g_new3("0"));
		}
		
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<193>";
		if(saveData.m_Get("musicLevel")==null){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<194>";
			saveData.m_Set3("musicLevel",(new bb_boxes_StringObject()).g_new3("1"));
		}
		
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<196>";
		if(saveData.m_Get("soundLevel")==null){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<197>";
			saveData.m_Set3("soundLevel",(new bb_boxes_StringObject()).g_new3("1"));
		}

		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<199>";
		if(saveData.m_Get("achievementsUnlocked")==null){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<200>";
			// The default holds three zeros, one per achievement flag that sendAchievement checks.
			saveData.m_Set3("achievementsUnlocked",(new bb_boxes_StringObject()).g_new3("0|0|0"));
		}
		bb_std_lang.popErr();
	}
	
	public static void loadAchievements(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<124>";
		// Each field equal to "1" marks the achievement unlocked, and any other text, including
		// "0" or an untrimmed " 1", clears it. Field i writes index i of
		// GameMain.achievementsUnlocked.
		String achieve=saveData.m_Get("achievementsUnlocked").m_ToString();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<125>";
		String[] output=bb_std_lang.split(achieve,"|");
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<126>";
		for(int i=0;i<bb_std_lang.arrayLength(output);i=i+1){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<127>";
			if(output[i].compareTo("1")==0){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<128>";
				GameMain.achievementsUnlocked[i]=true;
			}else{
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<130>";
				GameMain.achievementsUnlocked[i]=false;
			}
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * checkSaveFormat runs first so that each following load finds its key in saveData. The loads
	 * themselves do not depend on each other's order.
	 */
	public static void initialLoad(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<115>";
		checkSaveFormat();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<116>";
		loadHighScores();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<117>";
		loadElements();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<118>";
		loadMusicLevel();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<119>";
		loadSoundLevel();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<120>";
		loadUnlocked();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<121>";
		loadAchievements();
		bb_std_lang.popErr();
	}
	
	/**
	 * Updates only the map entry; the value reaches storage on the next saveAllData call.
	 */
	public static void saveMusicLevel(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<98>";
		saveData.m_Set3("musicLevel",(new bb_boxes_StringObject()).g_new3(String.valueOf(GameMain.musicLevel)));
		bb_std_lang.popErr();
	}
	
	public static void saveSoundLevel(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<101>";
		saveData.m_Set3("soundLevel",(new bb_boxes_StringObject()).g_new3(String.valueOf(GameMain.soundLevel)));
		bb_std_lang.popErr();
	}
	
	/**
	 * Builds the whole state as key:value pairs joined by "><", in the order savedState,
	 * highscore, elements, musicLevel, soundLevel, tilesUnlocked, achievementsUnlocked, then
	 * passes it to SaveState. Every map key read here must exist, which checkSaveFormat ensures at
	 * load time.
	 */
	public static void saveAllData(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<104>";
		String newState="";
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<105>";
		newState=newState+"savedState:"+SaveLoadData.savedState+"><";
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<106>";
		newState=newState+"highscore:"+saveData.m_Get("highscore").m_ToString()+"><";
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<107>";
		newState=newState+"elements:"+saveData.m_Get("elements").m_ToString()+"><";
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<108>";
		newState=newState+"musicLevel:"+saveData.m_Get("musicLevel").m_ToString()+"><";
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<109>";
		newState=newState+"soundLevel:"+saveData.m_Get("soundLevel").m_ToString()+"><";
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<110>";
		// tilesUnlocked is taken straight from GameMain, so its map entry is not consulted here.
		newState=newState+"tilesUnlocked:"+String.valueOf(GameMain.tilesUnlocked)+"><";
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<111>";
		// The last entry has no trailing separator, so splitting on "><" yields no empty final
		// entry.
		newState=newState+"achievementsUnlocked:"+saveData.m_Get("achievementsUnlocked").m_ToString();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<112>";
		bb_app.bb_app_SaveState(newState);
		bb_std_lang.popErr();
	}
	
	public static void reportAchieve(int achieve){
		bb_std_lang.pushErr();
		
		bb_std_lang.popErr();
	}
	
	/**
	 * Encodes GameMain.achievementsUnlocked as 1 or 0 per flag, with | only between flags, e.g.
	 * {true,false,true} becomes "1|0|1", the format loadAchievements reads.
	 */
	public static void saveAchievement(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<74>";
		String achieve="";
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<75>";
		for(int i=0;i<bb_std_lang.arrayLength(GameMain.achievementsUnlocked);i=i+1){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<76>";
			if(GameMain.achievementsUnlocked[i]){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<77>";
				achieve=achieve+"1";
			}else{
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<79>";
				achieve=achieve+"0";
			}
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<81>";
			if(i<bb_std_lang.arrayLength(GameMain.achievementsUnlocked)-1){	
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<82>";
				achieve=achieve+"|";
			}
		}
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<85>";
		saveData.m_Set3("achievementsUnlocked",(new bb_boxes_StringObject()).g_new3(achieve));
		bb_std_lang.popErr();
	}
	
	/**
	 * Achievement numbers start at 10 and map to array index achieve-10, so 11 sets index 1.
	 * Values below 10 set nothing and skip the save, yet still reach the reporting loop.
	 */
	public static void sendAchievement(int achieve){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<45>";
		if(achieve>=10){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<46>";
			if(!GameMain.achievementsUnlocked[achieve-10]){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<47>";
				GameMain.achievementsUnlocked[achieve-10]=true;
			}
			
		}
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<50>";
		// Reports every unlocked achievement from 10 to 12, not just the new one, so the flag
		// array needs at least 3 entries.
		for(int i=10;i<=12;i=i+1){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<51>";
			if(GameMain.achievementsUnlocked[i-10]){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<52>";
				reportAchieve(i);
			}
		}
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<55>";
		// The flag string is rebuilt into the map before saveAllData writes everything out, so the
		// new unlock is stored.
		if(achieve>=10){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<56>";
			saveAchievement();
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<57>";
			saveAllData();
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Joins GameMain.highScores with | and stores the result under highscore, e.g. {120,45}
	 * becomes "120|45". checkSaveFormat expects 10 values, so an array of another length is reset
	 * to zeros on the next load.
	 */
	public static void saveHighScores(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<64>";
		String joined="";
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<65>";
		for(int i=0;i<bb_std_lang.arrayLength(GameMain.highScores);i=i+1){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<66>";;
			joined=joined+String.valueOf(GameMain.highScores[i]);
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<67>";
			if(i<bb_std_lang.arrayLength(GameMain.highScores)-1){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<68>";
				joined=joined+"|";
			}
		}
		
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<71>";
		saveData.m_Set3("highscore",(new bb_boxes_StringObject()).g_new3(joined));
		bb_std_lang.popErr();
	}
	
	/**
	 * Same join for elements; a 12-value array matches what checkSaveFormat accepts.
	 */
	public static void saveElements(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<88>";
		String joined="";
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<89>";
		for(int i=0;i<bb_std_lang.arrayLength(GameMain.elements);i=i+1){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<90>";;
			joined=joined+String.valueOf(GameMain.elements[i]);
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<91>";
			if(i<bb_std_lang.arrayLength(GameMain.elements)-1){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<92>";
				joined=joined+"|";
			}
		}
		
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/SaveLoadData.monkey<95>";
		saveData.m_Set3("elements",(new bb_boxes_StringObject()).g_new3(joined));
		bb_std_lang.popErr();
	}
}
