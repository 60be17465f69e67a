/*
 * Stores a map line's start point, a second point, a start angle and a width.
 */
package com.lanrania.base.model;

import com.google.android.gms.maps.model.LatLng;

public class MapLine {
    private float width;
    public LatLng startLatLng; //起始经纬度
    public LatLng dLatLng;   //另一个点的位置
    public float angle;   //起始点的角度

    public float getWidth() {
        // A width of 0 counts as unset and is replaced by 50; the value is stored, so later calls
        // return it directly.
        if (width == 0){
            width = 50;
            return 50;
        }
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
