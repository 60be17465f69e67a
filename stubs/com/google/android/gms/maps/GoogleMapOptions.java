// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.GoogleMapOptions.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Options for a new MapView. */
public final class GoogleMapOptions {
    private String mapId;
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private CameraPosition camera;
    /**
     * Only stored: the MapView here draws and taps the same either way, unlike the SDK's static
     * lite map.
     */
    private boolean liteMode;

    public GoogleMapOptions mapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public GoogleMapOptions mapType(int mapType) {
        this.mapType = mapType;
        return this;
    }

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public GoogleMapOptions liteMode(boolean liteMode) {
        this.liteMode = liteMode;
        return this;
    }

    public String getMapId() {
        return mapId;
    }

    public int getMapType() {
        return mapType;
    }

    public CameraPosition getCamera() {
        return camera;
    }

    public boolean getLiteMode() {
        return liteMode;
    }
}
