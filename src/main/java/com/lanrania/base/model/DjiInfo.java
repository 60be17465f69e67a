/*
 * Holds the result of reading one recording: product name and library, start time as both a string
 * and a long timestamp, a duration, an error message, a list of GPSInfo samples and a
 * two-dimensional ACCL array. The setters keep the caller's list and array references rather than
 * copies, so later changes made through those references show up in the getters.
 */
package com.lanrania.base.model;

import java.util.List;

public class DjiInfo {


    private long duration;
    private String error;
    private String productName;
    private String productLibrary;
    private String startTime;
    private long startTimestamp; //开始时间戳

    public List<GPSInfo> getGpsData() {
        return gpsData;
    }

    public void setGpsData(List<GPSInfo> gpsData) {
        this.gpsData = gpsData;
    }

    private List<GPSInfo> gpsData;

    /**
     * Returns the stored array itself; no row or column size is fixed here, so callers must check
     * both lengths before indexing.
     */
    public double[][]  getACCL() {
        return ACCL;
    }

    public void setACCL(double [][] ACCL) {
        this.ACCL = ACCL;
    }

    private double[][] ACCL;




    public long getDuration() {
        return duration;
    }

    public String getError() {
        return error;
    }

    public String getProductLibrary() {
        return productLibrary;
    }

    public String getProductName() {
        return productName;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setProductLibrary(String productLibrary) {
        this.productLibrary = productLibrary;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }




}
