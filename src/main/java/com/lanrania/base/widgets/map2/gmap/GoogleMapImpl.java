/*
 * Adapts one Google Maps GoogleMap to the provider-neutral IMap interface, so callers work with
 * library-independent options, enums and listeners. Each add method copies a neutral options
 * object field by field into the matching Google options, adds it to the map, and wraps the result
 * in a Google wrapper that carries the caller's key or tag; it returns null when the map returns
 * null. Listener setters wrap the caller's listener in a lambda that forwards through the public
 * static dispatch helpers, and passing null clears the Google listener. Camera, projection, type,
 * style and UI calls all forward to the same GoogleMap, which the wrapper holds for its whole
 * life.
 */
package com.lanrania.base.widgets.map2.gmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.lanrania.base.R;
import com.lanrania.base.widgets.map2.MapGroundOverlayOptions;
import com.lanrania.base.widgets.map2.MapJointType;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapPolygonOptions;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MapProviderType;
import com.lanrania.base.widgets.map2.MapStyleType;
import com.lanrania.base.widgets.map2.MapType;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.core.IGroundOverlay;
import com.lanrania.base.widgets.map2.core.IMap;
import com.lanrania.base.widgets.map2.core.IMarker;
import com.lanrania.base.widgets.map2.core.IPolygon;
import com.lanrania.base.widgets.map2.core.IPolyline;
import com.lanrania.base.widgets.map2.model.MapStyleSpan;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapCapabilities;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.DeviceUtils;
import kotlin.collections.CollectionsKt;

public final class GoogleMapImpl implements IMap {

   private final GoogleMap googleMap;

   private final MapProviderType providerType;

   /**
    * Same object as googleMap, exposed untyped through getRawMap; a caller that casts it back to
    * GoogleMap reaches the full Google API.
    */
   private final Object rawMap;

   public GoogleMapImpl(GoogleMap m) {
      this.googleMap = m;
      // Fixed at construction: this wrapper always reports GOOGLE_MAPS.
      this.providerType = MapProviderType.GOOGLE_MAPS;
      this.rawMap = m;
   }

   // The loaded callback fires once: unregister it before notifying.
   public static void notifyMapLoaded(GoogleMapImpl owner, IMap.OnMapLoadedCallback onMapLoaded) {
      owner.googleMap.setOnMapLoadedCallback(null);
      onMapLoaded.onMapLoaded();
   }

   public static void deliverSnapshot(IMap.SnapshotReadyCallback callback, Bitmap gBitmap) {
      callback.onSnapshotReady(gBitmap);
   }

   public static void dispatchMapClick(IMap.OnMapClickListener listener, LatLng p) {
      listener.onMapClick(p);
   }

   public static boolean dispatchMarkerClick(IMap.OnMarkerClickListener listener, Marker marker) {
      // The IMap listener identifies markers by the Google-assigned id string, not by the
      // wrapper's key. Its boolean goes back to Google, where true consumes the click and
      // suppresses the default centering and info window.
      String id = marker.getId();
      return listener.onMarkerClick(id);
   }

   public static void dispatchCameraIdle(IMap.OnCameraIdleListener listener) {
      listener.onCameraIdle();
   }

   public static void dispatchCameraMove(IMap.OnCameraMoveListener listener) {
      listener.onCameraMove();
   }

   @Override
   public IGroundOverlay addGroundOverlay(MapGroundOverlayOptions options) {
      // Anchor, bearing, z-index, visibility, transparency and clickability are copied
      // unconditionally; image and placement are chosen below.
      GroundOverlayOptions gOptions = new GroundOverlayOptions();
      gOptions.anchor(options.getAnchorU(), options.getAnchorV());
      gOptions.bearing(options.getBearing());
      gOptions.zIndex(options.getZIndex());
      gOptions.visible(options.isVisible());
      gOptions.transparency(options.getTransparency());
      gOptions.clickable(options.isClickable());
      Bitmap source = options.getImageBitmap();
      Integer sourceRes = options.getImageResId();
      // A bitmap wins over a resource id; with neither, no image is set on the options.
      if (source != null) {
         gOptions.image(BitmapDescriptorFactory.fromBitmap(source));
      } else if (sourceRes != null) {
         gOptions.image(BitmapDescriptorFactory.fromResource(sourceRes));
      }

      LatLngBounds bounds = options.getBounds();
      LatLng position = options.getPosition();
      // Bounds take priority over a position; with neither, no placement is set on the options.
      if (bounds != null) {
         gOptions.positionFromBounds(bounds);
      } else if (position != null) {
         // Without an explicit height, derive it from the bitmap's aspect ratio.
         float height = 0.0f;
         if (options.getHeight() > 0.0f) {
            height = options.getHeight();
         } else if (source != null && source.getWidth() > 0) {
            height = options.getWidth();
            // For width 100 and a 200x50 bitmap, aspectRatio is 50/200 = 0.25, so height becomes
            // 25. The float cast matters: integer division would give 0 here.
            float aspectRatio = (float) source.getHeight() / source.getWidth();
            height *= aspectRatio;
         }
         if (height > 0.0f) {
            gOptions.position(position, options.getWidth(), height);
         } else {
            // Height is still 0 here, for example with a resource image or a bitmap of zero width,
            // so only the width is passed and the height is left to the library.
            gOptions.position(position, options.getWidth());
         }
      }

      GroundOverlay groundOverlay = googleMap.addGroundOverlay(gOptions);
      if (groundOverlay == null) {
         return null;
      }
      // The wrapper keeps the caller's key alongside the Google overlay.
      return new GoogleGroundOverlayImpl(groundOverlay, options.getKey());
   }

   @Override
   public IMarker addMarker(MapMarkerOptions options) {
      MarkerOptions gOptions;
      // A custom view selects AdvancedMarkerOptions, which can host a live view; otherwise plain
      // MarkerOptions are used.
      if (options.getCustomView() != null) {
         gOptions = new AdvancedMarkerOptions();
      } else {
         gOptions = new MarkerOptions();
      }
      gOptions.position(options.getPosition());
      gOptions.title(options.getTitle());
      gOptions.snippet(options.getSnippet());
      gOptions.anchor(options.getAnchorU(), options.getAnchorV());
      gOptions.zIndex(options.getZIndex());
      gOptions.draggable(options.isDraggable());
      gOptions.visible(options.isVisible());
      gOptions.rotation(options.getRotation());
      gOptions.alpha(options.getAlpha());
      gOptions.flat(options.isFlat());
      View customView = options.getCustomView();
      Bitmap iconBitmap = options.getIconBitmap();
      Integer iconRes = options.getIconResId();
      // Icon priority is custom view, then bitmap, then resource id; with none of them no icon is
      // set, so the library's default marker is shown.
      if (customView != null) {
         if (gOptions instanceof AdvancedMarkerOptions) {
            ((AdvancedMarkerOptions)gOptions).iconView(customView);
         } else {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(MapUtils.INSTANCE.viewToBitmap(customView));
            gOptions.icon(icon);
         }
      } else if (iconBitmap != null) {
         BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(iconBitmap);
         gOptions.icon(icon);
      } else if (iconRes != null) {
         BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(iconRes);
         gOptions.icon(icon);
      }

      Marker marker = googleMap.addMarker(gOptions);
      if (marker == null) {
         return null;
      }
      // The tag lives on the Google marker itself, where GoogleMarkerImpl.getTag reads it back;
      // the key is held only by the wrapper.
      marker.setTag(options.getTag());
      return new GoogleMarkerImpl(marker, options.getKey());
   }

   @Override
   public IPolygon addPolygon(MapPolygonOptions options) {
      PolygonOptions gOptions = new PolygonOptions();
      gOptions.addAll(options.getPoints());
      // Holes are added only when the list is non-empty, so a polygon without holes gets no
      // addHole call.
      if (!options.getHoles().isEmpty()) {
         gOptions.addHole(options.getHoles());
      }
      gOptions.fillColor(options.getFillColor());
      gOptions.strokeColor(options.getStrokeColor());
      gOptions.strokeWidth(options.getStrokeWidth());
      gOptions.zIndex(options.getZIndex());
      gOptions.visible(options.isVisible());
      Polygon polygon = googleMap.addPolygon(gOptions);
      if (polygon == null) {
         return null;
      }
      // Polygons get no key, and here the tag is set through the wrapper rather than on the Google
      // polygon.
      GooglePolygonImpl wrapper = new GooglePolygonImpl(polygon);
      wrapper.setTag(options.getTag());
      return wrapper;
   }

   @Override
   public IPolyline addPolyline(MapPolylineOptions options) {
      PolylineOptions gOptions = new PolylineOptions();
      gOptions.addAll(options.getPoints());
      // Per-segment spans replace the single line colour: options.getColor() is used only when the
      // span list is empty.
      if (!options.getSpans().isEmpty()) {
         Iterable<MapStyleSpan> spans = options.getSpans();
         // The initial capacity is the span count when spans is a Collection, otherwise 10.
         Collection<StyleSpan> styleSpans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spans, 10));
         for (MapStyleSpan span : spans) {
            StyleSpan styleSpan;
            // A span with a from colour becomes a gradient from that colour to toColor; without
            // one it is a solid toColor span.
            if (span.getFromColor() != null) {
               StrokeStyle style = StrokeStyle.gradientBuilder(span.getFromColor(), span.getToColor()).build();
               styleSpan = new StyleSpan(style);
            } else {
               styleSpan = new StyleSpan(span.getToColor());
            }
            styleSpans.add(styleSpan);
         }
         gOptions.addAllSpans(styleSpans);
      } else {
         gOptions.color(options.getColor());
      }
      gOptions.width(options.getWidth());
      gOptions.zIndex(options.getZIndex());
      gOptions.visible(options.isVisible());
      gOptions.geodesic(options.isGeodesic());
      // Only ROUND is mapped; every other joint type leaves the Google default joint.
      if (options.getJointType() == MapJointType.ROUND) {
         gOptions.jointType(JointType.ROUND);
      }
      Polyline polyline = googleMap.addPolyline(gOptions);
      if (polyline == null) {
         return null;
      }
      return new GooglePolylineImpl(polyline, options.getKey());
   }

   @Override
   public void animateCamera(LatLng latLng, float zoom, int duration, IMap.CancelableCallback callback) {
      // Centres the camera on latLng at the given zoom and animates over duration milliseconds.
      CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
      GoogleMap.CancelableCallback gCallback = null;
      // A null callback passes null to Google, so the animation runs with no completion notice;
      // otherwise onCancel and onFinish are forwarded one to one.
      if (callback != null) {
         gCallback = new GoogleMap.CancelableCallback() {
            @Override
            public void onCancel() {
               callback.onCancel();
            }

            @Override
            public void onFinish() {
               callback.onFinish();
            }
         };
      }
      googleMap.animateCamera(update, duration, gCallback);
   }

   @Override
   public void clear() {
      // Removes every marker, overlay, polygon and polyline from the Google map; wrappers returned
      // earlier still hold references to their removed objects.
      googleMap.clear();
   }

   @Override
   public LatLng fromScreenLocation(Point screenLoc) {
      // The projection is fetched on each call, so the conversion reflects the camera at that
      // moment.
      return googleMap.getProjection().fromScreenLocation(screenLoc);
   }

   @Override
   public CameraPosition getCameraPosition() {
      return googleMap.getCameraPosition();
   }

   @Override
   public MapType getMapType() {
      int type = googleMap.getMapType();
      // Google codes with no case here, such as terrain, fall to MAP_TYPE_NORMAL, so a terrain map
      // reports as normal.
      switch (type) {
         case GoogleMap.MAP_TYPE_NORMAL:
            return MapType.MAP_TYPE_NORMAL;
         case GoogleMap.MAP_TYPE_SATELLITE:
            return MapType.MAP_TYPE_SATELLITE;
         case GoogleMap.MAP_TYPE_HYBRID:
            return MapType.MAP_TYPE_HYBRID;
         case GoogleMap.MAP_TYPE_NONE:
            return MapType.MAP_TYPE_NONE;
         default:
            return MapType.MAP_TYPE_NORMAL;
      }
   }

   @Override
   public MapProviderType getProviderType() {
      return providerType;
   }

   @Override
   public Object getRawMap() {
      return rawMap;
   }

   @Override
   public boolean isAdvancedMarkersAvailable() {
      MapCapabilities caps = googleMap.getMapCapabilities();
      return caps.isAdvancedMarkersAvailable();
   }

   @Override
   public void moveCamera(LatLng latLng, float zoom) {
      CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
      googleMap.moveCamera(update);
   }

   @Override
   public void setMapPadding(int left, int top, int right, int bottom) {
      // Padding is in pixels and insets the region that camera targeting and Google's own controls
      // use.
      googleMap.setPadding(left, top, right, bottom);
   }

   @Override
   public boolean setMapStyle(MapStyleType style) {
      // Without a context no style is applied. Loading or applying a style may fail, and any
      // Throwable is printed and reported as false.
      Context context = DeviceUtils.getContext();
      // Starts true, so a style value matched by neither case reports success with no change; each
      // case resets it to false before trying.
      boolean applied = true;
      switch (style) {
         case Style:
            applied = false;
            if (context != null) {
               try {
                  // googleMap.setMapStyle returns false when the style JSON cannot be parsed, and
                  // that result becomes the return value.
                  applied = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style));
               } catch (Throwable t) {
                  t.printStackTrace();
               }
            }
            break;

         case Style2:
            applied = false;
            if (context != null) {
               try {
                  applied = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style2));
               } catch (Throwable t) {
                  t.printStackTrace();
               }
            }
            break;
      }
      return applied;
   }

   @Override
   public void setMapType(MapType type) {
      // Values without a case leave the current map type unchanged.
      switch (type) {
         case MAP_TYPE_NORMAL:
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            break;
         case MAP_TYPE_SATELLITE:
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            break;
         case MAP_TYPE_HYBRID:
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            break;
         case MAP_TYPE_NONE:
            googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
            break;
      }
   }

   @Override
   public void setMaxZoomPreference(float value) {
      googleMap.setMaxZoomPreference(value);
   }

   @Override
   public void setMinZoomPreference(float value) {
      googleMap.setMinZoomPreference(value);
   }

   @Override
   public void setMyLocationEnabled(boolean enabled) {
      // Google throws SecurityException when location permission is not granted; it is printed and
      // swallowed, so the my-location layer stays as it was.
      try {
         googleMap.setMyLocationEnabled(enabled);
      } catch (SecurityException t) {
         t.printStackTrace();
      }
   }

   @Override
   public void setOnCameraChangeListener(OnCameraMoveListener listenMove, OnCameraIdleListener listenIdle) {
      // The move and idle listeners are set or cleared independently; a null argument clears only
      // the matching Google listener.
      if (listenMove != null) {
         googleMap.setOnCameraMoveListener(() -> { dispatchCameraMove(listenMove); });
      } else {
         googleMap.setOnCameraMoveListener(null);
      }
      if (listenIdle != null) {
         googleMap.setOnCameraIdleListener(() -> { dispatchCameraIdle(listenIdle); });
      } else {
         googleMap.setOnCameraIdleListener(null);
      }
   }

   @Override
   public void setOnMapClickListener(OnMapClickListener listener) {
      if (listener == null) {
         googleMap.setOnMapClickListener(null);
      } else {
         googleMap.setOnMapClickListener(p -> { dispatchMapClick(listener, p); });
      }
   }

   @Override
   public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
      if (callback == null) {
         googleMap.setOnMapLoadedCallback(null);
      } else {
         // this is passed so that notifyMapLoaded can clear the registration on this map before
         // calling back.
         googleMap.setOnMapLoadedCallback(() -> { notifyMapLoaded(this, callback); });
      }
   }

   @Override
   public void setOnMarkerClickListener(OnMarkerClickListener listener) {
      if (listener == null) {
         googleMap.setOnMarkerClickListener(null);
      } else {
         // The lambda returns the dispatcher's result, so the IMap listener decides whether Google
         // consumes the click.
         googleMap.setOnMarkerClickListener(marker -> { return dispatchMarkerClick(listener, marker); });
      }
   }

   @Override
   public void setUiSettings(boolean zoom, boolean scroll, boolean tilt, boolean rotate) {
      // Gestures follow the four arguments, while the compass, my-location button, map toolbar and
      // zoom controls are switched off on every call regardless of them.
      UiSettings uiSettings = googleMap.getUiSettings();
      uiSettings.setZoomGesturesEnabled(zoom);
      uiSettings.setScrollGesturesEnabled(scroll);
      uiSettings.setTiltGesturesEnabled(tilt);
      uiSettings.setRotateGesturesEnabled(rotate);
      uiSettings.setCompassEnabled(false);
      uiSettings.setMyLocationButtonEnabled(false);
      uiSettings.setMapToolbarEnabled(false);
      uiSettings.setZoomControlsEnabled(false);
   }

   @Override
   public void snapshot(IMap.SnapshotReadyCallback callback) {
      // The callback runs later, when Google delivers the bitmap, not before snapshot returns.
      googleMap.snapshot(gBitmap -> { deliverSnapshot(callback, gBitmap); });
   }

   @Override
   public Point toScreenLocation(LatLng latLng) {
      return googleMap.getProjection().toScreenLocation(latLng);
   }

   @Override
   public void moveCamera(LatLng latLng) {
      CameraUpdate update = CameraUpdateFactory.newLatLng(latLng);
      googleMap.moveCamera(update);
   }

   @Override
   public void moveCamera(CameraPosition position) {
      CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
      googleMap.moveCamera(update);
   }

   @Override
   public void moveCamera(LatLngBounds bounds, int padding) {
      // Padding is in pixels from each view edge. Google's newLatLngBounds with padding needs the
      // map view already laid out; moving before layout makes the library throw
      // IllegalStateException.
      CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, padding);
      googleMap.moveCamera(update);
   }

   @Override
   public void animateCamera(CameraPosition position, int duration, IMap.CancelableCallback callback) {
      CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
      // As in the other animateCamera overloads, a null callback means Google gets no callback at
      // all.
      GoogleMap.CancelableCallback gCallback = null;
      if (callback != null) {
         gCallback = new GoogleMap.CancelableCallback() {
               @Override
               public void onCancel() {
                  callback.onCancel();
               }
               @Override
               public void onFinish() {
                  callback.onFinish();
               }
         };
      }
      googleMap.animateCamera(update, duration, gCallback);
   }

   @Override
   public void animateCamera(LatLngBounds bounds, int padding, int duration, IMap.CancelableCallback callback) {
      // Fits bounds inside the view with padding pixels on each edge, under the same layout
      // requirement as the moveCamera bounds overload.
      CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, padding);
      GoogleMap.CancelableCallback gCallback = null;
      if (callback != null) {
         gCallback = new GoogleMap.CancelableCallback() {
               @Override
               public void onCancel() {
                  callback.onCancel();
               }
               @Override
               public void onFinish() {
                  callback.onFinish();
               }
         };
      }
      googleMap.animateCamera(update, duration, gCallback);
   }
}
