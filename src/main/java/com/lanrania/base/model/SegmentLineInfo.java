/*
 * Describes one lap of a run: its id, start time and distance, lap distance, lap time, a time
 * difference and the difference to the best lap, a GPS index range, and four map positions as
 * LatLng. Three value constructors fill different subsets, leaving the difference fields, base
 * index and best-time index to setters. All state is private and read or written through plain
 * accessors with no checks, and toString prints most of it.
 */
package com.lanrania.base.model;

import com.google.android.gms.maps.model.LatLng;

public class SegmentLineInfo {
  private int id;
  private float startTime;//开始时间
  private float startDistance;//开始距离
  private float distance;//圈距
  private float userTime;//圈速
  private float difTime;//时间差

  private float difBestTime;//与最优圈的时间差
  /**
   * The only field left out of toString; it is set solely through setBaseIndex.
   */
  private long baseIndex;
  private boolean isBest;//是否最优圈
  private int startIndex;//gps开始点索引
  private int endIndex;//gps结束点索引
  private int bestTimeIndex;

  /**
   * Two separate pairs of positions are kept, and no code here relates one pair to the other; all
   * four stay null unless the full constructor or a setter fills them.
   */
  private LatLng startLatlng;
  private LatLng endLatlng;

  private LatLng startPoint;
  private LatLng endPoint;

  public SegmentLineInfo() {
  }

  /**
   * Argument order is id, start time, start distance, distance, lap time, then the two GPS indexes
   * and the four positions; difTime, difBestTime, isBest, baseIndex and bestTimeIndex stay at
   * their defaults.
   */
  public SegmentLineInfo(int id, float startTime, float startDistance, float distance,
      float userTime, int startIndex, int endIndex, LatLng startLatlng, LatLng endLatlng,
      LatLng startPoint, LatLng endPoint) {
    this.startTime = startTime;
    this.startDistance = startDistance;
    this.distance = distance;
    this.id = id;
    this.userTime = userTime;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.startLatlng = startLatlng;
    this.endLatlng = endLatlng;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
  }

  /**
   * Sets only id and distance; times, indexes and positions stay 0 or null.
   */
  public SegmentLineInfo(int id, float distance) {
    this.distance = distance;
    this.id = id;
  }

  /**
   * Sets id, lap time and the best flag; distance and positions stay 0 or null.
   */
  public SegmentLineInfo(int id, float userTime, boolean isBest) {
    this.userTime = userTime;
    this.id = id;
    this.isBest = isBest;
  }

  public long getBaseIndex() {
    return baseIndex;
  }

  public int getBestTimeIndex() {
    return bestTimeIndex;
  }

  public float getDifBestTime() {
    return difBestTime;
  }

  public float getDifTime() {
    return difTime;
  }

  public float getDistance() {
    return distance;
  }

  public int getEndIndex() {
    return endIndex;
  }

  public LatLng getEndLatlng() {
    return endLatlng;
  }

  public LatLng getEndPoint() {
    return endPoint;
  }

  public int getId() {
    return id;
  }

  public float getStartDistance() {
    return startDistance;
  }

  public int getStartIndex() {
    return startIndex;
  }

  public LatLng getStartLatlng() {
    return startLatlng;
  }

  public LatLng getStartPoint() {
    return startPoint;
  }

  public float getStartTime() {
    return startTime;
  }

  public float getUserTime() {
    return userTime;
  }

  /**
   * Set only by the three-argument constructor or setBest, and never derived from userTime.
   */
  public boolean isBest() {
    return isBest;
  }

  public void setBaseIndex(long baseIndex) {
    this.baseIndex = baseIndex;
  }

  public void setBest(boolean best) {
    isBest = best;
  }

  public void setBestTimeIndex(int bestTimeIndex) {
    this.bestTimeIndex = bestTimeIndex;
  }

  public void setDifBestTime(float difBestTime) {
    this.difBestTime = difBestTime;
  }

  public void setDifTime(float difTime) {
    this.difTime = difTime;
  }

  public void setDistance(float distance) {
    this.distance = distance;
  }

  public void setEndIndex(int endIndex) {
    this.endIndex = endIndex;
  }

  public void setEndLatlng(LatLng endLatlng) {
    this.endLatlng = endLatlng;
  }

  public void setEndPoint(LatLng endPoint) {
    this.endPoint = endPoint;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setStartDistance(float startDistance) {
    this.startDistance = startDistance;
  }

  public void setStartIndex(int startIndex) {
    this.startIndex = startIndex;
  }

  public void setStartLatlng(LatLng startLatlng) {
    this.startLatlng = startLatlng;
  }

  public void setStartPoint(LatLng startPoint) {
    this.startPoint = startPoint;
  }

  public void setStartTime(float startTime) {
    this.startTime = startTime;
  }

  public void setUserTime(float userTime) {
    this.userTime = userTime;
  }

  @Override public String toString() {
    return "SegmentLineInfo{" +
        "id=" + id +
        ", userTime=" + userTime +
        ", distance=" + distance +
        ", isBest=" + isBest +
        ", difBestTime=" + difBestTime +
        ", bestTimeIndex=" + bestTimeIndex +
        ", difTime=" + difTime +
        ", startIndex=" + startIndex +
        ", endIndex=" + endIndex +
        ", startLatlng=" + startLatlng +
        ", endLatlng=" + endLatlng +
        ", startPoint=" + startPoint +
        ", endPoint=" + endPoint +
        ", startTime=" + startTime +
        ", startDistance=" + startDistance +
        '}';
  }
}
