/*
 * Provides the AMap version of IMapView: it sets AMap's privacy flags, creates an AMap MapView
 * that also serves as the container view, hands callers an AMapImpl wrapper once the map object
 * exists, and forwards lifecycle calls to the MapView.
 */
package com.lanrania.base.widgets.map2.amap;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.lanrania.base.widgets.map2.MapProviderType;
import com.lanrania.base.widgets.map2.core.IMap;
import com.lanrania.base.widgets.map2.core.IMapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AMapViewImpl implements IMapView {
    private final MapView aMapView;
    private final View containerView;
    private final MapProviderType providerType;

    /**
     * Second attempt used by getMapAsync; if the map is still null by then, the callback is
     * dropped without being invoked.
     */
    public static void invokeMapCallback(AMapViewImpl mapView, Function1<? super IMap, Unit> callback) {
        AMap map = mapView.aMapView.getMap();
        if (map != null) {
            callback.invoke(new AMapImpl(map));
        }
    }

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    @Override
    public MapProviderType getProviderType() {
        return this.providerType;
    }

    public AMapViewImpl(Context context) {
        context.getClass();
        try {
            // Both privacy calls run before the MapView is built, and any Throwable they raise is
            // printed and swallowed so construction still goes ahead.
            MapsInitializer.updatePrivacyShow(context, true, true);
            MapsInitializer.updatePrivacyAgree(context, true);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        MapView mapView = new MapView(context);
        this.aMapView = mapView;
        // The container is the MapView itself, so adding getContainerView to a layout shows the
        // map.
        this.containerView = mapView;
        this.providerType = MapProviderType.AMAP;
    }

    @Override
    public void getMapAsync(Function1<? super IMap, Unit> callback) {
        callback.getClass();
        AMap aMap = this.aMapView.getMap();
        if (aMap != null) {
            // Each call wraps the map in a new AMapImpl, so two callers get distinct wrapper
            // objects.
            callback.invoke(new AMapImpl(aMap));
        } else {
            // Map not ready yet; retry once the view has been laid out
            this.aMapView.post(() -> invokeMapCallback(this, callback));
        }
    }

    @Override
    public void onLowMemory() {
        this.aMapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        this.aMapView.onDestroy();
    }

    @Override
    public void onPause() {
        this.aMapView.onPause();
    }

    @Override
    public void onResume() {
        this.aMapView.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.aMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        this.aMapView.onSaveInstanceState(outState);
    }

    /**
     * onStart and onStop do nothing; every other lifecycle method forwards to the MapView method
     * of the same name.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
