/*
 * Holds one reverse-geocoding result, which maps a coordinate pair to a display string and a
 * nested structured Address, and lets it cross Android component boundaries as a Parcel.
 * Serialization is symmetric: the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and Address keeps the same contract inside it. The nullable osm_id
 * travels behind a presence byte. boundingbox is never written or read, so it is null on any
 * instance rebuilt from a Parcel.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 将经纬度解析为地址
 */
public class GeocodingEntity implements Parcelable {
	//该条数据的唯一id
	private long place_id;
	//致谢所在
	private String licence;
	private String osm_type;
	private Long osm_id;
	//纬度
	private double lat;
	//经度
	private double lon;
	//经纬度对应的地址
	private String display_name;
	//地址
	private Address address;
	//外包矩形的经纬度，不参与序列化
	private Double[] boundingbox;

	/**
	 * Reads values back in writeToParcel's order. A read out of step shifts every later field, so
	 * both methods must change together.
	 */
	public GeocodingEntity(Parcel in) {
		place_id = in.readLong();
		licence = in.readString();
		osm_type = in.readString();
		// Presence byte: 0 means writeToParcel saw a null osm_id and wrote nothing more for it,
		// and 1 means a long follows. For an osm_id of 42 the parcel holds 1 and then 42.
		if (in.readByte() == 0) {
			osm_id = null;
		} else {
			osm_id = in.readLong();
		}
		lat = in.readDouble();
		lon = in.readDouble();
		display_name = in.readString();
		// Uses Address's class loader so the nested type can be resolved. A null address written
		// by writeParcelable reads back as null.
		address = in.readParcelable(Address.class.getClassLoader());
	}

	public Address getAddress() {
		return address;
	}

	public Double[] getBoundingbox() {
		return boundingbox;
	}

	public String getDisplay_name() {
		return display_name;
	}

	public double getLat() {
		return lat;
	}

	public String getLicence() {
		return licence;
	}

	public double getLon() {
		return lon;
	}

	public Long getOsm_id() {
		return osm_id;
	}

	public String getOsm_type() {
		return osm_type;
	}

	public long getPlace_id() {
		return place_id;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public void setBoundingbox(Double[] boundingbox) {
		this.boundingbox = boundingbox;
	}

	public void setDisplay_name(String display_name) {
		this.display_name = display_name;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setLicence(String licence) {
		this.licence = licence;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}

	public void setOsm_id(Long osm_id) {
		this.osm_id = osm_id;
	}

	public void setOsm_type(String osm_type) {
		this.osm_type = osm_type;
	}

	public void setPlace_id(long place_id) {
		this.place_id = place_id;
	}

	/**
	 * Android looks this field up by name when it unparcels an instance, so it must stay public,
	 * static and named CREATOR.
	 */
	public static final Creator<GeocodingEntity> CREATOR = new Creator<GeocodingEntity>() {
		@Override
		public GeocodingEntity createFromParcel(Parcel in) {
			return new GeocodingEntity(in);
		}

		@Override
		public GeocodingEntity[] newArray(int size) {
			return new GeocodingEntity[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order here defines the wire layout the Parcel constructor reads. flags are passed
	 * on unchanged to the nested Address.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(place_id);
		dest.writeString(licence);
		dest.writeString(osm_type);
		if (osm_id == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(osm_id);
		}
		dest.writeDouble(lat);
		dest.writeDouble(lon);
		dest.writeString(display_name);
		dest.writeParcelable(address, flags);
	}

	/**
	 * Structured address parts, all optional strings, read and written as nine strings in one
	 * fixed order.
	 */
	public static class Address implements Parcelable {

		private String road;
		private String hamlet;
		private String town;
		private String city;
		private String state_district;
		private String state;
		private String postcode;
		private String country;
		private String country_code;

		public Address(Parcel in) {
			road = in.readString();
			hamlet = in.readString();
			town = in.readString();
			city = in.readString();
			state_district = in.readString();
			state = in.readString();
			postcode = in.readString();
			country = in.readString();
			country_code = in.readString();
		}

		public String getCity() {
			return city;
		}

		public String getCountry() {
			return country;
		}

		public String getCountry_code() {
			return country_code;
		}

		public String getHamlet() {
			return hamlet;
		}

		public String getPostcode() {
			return postcode;
		}

		public String getRoad() {
			return road;
		}

		public String getState() {
			return state;
		}

		public String getState_district() {
			return state_district;
		}

		public String getTown() {
			return town;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public void setCountry(String country) {
			this.country = country;
		}

		public void setCountry_code(String country_code) {
			this.country_code = country_code;
		}

		public void setHamlet(String hamlet) {
			this.hamlet = hamlet;
		}

		public void setPostcode(String postcode) {
			this.postcode = postcode;
		}

		public void setRoad(String road) {
			this.road = road;
		}

		public void setState(String state) {
			this.state = state;
		}

		public void setState_district(String state_district) {
			this.state_district = state_district;
		}

		public void setTown(String town) {
			this.town = town;
		}

		public static final Creator<Address> CREATOR = new Creator<Address>() {
			@Override
			public Address createFromParcel(Parcel in) {
				return new Address(in);
			}

			@Override
			public Address[] newArray(int size) {
				return new Address[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Must list the nine fields in the same order as the Parcel constructor.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(road);
			dest.writeString(hamlet);
			dest.writeString(town);
			dest.writeString(city);
			dest.writeString(state_district);
			dest.writeString(state);
			dest.writeString(postcode);
			dest.writeString(country);
			dest.writeString(country_code);
		}
	}

}
