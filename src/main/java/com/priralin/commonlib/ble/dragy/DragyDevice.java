/*
 * Extends the base device record with numeric status readings and descriptive information strings,
 * all plain fields with no checks or conversion. The class and every accessor are final, so the
 * getters and setters cannot be overridden.
 */
package com.priralin.commonlib.ble.dragy;

import com.priralin.commonlib.ble.common.model.BleDevice;

public final class DragyDevice extends BleDevice {

    /**
     * Primitive readings start at 0, or 0.0f for deviceSta, until their setters run, so a zero
     * cannot be told apart from a reading that was never set.
     */
    private int   deviceVersion;

    private float deviceSta;

    private int   deviceBlue;

    private int   deviceBat;

    /**
     * 一些信息参数
     */
    private String hardVersion;

    /**
     * Like hardVersion above, these strings stay null until set and are stored exactly as passed,
     * with no trimming or parsing.
     */
    private String softVersion;

    private String  manufacture;

    private String  modelNumber;

    private String  firmwareVersion;

    private String  seriaNumber;

    public final String getHardVersion() {
        return hardVersion;
    }

    public final String getSoftVersion() {
        return softVersion;
    }

    public final String getManufacture() {
        return manufacture;
    }

    public final String getModelNumber() {
        return modelNumber;
    }

    public final String getFirmwareVersion() {
        return firmwareVersion;
    }

    public final String getSeriaNumber() {
        return seriaNumber;
    }

    public final void setHardVersion(String hardVersion) {
        this.hardVersion = hardVersion;
    }

    public final void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public final void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public final void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public final void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public final void setSeriaNumber(String seriaNumber) {
        this.seriaNumber = seriaNumber;
    }

    /**
     * 返回设备的一些值
     */

    public final int getDeviceVersion() {
        return deviceVersion;
    }

    public final float getDeviceSta() {
        return deviceSta;
    }

    public final int getDeviceBlue() {
        return deviceBlue;
    }

    public final int getDeviceBat() {
        return deviceBat;
    }

    /**
     * Setters overwrite in place, and nothing ties deviceVersion to softVersion or
     * firmwareVersion, so each must be set on its own.
     */
    public final void setDeviceVersion(int deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public final void setDeviceSta(float deviceSta) {
        this.deviceSta = deviceSta;
    }

    public final void setDeviceBlue(int deviceBlue) {
        this.deviceBlue = deviceBlue;
    }

    public final void setDeviceBat(int deviceBat) {
        this.deviceBat = deviceBat;
    }



}
