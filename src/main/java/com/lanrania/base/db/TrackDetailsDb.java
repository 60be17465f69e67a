/*
 * Holds the details of one track as nullable public fields, mostly with getters and setters, and
 * carries a whole record between Android components through Parcelable. writeToParcel emits the
 * fields in one fixed order, putting a presence byte before each nullable number, and the Parcel
 * constructor reads them back in exactly that order, so the two methods must always be changed
 * together. CREATOR is what Android calls to rebuild a record, and it delegates to that
 * constructor. A few getters replace missing data with defaults: getLength, getUserNum and
 * getDistance give 0, getRouterType gives 2, and getStartWidth parses startLineWidth or falls back
 * to 50. The parcel code reads and writes the raw fields, so a null survives a round trip even
 * where its getter would report a default.
 */
package com.lanrania.base.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanrania.base.data.entity.UserEntity;

import java.util.List;

/**
 * The annotation silences every compiler and IDE warning for the whole class, so unused members or
 * unchecked operations added here will not be flagged.
 */
@SuppressWarnings("ALL")
public class TrackDetailsDb implements Parcelable {

    /**
     * Boxed so that a record can exist without an id; both constructors that take no Parcel leave
     * it null or set it, and it is the first value written to and read from a parcel.
     */
    public Long id;
    public String title;
    /**
     * Stored apart from id; nothing in this class links the two values, and each gets its own
     * presence byte in the parcel.
     */
    public Long trackId;
    public String startLine;//起始线JSON
    public String endLine;//终点线JSON
    public String split;//分割线JSON
    /**
     * Kept apart from bouthSidesPath further down; each has its own accessors and its own slot in
     * the parcel, so setting one never changes the other.
     */
    public String bothSidesPath;//赛道数据路径--双线赛道
    public String bothSidesVersion;//赛道数据版本--双线赛道
    public String singleCirclePath;//赛道数据路径--单圈赛道
    public String singleCircleVersion;//赛道数据版本--单圈赛道
    public String iconPath;//截图路径
    public String posterPath;//赛道海报路径
    /**
     * Nullable here, but getLength never returns null: it turns a missing length into 0.0.
     */
    public Double length;//长度
    /**
     * Coordinates are kept as text, unlike the POI bounds below, which are Double; callers must
     * parse them, and null or empty text is passed through unchanged.
     */
    public String latitude;
    public String longitude;
    public String poiId;
    public String poiFormatAddress;//格式化地址信息
    public Double poiNorthEastLatitude;
    public Double poiNorthEastLongitude;
    public Double poiSouthWestLatitude;
    public Double poiSouthWestLongitude;
    public String version;//赛道信息json版本
    /**
     * Written by both setFavorite and setIsFavorite, which are interchangeable; only getIsFavorite
     * reads it back, and it may be null.
     */
    public Integer isFavorite; //是否收藏
    public Double distance; //距离
    public Long areaId;
    public String address;
    public String area;
    public String country;
    public String subarea;
    public Integer buildType;//建造类型
    /**
     * May be null in storage and in a parcel; only getRouterType swaps null for the value 2.
     */
    public Integer routerType;//线路类型
    public Integer routerSubType;//子类型
    public String province;//省
    public String city;//市
    public Long startLineId;
    public Long endLineId;
    public Long splitId;
    public Long bothSidesId;
    public Long singleCircleId;
    public String icon;
    public String poster;
    public Long userId;
    public String postcode;//邮编
    public String telephone;//电话
    public String website;//网址
    public Integer useNum;//使用次数
    public Integer userNum;//使用人数
    public String utcOffset;//时区
    public Long createTime;
    public Double fastestTime;//最快时间
    public Integer runedFlag;
    public Long groupId;
    public String groupName;

    /**
     * Unlike almost every other field this one is private, so outside code reaches it only through
     * getStartLineWidth, setStartLineWidth or getStartWidth; it is still written to and restored
     * from the parcel like the rest.
     */
    private String startLineWidth;
    public String endLineWidth;
    /**
     * A field distinct from bothSidesPath, with its own getter, setter and parcel slot placed
     * right after endLineWidth.
     */
    public String bouthSidesPath;
    public Integer boundsType;//地图类型

    public String desc;//描述
    public String startLineVersion;
    public String endLineVersion;
    public String splitVersion;

    /**
     * A Boolean rather than a boolean so that an unset state exists; the parcel encodes its three
     * states in a single byte.
     */
    public Boolean needUploadRouterData;  //是否需要上传线路数据

    public String weather;
    public Long updateTime;
    public String weatherIcon;//天气图标id
    public String temperature;//温度
    public String email;
    public Integer isDelete;
    public Integer isImport;
    public String customId;


    public String groupIds;
    public String startLineArrJson;
    public Long relationId;
    /**
     * A String held apart from the Long createTime; the two are parcelled independently and never
     * converted into each other here.
     */
    public String createTimes;
    /**
     * The only collection field; it goes into the parcel last as a typed list of UserEntity, and
     * it has no getter or setter in this class, so callers use the public field.
     */
    public List<UserEntity> userList;
    public Double bestScore;//最好成绩
    public Long uploadId;//上传赛道的id
    public Integer traceType;//运动类型
    public Long layoutId;//布局id
    public String layoutName;//布局名称
    public String invitationCode;//邀请码
    public Long addressId;
    public String pathFileUrl;//赛道全路径

    /**
     * Returning 0 declares that the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public String getPathFileUrl() {
        return pathFileUrl;
    }

    public void setPathFileUrl(String pathFileUrl) {
        this.pathFileUrl = pathFileUrl;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public Long getUploadId() {
        return uploadId;
    }

    public void setUploadId(Long uploadId) {
        this.uploadId = uploadId;
    }

    public Integer getTraceType() {
        return traceType;
    }

    public void setTraceType(Integer traceType) {
        this.traceType = traceType;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public Long getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
    }

    public Double getBestScore() {
        return bestScore;
    }

    public void setBestScore(Double bestScore) {
        this.bestScore = bestScore;
    }

    public String getCreateTimes() {
        return createTimes;
    }

    public void setCreateTimes(String createTimes) {
        this.createTimes = createTimes;
    }

    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }


    public String getStartLineArrJson() {
        return startLineArrJson;
    }

    public void setStartLineArrJson(String startLineArrJson) {
        this.startLineArrJson = startLineArrJson;
    }


    public String getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }


    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public Integer getIsImport() {
        return isImport;
    }

    public void setIsImport(Integer isImport) {
        this.isImport = isImport;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Takes a primitive long, which is auto-boxed into the Long id; every other field starts as
     * null.
     */
    public TrackDetailsDb(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getTrackId() {
        return trackId;
    }

    public void setTrackId(Long trackId) {
        this.trackId = trackId;
    }

    public Boolean getNeedUploadRouterData() {
        return needUploadRouterData;
    }

    public void setNeedUploadRouterData(Boolean needUploadRouterData) {
        this.needUploadRouterData = needUploadRouterData;
    }

    public String getStartLineVersion() {
        return startLineVersion;
    }

    public void setStartLineVersion(String startLineVersion) {
        this.startLineVersion = startLineVersion;
    }

    public String getEndLineVersion() {
        return endLineVersion;
    }

    public void setEndLineVersion(String endLineVersion) {
        this.endLineVersion = endLineVersion;
    }

    public String getSplitVersion() {
        return splitVersion;
    }

    public void setSplitVersion(String splitVersion) {
        this.splitVersion = splitVersion;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Integer getBoundsType() {
        return boundsType;
    }

    public void setBoundsType(Integer boundsType) {
        this.boundsType = boundsType;
    }

    public Integer getRunedFlag() {
        return runedFlag;
    }

    public void setRunedFlag(Integer runedFlag) {
        this.runedFlag = runedFlag;
    }

    public String getEndLineWidth() {
        return endLineWidth;
    }

    public void setEndLineWidth(String endLineWidth) {
        this.endLineWidth = endLineWidth;
    }

    public String getBouthSidesPath() {
        return bouthSidesPath;
    }

    public void setBouthSidesPath(String bouthSidesPath) {
        this.bouthSidesPath = bouthSidesPath;
    }

    public Double getFastestTime() {
        return fastestTime;
    }

    public void setFastestTime(Double fastestTime) {
        this.fastestTime = fastestTime;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getStartLineWidth() {
        return startLineWidth;
    }

    public void setStartLineWidth(String startLineWidth) {
        this.startLineWidth = startLineWidth;
    }

    /**
     * Lists the fields from id through email in declaration order; updateTime, isDelete and the
     * fields after email, including userList, are not in the string. Strings are wrapped in single
     * quotes and a null field prints as null.
     */
    @Override
    public String toString() {
        return "TrackDetailsDb{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", trackId=" + trackId +
                ", startLine='" + startLine + '\'' +
                ", endLine='" + endLine + '\'' +
                ", split='" + split + '\'' +
                ", bothSidesPath='" + bothSidesPath + '\'' +
                ", bothSidesVersion='" + bothSidesVersion + '\'' +
                ", singleCirclePath='" + singleCirclePath + '\'' +
                ", singleCircleVersion='" + singleCircleVersion + '\'' +
                ", iconPath='" + iconPath + '\'' +
                ", posterPath='" + posterPath + '\'' +
                ", length=" + length +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", poiId='" + poiId + '\'' +
                ", poiFormatAddress='" + poiFormatAddress + '\'' +
                ", poiNorthEastLatitude=" + poiNorthEastLatitude +
                ", poiNorthEastLongitude=" + poiNorthEastLongitude +
                ", poiSouthWestLatitude=" + poiSouthWestLatitude +
                ", poiSouthWestLongitude=" + poiSouthWestLongitude +
                ", version='" + version + '\'' +
                ", isFavorite=" + isFavorite +
                ", distance=" + distance +
                ", areaId=" + areaId +
                ", address='" + address + '\'' +
                ", area='" + area + '\'' +
                ", country='" + country + '\'' +
                ", subarea='" + subarea + '\'' +
                ", buildType=" + buildType +
                ", routerType=" + routerType +
                ", routerSubType=" + routerSubType +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", startLineId=" + startLineId +
                ", endLineId=" + endLineId +
                ", splitId=" + splitId +
                ", bothSidesId=" + bothSidesId +
                ", singleCircleId=" + singleCircleId +
                ", icon='" + icon + '\'' +
                ", poster='" + poster + '\'' +
                ", userId=" + userId +
                ", postcode='" + postcode + '\'' +
                ", telephone='" + telephone + '\'' +
                ", website='" + website + '\'' +
                ", useNum=" + useNum +
                ", userNum=" + userNum +
                ", utcOffset='" + utcOffset + '\'' +
                ", createTime=" + createTime +
                ", fastestTime=" + fastestTime +
                ", runedFlag=" + runedFlag +
                ", groupId=" + groupId +
                ", groupName='" + groupName + '\'' +
                ", startLineWidth='" + startLineWidth + '\'' +
                ", endLineWidth='" + endLineWidth + '\'' +
                ", bouthSidesPath='" + bouthSidesPath + '\'' +
                ", boundsType=" + boundsType +
                ", desc='" + desc + '\'' +
                ", startLineVersion='" + startLineVersion + '\'' +
                ", endLineVersion='" + endLineVersion + '\'' +
                ", splitVersion='" + splitVersion + '\'' +
                ", needUploadRouterData=" + needUploadRouterData +
                ", weather='" + weather + '\'' +
                ", weatherIcon='" + weatherIcon + '\'' +
                ", temperature='" + temperature + '\'' +
                ", email='" + email + '\'' +
                '}';
    }

    /**
     * Turns the stored start line width text into an int, falling back to 50 when no width has
     * been set.
     */
    public int getStartWidth() {
        // Used as the result whenever startLineWidth is null or the empty string, which
        // TextUtils.isEmpty both treat as empty.
        int startWidth = 50;
        if (!TextUtils.isEmpty(startLineWidth)) {
            // The text is parsed as a float and then cast, which truncates toward zero: "12.7"
            // gives 12 and "-3.9" gives -3. Text that is not a number, such as "wide", makes
            // parseFloat throw NumberFormatException, which this method does not catch.
            startWidth = (int) Float.parseFloat(startLineWidth);
        }
        return startWidth;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUtcOffset() {
        return utcOffset;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getWebsite() {
        return website;
    }

    public Long getId() {
        return id;
    }

    public String getStartLine() {
        return startLine;
    }

    /**
     * Stores the given string exactly as passed, null included; no JSON check is made here.
     */
    public void setStartLine(String poiList) {
        this.startLine = poiList;
    }

    public String getEndLine() {
        return endLine;
    }

    public void setEndLine(String poiList) {
        this.endLine = poiList;
    }

    public String getSplit() {
        return split;
    }

    public void setSplit(String splitList) {
        this.split = splitList;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The null test runs first, so an unset length never gets unboxed; otherwise the int 0 and the
     * Double meet in the conditional, the result is a double that is boxed again, and a null
     * length comes back as 0.0.
     */
    public Double getLength() {
        return length == null ? 0 : length;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public Integer getUseNum() {
        return useNum;
    }

    public void setUseNum(Integer useNum) {
        this.useNum = useNum;
    }

    public Integer getUserNum() {
        // Maps a null count to 0 so callers can do arithmetic without a null check; the field
        // itself stays null, and so does the value written to the parcel.
        return userNum == null ? 0 : userNum;
    }

    public void setUserNum(Integer userNum) {
        this.userNum = userNum;
    }

    public Double getDistance() {
        // Same pattern as getLength: a null distance is reported as 0.0, while a real value comes
        // back unchanged.
        return distance == null ? 0 : distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getBothSidesVersion() {
        return bothSidesVersion;
    }

    public void setBothSidesVersion(String bothSidesVersion) {
        this.bothSidesVersion = bothSidesVersion;
    }

    public String getSingleCircleVersion() {
        return singleCircleVersion;
    }

    public void setSingleCircleVersion(String singleCircleVersion) {
        this.singleCircleVersion = singleCircleVersion;
    }

    public String getBothSidesPath() {
        return bothSidesPath;
    }

    public void setBothSidesPath(String bothSidesPath) {
        this.bothSidesPath = bothSidesPath;
    }

    public String getSingleCirclePath() {
        return singleCirclePath;
    }

    public void setSingleCirclePath(String singleCirclePath) {
        this.singleCirclePath = singleCirclePath;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiFormatAddress() {
        return poiFormatAddress;
    }

    public void setPoiFormatAddress(String poiFormatAddress) {
        this.poiFormatAddress = poiFormatAddress;
    }

    public Double getPoiNorthEastLatitude() {
        return poiNorthEastLatitude;
    }

    public void setPoiNorthEastLatitude(Double poiNorthEastLatitude) {
        this.poiNorthEastLatitude = poiNorthEastLatitude;
    }

    public Double getPoiNorthEastLongitude() {
        return poiNorthEastLongitude;
    }

    public void setPoiNorthEastLongitude(Double poiNorthEastLongitude) {
        this.poiNorthEastLongitude = poiNorthEastLongitude;
    }

    public Double getPoiSouthWestLatitude() {
        return poiSouthWestLatitude;
    }

    public void setPoiSouthWestLatitude(Double poiSouthWestLatitude) {
        this.poiSouthWestLatitude = poiSouthWestLatitude;
    }

    public Double getPoiSouthWestLongitude() {
        return poiSouthWestLongitude;
    }

    public void setPoiSouthWestLongitude(Double poiSouthWestLongitude) {
        this.poiSouthWestLongitude = poiSouthWestLongitude;
    }

    /**
     * Writes the same isFavorite field as setIsFavorite; the two setters are interchangeable.
     */
    public void setFavorite(Integer favorite) {
        isFavorite = favorite;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSubarea() {
        return subarea;
    }

    public void setSubarea(String subarea) {
        this.subarea = subarea;
    }

    public Integer getBuildType() {
        return buildType;
    }

    public void setBuildType(Integer buildType) {
        this.buildType = buildType;
    }

    public Integer getRouterType() {
        // Supplies 2 whenever routerType is null, so this getter never returns null. The value is
        // not stored back into the field, so writeToParcel and toString still see null.
        return routerType == null ? 2 : routerType;
    }

    public void setRouterType(Integer routerType) {
        this.routerType = routerType;
    }

    public Integer getRouterSubType() {
        return routerSubType;
    }

    public void setRouterSubType(Integer routerSubType) {
        this.routerSubType = routerSubType;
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

    public Long getStartLineId() {
        return startLineId;
    }

    public void setStartLineId(Long startLineId) {
        this.startLineId = startLineId;
    }

    public Long getEndLineId() {
        return endLineId;
    }

    public void setEndLineId(Long endLineId) {
        this.endLineId = endLineId;
    }

    public Long getSplitId() {
        return splitId;
    }

    public void setSplitId(Long splitId) {
        this.splitId = splitId;
    }

    public Long getBothSidesId() {
        return bothSidesId;
    }

    public void setBothSidesId(Long bothSidesId) {
        this.bothSidesId = bothSidesId;
    }

    public Long getSingleCircleId() {
        return singleCircleId;
    }

    public void setSingleCircleId(Long singleCircleId) {
        this.singleCircleId = singleCircleId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUtcOffset(String utcOffset) {
        this.utcOffset = utcOffset;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Replaces the id given to the constructor; passing null is allowed and is then sent through
     * the parcel as a single 0 byte.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Integer isFavorite) {
        this.isFavorite = isFavorite;
    }



    /**
     * Writes every field except through getters, in one order that the Parcel constructor mirrors
     * step by step; one read or write out of order shifts every value after it and corrupts the
     * rebuilt record.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable numbers use a presence byte: 0 means null and nothing follows, 1 means the
        // value follows. For example, id 7 becomes byte 1 then long 7, while a null id becomes
        // only byte 0, and the reader branches on that same byte.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        // Strings need no presence byte, because Parcel.writeString stores null itself and
        // readString gives it back as null.
        dest.writeString(title);
        if (trackId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(trackId);
        }
        dest.writeString(startLine);
        dest.writeString(endLine);
        dest.writeString(split);
        dest.writeString(bothSidesPath);
        dest.writeString(bothSidesVersion);
        dest.writeString(singleCirclePath);
        dest.writeString(singleCircleVersion);
        dest.writeString(iconPath);
        dest.writeString(posterPath);
        // The raw field is written, not getLength(), so a null length comes back as null and not
        // as 0.0.
        if (length == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(length);
        }
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(poiId);
        dest.writeString(poiFormatAddress);
        if (poiNorthEastLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(poiNorthEastLatitude);
        }
        if (poiNorthEastLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(poiNorthEastLongitude);
        }
        if (poiSouthWestLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(poiSouthWestLatitude);
        }
        if (poiSouthWestLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(poiSouthWestLongitude);
        }
        dest.writeString(version);
        if (isFavorite == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isFavorite);
        }
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }
        if (areaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(areaId);
        }
        dest.writeString(address);
        dest.writeString(area);
        dest.writeString(country);
        dest.writeString(subarea);
        if (buildType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildType);
        }
        // The raw routerType is written, so a null stays null in the parcel; the default 2 is only
        // applied later by getRouterType.
        if (routerType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(routerType);
        }
        if (routerSubType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(routerSubType);
        }
        dest.writeString(province);
        dest.writeString(city);
        if (startLineId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startLineId);
        }
        if (endLineId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endLineId);
        }
        if (splitId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(splitId);
        }
        if (bothSidesId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bothSidesId);
        }
        if (singleCircleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(singleCircleId);
        }
        dest.writeString(icon);
        dest.writeString(poster);
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        dest.writeString(postcode);
        dest.writeString(telephone);
        dest.writeString(website);
        if (useNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(useNum);
        }
        if (userNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userNum);
        }
        dest.writeString(utcOffset);
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }

        if (fastestTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(fastestTime);
        }
        if (runedFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(runedFlag);
        }

        if (groupId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(groupId);
        }
        dest.writeString(groupName);
        // The private startLineWidth is parcelled as its raw text; getStartWidth parses it only
        // when asked.
        dest.writeString(startLineWidth);
        dest.writeString(endLineWidth);
        // bouthSidesPath has its own slot here, separate from the bothSidesPath written near the
        // top.
        dest.writeString(bouthSidesPath);
        if (boundsType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(boundsType);
        }
        dest.writeString(desc);
        dest.writeString(startLineVersion);
        dest.writeString(endLineVersion);
        dest.writeString(splitVersion);
        // Three states fit in one byte: null becomes 0, true becomes 1 and false becomes 2, so an
        // unset flag is not confused with false.
        dest.writeByte((byte) (needUploadRouterData == null ? 0 : needUploadRouterData ? 1 : 2));
        dest.writeString(weather);
        if (updateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updateTime);
        }
        dest.writeString(weatherIcon);
        dest.writeString(temperature);
        dest.writeString(email);

        // Written after the earlier group of fields; the constructor reads isDelete and isImport
        // at the matching point, just after email.
        if (isDelete == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isDelete);
        }
        if (isImport == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isImport);
        }
        dest.writeString(customId);
        dest.writeString(groupIds);
        dest.writeString(startLineArrJson);
        if (relationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(relationId);
        }
        // createTimes is written as a string, separately from the long createTime written earlier.
        dest.writeString(createTimes);
        if (bestScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(bestScore);
        }
        if (uploadId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(uploadId);
        }

        if (traceType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(traceType);
        }
        if (layoutId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(layoutId);
        }
        dest.writeString(layoutName);
        dest.writeString(invitationCode);

        if (addressId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(addressId);
        }
        // pathFileUrl is the last scalar field; only the typed user list comes after it.
        dest.writeString(pathFileUrl);
        // writeTypedList writes the element count and then each UserEntity through its own
        // writeToParcel. A null list is recorded as count -1, which createTypedArrayList later
        // turns back into null.
        dest.writeTypedList(userList);
    }

    /**
     * Leaves every field null, so the defaulting getters are the only source of non-null values
     * until setters are called.
     */
    public TrackDetailsDb() {
    }

    /**
     * Rebuilds a record by reading each value in the exact order writeToParcel wrote it; the
     * Parcel's position advances with every read, so each branch must read exactly what was
     * written.
     */
    public TrackDetailsDb(Parcel in) {
        // Reads the presence byte first: 0 means the writer stored null and no long follows, so
        // the field is set to null without reading anything more.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        title = in.readString();
        if (in.readByte() == 0) {
            trackId = null;
        } else {
            trackId = in.readLong();
        }
        // The line and split JSON strings are restored as plain text; nothing here parses or
        // checks them.
        startLine = in.readString();
        endLine = in.readString();
        split = in.readString();
        bothSidesPath = in.readString();
        bothSidesVersion = in.readString();
        singleCirclePath = in.readString();
        singleCircleVersion = in.readString();
        iconPath = in.readString();
        posterPath = in.readString();
        if (in.readByte() == 0) {
            length = null;
        } else {
            length = in.readDouble();
        }
        latitude = in.readString();
        longitude = in.readString();
        poiId = in.readString();
        poiFormatAddress = in.readString();
        if (in.readByte() == 0) {
            poiNorthEastLatitude = null;
        } else {
            poiNorthEastLatitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            poiNorthEastLongitude = null;
        } else {
            poiNorthEastLongitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            poiSouthWestLatitude = null;
        } else {
            poiSouthWestLatitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            poiSouthWestLongitude = null;
        } else {
            poiSouthWestLongitude = in.readDouble();
        }
        version = in.readString();
        if (in.readByte() == 0) {
            isFavorite = null;
        } else {
            isFavorite = in.readInt();
        }
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }
        if (in.readByte() == 0) {
            areaId = null;
        } else {
            areaId = in.readLong();
        }
        address = in.readString();
        area = in.readString();
        country = in.readString();
        subarea = in.readString();
        if (in.readByte() == 0) {
            buildType = null;
        } else {
            buildType = in.readInt();
        }
        if (in.readByte() == 0) {
            routerType = null;
        } else {
            routerType = in.readInt();
        }
        if (in.readByte() == 0) {
            routerSubType = null;
        } else {
            routerSubType = in.readInt();
        }
        province = in.readString();
        city = in.readString();
        if (in.readByte() == 0) {
            startLineId = null;
        } else {
            startLineId = in.readLong();
        }
        if (in.readByte() == 0) {
            endLineId = null;
        } else {
            endLineId = in.readLong();
        }
        if (in.readByte() == 0) {
            splitId = null;
        } else {
            splitId = in.readLong();
        }
        if (in.readByte() == 0) {
            bothSidesId = null;
        } else {
            bothSidesId = in.readLong();
        }
        if (in.readByte() == 0) {
            singleCircleId = null;
        } else {
            singleCircleId = in.readLong();
        }
        icon = in.readString();
        poster = in.readString();
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        postcode = in.readString();
        telephone = in.readString();
        website = in.readString();
        if (in.readByte() == 0) {
            useNum = null;
        } else {
            useNum = in.readInt();
        }
        if (in.readByte() == 0) {
            userNum = null;
        } else {
            userNum = in.readInt();
        }
        utcOffset = in.readString();
        // Restored with its own presence byte; the unrelated string createTimes comes much later
        // in the stream.
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        if (in.readByte() == 0) {
            fastestTime = null;
        } else {
            fastestTime = in.readDouble();
        }
        if (in.readByte() == 0) {
            runedFlag = null;
        } else {
            runedFlag = in.readInt();
        }

        if (in.readByte() == 0) {
            groupId = null;
        } else {
            groupId = in.readLong();
        }
        groupName = in.readString();
        // Assigned directly because the constructor can reach the private field.
        startLineWidth = in.readString();
        endLineWidth = in.readString();
        bouthSidesPath = in.readString();
        if (in.readByte() == 0) {
            boundsType = null;
        } else {
            boundsType = in.readInt();
        }
        desc = in.readString();
        startLineVersion = in.readString();
        endLineVersion = in.readString();
        splitVersion = in.readString();
        // The tri-state byte from writeToParcel is decoded: 0 gives null, 1 gives true, and any
        // other value, normally 2, gives false.
        byte tmpNeedUploadRouterData = in.readByte();
        needUploadRouterData = tmpNeedUploadRouterData == 0 ? null : tmpNeedUploadRouterData == 1;
        weather = in.readString();
        if (in.readByte() == 0) {
            updateTime = null;
        } else {
            updateTime = in.readLong();
        }
        weatherIcon = in.readString();
        temperature = in.readString();
        email = in.readString();

        if (in.readByte() == 0) {
            isDelete = null;
        } else {
            isDelete = in.readInt();
        }
        if (in.readByte() == 0) {
            isImport = null;
        } else {
            isImport = in.readInt();
        }
        customId = in.readString();
        groupIds = in.readString();
        startLineArrJson = in.readString();
        if (in.readByte() == 0) {
            relationId = null;
        } else {
            relationId = in.readLong();
        }
       // Read at the same point where writeToParcel wrote createTimes, between relationId and
       // bestScore.
       createTimes = in.readString();
        if (in.readByte() == 0) {
            bestScore = null;
        } else {
            bestScore = in.readDouble();
        }
        if (in.readByte() == 0) {
            uploadId = null;
        } else {
            uploadId = in.readLong();
        }

        if (in.readByte() == 0) {
            traceType = null;
        } else {
            traceType = in.readInt();
        }
        if (in.readByte() == 0) {
            layoutId = null;
        } else {
            layoutId = in.readLong();
        }
        layoutName = in.readString();
        invitationCode = in.readString();

        if (in.readByte() == 0) {
            addressId = null;
        } else {
            addressId = in.readLong();
        }
        pathFileUrl = in.readString();
        // Must be the last read, matching writeTypedList; each element is rebuilt with
        // UserEntity.CREATOR, and a count of -1 restores a null list.
        userList = in.createTypedArrayList(UserEntity.CREATOR);
    }

    /**
     * Android finds this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<TrackDetailsDb> CREATOR = new Creator<TrackDetailsDb>() {
        @Override
        public TrackDetailsDb createFromParcel(Parcel source) {
            // Hands the Parcel to the reading constructor, which consumes exactly the bytes one
            // writeToParcel call produced.
            return new TrackDetailsDb(source);
        }

        @Override
        public TrackDetailsDb[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills it when
            // it reads arrays of this type.
            return new TrackDetailsDb[size];
        }
    };
}
