/*
 * Adapts an AMap ground overlay to IGroundOverlay: bearing, size, transparency, visibility and
 * z-index pass straight through to the wrapped overlay, while position and bounds are exchanged in
 * the Google Maps LatLng types and converted through MapUtils on the way in and out. Besides the
 * wrapped overlay, the adapter keeps only an integer key fixed at construction.
 */
package com.lanrania.base.widgets.map2.amap;

import com.amap.api.maps.model.GroundOverlay;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.core.IGroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AMapGroundOverlayImpl implements IGroundOverlay {
    /**
     * Identifier supplied by the creator and returned by getKey; it is never sent to AMap.
     */
    private final int key;
    private final GroundOverlay realOverlay;

    @Override
    public float getBearing() {
        return this.realOverlay.getBearing();
    }

    @Override
    public float getHeight() {
        return this.realOverlay.getHeight();
    }

    @Override
    public float getTransparency() {
        return this.realOverlay.getTransparency();
    }

    @Override
    public float getWidth() {
        return this.realOverlay.getWidth();
    }

    @Override
    public float getZIndex() {
        return this.realOverlay.getZIndex();
    }

    @Override
    public boolean isVisible() {
        return this.realOverlay.isVisible();
    }

    @Override
    public void remove() {
        this.realOverlay.remove();
    }

    @Override
    public void setBearing(float bearing) {
        this.realOverlay.setBearing(bearing);
    }

    @Override
    public void setDimensions(float width) {
        this.realOverlay.setDimensions(width);
    }

    @Override
    public void setTransparency(float transparency) {
        this.realOverlay.setTransparency(transparency);
    }

    @Override
    public void setVisible(boolean visible) {
        this.realOverlay.setVisible(visible);
    }

    @Override
    public void setZIndex(float zIndex) {
        this.realOverlay.setZIndex(zIndex);
    }

    /**
     * Bit 2 in mask means the key argument was left out, so the overlay gets key 0; for example
     * mask 2 with key 7 still yields 0.
     */
    public AMapGroundOverlayImpl(GroundOverlay realOverlay, int key, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(realOverlay, (mask & 2) != 0 ? 0 : key);
    }

    @Override
    public String getId() {
        String id = this.realOverlay.getId();
        // Throws NullPointerException if AMap returns a null id, so callers never receive null.
        id.getClass();
        return id;
    }

    @Override
    public int getKey() {
        return this.key;
    }

    @Override
    public void setDimensions(float width, float height) {
        this.realOverlay.setDimensions(width, height);
    }

    @Override
    public LatLngBounds getBounds() {
        // A null bounds from AMap is returned as null; otherwise it is converted with
        // amap_convert.
        com.amap.api.maps.model.LatLngBounds bounds = this.realOverlay.getBounds();
        if (bounds != null) {
            return MapUtils.INSTANCE.amap_convert(bounds);
        }
        return null;
    }

    @Override
    public void setBounds(LatLngBounds value) {
        // A null value is ignored and the overlay stays where it was; non-null bounds go through
        // amap_wgs84_gcj02 before positioning.
        if (value != null) {
            this.realOverlay.setPositionFromBounds(MapUtils.INSTANCE.amap_wgs84_gcj02(value));
        }
    }

    @Override
    public LatLng getPosition() {
        com.amap.api.maps.model.LatLng position = this.realOverlay.getPosition();
        if (position != null) {
            return MapUtils.INSTANCE.amap_convert(position);
        }
        return null;
    }

    @Override
    public void setPosition(LatLng value) {
        // As with setBounds, null is skipped and does not clear the position.
        if (value != null) {
            this.realOverlay.setPosition(MapUtils.INSTANCE.amap_wgs84_gcj02(value));
        }
    }

    public AMapGroundOverlayImpl(GroundOverlay groundOverlay, int key) {
        groundOverlay.getClass();
        this.realOverlay = groundOverlay;
        this.key = key;
    }
}
