package com.elnedor.faeriealchemy.hd;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher Activity: builds the game and hands its view to the engine, which then runs it.
 */
public class MonkeyGame extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        GameMain.bbInit();
        GameMain.bbMain();
        bb_app.bb_app_device.m_Attach(findViewById(R.id.monkeyview));
    }
}
