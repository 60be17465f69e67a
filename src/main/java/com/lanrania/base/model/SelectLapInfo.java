/*
 * Carries one selected lap record as a flat public-field object that Android can pass between
 * components as a Parcel: user, files, timing, a data-index range and a nested rank item.
 * writeToParcel emits the fields in a fixed sequence. The Parcel constructor, reached through
 * CREATOR, reads them back in exactly that sequence, so the two methods form one contract. clone
 * gives a field-by-field copy.
 */
package com.lanrania.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrania.base.data.entity.RankListEntity;

public class SelectLapInfo implements Parcelable, Cloneable {
    public String groupId;
    public long userId;
    public String userIcon;
    public String userName;
    public String dataInfoFile;
    public String videoFile;
    public String garageInfo;
    public long createTime;
    public RankListEntity.ItemEntity rankItem;

    public long scoreId;
    public double time;
    public long startDataIndex;
    public long endDataIndex;

    public int mIndex1;
    public int mIndex2;
    public int idx;
    public int vehicleType;
    public String obdId;
    public int selectType;


    /**
     * Reads values by position: each read takes the next slot written by writeToParcel. Adding,
     * removing or reordering a field here without the same change there shifts every later value
     * into the wrong field.
     */
    public SelectLapInfo(Parcel in) {
        this.groupId = in.readString();
        this.userId = in.readLong();
        this.userIcon = in.readString();
        this.userName = in.readString();
        // garageInfo comes before dataInfoFile and videoFile in the parcel, although it is
        // declared after them. The parcel order, not the declaration order, is what has to match.
        this.garageInfo = in.readString();
        this.dataInfoFile = in.readString();
        this.videoFile = in.readString();
        this.createTime = in.readLong();
        // The nested item is unmarshalled with its own class loader, and a null rankItem written
        // by writeParcelable comes back as null.
        this.rankItem = in.readParcelable(RankListEntity.ItemEntity.class.getClassLoader());
        this.scoreId = in.readLong();
        this.time = in.readDouble();
        this.startDataIndex = in.readLong();
        this.endDataIndex = in.readLong();
        this.mIndex1 = in.readInt();
        this.mIndex2 = in.readInt();
        this.idx = in.readInt();
        this.vehicleType = in.readInt();
        this.selectType = in.readInt();
        this.obdId = in.readString();
    }

    public SelectLapInfo() {
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays on the receiving
     * side; it only forwards to the Parcel constructor.
     */
    public static final Creator<SelectLapInfo> CREATOR = new Creator<SelectLapInfo>() {
        @Override
        public SelectLapInfo createFromParcel(Parcel source) {
            return new SelectLapInfo(source);
        }

        @Override
        public SelectLapInfo[] newArray(int size) {
            return new SelectLapInfo[size];
        }
    };

    /**
     * Object.clone copies fields shallowly, so the clone shares the same rankItem instance with
     * the original. Mutating rankItem through either object affects both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


    /**
     * Zero signals that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SelectLapInfo{" +
                "groupId='" + groupId + '\'' +
                ", userId=" + userId +
                ", userIcon='" + userIcon + '\'' +
                ", userName='" + userName + '\'' +
                ", dataInfoFile='" + dataInfoFile + '\'' +
                ", videoFile='" + videoFile + '\'' +
                ", garageInfo='" + garageInfo + '\'' +
                ", createTime=" + createTime +
                ", rankItem=" + rankItem +
                ", scoreId=" + scoreId +
                ", time=" + time +
                ", startDataIndex=" + startDataIndex +
                ", endDataIndex=" + endDataIndex +
                ", mIndex1=" + mIndex1 +
                ", mIndex2=" + mIndex2 +
                ", idx=" + idx +
                ", vehicleType=" + vehicleType +
                ", selectType=" + selectType +
                '}';
    }

    /**
     * Must stay in lockstep with the Parcel constructor. obdId is written last, after selectType,
     * and has to be read last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeLong(this.userId);
        dest.writeString(this.userIcon);
        dest.writeString(this.userName);
        dest.writeString(this.garageInfo);
        dest.writeString(this.dataInfoFile);
        dest.writeString(this.videoFile);
        dest.writeLong(this.createTime);
        dest.writeParcelable(this.rankItem, flags);
        dest.writeLong(this.scoreId);
        dest.writeDouble(this.time);
        dest.writeLong(this.startDataIndex);
        dest.writeLong(this.endDataIndex);
        dest.writeInt(this.mIndex1);
        dest.writeInt(this.mIndex2);
        dest.writeInt(this.idx);
        dest.writeInt(this.vehicleType);
        dest.writeInt(this.selectType);
        dest.writeString(this.obdId);
    }
}
