/*
 * Holds one event partner record: a long id, a name, an icon URL, creation and update times kept
 * as strings, and an int delete flag. The record can be passed through an Android Parcel and
 * compared by value. writeToParcel and the Parcel constructor use the same six-field order, and
 * equals and hashCode use the same six fields.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class EventPartnerEntity implements Parcelable {
    private long id ;
    private String name ;
    private String iconUrl ;
    private String createTime ;
    private int isDelete ;
    private String updateTime ;



    /**
     * Reads the fields in exactly the order writeToParcel writes them. A mismatch would shift
     * every later field.
     */
    public EventPartnerEntity(Parcel in) {
        id=in.readLong();
        name=in.readString();
        iconUrl=in.readString();
        createTime=in.readString();
        isDelete=in.readInt();
        updateTime=in.readString();
    }

    public static final Creator<EventPartnerEntity> CREATOR = new Creator<EventPartnerEntity>() {
        @Override
        public EventPartnerEntity createFromParcel(Parcel in) {
            return new EventPartnerEntity(in);
        }

        @Override
        public EventPartnerEntity[] newArray(int size) {
            return new EventPartnerEntity[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    /**
     * id arrives as an int and is widened to long. An id outside the int range can only be set
     * through setId or the Parcel.
     */
    public EventPartnerEntity(int id, String name, String iconUrl, String createTime, int isDelete, String updateTime) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.createTime = createTime;
        this.isDelete = isDelete;
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeString(createTime);
        dest.writeInt(isDelete);
        dest.writeString(updateTime);
    }

    /**
     * Compares all six fields. Objects.equals counts two null strings as equal, and getClass()
     * makes a subclass instance never equal to a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        EventPartnerEntity that = (EventPartnerEntity) o;
        return id == that.id && isDelete == that.isDelete && Objects.equals(name, that.name) && Objects.equals(iconUrl, that.iconUrl) && Objects.equals(createTime, that.createTime) && Objects.equals(updateTime, that.updateTime);
    }

    /**
     * Hashes the same fields that equals compares, so equal objects hash alike. Changing any field
     * while the object sits in a HashSet or HashMap key changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, iconUrl, createTime, isDelete, updateTime);
    }
}
