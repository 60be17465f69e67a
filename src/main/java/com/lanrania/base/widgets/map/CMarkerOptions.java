/*
 * Builder for marker options that targets AMap or Google Maps as AppConfig.isAMap decides, using
 * Google LatLng as the single position type. createCMarkerOptions picks the SDK object once. Every
 * setter checks whether it is the Google type, otherwise casts to AMap, and returns this for
 * chaining. Positions are converted for AMap on the way in and back on the way out, and icons are
 * built with the matching SDK's descriptor factory. getMarkerOptions hands out the raw object.
 */
package com.lanrania.base.widgets.map;

import android.graphics.Bitmap;
import android.view.View;

import com.amap.api.maps.model.MarkerOptions;
import com.lanrania.base.utils.BitmapDescriptorUtils;
import com.lanrania.base.utils.MapUtils;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import unnamed.AppConfig;

public class CMarkerOptions {

    private Object markerOptions;

    /**
     * Without this factory the field stays null, and every setter throws NullPointerException on
     * the AMap branch.
     */
    public static CMarkerOptions createCMarkerOptions() {
        CMarkerOptions CMarkerOptions = new CMarkerOptions();
        if (AppConfig.isAMap) {
            CMarkerOptions.setMarkerOptions(new MarkerOptions());
        } else {
            CMarkerOptions.setMarkerOptions(new com.google.android.gms.maps.model.MarkerOptions());
        }
        return CMarkerOptions;
    }

    public CMarkerOptions alpha(float alpha) {
        if (markerOptions instanceof com.google.android.gms.maps.model.MarkerOptions) {
            ((com.google.android.gms.maps.model.MarkerOptions) markerOptions).alpha(alpha);
        } else {
            ((MarkerOptions) markerOptions).alpha(alpha);
        }
        return this;
    }

    public CMarkerOptions anchor(float anchorU, float anchorV) {
        if (markerOptions instanceof com.google.android.gms.maps.model.MarkerOptions) {
            ((com.google.android.gms.maps.model.MarkerOptions) markerOptions).anchor(anchorU, anchorV);
        } else {
            ((MarkerOptions) markerOptions).anchor(anchorU, anchorV);
        }
        return this;
    }

    public Object getMarkerOptions() {
        return markerOptions;
    }

    /**
     * For AMap the stored position is converted from the AMap LatLng to a Google LatLng, so
     * callers see one type from either SDK.
     */
    public LatLng getPosition() {
        if (markerOptions instanceof com.google.android.gms.maps.model.MarkerOptions) {
            return ((com.google.android.gms.maps.model.MarkerOptions) markerOptions).getPosition();
        } else {
            return MapUtils.convert(((MarkerOptions) markerOptions).getPosition());
        }
    }

    public CMarkerOptions icon(Bitmap image) {
        if (markerOptions instanceof com.google.android.gms.maps.model.MarkerOptions) {
            ((com.google.android.gms.maps.model.MarkerOptions) markerOptions).icon(BitmapDescriptorFactory.fromBitmap(image));
        } else {
            ((MarkerOptions) markerOptions).icon(com.amap.api.maps.model.BitmapDescriptorFactory.fromBitmap(image));
        }
        return this;
    }

    /**
     * The Google LatLng is stored as is for Google and converted with MapUtils.convert for AMap,
     * so getPosition has to convert it back.
     */
    public CMarkerOptions position(LatLng position) {
        if (markerOptions instanceof com.google.android.gms.maps.model.MarkerOptions) {
            ((com.google.android.gms.maps.model.MarkerOptions) markerOptions).position(position);
        } else {
            ((MarkerOptions) markerOptions).position(MapUtils.convert(position));
        }
        return this;
    }

    public void setMarkerOptions(Object markerOptions) {
        // Replaces the wrapped object; its type alone decides which SDK the later setters address.
        this.markerOptions = markerOptions;
    }

    public CMarkerOptions visible(boolean visible) {
        if (markerOptions instanceof com.google.android.gms.maps.model.MarkerOptions) {
            ((com.google.android.gms.maps.model.MarkerOptions) markerOptions).visible(visible);
        } else {
            ((MarkerOptions) markerOptions).visible(visible);
        }
        return this;
    }

    public CMarkerOptions zIndex(float zIndex) {
        if (markerOptions instanceof com.google.android.gms.maps.model.MarkerOptions) {
            ((com.google.android.gms.maps.model.MarkerOptions) markerOptions).zIndex(zIndex);
        } else {
            ((MarkerOptions) markerOptions).zIndex(zIndex);
        }
        return this;
    }

    /**
     * Renders the view into an icon at the given width and height through BitmapDescriptorUtils,
     * using its AMap variant for AMap options.
     */
    public CMarkerOptions icon(View image, int width, int height) {
        if (markerOptions instanceof com.google.android.gms.maps.model.MarkerOptions) {
            ((com.google.android.gms.maps.model.MarkerOptions) markerOptions).icon(BitmapDescriptorUtils.fromView(image, width, height));
        } else {
            ((MarkerOptions) markerOptions).icon(BitmapDescriptorUtils.amapFromView(image, width, height));
        }
        return this;
    }
}
