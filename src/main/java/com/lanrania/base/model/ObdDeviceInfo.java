/*
 * Plain data holder for one device's identity and status readings: name, address, vehicle
 * identification number, firmware version, battery level, Bluetooth state and a few further
 * numeric values. Each private field has a matching getter and setter that store and return the
 * value as given, with no checks or conversion.
 */
package com.lanrania.base.model;

public class ObdDeviceInfo {

    /**
     * All int and float fields start at 0 and the String fields at null until a setter runs, so a
     * stored 0 cannot be told apart from a value that was never set.
     */
    private String deviceName;//设备名称
    private String deviceAdress;//设备地址
    private String vin;//车辆识别号
    private int deviceVersion;//固件版本
    private int deviceBat;//设备电量
    /**
     * The only float among the readings; no unit or range is enforced here.
     */
    private float deviceSta;
    private int whiter;//白名单
    private int oil;
    private int deviceBlue;//蓝牙状态

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAdress() {
        return deviceAdress;
    }

    public void setDeviceAdress(String deviceAdress) {
        this.deviceAdress = deviceAdress;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(int deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public int getDeviceBat() {
        return deviceBat;
    }

    public void setDeviceBat(int deviceBat) {
        this.deviceBat = deviceBat;
    }

    public float getDeviceSta() {
        return deviceSta;
    }

    public void setDeviceSta(float deviceSta) {
        this.deviceSta = deviceSta;
    }

    public int getWhiter() {
        return whiter;
    }

    public void setWhiter(int whiter) {
        this.whiter = whiter;
    }

    public int getOil() {
        return oil;
    }

    public void setOil(int oil) {
        this.oil = oil;
    }

    public int getDeviceBlue() {
        return deviceBlue;
    }

    public void setDeviceBlue(int deviceBlue) {
        this.deviceBlue = deviceBlue;
    }
}
