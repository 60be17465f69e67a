/*
 * A mutable holder for one location: a numeric id, the country name and its code, the province and
 * the city. Each field starts as null except the id, which starts at 0 until setId is called.
 */
package com.lanrania.base.model;

/** A picked or saved location: country (with its code), province and city. */
public class AddressInfo {
    private long id;
    private String country;
    private String countyCode;
    private String province;
    private String city;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString() {
        // Prints all five fields, with null ones written as null, so it can log a picked location
        // as it stands.
        return "AddressInfo{id=" + id + ", country='" + country + "', countyCode='" + countyCode
                + "', province='" + province + "', city='" + city + "'}";
    }
}
