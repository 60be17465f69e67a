// Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api:3dmap, not served here): com.amap.api.maps.model.Polyline.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A polyline on the map; its state lives in its options. remove() takes it off the map that added it. */
public final class Polyline {
    private final String id;
    private final Runnable onRemove;
    private PolylineOptions options;
    private boolean removed;

    /** Made by AMap.addPolyline; onRemove takes it off that map. */
    public Polyline(String id, PolylineOptions options, Runnable onRemove) {
        this.id = id;
        this.onRemove = onRemove;
        this.options = options;
        options.setPoints(options.getPoints());
    }

    public String getId() {
        return id;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.run();
        }
    }

    public PolylineOptions getOptions() {
        return options;
    }

    /** Takes the new options' style; the points stay unless the new options have some. */
    public void setOptions(PolylineOptions options) {
        if (options.getPoints().isEmpty()) {
            options.setPoints(this.options.getPoints());
        }
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public void setPoints(List<LatLng> points) {
        options.setPoints(points);
    }

    public int getColor() {
        return options.getColor();
    }

    public void setColor(int color) {
        options.color(color);
    }

    public float getWidth() {
        return options.getWidth();
    }

    public void setWidth(float width) {
        options.width(width);
    }

    public float getZIndex() {
        return options.getZIndex();
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }

    public boolean isVisible() {
        return options.isVisible();
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
    }
}
