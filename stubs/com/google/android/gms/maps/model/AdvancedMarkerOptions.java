// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.model.AdvancedMarkerOptions.
package com.google.android.gms.maps.model;

import android.view.View;

/** Marker options whose icon may be a live view. */
public class AdvancedMarkerOptions extends MarkerOptions {
    private View iconView;

    public AdvancedMarkerOptions iconView(View view) {
        iconView = view;
        return this;
    }

    public View getIconView() {
        return iconView;
    }
}
