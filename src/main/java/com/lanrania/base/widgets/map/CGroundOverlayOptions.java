/*
 * Builds ground-overlay options for whichever map SDK the app is configured for, behind one
 * Google-style API. The factory stores an AMap or Google options object chosen by
 * AppConfig.isAMap. Each setter then checks that object's run-time type, forwards to the matching
 * SDK and returns this so calls chain. getGroundOverlayOptions exposes the raw SDK object to the
 * caller.
 */
package com.lanrania.base.widgets.map;

import com.amap.api.maps.model.GroundOverlayOptions;
import com.lanrania.base.utils.MapUtils;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import unnamed.AppConfig;

public class CGroundOverlayOptions {

    private Object groundOverlayOptions;

    /**
     * Use this rather than the constructor: a bare instance has a null field, and every setter
     * then fails on the AMap branch with NullPointerException.
     */
    public static CGroundOverlayOptions createCGroundOverlayOptions() {
        CGroundOverlayOptions cGroundOverlayOptions = new CGroundOverlayOptions();
        if (AppConfig.isAMap) {
            cGroundOverlayOptions.setGroundOverlayOptions(new GroundOverlayOptions());
        } else {
            cGroundOverlayOptions.setGroundOverlayOptions(new com.google.android.gms.maps.model.GroundOverlayOptions());
        }
        return cGroundOverlayOptions;
    }

    public CGroundOverlayOptions anchor(float anchorU, float anchorV) {
        // Only the Google type is tested, so any other object, including an unset null field,
        // takes the AMap branch; this is the reverse of the check order in CGroundOverlay.
        if (groundOverlayOptions instanceof com.google.android.gms.maps.model.GroundOverlayOptions) {
            ((com.google.android.gms.maps.model.GroundOverlayOptions) groundOverlayOptions).anchor(anchorU, anchorV);
        } else {
            ((GroundOverlayOptions) groundOverlayOptions).anchor(anchorU, anchorV);
        }
        return this;
    }

    public CGroundOverlayOptions bearing(float bearing) {
        if (groundOverlayOptions instanceof com.google.android.gms.maps.model.GroundOverlayOptions) {
            ((com.google.android.gms.maps.model.GroundOverlayOptions) groundOverlayOptions).bearing(bearing);
        } else {
            ((GroundOverlayOptions) groundOverlayOptions).bearing(bearing);
        }
        return this;
    }

    public Object getGroundOverlayOptions() {
        return groundOverlayOptions;
    }

    /**
     * resource is an Android drawable resource id, and each SDK's own BitmapDescriptorFactory
     * decodes it because the two SDKs use different descriptor types.
     */
    public CGroundOverlayOptions image(int resource) {
        if (groundOverlayOptions instanceof com.google.android.gms.maps.model.GroundOverlayOptions) {
            ((com.google.android.gms.maps.model.GroundOverlayOptions) groundOverlayOptions).image(BitmapDescriptorFactory.fromResource(resource));
        } else {
            ((GroundOverlayOptions) groundOverlayOptions).image(com.amap.api.maps.model.BitmapDescriptorFactory.fromResource(resource));
        }
        return this;
    }

    /**
     * Callers always pass a Google LatLng, which is converted through MapUtils.convert first when
     * AMap is in use. width and height reach both SDKs unchanged.
     */
    public CGroundOverlayOptions position(LatLng location, float width, float height) {
        if (groundOverlayOptions instanceof com.google.android.gms.maps.model.GroundOverlayOptions) {
            ((com.google.android.gms.maps.model.GroundOverlayOptions) groundOverlayOptions).position(location, width, height);
        } else {
            ((GroundOverlayOptions) groundOverlayOptions).position(MapUtils.convert(location), width, height);
        }
        return this;
    }

    public void setGroundOverlayOptions(Object groundOverlayOptions) {
        // Replaces the wrapped object; whatever is set here decides which SDK the later setters
        // call.
        this.groundOverlayOptions = groundOverlayOptions;
    }

    public CGroundOverlayOptions transparency(float transparency) {
        if (groundOverlayOptions instanceof com.google.android.gms.maps.model.GroundOverlayOptions) {
            ((com.google.android.gms.maps.model.GroundOverlayOptions) groundOverlayOptions).transparency(transparency);
        } else {
            ((GroundOverlayOptions) groundOverlayOptions).transparency(transparency);
        }
        return this;
    }

    public CGroundOverlayOptions zIndex(float zIndex) {
        if (groundOverlayOptions instanceof com.google.android.gms.maps.model.GroundOverlayOptions) {
            ((com.google.android.gms.maps.model.GroundOverlayOptions) groundOverlayOptions).zIndex(zIndex);
        } else {
            ((GroundOverlayOptions) groundOverlayOptions).zIndex(zIndex);
        }
        return this;
    }
}
