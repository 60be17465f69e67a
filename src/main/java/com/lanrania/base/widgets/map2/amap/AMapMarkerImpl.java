/*
 * Wraps an AMap marker behind IMarker, forwarding appearance and visibility calls directly and
 * translating positions between the Google Maps LatLng type used by callers and AMap's own, with
 * MapUtils.amap_wgs84_gcj02 on writes and amap_gcj02_wgs84 on reads. The tag lives on the AMap
 * marker itself through setObject, and the key is a fixed integer chosen by whoever creates the
 * wrapper.
 */
package com.lanrania.base.widgets.map2.amap;

import android.graphics.Bitmap;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.core.IMarker;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AMapMarkerImpl implements IMarker {
    private final int key;
    private final Marker realMarker;

    @Override
    public float getAlpha() {
        return this.realMarker.getAlpha();
    }

    @Override
    public float getRotation() {
        return this.realMarker.getRotateAngle();
    }

    @Override
    public Object getTag() {
        return this.realMarker.getObject();
    }

    @Override
    public float getZIndex() {
        return this.realMarker.getZIndex();
    }

    @Override
    public boolean isFlat() {
        return this.realMarker.isFlat();
    }

    @Override
    public boolean isVisible() {
        return this.realMarker.isVisible();
    }

    @Override
    public void remove() {
        // Removal uses the AMap marker's destroy call, not remove.
        this.realMarker.destroy();
    }

    @Override
    public void setAlpha(float alpha) {
        this.realMarker.setAlpha(alpha);
    }

    @Override
    public void setFlat(boolean flat) {
        this.realMarker.setFlat(flat);
    }

    @Override
    public void setRotation(float rotation) {
        this.realMarker.setRotateAngle(rotation);
    }

    @Override
    public void setTag(Object value) {
        this.realMarker.setObject(value);
    }

    @Override
    public void setVisible(boolean visible) {
        this.realMarker.setVisible(visible);
    }

    @Override
    public void setZIndex(float zIndex) {
        this.realMarker.setZIndex(zIndex);
    }

    /**
     * When bit 2 of mask is set the key argument is ignored and 0 is used.
     */
    public AMapMarkerImpl(Marker realMarker, int key, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(realMarker, (mask & 2) != 0 ? 0 : key);
    }

    @Override
    public String getId() {
        String id = this.realMarker.getId();
        id.getClass();
        return id;
    }

    @Override
    public int getKey() {
        return this.key;
    }

    @Override
    public LatLng getPosition() {
        MapUtils instance = MapUtils.INSTANCE;
        com.amap.api.maps.model.LatLng position = this.realMarker.getPosition();
        // Unlike the ground overlay getters, a null position from AMap is not turned into null
        // here; it throws NullPointerException.
        position.getClass();
        return instance.amap_gcj02_wgs84(position);
    }

    @Override
    public void setIcon(Bitmap icon) {
        // A null icon fails with NullPointerException before any descriptor is built.
        icon.getClass();
        this.realMarker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    @Override
    public void setIcon(int iconRes) {
        // iconRes goes to BitmapDescriptorFactory.fromResource unchecked, so it must be a resource
        // id that call can load.
        this.realMarker.setIcon(BitmapDescriptorFactory.fromResource(iconRes));
    }

    @Override
    public void setIcon(View marker) {
        marker.getClass();
        this.realMarker.setIcon(BitmapDescriptorFactory.fromView(marker));
    }

    @Override
    public void setPosition(LatLng position) {
        position.getClass();
        // Each write converts with amap_wgs84_gcj02, so a later getPosition reads the value back
        // through amap_gcj02_wgs84.
        this.realMarker.setPosition(MapUtils.INSTANCE.amap_wgs84_gcj02(position));
    }

    public AMapMarkerImpl(Marker realMarker, int key) {
        realMarker.getClass();
        this.realMarker = realMarker;
        this.key = key;
    }
}
