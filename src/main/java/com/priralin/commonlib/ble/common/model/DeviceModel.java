package com.priralin.commonlib.ble.common.model;

import android.bluetooth.BluetoothDevice;

/**
 * One device seen by a scan: the device, its signal strength and when it was last seen (ms).
 */
public class DeviceModel {
    private BluetoothDevice device;
    private int rssi;
    private long timestamp;

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
