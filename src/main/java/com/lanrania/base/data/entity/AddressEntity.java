package com.lanrania.base.data.entity;

/**
 * Where the device's network address is, in the IP look-up service's form: status "success" when
 * found, the country with its ISO code, and the position.
 */
public class AddressEntity {
    private String status;
    private String country;
    private String countryCode;
    private float lat;
    private float lon;

    public String getStatus() {
        return status;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }
}
