/*
 * Holds a user's garage as two lists of itemEntity car records, and each record can travel through
 * an Android Parcel. An item keeps many values under two spellings, and each paired getter returns
 * whichever spelling is non-null, checking its own spelling first. The Parcel constructor and
 * writeToParcel must keep the same field order, with a presence byte ahead of each nullable boxed
 * number. equals and hashCode compare the raw fields, not the fallback values, so two items that
 * hold the same brand under different spellings are unequal.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public class MyGarageEntity {

	/**
	 * Both lists hold the same item type. This class only stores them and does nothing to combine
	 * the two.
	 */
	private List<itemEntity> data;
	private List<itemEntity> garage;

	public List<itemEntity> getGarage() {
		return garage;
	}

	public void setGarage(List<itemEntity> garage) {
		this.garage = garage;
	}

	public List<itemEntity> getData() {
		return data;
	}

	public void setData(List<itemEntity> data) {
		this.data = data;
	}

	public static class itemEntity implements Parcelable{
		// Several fields come in two spellings (e.g. brand_name / brandName); the getters fall back to the other one.

		private long id;
		private String icon;
		private String brand_name;
		private String series;
		private String models;
		private String modified;
		private String drive_mode;
		private String car_decade;
		private Long userId;
		private String intakeFrom;
		private String displacement;
		private String modifiedId;
		private Long carId;
		private String modifiedBrandIds;
		private String appVersion;
		private String create_time;
		private String update_time;
		/**
		 * Boxed so that an absent value stays distinct from zero. writeToParcel marks each boxed
		 * number with a presence byte.
		 */
		private Integer is_default;
		private String platformId;
		private String brand_logo;
		private Integer type;
		private String brandName;
		private String carDecade;
		private Long carid;
		private String driveMode;
		private Long garageid;
		private String intakefrom;
		private String modifiedid;
		private Long userid;
		private String brand_icon;
		private String frameId;

		public itemEntity() {

		}

		/**
		 * Sets only the brand name and logo, with the name as the first argument. Every other
		 * field keeps its default, so getType returns 1 and getId returns 0.
		 */
		public itemEntity(String brand_name, String brand_logo) {
			this.brand_logo = brand_logo;
			this.brand_name = brand_name;
		}

		/**
		 * Reads fields in writeToParcel's exact order. Each boxed number comes after a byte that
		 * is 0 for null and 1 when the value follows. There are seven such numbers: userId, carId,
		 * is_default, type, carid, garageid and userid.
		 */
		public itemEntity(Parcel in) {
			id = in.readLong();
			icon = in.readString();
			brand_name = in.readString();
			series = in.readString();
			models = in.readString();
			modified = in.readString();
			drive_mode = in.readString();
			car_decade = in.readString();
			if (in.readByte() == 0) {
				userId = null;
			} else {
				userId = in.readLong();
			}
			intakeFrom = in.readString();
			displacement = in.readString();
			modifiedId = in.readString();
			if (in.readByte() == 0) {
				carId = null;
			} else {
				carId = in.readLong();
			}
			modifiedBrandIds = in.readString();
			appVersion = in.readString();
			create_time = in.readString();
			update_time = in.readString();
			if (in.readByte() == 0) {
				is_default = null;
			} else {
				is_default = in.readInt();
			}
			platformId = in.readString();
			brand_logo = in.readString();
			if (in.readByte() == 0) {
				type = null;
			} else {
				type = in.readInt();
			}
			brandName = in.readString();
			carDecade = in.readString();
			if (in.readByte() == 0) {
				carid = null;
			} else {
				carid = in.readLong();
			}
			driveMode = in.readString();
			if (in.readByte() == 0) {
				garageid = null;
			} else {
				garageid = in.readLong();
			}
			intakefrom = in.readString();
			modifiedid = in.readString();
			if (in.readByte() == 0) {
				userid = null;
			} else {
				userid = in.readLong();
			}
			brand_icon = in.readString();
			frameId = in.readString();
		}

		public static final Creator<itemEntity> CREATOR = new Creator<itemEntity>() {
			@Override
			public itemEntity createFromParcel(Parcel in) {
				return new itemEntity(in);
			}

			@Override
			public itemEntity[] newArray(int size) {
				return new itemEntity[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public boolean equals(Object o) {
			// Compares the raw fields, so it ignores the getter fallbacks: an item with brand_name
			// "A" and one with brandName "A" are not equal. frameId is left out here and in
			// hashCode, so items that differ only in frameId are equal.
			if (o == null || getClass() != o.getClass()) return false;
			itemEntity that = (itemEntity) o;
			return id == that.id &&
					Objects.equals(icon, that.icon) &&
					Objects.equals(brand_name, that.brand_name) &&
					Objects.equals(series, that.series) &&
					Objects.equals(models, that.models) &&
					Objects.equals(modified, that.modified) &&
					Objects.equals(drive_mode, that.drive_mode) &&
					Objects.equals(car_decade, that.car_decade) &&
					Objects.equals(userId, that.userId) &&
					Objects.equals(intakeFrom, that.intakeFrom) &&
					Objects.equals(displacement, that.displacement) &&
					Objects.equals(modifiedId, that.modifiedId) &&
					Objects.equals(carId, that.carId) &&
					Objects.equals(modifiedBrandIds, that.modifiedBrandIds) &&
					Objects.equals(appVersion, that.appVersion) &&
					Objects.equals(create_time, that.create_time) &&
					Objects.equals(update_time, that.update_time) &&
					Objects.equals(is_default, that.is_default) &&
					Objects.equals(platformId, that.platformId) &&
					Objects.equals(brand_logo, that.brand_logo) &&
					Objects.equals(type, that.type) &&
					Objects.equals(brandName, that.brandName) &&
					Objects.equals(carDecade, that.carDecade) &&
					Objects.equals(carid, that.carid) &&
					Objects.equals(driveMode, that.driveMode) &&
					Objects.equals(garageid, that.garageid) &&
					Objects.equals(intakefrom, that.intakefrom) &&
					Objects.equals(modifiedid, that.modifiedid) &&
					Objects.equals(userid, that.userid) &&
					Objects.equals(brand_icon, that.brand_icon);
		}

		@Override
		public int hashCode() {
			// Hashes the same set of fields that equals compares, so equal items get equal hashes.
			// Every field has a setter, so changing an item while it sits in a hash-based
			// collection changes its hash.
			return Objects.hash(id, icon, brand_name, series, models, modified, drive_mode, car_decade, userId, intakeFrom, displacement, modifiedId, carId, modifiedBrandIds, appVersion, create_time, update_time, is_default, platformId, brand_logo, type, brandName, carDecade, carid, driveMode, garageid, intakefrom, modifiedid, userid, brand_icon);
		}

		public String getAppVersion() {
			return appVersion;
		}

		/**
		 * Returns null only when both spellings are null. Each paired getter checks its own
		 * spelling first, so the two getters can differ when both spellings are set. For example,
		 * brandName "A" and brand_name "B" give "A" here and "B" from getBrand_name.
		 */
		public String getBrandName() {
			return (brandName == null ? brand_name : brandName);
		}

		public String getBrand_icon() {
			return (brand_icon == null ? brand_logo : brand_icon);
		}

		public String getBrand_logo() {
			return (brand_logo == null ? brand_icon : brand_logo);
		}

		public String getBrand_name() {
			return (brand_name == null ? brandName : brand_name);
		}

		public String getCarDecade() {
			return (carDecade == null ? car_decade : carDecade);
		}

		/**
		 * The return type is primitive, so callers need carId or carid to be set. When both are
		 * null, unboxing throws NullPointerException. getCarid returns the boxed value instead and
		 * can return null.
		 */
		public long getCarId() {
			return (carId == null ? carid : carId);
		}

		public String getCar_decade() {
			return (car_decade == null ? carDecade : car_decade);
		}

		public Long getCarid() {
			return (carid == null ? carId : carid);
		}

		public String getCreate_time() {
			return create_time;
		}

		public String getDisplacement() {
			return displacement;
		}

		public String getDriveMode() {
			return (driveMode == null ? drive_mode : driveMode);
		}

		public String getDrive_mode() {
			return (drive_mode == null ? driveMode : drive_mode);
		}

		public String getFrameId() {
			return frameId;
		}

		public Long getGarageid() {
			return garageid;
		}

		public String getIcon() {
			// Missing, default or brand-logo icons are replaced by the brand logo URL
			if (TextUtils.isEmpty(icon) || icon.equals("../../assets/images/default/garageIcon.png") || icon.contains("uploads/cars/Logo/")) {
				// brand_logo wins over brand_icon when both are set, and the raw fields are
				// checked here, not the getter fallbacks. For an icon of "" and a brand_logo of
				// "x.png", the result is the logo base followed by "x.png".
				if (brand_logo != null) {
					return "http://app.vendor.example/uploads/cars/Logo/" + brand_logo;
				}
				return "http://app.vendor.example/uploads/cars/Logo/" + brand_icon;
			}
			return icon;
		}

		public long getId() {
			return id;
		}

		public String getIntakeFrom() {
			return (intakeFrom == null ? intakefrom : intakeFrom);
		}

		public String getIntakefrom() {
			return (intakefrom == null ? intakeFrom : intakefrom);
		}

		/**
		 * Unboxes is_default, so it throws NullPointerException when is_default was never set or
		 * was read as null from a Parcel.
		 */
		public int getIs_default() {
			return is_default;
		}

		/**
		 * Returns the stored icon as it is, without getIcon's substitution.
		 */
		public String getLogo() {
			return icon;
		}

		public String getModel() {
			// Picks one naming set based on whether brand_name is null, then joins decade, name
			// and models with spaces. For example, "2018", "Alpha" and "GT" give "2018 Alpha GT".
			// An entry without a brand (the garage picker's "no car picked") gives "".
			if (brand_name == null && brandName == null) {
				return "";
			}
			// Chooses a whole naming set based on brand_name alone instead of falling back field
			// by field. With brand_name null it uses carDecade and brandName; otherwise it uses
			// car_decade and brand_name. models has only one spelling and serves both cases.
			return brand_name == null ? carDecade + " " + brandName + " " + models : car_decade + " " + brand_name + " " + models;
		}

		public String getModels() {
			return models;
		}

		public String getModified() {
			return modified;
		}

		public String getModifiedBrandIds() {
			return modifiedBrandIds;
		}

		public String getModifiedId() {
			return (modifiedId == null ? modifiedid : modifiedId);
		}

		public String getModifiedid() {
			return (modifiedid == null ? modifiedId : modifiedid);
		}

		public String getPlatformId() {
			return platformId;
		}

		public String getSeries() {
			return series;
		}

		/**
		 * Treats an unset type as 1 and stores that 1 back, so the first call changes the item.
		 * Afterwards equals and hashCode see 1 instead of null, and writeToParcel writes presence
		 * byte 1 followed by the value.
		 */
		public int getType() {
			if (type == null) {
				type = 1;
			}
			return type;
		}

		public String getUpdate_time() {
			return update_time;
		}

		/**
		 * The return type is primitive, so this throws NullPointerException when both userId and
		 * userid are null. getUserid returns the boxed value instead.
		 */
		public long getUserId() {
			return (userId == null ? userid : userId);
		}

		public Long getUserid() {
			return (userid == null ? userId : userid);
		}

		public void setAppVersion(String appVersion) {
			this.appVersion = appVersion;
		}

		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}

		public void setBrand_icon(String brand_icon) {
			this.brand_icon = brand_icon;
		}

		public void setBrand_logo(String brand_logo) {
			this.brand_logo = brand_logo;
		}

		public void setBrand_name(String brand_name) {
			this.brand_name = brand_name;
		}

		public void setCarDecade(String carDecade) {
			this.carDecade = carDecade;
		}

		/**
		 * Boxed and primitive overloads: a null argument picks this one, and a long value picks
		 * setCarId(long). Both store into carId only and leave carid untouched.
		 */
		public void setCarId(Long carId) {
			this.carId = carId;
		}

		public void setCarId(long carId) {
			this.carId = carId;
		}

		public void setCar_decade(String car_decade) {
			this.car_decade = car_decade;
		}

		public void setCarid(Long carid) {
			this.carid = carid;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public void setDisplacement(String displacement) {
			this.displacement = displacement;
		}

		public void setDriveMode(String driveMode) {
			this.driveMode = driveMode;
		}

		public void setDrive_mode(String drive_mode) {
			this.drive_mode = drive_mode;
		}

		public void setFrameId(String frameId) {
			this.frameId = frameId;
		}

		public void setGarageid(Long garageid) {
			this.garageid = garageid;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setIntakeFrom(String intakeFrom) {
			this.intakeFrom = intakeFrom;
		}

		public void setIntakefrom(String intakefrom) {
			this.intakefrom = intakefrom;
		}

		public void setIs_default(Integer is_default) {
			this.is_default = is_default;
		}

		/**
		 * Uses the same boxed and primitive pairing as setCarId, and setType and setUserId follow
		 * it as well.
		 */
		public void setIs_default(int is_default) {
			this.is_default = is_default;
		}

		public void setModels(String models) {
			this.models = models;
		}

		public void setModified(String modified) {
			this.modified = modified;
		}

		public void setModifiedBrandIds(String modifiedBrandIds) {
			this.modifiedBrandIds = modifiedBrandIds;
		}

		public void setModifiedId(String modifiedId) {
			this.modifiedId = modifiedId;
		}

		public void setModifiedid(String modifiedid) {
			this.modifiedid = modifiedid;
		}

		public void setPlatformId(String platformId) {
			this.platformId = platformId;
		}

		public void setSeries(String series) {
			this.series = series;
		}

		public void setType(Integer type) {
			this.type = type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public void setUpdate_time(String update_time) {
			this.update_time = update_time;
		}

		public void setUserId(Long userId) {
			this.userId = userId;
		}

		public void setUserId(long userId) {
			this.userId = userId;
		}

		public void setUserid(Long userid) {
			this.userid = userid;
		}

		/**
		 * Defines the wire layout that the Parcel constructor reads. For each boxed number it
		 * writes a single 0 byte for null, or a 1 byte followed by the value. For example, a null
		 * userId writes only 0, and a carId of 7 writes 1 and then 7. Reorder both methods
		 * together.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeLong(id);
			dest.writeString(icon);
			dest.writeString(brand_name);
			dest.writeString(series);
			dest.writeString(models);
			dest.writeString(modified);
			dest.writeString(drive_mode);
			dest.writeString(car_decade);
			if (userId == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeLong(userId);
			}
			dest.writeString(intakeFrom);
			dest.writeString(displacement);
			dest.writeString(modifiedId);
			if (carId == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeLong(carId);
			}
			dest.writeString(modifiedBrandIds);
			dest.writeString(appVersion);
			dest.writeString(create_time);
			dest.writeString(update_time);
			if (is_default == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeInt(is_default);
			}
			dest.writeString(platformId);
			dest.writeString(brand_logo);
			// Writes the raw type field. An item whose getType was never called still sends a null
			// type, while one whose getType was called sends 1.
			if (type == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeInt(type);
			}
			dest.writeString(brandName);
			dest.writeString(carDecade);
			if (carid == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeLong(carid);
			}
			dest.writeString(driveMode);
			if (garageid == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeLong(garageid);
			}
			dest.writeString(intakefrom);
			dest.writeString(modifiedid);
			if (userid == null) {
				dest.writeByte((byte) 0);
			} else {
				dest.writeByte((byte) 1);
				dest.writeLong(userid);
			}
			dest.writeString(brand_icon);
			dest.writeString(frameId);
		}
	}
}
