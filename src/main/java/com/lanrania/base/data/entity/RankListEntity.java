/*
 * Holds one page of ranking results as Gson parses them from JSON: a nullable count and two
 * separate lists of item records. Each item is a flat bean of mostly nullable fields with plain
 * getters and setters. Items can be passed between Android components as Parcelables.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * exactly that order. Boxed values travel behind a one-byte presence marker, so null survives the
 * round trip. The nested adapter accepts createTime as digits or as formatted text and always
 * writes it back as a JSON number.
 */
package com.lanrania.base.data.entity;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Gson fills these fields by matching JSON keys to the field names exactly. A key missing from the
 * response leaves its field null, because every field here is a reference type.
 */
public class RankListEntity {
    /**
     * data and items are filled independently of each other. Their getters return the stored list
     * itself and never merge the two, so a caller has to null-check whichever one it reads.
     */
    private List<RankListEntity.ItemEntity> data;
    private List<ItemEntity> items;
    /**
     * Boxed so that a response without a count gives null rather than 0.
     */
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public List<ItemEntity> getData() {
        return data;
    }

    public List<ItemEntity> getItems() {
        return items;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(List<RankListEntity.ItemEntity> data) {
        this.data = data;
    }

    public void setItems(List<RankListEntity.ItemEntity> items) {
        this.items = items;
    }

    /**
     * The field order shared by writeToParcel and the Parcel constructor is the whole wire format.
     * A new field must go in at the same position on both sides, or every value read after it is
     * shifted.
     */
    public static class ItemEntity implements Parcelable {
        /**
         * Boxed like most numeric fields here, so null stays distinct from 0 in JSON and through
         * the parcel.
         */
        private Long id;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        private String chineseName;

        public String getChineseName() {
            return chineseName;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }

        private String userIcon;

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        private Long userId;

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        private Double useTime;

        public Double getUseTime() {
            return useTime;
        }

        public void setUseTime(Double useTime) {
            this.useTime = useTime;
        }

        private Long testTime;

        public Long getTestTime() {
            return testTime;
        }

        public void setTestTime(Long testTime) {
            this.testTime = testTime;
        }

        private String brandName;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        private String models;

        public String getModels() {
            return models;
        }

        public void setModels(String models) {
            this.models = models;
        }

        private String decace;

        public String getDecace() {
            return decace;
        }

        public void setDecace(String decace) {
            this.decace = decace;
        }

        private String modifiedBrandIds;

        public String getModifiedBrandIds() {
            return modifiedBrandIds;
        }

        public void setModifiedBrandIds(String modifiedBrandIds) {
            this.modifiedBrandIds = modifiedBrandIds;
        }

        /**
         * Gson sends this one field through CreateTimeFieldAdapter in both directions. It
         * therefore holds either the digits exactly as sent or epoch seconds computed from text.
         */
        @JsonAdapter(CreateTimeFieldAdapter.class)
        private Long createTime;

        public Long getCreateTime() {
            return createTime;
        }

        /**
         * ctime has no adapter, so Gson accepts it only as a plain number. It has its own parcel
         * slot right after createTime.
         */
        public Long getCtime() {
            return ctime;
        }
        public void setCtime(Long ctime) {
            this.ctime = ctime;
        }
        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }
        private Long ctime;

        private Double distance;

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        private String weatherInfo;

        public String getWeatherInfo() {
            return weatherInfo;
        }

        public void setWeatherInfo(String weatherInfo) {
            this.weatherInfo = weatherInfo;
        }

        private String accFileURL;

        public String getAccFileURL() {
            return accFileURL;
        }

        public void setAccFileURL(String accFileURL) {
            this.accFileURL = accFileURL;
        }

        private String dataInfoURL;

        public String getDataInfoURL() {
            return dataInfoURL;
        }

        public void setDataInfoURL(String dataInfoURL) {
            this.dataInfoURL = dataInfoURL;
        }

        private String videoURL;

        public String getVideoURL() {
            // Falls back to the lower-case-spelled field, because Gson fills videoURL and videoUrl
            // from different keys. For example, JSON carrying only "videoUrl":"a" leaves videoURL
            // null, so this returns "a". When both keys are present, videoURL wins.
            return videoURL!=null?videoURL:videoUrl;
        }

        public void setVideoURL(String videoURL) {
            this.videoURL = videoURL;
        }

        private String videoUrl;

        /**
         * Returns only the raw lower-case field without any fallback. Callers wanting whichever
         * spelling arrived should use getVideoURL.
         */
        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        private String videoSize;

        public String getVideoSize() {
            return videoSize;
        }

        public void setVideoSize(String videoSize) {
            this.videoSize = videoSize;
        }

        private String imageURL;

        public String getImageURL() {
            // Same fallback as getVideoURL: imageURL when it is set, otherwise imageUrl.
            return imageURL!=null?imageURL:imageUrl;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        private String imageSize;

        public String getImageSize() {
            return imageSize;
        }

        public void setImageSize(String imageSize) {
            this.imageSize = imageSize;
        }

        private String addressId;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        private String province;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        private String country;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        private String city;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        private String iso2;

        public String getIso2() {
            return iso2;
        }

        public void setIso2(String iso2) {
            this.iso2 = iso2;
        }

        /**
         * A primitive int, so a missing JSON key gives 0. It is parceled as a bare int with no
         * presence byte.
         */
        private int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        private String trackTitle;

        public String getTrackTitle() {
            return trackTitle;
        }

        public void setTrackTitle(String trackTitle) {
            this.trackTitle = trackTitle;
        }

        private String trackIcon;

        public String getTrackIcon() {
            return trackIcon;
        }

        public void setTrackIcon(String trackIcon) {
            this.trackIcon = trackIcon;
        }

        private Double gmaxSpeed;

        public Double getGmaxSpeed() {
            return gmaxSpeed;
        }

        public void setGmaxSpeed(Double gmaxSpeed) {
            this.gmaxSpeed = gmaxSpeed;
        }

        private Double minLapTime;

        public Double getMinLapTime() {
            return minLapTime;
        }

        public void setMinLapTime(Double minLapTime) {
            this.minLapTime = minLapTime;
        }

        /**
         * Primitive like type and the counters below, so these default to 0 when absent and cannot
         * be null.
         */
        private int lapNum;

        public int getLapNum() {
            return lapNum;
        }

        public void setLapNum(int lapNum) {
            this.lapNum = lapNum;
        }

        private String carIcon;

        public String getCarIcon() {
            return carIcon;
        }

        public void setCarIcon(String carIcon) {
            this.carIcon = carIcon;
        }

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        private String coverImageUrl;

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        /**
         * Three-state flags: null when the response did not include them, otherwise true or false.
         * Their parcel slots depend on the SDK level, as writeToParcel shows.
         */
        private Boolean likeFlag;
        private Boolean favoriteFlag;
        private Boolean followFlag;

        public Boolean getLikeFlag() {
            return likeFlag;
        }

        public void setLikeFlag(Boolean likeFlag) {
            this.likeFlag = likeFlag;
        }

        public Boolean getFavoriteFlag() {
            return favoriteFlag;
        }

        public void setFavoriteFlag(Boolean favoriteFlag) {
            this.favoriteFlag = favoriteFlag;
        }

        public Boolean getFollowFlag() {
            return followFlag;
        }

        public void setFollowFlag(Boolean followFlag) {
            this.followFlag = followFlag;
        }

        private int commentCount;

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        private int likeCount;

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        private int favoriteCount;

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        /**
         * Nullable, so an item with no rank stays distinguishable from rank 0.
         */
        private Integer bestRank;

        public Integer getBestRank() {
            return bestRank;
        }

        public void setBestRank(Integer bestRank) {
            this.bestRank = bestRank;
        }

        private String enditText;

        public String getEnditText() {
            return enditText;
        }

        public void setEnditText(String enditText) {
            this.enditText = enditText;
        }

        private Long forumId;

        public Long getForumId() {
            return forumId;
        }

        public void setForumId(Long forumId) {
            this.forumId = forumId;
        }

        private int playCount;

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        private Long activityId;

        public Long getActivityId() {
            return activityId;
        }

        public void setActivityId(Long activityId) {
            this.activityId = activityId;
        }

        /**
         * Nested record that is parceled as a whole with writeParcelable rather than field by
         * field.
         */
        private ActivityListEntity.ItemEntity traceActivityVo;

        public ActivityListEntity.ItemEntity getTraceActivityVo() {
            return traceActivityVo;
        }

        public void setTraceActivityVo(ActivityListEntity.ItemEntity traceActivityVo) {
            this.traceActivityVo = traceActivityVo;
        }

        /**
         * Public as well as exposed through accessors. It takes the final slot of the parcel.
         */
        public Integer traceType;

        public Integer getTraceType() {
            return traceType;
        }

        public void setTraceType(Integer traceType) {
            this.traceType = traceType;
        }

        /**
         * Primitive counters are compared with ==, and every other field goes through
         * Objects.equals, so two nulls count as equal. Doubles follow Double.equals, where NaN
         * equals NaN but 0.0 and -0.0 differ. The getClass check means an instance of a subclass
         * is never equal to a plain ItemEntity.
         */
        @Override
        public boolean equals(Object o) {
            if (o == null || getClass() != o.getClass()) return false;
            ItemEntity that = (ItemEntity) o;
            return lapNum == that.lapNum &&
                    type == that.type &&
                    commentCount == that.commentCount &&
                    likeCount == that.likeCount &&
                    favoriteCount == that.favoriteCount &&
                    playCount == that.playCount &&
                    Objects.equals(id, that.id) &&
                    Objects.equals(userName, that.userName) &&
                    Objects.equals(chineseName, that.chineseName) &&
                    Objects.equals(userIcon, that.userIcon) &&
                    Objects.equals(userId, that.userId) &&
                    Objects.equals(useTime, that.useTime) &&
                    Objects.equals(testTime, that.testTime) &&
                    Objects.equals(brandName, that.brandName) &&
                    Objects.equals(models, that.models) &&
                    Objects.equals(decace, that.decace) &&
                    Objects.equals(modifiedBrandIds, that.modifiedBrandIds) &&
                    Objects.equals(createTime, that.createTime) &&
                    Objects.equals(distance, that.distance) &&
                    Objects.equals(weatherInfo, that.weatherInfo) &&
                    Objects.equals(accFileURL, that.accFileURL) &&
                    Objects.equals(dataInfoURL, that.dataInfoURL) &&
                    Objects.equals(videoURL, that.videoURL) &&
                    Objects.equals(videoUrl, that.videoUrl) &&
                    Objects.equals(videoSize, that.videoSize) &&
                    Objects.equals(imageURL, that.imageURL) &&
                    Objects.equals(imageUrl, that.imageUrl) &&
                    Objects.equals(imageSize, that.imageSize) &&
                    Objects.equals(addressId, that.addressId) &&
                    Objects.equals(province, that.province) &&
                    Objects.equals(country, that.country) &&
                    Objects.equals(city, that.city) &&
                    Objects.equals(iso2, that.iso2) &&
                    Objects.equals(trackTitle, that.trackTitle) &&
                    Objects.equals(trackIcon, that.trackIcon) &&
                    Objects.equals(gmaxSpeed, that.gmaxSpeed) &&
                    Objects.equals(minLapTime, that.minLapTime) &&
                    Objects.equals(carIcon, that.carIcon) &&
                    Objects.equals(coverImageUrl, that.coverImageUrl) &&
                    Objects.equals(ctime, that.ctime) &&
                    Objects.equals(likeFlag, that.likeFlag) &&
                    Objects.equals(favoriteFlag, that.favoriteFlag) &&
                    Objects.equals(followFlag, that.followFlag) &&
                    Objects.equals(bestRank, that.bestRank) &&
                    Objects.equals(enditText, that.enditText) &&
                    Objects.equals(forumId, that.forumId) &&
                    Objects.equals(activityId, that.activityId) &&
                    Objects.equals(traceActivityVo, that.traceActivityVo);
        }

        /**
         * Hashes the same fields that equals compares, which keeps equal items hashing alike. A
         * field added to one method has to be added to the other.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, userName, chineseName, userIcon, userId, useTime, testTime, brandName, models, decace, modifiedBrandIds, createTime, distance, weatherInfo, accFileURL, dataInfoURL, videoURL, videoUrl, videoSize, imageURL, imageUrl, imageSize, addressId, province, country, city, iso2, trackTitle, trackIcon, gmaxSpeed, minLapTime, lapNum, carIcon, type, coverImageUrl, ctime, likeFlag, favoriteFlag, followFlag, commentCount, likeCount, favoriteCount, bestRank, enditText, forumId, playCount, activityId, traceActivityVo);
        }

        /**
         * 0 because nothing written to the parcel is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each nullable boxed value is written as a marker byte, 0 for null or 1 for present,
         * followed by the value only when present. Strings skip the marker because writeString
         * carries null itself.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // For example, id = 5 writes byte 1 and then long 5, while a null id writes only byte
            // 0. The constructor reads the byte first to know whether a long follows.
            if (this.id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.id);
            }
            // writeString encodes null by itself, so readString gives null back without an extra
            // marker.
            dest.writeString(this.userName);
            dest.writeString(this.chineseName);
            dest.writeString(this.userIcon);
            if (this.userId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.userId);
            }
            if(this.useTime == null){
                dest.writeByte((byte) 0);
            }else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.useTime);
            }
            if(this.testTime == null){
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.testTime);
            }
            dest.writeString(this.brandName);
            dest.writeString(this.models);
            dest.writeString(this.decace);
            dest.writeString(this.modifiedBrandIds);
            if (this.createTime == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.createTime);
            }
            if (this.ctime == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.ctime);
            }
            if(this.distance == null){
                dest.writeByte((byte) 0);
            }else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.distance);
            }
            dest.writeString(this.weatherInfo);
            dest.writeString(this.accFileURL);
            dest.writeString(this.dataInfoURL);
            dest.writeString(this.videoURL);
            dest.writeString(this.videoUrl);
            dest.writeString(this.videoSize);
            dest.writeString(this.imageURL);
            dest.writeString(this.imageUrl);
            dest.writeString(this.imageSize);
            dest.writeString(this.addressId);
            dest.writeString(this.province);
            dest.writeString(this.country);
            dest.writeString(this.city);
            dest.writeString(this.iso2);
            // Written bare because index is a primitive, so there is no null case to mark.
            dest.writeInt(this.index);
            dest.writeString(this.trackTitle);
            dest.writeString(this.trackIcon);
            if (this.gmaxSpeed == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.gmaxSpeed);
            }
            if (this.minLapTime == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.minLapTime);
            }
            dest.writeInt(this.lapNum);
            dest.writeString(this.carIcon);
            dest.writeInt(this.type);
            dest.writeString(this.coverImageUrl);
            // Parcel.writeBoolean exists only from API level Q. Below that level the three flags
            // are left out of the parcel entirely. The reader uses the same check, so on one
            // device the stream stays aligned, and on older devices the flags read back as null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (this.likeFlag == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeBoolean(this.likeFlag);
                }
                if (this.favoriteFlag == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeBoolean(this.favoriteFlag);
                }
                if (this.followFlag == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeBoolean(this.followFlag);
                }
            }
            // These counters are primitives, so they are written as bare ints.
            dest.writeInt(this.commentCount);
            dest.writeInt(this.likeCount);
            dest.writeInt(this.favoriteCount);
            if (this.bestRank == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.bestRank);
            }
            dest.writeString(this.enditText);
            if (this.forumId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.forumId);
            }
            dest.writeInt(this.playCount);
            if (this.activityId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.activityId);
            }
            // A null reference is written as a null marker, which readParcelable turns back into
            // null. A non-null value is written with its class name, followed by its own
            // writeToParcel output.
            dest.writeParcelable(this.traceActivityVo, flags);
            // Last slot of the parcel; the constructor reads it last too.
            if (this.traceType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.traceType);
            }
        }

        /**
         * No-arg constructor, used by Gson when it builds items from JSON and by code that fills
         * items through setters.
         */
        public ItemEntity() {
        }

        /**
         * Mirrors writeToParcel step for step. Every read must consume exactly what the matching
         * write produced, marker bytes included.
         */
        public ItemEntity(Parcel in) {
            // A byte of 0 means id was null when written, so no long follows. Any other byte means
            // a long follows.
            if (in.readByte() == 0) {
                this.id = null;
            } else {
                this.id = in.readLong();
            }
            this.userName = in.readString();
            this.chineseName = in.readString();
            this.userIcon = in.readString();
            if (in.readByte() == 0) {
                this.userId = null;
            } else {
                this.userId = in.readLong();
            }
            if(in.readByte() == 0){
                this.useTime = null;
            }else {
                this.useTime = in.readDouble();
            }
            if(in.readByte() == 0){
                this.testTime = null;
            }else {
                this.testTime = in.readLong();
            }
            this.brandName = in.readString();
            this.models = in.readString();
            this.decace = in.readString();
            this.modifiedBrandIds = in.readString();
            if (in.readByte() == 0) {
                this.createTime = null;
            } else {
                this.createTime = in.readLong();
            }
            if (in.readByte() == 0) {
                this.ctime = null;
            } else {
                this.ctime = in.readLong();
            }
            if(in.readByte() == 0){
                this.distance = null;
            }else {
                this.distance = in.readDouble();
            }
            this.weatherInfo = in.readString();
            this.accFileURL = in.readString();
            this.dataInfoURL = in.readString();
            this.videoURL = in.readString();
            this.videoUrl = in.readString();
            this.videoSize = in.readString();
            this.imageURL = in.readString();
            this.imageUrl = in.readString();
            this.imageSize = in.readString();
            this.addressId = in.readString();
            this.province = in.readString();
            this.country = in.readString();
            this.city = in.readString();
            this.iso2 = in.readString();
            this.index = in.readInt();
            this.trackTitle = in.readString();
            this.trackIcon = in.readString();
            if (in.readByte() == 0) {
                this.gmaxSpeed = null;
            } else {
                this.gmaxSpeed = in.readDouble();
            }
            if (in.readByte() == 0) {
                this.minLapTime = null;
            } else {
                this.minLapTime = in.readDouble();
            }
            this.lapNum = in.readInt();
            this.carIcon = in.readString();
            this.type = in.readInt();
            this.coverImageUrl = in.readString();
            // Must use the same SDK test as writeToParcel. Otherwise the three flag slots would be
            // skipped on one side and read on the other, shifting commentCount and every later
            // field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (in.readByte() == 0) {
                    this.likeFlag = null;
                } else {
                    this.likeFlag = in.readBoolean();
                }
                if (in.readByte() == 0) {
                    this.favoriteFlag = null;
                } else {
                    this.favoriteFlag = in.readBoolean();
                }
                if (in.readByte() == 0) {
                    this.followFlag = null;
                } else {
                    this.followFlag = in.readBoolean();
                }
            }
            this.commentCount = in.readInt();
            this.likeCount = in.readInt();
            this.favoriteCount = in.readInt();
            if (in.readByte() == 0) {
                this.bestRank = null;
            } else {
                this.bestRank = in.readInt();
            }
            this.enditText = in.readString();
            if (in.readByte() == 0) {
                this.forumId = null;
            } else {
                this.forumId = in.readLong();
            }
            this.playCount = in.readInt();
            if (in.readByte() == 0) {
                this.activityId = null;
            } else {
                this.activityId = in.readLong();
            }
            // The nested type's class loader is passed so readParcelable can resolve the class
            // name it wrote.
            this.traceActivityVo = in.readParcelable(ActivityListEntity.ItemEntity.class.getClassLoader());
            if (in.readByte() == 0) {
                traceType = null;
            } else {
                traceType = in.readInt();
            }
        }

        /**
         * Used by Android to rebuild items from a Parcel, including when they sit inside lists or
         * arrays.
         */
        public static final Parcelable.Creator<ItemEntity> CREATOR = new Parcelable.Creator<ItemEntity>() {
            @Override
            public ItemEntity createFromParcel(Parcel source) {
                return new ItemEntity(source);
            }

            @Override
            public ItemEntity[] newArray(int size) {
                // Returns an array of nulls. The framework fills it by calling createFromParcel
                // once per element.
                return new ItemEntity[size];
            }
        };
    }

    /**
     * Lets createTime arrive as either a number or formatted text. Digits alone are returned
     * unchanged. Text in the pattern below is converted to epoch seconds. It writes the number
     * back as a plain number, as the lists are cached with Gson and read again through it.
     */
    public static class CreateTimeFieldAdapter implements JsonDeserializer<Long>, JsonSerializer<Long> {

        /**
         * Emits the Long as a JSON number, never as formatted text. A later read therefore takes
         * the digits-only branch of deserialize.
         */
        @Override
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
        /**
         * Shared by all calls. SimpleDateFormat keeps mutable state during parsing, so every use
         * below holds its lock. It parses in the JVM's default time zone.
         */
        private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        /**
         * Chooses the branch from the text content, not the JSON type. A JSON number and a quoted
         * string of digits both end up in the first branch.
         */
        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

            // getAsString gives the text form of a number primitive as well as a string. The trim
            // lets " 42 " match the digits check as "42".
            String timeStr = json.getAsString().trim();
            // Only unsigned runs of digits match. "-5" or "1.5" fall through to the date parser,
            // which rejects them, so they surface as JsonParseException.
            if (timeStr.matches("\\d+")) {
                // For example, "1700000000" returns 1700000000 unchanged. This sits outside the
                // try, so a run of digits too long for a long makes Long.parseLong throw
                // NumberFormatException out of this method.
                return Long.parseLong(timeStr);
            } else {
                try {
                    Date date;
                    // The lock keeps concurrent Gson reads from interleaving inside the shared
                    // formatter.
                    synchronized (sdf) {
                        date = sdf.parse(timeStr);
                    }
                    // getTime is in milliseconds, and integer division by 1000 yields seconds,
                    // dropping the remainder: 1500 ms becomes 1.
                    return date.getTime() / 1000;
                } catch (Exception e) {
                    // Any parse failure, including text that does not follow the pattern, is
                    // reported to Gson as JsonParseException with the offending text in the
                    // message.
                    throw new JsonParseException("Invalid date: " + timeStr);
                }
            }

        }
    }


}
