/*
 * Holds one address record, including ids, a parent id, names, coordinates, country codes,
 * ordering and several integer markers, as public fields with matching getters and setters.
 */
package com.lanrania.base.db;

/**
 * The accessors add no checks or conversions, so writing a field directly and calling its setter
 * have the same effect.
 */
public class AddressDetailsDb {

    /**
     * Boxed Integer fields start as null, not 0. Unboxing one into an int before it is set throws
     * NullPointerException.
     */
    public Integer addressId;

    public Integer related;

    public Integer parent_id;

    public String name;

    public String initials;

    /**
     * The coordinates are stored as Strings and are never parsed here. A value that is not a
     * number only fails where some caller converts it.
     */
    public String lat;

    public String lng;

    public String country;

    public Integer sort;

    public String iso2;

    public String iso3;

    public String chineseName;

    public Integer isHot;

    public Integer isAudit;

    public Integer is_delete;

    public Integer level;


    public Integer flag;

    public String pop;

    public Integer traceCount;


    /**
     * lat and lng are set independently, so nothing stops an object from holding one coordinate
     * without the other.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLng() {
        return lng;
    }


    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setRelated(Integer related) {
        this.related = related;
    }

    public Integer getRelated() {
        return related;
    }

    /**
     * The accessor names keep the underscore of the field, getParent_id and setParent_id. Any
     * mapping that derives property names from accessors sees parent_id, not parentId.
     */
    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public Integer getParent_id() {
        return parent_id;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getInitials() {
        return initials;
    }

    public void setIso2(String iso2) {
        this.iso2 = iso2;
    }

    public String getIso2() {
        return iso2;
    }

    public void setIso3(String iso3) {
        this.iso3 = iso3;
    }

    public String getIso3() {
        return iso3;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getSort() {
        return sort;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getLevel() {
        return level;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setPop(String pop) {
        this.pop = pop;
    }

    public String getPop() {
        return pop;
    }

    public void setTraceCount(Integer traceCount) {
        this.traceCount = traceCount;
    }

    public Integer getTraceCount() {
        return traceCount;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    public Integer getIsHot() {
        return isHot;
    }


    public void setIsAudit(Integer isAudit) {
        this.isAudit = isAudit;
    }

    public Integer getIsAudit() {
        return isAudit;
    }

    /**
     * The is_delete accessors follow the same underscore spelling, and here the getter comes
     * before the setter.
     */
    public Integer getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(Integer is_delete) {
        this.is_delete = is_delete;
    }
}
