/*
 * Holds one group record as public, mutable fields with no checks of its own: owner and car, track
 * and lap figures, device and firmware details, weather, video and OBD links, and names of stored
 * data files. Alongside the flat fields it carries related video, track, lap and OBD detail
 * objects. Its only behaviour is getGarage, which builds one value from three of the car fields.
 */
package com.lanrania.base.model.dlap;

import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.utils.Utils;

import java.util.List;

public class DlapGroupVo {
    public long id;
    public long userId;
    public String userName;
    public String userIcon;
    public long carId;
    public String icon;
    public String brandLogo;

    public long trackId; //轨迹组id
    public double createTime;
    public double altitude;
    public double distance;
    /**
     * Boxed fields such as this one can stay null when unset, while the primitive fields start at
     * zero.
     */
    public Integer isShow;

    public Integer version;
    public int lapNum;
    public double optLapTime;
    public double maxLapTime;
    public double minLapTime;
    public double maxSpeed;
    public double minSpeed;
    public double length;
    public double totalDistance;
    public double totalTime;
    public String uploadId;

    public String groupId;
    public double maxG;
    public int deviceType;
    public String deviceName;
    public int vehicleType;

    public String model;
    public String decade;
    public String brandName;
    public Integer isImport;
    public String splitId;
    public String carIcon;
    public String manufacture;
    public String trackTitle;
    public String dataInfo;
    public String selectType;
    public String modifiedBrandIds;
    public Long time;
    public Float temperature;
    public String weatherIcon;
    public String seriaNumber;
    public String hardVersion;
    public String softVersion;
    public String modelNumber;



    public String firmwareVersion;
    public String eventPartner;
    public Long activityId;
    public Integer comeFromType;

    /**
     * Hands decade, brandName and model to Utils.getGarage in that order, so any of them may still
     * be null here.
     */
    public String getGarage(){
        return Utils.getGarage(decade,brandName,model);
    }

    /**
     * These detail objects are separate from the flat fields and are null until something assigns
     * them.
     */
    public List<VideoDetailsDb> videos;
    public TrackDetailsDb track;
    public List<ScoreCircleDetailsDb> laps;
    public ObdDetailsDb obd;


    /**
     * The OBD start and end times are boxed Longs, so a record without OBD data can leave them
     * null.
     */
    public Long obdStartTime;
    public Long obdEndTime;
    public String obdId;
    public String testTime;
    public String videoPath2;//视频路径
    public String videoId2;//实际视频id





    public String videoFile;//视频路径
    public Double plotMaxData;//绘图的限制
    public String videoId;//实际视频id




    public String dataInfoFile;
    public String deviceAccInfoFile;
    public String accInfoFile;
    public String plotInfos;
    public String weatherInfo;
    public String videoCoverFileName;
    public String importInfo;
    public String exportInfo;
    public String goProVideoId;
    public String goProPath;

    /**
     * Boxed like the other optional flags, so null is possible alongside whatever numeric values
     * are used.
     */
    public Integer isGopro;
    public Integer frequency;


}
