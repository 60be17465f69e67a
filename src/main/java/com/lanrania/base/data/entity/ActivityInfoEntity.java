/*
 * Carries the fields of one activity record and copies them into and out of a Parcel. Nullable
 * numeric fields are written as a presence byte: 0 for null, or 1 followed by the value. Strings
 * and the nested partner objects rely on Parcel's own null handling. The constructor and
 * writeToParcel must keep the same field order and encoding, because Parcel values carry no names
 * and a mismatch shifts every later read.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@Deprecated
public class ActivityInfoEntity implements Parcelable {

    /**
     * A primitive long, so it defaults to 0 when unset and never gets a presence byte, unlike the
     * boxed fields below.
     */
    private long id;
    private String title;
    private String image;
    private String descrption;
    private Integer activityType;
    private Integer eventType;
    private String traceId;
    private Long startTime;
    private Long endTime;
    private Long createTime;
    private Long updateTime;
    private String invitationCode;
    private Long createUserId;
    private Integer userNum;
    private EventPartnerEntity evenPartner;
    private List<EventPartnerEntity> evenPartners;

    /**
     * Each readByte here consumes the presence byte that writeToParcel emitted for the same field.
     * The reads must therefore run in the order id, title, image, descrption, activityType,
     * eventType, traceId, the four time fields, invitationCode, createUserId, userNum, partner,
     * partners.
     */
    public ActivityInfoEntity(Parcel in) {
        id = in.readLong();
        title = in.readString();
        image = in.readString();
        descrption = in.readString();
        // Example: a null activityType is stored as the single byte 0 with no int after it, so the
        // next read goes straight to eventType's presence byte, while a value of 5 is stored as 1
        // and then 5.
        if (in.readByte() == 0) {
            activityType = null;
        } else {
            activityType = in.readInt();
        }
        if (in.readByte() == 0) {
            eventType = null;
        } else {
            eventType = in.readInt();
        }
        traceId = in.readString();
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
        if (in.readByte() == 0) {
            updateTime = null;
        } else {
            updateTime = in.readLong();
        }
        invitationCode = in.readString();
        if (in.readByte() == 0) {
            createUserId = null;
        } else {
            createUserId = in.readLong();
        }
        if (in.readByte() == 0) {
            userNum = null;
        } else {
            userNum = in.readInt();
        }
        // readParcelable returns null when a null partner was written, and uses this class loader
        // to find EventPartnerEntity's CREATOR.
        evenPartner = in.readParcelable(EventPartnerEntity.class.getClassLoader());
        // createTypedArrayList returns null, not an empty list, when writeTypedList was given
        // null.
        evenPartners = in.createTypedArrayList(EventPartnerEntity.CREATOR);
    }



    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, and it simply
     * forwards to the Parcel constructor.
     */
    public static final Creator<ActivityInfoEntity> CREATOR = new Creator<ActivityInfoEntity>() {
        @Override
        public ActivityInfoEntity createFromParcel(Parcel in) {
            return new ActivityInfoEntity(in);
        }

        @Override
        public ActivityInfoEntity[] newArray(int size) {
            return new ActivityInfoEntity[size];
        }
    };

    public Integer getActivityType() {
        return activityType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getDescrption() {
        return descrption;
    }

    public Long getEndTime() {
        return endTime;
    }

    public EventPartnerEntity getEvenPartner() {
        return evenPartner;
    }

    public List<EventPartnerEntity> getEvenPartners() {
        return evenPartners;
    }

    public Integer getEventType() {
        return eventType;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTraceId() {
        return traceId;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Integer getUserNum() {
        return userNum;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setDescrption(String descrption) {
        this.descrption = descrption;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setEvenPartner(EventPartnerEntity evenPartner) {
        this.evenPartner = evenPartner;
    }

    public void setEvenPartners(List<EventPartnerEntity> evenPartners) {
        this.evenPartners = evenPartners;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserNum(Integer userNum) {
        this.userNum = userNum;
    }

    /**
     * Returns 0 because none of the fields hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order that the Parcel constructor reads; id goes first, with no
        // presence byte.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(descrption);
        // Calling writeInt with a null Integer would throw NullPointerException on unboxing, so a
        // null value writes the marker 0 alone, and only a present value gets 1 followed by the
        // int.
        if (activityType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(activityType);
        }
        if (eventType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(eventType);
        }
        dest.writeString(traceId);
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
        if (updateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updateTime);
        }
        dest.writeString(invitationCode);
        if (createUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createUserId);
        }
        if (userNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userNum);
        }
        // writeParcelable writes the partner's class name followed by its data, or a null marker,
        // which is what readParcelable in the constructor expects.
        dest.writeParcelable(evenPartner, flags);
        // Must stay after the single partner so that the constructor's createTypedArrayList reads
        // it last.
        dest.writeTypedList(evenPartners);
    }
}
