/*
 * Describes a track score session as public fields with no methods. It holds session-level values
 * at the top, a list of per-lap entries, and a nested type for device and recording data. Most
 * measures and times are held as text, so any numeric parsing is left to whoever reads them.
 */
package com.lanrania.base.data.http.po;

import java.util.List;

public class TrackScorePo{
    
    public String trackId;
    /**
     * Primitive fields such as userId, lapNum, garageId and splitId start at 0 when unset. Boxed
     * fields like createTime and activityId start at null.
     */
    public long  userId;
    public Double  createTime;
    public String deviceName;
    public String firmwareVersion;
    public String hardVersion;
    public String optLapTime;
    public String maxSpeed;
    public String maxG;
    public int lapNum;
    public String weatherInfo;
    public String remark;
    public long garageId;
    public long splitId;
    public String  groupId;
    public String startLineVersion;
    public String dataInfo;
    public String dataInfoURL;
    public String accFileURL;
    public String minLapTime;
    public String maxLapTime;
    public String softVersion;
    public String obdModel;
    public String obdSoftwareVersion;
    public Long activityId;

    public static class DataInfoPo {
        public Integer version;
        public String manufacture;
        public String platform;
        public String modelNumber;
        public Integer frequence;
        public Integer deviceType;
        public Double avgSv4;
        public Double avgpDOP;
        public Double avgSat;
        public Double accMax;
        public String seriaNumber;
        public String acceleration;
        public String startTime;
        public String appVersion;
    }

    /**
     * Each entry holds one lap's data. The list starts as null, not as an empty list.
     */
    public List<LapScorePo> singleScoreList;

    public static class LapScorePo {
        public String lapId;
        public long  testTime;
        public String startDataIndex;
        public String endDataIndex;
        public String distance;
        public String useTime;
        public String maxSpeed;
        public String minSpeed;
        public String maxG;
        public String minG;
        public String sectors;
        public String accDataStartIndex;
        public String accDataEndIndex;
        /**
         * Plain ints, so an unset qualify or type reads as 0.
         */
        public int qualify;
        public int type;
        public String idx;
        public String videoUrl;
        public String enditText;
        public String videoContent;
        public String videoSize;
        public String videoId;
        public String imageUrl;
        public String imageSize;
        public String coverImageUrl;
        public String groupId;
    }
}
