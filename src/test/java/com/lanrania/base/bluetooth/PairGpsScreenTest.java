package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.priralin.obd.R;
import com.priralin.obd.widgets.SwipeBlockerLayout;
import com.priralin.obd.ui.activity.DeviceDragyManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pairing the GPS device (DeviceDragyManagementActivity): the title bar's add button opens the
 * scan list, the device shows in it, and a tap on it connects it and closes the screen (the Me
 * tab's list then reads it "Connected", with its signal, and a tap on its switch disconnects it); a
 * swipe across a saved device's row deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PairGpsScreenTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void tapOnTheFoundDeviceConnectsIt() throws Exception {
        BleTestSupport.start();
        GpsDeviceStandIn gps = new GpsDeviceStandIn();
        gps.advertise();
        pair(gps);
        assertEquals(gps.address, DragyConnectionManager.getInstance().getMDevice().getDeviceAddress());

        // Back on the Me tab's device list, the connected device's row says so.
        DeviceDragyManagementActivity again = BleTestSupport.fromMeTab(com.lanrania.profile.R.id.vAddDragy, DeviceDragyManagementActivity.class);
        View root = again.binding.getRoot();
        waitFor("the device's row", 60000, () -> BleTestSupport.list(root, 1) != null && BleTestSupport.list(root, 1).getChildCount() == 1);
        RecyclerView list = BleTestSupport.list(root, 1);
        TextView state = list.getChildAt(0).findViewById(R.id.tvItemBlueState);
        // on a phone's screen, where the row's device icon keeps its size
        waitFor("the connected row", 60000, () -> state.getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals(again.getString(R.string.obd_connected), state.getText().toString());

        // The page reads the link's signal while open; on the next visit the row shows it, and
        // the signal value and "Connected" beside the signal lights have a width on the screen.
        waitFor("the signal read", 60000, () -> Integer.valueOf(-60).equals(DragyConnectionManager.getInstance().getMDevice().getRssi()));
        again.finish();
        DeviceDragyManagementActivity page = BleTestSupport.fromMeTab(com.lanrania.profile.R.id.vAddDragy, DeviceDragyManagementActivity.class);
        View pageRoot = page.binding.getRoot();
        waitFor("the device's row", 60000, () -> BleTestSupport.list(pageRoot, 1) != null && BleTestSupport.list(pageRoot, 1).getChildCount() == 1);
        View row = BleTestSupport.list(pageRoot, 1).getChildAt(0);
        TextView rssi = row.findViewById(R.id.tvItemBlueRssi);
        waitFor("the signal value", 60000, () -> "-60".equals(rssi.getText().toString()) && rssi.getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(row.findViewById(R.id.mvItemBlueRssi).isShown());
        for (TextView text : new TextView[]{rssi, row.findViewById(R.id.tvItemBlueState)}) {
            assertTrue(text.getWidth() > 0 && text.getGlobalVisibleRect(new android.graphics.Rect()));
        }

        // One tap on the row's switch disconnects the device; a second picks it again, and the
        // Connect button that then shows connects it.
        View toggle = row.findViewById(R.id.sbItemSwitch);
        BleTestSupport.tap(toggle);
        waitFor("the device to disconnect", 60000, () -> !gps.isConnected());
        View connect = page.findViewById(R.id.btnConnect);
        assertFalse(connect.isShown());
        BleTestSupport.tap(toggle);
        waitFor("the Connect button", 60000, connect::isShown);
        BleTestSupport.tap(connect);
        waitFor("the device to connect again", 60000, gps::isConnected);
    }

    @Test
    public void aSwipeAcrossASavedDeviceDeletesIt() throws Exception {
        BleTestSupport.start();
        GpsDeviceStandIn gps = new GpsDeviceStandIn();
        gps.advertise();
        pair(gps);
        gps.switchOff();

        DeviceDragyManagementActivity screen = BleTestSupport.fromMeTab(com.lanrania.profile.R.id.vAddDragy, DeviceDragyManagementActivity.class);
        View root = screen.binding.getRoot();
        waitFor("the device in the list", 60000, () -> BleTestSupport.list(root, 1) != null);
        RecyclerView list = BleTestSupport.list(root, 1);
        BleTestSupport.layOut(list);
        assertEquals(1, BleTestSupport.rowsShown(list));
        assertFalse(screen.binding.vAddObd.isShown());
        SwipeBlockerLayout row = (SwipeBlockerLayout) list.getChildAt(0);
        waitFor("the device to be off", 60000, () -> !row.blockSwipe);
        BleTestSupport.swipeAcross(row);
        waitFor("the empty state", 60000, () -> screen.binding.emptyBody.isShown());
        assertEquals(0, BleTestSupport.rowsShown(list));
    }

    /** The title bar's add button, then a tap on the device found: it connects and the screen closes. */
    private static void pair(GpsDeviceStandIn gps) {
        DeviceDragyManagementActivity screen = Robolectric.buildActivity(DeviceDragyManagementActivity.class).setup().get();
        ((TitleBar) screen.findViewById(R.id.titleBar)).getRightView().performClick();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        waitFor("the device in the list", 60000, () -> {
            RecyclerView list = decor.findViewById(R.id.deviceRecycleView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        RecyclerView list = decor.findViewById(R.id.deviceRecycleView);
        BleTestSupport.layOut(list);
        list.getChildAt(0).performClick();

        waitFor("the device's connection", 60000, gps::isConnected);
        waitFor("the screen to close", 60000, screen::isFinishing);
    }
}
