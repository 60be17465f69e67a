/*
 * Checks the profile module's DebugActivity after routes are prepared from the test Application.
 * Building the activity must leave it finishing and must have started AccountActivity.
 */
package com.lanrania.profile.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanrania.home.AppWorld;
import com.lanrania.profile.ui.activity.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 67: the profile module's developer launcher opens its one screen (/profile/Account) and goes. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void theLauncherOpensTheAccountScreen() throws Exception {
        // Routes are set up before the launcher is built, because setup() runs the launcher's
        // whole start inside this call.
        AppWorld.routesFrom(RuntimeEnvironment.getApplication());
        DebugActivity launcher = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        // The started intent is read from the Application's shadow, since the launcher is already
        // finishing.
        assertEquals(AccountActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
