/*
 * Adapts a Google Maps SDK Polyline to IPolyline while keeping a local copy of its points so that
 * points can be added one at a time. The constructor seeds the copy from the polyline. appendPoint
 * and setPoints change the copy first and then push the whole list back to the map object, and
 * getPoints answers from the copy. Style properties are forwarded directly, and setSpans converts
 * MapStyleSpan values into SDK StyleSpan objects. An int key given by the caller is stored and
 * returned unchanged by getKey.
 */
package com.lanrania.base.widgets.map2.gmap;

import com.lanrania.base.widgets.map2.core.IPolyline;
import com.lanrania.base.widgets.map2.model.MapStyleSpan;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GooglePolylineImpl implements IPolyline {
    /**
     * Mirror of the polyline's points; it stays in step only while points change through
     * appendPoint or setPoints, since writes made directly on the SDK object do not update it.
     */
    private final ArrayList<LatLng> cachedPoints;
    private final int key;
    private final Polyline realPolyline;

    public GooglePolylineImpl(Polyline realPolyline, int key) {
        this.realPolyline = realPolyline;
        this.key = key;
        ArrayList<LatLng> arrayList = new ArrayList<>();
        arrayList.addAll(realPolyline.getPoints());
        this.cachedPoints = arrayList;
    }

    @Override
    public void appendPoint(LatLng point) {
        this.cachedPoints.add(point);
        // Each append sends the full list, so its cost grows with the number of points already
        // held.
        this.realPolyline.setPoints(this.cachedPoints);
    }

    @Override
    public int getColor() {
        return this.realPolyline.getColor();
    }

    @Override
    public String getId() {
        return this.realPolyline.getId();
    }

    @Override
    public int getKey() {
        return this.key;
    }

    @Override
    public List<LatLng> getPoints() {
        // Returns the live cached list itself, so a caller that changes it alters the cache
        // without updating the map until the next appendPoint or setPoints.
        return this.cachedPoints;
    }

    @Override
    public float getWidth() {
        return this.realPolyline.getWidth();
    }

    @Override
    public float getZIndex() {
        return this.realPolyline.getZIndex();
    }

    @Override
    public boolean isVisible() {
        return this.realPolyline.isVisible();
    }

    @Override
    public void remove() {
        this.realPolyline.remove();
    }

    @Override
    public void setColor(int color) {
        this.realPolyline.setColor(color);
    }

    @Override
    public void setPoints(List<LatLng> value) {
        this.cachedPoints.clear();
        this.cachedPoints.addAll(value);
        this.realPolyline.setPoints(this.cachedPoints);
    }

    @Override
    public void setSpans(List<MapStyleSpan> spans) {
        Iterable<MapStyleSpan> spanList = spans;
        // Presized to the span count when the input is a Collection, otherwise to the default of
        // 10.
        ArrayList<StyleSpan> styleSpans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spanList, 10));
        for (MapStyleSpan spanItem : spanList) {
            // a span with a start color becomes a gradient, otherwise a solid color
            StyleSpan styleSpan = spanItem.getFromColor() != null ? new StyleSpan(StrokeStyle.gradientBuilder(spanItem.getFromColor().intValue(), spanItem.getToColor()).build()) : new StyleSpan(spanItem.getToColor());
            styleSpans.add(styleSpan);
        }
        this.realPolyline.setSpans(styleSpans);
    }

    @Override
    public void setVisible(boolean visible) {
        this.realPolyline.setVisible(visible);
    }

    @Override
    public void setWidth(float width) {
        this.realPolyline.setWidth(width);
    }

    @Override
    public void setZIndex(float zIndex) {
        this.realPolyline.setZIndex(zIndex);
    }
}
