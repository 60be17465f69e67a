package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.priralin.obd.R;
import com.priralin.obd.widgets.SwipeBlockerLayout;
import com.priralin.obd.ui.activity.DeviceManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.RepositoryProvider;

/**
 * Pairing an OBD adapter (DeviceManagementActivity): the title bar's add button scans, the adapter
 * shows in the device list, and a tap on it connects it and closes the screen (the Me tab's list
 * then reads it "Connected", with its signal, and a tap on its switch disconnects it); a swipe
 * across a saved adapter's row deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PairObdScreenTest {

    /** Scans from the screen's add button and taps the adapter found: it connects and the screen closes. */
    static ObdAdapterStandIn pairFrom(DeviceManagementActivity screen) {
        ObdAdapterStandIn obd = new ObdAdapterStandIn("WP0ZZZ99ZTS392124", 3);
        obd.advertise();
        ((TitleBar) screen.findViewById(R.id.titleBar)).getRightView().performClick();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        waitFor("the adapter in the list", 60000, () -> {
            RecyclerView list = decor.findViewById(R.id.deviceRecycleView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        RecyclerView list = decor.findViewById(R.id.deviceRecycleView);
        BleTestSupport.layOut(list);
        list.getChildAt(0).performClick();

        waitFor("the adapter's connection", 60000, obd::isConnected);
        waitFor("the screen to close", 60000, screen::isFinishing);
        // the page closes at once; the adapter becomes the rider's when its row is saved after it
        waitFor("the adapter saved as the rider's", 60000, () -> !unnamed.PreferenceStore.getOBDMain().getString("K_OBD_CHECK_DEVICE_ADDRESS", "").isEmpty());
        return obd;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void tapOnTheFoundAdapterConnectsIt() throws Exception {
        BleTestSupport.start();
        DeviceManagementActivity screen = Robolectric.buildActivity(DeviceManagementActivity.class).setup().get();
        ObdAdapterStandIn obd = pairFrom(screen);
        assertEquals(obd.address, ObdManager.getInstance().getObdDevice().deviceAddress);

        // Back on the Me tab's adapter list, the connected adapter's row says so.
        DeviceManagementActivity again = BleTestSupport.fromMeTab(com.lanrania.profile.R.id.vAddObd, DeviceManagementActivity.class);
        RecyclerView list = again.binding.vRecyclerView;
        waitFor("the adapter in the list", 60000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        BleTestSupport.layOut(list);
        TextView state = list.getChildAt(0).findViewById(R.id.tvItemBlueState);
        waitFor("the connected row", 60000, state::isShown);
        assertEquals(again.getString(R.string.obd_connected), state.getText().toString());

        // On the next visit the row shows the signal read while pairing, and the signal value
        // and "Connected" beside the signal lights have a width on the screen.
        again.finish();
        DeviceManagementActivity page = BleTestSupport.fromMeTab(com.lanrania.profile.R.id.vAddObd, DeviceManagementActivity.class);
        RecyclerView rows = page.binding.vRecyclerView;
        waitFor("the signal value", 60000, () -> {
            TextView rssi = rows.getChildCount() == 0 ? null : rows.getChildAt(0).findViewById(R.id.tvItemBlueRssi);
            return rssi != null && "-55".equals(rssi.getText().toString()) && rssi.getGlobalVisibleRect(new Rect());
        });
        View row = rows.getChildAt(0);
        assertTrue(row.findViewById(R.id.mvItemBlueRssi).isShown());
        for (int id : new int[]{R.id.tvItemBlueRssi, R.id.tvItemBlueState}) {
            View text = row.findViewById(id);
            assertTrue(text.getWidth() > 0 && text.getGlobalVisibleRect(new Rect()));
        }

        // the first tap on the row's switch disconnects the adapter
        BleTestSupport.tap(row.findViewById(R.id.sbItemSwitch));
        waitFor("the adapter to disconnect", 60000, () -> !obd.isConnected());
    }

    /** Once the pairing screen is closed and destroyed, the adapter's events no longer go to it. */
    @Test
    public void aClosedScreenNoLongerHearsTheAdapter() throws Exception {
        Application app = BleTestSupport.start();
        ActivityController<DeviceManagementActivity> screen = Robolectric.buildActivity(DeviceManagementActivity.class).setup();
        ObdAdapterStandIn obd = pairFrom(screen.get());
        // Paired adapters are listed apart from found ones: the record goes when the test ends.
        try {
            screen.pause().stop().destroy();
            assertNull(ObdManager.getInstance().obdListener);
        } finally {
            RepositoryProvider.provideStarRepository(app).deleteObdDevice(obd.address).blockingAwait();
        }
    }

    @Test
    public void aSwipeAcrossASavedAdapterDeletesIt() throws Exception {
        BleTestSupport.start();
        ObdAdapterStandIn obd = pairFrom(Robolectric.buildActivity(DeviceManagementActivity.class).setup().get());
        obd.switchOff();

        DeviceManagementActivity screen = BleTestSupport.fromMeTab(com.lanrania.profile.R.id.vAddObd, DeviceManagementActivity.class);
        RecyclerView list = screen.binding.vRecyclerView;
        waitFor("the adapter in the list", 60000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        BleTestSupport.layOut(list);
        assertEquals(1, BleTestSupport.rowsShown(list));
        assertFalse(screen.binding.vAddObd.isShown());
        SwipeBlockerLayout row = (SwipeBlockerLayout) list.getChildAt(0);
        waitFor("the adapter to be off", 60000, () -> !row.blockSwipe);
        BleTestSupport.swipeAcross(row);
        waitFor("the empty state", 60000, () -> screen.binding.emptyBody.isShown());
        assertEquals(0, BleTestSupport.rowsShown(list));
    }
}
