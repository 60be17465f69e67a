/*
 * Describes a user and lets one be passed between Android components as a Parcel. writeToParcel
 * writes every field in a fixed order and the Parcel constructor reads them back in that same
 * order, which CREATOR relies on. The nullable followFlag is packed into a single byte: 0 for
 * null, 1 for true and 2 for false. The counter getters box their int fields, so they never return
 * null.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user as the server lists one: in follow lists, track and event rankings and on a profile.
 * List replies fill userId/userName/userIcon; a profile reply fills name/icon and the counters.
 * isFollow is 1 when the signed-in user follows this one; followFlag, when sent, takes its place.
 */
public class UserEntity implements Parcelable {
    private long userId;
    private String userName;
    private String userIcon;
    private String name;
    private String icon;
    private String address;
    private String garageInfo;
    private long followUser;
    private int followNum;
    private int toFollowNum;
    private int forumNum;
    private int isFollow;
    /**
     * Three states: null when the server did not send it, or true or false when it did.
     */
    private Boolean followFlag;

    public UserEntity() {
    }

    /**
     * The order mirrors writeToParcel exactly; the final byte read must stay last, to match the
     * last write.
     */
    protected UserEntity(Parcel in) {
        userId = in.readLong();
        userName = in.readString();
        userIcon = in.readString();
        name = in.readString();
        icon = in.readString();
        address = in.readString();
        garageInfo = in.readString();
        followUser = in.readLong();
        followNum = in.readInt();
        toFollowNum = in.readInt();
        forumNum = in.readInt();
        isFollow = in.readInt();
        // Any byte other than 0 or 1 reads as false; for example, writing false stores 2, 2 is not
        // 0 and not 1, so false comes back.
        byte flag = in.readByte();
        followFlag = flag == 0 ? null : flag == 1;
    }

    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(userIcon);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(address);
        dest.writeString(garageInfo);
        dest.writeLong(followUser);
        dest.writeInt(followNum);
        dest.writeInt(toFollowNum);
        dest.writeInt(forumNum);
        dest.writeInt(isFollow);
        // The byte is needed because writeByte cannot carry null; the nested ternary maps null to
        // 0, true to 1 and false to 2.
        dest.writeByte((byte) (followFlag == null ? 0 : followFlag ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getAddress() {
        return address;
    }

    public String getGarageInfo() {
        return garageInfo;
    }

    public long getFollowUser() {
        return followUser;
    }

    /**
     * Autoboxed from an int, so it is 0 rather than null when a list reply left the counter out.
     */
    public Integer getFollowNum() {
        return followNum;
    }

    public Integer getToFollowNum() {
        return toFollowNum;
    }

    public Integer getForumNum() {
        return forumNum;
    }

    public int getIsFollow() {
        return isFollow;
    }

    /**
     * Can return null; unboxing the result into a boolean without a null check throws a
     * NullPointerException.
     */
    public Boolean isFollowFlag() {
        return followFlag;
    }
}
