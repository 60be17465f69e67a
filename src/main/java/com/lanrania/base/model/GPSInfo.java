/*
 * Holds one GPS sample: lon, lat and alt, secs and days, dop, 2D and 3D speed, fix, plus time,
 * index and timestamp fields. The fields are boxed so they can hold null, but the double and int
 * getters unbox them. Each such field must therefore be set before its getter is called, or a
 * NullPointerException follows. The Integer and Long getters return null instead.
 */
package com.lanrania.base.model;

public class GPSInfo {
    private Double lon; //经线
    private Double lat; //纬线
    private Double alt; //海拔
    private Double secs; //秒数
    private Double dop; //Dop质量
    private Double speed2d; //地面平面速度
    private Double speed3d; //含高度的速度
    private Integer days;   // 天数
    private Integer fix;    //位置锁定类型
    private Integer time;
    private Integer index; //下标
    private Long timestamp;
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }


    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public double getAlt() {
        return alt;
    }

    /**
     * getDays and getSecs are the values GMPFInfo passes to getUtcTimestamp to compute a sample's
     * UTC time.
     */
    public int getDays() {
        return days;
    }

    public double getDop() {
        return dop;
    }

    public int getFix() {
        return fix;
    }

    public double getLat() {
        return lat;
    }


    public double getLon() {
        return lon;
    }

    public double getSecs() {
        return secs;
    }

    public double getSpeed2d() {
        return speed2d;
    }

    public double getSpeed3d() {
        return speed3d;
    }

    /**
     * Each field has both a primitive and a boxed setter. A primitive argument selects the
     * primitive overload and a boxed argument selects the boxed one; both write the same field,
     * and only the boxed form can store null.
     */
    public void setAlt(double alt) {
        this.alt = alt;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDop(double dop) {
        this.dop = dop;
    }

    public void setFix(int fix) {
        this.fix = fix;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setSecs(double secs) {
        this.secs = secs;
    }

    public void setSpeed2d(double speed2d) {
        this.speed2d = speed2d;
    }

    public void setSpeed3d(double speed3d) {
        this.speed3d = speed3d;
    }
    public void setAlt(Double alt) {
        this.alt = alt;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public void setDop(Double dop) {
        this.dop = dop;
    }

    public void setFix(Integer fix) {
        this.fix = fix;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setSecs(Double secs) {
        this.secs = secs;
    }

    public void setSpeed2d(Double speed2d) {
        this.speed2d = speed2d;
    }

    public void setSpeed3d(Double speed3d) {
        this.speed3d = speed3d;
    }
}
