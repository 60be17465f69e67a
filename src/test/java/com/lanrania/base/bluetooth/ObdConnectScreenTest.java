package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.lanrania.base.model.ObdPidInfo;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.obd.R;
import com.priralin.obd.ui.activity.ObdConnectActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;
import unnamed.AppViewModelFactory4;
import unnamed.ObdViewModel;
import unnamed.PidGaugeViewModel;
import unnamed.PreferenceStore;

/**
 * The OBD dashboard (/obd/ObdConnect, its view models and the status panel) against the adapter
 * stand-in: the panel's connect button finds and connects the adapter, and the engine speed the
 * car reports shows on its gauge.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdConnectScreenTest {

    @Test
    public void connectButtonConnectsAndTheGaugeShowsTheEngineSpeed() {
        Application app = BleTestSupport.start();
        ObdAdapterStandIn obd = new ObdAdapterStandIn("WP0ZZZ99ZTS392124", 3);
        obd.setPid("0C", "1AF8");   // 1726 rpm
        List<ObdPidInfo> valid = Arrays.asList(new ObdPidInfo("0C", 2), new ObdPidInfo("0D", 1));
        PreferenceStore.getOBD(obd.address).put(AppConfig.getObdValidKey(), new Gson().toJson(valid));
        obd.advertise();

        ObdConnectActivity screen = Robolectric.buildActivity(ObdConnectActivity.class).setup().get();
        ObdViewModel viewModel = new ViewModelProvider(screen, AppViewModelFactory4.getInstance(app)).get(ObdViewModel.class);
        screen.findViewById(R.id.btnConnect).performClick();

        waitFor("the adapter's connection", 5000, obd::isConnected);
        waitFor("the connected panel", 10000,
                () -> viewModel.headerModel.get().obdConnectStatus.get() == DeviceConnectState.CONNECTED);
        waitFor("the engine speed gauge", 20000, () -> gauge(viewModel, "0C") != null
                && "1726".equals(gauge(viewModel, "0C").valueText.get()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.connect2DragySuc).getVisibility());
        assertEquals(obd.address, viewModel.vin.get());
    }

    private static PidGaugeViewModel gauge(ObdViewModel viewModel, String pid) {
        for (PidGaugeViewModel gauge : viewModel.pidItems) {
            if (pid.equals(gauge.pid)) {
                return gauge;
            }
        }
        return null;
    }
}
