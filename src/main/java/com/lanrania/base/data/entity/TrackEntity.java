/*
 * Plain holder for one track's data; its only code is getters and setters that return and store
 * each field as is. Every field is a reference type (String, Long, Double, Float, Integer or
 * Boolean), so every field starts as null, and null means the value was never set. A caller that
 * unboxes a null getter result into a primitive gets a NullPointerException. The fields form
 * related groups: place and address text, a POI with a bounding box, several content strings each
 * paired with a version string and a Long id, and usage counters.
 */
package com.lanrania.base.data.entity;

public class TrackEntity {
    /**
     * These text fields are stored exactly as set, with no trimming, length limit or null check.
     */
    private String title;
    private String desc;
    private String poster;
    /**
     * poiId and poiFormatAddress sit beside the address parts that follow; none of these fields is
     * derived from another inside this class.
     */
    private Long poiId;
    private String poiFormatAddress;
    private String address;
    private String telephone;
    private String country;
    private String province;
    private String city;
    private String area;
    private String subarea;
    private String postcode;
    /**
     * utcOffset is held as a String rather than a number, so any parsing into an offset happens
     * outside this class.
     */
    private String utcOffset;
    /**
     * 轨迹的组ID
     */
    private Long groupId;
    /**
     * id and groupId are independent values; nothing here ties a track's id to its group.
     */
    private Long id;

    /**
     * Each content string is paired with a version string and a Long id: split, start line and end
     * line. No setter updates the other two members of its set, so when one changes, callers must
     * set all three.
     */
    private String splitVersion;
    private Long splitId;
    private String split;
    private String startLine;
    private String startLineVersion;
    private Long startLineId;
    private String endLine;
    private String endLineVersion;
    private Long endLineId;

    /**
     * The both-sides and single-circle data use the same content, version and id grouping. The
     * both-sides content field is named bouthSidesPath, and its getter and setter follow that
     * name.
     */
    private String bouthSidesPath;
    private String bothSidesVersion;
    private Long bothSidesId;

    private String singleCirclePath;
    private String singleCircleVersion;
    private Long singleCircleId;

    /**
     * The widths are Strings, not numbers, so their units and parsing are left to the code that
     * reads them.
     */
    private String startLineWidth;
    private String endLineWidth;

    /**
     * These are boxed Doubles, so an unset coordinate is null, which is different from 0.0.
     */
    private Double latitude;
    private Double longitude;
    private Double fastestTime;
    private Long areaId;
    /**
     * Together these four values give the south-west and north-east corners of a box; the class
     * does not check that one corner lies below or west of the other.
     */
    private Double poiSouthWestLatitude;
    private Double poiSouthWestLongitude;
    private Double poiNorthEastLatitude;
    private Double poiNorthEastLongitude;
    private String groupName;
    private String icon;
    private String version;
    private Long userId;
    /**
     * Each Boolean flag has three states: TRUE, FALSE or null. Testing with
     * Boolean.TRUE.equals(getRunedFlag()) treats null as false without unboxing.
     */
    private Boolean runedFlag;
    private Boolean buildType;
    private Boolean routerType;
    private Boolean routerSubType;
    private Boolean boundsType;
    private Boolean needUploadRouterData;//是否同步联网竞速轨迹
    private Float length;//轨迹长度
    /**
     * userNum and useNum are separate counters with near-identical names, and each has its own
     * getter and setter.
     */
    private Integer userNum;
    private Integer useNum;
    /**
     * createTime is a Long with no unit fixed by this class; weather and website are free text.
     */
    private Long createTime;
    private String weather;
    private String website;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public Long getAreaId() {
        return areaId;
    }

    public Long getBothSidesId() {
        return bothSidesId;
    }

    public String getBothSidesVersion() {
        return bothSidesVersion;
    }

    public Boolean getBoundsType() {
        return boundsType;
    }

    public String getBouthSidesPath() {
        return bouthSidesPath;
    }

    public Boolean getBuildType() {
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

    public String getDesc() {
        return desc;
    }

    public String getEndLine() {
        return endLine;
    }

    public Long getEndLineId() {
        return endLineId;
    }

    public String getEndLineVersion() {
        return endLineVersion;
    }

    public String getEndLineWidth() {
        return endLineWidth;
    }

    public Double getFastestTime() {
        return fastestTime;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Float getLength() {
        return length;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Returns the boxed flag itself, so null here means it was never set, not false.
     */
    public Boolean getNeedUploadRouterData() {
        return needUploadRouterData;
    }

    public String getPoiFormatAddress() {
        return poiFormatAddress;
    }

    public Long getPoiId() {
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

    public String getProvince() {
        return province;
    }

    public Boolean getRouterSubType() {
        return routerSubType;
    }

    public Boolean getRouterType() {
        return routerType;
    }

    public Boolean getRunedFlag() {
        return runedFlag;
    }

    public Long getSingleCircleId() {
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

    public Long getSplitId() {
        return splitId;
    }

    public String getSplitVersion() {
        return splitVersion;
    }

    public String getStartLine() {
        return startLine;
    }

    public Long getStartLineId() {
        return startLineId;
    }

    public String getStartLineVersion() {
        return startLineVersion;
    }

    public String getStartLineWidth() {
        return startLineWidth;
    }

    public String getSubarea() {
        return subarea;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUseNum() {
        return useNum;
    }

    public Long getUserId() {
        return userId;
    }

    public Integer getUserNum() {
        return userNum;
    }

    public String getUtcOffset() {
        return utcOffset;
    }

    public String getVersion() {
        return version;
    }

    public String getWeather() {
        return weather;
    }

    public String getWebsite() {
        return website;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setBothSidesId(Long bothSidesId) {
        this.bothSidesId = bothSidesId;
    }

    public void setBothSidesVersion(String bothSidesVersion) {
        this.bothSidesVersion = bothSidesVersion;
    }

    public void setBoundsType(Boolean boundsType) {
        this.boundsType = boundsType;
    }

    /**
     * Stores the path under the bouthSidesPath field that getBouthSidesPath reads;
     * bothSidesVersion and bothSidesId are set separately.
     */
    public void setBouthSidesPath(String bouthSidesPath) {
        this.bouthSidesPath = bouthSidesPath;
    }

    public void setBuildType(Boolean buildType) {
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

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndLine(String endLine) {
        this.endLine = endLine;
    }

    public void setEndLineId(Long endLineId) {
        this.endLineId = endLineId;
    }

    public void setEndLineVersion(String endLineVersion) {
        this.endLineVersion = endLineVersion;
    }

    public void setEndLineWidth(String endLineWidth) {
        this.endLineWidth = endLineWidth;
    }

    public void setFastestTime(Double fastestTime) {
        this.fastestTime = fastestTime;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Accepts null, which clears the length back to unset.
     */
    public void setLength(Float length) {
        this.length = length;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setNeedUploadRouterData(Boolean needUploadRouterData) {
        this.needUploadRouterData = needUploadRouterData;
    }

    public void setPoiFormatAddress(String poiFormatAddress) {
        this.poiFormatAddress = poiFormatAddress;
    }

    public void setPoiId(Long poiId) {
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

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRouterSubType(Boolean routerSubType) {
        this.routerSubType = routerSubType;
    }

    public void setRouterType(Boolean routerType) {
        this.routerType = routerType;
    }

    public void setRunedFlag(Boolean runedFlag) {
        this.runedFlag = runedFlag;
    }

    public void setSingleCircleId(Long singleCircleId) {
        this.singleCircleId = singleCircleId;
    }

    public void setSingleCirclePath(String singleCirclePath) {
        this.singleCirclePath = singleCirclePath;
    }

    public void setSingleCircleVersion(String singleCircleVersion) {
        this.singleCircleVersion = singleCircleVersion;
    }

    public void setSplit(String split) {
        this.split = split;
    }

    public void setSplitId(Long splitId) {
        this.splitId = splitId;
    }

    public void setSplitVersion(String splitVersion) {
        this.splitVersion = splitVersion;
    }

    public void setStartLine(String startLine) {
        this.startLine = startLine;
    }

    public void setStartLineId(Long startLineId) {
        this.startLineId = startLineId;
    }

    public void setStartLineVersion(String startLineVersion) {
        this.startLineVersion = startLineVersion;
    }

    public void setStartLineWidth(String startLineWidth) {
        this.startLineWidth = startLineWidth;
    }

    public void setSubarea(String subarea) {
        this.subarea = subarea;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseNum(Integer useNum) {
        this.useNum = useNum;
    }

    /**
     * userId is stored separately from id and groupId; no setter here changes more than its own
     * field.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserNum(Integer userNum) {
        this.userNum = userNum;
    }

    public void setUtcOffset(String utcOffset) {
        this.utcOffset = utcOffset;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setWebsite(String website) {
        this.website = website;
    }


}
