/*
 * Parcelable record of a video file's path, cover path, size text, two float time arrays and a
 * selected index. The Parcel constructor and writeToParcel share one field sequence, with
 * selectIndex placed between the two arrays, so both must change together.
 */
package com.lanrania.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class VideoInfo implements Parcelable {

    private String path;

    private String coverPath;

    private String size;

    private float[] time;

    private float[] utcTime;

    private int selectIndex;

    public VideoInfo(Parcel in) {
        path = in.readString();
        coverPath = in.readString();
        size = in.readString();
        // createFloatArray reads the length prefix that writeFloatArray wrote. A null array is
        // written as length -1 and comes back as null, so time and utcTime may be null after
        // unparceling.
        time = in.createFloatArray();
        selectIndex = in.readInt();
        utcTime = in.createFloatArray();
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    public String getPath() {
        return path;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getSize() {
        return size;
    }

    /**
     * Returns the stored array itself, so element changes a caller makes show up in this object;
     * setTime likewise keeps the caller's array rather than a copy.
     */
    public float[] getTime() {
        return time;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public float[] getUtcTime() {
        return utcTime;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTime(float[] time) {
        this.time = time;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setUtcTime(float[] utcTime) {
        this.utcTime = utcTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(coverPath);
        dest.writeString(size);
        dest.writeFloatArray(time);
        dest.writeInt(selectIndex);
        dest.writeFloatArray(utcTime);
    }
}
