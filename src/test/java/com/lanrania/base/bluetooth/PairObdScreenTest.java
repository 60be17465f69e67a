package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.priralin.obd.R;
import com.priralin.obd.ui.activity.DeviceManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pairing an OBD adapter (DeviceManagementActivity): the title bar's add button scans, the adapter
 * shows in the device list, and a tap on it connects it and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PairObdScreenTest {

    /** Scans from the screen's add button and taps the adapter found: it connects and the screen closes. */
    static ObdAdapterStandIn pairFrom(DeviceManagementActivity screen) {
        ObdAdapterStandIn obd = new ObdAdapterStandIn("WP0ZZZ99ZTS392124", 3);
        obd.advertise();
        ((TitleBar) screen.findViewById(R.id.titleBar)).getRightView().performClick();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        waitFor("the adapter in the list", 5000, () -> {
            RecyclerView list = decor.findViewById(R.id.deviceRecycleView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        RecyclerView list = decor.findViewById(R.id.deviceRecycleView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();

        waitFor("the adapter's connection", 5000, obd::isConnected);
        waitFor("the screen to close", 10000, screen::isFinishing);
        return obd;
    }

    @Test
    public void tapOnTheFoundAdapterConnectsIt() {
        BleTestSupport.start();
        DeviceManagementActivity screen = Robolectric.buildActivity(DeviceManagementActivity.class).setup().get();
        ObdAdapterStandIn obd = pairFrom(screen);
        assertEquals(obd.address, ObdManager.getInstance().getObdDevice().deviceAddress);
    }
}
