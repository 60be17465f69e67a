package com.lanrania.base.bluetooth;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.priralin.commonlib.ble.DragyBleManager;
import com.priralin.commonlib.ble.dragy.ScanDeviceDragyManager;
import com.priralin.commonlib.ble.obd.ObdBleManager;
import com.priralin.commonlib.ble.obd.ScanDeviceManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DeviceUtils;

/** Test set-up shared by the Bluetooth tests: Bluetooth on and allowed, fresh managers. */
final class BleTestSupport {
    private BleTestSupport() {
    }

    static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceUtils.appContext = app;
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BleDeviceStandIn.adapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The managers are process-wide singletons; each test starts with new ones.
        ReflectionHelpers.setStaticField(DragyBleManager.class, "instance", null);
        ReflectionHelpers.setStaticField(ObdBleManager.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(ScanDeviceDragyManager.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(ScanDeviceManager.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(DragyConnectionManager.class, "instance", null);
        ReflectionHelpers.setStaticField(MyBluetoothManger.class, "instance", null);
        ObdManager.instance = null;
        return app;
    }

    /** Runs the main looper (and lets background threads run) until [done] or the timeout. */
    static void waitFor(String what, long timeoutMs, BooleanSupplier done) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
