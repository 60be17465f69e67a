// Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api:3dmap, not served here): com.amap.api.maps.model.GroundOverlay.
package com.amap.api.maps.model;

/**
 * A ground overlay on the map. Position (the anchor's place), size in metres and bounds are kept in
 * step on a sphere of the Earth's mean radius.
 */
public final class GroundOverlay {
    private static final double EARTH_RADIUS = 6371009.0;

    private final String id;
    private final Runnable onRemove;
    private final BitmapDescriptor image;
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
    private boolean removed;

    /** Made by AMap.addGroundOverlay; onRemove takes it off that map. */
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
        if (options.getBounds() != null) {
            setPositionFromBounds(options.getBounds());
        } else if (options.getLocation() != null) {
            position = options.getLocation();
            setDimensions(options.getWidth(), options.getHeight() >= 0.0f ? options.getHeight() : heightFor(options.getWidth()));
        }
    }

    /**
     * A descriptor made from a resource id holds no bitmap in this stub and reports width 0, so
     * the height falls back to the width and the overlay comes out square, while AMap loads the
     * resource image and keeps its aspect ratio.
     */
    private float heightFor(float w) {
        return image != null && image.getWidth() > 0 ? w * image.getHeight() / image.getWidth() : w;
    }

    private void computeBounds() {
        double hDeg = Math.toDegrees(height / EARTH_RADIUS);
        double wDeg = Math.toDegrees(width / EARTH_RADIUS) / Math.cos(Math.toRadians(position.latitude));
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

    public void destroy() {
        remove();
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        computeBounds();
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setDimensions(float width) {
        setDimensions(width, heightFor(width));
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
        double span = ((bounds.northeast.longitude - west) % 360.0 + 360.0) % 360.0;
        position = new LatLng(north - anchorV * (north - south), west + anchorU * span);
        height = (float) (Math.toRadians(north - south) * EARTH_RADIUS);
        width = (float) (Math.toRadians(span) * EARTH_RADIUS * Math.cos(Math.toRadians((north + south) / 2.0)));
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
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
}
