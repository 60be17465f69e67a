/*
 * Holds one page of the event list and lets each event travel between Android components as a
 * Parcel. An ItemEntity is written field by field in writeToParcel and rebuilt in the same fixed
 * order by its Parcel constructor, which CREATOR calls; its sponsors and joined riders are nested
 * Parcelables written as typed lists or a single Parcelable. Boxed fields go through writeValue
 * and readValue, so a field the server left out stays null after the round trip instead of turning
 * into zero.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of events (track days and races held on a track) as the server lists them. Times are in
 * milliseconds; traceId is the track's id as text; eventType 2 marks a special event; partners are
 * the event's sponsors (evenPartners, or evenPartner alone in older replies) and partnerIds their
 * ids, comma-separated; userList previews the riders who joined, userNum counts them.
 */
public class ActivityListEntity {
    /**
     * Public, yet also exposed through getItems; it is null when the reply has no items.
     */
    public List<ItemEntity> items;
    /**
     * Boxed, so it reads null rather than 0 when the reply omits it.
     */
    private Integer count;

    public List<ItemEntity> getItems() {
        return items;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Parcelable so a single event can be handed on whole; the layout is positional, so
     * writeToParcel and the Parcel constructor must list the same fields in the same order.
     */
    public static class ItemEntity implements Parcelable {
        private long id;
        private String title;
        private String descrption;
        private String image;
        /**
         * Boxed types here and below keep "not sent" as null; writeValue stores a type tag, so
         * null survives the Parcel.
         */
        private Long startTime;
        private Long endTime;
        private Integer eventType;
        private String traceId;
        private Integer traceType;
        private Integer routerType;
        private Double distance;
        private String invitationCode;
        private String partnerIds;
        private List<EventPartnerEntity> evenPartners;
        private EventPartnerEntity evenPartner;
        private Integer userNum;
        private List<UserItemEntity> userList;
        private long createUserId;

        public ItemEntity() {
        }

        /**
         * Reads must mirror writeToParcel one for one; a field added to only one side, or moved,
         * shifts every later read and yields wrong values or an exception.
         */
        protected ItemEntity(Parcel in) {
            id = in.readLong();
            title = in.readString();
            descrption = in.readString();
            image = in.readString();
            // readValue with this class loader returns exactly what writeValue stored, null
            // included.
            startTime = (Long) in.readValue(Long.class.getClassLoader());
            endTime = (Long) in.readValue(Long.class.getClassLoader());
            eventType = (Integer) in.readValue(Integer.class.getClassLoader());
            traceId = in.readString();
            traceType = (Integer) in.readValue(Integer.class.getClassLoader());
            routerType = (Integer) in.readValue(Integer.class.getClassLoader());
            distance = (Double) in.readValue(Double.class.getClassLoader());
            invitationCode = in.readString();
            partnerIds = in.readString();
            // createTypedArrayList returns null when writeTypedList was given a null list, so an
            // absent sponsor list stays absent.
            evenPartners = in.createTypedArrayList(EventPartnerEntity.CREATOR);
            // readParcelable returns null when null was written, which is the usual case when the
            // reply carried evenPartners instead.
            evenPartner = in.readParcelable(EventPartnerEntity.class.getClassLoader());
            userNum = (Integer) in.readValue(Integer.class.getClassLoader());
            userList = in.createTypedArrayList(UserItemEntity.CREATOR);
            // A primitive, so a missing creator id reads as 0, not null.
            createUserId = in.readLong();
        }

        /**
         * Android rebuilds events from a Parcel through this CREATOR; newArray only sizes the
         * array and leaves it empty.
         */
        public static final Creator<ItemEntity> CREATOR = new Creator<ItemEntity>() {
            @Override
            public ItemEntity createFromParcel(Parcel in) {
                return new ItemEntity(in);
            }

            @Override
            public ItemEntity[] newArray(int size) {
                return new ItemEntity[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor: id, text fields, boxed times and type, track
            // fields, partners, users, then createUserId.
            dest.writeLong(id);
            dest.writeString(title);
            dest.writeString(descrption);
            dest.writeString(image);
            dest.writeValue(startTime);
            dest.writeValue(endTime);
            dest.writeValue(eventType);
            dest.writeString(traceId);
            dest.writeValue(traceType);
            dest.writeValue(routerType);
            dest.writeValue(distance);
            dest.writeString(invitationCode);
            dest.writeString(partnerIds);
            dest.writeTypedList(evenPartners);
            // writeParcelable records the class name before the contents, which readParcelable
            // needs to pick the class loader.
            dest.writeParcelable(evenPartner, flags);
            dest.writeValue(userNum);
            dest.writeTypedList(userList);
            dest.writeLong(createUserId);
        }

        @Override
        public int describeContents() {
            // 0 because nothing here holds a file descriptor.
            return 0;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescrption() {
            return descrption;
        }

        public void setDescrption(String descrption) {
            this.descrption = descrption;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public Integer getEventType() {
            return eventType;
        }

        public void setEventType(Integer eventType) {
            this.eventType = eventType;
        }

        public String getTraceId() {
            return traceId;
        }

        public Integer getTraceType() {
            return traceType;
        }

        public Integer getRouterType() {
            return routerType;
        }

        public Double getDistance() {
            return distance;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getPartnerIds() {
            return partnerIds;
        }

        public void setPartnerIds(String partnerIds) {
            this.partnerIds = partnerIds;
        }

        public List<EventPartnerEntity> getEvenPartners() {
            return evenPartners;
        }

        public EventPartnerEntity getEvenPartner() {
            return evenPartner;
        }

        public Integer getUserNum() {
            return userNum;
        }

        public List<UserItemEntity> getUserList() {
            return userList;
        }

        public long getCreateUserId() {
            return createUserId;
        }
    }

    /** A rider who joined an event. */
    public static class UserItemEntity implements Parcelable {
        private long userId;
        private String userName;
        private String userIcon;

        /**
         * The only constructor declared reads from a Parcel, and its three reads match the three
         * writes in writeToParcel.
         */
        protected UserItemEntity(Parcel in) {
            userId = in.readLong();
            userName = in.readString();
            userIcon = in.readString();
        }

        public static final Creator<UserItemEntity> CREATOR = new Creator<UserItemEntity>() {
            @Override
            public UserItemEntity createFromParcel(Parcel in) {
                return new UserItemEntity(in);
            }

            @Override
            public UserItemEntity[] newArray(int size) {
                return new UserItemEntity[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must stay userId, userName, userIcon to match the constructor above.
            dest.writeLong(userId);
            dest.writeString(userName);
            dest.writeString(userIcon);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getUserIcon() {
            return userIcon;
        }
    }
}
