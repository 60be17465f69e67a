/*
 * Holds one OBD log file record: storage paths and names, PID lists with their enum form, VIN,
 * size, creation time, device details, sampling frequencies, a version and three MaxMinEntity
 * ranges. Public fields carry the state, and most accessors read or write them unchanged. getId,
 * getFileSize and getCreateTime unbox their Long fields, so they need those fields set. getType
 * upper-cases the stored value, and getVersion maps a null version to 0. The Long fields id,
 * fileSize and createTime each have both a boxed and a primitive setter.
 */
package com.lanrania.base.db;

import com.lanrania.base.model.MaxMinEntity;

public class ObdDetailsDb {
    /**
     * id is a Long and can be null, yet getId returns a primitive long.
     */
    public Long id;

    public String filePath;

    public String appFilePath;

    public String fileName;

    public String originalFileName;

    public String type;

    public String logFileName;

    public String pids;

    /**
     * pids对应的枚举值
     */
    public String pidEnums;


    public String vin;

    public Long fileSize;

    public Long createTime;

    public String deviceSoftwareVersion;

    public String deviceName;

    public String obdId;

    /**
     * isLoad is a primitive boolean, so it reads false until setLoad is called.
     */
    public boolean isLoad;

    public float frequency;

    //平均频率
    public float avgFrequency;

    public String brandName;

    public Integer version;

    public MaxMinEntity loadRange; //小车载重

    public MaxMinEntity accPosRange; //加速百分比

    public MaxMinEntity throttlePosRange;


    public long getId() {
        // Unboxes id, so a new instance whose id was never set throws NullPointerException here.
        return id;
    }

    /**
     * The Long overload takes a boxed value and accepts null. A call like setId(5L) picks the long
     * overload instead, which autoboxes into the same field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAppFilePath() {
        return appFilePath;
    }

    public void setAppFilePath(String appFilePath) {
        this.appFilePath = appFilePath;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getType() {
        // Returns the stored type upper-cased, for example "abc" becomes "ABC", while the field
        // keeps its original case. A null type throws NullPointerException.
        return type.toUpperCase();
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPids() {
        return pids;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }

    public long getFileSize() {
        // Unboxes fileSize and throws NullPointerException while the field is still null.
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCreateTime() {
        // Unboxes createTime and throws NullPointerException while the field is still null.
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public String getPidEnums() {
        return pidEnums;
    }

    public void setPidEnums(String pidEnums) {
        this.pidEnums = pidEnums;
    }

    public String getDeviceSoftwareVersion() {
        return deviceSoftwareVersion;
    }

    public void setDeviceSoftwareVersion(String deviceSoftwareVersion) {
        this.deviceSoftwareVersion = deviceSoftwareVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }


    public String getObdId() {
        return obdId;
    }

    public void setObdId(String obdId) {
        this.obdId = obdId;
    }

    public float getFrequency() {
        return frequency;
    }

    public void setFrequency(float frequency) {
        this.frequency = frequency;
    }

    public MaxMinEntity getLoadRange() {
        // The range objects are returned by reference, so changing the returned MaxMinEntity
        // changes this record.
        return loadRange;
    }

    public void setLoadRange(MaxMinEntity loadRange) {
        this.loadRange = loadRange;
    }

    public MaxMinEntity getThrottlePosRange() {
        return throttlePosRange;
    }

    public void setThrottlePosRange(MaxMinEntity throttlePosRange) {
        this.throttlePosRange = throttlePosRange;
    }

    public MaxMinEntity getAccPosRange() {
        return accPosRange;
    }

    public void setAccPosRange(MaxMinEntity accPosRange) {
        this.accPosRange = accPosRange;
    }

    public float getAvgFrequency() {
        return avgFrequency;
    }

    public void setAvgFrequency(float avgFrequency) {
        this.avgFrequency = avgFrequency;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public boolean isLoad() {
        // Follows the boolean isX and setX naming pattern, so accessor-based mapping sees a
        // property named load, not isLoad.
        return isLoad;
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }

    public String getLogFileName() {
        return logFileName;
    }

    public void setLogFileName(String logFileName) {
        this.logFileName = logFileName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getVersion() {
        // A null version reads as 0. For example, an instance whose version was never set returns
        // 0 while the field itself stays null.
        return version == null ? 0 : version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
