/*
 * Starts the stub backend, launches DebugActivity, and follows the intent it fires into a
 * ContainerActivity, which must end up showing a resumed FeedListFragment as its content.
 */
package com.lanrania.feed.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanrania.feed.ui.detail.FeedListFragment;
import com.lanrania.res.base.ContainerActivity;
import com.lanrania.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 67: the feed module's developer launcher opens the feed list in the container and goes. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void theLauncherOpensTheFeedList() throws Exception {
        BackendServer.start();
        DebugActivity launcher = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The launcher finishes itself during setup, after starting the next screen.
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The container is built from the exact intent the launcher fired, so its content is
        // decided by what the launcher sent.
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        // Idling lets queued fragment work reach the resumed state before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FeedListFragment.class,
                container.getSupportFragmentManager().findFragmentById(android.R.id.content).getClass());
        assertTrue(container.getSupportFragmentManager().findFragmentById(android.R.id.content).isResumed());
    }
}
