package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrania.base.databinding.LayoutObdBinding;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.profile.ui.fragment.ProfileFragment;
import com.lanrania.star.ui.fragment.StarFragment;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.obd.R;
import com.priralin.obd.ui.activity.DeviceManagementActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The Go tab's OBD block with a protocol-3 car (polled one PID at a time): after its Connect the
 * status line reads the connection's state, not the commands sent, and after Disconnect the
 * disconnected state; while Connect searches, the button reads Connecting and a tap ends the search.
 * With the block shown, a finger on Nearby tracks beside it (on a phone) opens the track list.
 */
@RunWith(RobolectricTestRunner.class)
public class GoTabObdBlockTest {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void statusLineShowsTheStateNotTheCommandLog() throws Exception {
        Application app = BleTestSupport.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.get().findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) fragment.getView().findViewById(com.lanrania.profile.R.id.vAddObd).performClick();
        }
        main.pause().stop();
        ObdAdapterStandIn obd = PairObdScreenTest.pairFrom(Robolectric.buildActivity(DeviceManagementActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get());
        obd.setPid("00", "08180000");   // PIDs 05, 0C and 0D, asked one at a time (protocol 3)
        main.restart().resume();
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StarFragment goTab = null;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StarFragment && fragment.getView() != null) goTab = (StarFragment) fragment;
        }
        LayoutObdBinding block = goTab.binding.starObdBody;
        TextView state = block.connectDes;
        goTab.binding.starSpeed.performClick();   // folds the device panel: the OBD block shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(state.isShown());
        BleTestSupport.tap(main.get().findViewById(R.id.tvGot)); // the guide read, Nearby tracks beside the card opens the list
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        com.lanrania.tracks.TracksBackend.tap(goTab.binding.starListBtn);
        android.content.Intent opened;
        while ((opened = shadowOf(app).getNextStartedActivity()) != null && opened.getComponent() == null) ;
        assertEquals(com.lanrania.tracks.ui.activity.TrackListActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());

        block.btnConnect.performClick();   // Disconnect
        waitFor("the disconnection", 60000, () -> !obd.isConnected() && !ObdManager.getInstance().isConnect());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // clicks on one view are throttled
        block.btnConnect.performClick();   // Connect
        waitFor("the connection", 60000, () -> ObdManager.getInstance().isConnect());
        obd.asked.clear();
        waitFor("the PIDs polled", 60000, () -> obd.asked.containsAll(Arrays.asList("05", "0C")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.obd_connected), state.getText().toString());

        block.btnConnect.performClick();   // Disconnect
        waitFor("the disconnection", 60000, () -> !obd.isConnected() && !ObdManager.getInstance().isConnect());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("", state.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        block.btnConnect.performClick();   // Connect: while it searches, the button cancels
        waitFor("the search", 60000, () -> ObdManager.getInstance().getConnectState() == DeviceConnectState.SEARCHING);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.obd_connecting), block.btnConnect.getText().toString());
        block.btnConnect.performClick();
        waitFor("the search ended", 60000, () -> ObdManager.getInstance().getConnectState() == DeviceConnectState.IDEL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(obd.isConnected());
        assertEquals(app.getString(R.string.obd_connect), block.btnConnect.getText().toString());
    }
}
