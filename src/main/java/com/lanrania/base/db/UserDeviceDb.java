/*
 * A mutable record for one paired device: its stored columns such as name, address, versions,
 * timestamps and owner, next to the state a scan reports. Callers read and write the public fields
 * directly or through the few accessors, which copy values in and out with no checks.
 */
package com.lanrania.base.db;

import android.bluetooth.BluetoothDevice;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;

/**
 * Data holder for one paired device (the `device` table). All fields are public. bluetoothDevice,
 * connectState and rssi describe the device seen during a scan and are not stored.
 */
public class UserDeviceDb {

    public Long id;

    public Long serviceId;

    public String deviceName;

    public String deviceAddress;

    public Integer deviceVersion;

    public String dragyVersion;

    public String hardwareVersion;

    public String softwareVersion;

    public String firmwareVersion;

    public Long ctime;

    public Long mtime;

    public Long useTime;

    public Long userId;

    public Integer needUpdate;

    public String url;

    /**
     * Starts at 1 for each new object, so a device never given a type through setType reads 1.
     */
    public int type = 1;

    public String alias;

    /**
     * Starts at 1, and nothing in this class changes it, so it stays 1 unless a caller writes the
     * field.
     */
    public int connectModel = 1;

    public BluetoothDevice bluetoothDevice;

    public DeviceConnectState connectState;

    /**
     * Boxed, so it stays null until a scan sets it, and a caller unboxing it must check for null
     * first.
     */
    public Integer rssi;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public Integer getDeviceVersion() {
        return deviceVersion;
    }

    public String getAlias() {
        return alias;
    }

    public DeviceConnectState getConnectState() {
        return connectState;
    }

    public void setConnectState(DeviceConnectState connectState) {
        this.connectState = connectState;
    }

    public Long getMtime() {
        return mtime;
    }

    public void setMtime(Long mtime) {
        this.mtime = mtime;
    }

    public void setCtime(Long ctime) {
        this.ctime = ctime;
    }

    public void setDragyVersion(String dragyVersion) {
        this.dragyVersion = dragyVersion;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints the connection state and rssi with the identifying columns, but leaves out the
        // timestamps, the owner and every version field except the software version.
        return "UserDeviceDb{id=" + id + ", deviceName='" + deviceName + "', deviceAddress='" + deviceAddress
                + "', deviceVersion=" + deviceVersion + ", softwareVersion='" + softwareVersion + "', type=" + type
                + ", alias='" + alias + "', connectState=" + connectState + ", rssi=" + rssi + "}";
    }
}
