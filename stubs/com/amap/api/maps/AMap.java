// Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api:3dmap, not served here): com.amap.api.maps.AMap.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of one AMap MapView. It keeps what the code puts on it (camera, markers, polylines,
 * polygons, ground overlays, type, style) and calls the listeners on the main looper: camera
 * change then change-finish after each camera change, loaded once after a loaded listener is
 * set, clicks from taps on the view.
 */
public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int MAP_TYPE_NAVI = 4;
    public static final int MAP_TYPE_BUS = 5;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private int nextId;
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10.0f, 0.0f, 0.0f);
    private int mapType = MAP_TYPE_NORMAL;
    private CustomMapStyleOptions customMapStyle;
    private boolean mapTextShown = true;
    private boolean myLocationEnabled;
    private float minZoom = 3.0f;
    private float maxZoom = 20.0f;
    private OnMapLoadedListener onMapLoadedListener;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private CancelableCallback runningAnimation;

    AMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] made = new Marker[1];
        made[0] = new Marker("Marker" + nextId++, options, () -> markers.remove(made[0]));
        markers.add(made[0]);
        return made[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] made = new Polyline[1];
        made[0] = new Polyline("Polyline" + nextId++, options, () -> polylines.remove(made[0]));
        polylines.add(made[0]);
        return made[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon[] made = new Polygon[1];
        made[0] = new Polygon("Polygon" + nextId++, options, () -> polygons.remove(made[0]));
        polygons.add(made[0]);
        return made[0];
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay[] made = new GroundOverlay[1];
        made[0] = new GroundOverlay("GroundOverlay" + nextId++, options, () -> groundOverlays.remove(made[0]));
        groundOverlays.add(made[0]);
        return made[0];
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        groundOverlays.clear();
    }

    /** The markers on the map now. */
    public List<Marker> getMapScreenMarkers() {
        // This stub returns every marker added, also those off screen, while the AMap SDK returns
        // only the markers in the visible area.
        return new ArrayList<>(markers);
    }

    /** What else is on the map now (the stand-in's view of it). */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public List<GroundOverlay> getGroundOverlays() {
        return new ArrayList<>(groundOverlays);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, viewWidth() / 2.0, viewHeight() / 2.0, view.getResources().getDisplayMetrics().density);
    }

    private int viewWidth() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int viewHeight() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    CameraPosition fit(LatLngBounds bounds, int left, int right, int top, int bottom) {
        double x1 = Projection.mercatorX(bounds.southwest.longitude);
        double x2 = Projection.mercatorX(bounds.northeast.longitude);
        double y1 = Projection.mercatorY(bounds.northeast.latitude);
        double y2 = Projection.mercatorY(bounds.southwest.latitude);
        double density = view.getResources().getDisplayMetrics().density;
        double w = Math.max(1, viewWidth() - left - right);
        double h = Math.max(1, viewHeight() - top - bottom);
        double zx = x2 > x1 ? Math.log(w / ((x2 - x1) * 256.0 * density)) / Math.log(2.0) : maxZoom;
        double zy = y2 > y1 ? Math.log(h / ((y2 - y1) * 256.0 * density)) / Math.log(2.0) : maxZoom;
        // the bounds' middle sits at the middle of the padded area, so the camera target shifts by half the padding difference
        double scale = 256.0 * density * Math.pow(2.0, Math.min(zx, zy));
        double cx = (x1 + x2) / 2.0 - (left - right) / 2.0 / scale;
        double cy = (y1 + y2) / 2.0 - (top - bottom) / 2.0 / scale;
        return new CameraPosition(new LatLng(Projection.latitudeOf(cy), cx * 360.0 - 180.0), (float) Math.min(zx, zy), 0.0f, 0.0f);
    }

    private void setCamera(CameraPosition next) {
        camera = new CameraPosition(next.target, Math.max(minZoom, Math.min(maxZoom, next.zoom)), next.tilt, next.bearing);
        CameraPosition now = camera;
        // This stub calls both callbacks once per change, while the AMap SDK calls onCameraChange
        // repeatedly as the camera moves.
        main.post(() -> {
            if (onCameraChangeListener != null) {
                onCameraChangeListener.onCameraChange(now);
                onCameraChangeListener.onCameraChangeFinish(now);
            }
        });
    }

    public void moveCamera(CameraUpdate update) {
        stopAnimation();
        setCamera(update.change.apply(this, camera));
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250, callback);
    }

    /** The camera takes its end position at once; the callback finishes after the duration unless another change cancels it. */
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

    public void setMinZoomLevel(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public CustomMapStyleOptions getCustomMapStyle() {
        return customMapStyle;
    }

    public void showMapText(boolean show) {
        mapTextShown = show;
    }

    public boolean isMapTextShown() {
        return mapTextShown;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** The stand-in has nothing to load: a listener set here is called on the main looper, once. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
        if (listener != null) {
            main.post(() -> {
                if (onMapLoadedListener == listener) {
                    listener.onMapLoaded();
                }
            });
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** A tap at a view point: the topmost visible marker within 24 dp gets it, else the map. */
    void tap(float x, float y) {
        float density = view.getResources().getDisplayMetrics().density;
        Projection projection = getProjection();
        Marker hit = null;
        for (Marker m : markers) {
            if (!m.isVisible() || m.getPosition() == null) continue;
            Point p = projection.toScreenLocation(m.getPosition());
            // This stub hit-tests a 24 dp circle round the marker's position, where the AMap SDK
            // tests the area of the marker's icon.
            if (Math.hypot(p.x - x, p.y - y) <= 24 * density && (hit == null || m.getZIndex() >= hit.getZIndex())) {
                hit = m;
            }
        }
        if (hit != null) {
            if (onMarkerClickListener != null) {
                // The boolean result is ignored in this stub; in the AMap SDK false lets the SDK's
                // default marker handling run.
                onMarkerClickListener.onMarkerClick(hit);
            }
            return;
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    /** Renders the map view into a bitmap and hands it over on the main looper (status 1: done). */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(viewWidth(), viewHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        main.post(() -> {
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, 1);
        });
    }
}
