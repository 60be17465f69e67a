package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;

import com.google.gson.Gson;
import com.lanrania.base.model.ObdPidInfo;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.error.BleSdkError;
import com.priralin.commonlib.ble.obd.ObdBleOrigin;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppConfig;
import unnamed.ObdCallbacks;
import unnamed.PreferenceStore;

/**
 * The OBD adapter through ObdManager: the manager's scan finds the adapter and connects, the
 * adapter's setup runs (version, voltage, protocol, VIN, mode), the engine speed PID is asked and
 * the adapter's answer reaches the listener as the value it stands for (a PID the car leaves
 * unanswered gives no reading), and the adapter switching off reaches the connection state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObdAdapterTest {
    static final String VIN = "WP0ZZZ99ZTS392124";

    static class Listener extends ObdCallbacks {
        final List<DeviceConnectState> states = new CopyOnWriteArrayList<>();
        final List<Float> rpm = new CopyOnWriteArrayList<>();
        volatile float voltage;
        volatile ObdBleOrigin.CmdStartModel mode;

        @Override
        public void deviceConnectStatusChanged(ObdManager manager, DeviceConnectState state, BleSdkError error) {
            states.add(state);
        }

        @Override
        public void obdVoltageObtained(ObdManager manager, float voltage) {
            this.voltage = voltage;
        }

        @Override
        public void deviceModeChange(ObdManager manager, ObdBleOrigin.CmdStartModel model) {
            mode = model;
        }

        @Override
        public void obdDataObtained(ObdManager manager, List<ObdPidInfo> pids) {
            for (ObdPidInfo pid : pids) {
                if ("0C".equals(pid.getPid())) {
                    rpm.add(pid.getValue());
                }
            }
        }
    }

    @Before
    public void setUp() {
        BleTestSupport.start();
    }

    @Test
    public void scanConnectAskPidAndDisconnect() {
        // ISO 9141 (protocol 3): the adapter is asked one PID at a time.
        ObdAdapterStandIn obd = new ObdAdapterStandIn(VIN, 3);
        obd.setPid("0C", "1AF8");   // 0x1AF8 / 4 = 1726 rpm
        // The adapter's valid PIDs, as an earlier session stored them, both chosen.
        // The car does not answer the coolant temperature (05): "NO DATA".
        List<ObdPidInfo> valid = Arrays.asList(new ObdPidInfo("0C", 2), new ObdPidInfo("05", 1));
        ObdManager manager = ObdManager.getInstance();
        Listener listener = scanFor(obd, valid);
        waitFor("the adapter's connection", 60000, obd::isConnected);
        // Asking goes on past the unanswered PID: the engine speed comes again.
        waitFor("the engine speed, twice", 60000, () -> listener.rpm.size() >= 2);

        assertEquals(1726f, listener.rpm.get(0), 0.001f);
        for (ObdPidInfo pid : manager.getSelectPids()) {
            if ("05".equals(pid.getPid())) {
                assertEquals("no reading for an unanswered PID", 0f, pid.getValue(), 0f);
            }
        }
        assertEquals(12.6f, listener.voltage, 0.001f);
        assertEquals(ObdBleOrigin.CmdStartModel.SN, listener.mode);
        assertTrue(listener.states.contains(DeviceConnectState.CONNECTED));
        assertEquals(obd.address, manager.getObdDevice().deviceAddress);

        obd.switchOff();
        waitFor("the disconnect", 60000, () -> manager.getConnectState() == DeviceConnectState.DISCONNECT);
        assertEquals(DeviceConnectState.DISCONNECT, listener.states.get(listener.states.size() - 1));
    }

    @Test
    public void anAdapterWhoseNotifyCharacteristicComesLastIsRead() {
        ObdAdapterStandIn obd = new ObdAdapterStandIn(VIN, 3);
        obd.setPid("0C", "1AF8");
        // fff2 (write), fff3, then fff1 (notify), the last of its service.
        List<BluetoothGattCharacteristic> characteristics = obd.service.getCharacteristics();
        characteristics.add(characteristics.remove(0));
        Listener listener = scanFor(obd, Arrays.asList(new ObdPidInfo("0C", 2)));
        waitFor("the engine speed", 60000, () -> !listener.rpm.isEmpty());

        assertEquals(1726f, listener.rpm.get(0), 0.001f);
    }

    /** The adapter's valid PIDs stored, all chosen, as an earlier session stored them; the app scans and a listener hears it. */
    private static Listener scanFor(ObdAdapterStandIn obd, List<ObdPidInfo> valid) {
        for (ObdPidInfo pid : valid) pid.setSelect(true);
        PreferenceStore.getOBD(obd.address).put(AppConfig.getObdValidKey(), new Gson().toJson(valid));
        ObdManager manager = ObdManager.getInstance();
        Listener listener = new Listener();
        manager.addObdConnectDelegate(listener);
        obd.advertise();
        manager.startDeviceScan();
        return listener;
    }
}
