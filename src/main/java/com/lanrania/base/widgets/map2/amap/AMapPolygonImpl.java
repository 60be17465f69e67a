/*
 * Adapts an AMap polygon to IPolygon. Colours, stroke width, visibility and z-index go straight to
 * the AMap polygon, while point lists are rebuilt element by element in each direction, converting
 * Google Maps LatLng values through MapUtils. The tag is kept in a field of this wrapper and not
 * on the AMap object, so it is visible only through this instance.
 */
package com.lanrania.base.widgets.map2.amap;

import com.amap.api.maps.model.Polygon;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.core.IPolygon;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
public final class AMapPolygonImpl implements IPolygon {
    /**
     * Starts null; setTag changes only this field and never touches the AMap polygon.
     */
    private Object tag;
    private final Polygon realPolygon;

    @Override
    public int getFillColor() {
        return this.realPolygon.getFillColor();
    }

    @Override
    public int getStrokeColor() {
        return this.realPolygon.getStrokeColor();
    }

    @Override
    public float getStrokeWidth() {
        return this.realPolygon.getStrokeWidth();
    }

    @Override
    public Object getTag() {
        return this.tag;
    }

    @Override
    public float getZIndex() {
        return this.realPolygon.getZIndex();
    }

    @Override
    public boolean isVisible() {
        return this.realPolygon.isVisible();
    }

    @Override
    public void remove() {
        this.realPolygon.remove();
    }

    @Override
    public void setFillColor(int value) {
        this.realPolygon.setFillColor(value);
    }

    @Override
    public void setStrokeColor(int value) {
        this.realPolygon.setStrokeColor(value);
    }

    @Override
    public void setStrokeWidth(float value) {
        this.realPolygon.setStrokeWidth(value);
    }

    @Override
    public void setTag(Object value) {
        this.tag = value;
    }

    @Override
    public void setVisible(boolean visible) {
        this.realPolygon.setVisible(visible);
    }

    @Override
    public void setZIndex(float zIndex) {
        this.realPolygon.setZIndex(zIndex);
    }

    @Override
    public String getId() {
        String id = this.realPolygon.getId();
        id.getClass();
        return id;
    }

    /**
     * Returns a fresh list on each call, so editing it does not move the polygon; changes must go
     * back through setPoints. A polygon with no points yields an empty list.
     */
    @Override
    public List<LatLng> getPoints() {
        List<com.amap.api.maps.model.LatLng> points = this.realPolygon.getPoints();
        points.getClass();
        Iterable<com.amap.api.maps.model.LatLng> iterable = (Iterable) points;
        // collectionSizeOrDefault uses the list's size as the initial capacity, falling back to 10
        // only for a non-collection Iterable.
        ArrayList<LatLng> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (com.amap.api.maps.model.LatLng point : iterable) {
            MapUtils instance = MapUtils.INSTANCE;
            point.getClass();
            arrayList.add(instance.amap_gcj02_wgs84(point));
        }
        return arrayList;
    }

    @Override
    public void setPoints(List<LatLng> points) {
        // A null list throws NullPointerException before the polygon is touched.
        points.getClass();
        Iterable<LatLng> iterable = (Iterable) points;
        ArrayList<com.amap.api.maps.model.LatLng> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LatLng point : iterable) {
            arrayList.add(MapUtils.INSTANCE.amap_wgs84_gcj02(point));
        }
        // The converted list replaces the outline in a single setPoints call, not point by point.
        this.realPolygon.setPoints(arrayList);
    }

    public AMapPolygonImpl(Polygon realPolygon) {
        realPolygon.getClass();
        this.realPolygon = realPolygon;
    }
}
