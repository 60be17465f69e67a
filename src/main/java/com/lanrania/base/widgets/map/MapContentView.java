/*
 * Hosts one map inside a FrameLayout, either an AMap TextureMapView or a Google MapView, chosen by
 * initMap. The host must call initMap first and then onCreate. onCreate wraps the map in MyMap and
 * passes it to an OnMyMapReadyCallBack, at once for AMap and later for Google. After that, the
 * host's lifecycle calls are forwarded to whichever view exists, with AMap checked first.
 */
package com.lanrania.base.widgets.map;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.TextureMapView;
import com.lanrania.base.utils.MapUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import unnamed.Logger2;
import unnamed.PreferenceStore;

public class MapContentView extends FrameLayout {
    TextureMapView chinaMap;
    MapView googleMap;

    public MapContentView(Context context) {
        this(context, null);
    }

    public void getMapAsync(OnMyMapReadyCallBack onMapReadyCallback) {
    }

    public void initMap(Activity activity, double lat, double lng) {
        // Google is used only when MapUtils.outOfChina is true and the K_IS_AMAP preference is
        // false. For example, a point outside China with the preference false gets Google, and the
        // same point with the preference true gets AMap.
        if (MapUtils.outOfChina(lat, lng) && !PreferenceStore.getInstance().getBoolean("K_IS_AMAP")) {
            Logger2.info("isChina false");
            googleMap = new MapView(getContext());
            addView(googleMap);

        } else {
            Logger2.info("isChina true");
            // AMap's privacy flags are set before the TextureMapView is created.
            MapsInitializer.updatePrivacyShow(activity, true, true);
            MapsInitializer.updatePrivacyAgree(activity, true);
            chinaMap = new TextureMapView(getContext());
            addView(chinaMap);
        }
    }

    /**
     * If initMap has not created a view, neither branch runs and the callback is never called.
     */
    public void onCreate(Bundle savedInstanceState, OnMyMapReadyCallBack callBack) {
        MyMap myMap = new MyMap();

        if (chinaMap != null) {
            chinaMap.onCreate(savedInstanceState);
            // AMap's getMap returns at once, so the callback fires inside this call.
            myMap.setMap(chinaMap.getMap());
            callBack.onMapReady(myMap);
        }
        if (googleMap != null) {
            googleMap.onCreate(savedInstanceState);
            // Google supplies its map asynchronously, so the callback fires later, once the map is
            // ready.
            googleMap.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    myMap.setMap(googleMap);
                    callBack.onMapReady(myMap);
                }
            });

        }
    }

    public void onDestroy() {
        if (chinaMap != null) {
            chinaMap.onDestroy();
        } else if (googleMap != null) {
            googleMap.onDestroy();
        }
    }

    public void onLowMemory() {
        if (chinaMap != null) {
            chinaMap.onLowMemory();
        } else if (googleMap != null) {
            googleMap.onLowMemory();
        }
    }

    public void onPause() {
        if (chinaMap != null) {
            chinaMap.onPause();
        } else if (googleMap != null) {
            googleMap.onPause();
        }
    }

    public void onResume() {
        if (chinaMap != null) {
            chinaMap.onResume();
        } else if (googleMap != null) {
            googleMap.onResume();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (chinaMap != null) {
            chinaMap.onSaveInstanceState(outState);
        } else if (googleMap != null) {
            googleMap.onSaveInstanceState(outState);
        }
    }

    public void onStart() {
        // Only the Google MapView is sent start and stop; the AMap view gets no call here.
        if (chinaMap == null && googleMap != null) {
            googleMap.onStart();
        }
    }

    public void onStop() {
        if (chinaMap == null && googleMap != null) {
            googleMap.onStop();
        }
    }


    public MapContentView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MapContentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    /**
     * This four-argument FrameLayout constructor exists only from API level 21.
     */
    public MapContentView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }


    /**
     * Chooses only by the K_IS_AMAP preference, with no location check: true gives AMap, and false
     * gives Google.
     */
    public void initMap(Activity activity) {
        if (PreferenceStore.getInstance().getBoolean("K_IS_AMAP")) {
            Logger2.info("isChina true");
            MapsInitializer.updatePrivacyShow(activity, true, true);
            MapsInitializer.updatePrivacyAgree(activity, true);
            chinaMap = new TextureMapView(getContext());
            addView(chinaMap);
        } else {
            Logger2.info("isChina false");
            googleMap = new MapView(getContext());
            addView(googleMap);

        }

    }
}
