/*
 * Declares a provider-neutral polyline whose points can be replaced wholesale with setPoints or
 * extended one at a time with appendPoint, while setSpans applies MapStyleSpan styling alongside a
 * single colour and width.
 */
package com.lanrania.base.widgets.map2.core;

import com.lanrania.base.widgets.map2.model.MapStyleSpan;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface IPolyline {
    void appendPoint(LatLng latLng);

    int getColor();

    String getId();

    int getKey();

    List<LatLng> getPoints();

    float getWidth();

    float getZIndex();

    boolean isVisible();

    void remove();

    void setColor(int color);

    void setPoints(List<LatLng> list);

    void setSpans(List<MapStyleSpan> list);

    void setVisible(boolean visible);

    void setWidth(float width);

    void setZIndex(float zIndex);
}
