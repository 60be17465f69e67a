/*
 * Holds one lap record: ids tying it to a user, track, group, upload and video, index ranges into
 * the data and acceleration streams, timing, speed, G and brake extremes, satellite statistics and
 * MaxMinEntity ranges. It has public fields only and no methods. Nothing checks that a start index
 * comes before its end index or that paired fields agree.
 */
package com.lanrania.base.db;

import com.lanrania.base.model.MaxMinEntity;

public class ScoreCircleDetailsDb {

    public long id;

    public long userId;

    public String uploadId;

    public long trackId;

    public String groupId;

    public String lapId;

    public String title;

    public double useTime;

    /**
     * The data and acceleration index pairs are independent fields, so each pair must be set
     * together to describe the same span.
     */
    public long startDataIndex;

    public long endDataIndex;

    public long testTime;

    public double testTimes;

    public int idx;

    public int isShare;

    public int qualify;

    public double distance;

    public float maxSpeed;

    public float minSpeed;

    public long startAccDataIndex;

    public long endAccDataIndex;

    public String sectors;

    /**
     * maxBrake is boxed and may be null, while maxG and minG are primitive floats that start at 0.
     */
    public Float maxBrake;

    /**
     * 最大重力加速度
     */
    public float maxG;

    /**
     * 最小重力加速度
     */
    public float minG;

    public String dataInfo;

    public String accelerationFile;

    public String videoId;

    public Long obdStartTime;

    public Long obdEndTime;

    public int deviceType;

    public String deviceName;

    public String dataPath;

    public Long videoStartTime;

    public Long videoEndTime;

    //使用卫星数
    public Double avgSat;

    public Integer avgNum;

    public Double avgpDOP;

    public Double avgSv4;

    //错过几点
    public Integer miss;

    public MaxMinEntity loadRang; //小车载重

    public MaxMinEntity throttlePosRang;

    public MaxMinEntity accPosRang; //加速百分比

    /**
     * isShares is a Boolean beside the int isShare, and nothing here keeps the two consistent.
     */
    public Boolean isShares;

    public int selectIndex;

}
