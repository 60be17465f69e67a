/*
 * Flat record of one run segment, with public fields only and no methods: data index ranges,
 * times, distance, speeds, G range, satellite readings and status counters. Every field starts at
 * 0 or null, including the sectors array, so readers must check sectors before use.
 */
package com.lanrania.base.model;

public class RunCircleRecord {

  public int deviceVersion;//设备版本号

  public long startDataIndex;//开始点数据索引
  public long endDataIndex;//结束点数据索引

  public long startAccDataIndex;//开始点加速度数据索引
  public long endAccDataIndex;//结束点加速度数据索引

  public double baseTime;
  public long startTime;
  public double time;

  public double distance;
  public double slope;//斜率

  public double useTime;//用时
  public double baseAltitude;
  public double temperature;//温度

  public double endspeed;//结束点时的速度
  public double mTalSatelliteNum;//卫星个数
  public double mTalpDop;
  public double mTalSv4;

  public int isStart;

  public float minSpeed;//最小速度
  public float maxSpeed;//最大速度

  public float minG;//G值最小
  public float maxG;//G值最大
  public float[] sectors;
  public double avgAcceleraion;//平均加速度
  public int idx;//ID

  public int isQualified;

  public int mlapSize;

  public int type;
  public String des;
  public String dataPath;

  public int dataIndex;
  public int stepIndex;
  public int miss;
  public int bad;
}
