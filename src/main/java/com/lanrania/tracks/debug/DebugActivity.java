/*
 * Launch-only screen that asks the Router to open the custom track page, then finishes itself.
 */
package com.lanrania.tracks.debug;

import android.app.Activity;
import android.os.Bundle;

import unnamed.Router;

public class DebugActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().build("/tracks/CustomTrack").navigation();

        finish();
    }
}
