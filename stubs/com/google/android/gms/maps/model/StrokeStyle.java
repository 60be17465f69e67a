// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.model.StrokeStyle.
package com.google.android.gms.maps.model;

/** A polyline stroke: one colour, or a gradient from fromColor to toColor. */
public final class StrokeStyle {
    private final int fromColor;
    private final int toColor;
    private final float width;

    StrokeStyle(int fromColor, int toColor, float width) {
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.width = width;
    }

    /**
     * The Maps SDK StrokeStyle also offers transparentColorBuilder. This stub offers only the
     * colour and gradient builders.
     */
    public static Builder colorBuilder(int color) {
        return new Builder(color, color);
    }

    public static Builder gradientBuilder(int fromColor, int toColor) {
        return new Builder(fromColor, toColor);
    }

    public int getFromColor() {
        return fromColor;
    }

    public int getToColor() {
        return toColor;
    }

    public float getWidth() {
        return width;
    }

    public boolean isGradient() {
        return fromColor != toColor;
    }

    public static final class Builder {
        private final int fromColor;
        private final int toColor;
        private float width = Float.NaN;

        Builder(int fromColor, int toColor) {
            this.fromColor = fromColor;
            this.toColor = toColor;
        }

        public Builder width(float width) {
            this.width = width;
            return this;
        }

        public StrokeStyle build() {
            return new StrokeStyle(fromColor, toColor, width);
        }
    }
}
