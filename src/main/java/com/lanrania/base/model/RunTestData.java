/*
 * One sample of a timed run: time, distance, speed, position, acceleration, altitude, brake,
 * throttle, heading and a few lap-related values. The two value constructors fill different
 * subsets, and the rest come from setters or direct access to the public fields. Several private
 * fields are reachable only through getters and setters, while heading and brake are public with
 * no accessor. toString and toString1 give two different text views of the sample.
 */
package com.lanrania.base.model;

public class RunTestData {

    public double time;
    public double distance;
    public double speed;
    public double latitude;
    public double longitude;
    public double acceleration;
    public int brake;
    public double throttle;
    public double accH;           //水平加速度
    public double accV;           //垂直加速度
    public double altitude;
    private int part;
    private float angle;
    private float difTime;
    private float predictedLapTime;
    public double heading;

    public RunTestData() {

    }

    /**
     * Argument order is time, speed, acceleration, altitude, latitude, longitude, distance, accH,
     * accV, heading, which differs from the field declaration order; all are doubles, so a
     * misplaced argument compiles silently. Brake, throttle, part, angle, difTime and
     * predictedLapTime stay at 0.
     */
    public RunTestData(double time, double speed, double acceleration, double altitude,
                       double latitude, double longitude, double distance, double accH, double accV,
                       double heading) {
        this.speed = speed;
        this.time = time;
        this.acceleration = acceleration;
        this.altitude = altitude;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.accH = accH;
        this.accV = accV;
        this.heading = heading;
    }

    public double getAccH() {
        return accH;
    }

    public double getAcceleration() {
        return acceleration;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getAngle() {
        return angle;
    }

    public float getDifTime() {
        return difTime;
    }

    public double getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getPart() {
        return part;
    }

    public float getPredictedLapTime() {
        return predictedLapTime;
    }

    public double getSpeed() {
        return speed;
    }

    public double getThrottle() {
        return throttle;
    }

    public double getTime() {
        return time;
    }

    public void setAccH(double accH) {
        this.accH = accH;
    }

    public void setAcceleration(double acceleration) {
        this.acceleration = acceleration;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setDifTime(float difTime) {
        this.difTime = difTime;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public void setPredictedLapTime(float predictedLapTime) {
        this.predictedLapTime = predictedLapTime;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setThrottle(double throttle) {
        this.throttle = throttle;
    }

    public void setTime(double time) {
        this.time = time;
    }

    /**
     * Prints seven values in a fixed order starting with speed; accH, accV, heading, brake,
     * throttle and the lap-related fields are left out.
     */
    @Override
    public String toString() {
        return "DataUtils{" +
                "speed=" + speed +
                ", time=" + time +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", acceleration=" + acceleration +
                ", altitude=" + altitude +
                ", distance=" + distance +
                '}';
    }

    /**
     * Fills only time, speed, acceleration and altitude; position, distance, the two directional
     * accelerations and heading stay 0.
     */
    public RunTestData(double time, double speed, double acceleration, double altitude) {
        this.speed = speed;
        this.time = time;
        this.acceleration = acceleration;
        this.altitude = altitude;
    }

    /**
     * Joins difTime and predictedLapTime with a comma; for example, 1.5f and 62.3f give
     * "1.5,62.3".
     */
    public String toString1() {
        return difTime + "," + predictedLapTime;
    }
}
