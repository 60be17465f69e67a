// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.model.GroundOverlayOptions.
package com.google.android.gms.maps.model;

/** The settings of a ground overlay to add: an image placed by position and size in metres, or by bounds. */
public final class GroundOverlayOptions {
    private BitmapDescriptor image;
    private LatLng position;
    private float width;
    private float height = -1.0f;
    private LatLngBounds bounds;
    private float bearing;
    private float zIndex;
    private boolean visible = true;
    private float transparency;
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;
    private boolean clickable;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        if (image == null) {
            throw new NullPointerException("imageDescriptor must not be null");
        }
        this.image = image;
        return this;
    }

    public GroundOverlayOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public GroundOverlayOptions position(LatLng location, float width) {
        return position(location, width, -1.0f);
    }

    /**
     * Unlike the SDK, this accepts a null location and a negative height; a height of -1 means the
     * overlay later derives it from the image.
     */
    public GroundOverlayOptions position(LatLng location, float width, float height) {
        if (bounds != null) {
            throw new IllegalStateException("Position has already been set using positionFromBounds");
        }
        if (width < 0.0f) {
            throw new IllegalArgumentException("Width must be non-negative");
        }
        position = location;
        this.width = width;
        this.height = height;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        if (position != null) {
            throw new IllegalStateException("Position has already been set using position: " + position);
        }
        this.bounds = bounds;
        return this;
    }

    public GroundOverlayOptions bearing(float bearing) {
        this.bearing = ((bearing % 360.0f) + 360.0f) % 360.0f;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public GroundOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        if (transparency < 0.0f || transparency > 1.0f) {
            throw new IllegalArgumentException("Transparency must be in the range [0..1]");
        }
        this.transparency = transparency;
        return this;
    }

    public GroundOverlayOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLng getLocation() {
        return position;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public float getBearing() {
        return bearing;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getTransparency() {
        return transparency;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isClickable() {
        return clickable;
    }
}
