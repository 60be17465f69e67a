// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.OnMapsSdkInitializedCallback.
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
