package com.lanrania.base.db;

import android.text.TextUtils;

/**
 * Data holder for the signed-in user's profile and chosen car (the `user` table). All fields are
 * public; id -1 stands for no signed-in user.
 */
public class UserDetailsDb {

    public Long id;

    public String city;

    public String country;

    public String province;

    public String name;

    public Integer userType;

    public Integer gender;

    public String icon;

    public String address;

    public String platformId;

    public Long registerTime;

    public Long addressId;

    public String chineseName;

    public String provinceName;

    public String countryName;

    public Integer isHot;

    public Long garageId;

    public String garageIcon;

    public String brand_name;

    public String brand_logo;

    public String models;

    public String car_decade;

    public String drive_mode;

    public String modifiedBrandIds;

    public UserDetailsDb() {
    }

    public UserDetailsDb(Long id) {
        this.id = id;
    }

    /**
     * The user's place for the profile header: city (after a login, the address the server keeps),
     * province and country names joined with commas, leaving out empty parts and a province equal
     * to that place.
     */
    public String getAddDic2() {
        StringBuilder sb = new StringBuilder();
        String place = TextUtils.isEmpty(city) ? address : city;
        append(sb, place);
        if (!TextUtils.equals(provinceName, place)) {
            append(sb, provinceName);
        }
        append(sb, countryName);
        return sb.toString();
    }

    /**
     * As getAddDic2, falling back to the address text the server sent when no names are known.
     */
    public String getAddDicV2() {
        String place = getAddDic2();
        if (TextUtils.isEmpty(place) && !TextUtils.isEmpty(address)) {
            return address;
        }
        return place;
    }

    private static void append(StringBuilder sb, String part) {
        if (!TextUtils.isEmpty(part)) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(part);
        }
    }

    @Override
    public String toString() {
        return "UserDetailsDb{id=" + id + ", name='" + name + "', platformId='" + platformId + "', userType=" + userType
                + ", gender=" + gender + ", addressId=" + addressId + ", countryName='" + countryName
                + "', provinceName='" + provinceName + "', garageId=" + garageId + ", brand_name='" + brand_name
                + "', models='" + models + "'}";
    }
}
