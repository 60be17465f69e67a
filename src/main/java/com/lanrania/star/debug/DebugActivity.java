/*
 * Opens the lap-run screen as soon as it is created and finishes at once, so this activity shows
 * nothing of its own.
 */
package com.lanrania.star.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrania.star.ui.activity.RunLapActivity;

public class DebugActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivity(new Intent(this,RunLapActivity.class));

        finish();
    }
}
