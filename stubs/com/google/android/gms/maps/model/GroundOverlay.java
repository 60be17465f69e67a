// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.model.GroundOverlay.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * A ground overlay on the map. Position (the anchor's place), size in metres and bounds are kept in
 * step: setting one computes the others on a sphere of the Earth's mean radius.
 */
public final class GroundOverlay {
    private static final double EARTH_RADIUS = 6371009.0;

    private final String id;
    private final Runnable onRemove;
    private BitmapDescriptor image;
    private final float anchorU;
    private final float anchorV;
    private LatLng position;
    private float width;
    private float height;
    private LatLngBounds bounds;
    private float bearing;
    private float zIndex;
    private boolean visible;
    private float transparency;
    private boolean clickable;
    private Object tag;
    private boolean removed;

    /** Made by GoogleMap.addGroundOverlay; onRemove takes it off that map. */
    public GroundOverlay(String id, GroundOverlayOptions options, Runnable onRemove) {
        this.id = id;
        this.onRemove = onRemove;
        image = options.getImage();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        bearing = options.getBearing();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        transparency = options.getTransparency();
        clickable = options.isClickable();
        // Options with neither bounds nor a position leave position and bounds null here, where
        // the SDK refuses to add such an overlay.
        if (options.getBounds() != null) {
            setPositionFromBounds(options.getBounds());
        } else if (options.getLocation() != null) {
            position = options.getLocation();
            width = options.getWidth();
            height = options.getHeight() >= 0.0f ? options.getHeight() : heightFromImage(width);
            computeBounds();
        }
    }

    /**
     * Only a descriptor made from a bitmap gives an aspect ratio here, so resource, view or
     * default images yield height equal to width, where the SDK keeps the image's own proportions.
     */
    private float heightFromImage(float w) {
        Bitmap b = image == null ? null : image.getBitmap();
        if (b != null && b.getWidth() > 0) {
            return w * b.getHeight() / b.getWidth();
        }
        return w;
    }

    private static double metresToLatDegrees(double metres) {
        return Math.toDegrees(metres / EARTH_RADIUS);
    }

    private static double metresToLngDegrees(double metres, double latitude) {
        return metresToLatDegrees(metres) / Math.cos(Math.toRadians(latitude));
    }

    private void computeBounds() {
        double hDeg = metresToLatDegrees(height);
        double wDeg = metresToLngDegrees(width, position.latitude);
        double north = position.latitude + anchorV * hDeg;
        double west = position.longitude - anchorU * wDeg;
        bounds = new LatLngBounds(new LatLng(north - hDeg, west), new LatLng(north, west + wDeg));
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

    public void setImage(BitmapDescriptor image) {
        this.image = image;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
        computeBounds();
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setDimensions(float width) {
        setDimensions(width, heightFromImage(width));
    }

    public void setDimensions(float width, float height) {
        this.width = width;
        this.height = height;
        if (position != null) {
            computeBounds();
        }
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public void setPositionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        double north = bounds.northeast.latitude;
        double south = bounds.southwest.latitude;
        double west = bounds.southwest.longitude;
        double lngSpan = LatLngBounds.eastwardGap(west, bounds.northeast.longitude);
        double midLat = (north + south) / 2.0;
        position = new LatLng(north - anchorV * (north - south), west + anchorU * lngSpan);
        height = (float) (Math.toRadians(north - south) * EARTH_RADIUS);
        width = (float) (Math.toRadians(lngSpan) * EARTH_RADIUS * Math.cos(Math.toRadians(midLat)));
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = ((bearing % 360.0f) + 360.0f) % 360.0f;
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

    public float getTransparency() {
        return transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
