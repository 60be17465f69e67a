package com.lanrania.base.db.vo;

/**
 * The user's totals over all stored sessions (GroupDetailsDao.getUserGroup): distance, number of
 * sessions with laps, top speed and best lap.
 */
public class UserGroupVo {

    private double distance;

    private int trackNum;

    private double maxSpeed;

    private double minLapTime;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getTrackNum() {
        return trackNum;
    }

    public void setTrackNum(int trackNum) {
        this.trackNum = trackNum;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public double getMinLapTime() {
        return minLapTime;
    }

    public void setMinLapTime(double minLapTime) {
        this.minLapTime = minLapTime;
    }
}
