// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.model.MapCapabilities.
package com.google.android.gms.maps.model;

/** What the map supports. Advanced (view) markers need a map id. */
public final class MapCapabilities {
    private final boolean advancedMarkersAvailable;

    public MapCapabilities(boolean advancedMarkersAvailable) {
        this.advancedMarkersAvailable = advancedMarkersAvailable;
    }

    public boolean isAdvancedMarkersAvailable() {
        return advancedMarkersAvailable;
    }
}
