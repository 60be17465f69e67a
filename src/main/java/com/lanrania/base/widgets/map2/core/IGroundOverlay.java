/*
 * Declares a provider-neutral ground overlay, an image laid on the map. It can be placed by
 * position and dimensions or by bounds, and exposes bearing, z-index, transparency, visibility, an
 * integer key and a string id.
 */
package com.lanrania.base.widgets.map2.core;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface IGroundOverlay {
    float getBearing();

    LatLngBounds getBounds();

    float getHeight();

    String getId();

    int getKey();

    LatLng getPosition();

    float getTransparency();

    float getWidth();

    float getZIndex();

    boolean isVisible();

    void remove();

    void setBearing(float bearing);

    void setBounds(LatLngBounds latLngBounds);

    void setDimensions(float imageSize);

    void setDimensions(float width, float height);

    void setPosition(LatLng latLng);

    void setTransparency(float transparency);

    void setVisible(boolean visible);

    void setZIndex(float zIndex);
}
