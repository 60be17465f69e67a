/*
 * Carries one history score record, made of an id, a testTime number and a useTime string, across
 * Android components as a Parcel.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryScoreEntity implements Parcelable {
	private long id;
	private long testTime;
	private String useTime;

	public HistoryScoreEntity(Parcel in) {
		id = in.readLong();
		testTime = in.readLong();
		useTime = in.readString();
	}

	public long getId() {
		return id;
	}

	public long getTestTime() {
		return testTime;
	}

	public String getUseTime() {
		return useTime;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setTestTime(long testTime) {
		this.testTime = testTime;
	}

	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}

	public static final Creator<HistoryScoreEntity> CREATOR = new Creator<HistoryScoreEntity>() {
		@Override
		public HistoryScoreEntity createFromParcel(Parcel in) {
			return new HistoryScoreEntity(in);
		}

		@Override
		public HistoryScoreEntity[] newArray(int size) {
			return new HistoryScoreEntity[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes two longs and then a string, and the Parcel constructor reads them back in this exact
	 * order. A new field must be added to both methods at the same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeLong(testTime);
		dest.writeString(useTime);
	}
}
