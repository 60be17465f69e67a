// Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api:3dmap, not served here): com.amap.api.maps.model.PolygonHoleOptions.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A hole cut out of a polygon. */
public final class PolygonHoleOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolygonHoleOptions addAll(Iterable<LatLng> morePoints) {
        for (LatLng p : morePoints) {
            points.add(p);
        }
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
