// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.MapsInitializer.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Initialises the maps SDK; the stand-in has one renderer and reports it on the main looper. */
public final class MapsInitializer {
    public enum Renderer {
        LEGACY, LATEST
    }

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return 0;
    }

    public static synchronized int initialize(Context context, Renderer preferredRenderer,
            OnMapsSdkInitializedCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapsSdkInitialized(Renderer.LATEST));
        }
        return 0;
    }
}
