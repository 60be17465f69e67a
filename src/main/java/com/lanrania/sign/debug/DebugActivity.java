/*
 * Opens ContainerActivity and finishes itself at once, so this activity never shows a screen of
 * its own.
 */
package com.lanrania.sign.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrania.res.base.ContainerActivity;

/**
 * desc   : for debug
 */
public class DebugActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivity(new Intent(this, ContainerActivity.class));
        finish();
    }
}
