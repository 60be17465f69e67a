/*
 * Converts points between WGS-84 and GCJ-02 by a latitude/longitude shift that depends only on the
 * position. delta computes that shift in degrees from the polynomial and sine terms of
 * transformLat and transformLon, and the conversion methods add or subtract it. outOfChina gates
 * every conversion, so points outside its box come back unchanged. The convert overloads wrap
 * these methods for AMap's LatLng type.
 */
package com.lanrania.base.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinates between GPS (WGS-84), which the devices record and Google maps show, and the
 * Chinese GCJ-02 grid, which AMap uses. Points outside China are never shifted.
 */
public class MapUtils {
    private static final double PI = 3.14159265358979324;
    private static final double AXIS = 6378245.0;
    private static final double OFFSET = 0.00669342162296594323;

    /** A rough box around China. */
    public static boolean outOfChina(double lat, double lon) {
        // London, at lat 51.5 and lon -0.1, has lon below 72.004 and is out; Beijing, at lat 39.9
        // and lon 116.4, is inside every bound.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    public static boolean isChina(double lat, double lon) {
        return !outOfChina(lat, lon);
    }

    public static LatLng wgs842Gcj02(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new LatLng(lat, lon);
        }
        double[] d = delta(lat, lon);
        return new LatLng(lat + d[0], lon + d[1]);
    }

    /** One-step inverse of wgs842Gcj02 (the shift is taken at the GCJ-02 point). */
    public static LatLng wgs84_gcj02(double lat, double lon) {
        return wgs842Gcj02(lat, lon);
    }

    public static LatLng gcj02_wgs84(LatLng latLng) {
        double lat = latLng.latitude;
        double lon = latLng.longitude;
        if (outOfChina(lat, lon)) {
            return new LatLng(lat, lon);
        }
        // The shift is computed at the given GCJ-02 point rather than at the unknown WGS-84 one,
        // so this single subtraction only approximates the inverse of wgs842Gcj02.
        double[] d = delta(lat, lon);
        return new LatLng(lat - d[0], lon - d[1]);
    }

    /** A GPS point as an AMap point. */
    public static com.amap.api.maps.model.LatLng convert(LatLng latLng) {
        LatLng gcj = wgs842Gcj02(latLng.latitude, latLng.longitude);
        return new com.amap.api.maps.model.LatLng(gcj.latitude, gcj.longitude);
    }

    /** An AMap point as a GPS point. */
    public static LatLng convert(com.amap.api.maps.model.LatLng latLng) {
        return gcj02_wgs84(new LatLng(latLng.latitude, latLng.longitude));
    }

    /** AMap points as GPS points. */
    public static List<LatLng> convert(List<com.amap.api.maps.model.LatLng> latLngs) {
        // latLngs must be non-null; the result keeps the input's order and size.
        List<LatLng> list = new ArrayList<>(latLngs.size());
        for (com.amap.api.maps.model.LatLng latLng : latLngs) {
            list.add(convert(latLng));
        }
        return list;
    }

    private static double[] delta(double lat, double lon) {
        // Both terms take offsets from 105°E, 35°N; for example, lat 39.9 and lon 116.4 give x =
        // 11.4 and y = 4.9.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - OFFSET * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // The raw terms are treated as lengths. Dividing by the meridian radius
        // AXIS·(1-OFFSET)/magic^1.5 or the parallel radius AXIS/√magic·cos(lat), then multiplying
        // by 180/π, turns them into degrees at this latitude.
        dLat = (dLat * 180.0) / ((AXIS * (1 - OFFSET)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (AXIS / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{dLat, dLon};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
