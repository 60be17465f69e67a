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

/**
 * Wraps a Google Maps polyline and keeps its own point list, so reads and appends never need to
 * fetch points back from the map.
 */
public final class GooglePolylineImpl implements IPolyline {
    private final ArrayList<LatLng> cachedPoints;
    /**
     * Supplied by the caller and only returned by getKey; it is unrelated to the polyline id.
     */
    private final int key;
    private final Polyline realPolyline;

    public GooglePolylineImpl(Polyline realPolyline, int key) {
        this.realPolyline = realPolyline;
        this.key = key;
        // The cache is seeded from the polyline's current points, so it starts in sync with the
        // map.
        ArrayList<LatLng> arrayList = new ArrayList<>();
        arrayList.addAll(realPolyline.getPoints());
        this.cachedPoints = arrayList;
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public void appendPoint(LatLng point) {
        // Each append resends the whole list. For example, with 500 cached points, the 501st
        // append pushes 501 points.
        this.cachedPoints.add(point);
        this.realPolyline.setPoints(this.cachedPoints);
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public int getColor() {
        return this.realPolyline.getColor();
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public String getId() {
        return this.realPolyline.getId();
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public int getKey() {
        return this.key;
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public List<LatLng> getPoints() {
        // Returns the live cache, not a copy. Mutating it changes the cache but not the map until
        // the next set or append.
        return this.cachedPoints;
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public float getWidth() {
        return this.realPolyline.getWidth();
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public float getZIndex() {
        return this.realPolyline.getZIndex();
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public boolean isVisible() {
        return this.realPolyline.isVisible();
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public void remove() {
        this.realPolyline.remove();
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public void setColor(int color) {
        this.realPolyline.setColor(color);
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public void setPoints(List<LatLng> value) {
        // The values are copied into the cache, so later changes to the caller's list do not
        // affect it.
        this.cachedPoints.clear();
        this.cachedPoints.addAll(value);
        this.realPolyline.setPoints(this.cachedPoints);
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public void setSpans(List<MapStyleSpan> spans) {
        Iterable<MapStyleSpan> spanList = spans;
        // Presized to the span count; 10 is used when spans is not a Collection.
        ArrayList<StyleSpan> styleSpans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spanList, 10));
        for (MapStyleSpan spanItem : spanList) {
            // a span with a start color becomes a gradient, otherwise a solid color
            StyleSpan styleSpan = spanItem.getFromColor() != null ? new StyleSpan(StrokeStyle.gradientBuilder(spanItem.getFromColor().intValue(), spanItem.getToColor()).build()) : new StyleSpan(spanItem.getToColor());
            styleSpans.add(styleSpan);
        }
        // Replaces the previous spans with one StyleSpan per input span, in the same order.
        this.realPolyline.setSpans(styleSpans);
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public void setVisible(boolean visible) {
        this.realPolyline.setVisible(visible);
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public void setWidth(float width) {
        this.realPolyline.setWidth(width);
    }

    @Override // com.lanrania.base.widgets.map2.core.IPolyline
    public void setZIndex(float zIndex) {
        this.realPolyline.setZIndex(zIndex);
    }
}
