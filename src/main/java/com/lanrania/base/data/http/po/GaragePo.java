/*
 * Carries one garage car entry and turns it into a JSON string through toString. The getters and
 * setters only store and return fields. toString decides which fields reach the JSON: it checks
 * the numeric ids for null and the optional text fields for emptiness, and it always adds a fixed
 * appVersion of 0.
 */
package com.lanrania.base.data.http.po;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的车库
 */
public class GaragePo {
    private String brand_name;
    private String car_decade;
    private String displacement;
    private String drive_mode;
    private String frameId;
    private String icon;
    /**
     * Boxed so that an unset id stays null and is left out of the JSON rather than sent as 0.
     */
    private Long id;
    private String intakeFrom;
    private String models;
    private String modified;
    private String modifiedId;
    private String series;
    private Long userid;

    public String getBrand_name() {
        return brand_name;
    }

    public String getCar_decade() {
        return car_decade;
    }

    public String getDisplacement() {
        return displacement;
    }

    public String getDrive_mode() {
        return drive_mode;
    }

    public String getFrameId() {
        return frameId;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getIntakeFrom() {
        return intakeFrom;
    }

    public String getModels() {
        return models;
    }

    public String getModified() {
        return modified;
    }

    public String getModifiedId() {
        return modifiedId;
    }

    public String getSeries() {
        return series;
    }

    public Long getUserid() {
        return userid;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCar_decade(String car_decade) {
        this.car_decade = car_decade;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public void setDrive_mode(String drive_mode) {
        this.drive_mode = drive_mode;
    }

    public void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIntakeFrom(String intakeFrom) {
        this.intakeFrom = intakeFrom;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setModifiedId(String modifiedId) {
        this.modifiedId = modifiedId;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    /**
     * Builds a fresh JSONObject on each call, so repeated calls give the same text while the
     * fields are unchanged. Any JSONException is printed, and the keys added so far are still
     * returned.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        try {
            if (id != null) {
                jsonObject.put("id", id);
            }
            if (userid != null) {
                jsonObject.put("userid", userid);
            }
            // These five keys are written without checks. org.json's put drops the key when the
            // value is null, while an empty string is kept as "". For example, brand_name null and
            // models "" give no brand_name key and "models":"".
            jsonObject.put("brand_name", brand_name);
            jsonObject.put("models", models);
            jsonObject.put("car_decade", car_decade);

            // TextUtils.isEmpty is true for both null and "", so these optional fields appear only
            // when they hold text.
            if (!TextUtils.isEmpty(icon)) {
                jsonObject.put("icon", icon);
            }

            if (!TextUtils.isEmpty(series)) {
                jsonObject.put("series", series);
            }

            jsonObject.put("drive_mode", drive_mode);

            if (!TextUtils.isEmpty(intakeFrom)) {
                jsonObject.put("intakeFrom", intakeFrom);
            }

            jsonObject.put("displacement", displacement);

            if (!TextUtils.isEmpty(modified)) {
                jsonObject.put("modified", modified);
            }
            if (!TextUtils.isEmpty(modifiedId)) {
                jsonObject.put("modifiedId", modifiedId);
            }
            if (!TextUtils.isEmpty(frameId)) {
                jsonObject.put("frameId", frameId);
            }
            // Written on every call, whatever the field values are.
            jsonObject.put("appVersion", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
}
