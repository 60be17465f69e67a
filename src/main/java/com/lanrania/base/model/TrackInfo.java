/*
 * Plain mutable holder for a track's metadata: location and address text, a POI bounding box,
 * ownership and counts, and the ids, paths and versions of its start line, end line, split,
 * singleCircle and bothSides data. Almost every field is public and also has a getter and a setter
 * that copy the value unchanged, so both routes see the same state. startLineWidth is private and
 * reachable only through its accessors. Every field has a boxed or String type, so an unset value
 * is null rather than zero.
 */
package com.lanrania.base.model;

/**
 * 描述: 赛道信息类
 */
public class TrackInfo {
    /**
     * No constructor or initializer sets anything, so a new instance has every field null until a
     * setter or direct assignment fills it.
     */
    public String address; //赛道地址
    public String area; //赛道所在省市区
    public Integer areaId;
    /**
     * bothSidesId, startLineId, endLineId, splitId and singleCircleId are separate Integers stored
     * next to their path or version strings. Nothing here keeps an id consistent with its path or
     * version.
     */
    public Integer bothSidesId; //赛道线coordId
    /**
     * bothSidesPath and bouthSidesPath are two independent fields with their own accessors.
     * Setting one leaves the other unchanged, so code reading the other spelling sees null or an
     * older value.
     */
    public String bothSidesPath; //存储地址
    public String bouthSidesPath; //存储地址
    public String bothSidesVersion; //存储地址版本
    public Integer buildType;
    public String city; //赛道城市
    public String country; //所在国家
    public String customId;
    /**
     * createTime (Long) and createTimes (String) are stored separately with no conversion between
     * them, so updating one does not update the other.
     */
    public Long createTime; //创建时间
    public String createTimes; //创建时间
    public String desc; //赛道描述
    public Double distance;
    public String email;
    /**
     * The end-line and start-line values, including the widths, are kept as Strings, so any
     * numeric width must be parsed by the caller.
     */
    public String endLine; //终点线
    public Integer endLineId; //终点线coordId
    public String endLineWidth; //终点线 宽度
    public String endLineVersion; //终点线版本
    /**
     * fastestTime, distance and length are boxed Doubles. Assigning an unset one to a primitive
     * double throws NullPointerException.
     */
    public Double fastestTime; //最快时间
    public Integer groupId;
    /**
     * groupIds and groupName are stored apart from groupId, and no code here derives one from
     * another.
     */
    public String groupIds;
    public String groupName;
    public String icon; //云端地址
    public String iconPath; //截图所在路径 本地
    public Integer id;
    /**
     * isDelete, isFavorite, isImport and runedFlag are Integers, not Booleans. This class gives
     * their values no meaning, and unboxing a null one to int throws NullPointerException.
     */
    public Integer isDelete; //是否删除
    public Integer isFavorite; //是否收藏
    public Integer isImport; //是否导入
    /**
     * latitude and longitude are Strings, while the POI bounds below are Doubles, so comparing the
     * position with the bounds needs parsing first.
     */
    public String latitude; //纬度
    public Double length; //长度
    public String longitude; //经度
    /**
     * This Boolean has three states: true, false and null. Using a null value directly in an if
     * test unboxes it and throws NullPointerException.
     */
    public Boolean needUploadRouterData;//采集的时候 是否上传赛道线到云端
    public String postcode; //邮编
    public String poiFormatAddress;
    public String poiId; //poi id
    /**
     * The four POI values describe a rectangle by its north-east and south-west corners. They are
     * set independently, and nothing here checks that the corners are ordered.
     */
    public Double poiNorthEastLatitude; //poi 范围右上角纬度值
    public Double poiNorthEastLongitude; //poi 范围右上角经度值
    public Double poiSouthWestLatitude;//poi 范围左下角的纬度值
    public Double poiSouthWestLongitude;//poi 范围左下角的经度值
    public String poster;
    public String posterPath;//图片本地地址
    public String province; //赛道所在省城
    public Integer relationId;
    public Integer routerSubType;
    public Integer routerType;
    public Integer runedFlag; //是否跑过
    public Integer singleCircleId; //单圈coordId
    public String singleCirclePath; //存储地址
    public String singleCircleVersion; //存储地址版本
    public String split; //三分线
    public Integer splitId; //三分线coordId
    public String splitVersion; //三分线版本
    public String startLine;//起点线
    /**
     * Held as one raw String; nothing in this class parses or validates the JSON.
     */
    public String startLineArrJson;//起点处封装成json字符串数组
    public Integer startLineId; //起始线coordId
    public String startLineVersion; //起始线版本
    /**
     * The only private field: it can be changed only through setStartLineWidth and read only
     * through getStartLineWidth.
     */
    private String startLineWidth; //起点线 宽度

    public String subarea; //赛道所在区
    public String telephone; //电话
    public String temperature;
    public String title; //赛道标题
    public Integer trackId;
    /**
     * updateTime is a Long with no matching String form, unlike createTime.
     */
    public Long updateTime; //更新时间
    public Integer useNum;
    public Integer userId; //用户id
    public Integer userNum;
    /**
     * utcOffset is text, so any arithmetic with it needs parsing outside this class.
     */
    public String utcOffset; //时间偏移值
    public String version;
    public String weather;
    public String weatherIcon;
    public String website; //网页

    /**
     * Getters return the stored reference directly. Strings and boxed numbers are immutable, so
     * callers cannot change this object through a returned value.
     */
    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public Integer getBothSidesId() {
        return bothSidesId;
    }

    public String getBothSidesPath() {
        return bothSidesPath;
    }

    /**
     * Reads only bouthSidesPath, which setBothSidesPath does not change.
     */
    public String getBouthSidesPath() {
        return bouthSidesPath;
    }

    public String getBothSidesVersion() {
        return bothSidesVersion;
    }

    public Integer getBuildType() {
        return buildType;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreateTimes() {
        return createTimes;
    }

    public String getCustomId() {
        return customId;
    }

    public String getDesc() {
        return desc;
    }

    public Double getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    public String getEndLine() {
        return endLine;
    }

    public Integer getEndLineId() {
        return endLineId;
    }

    public String getEndLineWidth() {
        return endLineWidth;
    }

    public String getEndLineVersion() {
        return endLineVersion;
    }

    public Double getFastestTime() {
        return fastestTime;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupIds() {
        return groupIds;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconPath() {
        return iconPath;
    }

    /**
     * Returns an Integer, so int id = getId() on an instance whose id was never set throws
     * NullPointerException. id, trackId, groupId and relationId are four separate fields.
     */
    public Integer getId() {
        return id;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public Integer getIsFavorite() {
        return isFavorite;
    }

    public Integer getIsImport() {
        return isImport;
    }

    public String getLatitude() {
        return latitude;
    }

    public Double getLength() {
        return length;
    }

    public String getLongitude() {
        return longitude;
    }

    public Boolean getNeedUploadRouterData() {
        return needUploadRouterData;
    }

    public String getPoiFormatAddress() {
        return poiFormatAddress;
    }

    public String getPoiId() {
        return poiId;
    }

    public Double getPoiNorthEastLatitude() {
        return poiNorthEastLatitude;
    }

    public Double getPoiNorthEastLongitude() {
        return poiNorthEastLongitude;
    }

    public Double getPoiSouthWestLatitude() {
        return poiSouthWestLatitude;
    }

    public Double getPoiSouthWestLongitude() {
        return poiSouthWestLongitude;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getPoster() {
        return poster;
    }

    public String getPosterPath() { return posterPath; }

    public String getProvince() {
        return province;
    }

    public Integer getRelationId() {
        return relationId;
    }

    public Integer getRouterSubType() {
        return routerSubType;
    }

    public Integer getRouterType() {
        return routerType;
    }

    public Integer getRunedFlag() {
        return runedFlag;
    }

    public Integer getSingleCircleId() {
        return singleCircleId;
    }

    public String getSingleCirclePath() {
        return singleCirclePath;
    }

    public String getSingleCircleVersion() {
        return singleCircleVersion;
    }

    public String getSplit() {
        return split;
    }

    public Integer getSplitId() {
        return splitId;
    }

    public String getSplitVersion() {
        return splitVersion;
    }

    public String getStartLine() {
        return startLine;
    }

    public String getStartLineArrJson() {
        return startLineArrJson;
    }

    public Integer getStartLineId() {
        return startLineId;
    }

    public String getStartLineVersion() {
        return startLineVersion;
    }

    /**
     * The only read path for the private startLineWidth.
     */
    public String getStartLineWidth() {
        return startLineWidth;
    }

    public String getSubarea() {
        return subarea;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTitle() {
        return title;
    }
    public Integer getTrackId() {
        return trackId;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Integer getUseNum() {
        return useNum;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getUserNum() {
        return userNum;
    }

    public String getUtcOffset() {
        return utcOffset;
    }

    /**
     * version is a single String, distinct from the per-line startLineVersion, endLineVersion,
     * splitVersion, singleCircleVersion and bothSidesVersion fields.
     */
    public String getVersion() { return version; }

    public String getWeather() {
        return weather;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters assign with no validation, trimming or null check, so passing null clears a field
     * and any text is accepted.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public void setBothSidesId(Integer bothSidesId) {
        this.bothSidesId = bothSidesId;
    }

    /**
     * Writes only bouthSidesPath; getBothSidesPath keeps returning the bothSidesPath value.
     */
    public void setBouthSidesPath(String bouthSidesPath) {
        this.bouthSidesPath = bouthSidesPath;
    }

    public void setBothSidesPath(String bothSidesPath) {
        this.bothSidesPath = bothSidesPath;
    }

    public void setBothSidesVersion(String bothSidesVersion) {
        this.bothSidesVersion = bothSidesVersion;
    }

    public void setBuildType(Integer buildType) {
        this.buildType = buildType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimes(String createTimes) {
        this.createTimes = createTimes;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndLine(String endLine) {
        this.endLine = endLine;
    }

    public void setEndLineId(Integer endLineId) {
        this.endLineId = endLineId;
    }

    public void setEndLineWidth(String endLineWidth) {
        this.endLineWidth = endLineWidth;
    }

    public void setEndLineVersion(String endLineVersion) {
        this.endLineVersion = endLineVersion;
    }

    public void setFastestTime(Double fastestTime) {
        this.fastestTime = fastestTime;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsFavorite(Integer isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsImport(Integer isImport) {
        this.isImport = isImport;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNeedUploadRouterData(Boolean needUploadRouterData) {
        this.needUploadRouterData = needUploadRouterData;
    }

    public void setPoiFormatAddress(String poiFormatAddress) {
        this.poiFormatAddress = poiFormatAddress;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiNorthEastLatitude(Double poiNorthEastLatitude) {
        this.poiNorthEastLatitude = poiNorthEastLatitude;
    }

    public void setPoiNorthEastLongitude(Double poiNorthEastLongitude) {
        this.poiNorthEastLongitude = poiNorthEastLongitude;
    }

    public void setPoiSouthWestLatitude(Double poiSouthWestLatitude) {
        this.poiSouthWestLatitude = poiSouthWestLatitude;
    }

    public void setPoiSouthWestLongitude(Double poiSouthWestLongitude) {
        this.poiSouthWestLongitude = poiSouthWestLongitude;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRelationId(Integer relationId) {
        this.relationId = relationId;
    }

    public void setRouterSubType(Integer routerSubType) {
        this.routerSubType = routerSubType;
    }

    public void setRouterType(Integer routerType) {
        this.routerType = routerType;
    }

    public void setRunedFlag(Integer runedFlag) {
        this.runedFlag = runedFlag;
    }

    public void setSingleCircleId(Integer singleCircleId) {
        this.singleCircleId = singleCircleId;
    }

    public void setSingleCirclePath(String singleCirclePath) {
        this.singleCirclePath = singleCirclePath;
    }

    public void setSingleCircleVersion(String singleCircleVersion) {
        this.singleCircleVersion = singleCircleVersion;
    }

    public void setSplit(String split) { this.split = split; }

    public void setSplitId(Integer splitId) { this.splitId = splitId; }

    public void setSplitVersion(String splitVersion) { this.splitVersion = splitVersion; }

    public void setStartLine(String startLine) {
        this.startLine = startLine;
    }

    public void setStartLineArrJson(String startLineArrJson) {
        this.startLineArrJson = startLineArrJson;
    }

    public void setStartLineId(Integer startLineId) {
        this.startLineId = startLineId;
    }

    public void setStartLineVersion(String startLineVersion) {
        this.startLineVersion = startLineVersion;
    }

    /**
     * The only way to write startLineWidth; a non-numeric value is stored as-is.
     */
    public void setStartLineWidth(String startLineWidth) {
        this.startLineWidth = startLineWidth;
    }

    public void setSubarea(String subarea) {
        this.subarea = subarea;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackId(Integer trackId) {
        this.trackId = trackId;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseNum(Integer useNum) {
        this.useNum = useNum;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserNum(Integer userNum) {
        this.userNum = userNum;
    }

    public void setUtcOffset(String utcOffset) {
        this.utcOffset = utcOffset;
    }

    public void setVersion(String version) { this.version = version; }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
