/*
 * Bundles user, app-version and device details with an export version and an import string into
 * one record. Every field is public and also has a plain getter and setter, so callers may use
 * either path, and neither path does any checking.
 */
package com.lanrania.base.model;

public class DlapNotesInfo {
    /**
     * userId is a boxed Long and reads as null until it is set, while versionCode and
     * exportVersion are primitives that default to 0, so for those two a 0 cannot be told apart
     * from unset.
     */
    public Long userId;
    public int versionCode;
    public String versionName;
    public String userName;
    public String userIcon;
    public String deviceName;
    public String deviceModel;
    public String systemVersion;
    public int exportVersion;
    /**
     * importInfo is kept as an opaque string; nothing here parses it.
     */
    public String importInfo;

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getExportVersion() {
        return exportVersion;
    }

    public String getImportInfo() {
        return importInfo;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setExportVersion(int exportVersion) {
        this.exportVersion = exportVersion;
    }

    public void setImportInfo(String importInfo) {
        this.importInfo = importInfo;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
