// Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api:3dmap, not served here): com.amap.api.maps.Projection.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/** Screen <-> geographic conversion for one camera (Web Mercator, a 256 dp world at zoom 0, the target at the view centre). */
public final class Projection {
    private final CameraPosition camera;
    private final double centerX;
    private final double centerY;
    private final double worldSize;

    Projection(CameraPosition camera, double centerX, double centerY, float density) {
        this.camera = camera;
        this.centerX = centerX;
        this.centerY = centerY;
        this.worldSize = 256.0 * density * Math.pow(2.0, camera.zoom);
    }

    static double mercatorX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1.0 + s) / (1.0 - s)) / (4.0 * Math.PI);
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * mercatorY))));
    }

    /**
     * Both conversions use only the camera's target and zoom and ignore its bearing and tilt, so
     * under a rotated or tilted camera they give the flat, north-up result, unlike AMap, whose
     * projection follows the rotated, tilted view.
     */
    public Point toScreenLocation(LatLng location) {
        double dx = (mercatorX(location.longitude) - mercatorX(camera.target.longitude)) * worldSize;
        double dy = (mercatorY(location.latitude) - mercatorY(camera.target.latitude)) * worldSize;
        return new Point((int) Math.round(centerX + dx), (int) Math.round(centerY + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double mx = mercatorX(camera.target.longitude) + (point.x - centerX) / worldSize;
        double my = Math.max(0.0, Math.min(1.0, mercatorY(camera.target.latitude) + (point.y - centerY) / worldSize));
        return new LatLng(latitudeOf(my), mx * 360.0 - 180.0);
    }
}
