package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.obd.R;
import com.priralin.obd.ui.activity.ObdCustomPidActivity;
import com.priralin.obd.ui.activity.ObdSelectModelActivity;
import com.priralin.obd.ui.activity.ObdTestPidActivity;
import com.lxj.xpopup.core.BasePopupView;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.PreferenceStore;

/**
 * Job 28, the CAN-bus vehicle profile (/obd/ObdCustomPid with vin and isCanBusModel): the screen
 * shows the CAN-bus labels, and a car picked and confirmed becomes the connected adapter's car,
 * stored under its CAN-bus key.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdCustomPidScreenTest {

    @Test
    public void pickedCarBecomesTheAdaptersCanBusCar() throws Exception {
        BleTestSupport.start();
        // The adapter's address is what the routes receive as "vin", and the same address keys the
        // stored preferences below.
        ObdAdapterStandIn obd = new ObdAdapterStandIn("JF1ZN6A19P9700001", 6);
        ObdManager manager = ObdJobsSupport.connect(obd);
        // The manager is set to CAN-bus mode before the screen opens, so it agrees with the
        // isCanBusModel extra given to the route.
        manager.settingCanBusModel(true);

        ObdCustomPidActivity screen = ObdJobsSupport.open(ObdCustomPidActivity.class,
                ObdJobsSupport.route("/obd/ObdCustomPid").withString("vin", obd.address).withBoolean("isCanBusModel", true));
        assertEquals(screen.getString(R.string.obd_toyota_gr86), ((TextView) screen.findViewById(R.id.vToyotaGr86)).getText().toString());
        // CAN-bus mode: its Nissan group shows; the other mode's Hyundai group (Ioniq row) does not.
        assertTrue(((View) ReflectionHelpers.getField(screen.binding, "mboundView39")).isShown());
        // isShown is true only if the view and every parent are visible, so a hidden group
        // anywhere up the tree fails this check.
        assertFalse(((View) ReflectionHelpers.getField(screen.binding, "mboundView27")).isShown());

        ((View) screen.findViewById(R.id.vToyotaGr86).getParent()).performClick();      // the Toyota GR86 row
        ((View) ReflectionHelpers.getField(screen.binding, "mboundView47")).performClick();   // confirm
        // The screen finishing is the only sign that the confirm click was handled, so the test
        // waits for it before it reads any state.
        waitFor("the screen to close", 60000, screen::isFinishing);

        assertEquals(CarEnum.Toyota_GR86, manager.queryCar());
        // The default "None" makes a missing key fail the check instead of matching the expected
        // car.
        assertEquals("Toyota_GR86", PreferenceStore.getOBD(obd.address).getString("K_OBD_SELECT_CAR_CANBUS", "None"));
    }

    /** Start mode picker (/obd/ObdSelectModel, opened by the adapter screen): the row read "S8" sets that mode. */
    @Test
    public void pickedStartModeIsSetOnTheAdapter() throws Exception {
        BleTestSupport.start();
        ObdAdapterStandIn obd = new ObdAdapterStandIn("JF1ZN6A19P9700001", 6);
        ObdManager manager = ObdJobsSupport.connect(obd);

        ObdSelectModelActivity screen = ObdJobsSupport.open(ObdSelectModelActivity.class,
                ObdJobsSupport.route("/obd/ObdSelectModel").withString("vin", obd.address));
        // The rows are the siblings of itemBody1 under one parent, and each row is searched by its
        // label text.
        ViewGroup rows = (ViewGroup) screen.findViewById(R.id.itemBody1).getParent();
        View s8 = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row is taken as a ViewGroup whose first child is its label. contentEquals
            // compares the characters, so a styled CharSequence still matches.
            TextView label = (TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0);
            // If two rows had the same label, the later one would be kept.
            if (screen.getString(R.string.obd_obd_s8).contentEquals(label.getText())) s8 = rows.getChildAt(i);
        }
        // If no row matched, s8 is still null here and the click throws, which fails the test.
        s8.performClick();
        waitFor("the screen to close", 60000, screen::isFinishing);

        assertEquals(ObdBleOrigin.CmdStartModel.S8, manager.startModel);
        // With an empty default, a mode that was never stored fails the check.
        assertEquals("S8", PreferenceStore.getOBD(obd.address).getString("K_OBD_MODEL", ""));
    }

    /** PID test (/obd/ObdTestPid): when the adapter refuses to end its stream, the loading closes again. */
    @Test
    public void aRefusedStreamEndClosesTheLoading() throws Exception {
        BleTestSupport.start();
        ObdAdapterStandIn obd = new ObdAdapterStandIn("JF1ZN6A19P9700001", 6);
        ObdJobsSupport.connect(obd);

        ObdTestPidActivity screen = ObdJobsSupport.open(ObdTestPidActivity.class,
                ObdJobsSupport.route("/obd/ObdTestPid").withString("vin", obd.address).withSerializable("brand", CarEnum.Toyota_GR86));
        ((View) ReflectionHelpers.getField(screen.binding, "mboundView2")).performClick();   // start the test
        waitFor("the stream's end asked", 60000, () -> obd.commands.contains("ATCYC2E"));
        // loading is read from the activity by reflection, not through a getter.
        BasePopupView loading = ReflectionHelpers.getField(screen, "loading");
        // The popup must be showing before the refusal arrives, so that its later dismissal proves
        // the refusal closed it.
        assertTrue(loading.isShow());
        obd.notify(ObdAdapterStandIn.NOTIFY, "ATCYC2E\rERROR\r\r>".getBytes(StandardCharsets.US_ASCII));
        waitFor("the loading to close", 10000, loading::isDismiss);
    }
}
