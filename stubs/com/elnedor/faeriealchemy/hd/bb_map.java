// Stand-in for Monkey's map and boxes modules (a string-keyed map of boxed strings), which no
// registry serves. Written from the game's calls.
package com.elnedor.faeriealchemy.hd;

import java.util.HashMap;

class bb_map_StringMap3{
	HashMap<String,bb_boxes_StringObject> f_map=new HashMap<String,bb_boxes_StringObject>();
	public bb_map_StringMap3 g_new(){
		return this;
	}
	public bb_boxes_StringObject m_Get(String key){
		return f_map.get(key);
	}
	public void m_Set3(String key,bb_boxes_StringObject value){
		f_map.put(key,value);
	}
}
class bb_boxes_StringObject{
	String f_value="";
	public bb_boxes_StringObject g_new3(String value){
		f_value=value;
		return this;
	}
	public String m_ToString(){
		return f_value;
	}
}
