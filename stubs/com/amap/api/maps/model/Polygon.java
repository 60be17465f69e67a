// Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api:3dmap, not served here): com.amap.api.maps.model.Polygon.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A polygon on the map; remove() takes it off the map that added it. */
public final class Polygon {
    private final String id;
    private final Runnable onRemove;
    private List<LatLng> points;
    private final List<PolygonHoleOptions> holes;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private float zIndex;
    private boolean visible;
    private boolean removed;

    /** Made by AMap.addPolygon; onRemove takes it off that map. */
    public Polygon(String id, PolygonOptions options, Runnable onRemove) {
        this.id = id;
        this.onRemove = onRemove;
        points = new ArrayList<>(options.getPoints());
        holes = new ArrayList<>(options.getHoleOptions());
        fillColor = options.getFillColor();
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
        zIndex = options.getZIndex();
        visible = options.isVisible();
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

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    /**
     * The setters here only store the new value and redraw nothing, unlike AMap, where a changed
     * polygon shows on the map.
     */
    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public List<PolygonHoleOptions> getHoleOptions() {
        return holes;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
