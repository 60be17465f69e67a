/*
 * Adapts a Google Maps SDK Polygon to the map layer's IPolygon interface by forwarding each getter
 * and setter straight to the wrapped shape, with no state of its own. Reads therefore reflect the
 * live map object, and writes take effect on it immediately.
 */
package com.lanrania.base.widgets.map2.gmap;

import com.lanrania.base.widgets.map2.core.IPolygon;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;

import java.util.List;

public final class GooglePolygonImpl implements IPolygon {
    /**
     * The wrapped shape that every method dereferences; a null argument is not checked in the
     * constructor and would fail on the first forwarded call.
     */
    private final Polygon realPolygon;

    public GooglePolygonImpl(Polygon realPolygon) {
        this.realPolygon = realPolygon;
    }

    @Override
    public int getFillColor() {
        return this.realPolygon.getFillColor();
    }

    @Override
    public String getId() {
        return this.realPolygon.getId();
    }

    @Override
    public List<LatLng> getPoints() {
        // Answers from the SDK polygon rather than from any copy kept here, so it always shows the
        // points last set on the map object.
        return this.realPolygon.getPoints();
    }

    @Override
    public int getStrokeColor() {
        return this.realPolygon.getStrokeColor();
    }

    @Override
    public float getStrokeWidth() {
        return this.realPolygon.getStrokeWidth();
    }

    @Override
    public Object getTag() {
        return this.realPolygon.getTag();
    }

    @Override
    public float getZIndex() {
        return this.realPolygon.getZIndex();
    }

    @Override
    public boolean isVisible() {
        return this.realPolygon.isVisible();
    }

    @Override
    public void remove() {
        // Takes the shape off the map; this wrapper keeps its reference to the removed shape
        // afterwards.
        this.realPolygon.remove();
    }

    @Override
    public void setFillColor(int color) {
        this.realPolygon.setFillColor(color);
    }

    @Override
    public void setPoints(List<LatLng> points) {
        this.realPolygon.setPoints(points);
    }

    @Override
    public void setStrokeColor(int color) {
        this.realPolygon.setStrokeColor(color);
    }

    @Override
    public void setStrokeWidth(float width) {
        this.realPolygon.setStrokeWidth(width);
    }

    @Override
    public void setTag(Object tag) {
        this.realPolygon.setTag(tag);
    }

    @Override
    public void setVisible(boolean visible) {
        this.realPolygon.setVisible(visible);
    }

    @Override
    public void setZIndex(float zIndex) {
        this.realPolygon.setZIndex(zIndex);
    }
}
