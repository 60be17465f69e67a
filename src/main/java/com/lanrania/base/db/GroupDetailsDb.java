/*
 * Holds one recorded session group with many attributes: ids tying it to a user, track, upload and
 * car, lap statistics, file paths, video and OBD timing, weather, import and export details, and
 * device and firmware strings. Nested data hangs off it as lists of VideoDetailsDb and
 * ScoreCircleDetailsDb and as single ObdDetailsDb, TrackDetailsDb and DlapVideoInfo objects.
 * Everything is a public field. The only method combines decade, brandName and model through
 * Utils.getGarage.
 */
package com.lanrania.base.db;

import com.lanrania.base.model.DlapVideoInfo;
import com.lanrania.base.model.GroupAdjustEditInfo;
import com.lanrania.base.model.GroupAdjustInfo;
import com.lanrania.base.utils.Utils;

import java.util.List;

public class GroupDetailsDb {

    public long id;

    public long userId;

    public String uploadId;

    public long trackId;

    public String groupId;

    public String trackTitle;

    public String deviceName;

    public int lapNum;

    /**
     * totalDistance, totalTime and the lap-time fields are primitive doubles, so an unset value
     * reads as 0.0 and cannot be told apart from a real zero.
     */
    public double totalDistance;

    public double totalTime;

    public double optLapTime;

    public double minLapTime;

    public double maxLapTime;

    public long createTime;

    public String seriaNumber;

    public String platform;

    /**
     * The adjustInfo String sits beside the adjustInfos and adjustOriginInfo objects, and nothing
     * in this class keeps them in step.
     */
    public String adjustInfo;

    /**
     * Boxed fields such as plotMaxData, version and the OBD times stay null until assigned.
     * Primitive fields such as lapNum start at 0.
     */
    public Double plotMaxData;

    public GroupAdjustInfo adjustInfos;

    public GroupAdjustEditInfo adjustOriginInfo;

    public String weatherIcon;

    public String weatherInfo;

    public String icons;

    public String eventPartner;

    public String noteTrackTitle;

    public String modifiedBrandIds;

    public int videoImportType;

    public String videoId;

    public String videoId2;

    public String videoPath2;

    public String videoFile;

    public String accInfoFile;

    public String deviceAccInfoFile;

    public String dataInfoFile;

    public String plotInfos;

    public String selectType;

    public String importInfo;

    public String exportInfo;

    public String importSource;

    public Integer version;

    public double dataInfo;

    public int needRerunUpdate;

    /**
     * The lists and nested objects (videos, laps, obd, track, video) start as null, because this
     * class never creates them.
     */
    public List<VideoDetailsDb> videos;

    public List<ScoreCircleDetailsDb> laps;

    public int deviceType;

    public String decade;

    public String brandName;

    public String model;

    public String vboComments;

    public Integer frequence;

    public String splitId;

    public Integer isShow;

    public Integer isImport;

    public Integer isGopro;

    public String goProVideoId;

    public String goProPath;

    public Long obdStartTime;

    public Long obdEndTime;

    public Integer comeFromType;

    public String obdId;

    public Long obdOffsetTime;

    public Long goProRecordStartTime;

    public Long activityId;

    public String videoCoverFileName;

    public int vehicleType;

    public int thirdRotate;

    public long carId;

    public String carIcon;

    public String brandLogo;

    public ObdDetailsDb obd;

    public TrackDetailsDb track;

    public DlapVideoInfo video;

    public String testTime;

    public Long time;

    public double maxG;
    public double maxSpeed;
    public double minSpeed;
    public double altitude;
    public double length;
    public double distance;
    public Float temperature;

    public Integer frequency;

    public double createTimes;

    /**
     * The icon array reference is shared as is, so a caller that changes its bytes changes them
     * for every holder of this object.
     */
    public byte[] icon;

    public String startLineVersion;

    public String firmwareVersion;

    public String hardVersion;

    public String lineVersion;

    public String softVersion;

    public String manufacture;

    public String modelNumber;


    public String getGarage() {
        // Passes decade, brandName and model to Utils.getGarage in that order. No null check
        // happens here first.
        return Utils.getGarage(decade, brandName, model);
    }
}
