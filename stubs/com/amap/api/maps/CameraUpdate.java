// Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api:3dmap, not served here): com.amap.api.maps.CameraUpdate.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A camera change, applied by AMap.moveCamera/animateCamera to the current camera. */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(AMap map, CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
