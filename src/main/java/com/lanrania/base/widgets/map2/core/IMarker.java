/*
 * Declares a provider-neutral map marker with position, rotation, alpha, z-index, flat and visible
 * state, a free-form tag object, and an integer key alongside the string id.
 */
package com.lanrania.base.widgets.map2.core;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public interface IMarker {
    float getAlpha();

    String getId();

    int getKey();

    LatLng getPosition();

    float getRotation();

    Object getTag();

    float getZIndex();

    boolean isFlat();

    boolean isVisible();

    void remove();

    void setAlpha(float alpha);

    void setFlat(boolean flat);

    /**
     * The icon can be given as a resource id, a ready bitmap or a view, through three overloads.
     */
    void setIcon(int iconResId);

    void setIcon(Bitmap bitmap);

    void setIcon(View view);

    void setPosition(LatLng latLng);

    void setRotation(float rotation);

    void setTag(Object tag);

    void setVisible(boolean visible);

    void setZIndex(float zIndex);
}
