/*
 * Opens the "/video/Video" route with a fixed groupId and finishes itself at once, acting only as
 * a launch shortcut.
 */
package com.lanrania.video.debug;

import android.app.Activity;
import android.os.Bundle;

import unnamed.Router;

public class DebugActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().build("/video/Video")
                .withString("groupId", "1707187383936MNL18")
                .navigation();
        this.finish();
    }

}
