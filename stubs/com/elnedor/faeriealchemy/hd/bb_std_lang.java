// Stand-in for the Monkey runtime's language support (error trace, printing, strings and arrays),
// which no registry serves. Written from the game's calls; not the original runtime.
package com.elnedor.faeriealchemy.hd;

import java.lang.reflect.Array;
import java.util.ArrayList;

class bb_std_lang{
	static String errInfo="";
	static ArrayList<String> errStack=new ArrayList<String>();
	static final float D2R=(float)(Math.PI/180.0);
	static void pushErr(){
		errStack.add(errInfo);
	}
	static void popErr(){
		errInfo=errStack.remove(errStack.size()-1);
	}
	static void print(String str){
		System.out.println(str);
	}
	// Splits on the literal separator (no regex) and keeps empty pieces: "a||b" gives 3 pieces.
	static String[] split(String str,String sep){
		ArrayList<String> bits=new ArrayList<String>();
		int i=0,j;
		while((j=str.indexOf(sep,i))!=-1){
			bits.add(str.substring(i,j));
			i=j+sep.length();
		}
		bits.add(str.substring(i));
		return bits.toArray(new String[0]);
	}
	static int arrayLength(Object arr){
		return arr==null ? 0 : Array.getLength(arr);
	}
	// A copy of the same array type with n slots; new slots are empty.
	static Object resizeArray(Object arr,int n){
		Object res=Array.newInstance(arr.getClass().getComponentType(),n);
		System.arraycopy(arr,0,res,0,Math.min(n,Array.getLength(arr)));
		return res;
	}
	static Object resizeArrayArray(Object arr,int n){
		return resizeArray(arr,n);
	}
	static String[] stringArray(int n){
		String[] res=new String[n];
		for(int i=0;i<n;i++) res[i]="";
		return res;
	}
}
