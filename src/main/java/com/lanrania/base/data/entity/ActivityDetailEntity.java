/*
 * Bundles a list of users, one activity item and one track detail record so they can travel
 * together through a Parcel. The Parcel constructor reads the three fields in the same order that
 * writeToParcel writes them, so a field added or reordered must change both places together.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrania.base.db.TrackDetailsDb;

import java.util.List;

public class ActivityDetailEntity implements Parcelable {
    private List<ActivityListEntity.UserItemEntity> userList;
    private ActivityListEntity.ItemEntity traceActivity;
    private TrackDetailsDb trackDetail;

    /**
     * readParcelable uses the given class loader to find each nested type's CREATOR, and a field
     * written as null comes back as null.
     */
    public ActivityDetailEntity(Parcel in) {
        userList = in.createTypedArrayList(ActivityListEntity.UserItemEntity.CREATOR);
        traceActivity = in.readParcelable(ActivityListEntity.ItemEntity.class.getClassLoader());
        trackDetail = in.readParcelable(TrackDetailsDb.class.getClassLoader());
    }

    public static final Creator<ActivityDetailEntity> CREATOR = new Creator<ActivityDetailEntity>() {
        @Override
        public ActivityDetailEntity createFromParcel(Parcel in) {
            return new ActivityDetailEntity(in);
        }

        @Override
        public ActivityDetailEntity[] newArray(int size) {
            return new ActivityDetailEntity[size];
        }
    };

    public ActivityListEntity.ItemEntity getTraceActivity() {
        return traceActivity;
    }

    public TrackDetailsDb getTrackDetail() {
        return trackDetail;
    }

    public List<ActivityListEntity.UserItemEntity> getUserList() {
        return userList;
    }

    public void setTraceActivity(ActivityListEntity.ItemEntity traceActivity) {
        this.traceActivity = traceActivity;
    }

    public void setTrackDetail(TrackDetailsDb trackDetail) {
        this.trackDetail = trackDetail;
    }

    public void setUserList(List<ActivityListEntity.UserItemEntity> userList) {
        this.userList = userList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null user list is written as a marker, and createTypedArrayList reads it back as null
        // rather than as an empty list.
        dest.writeTypedList(userList);
        dest.writeParcelable(traceActivity, flags);
        dest.writeParcelable(trackDetail, flags);
    }
}
