// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.model.StyleSpan.
package com.google.android.gms.maps.model;

/** A style over a number of polyline segments (default 1). */
public final class StyleSpan {
    private final StrokeStyle style;
    private final double segments;

    public StyleSpan(StrokeStyle style, double segments) {
        if (segments <= 0.0) {
            throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
        }
        this.style = style;
        this.segments = segments;
    }

    public StyleSpan(StrokeStyle style) {
        this(style, 1.0);
    }

    public StyleSpan(int color, double segments) {
        this(StrokeStyle.colorBuilder(color).build(), segments);
    }

    public StyleSpan(int color) {
        this(color, 1.0);
    }

    public StrokeStyle getStyle() {
        return style;
    }

    public double getSegments() {
        return segments;
    }
}
