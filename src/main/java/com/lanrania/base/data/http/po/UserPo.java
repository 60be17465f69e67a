/*
 * Holds user profile fields and turns the ones that are set into a JSON string in toString.
 */
package com.lanrania.base.data.http.po;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户的model对象
 */
public class UserPo {
    private String address;
    private String addressId;
    private String icon;
    private String name;

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes only non-empty values, so fields left null or "" are absent from the output.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(icon)) {
                jsonObject.put("icon", icon);
            }
            if (!TextUtils.isEmpty(name)) {
                jsonObject.put("name", name);
            }
            // The address is written only together with a non-empty addressId. For example,
            // address "X" with addressId "" writes neither key. addressId "7" with address null
            // writes only addressId, because put drops null values.
            if (!TextUtils.isEmpty(addressId)) {
                jsonObject.put("address", address);
                jsonObject.put("addressId", addressId);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
}
