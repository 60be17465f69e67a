/*
 * Serializable country record; every field, even the iso codes and sort, is a public String left
 * null until set.
 */
package com.lanrania.shop.model;

public class CountryInfo extends BaseBean {

    public String id;
    public String name;
    public String country;
    public String iso2;
    public String iso3;
    public String ishot;
    public String initials;
    public String isAudit;
    public String parentId;
    public String level;
    public String sort;
    public String models;


}
