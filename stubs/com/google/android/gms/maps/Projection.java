// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.Projection.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Screen <-> geographic conversion for one camera (Web Mercator, a 256 dp world at zoom 0; the
 * target sits at the centre of the view less its padding; bearing rotates, tilt is ignored).
 */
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

    /** Mercator x in [0, 1) for a longitude. */
    static double mercatorX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    /** Mercator y in [0, 1] (north at 0) for a latitude. */
    static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1.0 + s) / (1.0 - s)) / (4.0 * Math.PI);
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * mercatorY))));
    }

    public Point toScreenLocation(LatLng location) {
        double dx = mercatorX(location.longitude) - mercatorX(camera.target.longitude);
        if (dx > 0.5) dx -= 1.0;
        if (dx < -0.5) dx += 1.0;
        dx *= worldSize;
        double dy = (mercatorY(location.latitude) - mercatorY(camera.target.latitude)) * worldSize;
        double r = Math.toRadians(-camera.bearing);
        double x = dx * Math.cos(r) - dy * Math.sin(r);
        double y = dx * Math.sin(r) + dy * Math.cos(r);
        return new Point((int) Math.round(centerX + x), (int) Math.round(centerY + y));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = point.x - centerX;
        double y = point.y - centerY;
        double r = Math.toRadians(camera.bearing);
        double dx = (x * Math.cos(r) - y * Math.sin(r)) / worldSize;
        double dy = (x * Math.sin(r) + y * Math.cos(r)) / worldSize;
        double mx = mercatorX(camera.target.longitude) + dx;
        double my = Math.max(0.0, Math.min(1.0, mercatorY(camera.target.latitude) + dy));
        return new LatLng(latitudeOf(my), mx * 360.0 - 180.0);
    }
}
