/*
 * Flat record for one listed session. Both constructors fill id, track, top speed, best lap and
 * lap count, and the longer one also sets weatherInfo. All other fields keep 0 or null until they
 * are assigned directly, and only length has a getter and setter.
 */
package com.lanrania.base.model;

/**
 * 查询的数据session
 */
public class HistoryGroupItem {
    public long id;
    public long trackId;
    public String trackTitle;
    public float maxSpeed; //最高速度
    public float minLapTime; //最佳圈速
    public int lapNum; //圈数
    public float optLapTime; //优化圈速
    public float maxLapTime; //最大圈速
    public float maxG;
    public double dataInfo;
    public double videoId;
    public double length;
    public WeatherInfo weatherInfo;
    public String splitId; //分段id
    public String groupId;
    public long createTime;
    public long userId;

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public HistoryGroupItem(long id, long trackId, String trackTitle, float maxSpeed, float minLapTime, int lapNum, WeatherInfo weatherInfo) {
        this.id = id;
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.maxSpeed = maxSpeed;
        this.minLapTime = minLapTime;
        this.lapNum = lapNum;
        this.weatherInfo = weatherInfo;
    }

    /**
     * Leaves weatherInfo null, so anything that reads that field must handle null.
     */
    public HistoryGroupItem(long id, long trackId, String trackTitle, float maxSpeed, float minLapTime, int lapNum) {
        this.id = id;
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.maxSpeed = maxSpeed;
        this.minLapTime = minLapTime;
        this.lapNum = lapNum;
    }
}
