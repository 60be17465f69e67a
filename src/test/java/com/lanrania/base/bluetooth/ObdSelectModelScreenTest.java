package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.obd.R;
import com.priralin.obd.ui.activity.ObdConnectActivity;
import com.priralin.obd.ui.activity.ObdSelectModelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PidGaugeViewModel;

/**
 * The start mode picker as the OBD dashboard opens it: the mode picked runs on the adapter, not
 * only on the screen. Picked while the adapter is asked PID by PID (SN), S1 ends that and starts
 * its own stream (ATCYC2S1).
 */
@RunWith(RobolectricTestRunner.class)
public class ObdSelectModelScreenTest {

    @Test
    public void pickedModeStartsOnTheAdapter() throws Exception {
        Application app = BleTestSupport.start();
        ObdAdapterStandIn obd = new ObdAdapterStandIn("WP0ZZZ99ZTS392124", 3);
        obd.setPid("00", "08180000");   // PIDs 05, 0C and 0D
        obd.setPid("0C", "1AF8");       // 1726 rpm
        ObdManager manager = ObdJobsSupport.connect(obd);
        ObdConnectActivity dashboard = ObdJobsSupport.open(ObdConnectActivity.class, ObdJobsSupport.route("/obd/ObdConnect"));
        waitFor("the engine speed asked in SN", 60000, () -> shows(dashboard, "0C", "1726"));

        // The settings button's command (the button shows in S3/SA, which need a car's PID tables).
        dashboard.viewModel.obdCommand.execute();
        ObdSelectModelActivity picker = Robolectric.buildActivity(ObdSelectModelActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ViewGroup rows = (ViewGroup) picker.findViewById(R.id.itemBody1).getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = (TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0);
            if (picker.getString(R.string.obd_obd_s1).contentEquals(label.getText())) rows.getChildAt(i).performClick();
        }
        waitFor("the picker to close", 60000, picker::isFinishing);
        assertEquals(ObdBleOrigin.CmdStartModel.S1, manager.startModel);
        waitFor("the S1 stream started on the adapter", 60000, () -> obd.commands.contains("ATCYC2S1"));
    }

    private static boolean shows(ObdConnectActivity dashboard, String pid, String value) {
        for (PidGaugeViewModel gauge : dashboard.viewModel.pidItems) {
            if (pid.equals(gauge.pid)) {
                return value.equals(gauge.valueText.get());
            }
        }
        return false;
    }
}
