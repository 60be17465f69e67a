package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.profile.ui.fragment.ProfileFragment;
import com.priralin.obd.R;
import com.priralin.obd.ui.activity.DeviceManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.DeviceItemViewModel;

/**
 * The Me tab's OBD adapters page with the adapter connected, reached from the launcher: turned
 * sideways and back upright, its row still reads Connected and the adapter stays connected; a tap
 * on the row's switch then still disconnects it, and the page's Connect connects it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdAdaptersPageTurnTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTurnOfTheAdaptersPageKeepsTheAdapterConnected() throws Exception {
        Application app = BleTestSupport.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup();
        ObdAdapterStandIn obd = PairObdScreenTest.pairFrom(adaptersPage(main).get());
        main.restart().resume();

        ActivityController<DeviceManagementActivity> page = adaptersPage(main);
        connectedRow(page.get());
        for (String turn : new String[]{"w891dp-h411dp-land", "w411dp-h891dp"}) {   // sideways, then upright
            DeviceItemViewModel row = page.get().viewModel.itemList.get(0);
            RuntimeEnvironment.setQualifiers(turn);
            page.configurationChange(app.getResources().getConfiguration()).visible();
            // the turned page reads its adapters again: its new row, laid out, reads Connected
            waitFor("the adapters read again", 60000, () -> page.get().viewModel.itemList.get(0) != row);
            View shown = connectedRow(page.get());
            assertTrue(obd.isConnected());
            assertTrue(ObdManager.getInstance().isConnect());
            assertEquals(app.getString(R.string.obd_disconnect), page.get().binding.btnConnect.getText().toString());
            assertTrue(((com.lanrania.base.widgets.ios.IosSwitchButton) shown.findViewById(R.id.sbItemSwitch)).isChecked());
        }

        // the user's tap on the row's switch still disconnects the adapter; switched on again,
        // the page's Connect connects it
        View row = connectedRow(page.get());
        BleTestSupport.tap(row.findViewById(R.id.sbItemSwitch));
        waitFor("the adapter to disconnect", 60000, () -> !obd.isConnected() && !ObdManager.getInstance().isConnect());
        BleTestSupport.tap(row.findViewById(R.id.sbItemSwitch));
        View connect = page.get().binding.btnConnect;
        waitFor("the page's Connect", 60000, () -> connect.isShown() && !connect.isLayoutRequested());
        BleTestSupport.tap(connect);
        connectedRow(page.get());
        assertTrue(obd.isConnected());
    }

    /** The Me tab's OBD adapters entry tapped: the page it opens, the main screen hidden behind it. */
    private static ActivityController<DeviceManagementActivity> adaptersPage(ActivityController<MainActivity> main) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.get().findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) fragment.getView().findViewById(com.lanrania.profile.R.id.vAddObd).performClick();
        }
        ActivityController<DeviceManagementActivity> page = Robolectric.buildActivity(DeviceManagementActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        main.pause().stop();
        return page;
    }

    /** The adapter's row, laid out and at rest, once it reads Connected. */
    private static View connectedRow(DeviceManagementActivity page) {
        RecyclerView list = page.binding.vRecyclerView;
        String connected = page.getString(R.string.obd_connected);
        waitFor("the connected row", 60000, () -> {
            if (list.getChildCount() != 1 || list.isLayoutRequested() || list.hasPendingAdapterUpdates()) return false;
            TextView state = list.getChildAt(0).findViewById(R.id.tvItemBlueState);
            return state.isShown() && connected.contentEquals(state.getText());
        });
        return list.getChildAt(0);
    }
}
