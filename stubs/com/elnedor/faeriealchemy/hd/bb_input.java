// Stand-in for Monkey's mojo input module on Android: the view's touch and key events become key,
// touch and hit state. Key codes are Monkey's (32 space, 37 left, 38 up, 39 right, 40 down); hits
// count presses since the last update. Written from the game's calls.
package com.elnedor.faeriealchemy.hd;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps key and touch state from the view's listeners until m_EndUpdate clears the hits. The
 * finger and button arguments are ignored, so every read sees one shared touch, unlike mojo, which
 * tracks each touch by its index.
 */
class bb_input{
	static bb_input_InputDevice bb_input_device;
	static int bb_input_KeyDown(int key){
		return bb_input_device.f_keyDown[key] ? 1 : 0;
	}
	static int bb_input_KeyHit(int key){
		return bb_input_device.f_keyHits[key];
	}
	static int bb_input_MouseHit(int button){
		return bb_input_device.f_touchHits;
	}
	static int bb_input_TouchDown(int finger){
		return bb_input_device.f_touchDown ? 1 : 0;
	}
	static float bb_input_TouchX(int finger){
		return bb_input_device.f_touchX;
	}
	static float bb_input_TouchY(int finger){
		return bb_input_device.f_touchY;
	}
}
class bb_input_InputDevice implements View.OnTouchListener,View.OnKeyListener{
	boolean[] f_keyDown=new boolean[256];
	int[] f_keyHits=new int[256];
	boolean f_touchDown=false;
	int f_touchHits=0;
	float f_touchX=0.0f;
	float f_touchY=0.0f;
	public bb_input_InputDevice g_new(View view){
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		return this;
	}
	public void m_EndUpdate(){
		java.util.Arrays.fill(f_keyHits,0);
		f_touchHits=0;
	}
	public boolean onTouch(View view,MotionEvent event){
		f_touchX=event.getX();
		f_touchY=event.getY();
		int action=event.getActionMasked();
		if(action==MotionEvent.ACTION_DOWN){
			f_touchDown=true;
			f_touchHits+=1;
		}else if(action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_CANCEL){
			f_touchDown=false;
		}
		return true;
	}
	public boolean onKey(View view,int keyCode,KeyEvent event){
		int key;
		switch(keyCode){
		case KeyEvent.KEYCODE_SPACE: key=32; break;
		case KeyEvent.KEYCODE_DPAD_LEFT: key=37; break;
		case KeyEvent.KEYCODE_DPAD_UP: key=38; break;
		case KeyEvent.KEYCODE_DPAD_RIGHT: key=39; break;
		case KeyEvent.KEYCODE_DPAD_DOWN: key=40; break;
		default: return false;
		}
		if(event.getAction()==KeyEvent.ACTION_DOWN){
			if(!f_keyDown[key]) f_keyHits[key]+=1;
			f_keyDown[key]=true;
		}else if(event.getAction()==KeyEvent.ACTION_UP){
			f_keyDown[key]=false;
		}
		return true;
	}
}
