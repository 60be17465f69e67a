// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.GoogleMap.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The map of one MapView. It keeps what the code puts on it (camera, markers, polylines, polygons,
 * ground overlays, type, style, padding) and calls the listeners on the main looper: camera move
 * then idle after each camera change, loaded once after a loaded callback is set, clicks from
 * taps on the MapView. The MapView draws the overlays.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private int nextId;
    private CameraPosition camera;
    private int mapType;
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;
    private float minZoom = 2.0f;
    private float maxZoom = 21.0f;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private CancelableCallback runningAnimation;

    GoogleMap(MapView view, GoogleMapOptions options) {
        this.view = view;
        CameraPosition start = options == null ? null : options.getCamera();
        camera = start != null ? start : new CameraPosition(new LatLng(0.0, 0.0), minZoom, 0.0f, 0.0f);
        mapType = options == null ? MAP_TYPE_NORMAL : options.getMapType();
    }

    // ---- overlays

    public Marker addMarker(MarkerOptions options) {
        Marker[] made = new Marker[1];
        made[0] = new Marker("m" + nextId++, options, () -> {
            markers.remove(made[0]);
            view.invalidate();
        });
        markers.add(made[0]);
        view.invalidate();
        return made[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] made = new Polyline[1];
        made[0] = new Polyline("pl" + nextId++, options, () -> {
            polylines.remove(made[0]);
            view.invalidate();
        });
        polylines.add(made[0]);
        view.invalidate();
        return made[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon[] made = new Polygon[1];
        made[0] = new Polygon("pg" + nextId++, options, () -> {
            polygons.remove(made[0]);
            view.invalidate();
        });
        polygons.add(made[0]);
        view.invalidate();
        return made[0];
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay[] made = new GroundOverlay[1];
        made[0] = new GroundOverlay("go" + nextId++, options, () -> {
            groundOverlays.remove(made[0]);
            view.invalidate();
        });
        groundOverlays.add(made[0]);
        view.invalidate();
        return made[0];
    }

    /** Removes every marker, polyline, polygon and ground overlay. */
    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        groundOverlays.clear();
        view.invalidate();
    }

    /** What is on the map now (the stand-in's view of it, for callers that check the rendering). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public List<GroundOverlay> getGroundOverlays() {
        return new ArrayList<>(groundOverlays);
    }

    // ---- camera

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        float density = view.getResources().getDisplayMetrics().density;
        double cx = paddingLeft + (viewWidth() - paddingLeft - paddingRight) / 2.0;
        double cy = paddingTop + (viewHeight() - paddingTop - paddingBottom) / 2.0;
        return new Projection(camera, cx, cy, density);
    }

    int viewWidth() {
        int w = view.getWidth();
        // A view not yet laid out counts as display-sized here, so newLatLngBounds(bounds,
        // padding) yields a camera before layout, whereas the SDK throws IllegalStateException for
        // that update until the map has a size.
        return w > 0 ? w : view.getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        int h = view.getHeight();
        return h > 0 ? h : view.getResources().getDisplayMetrics().heightPixels;
    }

    /** The camera that shows the bounds whole in a width x height area less padding on each side. */
    CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        double x1 = Projection.mercatorX(bounds.southwest.longitude);
        double x2 = Projection.mercatorX(bounds.northeast.longitude);
        if (x2 < x1) {
            x2 += 1.0;
        }
        double y1 = Projection.mercatorY(bounds.northeast.latitude);
        double y2 = Projection.mercatorY(bounds.southwest.latitude);
        double density = view.getResources().getDisplayMetrics().density;
        double availW = Math.max(1, width - 2 * padding);
        double availH = Math.max(1, height - 2 * padding);
        double zx = x2 > x1 ? Math.log(availW / ((x2 - x1) * 256.0 * density)) / Math.log(2.0) : maxZoom;
        double zy = y2 > y1 ? Math.log(availH / ((y2 - y1) * 256.0 * density)) / Math.log(2.0) : maxZoom;
        float zoom = (float) Math.min(zx, zy);
        double mx = (x1 + x2) / 2.0;
        LatLng center = new LatLng(Projection.latitudeOf((y1 + y2) / 2.0), (mx % 1.0) * 360.0 - 180.0);
        return new CameraPosition(center, zoom, 0.0f, 0.0f);
    }

    private void setCamera(CameraPosition next) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        view.invalidate();
        main.post(() -> {
            if (onCameraMoveListener != null) {
                onCameraMoveListener.onCameraMove();
            }
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    public void moveCamera(CameraUpdate update) {
        stopAnimation();
        setCamera(update.change.apply(this, camera));
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 0, callback);
    }

    /** The camera takes its end position at once; the callback finishes after durationMs unless another change cancels it. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        stopAnimation();
        setCamera(update.change.apply(this, camera));
        runningAnimation = callback;
        if (callback != null) {
            main.postDelayed(() -> {
                if (runningAnimation == callback) {
                    runningAnimation = null;
                    callback.onFinish();
                }
            }, Math.max(0, durationMs));
        }
    }

    public void stopAnimation() {
        CancelableCallback running = runningAnimation;
        runningAnimation = null;
        if (running != null) {
            running.onCancel();
        }
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
        if (maxZoom < minZoom) {
            maxZoom = minZoom;
        }
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = maxZoomPreference;
        if (minZoom > maxZoom) {
            minZoom = maxZoom;
        }
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    // ---- settings

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public boolean setMapStyle(MapStyleOptions style) {
        // Any style is kept and reported as parsed, and the view never draws it; the SDK applies
        // the style and returns false when it finds problems in the style JSON.
        mapStyle = style;
        return true;
    }

    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        view.invalidate();
    }

    /** Needs a location permission, as the real layer does (SecurityException otherwise). */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        // Only the flag is kept: no location dot or my-location button is drawn, unlike the SDK's
        // location layer.
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public MapCapabilities getMapCapabilities() {
        String id = view.options == null ? null : view.options.getMapId();
        return new MapCapabilities(id != null && !id.isEmpty());
    }

    // ---- listeners

    /** The stand-in has nothing to load: a callback set here is called on the main looper, once. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (callback != null) {
            main.post(() -> {
                if (onMapLoadedCallback == callback) {
                    onMapLoadedCallback = null;
                    callback.onMapLoaded();
                }
            });
        }
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** A tap at a view point: the topmost visible marker within 24 dp gets it, else the map. */
    void tap(float x, float y) {
        float density = view.getResources().getDisplayMetrics().density;
        Projection projection = getProjection();
        Marker hit = null;
        for (Marker m : markers) {
            if (!m.isVisible()) continue;
            Point p = projection.toScreenLocation(m.getPosition());
            if (Math.hypot(p.x - x, p.y - y) <= 24 * density && (hit == null || m.getZIndex() >= hit.getZIndex())) {
                hit = m;
            }
        }
        if (hit != null) {
            boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(hit);
            if (!consumed) {
                hit.showInfoWindow();
                moveCamera(CameraUpdateFactory.newLatLng(hit.getPosition()));
            }
            return;
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    /** Renders the map view into a bitmap and hands it over on the main looper. */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(viewWidth(), viewHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        main.post(() -> callback.onSnapshotReady(bitmap));
    }
}
