/*
 * Describes one country entry with its initial letter, a count that may be null and an address
 * list string, and lets entries be sorted and passed through a Parcel. The Integer count is
 * parceled behind a one-byte presence marker, so the write and the read must agree on that marker
 * as well as on field order. compareTo orders entries by their country string. getInitials builds
 * a one-letter fallback from the country when no initials were stored.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class TrackCountryEntity implements Parcelable, Comparable<TrackCountryEntity> {
    private String country;
    private String initials;
    private Integer count;
    private String addressList;


    public TrackCountryEntity(Parcel in) {
        country = in.readString();
        initials = in.readString();
        // A marker of 0 means null was written; any other byte means an int follows. Example: a
        // count of 12 is written as byte 1 and then int 12, while null is written as byte 0 alone.
        if (in.readByte() == 0) {
            count = null;
        } else {
            count = in.readInt();
        }
        addressList = in.readString();
    }

    public static final Creator<TrackCountryEntity> CREATOR = new Creator<TrackCountryEntity>() {
        @Override
        public TrackCountryEntity createFromParcel(Parcel in) {
            return new TrackCountryEntity(in);
        }

        @Override
        public TrackCountryEntity[] newArray(int size) {
            return new TrackCountryEntity[size];
        }
    };

    public String getAddressList() {
        return addressList;
    }

    public Integer getCount() {
        return count;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns the stored initials whenever they are non-null, even if they are empty. Otherwise it
     * upper-cases the country and returns its first character, so "france" gives "F", and an empty
     * country gives "". When initials is null, country must be non-null, because getCountry() is
     * dereferenced here.
     */
    public String getInitials() {
        if (initials == null) {
            if (!TextUtils.isEmpty(getCountry().toUpperCase())) {
                return String.valueOf(getCountry().toUpperCase().charAt(0));
            }
            return "";
        } else {
            return initials;
        }
    }

    public void setAddressList(String addressList) {
        this.addressList = addressList;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    @Override
    public String toString() {
        return "TrackCountryEntity{" +
                "country='" + country + '\'' +
                ", initials='" + initials + '\'' +
                ", count=" + count +
                ", addressList='" + addressList + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(initials);
        if (count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(count);
        }
        dest.writeString(addressList);
    }

    @Override
    public int compareTo(TrackCountryEntity entity) {
        return getCountry().compareTo(entity.getCountry());
    }

    /**
     * Stores all four values exactly as given; count may be null, and a null initials makes
     * getInitials fall back to the country.
     */
    public TrackCountryEntity(String country, String initials, Integer count, String addressList) {
        this.country = country;
        this.initials = initials;
        this.count = count;
        this.addressList = addressList;
    }
}
