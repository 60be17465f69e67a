/*
 * Carries a selected index and a start and end time as a Parcelable; the Parcel constructor reads
 * selectIndex, startUtcTime and endUtcTime in the same order writeToParcel writes them.
 */
package com.lanrania.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public class VideoContent implements Parcelable {

    /**
     * 选中的索引
     */
    @Getter
    @Setter
    private int selectIndex = -1;

    /**
     * 开始时间
     */
    @Getter
    @Setter
    private float startUtcTime;

    /**
     * 结束时间
     */
    @Getter
    @Setter
    private float endUtcTime;

    /**
     * A parceled object always carries its own selectIndex, so the -1 default applies only to
     * instances made by the no-argument constructor.
     */
    public VideoContent(Parcel in) {
        selectIndex = in.readInt();
        startUtcTime = in.readFloat();
        endUtcTime = in.readFloat();
    }

    public static final Creator<VideoContent> CREATOR = new Creator<VideoContent>() {
        @Override
        public VideoContent createFromParcel(Parcel in) {
            return new VideoContent(in);
        }

        @Override
        public VideoContent[] newArray(int size) {
            return new VideoContent[size];
        }
    };

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(selectIndex);
        dest.writeFloat(startUtcTime);
        dest.writeFloat(endUtcTime);
    }
}
