/*
 * Wraps a Google MapView as a provider-neutral IMapView. It builds the view, exposes it as the
 * container to place in a layout, forwards each host lifecycle call to it, and hands the map back
 * asynchronously as a GoogleMapImpl. The host must forward lifecycle events in order, onCreate
 * first, for the MapView to work.
 */
package com.lanrania.base.widgets.map2.gmap;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanrania.base.widgets.map2.MapProviderType;
import com.lanrania.base.widgets.map2.core.IMap;
import com.lanrania.base.widgets.map2.core.IMapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoogleMapViewImpl implements IMapView {

   private final MapView gMapView;

   private final View containerView;

   private final MapProviderType providerType;

   public static void deliverGoogleMap(Function1<? super IMap, Unit> onMapReady, GoogleMap gMap) {
      // A new GoogleMapImpl is created on each delivery, so two getMapAsync calls yield two
      // separate wrappers.
      onMapReady.invoke(new GoogleMapImpl(gMap));
   }

   public GoogleMapViewImpl(Context context) {
      this(context, null);
   }

   public GoogleMapViewImpl(Context context, String mapId) {
      // A non-empty mapId builds the view with that map id through GoogleMapOptions; null or an
      // empty string gives a default MapView.
      this.gMapView = (mapId != null && mapId.length() != 0) ? new MapView(context, new GoogleMapOptions().mapId(mapId)) : new MapView(context);
      // The container is the MapView itself, not a separate layout.
      this.containerView = (View)this.gMapView;
      this.providerType = MapProviderType.GOOGLE_MAPS;
   }

   @Override
   public View getContainerView() {
      return containerView;
   }

   @Override
   public void getMapAsync(Function1<? super IMap, Unit> onMapReady) {
      gMapView.getMapAsync((gMap) -> {
          deliverGoogleMap(onMapReady, gMap);
      });
   }

   @Override
   public MapProviderType getProviderType() {
      return providerType;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      gMapView.onCreate(savedInstanceState);
   }

   @Override
   public void onDestroy() {
      gMapView.onDestroy();
   }

   @Override
   public void onLowMemory() {
      gMapView.onLowMemory();
   }

   @Override
   public void onPause() {
      gMapView.onPause();
   }

   @Override
   public void onResume() {
      gMapView.onResume();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      gMapView.onSaveInstanceState(outState);
   }

   @Override
   public void onStart() {
      gMapView.onStart();
   }

   @Override
   public void onStop() {
      gMapView.onStop();
   }
}
