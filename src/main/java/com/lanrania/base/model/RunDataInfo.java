/*
 * Summary of one recorded run held in public fields: ids, track, car and device details, weather,
 * lap statistics, names of stored data files, a list of lap rows and a video row using database
 * types. There are no methods or initial values, so laps and video stay null until assigned.
 */
package com.lanrania.base.model;

import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;

import java.util.List;

public class RunDataInfo {

  public long id;
  public long createTime;
  public long userId;
  public String uploadId;

  public long trackId;
  public String trackTitle;
  public String groupId;
  public String splitId;

  public long carId;
  public String modifiedBrandIds;
  public String brandName;//品牌名称
  public String model;
  public String carIcon;//车图片
  public int vehicleType;
  public int deviceType;//设备类型
  public String firmwareVersion;
  public String deviceName;
  public String softVersion;//软件版本
  public String hardVersion;//硬件版本


  public String decade;
  public String weatherInfo;
  public String weatherIcon;
  /**
   * Boxed, so null can mark a missing reading.
   */
  public Float temperature;


  public double length;
  public double minLapTime;
  public double maxLapTime;
  public double optLapTime;
  public double maxSpeed;//最大速度
  public double dataInfo;
  public double distance;//总距离

  public int lapNum;//圈数

  public double maxG;//最大G值

  public String dataInfoFile;
  public String accInfoFile;

  public List<ScoreCircleDetailsDb> laps;
  public VideoDetailsDb video;
}
