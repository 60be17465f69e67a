/*
 * Collects the filters of a track query and serialises them into a JSON string through toString.
 * The filters include place names and codes, coordinates, route, build and trace types, and offset
 * and page values. The setters only store values, and toString writes each field under a key of
 * the same name.
 */
package com.lanrania.base.data.http.po;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackPo {

    private String addressId;
    private String area;
    private Integer buildType;
    private String city;
    private String country;
    private String iso2;
    /**
     * Coordinates are kept as text, so they go into the JSON as strings, for example "lat":"31.2"
     * rather than a number.
     */
    private String lat;
    private String lng;
    /**
     * Written to the JSON as given, with no range or sign checks made here.
     */
    private Integer offsize;
    private Integer page;
    private String province;
    private Integer routerSubType;
    private Integer routerType;
    private String subArea;

    public String getAddressId() {
        return addressId;
    }

    public String getArea() {
        return area;
    }

    public Integer getBuildType() {
        return buildType;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getIso2() {
        return iso2;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public Integer getOffsize() {
        return offsize;
    }

    public Integer getPage() {
        return page;
    }

    public String getProvince() {
        return province;
    }

    public Integer getRouterSubType() {
        return routerSubType;
    }

    public Integer getRouterType() {
        return routerType;
    }

    public String getSubArea() {
        return subArea;
    }

    public Integer getTraceType() {
        return traceType;
    }

    /**
     * Declared after its getter, which Java allows. It is the one field that toString guards with
     * an explicit null check.
     */
    private Integer traceType;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBuildType(Integer buildType) {
        this.buildType = buildType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIso2(String iso2) {
        this.iso2 = iso2;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setOffsize(Integer offsize) {
        this.offsize = offsize;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRouterSubType(Integer routerSubType) {
        this.routerSubType = routerSubType;
    }

    public void setRouterType(Integer routerType) {
        this.routerType = routerType;
    }

    public void setSubArea(String subArea) {
        this.subArea = subArea;
    }

    public void setTraceType(Integer traceType) {
        this.traceType = traceType;
    }

    /**
     * Builds a new JSONObject on each call. Fields that are still null are left out, because
     * org.json's put removes the key for a null value. So a query with only city "X" and page 1
     * yields {"city":"X","page":1}. Boxed Integers come out as JSON numbers. A JSONException is
     * printed, and the keys added so far are returned.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("addressId", addressId);
            jsonObject.put("area", area);
            jsonObject.put("buildType", buildType);
            jsonObject.put("city", city);
            jsonObject.put("country", country);
            jsonObject.put("iso2", iso2);
            jsonObject.put("lat", lat);
            jsonObject.put("lng", lng);
            jsonObject.put("offsize", offsize);
            jsonObject.put("page", page);
            jsonObject.put("province", province);
            jsonObject.put("routerSubType", routerSubType);
            jsonObject.put("routerType", routerType);
            jsonObject.put("subArea", subArea);
            // An unset traceType leaves the key out of the JSON.
            if (traceType != null) {
                jsonObject.put("traceType", traceType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
