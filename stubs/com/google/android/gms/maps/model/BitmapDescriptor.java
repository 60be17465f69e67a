// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.model.BitmapDescriptor.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.view.View;

/** An image for markers and ground overlays: a bitmap, a drawable resource, a live view, or the default marker. */
public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;
    final View view;

    BitmapDescriptor(Bitmap bitmap, int resourceId, View view) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.view = view;
    }

    /** The bitmap this descriptor was made from, or null. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The drawable resource this descriptor was made from, or 0. */
    public int getResourceId() {
        return resourceId;
    }
}
