/*
 * Measures elapsed time as f_timer minus f_starttime, where f_timer is the last sampled clock
 * value. m_Start calls m_Reset2 and then m_Resume. A fresh timer has f_timer and f_stoptime at 0,
 * so m_Reset2 sets f_starttime to 0 and m_Resume adds the current clock, which starts the count at
 * zero. m_Stop freezes f_timer, and m_Resume moves f_starttime forward by the time spent stopped,
 * so stopped spans are left out of the reading.
 */
package com.elnedor.faeriealchemy.hd;

//${TRANSCODE_BEGIN}

class bb_ToolChest_Timer{
	/**
	 * Stopwatch over bb_app_Millisecs, kept in float milliseconds. It starts stopped, and f_timer
	 * is refreshed while running and not paused, and at Stop.
	 */
	boolean f_stopped=false;
	float f_timer=0.0f;
	float f_starttime=0.0f;
	boolean f_paused=false;
	float f_stoptime=0.0f;
	public bb_ToolChest_Timer g_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<73>";
		f_stopped=true;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Sets the start to the last sampled value rather than the current clock, so while the timer
	 * runs, the next reading counts from that sample and not from this call.
	 */
	public void m_Reset2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<99>";
		f_starttime=f_timer;
		bb_std_lang.popErr();
	}
	public void m_Resume(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<92>";
		if(f_paused){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<92>";
			f_paused=false;
		}
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<93>";
		if(f_stopped){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<94>";
			f_stopped=false;
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<95>";
			// Example: stopped at 5000 ms with f_starttime 1000 and resumed at 8000 ms,
			// f_starttime becomes 4000. At 9000 ms the reading is 5000 ms, which is the 4000 shown
			// at the stop plus one second.
			f_starttime+=bb_app.bb_app_Millisecs()-f_stoptime;
		}
		bb_std_lang.popErr();
	}
	public void m_Start(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<76>";
		m_Reset2();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<77>";
		m_Resume();
		bb_std_lang.popErr();
	}
	/**
	 * Gives the same reading as m_GetMili divided by 1000; both refresh f_timer only while the
	 * timer is running and not paused.
	 */
	public float m_GetSecs(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<111>";
		if(!f_stopped){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<112>";
			if(!f_paused){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<112>";
				f_timer=bb_app.bb_app_Millisecs();
			}
		}
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<114>";
		float secs=(f_timer-f_starttime)/1000.0f;
		bb_std_lang.popErr();
		return secs;
	}
	public void m_Stop(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<85>";
		// The guard keeps a repeated Stop from moving f_stoptime later, which would shrink the
		// next Resume's shift and count part of the stopped span as elapsed.
		if(!f_stopped){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<86>";
			f_stopped=true;
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<87>";
			f_stoptime=bb_app.bb_app_Millisecs();
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<88>";
			if(!f_paused){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<88>";
				f_timer=bb_app.bb_app_Millisecs();
			}
		}
		bb_std_lang.popErr();
	}
	public float m_GetMili(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<105>";
		if(!f_stopped){
			bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<106>";
			if(!f_paused){
				bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<106>";
				f_timer=bb_app.bb_app_Millisecs();
			}
		}
		bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/ToolChest.monkey<108>";
		float millis=f_timer-f_starttime;
		bb_std_lang.popErr();
		return millis;
	}
}
//${TRANSCODE_END}
