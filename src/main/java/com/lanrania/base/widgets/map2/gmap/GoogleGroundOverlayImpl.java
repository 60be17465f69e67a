/*
 * Adapts a Google Maps GroundOverlay to IGroundOverlay by forwarding each getter and setter to the
 * wrapped overlay, so code written against the interface can drive the Google object. The only
 * state it adds is an integer key fixed at construction. The id, position, size and other
 * properties are read live from the wrapped overlay, so changes made on it directly show through
 * here.
 */
package com.lanrania.base.widgets.map2.gmap;

import com.lanrania.base.widgets.map2.core.IGroundOverlay;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleGroundOverlayImpl implements IGroundOverlay {
    /**
     * Wrapped Google overlay that receives every interface call except getKey; the final field
     * means the reference is never replaced.
     */
    private final GroundOverlay realOverlay;
    /**
     * Caller-chosen integer returned by getKey, independent of the id the Google overlay reports.
     */
    private final int key;

    @Override
    public LatLng getPosition() {
        return this.realOverlay.getPosition();
    }

    @Override
    public float getWidth() {
        return this.realOverlay.getWidth();
    }

    @Override
    public float getHeight() {
        return this.realOverlay.getHeight();
    }

    @Override
    public LatLngBounds getBounds() {
        return this.realOverlay.getBounds();
    }

    @Override
    public float getBearing() {
        return this.realOverlay.getBearing();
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
    public float getTransparency() {
        return this.realOverlay.getTransparency();
    }

    @Override
    public void setPosition(LatLng position) {
        // A null position is ignored, leaving the overlay where it is instead of passing null to
        // the Google API.
        if (position != null) {
            this.realOverlay.setPosition(position);
        }
    }

    @Override
    public void setDimensions(float imageSize) {
        this.realOverlay.setDimensions(imageSize);
    }

    @Override
    public void setDimensions(float width, float height) {
        this.realOverlay.setDimensions(width, height);
    }

    @Override
    public void setBounds(LatLngBounds bounds) {
        // Null bounds are skipped; otherwise the overlay is repositioned and sized to fit them
        // through setPositionFromBounds.
        if (bounds != null) {
            this.realOverlay.setPositionFromBounds(bounds);
        }
    }

    @Override
    public void setBearing(float bearing) {
        this.realOverlay.setBearing(bearing);
    }

    @Override
    public void setZIndex(float zIndex) {
        this.realOverlay.setZIndex(zIndex);
    }

    @Override
    public void setVisible(boolean visible) {
        this.realOverlay.setVisible(visible);
    }

    @Override
    public void setTransparency(float transparency) {
        this.realOverlay.setTransparency(transparency);
    }

    @Override
    public int getKey() {
        return this.key;
    }

    @Override
    public String getId() {
        return this.realOverlay.getId();
    }

    @Override
    public void remove() {
        this.realOverlay.remove();
    }

    public GoogleGroundOverlayImpl(GroundOverlay realOverlay, int key) {
        this.realOverlay = realOverlay;
        this.key = key;
    }

    // The key defaults to 0 when not given.
    public GoogleGroundOverlayImpl(GroundOverlay realOverlay) {
        this(realOverlay, 0);
    }
}
