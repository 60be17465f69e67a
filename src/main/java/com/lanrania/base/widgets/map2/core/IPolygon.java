/*
 * Declares a provider-neutral filled polygon whose outline is a list of LatLng points, with int
 * fill and stroke colours, stroke width, z-index, visibility and an arbitrary tag; unlike the
 * marker and polyline, it has no getKey.
 */
package com.lanrania.base.widgets.map2.core;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface IPolygon {
    int getFillColor();

    String getId();

    List<LatLng> getPoints();

    int getStrokeColor();

    float getStrokeWidth();

    Object getTag();

    float getZIndex();

    boolean isVisible();

    void remove();

    void setFillColor(int color);

    void setPoints(List<LatLng> list);

    void setStrokeColor(int color);

    void setStrokeWidth(float width);

    void setTag(Object tag);

    void setVisible(boolean visible);

    void setZIndex(float zIndex);
}
