// Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api:3dmap, not served here): com.amap.api.maps.model.CustomMapStyleOptions.
package com.amap.api.maps.model;

/** A custom map style: style bytes or file paths, and whether it is on. */
public class CustomMapStyleOptions {
    private boolean enable;
    private byte[] styleData;
    private byte[] styleExtraData;
    private String styleDataPath;
    private String styleExtraPath;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }

    public CustomMapStyleOptions setStyleData(byte[] data) {
        styleData = data;
        return this;
    }

    public byte[] getStyleData() {
        return styleData;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] data) {
        styleExtraData = data;
        return this;
    }

    public byte[] getStyleExtraData() {
        return styleExtraData;
    }

    public CustomMapStyleOptions setStyleDataPath(String path) {
        styleDataPath = path;
        return this;
    }

    public String getStyleDataPath() {
        return styleDataPath;
    }

    public CustomMapStyleOptions setStyleExtraPath(String path) {
        styleExtraPath = path;
        return this;
    }

    public String getStyleExtraPath() {
        return styleExtraPath;
    }
}
