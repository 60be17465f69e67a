// Stand-in for a BLE peripheral (test-only), seen by the app through Robolectric's Bluetooth
// shadows: it advertises on the shadow LE scanner, offers its GATT services when the app connects
// (the shadow device's connection interceptor), answers reads from its characteristics' values,
// hears the app's writes, sends notifications through the app's GATT callback and can drop the
// link. Replies are posted to the main looper a few milliseconds later, as a device answers.
package com.lanrania.base.bluetooth;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

abstract class BleDeviceStandIn {
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long REPLY_DELAY_MS = 5;

    final String name;
    final String address;
    final BluetoothDevice device;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothGattService> services = new ArrayList<>();
    private BluetoothGatt gatt;
    private int rssi;

    BleDeviceStandIn(String name, String address) {
        this.name = name;
        this.address = address;
        this.device = adapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
    }

    static BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE);
        return manager.getAdapter();
    }

    /** A characteristic whose writes reach {@link #onWrite}. */
    final class Characteristic extends BluetoothGattCharacteristic {
        private boolean deviceSetting;

        Characteristic(UUID uuid, int properties) {
            super(uuid, properties, PERMISSION_READ | PERMISSION_WRITE);
            if ((properties & (PROPERTY_NOTIFY | PROPERTY_INDICATE)) != 0) {
                addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            }
        }

        /** The value a read gets. */
        void set(byte[] value) {
            deviceSetting = true;
            setValue(value);
            deviceSetting = false;
        }

        @Override
        public boolean setValue(byte[] value) {
            boolean result = super.setValue(value);
            if (!deviceSetting && value != null) {
                byte[] written = value.clone();
                handler.post(() -> onWrite(this, written));
            }
            return result;
        }
    }

    BluetoothGattService addService(UUID uuid, Characteristic... characteristics) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (Characteristic characteristic : characteristics) {
            service.addCharacteristic(characteristic);
        }
        services.add(service);
        return service;
    }

    Characteristic characteristic(UUID uuid) {
        for (BluetoothGattService service : services) {
            BluetoothGattCharacteristic c = service.getCharacteristic(uuid);
            if (c != null) {
                return (Characteristic) c;
            }
        }
        throw new IllegalArgumentException("no characteristic " + uuid);
    }

    /** Puts one advertisement of the device, offering [serviceUuid], on the scanner. */
    void advertise(UUID serviceUuid, int rssi) {
        this.rssi = rssi;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        int shortId = (int) ((serviceUuid.getMostSignificantBits() >> 32) & 0xFFFF);
        data.write(new byte[]{3, 0x03, (byte) shortId, (byte) (shortId >> 8)}, 0, 4);
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        data.write(nameBytes.length + 1);
        data.write(0x09);
        data.write(nameBytes, 0, nameBytes.length);
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, data.toByteArray()));
        ScanResult result = new ScanResult(device, record, rssi, SystemClock.elapsedRealtimeNanos());
        shadowOf(adapter().getBluetoothLeScanner()).addScanResult(result);
    }

    private void onConnect(BluetoothGatt gatt) {
        this.gatt = gatt;
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        // the link reads the signal strength the device advertised
        shadow.setRssi(rssi);
        for (BluetoothGattService service : services) {
            shadow.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                shadow.allowCharacteristicNotification(c);
            }
        }
        handler.postDelayed(() -> shadow.notifyConnection(address), REPLY_DELAY_MS);
    }

    boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** The device drops the link. */
    void switchOff() {
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(address);
        }
    }

    /** Notifies [value]; the characteristic holds it, as Android sets it before the callback. */
    void notify(UUID uuid, byte[] value) {
        Characteristic c = characteristic(uuid);
        handler.postDelayed(() -> {
            c.set(value);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c, value);
        }, REPLY_DELAY_MS);
    }

    abstract void onWrite(Characteristic characteristic, byte[] value);
}
