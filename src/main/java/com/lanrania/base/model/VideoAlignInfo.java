/*
 * Holds an alignment record for a GoPro video and moves it between Android components as a
 * Parcelable: group id, path, durations, base times, start and end video indexes, rotations,
 * offset, and edit, delete and validity flags. The Parcel constructor and writeToParcel form a
 * matched pair that read and write all twenty fields in one fixed sequence, so a field added or
 * reordered must change in both together. Lombok generates the no-argument constructor and some
 * accessors, and the rest are hand-written. clone gives an independent field-by-field copy.
 */
package com.lanrania.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import unnamed.AssertionThrower;

/**
 * 视频对齐信息
 */
@NoArgsConstructor
public class VideoAlignInfo implements Parcelable, Cloneable {

    public String groupId;
    public String goproVideoPath;
    /**
     * goPro视频原时长
     */
    public long goproVideoOriginDuration;
    public long goproVideoBaseTime;
    public int goProStartVideoIndex;
    public int goProEndVideoIndex;
    public long goproVideoDuration;
    public long goproVideoBaseStartTime;
    public long goproVideoBaseEndTime;
    /**
     * 对齐方式 true自动 false手动
     */
    @Getter
    public boolean isAutoAligned;
    public int videoType;
    /**
     * 旋转角度
     */
    public int thirdRotate = 0;
    public int thirdRotateGopro = 0;
    /**
     * 偏移量
     */
    @Setter
    @Getter
    public long offsetTime = 0;

    /**
     * 是否编辑
     */
    @Getter
    @Setter
    public boolean isEdit = false;

    /**
     * 是否删除
     */
    @Getter
    @Setter
    public boolean isDelete = false;

    /**
     * 是否显示官方角度信息
     */
    @Getter
    @Setter
    public boolean showDipAngle = false;

    /**
     * An int state code rather than a boolean, 0 by default; only the getter comes from Lombok,
     * and the hand-written setCanGoProEdit changes it.
     */
    @Getter
    public int canGoProEdit = 0;

    /**
     * imu文件内容时间正常
     */
    @Getter
    public boolean isImuTimeVail = true;

    /**
     * 文件创建时间正常
     */
    @Getter
    @Setter
    public boolean isCreateTimeVail = false;

    /**
     * Fills every field from the parcel in exactly the order writeToParcel wrote them. Parcel
     * values carry no names, so a mismatch silently shifts later values into the wrong fields. The
     * field initializers (offsetTime 0, isImuTimeVail true and so on) run first and are then
     * overwritten here.
     */
    public VideoAlignInfo(Parcel in) {
        groupId = in.readString();
        goproVideoPath = in.readString();
        // goproVideoBaseTime is read before goproVideoOriginDuration, unlike the declaration
        // order; this matches writeToParcel, and the two must stay aligned.
        goproVideoBaseTime = in.readLong();
        goproVideoOriginDuration = in.readLong();
        goProStartVideoIndex = in.readInt();
        goProEndVideoIndex = in.readInt();
        goproVideoDuration = in.readLong();
        goproVideoBaseStartTime = in.readLong();
        goproVideoBaseEndTime = in.readLong();
        // Each boolean travels as one byte: any non-zero byte reads as true, and writeToParcel
        // only emits 1 or 0.
        isAutoAligned = in.readByte() != 0;
        videoType = in.readInt();
        thirdRotate = in.readInt();
        thirdRotateGopro = in.readInt();
        offsetTime = in.readLong();
        isEdit = in.readByte() != 0;
        isDelete = in.readByte() != 0;
        showDipAngle = in.readByte() != 0;
        canGoProEdit = in.readInt();
        isImuTimeVail = in.readByte() != 0;
        isCreateTimeVail = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract: Android finds this static field by name to rebuild
     * instances, so it must stay public, static, final and named CREATOR.
     */
    public static final Creator<VideoAlignInfo> CREATOR = new Creator<VideoAlignInfo>() {
        @Override
        public VideoAlignInfo createFromParcel(Parcel in) {
            return new VideoAlignInfo(in);
        }

        @Override
        public VideoAlignInfo[] newArray(int size) {
            return new VideoAlignInfo[size];
        }
    };

    public String getGroupId() {
        return groupId;
    }

    public String getGoproVideoPath() {
        return goproVideoPath;
    }

    public long getGoproVideoBaseTime() {
        return goproVideoBaseTime;
    }

    public long getGoproVideoOriginDuration() {
        return goproVideoOriginDuration;
    }

    public int getGoProStartVideoIndex() {
        return goProStartVideoIndex;
    }

    public int getGoProEndVideoIndex() {
        return goProEndVideoIndex;
    }

    public long getGoproVideoDuration() {
        return goproVideoDuration;
    }

    public long getGoproVideoBaseStartTime() {
        return goproVideoBaseStartTime;
    }

    public long getGoproVideoBaseEndTime() {
        return goproVideoBaseEndTime;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setAutoAligned(boolean autoAligned) {
        isAutoAligned = autoAligned;
    }

    public void setCanGoProEdit(int canGoProEdit) {
        this.canGoProEdit = canGoProEdit;
    }

    public void setImuTimeVail(boolean imuTimeVail) {
        isImuTimeVail = imuTimeVail;
    }

    public void setCreateTimeVail(boolean createTimeVail) {
        isCreateTimeVail = createTimeVail;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGoproVideoPath(String goproVideoPath) {
        this.goproVideoPath = goproVideoPath;
    }

    public void setGoproVideoBaseTime(long goproVideoBaseTime) {
        this.goproVideoBaseTime = goproVideoBaseTime;
    }

    public void setGoproVideoOriginDuration(long goproVideoOriginDuration) {
        this.goproVideoOriginDuration = goproVideoOriginDuration;
    }

    public void setGoProStartVideoIndex(int goProStartVideoIndex) {
        this.goProStartVideoIndex = goProStartVideoIndex;
    }

    public void setGoProEndVideoIndex(int goProEndVideoIndex) {
        this.goProEndVideoIndex = goProEndVideoIndex;
    }

    public void setGoproVideoDuration(long goproVideoDuration) {
        this.goproVideoDuration = goproVideoDuration;
    }

    public void setGoproVideoBaseStartTime(long goproVideoBaseStartTime) {
        this.goproVideoBaseStartTime = goproVideoBaseStartTime;
    }

    public void setGoproVideoBaseEndTime(long goproVideoBaseEndTime) {
        this.goproVideoBaseEndTime = goproVideoBaseEndTime;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getThirdRotate() {
        return thirdRotate;
    }

    public void setThirdRotate(int thirdRotate) {
        this.thirdRotate = thirdRotate;
    }

    public int getThirdRotateGopro() {
        return thirdRotateGopro;
    }

    public void setThirdRotateGopro(int thirdRotateGopro) {
        this.thirdRotateGopro = thirdRotateGopro;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the constructor's readString then yields null, so an unset
        // groupId or path round-trips as null.
        dest.writeString(groupId);
        dest.writeString(goproVideoPath);
        dest.writeLong(goproVideoBaseTime);
        dest.writeLong(goproVideoOriginDuration);
        dest.writeInt(goProStartVideoIndex);
        dest.writeInt(goProEndVideoIndex);
        dest.writeLong(goproVideoDuration);
        dest.writeLong(goproVideoBaseStartTime);
        dest.writeLong(goproVideoBaseEndTime);
        dest.writeByte((byte) (isAutoAligned ? 1 : 0));
        dest.writeInt(videoType);
        dest.writeInt(thirdRotate);
        dest.writeInt(thirdRotateGopro);
        dest.writeLong(offsetTime);
        dest.writeByte((byte) (isEdit ? 1 : 0));
        dest.writeByte((byte) (isDelete ? 1 : 0));
        dest.writeByte((byte) (showDipAngle ? 1 : 0));
        // canGoProEdit goes out as a full int between the flag bytes, so a value such as 2
        // round-trips as 2 rather than collapsing to a flag.
        dest.writeInt(canGoProEdit);
        dest.writeByte((byte) (isImuTimeVail ? 1 : 0));
        dest.writeByte((byte) (isCreateTimeVail ? 1 : 0));
    }

    @Override
    public VideoAlignInfo clone() {
        try {
            // Object.clone copies every field. All fields are primitives or Strings, and Strings
            // are immutable, so the copy shares no mutable state with the original.
            return (VideoAlignInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone cannot throw here; the catch exists
            // only because CloneNotSupportedException is a checked exception.
            AssertionThrower.throwAssertion();
        }
        return null;
    }

    @Override
    public String toString() {
        // Builds a one-line debug string in field order, with groupId and goproVideoPath printed
        // as "null" when unset.
        return "VideoAlignInfo{" +
                "groupId=" + groupId +
                ", goproVideoPath=" + goproVideoPath +
                ", goproVideoOriginDuration=" + goproVideoOriginDuration +
                ", goproVideoBaseTime=" + goproVideoBaseTime +
                ", goProStartVideoIndex=" + goProStartVideoIndex +
                ", goProEndVideoIndex=" + goProEndVideoIndex +
                ", goproVideoDuration=" + goproVideoDuration +
                ", goproVideoBaseStartTime=" + goproVideoBaseStartTime +
                ", goproVideoBaseEndTime=" + goproVideoBaseEndTime +
                ", isAutoAligned=" + isAutoAligned +
                ", videoType=" + videoType +
                ", thirdRotate=" + thirdRotate +
                ", thirdRotateGopro=" + thirdRotateGopro +
                ", offsetTime=" + offsetTime +
                ", isEdit=" + isEdit +
                ", isDelete=" + isDelete +
                ", showDipAngle=" + showDipAngle +
                ", canGoProEdit=" + canGoProEdit +
                ", isImuTimeVail=" + isImuTimeVail +
                '}';
    }
}
