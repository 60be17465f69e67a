/*
 * Describes one device: name, address, version numbers and strings, a float status value, battery
 * level and signal reading, plus manufacturer, model and serial strings. The accessors read and
 * write the fields directly with no checks. The three fields declared at the end are public, so
 * they can also be changed without going through the setters. toString prints only the name,
 * address and version fields.
 */
package com.lanrania.base.model;

public class DeviceInfo {
    private String deviceName;
    private String deviceAdress;
    private int deviceVersion;
    private String hardVersion;  //硬件版本号
    private String softVersion;
    private String firmwareVersion;  //固件版本号
    /**
     * The numeric fields are primitives that start at 0 rather than null, so an unset battery,
     * signal or status value cannot be told apart from a real reading of zero.
     */
    private float deviceSta;
    private int deviceBat; //电池电量
    private int deviceBlue; //蓝牙信号

    public String getDeviceAdress() {
        return deviceAdress;
    }

    public int getDeviceBat() {
        return deviceBat;
    }

    public int getDeviceBlue() {
        return deviceBlue;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public float getDeviceSta() {
        return deviceSta;
    }

    public int getDeviceVersion() {
        return deviceVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getHardVersion() {
        return hardVersion;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getSeriaNumber() {
        return seriaNumber;
    }

    public String getSoftVersion() {
        return softVersion;
    }


    public void setDeviceAdress(String deviceAdress) {
        this.deviceAdress = deviceAdress;
    }

    public void setDeviceBat(int deviceBat) {
        this.deviceBat = deviceBat;
    }

    public void setDeviceBlue(int deviceBlue) {
        this.deviceBlue = deviceBlue;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSta(float deviceSta) {
        this.deviceSta = deviceSta;
    }

    public void setDeviceVersion(int deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setHardVersion(String hardVersion) {
        this.hardVersion = hardVersion;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setSeriaNumber(String seriaNumber) {
        this.seriaNumber = seriaNumber;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }


    /**
     * Leaves out deviceSta, deviceBat, deviceBlue, manufacture, modelNumber and seriaNumber, so
     * text built from it has no status, battery, signal or hardware-identity values.
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "deviceName='" + deviceName + '\'' +
                ", deviceAdress='" + deviceAdress + '\'' +
                ", deviceVersion=" + deviceVersion +
                ", hardVersion='" + hardVersion + '\'' +
                ", softVersion='" + softVersion + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                '}';
    }

    /**
     * Unlike the fields above, these are public and declared after the methods; getManufacture,
     * getModelNumber and getSeriaNumber read these same fields.
     */
    public String manufacture;
    public String modelNumber;
    public String seriaNumber;


}
