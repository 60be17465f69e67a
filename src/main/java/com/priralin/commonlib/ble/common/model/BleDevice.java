/*
 * Serializable holder for a Bluetooth LE device's name, address and signal strength, filled
 * through plain setters and extended by device-specific subclasses.
 */
package com.priralin.commonlib.ble.common.model;

import java.io.Serializable;

public class BleDevice implements Serializable {

    private static final long serialVersionUID = 1L;

    private String    deviceName;

    private String    deviceAddress;

    /**
     * Boxed, so it reads null until setRssi runs, and unboxing it before then throws a
     * NullPointerException.
     */
    private Integer    rssi;

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Integer getRssi() {
        return rssi;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setRssi(Integer rssi) {
        this.rssi = rssi;
    }



}
