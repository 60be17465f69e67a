package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.bar.TitleBar;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.obd.R;
import com.priralin.obd.ui.activity.ObdConnectActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppViewModelFactory4;
import unnamed.ObdViewModel;
import unnamed.PidGaugeViewModel;

/**
 * The OBD dashboard (/obd/ObdConnect, its view models and the status panel) against the adapter
 * stand-in: the panel's connect button finds and connects the adapter, asks the car which PIDs
 * it supports, and the engine speed, speed and coolant temperature the car reports show on their
 * gauges and follow it; the gauges button opens the PID drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdConnectScreenTest {

    @Test
    public void connectButtonConnectsAndTheGaugesFollowTheCar() throws Exception {
        Application app = BleTestSupport.start();
        ObdAdapterStandIn obd = new ObdAdapterStandIn("WP0ZZZ99ZTS392124", 3);
        // The car supports PIDs 05, 0C and 0D and answers 0120 with NO DATA; nothing is stored.
        obd.setPid("00", "08180000");
        obd.setPid("0C", "1AF8");   // 1726 rpm
        obd.setPid("0D", "50");     // 80 km/h
        obd.setPid("05", "7B");     // 83 °C, shown as 181 °F (Utils.isC is off by default)
        obd.advertise();

        // /obd/ObdConnect as the Go tab and device management open it
        ObdConnectActivity screen = ObdJobsSupport.open(ObdConnectActivity.class, ObdJobsSupport.route("/obd/ObdConnect"));
        ObdViewModel viewModel = new ViewModelProvider(screen, AppViewModelFactory4.getInstance(app)).get(ObdViewModel.class);
        screen.findViewById(R.id.btnConnect).performClick();

        waitFor("the adapter's connection", 5000, obd::isConnected);
        waitFor("the connected panel", 10000,
                () -> viewModel.headerModel.get().obdConnectStatus.get() == DeviceConnectState.CONNECTED);
        waitFor("the gauges", 20000, () -> shows(viewModel, "0C", "1726")
                && shows(viewModel, "0D", "80") && shows(viewModel, "05", "181"));
        obd.setPid("0C", "2EE0");
        waitFor("the engine speed following the car", 10000, () -> shows(viewModel, "0C", "3000"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.connect2DragySuc).getVisibility());
        assertEquals(obd.address, viewModel.vin.get());
        // The title's gauges button opens the PID drawer at the screen's end.
        ((TitleBar) screen.findViewById(R.id.titleBar)).getRightView().performClick();
        DrawerLayout drawer = screen.binding.drawerLayout;
        waitFor("the PID drawer", 5000, () -> {
            drawer.computeScroll(); // the slide advances as the screen draws
            return drawer.isDrawerOpen(GravityCompat.END);
        });
    }

    private static boolean shows(ObdViewModel viewModel, String pid, String value) {
        for (PidGaugeViewModel gauge : viewModel.pidItems) {
            if (pid.equals(gauge.pid)) {
                return value.equals(gauge.valueText.get());
            }
        }
        return false;
    }
}
