package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lanrania.home.AppWorld;
import com.priralin.obd.ui.activity.DeviceManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Router;

/**
 * The OBD guide: the rider opens the Me tab's OBD entry and pairs an adapter; the Go tab then shows
 * the guide's last step over its device cards, and "Got it" closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdGuideTest {

    @Test
    public void afterPairingFromTheMeTabTheGoTabShowsTheObdGuide() throws Exception {
        Application app = BleTestSupport.start();
        AppWorld.routesFrom(app);
        AppCompatActivity meTab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment profile = (Fragment) Router.getInstance().build("/profile/fragment/Profile").navigation();
        // commitNow attaches the fragment at once, so getView is not null for the click that
        // follows.
        meTab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commitNow();
        profile.getView().findViewById(com.lanrania.profile.R.id.vAddObd).performClick();
        // The started intent is taken and reused to build the activity, so device management gets
        // the same component and extras.
        Intent pairing = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceManagementActivity.class.getName(), pairing.getComponent().getClassName());
        PairObdScreenTest.pairFrom(Robolectric.buildActivity(DeviceManagementActivity.class, pairing).setup().get());

        AppCompatActivity goTab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment star = (Fragment) Router.getInstance().build("/star/fragment/Star").navigation();
        goTab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, star).commitNow();
        View decor = goTab.getWindow().getDecorView();
        // The guide is searched for from the window's decor view, not the fragment's view.
        // findViewById returns null until the guide is attached, hence the null check before
        // isShown.
        waitFor("the guide", 60000, () -> decor.findViewById(com.lanrania.base.R.id.tvGot) != null && decor.findViewById(com.lanrania.base.R.id.tvGot).isShown());
        TextView gotIt = decor.findViewById(com.lanrania.base.R.id.tvGot);
        assertTrue(gotIt != null && gotIt.isShown());
        assertEquals("Got it", gotIt.getText().toString());
        gotIt.performClick();
        // Closing is checked as removal from the window, not only hiding.
        waitFor("the guide closed", 60000, () -> decor.findViewById(com.lanrania.base.R.id.tvGot) == null);
        assertNull(goTab.getWindow().getDecorView().findViewById(com.lanrania.base.R.id.tvGot));
    }
}
