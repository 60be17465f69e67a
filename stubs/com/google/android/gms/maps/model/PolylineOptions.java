// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.model.PolylineOptions.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The settings of a polyline to add; each setter returns this. */
public final class PolylineOptions {
    /**
     * Unlike the Maps SDK PolylineOptions, this stub has no startCap, endCap or pattern settings.
     * Code that needs caps or dashes cannot set them here.
     */
    private final List<LatLng> points = new ArrayList<>();
    private final List<StyleSpan> spans = new ArrayList<>();
    private float width = 10.0f;
    private int color = 0xff000000;
    private float zIndex;
    private boolean visible = true;
    private boolean geodesic;
    private boolean clickable;
    private int jointType = JointType.DEFAULT;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions add(LatLng... morePoints) {
        Collections.addAll(points, morePoints);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> morePoints) {
        for (LatLng p : morePoints) {
            points.add(p);
        }
        return this;
    }

    public PolylineOptions addSpan(StyleSpan span) {
        spans.add(span);
        return this;
    }

    public PolylineOptions addAllSpans(Iterable<StyleSpan> moreSpans) {
        for (StyleSpan s : moreSpans) {
            spans.add(s);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public PolylineOptions jointType(int jointType) {
        this.jointType = jointType;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public List<StyleSpan> getSpans() {
        return spans;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public boolean isClickable() {
        return clickable;
    }

    public int getJointType() {
        return jointType;
    }
}
