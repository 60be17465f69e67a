/*
 * Builds polyline settings for either Google Maps or AMap behind one chainable interface.
 * createPolylineOptions picks the library from AppConfig.isAmap. Each setter forwards to the held
 * options object and returns this. getPolylineOptions then hands the raw object to whatever code
 * adds the line to a map. Points are given as Google LatLng and converted when the options belong
 * to AMap.
 */
package com.lanrania.base.widgets.map;

import com.lanrania.base.utils.MapUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

import unnamed.AppConfig;

public class CPolylineOptions {
    /**
     * Either a Google or an AMap PolylineOptions; null for an instance made with the constructor
     * until setPolylineOptions is called.
     */
    private Object polylineOptions;

    /**
     * With isAmap true the options are AMap's, and otherwise Google's; later calls branch on the
     * stored object's type, not on the flag.
     */
    public static CPolylineOptions createPolylineOptions() {
        CPolylineOptions ret = new CPolylineOptions();
        if (AppConfig.isAmap) {
            ret.setPolylineOptions(new com.amap.api.maps.model.PolylineOptions());
        }
        else
        {
            ret.setPolylineOptions(new PolylineOptions());
        }
        return ret;
    }

    public CPolylineOptions add(LatLng latLng) {
        // The point is converted through MapUtils before AMap gets it, so both branches take the
        // same Google LatLng.
        if (polylineOptions instanceof PolylineOptions){
            ((PolylineOptions) polylineOptions).add(latLng);
        } else {
            ((com.amap.api.maps.model.PolylineOptions) polylineOptions).add(MapUtils.convert(latLng));
        }
        return this;
    }

    /**
     * The same int is passed unchanged to both libraries.
     */
    public CPolylineOptions color(int pixel) {
        if (polylineOptions instanceof PolylineOptions){
            ((PolylineOptions) polylineOptions).color(pixel);
        } else {
            ((com.amap.api.maps.model.PolylineOptions) polylineOptions).color(pixel);
        }
        return this;
    }

    public List<LatLng> getPoints() {
        if (polylineOptions instanceof PolylineOptions) {
            return ((PolylineOptions) polylineOptions).getPoints();
        } else {
            // AMap's points are converted back so callers always receive Google LatLng.
            return MapUtils.convert(((com.amap.api.maps.model.PolylineOptions) polylineOptions).getPoints());
        }
    }

    public Object getPolylineOptions() {
        return polylineOptions;
    }

    public void setPolylineOptions(Object polylineOptions) {
        this.polylineOptions = polylineOptions;
    }

    public CPolylineOptions visible(boolean show) {
        if (polylineOptions instanceof PolylineOptions) {
            ((PolylineOptions) polylineOptions).visible(show);
        } else {
            ((com.amap.api.maps.model.PolylineOptions) polylineOptions).visible(show);
        }
        return this;
    }

    public CPolylineOptions width(float width) {
        if (polylineOptions instanceof PolylineOptions){
            ((PolylineOptions) polylineOptions).width(width);
        } else {
            ((com.amap.api.maps.model.PolylineOptions) polylineOptions).width(width);
        }
        return this;
    }

    public CPolylineOptions zIndex(float z) {
        if (polylineOptions instanceof PolylineOptions){
            ((PolylineOptions) polylineOptions).zIndex(z);
        } else {
            ((com.amap.api.maps.model.PolylineOptions) polylineOptions).zIndex(z);
        }
        return this;
    }
}
