/*
 * Holds a map region as a LatLngBounds box and a list of LatLng points, stored and read through
 * plain accessors with no defaults or checks.
 */
package com.lanrania.base.data.entity.file;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public class SingleCircleEntity {
    private LatLngBounds latLngBounds;
    private   List<LatLng>  latLngs;

    public LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    public void setLatLngBounds(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    public void setLatLngs(List<LatLng> latLngs) {
        // The list reference is stored as given, so later changes by the caller show through
        // getLatLngs.
        this.latLngs = latLngs;
    }
}
