// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.model.Polyline.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A polyline on the map: its state is what the code set; remove() takes it off the map that added it. */
public final class Polyline {
    private final String id;
    private final Runnable onRemove;
    private List<LatLng> points;
    private List<StyleSpan> spans;
    private float width;
    private int color;
    private float zIndex;
    private boolean visible;
    private boolean geodesic;
    private boolean clickable;
    /**
     * The Maps SDK Polyline also has a start cap, an end cap and a stroke pattern. This stub keeps
     * none of them, so only the fields here carry over from the options.
     */
    private int jointType;
    private Object tag;
    private boolean removed;

    /** Made by GoogleMap.addPolyline; onRemove takes it off that map. */
    public Polyline(String id, PolylineOptions options, Runnable onRemove) {
        this.id = id;
        this.onRemove = onRemove;
        points = new ArrayList<>(options.getPoints());
        spans = new ArrayList<>(options.getSpans());
        width = options.getWidth();
        color = options.getColor();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        geodesic = options.isGeodesic();
        clickable = options.isClickable();
        jointType = options.getJointType();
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

    /** A copy of the points. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public List<StyleSpan> getSpans() {
        return new ArrayList<>(spans);
    }

    public void setSpans(List<StyleSpan> spans) {
        this.spans = new ArrayList<>(spans);
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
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

    public boolean isGeodesic() {
        return geodesic;
    }

    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public int getJointType() {
        return jointType;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
