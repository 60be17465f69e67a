package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.obd.R;
import com.priralin.obd.ui.activity.ObdCustomPidActivity;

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
        ObdAdapterStandIn obd = new ObdAdapterStandIn("JF1ZN6A19P9700001", 6);
        ObdManager manager = ObdJobsSupport.connect(obd);
        manager.settingCanBusModel(true);

        ObdCustomPidActivity screen = ObdJobsSupport.open(ObdCustomPidActivity.class,
                ObdJobsSupport.route("/obd/ObdCustomPid").withString("vin", obd.address).withBoolean("isCanBusModel", true));
        assertEquals(screen.getString(R.string.obd_toyota_gr86), ((TextView) screen.findViewById(R.id.vToyotaGr86)).getText().toString());

        Object binding = screen.binding;
        ((View) ReflectionHelpers.getField(binding, "mboundView15")).performClick();   // Toyota GR86
        ((View) ReflectionHelpers.getField(binding, "mboundView47")).performClick();   // confirm
        waitFor("the screen to close", 5000, screen::isFinishing);

        assertEquals(CarEnum.Toyota_GR86, manager.queryCar());
        assertEquals("Toyota_GR86", PreferenceStore.getOBD(obd.address).getString("K_OBD_SELECT_CAR_CANBUS", "None"));
    }
}
