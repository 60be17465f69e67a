/*
 * Activity that only runs the platform's default creation and sets no content view.
 */
package com.priralin.obd.debug;

import android.app.Activity;
import android.os.Bundle;

public class DebugActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
