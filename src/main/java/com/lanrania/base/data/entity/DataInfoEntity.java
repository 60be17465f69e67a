/*
 * Holds one sample of a driving record as a mutable bean: phone and GPS time, speed, acceleration,
 * altitude, corrected and raw position, distance, lap comparison values, segment index and sensor
 * readings. The class can be cloned and passed through an Android Parcel. writeToParcel and the
 * Parcel constructor must stay in lockstep: they use the same field order, and brake is preceded
 * by a presence byte so that a null value survives the round trip. Some fields are deliberately
 * kept out of that stream, and clone shares their object references with the copy.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.model.ObdInfo;

import java.util.Map;

public class DataInfoEntity implements Parcelable, Cloneable {

    private float userTime;//手机系统时间
    private float time;//GPS时间
    private float speed;//速度
    private float acc;//加速度
    private float alt;//海拔高度
    private double lat;//纬度
    private double lng;//经度
    private float distance;//距离
    private int satelliteNum;//GPS卫星数量
    private float heading;//航向角度
    /**
     * brake is boxed so that "no value" (null) is kept apart from a real 0. getBrake hides the
     * difference by returning 0, while writeToParcel keeps it with a flag byte.
     */
    private Integer brake;//制动力
    private float lastCompare;// 当前圈差值
    private float bestCompare;// 最快圈差值
    private float bestTime;//最快计时
    private int idx;
    /**
     * talDistance and angle are public as well as having accessors, so other code can change them
     * without going through the setters.
     */
    public double talDistance;// 总圈距离
    public double angle;//夹角
    private float smoothSpeed; // 平滑速度
    private double timeD;
    /**
     * The accessors for this flag are named isMarker() and setMarker(), following the boolean bean
     * convention, not getIsMarker.
     */
    private boolean isMarker;
    private int segmentIndex;//所在段索引
    private float oriDistance;//原始距离

    //OBD
    private float steerAngle;//方向盘转角
    private double obdTime;//obd的timestamp

    private long utcTime;


    private double oriLat;//纬度
    private double oriLng;//经度

    /**
     * obdInfo and pidMap are plain object references. They are not written to the Parcel, and
     * clone hands the same instances to the copy.
     */
    private ObdInfo obdInfo;
    private float accX, accY, accZ, accuracy;
    private float avgBrake;

   private Map<PidEnum, Object> pidMap;

    /**
     * Object.clone on a Cloneable class copies each field by value. Primitives become independent,
     * but obdInfo and pidMap still point at the same objects, so putting an entry into pidMap
     * through either copy is seen by both. brake is an immutable Integer, so sharing it is
     * harmless.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public float getUserTime() {
        return userTime;
    }

    public void setUserTime(float userTime) {
        this.userTime = userTime;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getAcc() {
        return acc;
    }

    public void setAcc(float acc) {
        this.acc = acc;
    }

    public float getAlt() {
        return alt;
    }

    public void setAlt(float alt) {
        this.alt = alt;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getOriLat() {
        return oriLat;
    }

    public void setOriLat(double oriLat) {
        this.oriLat = oriLat;
    }

    public double getOriLng() {
        return oriLng;
    }

    public void setOriLng(double oriLng) {
        this.oriLng = oriLng;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getSatelliteNum() {
        return satelliteNum;
    }

    public void setSatelliteNum(int satelliteNum) {
        this.satelliteNum = satelliteNum;
    }

    public float getHeading() {
        return heading;
    }

    public void setHeading(float heading) {
        this.heading = heading;
    }

    public float getSteerAngle() {
        return steerAngle;
    }

    public void setSteerAngle(float steerAngle) {
        this.steerAngle = steerAngle;
    }

    public float getAvgBrake() {
        return avgBrake;
    }

    public void setAvgBrake(float avgBrake) {
        this.avgBrake = avgBrake;
    }

    public double getObdTime() {
        return obdTime;
    }

    public void setObdTime(double obdTime) {
        this.obdTime = obdTime;
    }

    public Map<PidEnum, Object> getPidMap() {
        return pidMap;
    }

    public void setPidMap( Map<PidEnum, Object>  pidMap) {
        this.pidMap = pidMap;
    }

    public float getAccX() {
        return accX;
    }

    public void setAccX(float accX) {
        this.accX = accX;
    }

    public float getAccY() {
        return accY;
    }

    public void setAccY(float accY) {
        this.accY = accY;
    }

    public float getAccZ() {
        return accZ;
    }

    public void setAccZ(float accZ) {
        this.accZ = accZ;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * A null brake maps to 0, so callers cannot tell an unset value from a real zero. For example,
     * the five-argument constructor leaves brake null, and this method then returns 0.
     */
    public int getBrake() {
        if (brake==null){
            return 0;
        }
        return brake;
    }

    public ObdInfo getObdInfo() {
        return obdInfo;
    }

    public long getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(long utcTime) {
        this.utcTime = utcTime;
    }

    public void setObdInfo(ObdInfo obdInfo) {
        this.obdInfo = obdInfo;
    }

    /**
     * Two overloads exist. A primitive argument selects this one and is boxed into brake. An
     * Integer variable or a null literal selects the next one, which is the only way to clear
     * brake back to null.
     */
    public void setBrake(int brake) {
        this.brake = brake;
    }

    public void setBrake( Integer brake) {
        this.brake = brake;
    }

    public float getLastCompare() {
        return lastCompare;
    }

    public void setLastCompare(float lastCompare) {
        this.lastCompare = lastCompare;
    }

    public float getBestCompare() {
        return bestCompare;
    }

    public void setBestCompare(float bestCompare) {
        this.bestCompare = bestCompare;
    }

    public float getBestTime() {
        return bestTime;
    }

    public void setBestTime(float bestTime) {
        this.bestTime = bestTime;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public double getTalDistance() {
        return talDistance;
    }

    public void setTalDistance(double talDistance) {
        this.talDistance = talDistance;
    }

    public boolean isMarker() {
        return isMarker;
    }

    public void setMarker(boolean marker) {
        isMarker = marker;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public float getSmoothSpeed() {
        return smoothSpeed;
    }

    public void setSmoothSpeed(float smoothSpeed) {
        this.smoothSpeed = smoothSpeed;
    }

    public double getTimeD() {
        return timeD;
    }

    public void setTimeD(double timeD) {
        this.timeD = timeD;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public float getOriDistance() {
        return oriDistance;
    }

    public void setOriDistance(float oriDistance) {
        this.oriDistance = oriDistance;
    }

    /**
     * Lists most fields, but leaves out oriLat, oriLng, oriDistance, steerAngle, obdTime, utcTime,
     * obdInfo, avgBrake and pidMap. An unset brake prints as "null" here, although getBrake would
     * report 0.
     */
    @Override
    public String toString() {
        return "DataInfoEntity{" +
                "userTime=" + userTime +
                ", time=" + time +
                ", speed=" + speed +
                ", acc=" + acc +
                ", alt=" + alt +
                ", lat=" + lat +
                ", lng=" + lng +
                ", distance=" + distance +
                ", satelliteNum=" + satelliteNum +
                ", heading=" + heading +
                ", brake=" + brake +
                ", lastCompare=" + lastCompare +
                ", bestCompare=" + bestCompare +
                ", bestTime=" + bestTime +
                ", idx=" + idx +
                ", accX=" + accX +
                ", accY=" + accY +
                ", accZ=" + accZ +
                ", accuracy=" + accuracy +
                ", talDistance=" + talDistance +
                ", angle=" + angle +
                ", smoothSpeed=" + smoothSpeed +
                ", timeD=" + timeD +
                ", isMarker=" + isMarker +
                ", segmentIndex=" + segmentIndex +
                '}';
    }
    /**
     * Gives a shorter form with only the timing, speed, position, distance, lap comparison,
     * smoothed speed and segment fields.
     */
    public String toString2() {
        return "DataInfoEntity{" +
                "userTime=" + userTime +
                ", time=" + time +
                ", speed=" + speed +
                ", lat=" + lat +
                ", lng=" + lng +
                ", distance=" + distance +
                ", lastCompare=" + lastCompare +
                ", bestCompare=" + bestCompare +
                ", bestTime=" + bestTime +
                ", talDistance=" + talDistance +
                ", smoothSpeed=" + smoothSpeed +
                ", timeD=" + timeD +
                ", segmentIndex=" + segmentIndex +
                '}';
    }
    /**
     * Returns 0 because the Parcel carries only primitives and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a fixed sequence that the Parcel constructor reads back with the same types in the
     * same order. A new field must be added at the same position in both places, or every later
     * value is read from the wrong offset. steerAngle, obdTime, utcTime, avgBrake, obdInfo and
     * pidMap are not written, so an instance rebuilt from a Parcel has them at 0 or null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.userTime);
        dest.writeFloat(this.time);
        dest.writeFloat(this.speed);
        dest.writeFloat(this.acc);
        dest.writeFloat(this.alt);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.oriLat);
        dest.writeDouble(this.oriLng);
        dest.writeFloat(this.distance);
        dest.writeInt(this.satelliteNum);
        dest.writeFloat(this.heading);
        // A presence byte comes before the value. A null brake writes a single byte 0, while a
        // brake of 7 writes byte 1 and then the int 7.
        if (this.brake == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.brake);
        }
        dest.writeFloat(this.lastCompare);
        dest.writeFloat(this.bestCompare);
        dest.writeFloat(this.bestTime);
        dest.writeInt(this.idx);
        dest.writeFloat(this.accX);
        dest.writeFloat(this.accY);
        dest.writeFloat(this.accZ);
        dest.writeFloat(this.accuracy);
        dest.writeDouble(this.talDistance);
        dest.writeDouble(this.angle);
        dest.writeFloat(this.smoothSpeed);
        dest.writeDouble(this.timeD);
        // The boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isMarker ? (byte) 1 : (byte) 0);
        dest.writeInt(this.segmentIndex);
        dest.writeFloat(this.oriDistance);
    }

    /**
     * Leaves every field at its Java default: numbers are 0, isMarker is false, and brake, obdInfo
     * and pidMap are null.
     */
    public DataInfoEntity() {
    }

    /**
     * Mirrors writeToParcel step by step. Reading out of order would silently assign, for example,
     * a float's bytes to the next field.
     */
    public DataInfoEntity(Parcel in) {
        this.userTime = in.readFloat();
        this.time = in.readFloat();
        this.speed = in.readFloat();
        this.acc = in.readFloat();
        this.alt = in.readFloat();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.oriLat = in.readDouble();
        this.oriLng = in.readDouble();
        this.distance = in.readFloat();
        this.satelliteNum = in.readInt();
        this.heading = in.readFloat();
        // A zero flag byte means no int follows, so brake stays null and getBrake returns 0 after
        // the round trip as well.
        if (in.readByte() == 0) {
            brake = null;
        } else {
            brake = in.readInt();
        }
        this.lastCompare = in.readFloat();
        this.bestCompare = in.readFloat();
        this.bestTime = in.readFloat();
        this.idx = in.readInt();
        this.accX = in.readFloat();
        this.accY = in.readFloat();
        this.accZ = in.readFloat();
        this.accuracy = in.readFloat();
        this.talDistance = in.readDouble();
        this.angle = in.readDouble();
        this.smoothSpeed = in.readFloat();
        this.timeD = in.readDouble();
        this.isMarker = in.readByte() != 0;
        this.segmentIndex = in.readInt();
        this.oriDistance = in.readFloat();
    }

    /**
     * The Android framework uses this static CREATOR to rebuild instances from a Parcel. newArray
     * only allocates an array whose slots are null.
     */
    public static final Creator<DataInfoEntity> CREATOR = new Creator<DataInfoEntity>() {
        @Override
        public DataInfoEntity createFromParcel(Parcel source) {
            return new DataInfoEntity(source);
        }

        @Override
        public DataInfoEntity[] newArray(int size) {
            return new DataInfoEntity[size];
        }
    };
    /**
     * Sets only time, speed, lat, lng and distance. Every other field keeps its default, including
     * a null brake.
     */
    public DataInfoEntity( float time, float speed, double lat, double lng, float distance) {
        this.time = time;
        this.speed = speed;
        this.lat = lat;
        this.lng = lng;
        this.distance = distance;
    }
}
