/*
 * Adapts an AMap polyline to IPolyline while keeping its own list of the points in AMap's LatLng
 * type. setPoints and appendPoint edit that list and then push the whole of it to the polyline,
 * and getPoints reads only this list, converting each point back to the Google Maps type through
 * MapUtils. Width, colour, z-index and visibility calls are forwarded directly.
 */
package com.lanrania.base.widgets.map2.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.core.IPolyline;
import com.lanrania.base.widgets.map2.model.MapStyleSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class AMapPolylineImpl implements IPolyline {
    /**
     * Points owned by this wrapper in AMap's type; every point write to the polyline passes this
     * list, so it is updated first.
     */
    private final ArrayList<LatLng> cachedGcjPoints;
    private final int key;
    private final Polyline realPolyline;

    @Override
    public int getColor() {
        return this.realPolyline.getColor();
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

    public AMapPolylineImpl(Polyline realPolyline, int key, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(realPolyline, (mask & 2) != 0 ? 0 : key);
    }

    @Override
    public String getId() {
        String id = this.realPolyline.getId();
        id.getClass();
        return id;
    }

    @Override
    public int getKey() {
        return this.key;
    }

    @Override
    public List<com.google.android.gms.maps.model.LatLng> getPoints() {
        // Built from the cached list, so points set on the AMap polyline by other code after the
        // last write here do not appear.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.cachedGcjPoints, 10));
        for (LatLng point : this.cachedGcjPoints) {
            arrayList.add(MapUtils.INSTANCE.amap_gcj02_wgs84(point));
        }
        return (List) arrayList;
    }

    @Override
    public void setPoints(List<com.google.android.gms.maps.model.LatLng> points) {
        points.getClass();
        // Cleared first so the new points replace the old ones and do not extend them; an empty
        // input sends an empty list.
        this.cachedGcjPoints.clear();
        Iterable<com.google.android.gms.maps.model.LatLng> iterable = (Iterable) points;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (com.google.android.gms.maps.model.LatLng point : iterable) {
            arrayList.add(MapUtils.INSTANCE.amap_wgs84_gcj02(point));
        }
        this.cachedGcjPoints.addAll(arrayList);
        this.realPolyline.setPoints(this.cachedGcjPoints);
    }

    @Override
    public void appendPoint(com.google.android.gms.maps.model.LatLng point) {
        point.getClass();
        // Appending one point still resends the full list, so with 500 cached points each call
        // passes 501 to the polyline.
        this.cachedGcjPoints.add(MapUtils.INSTANCE.amap_wgs84_gcj02(point));
        this.realPolyline.setPoints(this.cachedGcjPoints);
    }

    @Override
    public void setSpans(List<MapStyleSpan> styles) {
        styles.getClass();
        // Reuses the polyline's current options when there are any, so only the colour list
        // changes; a fresh PolylineOptions is used when AMap returns none.
        PolylineOptions options = this.realPolyline.getOptions();
        if (options == null) {
            options = new PolylineOptions();
        }
        Iterable<MapStyleSpan> iterable = (Iterable) styles;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (MapStyleSpan it : iterable) {
            // Only each span's toColor is used, one colour per span; for example, spans ending red
            // then blue give colorValues [red, blue].
            arrayList.add(Integer.valueOf(it.getToColor()));
        }
        options.colorValues((List) arrayList);
        this.realPolyline.setOptions(options);
    }

    public AMapPolylineImpl(Polyline realPolyline, int key) {
        realPolyline.getClass();
        this.realPolyline = realPolyline;
        this.key = key;
        this.cachedGcjPoints = new ArrayList();
        // Seeds the cache from AMap's current points so appendPoint extends the existing line and
        // does not start a new one.
        this.cachedGcjPoints.addAll(realPolyline.getPoints());
    }
}
