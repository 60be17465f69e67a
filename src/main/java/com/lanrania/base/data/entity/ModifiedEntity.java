/*
 * Wraps a list of modification items. The wrapper itself is not Parcelable, but each ItemEntity
 * is, so single items or lists of items can go through a Parcel.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ModifiedEntity {

	private List<ItemEntity> modified;

	public List<ItemEntity> getModified() {
		return modified;
	}

	public void setModified(List<ItemEntity> modified) {
		this.modified = modified;
	}

	public static class ItemEntity implements Parcelable {

		private long id;
		private String modified_name;
		private int iconShowOrNot;
		private String chineseName;
		// content is not written to the parcel
		private String content;

		/**
		 * Reads the four written fields in writeToParcel's order. content is not read, so it is
		 * null on any item rebuilt from a Parcel and must be set again if it is needed.
		 */
		public ItemEntity(Parcel in) {
			id = in.readLong();
			modified_name = in.readString();
			iconShowOrNot = in.readInt();
			chineseName = in.readString();
		}

		/**
		 * Looked up by name during unparceling, including when a list of items is unparceled.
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
		public int describeContents() {
			return 0;
		}

		public String getChineseName() {
			return chineseName;
		}

		public String getContent() {
			return content;
		}

		public int getIconShowOrNot() {
			return iconShowOrNot;
		}

		public long getId() {
			return id;
		}

		public String getModified_name() {
			return modified_name;
		}

		public void setChineseName(String chineseName) {
			this.chineseName = chineseName;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setIconShowOrNot(int iconShowOrNot) {
			this.iconShowOrNot = iconShowOrNot;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setModified_name(String modified_name) {
			this.modified_name = modified_name;
		}

		/**
		 * The order here is the wire layout: long, string, int, string, matching the Parcel
		 * constructor.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeLong(id);
			dest.writeString(modified_name);
			dest.writeInt(iconShowOrNot);
			dest.writeString(chineseName);
		}
	}
}
