/*
 * Checks that the sign module's debug launcher finishes itself and that the container it starts
 * stays open with an intent naming no fragment.
 */
package com.lanrania.sign.debug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrania.res.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 67: the sign module's developer launcher opens the container, naming no fragment. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void theLauncherOpensTheContainer() {
        DebugActivity launcher = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The launcher finishes during setup, right after starting the next screen.
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The container is built from the recorded intent, since the start is only recorded.
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        // Not finishing shows the container accepts an intent that names no fragment.
        assertFalse(container.isFinishing());
    }
}
