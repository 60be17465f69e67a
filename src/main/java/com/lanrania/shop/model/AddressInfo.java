/*
 * Plain data holder for a place picked in the region pickers: a country, a province and a city,
 * each with an id and a name, as public fields with accessors. The city name is stored in address
 * and the city id in addressId, so getCityName and getAddress return the same value.
 */
package com.lanrania.shop.model;

/**
 * A place picked in the shop's region pickers, kept as JSON under these names: the country,
 * the province and the city (address/addressId).
 */
public class AddressInfo extends BaseBean {
    public String countryId;
    public String countryName;
    public String countryCode;
    public String provinceId;
    public String provinceName;
    public String addressId;
    public String address;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * The city id lives in addressId; both the getter and the setter go through that field.
     */
    public String getCityId() {
        return addressId;
    }

    public void setCityId(String cityId) {
        this.addressId = cityId;
    }

    public String getCityName() {
        return address;
    }

    public void setCityName(String cityName) {
        this.address = cityName;
    }

    /**
     * Same field as getCityName, so setCityName also changes what this returns.
     */
    public String getAddress() {
        return address;
    }
}
