/*
 * Holds a map region as a bounds box plus a list of points, with a center value that reads back as
 * 1 whenever none was set.
 */
package com.lanrania.base.data.entity.file;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public class BothSidesEntity {
    private Integer center;
    private LatLngBounds latLngBounds;
    private   List<LatLng>  latLngs;

    public Integer getCenter() {
        // A null center yields 1, whether it was never set or was set to null. Any other value is
        // returned as stored.
        return center == null?1:center;
    }

    public LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    public void setCenter(Integer center) {
        this.center = center;
    }

    public void setLatLngBounds(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    public void setLatLngs(List<LatLng> latLngs) {
        this.latLngs = latLngs;
    }
}
