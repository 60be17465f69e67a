/*
 * Wraps a placed map marker from either AMap or Google Maps so that callers work with Google types
 * only. The marker object is stored through setMarker. Each method tests whether it is a Google
 * Marker and otherwise casts it to the AMap marker, converting positions with MapUtils.convert and
 * mapping the tag onto AMap's object field. setMarker must run before any other call.
 */
package com.lanrania.base.widgets.map;

import android.graphics.Bitmap;
import android.view.View;

import com.lanrania.base.utils.BitmapDescriptorUtils;
import com.lanrania.base.utils.MapUtils;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class CMarker {

    private Object marker;

    public Object getMarker() {
        return marker;
    }

    public LatLng getPosition() {
        if (marker instanceof Marker) {
            return ((Marker) marker).getPosition();
        } else {
            // AMap positions are converted back, so callers get a Google LatLng from either SDK.
            return MapUtils.convert(((com.amap.api.maps.model.Marker) marker).getPosition());
        }
    }

    public Object getTag() {
        if (marker instanceof Marker) {
            return ((Marker) marker).getTag();
        } else {
            // AMap has no tag, so its per-marker object slot holds the value that setTag stored.
            return ((com.amap.api.maps.model.Marker) marker).getObject();
        }
    }

    public void remove() {
        if (marker instanceof Marker) {
            ((Marker) marker).remove();
        } else {
            ((com.amap.api.maps.model.Marker) marker).remove();
        }
    }

    public void setAlpha(float alpha) {
        if (marker instanceof Marker) {
            ((Marker) marker).setAlpha(alpha);
        } else {
            ((com.amap.api.maps.model.Marker) marker).setAlpha(alpha);
        }
    }

    public void setIcon(View marker) {
        // The parameter shadows the field, so this.marker is the wrapped marker and marker is the
        // view drawn into the icon.
        if (this.marker instanceof Marker) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorUtils.fromView(marker);
            ((Marker) this.marker).setIcon(bitmapDescriptor);
        } else {
            com.amap.api.maps.model.BitmapDescriptor bitmapDescriptor = BitmapDescriptorUtils.amapFromView(marker);
            ((com.amap.api.maps.model.Marker) this.marker).setIcon(bitmapDescriptor);
        }
    }

    public void setMarker(Object marker) {
        this.marker = marker;
    }

    public void setPosition(LatLng position) {
        if (marker instanceof Marker) {
            ((Marker) marker).setPosition(position);
        } else {
            ((com.amap.api.maps.model.Marker) marker).setPosition(MapUtils.convert(position));
        }
    }

    public void setTag(Object tag) {
        if (marker instanceof Marker) {
            ((Marker) marker).setTag(tag);
        } else {
            ((com.amap.api.maps.model.Marker) marker).setObject(tag);
        }
    }

    public void setVisible(boolean visible) {
        if (marker instanceof Marker) {
            ((Marker) marker).setVisible(visible);
        } else {
            ((com.amap.api.maps.model.Marker) marker).setVisible(visible);
        }
    }

    /**
     * Chooses the SDK from the isAMap flag instead of the wrapped object's type; a flag that does
     * not match the marker ends in ClassCastException.
     */
    public void setPosition(boolean isAMap, LatLng position) {
        if (isAMap) {
            ((com.amap.api.maps.model.Marker) marker).setPosition(MapUtils.convert(position));
        }else {
            ((Marker) marker).setPosition(position);
        }
    }

    /**
     * The bitmap goes through the matching SDK's BitmapDescriptorFactory.fromBitmap, as the two
     * descriptor types are not interchangeable.
     */
    public void setIcon(Bitmap marker) {
        if (this.marker instanceof Marker) {
            ((Marker) this.marker).setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(marker));
        } else {
            ((com.amap.api.maps.model.Marker) this.marker).setIcon(com.amap.api.maps.model.BitmapDescriptorFactory.fromBitmap(marker));
        }
    }
}
