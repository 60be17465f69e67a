/*
 * Mutable record of one sample of time, position, speed, acceleration and related readings, plus
 * the raw text it came from in originData. Every field is public and defaults to zero or null.
 * Code may read and write them directly or through getters and setters that copy values without
 * checks. Only the fields from gpsStatus through originData have accessors.
 */
package com.lanrania.base.model;

public class TestData {
    /**
     * gpsStatus is stored as a double, and its getter and setter also use double.
     */
    public double gpsStatus;
    public double userTime;
    public double time;
    public double speed;
    public double acceleration;
    public double altitude;
    public double latitude;
    public double longitude;
    public double distance;
    public double accuracy;
    /**
     * satelliteNum and brake are ints, while the neighbouring readings are doubles.
     */
    public int satelliteNum;
    public double heading;
    public int brake;

    public double lastCompare;



    public double bestCompare;
    public double bestTime;
    public double throttle;
    public int index;
    public double accX;
    public double accY;
    public double accZ;
    /**
     * May be null; toString then prints originData='null'.
     */
    public String originData;
    /**
     * The fields from HDOP through utcTime have no getters or setters and do not appear in
     * toString, so they must be set and inspected directly.
     */
    public double HDOP;
    public double PDOP;
    public double fixType;
    public double hAcc;
    public double vAcc;
    public double sAcc;
    public double headAcc;
    /**
     * idx and index are separate fields; setIndex changes only index.
     */
    public int idx;
    public int status;
    public double sv4;
    public double historyCompare1;
    public double historyCompare2;
    public int lightNum;
    /**
     * utcTime is a long that is kept apart from the double time and userTime; setting one never
     * updates the others.
     */
    public long utcTime;


    /**
     * The order here is time then speed, but the eight-argument constructor starts with speed then
     * time. Both are doubles, so a mix-up compiles and swaps them. Latitude, longitude and every
     * other field left out stay at zero or null.
     */
    public TestData(double time, double speed, double acceleration, double altitude) {
        this.speed = speed;
        this.time = time;
        this.acceleration = acceleration;
        this.altitude = altitude;
    }

    /**
     * Leaves userTime, distance, heading, brake, throttle, the accelerometer axes and every later
     * field at zero or null.
     */
    public TestData(double speed, double time, double latitude, double longitude, double gpsStatus, int satelliteNum, double acceleration, double altitude) {
        this.speed = speed;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.gpsStatus = gpsStatus;
        this.satelliteNum = satelliteNum;
        this.acceleration = acceleration;
        this.altitude = altitude;
    }

    /**
     * Starts with every field at zero or null, for filling through setters or direct assignment.
     */
    public TestData() {
    }

    public double getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(double gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public double getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(double acceleration) {
        this.acceleration = acceleration;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public double getUserTime() {
        return userTime;
    }

    public void setUserTime(double userTime) {
        this.userTime = userTime;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public int getSatelliteNum() {
        return satelliteNum;
    }

    public void setSatelliteNum(int satelliteNum) {
        this.satelliteNum = satelliteNum;
    }

    public double getHeading() {
        return heading;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    public int getBrake() {
        return brake;
    }

    public void setBrake(int brake) {
        this.brake = brake;
    }

    public double getLastCompare() {
        return lastCompare;
    }

    public void setLastCompare(double lastCompare) {
        this.lastCompare = lastCompare;
    }

    public double getBestCompare() {
        return bestCompare;
    }

    public void setBestCompare(double bestCompare) {
        this.bestCompare = bestCompare;
    }

    public void setBestTime(double bestTime) {
        this.bestTime = bestTime;
    }

    public double getBestTime() {
        return bestTime;
    }

    public double getThrottle() {
        return throttle;
    }

    public void setThrottle(double throttle) {
        this.throttle = throttle;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getAccX() {
        return accX;
    }

    public void setAccX(double accX) {
        this.accX = accX;
    }

    public double getAccY() {
        return accY;
    }

    public void setAccY(double accY) {
        this.accY = accY;
    }

    public double getAccZ() {
        return accZ;
    }

    public void setAccZ(double accZ) {
        this.accZ = accZ;
    }

    public String getOriginData() {
        return originData;
    }

    public void setOriginData(String originData) {
        this.originData = originData;
    }

    /**
     * Prints userTime through originData, with gpsStatus listed after satelliteNum.
     */
    @Override
    public String toString() {
        return "TestData{" +
                "userTime=" + userTime +
                ", time=" + time +
                ", speed=" + speed +
                ", acceleration=" + acceleration +
                ", altitude=" + altitude +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", distance=" + distance +
                ", accuracy=" + accuracy +
                ", satelliteNum=" + satelliteNum +
                ", gpsStatus=" + gpsStatus +
                ", heading=" + heading +
                ", brake=" + brake +
                ", lastCompare=" + lastCompare +
                ", bestCompare=" + bestCompare +
                ", bestTime=" + bestTime +
                ", throttle=" + throttle +
                ", index=" + index +
                ", accX=" + accX +
                ", accY=" + accY +
                ", accZ=" + accZ +
                ", originData='" + originData + '\'' +
                '}';
    }
}
