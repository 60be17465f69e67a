/*
 * Launches ContainerActivity with FeedListFragment's canonical class name under the "fragment"
 * extra, then finishes itself so it does not stay on the back stack.
 */
package com.lanrania.feed.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrania.feed.ui.detail.FeedListFragment;
import com.lanrania.res.base.ContainerActivity;

public class DebugActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", FeedListFragment.class.getCanonicalName());
        startActivity(intent);
        finish();
    }
}
