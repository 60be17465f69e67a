package com.lanrania.base.data.entity;

/**
 * A country, region or city of the place pickers (area/getChildArea, area/getHotCountry). country
 * carries the country's name in the hot-country list.
 */
public class CityEntity {
    private long id;
    private String name;
    private String country;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }
}
