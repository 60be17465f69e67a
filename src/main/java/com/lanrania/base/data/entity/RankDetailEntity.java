/*
 * Carries one ranking-detail record as a flat set of nullable fields and lets Android pass it
 * between components through a Parcel. writeToParcel walks the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Together the
 * two methods define one wire format, so they must be edited together. Boxed numeric fields are
 * framed by a presence byte, while strings are written as they are. The getters and setters only
 * read and assign fields, with no checks or conversion.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every numeric field is a boxed type, so each may be null, and the parcel format keeps null apart
 * from zero through a presence byte written before the value.
 */
public class RankDetailEntity implements Parcelable {
    /**
     * Leaves every field null, and callers fill it through setters or the public fields. Parceling
     * such an object writes a 0 presence byte for each boxed number and a null string for each
     * text field, and reading that back gives an object that is again all null.
     */
    public RankDetailEntity() {

    }

    /**
     * Rebuilds an object from a Parcel positioned at data written by writeToParcel. The stream
     * carries no field names, only positions, so this read sequence must match the write sequence
     * step for step. Skipping or reordering one read makes every later field take bytes meant for
     * another field, often without any exception.
     */
    public RankDetailEntity(Parcel in) {
        // Presence byte: 0 means the writer held null and no value follows, so the long is not
        // read. Any other byte means a long follows. For example, id = 42 is written as byte 1
        // then long 42 and comes back as 42, while id = null is the single byte 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        // Strings need no presence byte because Parcel's writeString and readString already encode
        // null themselves.
        userName = in.readString();
        chineseName = in.readString();
        userIcon = in.readString();
        models = in.readString();
        // decace is read into its own slot, separate from decade further down, and each occupies
        // its own position in the stream.
        decace = in.readString();
        modifiedBrandIds = in.readString();
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        if (in.readByte() == 0) {
            ctime = null;
        } else {
            ctime = in.readLong();
        }
        // videoURL is read here and videoUrl later in its own slot. They are different fields at
        // different positions, so swapping the two reads would exchange their values.
        videoURL = in.readString();
        videoSize = in.readString();
        imageSize = in.readString();
        brandName = in.readString();
        decade = in.readString();
        model = in.readString();
        // gid and garageId are Integers and use readInt. The read width must equal the width the
        // writer used, because a wider or narrower read here would shift every field that follows.
        if (in.readByte() == 0) {
            gid = null;
        } else {
            gid = in.readInt();
        }
        if (in.readByte() == 0) {
            garageId = null;
        } else {
            garageId = in.readInt();
        }
        groupId = in.readString();
        if (in.readByte() == 0) {
            lapNum = null;
        } else {
            lapNum = in.readInt();
        }
        if (in.readByte() == 0) {
            // Each float from gmaxG to optLapTime has its own presence byte, so a null gmaxG does
            // not change whether maxLapTime is read.
            gmaxG = null;
        } else {
            gmaxG = in.readFloat();
        }
        if (in.readByte() == 0) {
            maxLapTime = null;
        } else {
            maxLapTime = in.readFloat();
        }
        if (in.readByte() == 0) {
            gmaxSpeed = null;
        } else {
            gmaxSpeed = in.readFloat();
        }
        if (in.readByte() == 0) {
            minLapTime = null;
        } else {
            minLapTime = in.readFloat();
        }
        if (in.readByte() == 0) {
            optLapTime = null;
        } else {
            optLapTime = in.readFloat();
        }
        if (in.readByte() == 0) {
            trackId = null;
        } else {
            trackId = in.readLong();
        }
        trackTitle = in.readString();
        weatherInfo = in.readString();
        dataInfo = in.readString();
        imageURL = in.readString();
        dataInfoURL = in.readString();
        accFileURL = in.readString();
        videoUrl = in.readString();
        coverImageUrl = in.readString();
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        icon = in.readString();
        name = in.readString();
        scoreId = in.readString();
        // The start and end indexes and idx are independent Integers. Nothing here checks that a
        // start is below its end, so whatever pair the writer held, including a null on one side
        // only, is restored unchanged.
        if (in.readByte() == 0) {
            accDataStartIndex = null;
        } else {
            accDataStartIndex = in.readInt();
        }
        if (in.readByte() == 0) {
            accDataEndIndex = null;
        } else {
            accDataEndIndex = in.readInt();
        }
        if (in.readByte() == 0) {
            startDataIndex = null;
        } else {
            startDataIndex = in.readInt();
        }
        if (in.readByte() == 0) {
            endDataIndex = null;
        } else {
            endDataIndex = in.readInt();
        }
        if (in.readByte() == 0) {
            idx = null;
        } else {
            idx = in.readInt();
        }
        lapId = in.readString();
        if (in.readByte() == 0) {
            maxG = null;
        } else {
            maxG = in.readFloat();
        }
        if (in.readByte() == 0) {
            maxSpeed = null;
        } else {
            maxSpeed = in.readFloat();
        }
        if (in.readByte() == 0) {
            minSpeed = null;
        } else {
            minSpeed = in.readFloat();
        }
        enditText = in.readString();
        if (in.readByte() == 0) {
            // distance is the only Double, so it is read with readDouble to match writeDouble on
            // the write side.
            distance = null;
        } else {
            distance = in.readDouble();
        }
        if (in.readByte() == 0) {
            // testTime is a Long while the useTime that follows is a Float, and each read must
            // keep the type of its own field.
            testTime = null;
        } else {
            testTime = in.readLong();
        }
        if (in.readByte() == 0) {
            useTime = null;
        } else {
            useTime = in.readFloat();
        }
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        startLine = in.readString();
        endLine = in.readString();
        bothSidePath = in.readString();
        singleCirclePat = in.readString();
        if (in.readByte() == 0) {
            boundsType = null;
        } else {
            boundsType = in.readInt();
        }
        if (in.readByte() == 0) {
            routerType = null;
        } else {
            routerType = in.readInt();
        }
        if (in.readByte() == 0) {
            addressId = null;
        } else {
            addressId = in.readLong();
        }
        province = in.readString();
        city = in.readString();
        country = in.readString();
        split = in.readString();
        if (in.readByte() == 0) {
            vehicleType = null;
        } else {
            vehicleType = in.readInt();
        }
        startLineArrJson = in.readString();
        startLineVersion = in.readString();
        if (in.readByte() == 0) {
            frequency = null;
        } else {
            frequency = in.readInt();
        }
        // These last four strings close the stream, and any field added later must be read after
        // them here and written after them at the end of writeToParcel.
        pathFileUrl = in.readString();
        videoContent = in.readString();
        obdModel = in.readString();
        obdSoftwareVersion = in.readString();
    }

    /**
     * The Parcelable machinery looks up this factory by its public static name CREATOR to recreate
     * objects and arrays of this class. Renaming or removing it stops instances from being
     * unparceled.
     */
    public static final Creator<RankDetailEntity> CREATOR = new Creator<RankDetailEntity>() {
        @Override
        public RankDetailEntity createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes the bytes that writeToParcel
            // produced for one object.
            return new RankDetailEntity(in);
        }

        @Override
        public RankDetailEntity[] newArray(int size) {
            // Returns a new array with size slots, each null until filled.
            return new RankDetailEntity[size];
        }
    };

    /**
     * Accessors for obdModel and obdSoftwareVersion. Both fields are also public, so other code
     * can read or change them without going through these methods.
     */
    public String getObdModel() {
        return obdModel;
    }

    public String getObdSoftwareVersion() {
        return obdSoftwareVersion;
    }

    public void setObdModel(String obdModel) {
        this.obdModel = obdModel;
    }

    public void setObdSoftwareVersion(String obdSoftwareVersion) {
        this.obdSoftwareVersion = obdSoftwareVersion;
    }

    public String getPathFileUrl() {
        return pathFileUrl;
    }

    public void setPathFileUrl(String pathFileUrl) {
        this.pathFileUrl = pathFileUrl;
    }

    /**
     * split is parceled as a plain string between country and vehicleType, so a null or empty
     * value survives the round trip as it was.
     */
    public String getSplit() {
        return split;
    }

    public void setSplit(String split) {
        this.split = split;
    }

    /**
     * Field declaration order here has no effect on the parcel format. Only the order of reads in
     * the constructor and writes in writeToParcel matters.
     */
    private Long id;
    private String userName;
    private String chineseName;
    private String userIcon;
    private String models;
    /**
     * decace and decade are two separate fields, each with its own accessors and parcel slot, and
     * setting one leaves the other unchanged.
     */
    private String decace;
    private String modifiedBrandIds;
    private Long createTime;
    private Long ctime;
    /**
     * videoURL is distinct from videoUrl below. Each has its own accessors and its own place in
     * the stream.
     */
    private String videoURL;
    private String videoSize;
    private String imageSize;
    private String brandName;
    private String decade;
    private String model;
    private Integer gid;
    private Integer garageId;
    private String groupId;
    private Integer lapNum;
    private Float gmaxG;
    private Float maxLapTime;
    private Float gmaxSpeed;
    private Float minLapTime;
    private Float optLapTime;
    private Long trackId;
    private String trackTitle;
    private String weatherInfo;
    private String dataInfo;
    private String imageURL;
    private String dataInfoURL;
    private String accFileURL;
    /**
     * videoUrl is reachable through two accessor pairs, getVideoUr/setVideoUr and
     * getVideoUrl/setVideoUrl, and both pairs touch this single field.
     */
    private String videoUrl;
    /**
     * coverImageUrl is likewise shared by getCoverImageUr/setCoverImageUr and
     * getCoverImageUrl/setCoverImageUrl.
     */
    private String coverImageUrl;
    private Long userId;
    private String icon;
    private String name;
    private String scoreId;
    private Integer accDataStartIndex;
    private Integer accDataEndIndex;
    private Integer startDataIndex;
    private Integer endDataIndex;
    private Integer idx;
    private String lapId;
    private Float maxG;
    private Float maxSpeed;
    private Float minSpeed;
    private String enditText;
    private Double distance;
    private Long testTime;
    private Float useTime;
    private Integer type;
    private String startLine;
    private String endLine;
    private String bothSidePath;
    private String singleCirclePat;
    private Integer boundsType;
    private Integer routerType;
    private Long addressId;
    private String province;
    private String city;
    private String country;
    private String split;
    private Integer vehicleType;
    private String startLineArrJson;
    private String startLineVersion;
    private Integer frequency;
    private String pathFileUrl;
    /**
     * These three fields are public, unlike the rest, and are still parceled as the final three
     * strings.
     */
    public String videoContent;
    public String obdModel;
    public String obdSoftwareVersion;


    /**
     * Returns the same coverImageUrl that getCoverImageUrl returns, so a value set through either
     * setter is visible through both getters.
     */
    public String getCoverImageUr() {
        return coverImageUrl;
    }

    public void setCoverImageUr(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    /**
     * Reads videoUrl, the same field as getVideoUrl, and not videoURL.
     */
    public String getVideoUr() {
        return videoUrl;
    }

    /**
     * Assigns videoUrl, the same field setVideoUrl writes, so the later of the two calls wins.
     */
    public void setVideoUr(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setScoreId(String scoreId) {
        this.scoreId = scoreId;
    }

    public String getScoreId() {
        return scoreId;
    }

    public String getDataInfo() {
        return dataInfo;
    }

    public void setVideoContent(String videoContent) {
        this.videoContent = videoContent;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public void setDataInfo(String dataInfo) {
        this.dataInfo = dataInfo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public String getModifiedBrandIds() {
        return modifiedBrandIds;
    }

    public void setModifiedBrandIds(String modifiedBrandIds) {
        this.modifiedBrandIds = modifiedBrandIds;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDecade() {
        return decade;
    }

    public void setDecade(String decade) {
        this.decade = decade;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }


    public String getWeatherInfo() {
        return weatherInfo;
    }

    public void setWeatherInfo(String weatherInfo) {
        this.weatherInfo = weatherInfo;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getDataInfoURL() {
        return dataInfoURL;
    }

    public void setDataInfoURL(String dataInfoURL) {
        this.dataInfoURL = dataInfoURL;
    }

    public String getAccFileURL() {
        return accFileURL;
    }

    public void setAccFileURL(String accFileURL) {
        this.accFileURL = accFileURL;
    }

    public Long getTrackId() {
        return trackId;
    }

    public void setTrackId(Long trackId) {
        this.trackId = trackId;
    }

    public Integer getGid() {
        return gid;
    }

    public void setGid(Integer gid) {
        this.gid = gid;
    }

    /**
     * id may be null, both on a fresh object and after unparceling data whose presence byte was 0.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getLapNum() {
        return lapNum;
    }

    public void setLapNum(Integer lapNum) {
        this.lapNum = lapNum;
    }

    public String getDecace() {
        return decace;
    }

    public void setDecace(String decace) {
        this.decace = decace;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Integer getGarageId() {
        return garageId;
    }

    public void setGarageId(Integer garageId) {
        this.garageId = garageId;
    }

    public Float getGmaxG() {
        return gmaxG;
    }

    public void setGmaxG(Float gmaxG) {
        this.gmaxG = gmaxG;
    }

    public Float getMaxLapTime() {
        return maxLapTime;
    }

    public void setMaxLapTime(Float maxLapTime) {
        this.maxLapTime = maxLapTime;
    }

    public Float getGmaxSpeed() {
        return gmaxSpeed;
    }

    public void setGmaxSpeed(Float gmaxSpeed) {
        this.gmaxSpeed = gmaxSpeed;
    }

    public Float getMinLapTime() {
        return minLapTime;
    }

    public void setMinLapTime(Float minLapTime) {
        this.minLapTime = minLapTime;
    }

    public Float getOptLapTime() {
        return optLapTime;
    }

    public void setOptLapTime(Float optLapTime) {
        this.optLapTime = optLapTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAccDataStartIndex() {
        return accDataStartIndex;
    }

    public void setAccDataStartIndex(Integer accDataStartIndex) {
        this.accDataStartIndex = accDataStartIndex;
    }

    public Integer getAccDataEndIndex() {
        return accDataEndIndex;
    }

    public void setAccDataEndIndex(Integer accDataEndIndex) {
        this.accDataEndIndex = accDataEndIndex;
    }

    public Integer getStartDataIndex() {
        return startDataIndex;
    }

    public void setStartDataIndex(Integer startDataIndex) {
        this.startDataIndex = startDataIndex;
    }

    public Integer getEndDataIndex() {
        return endDataIndex;
    }

    public void setEndDataIndex(Integer endDataIndex) {
        this.endDataIndex = endDataIndex;
    }

    public Integer getIdx() {
        return idx;
    }

    public void setIdx(Integer idx) {
        this.idx = idx;
    }

    public String getLapId() {
        return lapId;
    }

    public void setLapId(String lapId) {
        this.lapId = lapId;
    }

    public Float getMaxG() {
        return maxG;
    }

    public void setMaxG(Float maxG) {
        this.maxG = maxG;
    }

    public Float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(Float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public Float getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(Float minSpeed) {
        this.minSpeed = minSpeed;
    }

    public String getEnditText() {
        return enditText;
    }

    public void setEnditText(String enditText) {
        this.enditText = enditText;
    }

    /**
     * The only Double-valued field, which is why writeDouble and readDouble are used for it in the
     * parcel code.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getTestTime() {
        return testTime;
    }

    public void setTestTime(Long testTime) {
        this.testTime = testTime;
    }

    public Float getUseTime() {
        return useTime;
    }

    public void setUseTime(Float useTime) {
        this.useTime = useTime;
    }

    /**
     * Writes the same field as setVideoUr.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Writes the same field as setCoverImageUr.
     */
    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getStartLine() {
        return startLine;
    }

    public void setStartLine(String startLine) {
        this.startLine = startLine;
    }

    public String getEndLine() {
        return endLine;
    }

    public void setEndLine(String endLine) {
        this.endLine = endLine;
    }

    public String getBothSidePath() {
        return bothSidePath;
    }

    public void setBothSidePath(String bothSidePath) {
        this.bothSidePath = bothSidePath;
    }

    public String getSingleCirclePat() {
        return singleCirclePat;
    }

    public void setSingleCirclePat(String singleCirclePat) {
        this.singleCirclePat = singleCirclePat;
    }

    public Integer getBoundsType() {
        return boundsType;
    }

    public void setBoundsType(Integer boundsType) {
        this.boundsType = boundsType;
    }

    public Integer getRouterType() {
        return routerType;
    }

    public void setRouterType(Integer routerType) {
        this.routerType = routerType;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(Integer vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getStartLineArrJson() {
        return startLineArrJson;
    }

    public void setStartLineArrJson(String startLineArrJson) {
        this.startLineArrJson = startLineArrJson;
    }

    public String getStartLineVersion() {
        return startLineVersion;
    }

    public void setStartLineVersion(String startLineVersion) {
        this.startLineVersion = startLineVersion;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public Long getCtime() {
        return ctime;
    }

    public void setCtime(Long ctime) {
        this.ctime = ctime;
    }

    /**
     * Returns 0, meaning the parceled data holds no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The null check must come first because writeLong takes a primitive long, and unboxing a
        // null id would throw NullPointerException. Null becomes the lone byte 0, and a value
        // becomes byte 1 followed by the value.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        // Strings go straight to writeString, which encodes null on its own, so no presence byte
        // is written for them.
        dest.writeString(userName);
        dest.writeString(chineseName);
        dest.writeString(userIcon);
        dest.writeString(models);
        dest.writeString(decace);
        dest.writeString(modifiedBrandIds);
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
        if (ctime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(ctime);
        }
        dest.writeString(videoURL);
        dest.writeString(videoSize);
        dest.writeString(imageSize);
        dest.writeString(brandName);
        dest.writeString(decade);
        dest.writeString(model);
        // Integer fields use writeInt. A value such as gid = 7 becomes byte 1 followed by int 7,
        // which the constructor reads back with readInt.
        if (gid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(gid);
        }
        if (garageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(garageId);
        }
        dest.writeString(groupId);
        if (lapNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lapNum);
        }
        // Float fields use writeFloat. A value such as gmaxG = 1.5f is written as byte 1 followed
        // by 1.5f and comes back unchanged.
        if (gmaxG == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(gmaxG);
        }
        if (maxLapTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(maxLapTime);
        }
        if (gmaxSpeed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(gmaxSpeed);
        }
        if (minLapTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(minLapTime);
        }
        if (optLapTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(optLapTime);
        }
        if (trackId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(trackId);
        }
        dest.writeString(trackTitle);
        dest.writeString(weatherInfo);
        dest.writeString(dataInfo);
        dest.writeString(imageURL);
        dest.writeString(dataInfoURL);
        dest.writeString(accFileURL);
        // videoUrl and coverImageUrl are written once each, even though each has two accessor
        // pairs.
        dest.writeString(videoUrl);
        dest.writeString(coverImageUrl);
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeString(scoreId);
        if (accDataStartIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(accDataStartIndex);
        }
        if (accDataEndIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(accDataEndIndex);
        }
        if (startDataIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(startDataIndex);
        }
        if (endDataIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(endDataIndex);
        }
        if (idx == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(idx);
        }
        dest.writeString(lapId);
        if (maxG == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(maxG);
        }
        if (maxSpeed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(maxSpeed);
        }
        if (minSpeed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(minSpeed);
        }
        dest.writeString(enditText);
        // distance uses writeDouble, and the reader must call readDouble at this same position.
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }
        if (testTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(testTime);
        }
        if (useTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(useTime);
        }
        // type is framed like the other Integers. A null type and a type of 0 stay distinct, since
        // only the presence byte decides which was written.
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(startLine);
        dest.writeString(endLine);
        dest.writeString(bothSidePath);
        dest.writeString(singleCirclePat);
        if (boundsType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(boundsType);
        }
        if (routerType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(routerType);
        }
        if (addressId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(addressId);
        }
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(split);
        if (vehicleType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vehicleType);
        }
        dest.writeString(startLineArrJson);
        dest.writeString(startLineVersion);
        if (frequency == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(frequency);
        }
        // The last four writes mirror the last four reads in the constructor. Any field added
        // later must be written after obdSoftwareVersion and read after it there.
        dest.writeString(pathFileUrl);
        dest.writeString(videoContent);
        dest.writeString(obdModel);
        dest.writeString(obdSoftwareVersion);
    }
}
