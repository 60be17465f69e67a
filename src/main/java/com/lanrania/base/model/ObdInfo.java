/*
 * Snapshot of vehicle readings tied to one timestamp, with fields that are both public and wrapped
 * in getters and setters, so callers may use either path. Apart from the time, every reading uses
 * a boxed type, letting null mark a value that was not reported.
 */
package com.lanrania.base.model;

public class ObdInfo {

  /**
   * Primitive, so it reads 0 rather than null before it is set.
   */
  public long time;
  /**
   * Getters return these boxed values as they are; unboxing a null reading into an int or double
   * throws NullPointerException, so callers must check for null first.
   */
  public Integer rpm;
  public Double speed;
  public Double oilTemp;
  public Double waterTemp;
  public Double turbineTemp;
  public Integer gear;
  public Double acc;
  public Double boost;
  public Double brake;
  public Double oilQuantity;

  public Double getAcc() {
    return acc;
  }

  public Double getBoost() {
    return boost;
  }

  public Double getBrake() {
    return brake;
  }

  public Integer getGear() {
    return gear;
  }

  public Double getOilQuantity() {
    return oilQuantity;
  }

  public Double getOilTemp() {
    return oilTemp;
  }

  public Integer getRpm() {
    return rpm;
  }

  public Double getSpeed() {
    return speed;
  }

  public long getTime() {
    return time;
  }

  public Double getTurbineTemp() {
    return turbineTemp;
  }

  public Double getWaterTemp() {
    return waterTemp;
  }

  public void setAcc(Double acc) {
    this.acc = acc;
  }

  public void setBoost(Double boost) {
    this.boost = boost;
  }

  public void setBrake(Double brake) {
    this.brake = brake;
  }

  public void setGear(Integer gear) {
    this.gear = gear;
  }

  public void setOilQuantity(Double oilQuantity) {
    this.oilQuantity = oilQuantity;
  }

  public void setOilTemp(Double oilTemp) {
    this.oilTemp = oilTemp;
  }

  public void setRpm(Integer rpm) {
    this.rpm = rpm;
  }

  public void setSpeed(Double speed) {
    this.speed = speed;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public void setTurbineTemp(Double turbineTemp) {
    this.turbineTemp = turbineTemp;
  }

  public void setWaterTemp(Double waterTemp) {
    this.waterTemp = waterTemp;
  }
}
