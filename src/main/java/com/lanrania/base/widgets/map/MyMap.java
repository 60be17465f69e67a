/*
 * Gives callers one map API over whichever map object setMap received, with positions passed in
 * and returned as Google LatLng and LatLngBounds values. setMap stores the object and sets the
 * isChina flag. Every other method branches on that flag and casts map to AMap or GoogleMap; on
 * the AMap side, coordinates go through MapUtils.convert in both directions. The drawing methods
 * add markers, ground overlays, polylines and polygons for track paths and start and end lines,
 * and hand back the created objects wrapped in CMarker, CGroundOverlay, CPolyline or CPolygon.
 * State kept between calls is the padding rect from setPadding, which moveCamera(LatLngBounds,
 * int) reads, and the custom style from setMapStyle, which setMapType reapplies.
 */
package com.lanrania.base.widgets.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonHoleOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.lanrania.base.R;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.MapRoadbed;
import com.lanrania.base.utils.BitmapDescriptorUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.MapUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceUtils;
import unnamed.Logger2;
import com.google.maps.android.SphericalUtil;
import unnamed.DensityUtils;
import unnamed.ExceptionLogger;

/**
 * Wraps either an AMap or a GoogleMap and forwards calls to the one in use.
 */
public class MyMap {
    /**
     * Held as Object because it is either an AMap or a GoogleMap; every method casts it according
     * to isChina, so it must be set through setMap before any other call.
     */
    private Object map;
    /**
     * Selects the AMap branch when true and the GoogleMap branch when false; it must agree with
     * the runtime class of map, or the casts throw ClassCastException.
     */
    private boolean isChina;
    /**
     * AMap custom style built by the last successful AMap call to setMapStyle; it stays null until
     * then, and setMapType only reapplies it when it is non-null.
     */
    private CustomMapStyleOptions options;
    /**
     * Extra AMap camera padding recorded by setPadding; it is null until setPadding runs with
     * isChina set, and only moveCamera(LatLngBounds, int) adds it in.
     */
    private Rect padding;
    /**
     * Map-neutral screenshot callback that snapshot calls with the bitmap from either library.
     */
    public interface SnapshotReadyCallback {
        /**
         * Called with the screenshot of the map.
         */
        void onSnapshotReady(Bitmap bitmap);
    }

    public interface onMyLocationChange{
        void onSnapshotReady(Bitmap bitmap);
    }
    /**
     * Map-neutral camera-move callback; setOnCameraMoveListener feeds it from AMap's camera-change
     * event or GoogleMap's camera-move event.
     */
    public interface OnCameraMoveListener {
        /**
         * Callback that is called on camera move.
         */
        void onCameraMove();
    }
    /**
     * Map-neutral idle callback; setOnCameraIdleListener feeds it from AMap's change-finish event
     * or GoogleMap's idle event.
     */
    public interface OnCameraIdleListener {
        /** Callback that is called on camera idle. */
        void onCameraIdle();
    }
    OnCameraMoveListener onCameraMoveListener ;
    /**
     * Map-neutral load callback that setOnMapLoadedCallback adapts from either library's loaded
     * listener.
     */
    public interface OnMapLoadedCallback {
        /**
         * Callback for when the map has been loaded.
         */
        void onMapLoaded();
    }
    /**
     * Map-neutral animation callback that the three animateCamera overloads forward to from either
     * library's CancelableCallback.
     */
    public interface CancelableCallback{
        /**
         * Called when the animation is cancelled.
         */
        void onCancel();
        /**
         * Called when the animation completes.
         */
        void onFinish();
    }
    /**
     * Map-neutral marker click listener; setOnMarkerClickListener wraps the clicked library marker
     * in a new CMarker before passing it on.
     */
    public interface OnMarkerClickListener {
        /**
         * Callback for when a marker has been clicked.
         *
         * @return the value handed back to the underlying map's click listener
         */
        boolean onMarkerClick(CMarker marker);
    }

    /**
     * Must be called first, because every other method casts map based on the flag chosen here.
     */
    public void setMap(Object map) {
        // Only a GoogleMap instance selects the Google branch; any other object, null included,
        // turns isChina on and later calls cast it to AMap.
        if (map instanceof GoogleMap){
            isChina = false;
        }else {
            isChina = true;
        }
        this.map = map;
    }

    /**
     * Switches off the on-map controls of the active library: compass, zoom buttons and
     * my-location button on AMap, toolbar and compass on GoogleMap.
     */
    public void init() {
        if (isChina){
            ((AMap)map).getUiSettings().setCompassEnabled(false);
            ((AMap)map).getUiSettings().setZoomControlsEnabled(false);
            ((AMap)map).getUiSettings().setMyLocationButtonEnabled(false);
        }else {
            ((GoogleMap) map).getUiSettings().setMapToolbarEnabled(false);
            ((GoogleMap) map).getUiSettings().setCompassEnabled(false);
        }
    }

    /**
     * Maps a screen pixel to a geographic position and returns it as a Google LatLng whichever
     * library is active.
     */
    public LatLng fromScreenLocation(Point point) {
        if (isChina) {
            // The AMap projection gives an AMap LatLng, so it is converted back to keep the return
            // type the same for both branches.
            return MapUtils.convert(((AMap) map).getProjection().fromScreenLocation(point));
        }
        return ((GoogleMap) map).getProjection().fromScreenLocation(point);
    }

    /**
     * Returns the camera bearing in degrees; the AMap branch subtracts 90, so an AMap bearing of
     * 120 comes back as 30 and one of 45 as -45, while the GoogleMap bearing is returned as is.
     */
    public float getCameraPositionBearing() {
        if (isChina) {
            return ((AMap)map).getCameraPosition().bearing - 90;
        }
        return ((GoogleMap) map).getCameraPosition().bearing;
    }

    /**
     * Returns the camera centre as a Google LatLng; the AMap target is converted through
     * MapUtils.convert before it is returned.
     */
    public LatLng getCameraPositionTarget() {
        if (isChina) {
            com.amap.api.maps.model.LatLng target = ((AMap) map).getCameraPosition().target;
            Logger2.i("latLng:" + target);
            LatLng latLng = MapUtils.convert(target);
            Logger2.i("latLng:" + target);
            return latLng;
        }
        return ((GoogleMap) map).getCameraPosition().target;
    }

    /**
     * Returns the camera tilt in degrees straight from the active library, with no conversion.
     */
    public float getCameraPositionTilt() {
        if (isChina) {
            return ((AMap) map).getCameraPosition().tilt;
        }
        return ((GoogleMap) map).getCameraPosition().tilt;
    }

    /**
     * Returns the current zoom level straight from the active library, with no conversion.
     */
    public float getCameraPositionZoom() {
        if (isChina) {
            return ((AMap) map).getCameraPosition().zoom;
        }
        return ((GoogleMap) map).getCameraPosition().zoom;
    }

    /**
     * Exposes the raw library object; callers must cast it themselves, for example by checking
     * isChina.
     */
    public Object getMap() {
        return map;
    }

    /**
     * Returns the map type constant of the active library; AMap and GoogleMap constants are not
     * interchanged here, so the value only makes sense for that library.
     */
    public int getMapType() {
        if (isChina) {
            return ((AMap) map).getMapType();
        }
        return ((GoogleMap) map).getMapType();
    }

    public boolean isChina() {
        return false;
    }

    /**
     * Moves the camera at once so the bounds fit, with padding pixels on each side; the AMap
     * branch also adds any rect stored by setPadding.
     */
    public void moveCamera(LatLngBounds latLngBounds, int padding) {
        Logger2.i("moveCamera:");
        if (isChina) {
            // Both corners are converted one by one because AMap needs its own LatLngBounds type,
            // built from the southwest and northeast corners.
            com.amap.api.maps.model.LatLng convert = MapUtils.convert(latLngBounds.southwest);
            com.amap.api.maps.model.LatLng convert1 = MapUtils.convert(latLngBounds.northeast);
            com.amap.api.maps.model.LatLngBounds latLngBounds1 = new com.amap.api.maps.model.LatLngBounds(convert, convert1);

            // With a stored rect, each side gets its stored value plus the uniform padding; for
            // example, a rect of left 10, top 20, right 30, bottom 40 and padding 50 gives left
            // 60, right 80, top 70 and bottom 90, passed in AMap's left, right, top, bottom order.
            if (this.padding!=null){
                Logger2.i("padding:" + this.padding.toString());
                ((AMap) map).moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds1,
                        this.padding.left+padding,
                        this.padding.right+padding,
                        this.padding.top+padding,
                        this.padding.bottom+padding));
            } else {
                ((AMap) map).moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds1, padding));
            }
        } else {
            ((GoogleMap) map).moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(latLngBounds, padding));
        }
    }

    /**
     * Copies an asset file byte for byte to localPath, replacing any earlier content; IOExceptions
     * from opening, reading or writing reach the caller, and setMapStyle catches them.
     */
    public void saveMapStyle(Activity activity, String assetsPath, String localPath) throws IOException {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = activity.getAssets().open(assetsPath);
            // The result of createNewFile is not checked; a file that already exists is simply
            // overwritten by the stream opened next.
            File file = new File(localPath);
            file.createNewFile();
            outputStream =
                    new FileOutputStream(localPath);
            // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop,
            // and only the length actually read is written each time.
            byte[] buffer = new byte[1024];
            int length = -1;

            while((length = inputStream.read(buffer))!=-1){
                outputStream.write(buffer, 0, length);
            }
        } finally {
            // The finally block closes both streams on success and on failure; a stream left null
            // because its open failed is skipped.
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     * Redraws the icon of an existing end-line marker at a new scale; a null marker makes the call
     * a no-op.
     */
    public void scaleEndLine(CMarker scaleEndLineMark, MapLine line, RelativeLayout map_mark, float scale) {
        if (scaleEndLineMark != null) {
            if (isChina) {
                // Renders map_mark to an icon 35 by 50 dp, rotated by the line angle reduced mod
                // 360 and cast to int, so an angle of 370.7 gives 10; the icon is only replaced
                // when rendering returns a non-null descriptor.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorUtils.amapFromView(map_mark.getContext(),
                        map_mark, (int) (line.angle % 360), DensityUtils.dp2px(35), DensityUtils.dp2px(50), scale);
                if (bitmapDescriptor != null) {
                    ((Marker) scaleEndLineMark.getMarker()).setIcon(bitmapDescriptor);
                }
            } else {
                // Same rendering for GoogleMap; getMarker() must hold a GoogleMap marker here,
                // matching the branch the marker was created in.
                com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = BitmapDescriptorUtils.fromViewScale(map_mark.getContext(),
                        map_mark, (int) (line.angle % 360), DensityUtils.dp2px(35), DensityUtils.dp2px(50), scale);
                if (bitmapDescriptor != null) {
                    ((com.google.android.gms.maps.model.Marker) scaleEndLineMark.getMarker()).setIcon(bitmapDescriptor);
                }
            }

        }
    }

    /**
     * Redraws the icon of an existing start-line marker at a new scale; a null marker makes the
     * call a no-op.
     */
    public void scaleStartLine(CMarker scaleStartPointMark, MapLine line, RelativeLayout map_mark, float scale) {
        if (scaleStartPointMark != null) {
            if (isChina) {
                // The start marker faces the opposite way from the end marker: the angle is turned
                // by 180 and reduced mod 360, so 270 becomes 90; the icon is 41 by 120 dp before
                // scale is applied.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorUtils.amapFromView(map_mark.getContext(),
                        map_mark, (int) ((line.angle + 180) % 360), DensityUtils.dp2px(41), DensityUtils.dp2px(120), scale);
                if (bitmapDescriptor != null) {
                    ((Marker) scaleStartPointMark.getMarker()).setIcon(bitmapDescriptor);
                }
            } else {
                com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = BitmapDescriptorUtils.fromViewScale(map_mark.getContext(),
                        map_mark, (int) ((line.angle + 180) % 360), DensityUtils.dp2px(41), DensityUtils.dp2px(120), scale);
                if (bitmapDescriptor != null) {
                    ((com.google.android.gms.maps.model.Marker) scaleStartPointMark.getMarker()).setIcon(bitmapDescriptor);
                }
            }
        }
    }

    /**
     * Draws the track shape from the entity with no roadbed holder to receive it.
     */
    public void setBothSides(Context context, BothSidesEntity latLngs){
        setBothSides(context, latLngs, null);
    }

    /**
     * Passes -1 as center; the four-argument overload replaces it with the entity's own value.
     */
    public void setBothSides(Context context, BothSidesEntity latLngs, MapRoadbed mapRoadbed){
        setBothSides(context, latLngs, mapRoadbed, -1);
    }

    /**
     * Draws the track shape in the track_path_color resource at z-index 11, either as a single
     * line or, when the entity has a split index, as a filled band whose outline runs out along
     * one side and back along the other; the created shape goes to mapRoadbed when one is given.
     */
    public void setBothSides(Context context,BothSidesEntity latLngs, MapRoadbed mapRoadbed, int center){
        // the passed center is ignored; the entity's own center is used
        if (latLngs.getCenter() == null){
            // A missing center in the entity counts as 0, which selects the plain polyline in both
            // branches.
            center = 0;
        } else {
            center = latLngs.getCenter();
        }
        Logger2.i("center:" + center);
        int color = ResourcesUtil.getColor(context, R.color.track_path_color);
        // The AMap branch first converts every point, then chooses line or band from center.
        if (isChina) {
            List<com.amap.api.maps.model.LatLng> newList = new ArrayList<>();
            for (int i = 0; i < latLngs.getLatLngs().size(); i++) {
                newList.add(MapUtils.convert(latLngs.getLatLngs().get(i)));
            }
            // On AMap any center below 5, negatives included, draws a polyline through all points;
            // on GoogleMap only center 0 does, so a center of 1 to 4 gives a polyline on AMap but
            // a polygon on GoogleMap.
            if (center < 5) {
                com.amap.api.maps.model.Polyline polyline = ((AMap) (map))
                        .addPolyline(new PolylineOptions().addAll(newList)
                                .color(color).zIndex(11));
                if (mapRoadbed != null) {
                    mapRoadbed.setRoadbed(polyline);
                }
            } else {
                // Builds the band outline from the first center points in order followed by the
                // remaining points in reverse; with six points p0 to p5 and center 3 the ring is
                // p0, p1, p2, p5, p4, p3, which joins both sides into one closed shape.
                int size = newList.size();
                List<com.amap.api.maps.model.LatLng> newList2 = new ArrayList<>();
                // center must not exceed the point count; otherwise get, and subList below, throw
                // IndexOutOfBoundsException.
                for (int i = 0; i < center; i++) {
                    newList2.add(newList.get(i));
                }
                for (int i = size - 1; i >= center; i--) {
                    newList2.add(newList.get(i));
                }
                List<com.amap.api.maps.model.LatLng> latLngs2 = newList.subList(0, center);

                // Stroke and fill share the same colour, so the band draws as one solid shape.
                com.amap.api.maps.model.Polygon polygon = ((AMap) (map))
                        .addPolygon(new PolygonOptions()
                                .addAll(newList2)
                                .strokeColor(color)
                                .zIndex(11)
                                .fillColor(color));
                if (mapRoadbed != null) {

                    mapRoadbed.setRoadbed(polygon);
                }
            }

        } else {
            // On GoogleMap the original Google points are used directly, with no conversion step.
            if (center == 0) {
                com.google.android.gms.maps.model.Polyline polyline = ((GoogleMap) map).addPolyline(new com.google.android.gms.maps.model.PolylineOptions()
                        .addAll(latLngs.getLatLngs())
                        .color(color)
                        .zIndex(11));
                if (mapRoadbed != null) {
                    mapRoadbed.setRoadbed(polyline);
                }
            } else {
                // Same ring construction as the AMap branch: the first center points forward, then
                // the rest from the last point back to index center.
                int size = latLngs.getLatLngs().size();
                List<LatLng> newList = new ArrayList<>();
                for (int i = 0; i < center; i++) {
                    newList.add(latLngs.getLatLngs().get(i));
                }
                // Here a negative center would make this loop run from the last point down to
                // index 0, and the subList call below would then throw, because a negative end
                // index is rejected.
                for (int i = size - 1; i >= center; i--) {
                    newList.add(latLngs.getLatLngs().get(i));
                }
                List<LatLng> latLngs2 = latLngs.getLatLngs().subList(0, center);

                // Filled polygon at z-index 11, handed to mapRoadbed when one is given.
                com.google.android.gms.maps.model.Polygon polygon = ((GoogleMap) map)
                        .addPolygon(new com.google.android.gms.maps.model.PolygonOptions()
                                .addAll(newList)
                                .strokeColor(color)
                                .zIndex(11)
                                .fillColor(color));
                if (mapRoadbed != null) {

                    mapRoadbed.setRoadbed(polygon);
                }
            }

        }

    }

    /**
     * Overrides the flag chosen by setMap; it must still match the class of the stored map, since
     * every branch casts by this flag.
     */
    public void setChina(boolean isChina) {
        this.isChina = isChina;
    }

    /**
     * Builds the end-line marker options and also adds the marker to the map.
     */
    public CMarkerOptions setEndLine(MapLine line, RelativeLayout map_mark){
        return setEndLine(line, map_mark, true);
    }

    /**
     * Builds flat, centred end-line marker options at line.startLatLng with a 30 by 50 dp icon
     * rendered from map_mark and rotated by the line angle mod 360, at z-index 12; with showImage
     * false nothing is added, and the returned options can be added later through
     * addMarker(CMarkerOptions).
     */
    public CMarkerOptions setEndLine(MapLine line, RelativeLayout map_mark, boolean showImage){
        CMarkerOptions cMarkerOptions = new CMarkerOptions();
        if (isChina) {
            // The AMap options take the converted position; setFlat keeps the icon lying on the
            // map so its rotation follows the map's bearing.
            MarkerOptions mark = new MarkerOptions()
                    .position(MapUtils.convert(line.startLatLng))
                    .icon(BitmapDescriptorUtils.amapFromView(map_mark.getContext(), map_mark, (int) (line.angle % 360), DensityUtils.dp2px(30), DensityUtils.dp2px(50)))
                    .zIndex(12)
                    .setFlat(true)
                    .anchor(0.5F, 0.5f);
            // The options are stored whether or not they are added, so the caller gets them back
            // either way.
            cMarkerOptions.setMarkerOptions(mark);
            if (showImage){
                ((AMap)map).addMarker(mark);
            }
        } else {
            // GoogleMap options carry the same icon size, z-index, flatness and centre anchor, and
            // take the Google position unconverted.
            com.google.android.gms.maps.model.MarkerOptions mark = new com.google.android.gms.maps.model.MarkerOptions()
                    .position(line.startLatLng)
                    .icon(BitmapDescriptorUtils.fromView(map_mark.getContext(), map_mark, (int) (line.angle % 360), DensityUtils.dp2px(30), DensityUtils.dp2px(50)))
                    .zIndex(12)
                    .flat(true)
                    .anchor(0.5F, 0.5f);
            cMarkerOptions.setMarkerOptions(mark);
            if (showImage){
                ((GoogleMap)map).addMarker(mark);
            }
        }
        return cMarkerOptions;
    }

    /**
     * Same end-line marker as setEndLine, but it is always added and the live marker is returned,
     * so scaleEndLine can later change its icon.
     */
    public CMarker setEndLine2(MapLine line, RelativeLayout map_mark) {
        CMarker cMarker = new CMarker();
        if (isChina) {
            MarkerOptions mark = new MarkerOptions()
                    .position(MapUtils.convert(line.startLatLng))
                    .icon(BitmapDescriptorUtils.amapFromView(map_mark.getContext(), map_mark, (int) (line.angle % 360), DensityUtils.dp2px(30), DensityUtils.dp2px(50)))
                    .zIndex(12)
                    .setFlat(true)
                    .anchor(0.5F, 0.5f);

            // addMarker returns the library marker, which CMarker keeps for later updates.
            cMarker.setMarker(((AMap)map).addMarker(mark));
        } else {
            com.google.android.gms.maps.model.MarkerOptions mark = new com.google.android.gms.maps.model.MarkerOptions()
                    .position(line.startLatLng)
                    .icon(BitmapDescriptorUtils.fromView(map_mark.getContext(), map_mark, (int) (line.angle % 360), DensityUtils.dp2px(30), DensityUtils.dp2px(50)))
                    .zIndex(12)
                    .flat(true)
                    .anchor(0.5F, 0.5f);
            cMarker.setMarker(((GoogleMap)map).addMarker(mark));
        }
        return cMarker;
    }

    /**
     * Estimates the ground width covered by widthDp at the given zoom and latitude; the value
     * halves with each zoom step and scales with cos(latitude). For example, 36 at zoom 17.5 on
     * the equator gives 36 × 156543.03392 / 185363.8 ≈ 30.4, and at latitude 60 half of that,
     * about 15.2.
     */
    public static float getOverlayWidthInMeters(LatLng location, float widthDp, float zoom) {
        final double EQUATOR_LENGTH = 156543.03392;
        return  (float) (widthDp * (Math.cos(Math.toRadians(location.latitude)) * EQUATOR_LENGTH / Math.pow(2, zoom)));
    }

    /**
     * Draws the end line as a ground overlay instead of a marker, so it keeps a fixed ground size
     * and grows or shrinks on screen with zoom.
     */
    public CGroundOverlay setEndLine2V2(MapLine line, RelativeLayout map_mark) {
        CGroundOverlay cGroundOverlay = new CGroundOverlay();
        if (isChina) {
            // The image is map_mark rendered to 36 by 50 dp; only the width in meters is given,
            // computed for a fixed zoom of 17.5, so the height follows the image aspect. The
            // bearing is the line angle mod 360, kept as a float.
            GroundOverlayOptions mark = new GroundOverlayOptions()
                    .image(BitmapDescriptorUtils.amapFromView(map_mark, DensityUtils.dp2px(36), DensityUtils.dp2px(50)))
                    .position(MapUtils.convert(line.startLatLng), getOverlayWidthInMeters(line.startLatLng, 36, 17.5f))
                    .bearing(line.angle % 360)
                    .anchor(0.5F, 0.5f)
                    .zIndex(12);
            // The added overlay is wrapped so callers can move or remove it later.
            cGroundOverlay.setGroundOverlay(((AMap) map).addGroundOverlay(mark));
        } else {
            // The GoogleMap overlay matches the AMap one and is also made non-clickable, so taps
            // pass to what lies beneath it.
            com.google.android.gms.maps.model.GroundOverlayOptions mark = new com.google.android.gms.maps.model.GroundOverlayOptions()
                    .image(BitmapDescriptorUtils.fromView(map_mark, DensityUtils.dp2px(36), DensityUtils.dp2px(50)))
                    .position(line.startLatLng, getOverlayWidthInMeters(line.startLatLng, 36, 17.5f))
                    .bearing(line.angle % 360)
                    .anchor(0.5F, 0.5f)
                    .zIndex(12)
                    .clickable(false);
            cGroundOverlay.setGroundOverlay(((GoogleMap) map).addGroundOverlay(mark));
        }
        return cGroundOverlay;
    }

    /**
     * Adds the icon_track_end marker centred on the point at z-index 21, above the track lines at
     * 11 to 13; no handle is returned, so the marker cannot be changed through this class
     * afterwards.
     */
    public void setEndPoint(LatLng endPoint) {
        if (isChina) {

            ((AMap)map).addMarker(new MarkerOptions()
                    .position(MapUtils.convert(endPoint))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_track_end))
                    .zIndex(21)
                    .anchor(0.5F, 0.5f));
        } else {
            com.google.android.gms.maps.model.MarkerOptions mark = new com.google.android.gms.maps.model.MarkerOptions()
                    .position(endPoint)
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.icon_track_end))
                    .zIndex(21)
                    .anchor(0.5F, 0.5f);

            ((GoogleMap)map).addMarker(mark);
        }
    }

    /**
     * Places a resource image as a ground overlay at z-index 1000: width defaultWidth meters,
     * height defaultWidth × height, anchored horizontally centred and at fraction v down the
     * image, and rotated by mapRotationAngle mod 360.
     */
    public void setLine(LatLng position, float defaultWidth, float mapRotationAngle, int defaultLine, float height, float v) {
        Logger2.i("line:" + position.toString());
        Logger2.i("line.angle:" + mapRotationAngle);
        Logger2.i("width:" + defaultWidth);
        if (isChina) {
            // Example with setStartEndLine's values: a width of 10 gives an overlay 10 by 5.3
            // meters whose anchor sits 19 percent down from the top edge.
            GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                    .zIndex(1000)
                    .image(BitmapDescriptorFactory.fromResource(defaultLine))
                    .position(MapUtils.convert(position), defaultWidth, defaultWidth * height)
                    .anchor(0.5F, v)
                    .bearing(mapRotationAngle % 360);
            ((AMap) map).addGroundOverlay(groundOverlayOptions);
        } else {
            com.google.android.gms.maps.model.GroundOverlayOptions groundOverlayOptions = new com.google.android.gms.maps.model.GroundOverlayOptions()
                    .zIndex(1000)
                    .image(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(defaultLine))
                    .position(position, defaultWidth, defaultWidth * height)
                    .anchor(0.5F, v)
                    .bearing(mapRotationAngle % 360);
            ((GoogleMap) map).addGroundOverlay(groundOverlayOptions);
        }
    }

    /**
     * One flag turns zoom, scroll, tilt and rotate gestures on or off together in either library.
     */
    public void setMapSetting(boolean editTrackMap) {
        if (isChina) {
            UiSettings uiSettings = ((AMap) map).getUiSettings();
            uiSettings.setZoomGesturesEnabled(editTrackMap);
            uiSettings.setScrollGesturesEnabled(editTrackMap);
            uiSettings.setTiltGesturesEnabled(editTrackMap);
            uiSettings.setRotateGesturesEnabled(editTrackMap);
        } else {
            com.google.android.gms.maps.UiSettings uiSettings = ((GoogleMap) map).getUiSettings();
            uiSettings.setZoomGesturesEnabled(editTrackMap);
            uiSettings.setScrollGesturesEnabled(editTrackMap);
            uiSettings.setTiltGesturesEnabled(editTrackMap);
            uiSettings.setRotateGesturesEnabled(editTrackMap);
        }
    }
    /**
     * Applies the style chosen by type -1, which the overload below reads as its default.
     */
    public void setMapStyle(Activity activity){
        setMapStyle(activity, -1);
    }

    /**
     * Applies a custom map style. On AMap, type -1 selects the style2 files and any other value
     * the style1 files, copying them from assets on first use; on GoogleMap, -1 loads R.raw.style2
     * and any other value is used as a raw resource id.
     */
    public void setMapStyle(final Activity activity, int type) {
        if (isChina) {
            String data;
            String data_extra;
            // AMap reads styles from file paths, so the style data is copied from assets into
            // local files first.
            if (type == -1) {
                 data = FileUtils.getDemoFilePath(activity, "amap", "style2.data");
                 data_extra = FileUtils.getDemoFilePath(activity, "amap", "style_extra2.data");
                // Only the main data file is checked; when it exists both files are taken as
                // present and no copy is made.
                if (!new File(data).exists()) {
                    try {
                        saveMapStyle(activity, "gmapstyle2/style.data", data);
                        saveMapStyle(activity, "gmapstyle2/style_extra.data", data_extra);
                    } catch (IOException e) {
                        // On a failed copy the error is logged and the method returns, so no style
                        // is applied and options keeps its earlier value.
                        ExceptionLogger.log(e);
                        return;
                    }
                }
            }else{
                 // Any type other than -1 takes this branch on AMap, whatever its value.
                 data = FileUtils.getDemoFilePath(activity, "amap", "style1.data");
                 data_extra = FileUtils.getDemoFilePath(activity, "amap", "style_extra1.data");
                if (!new File(data).exists()) {
                    try {
                        saveMapStyle(activity, "gmapstyle/style.data", data);
                        saveMapStyle(activity, "gmapstyle/style_extra.data", data_extra);
                    } catch (IOException e) {
                        ExceptionLogger.log(e);
                        return;
                    }
                }
            }
            // The options are kept in the field so setMapType can reapply them when the map
            // returns to the normal type.
            options = new CustomMapStyleOptions();
            options.setEnable(true)
                    .setStyleDataPath(data)
                    .setStyleExtraPath(data_extra);
            ((AMap)map).setCustomMapStyle(options);
        }else{
            // On GoogleMap the type argument is passed as a raw resource id, so values other than
            // -1 must name a style JSON resource.
            if (type == -1) {
                ((GoogleMap) map).setMapStyle(MapStyleOptions.loadRawResourceStyle(DeviceUtils.getContext(), R.raw.style2));
            }else{
                ((GoogleMap) map).setMapStyle(MapStyleOptions.loadRawResourceStyle(DeviceUtils.getContext(), type));
            }
        }
    }

    /**
     * Sets the map type of the active library; the constant must belong to that library.
     */
    public void setMapType(int type){
        if (isChina){
            ((AMap)map).setMapType(type);
            // Switching AMap back to the normal type reapplies the custom style saved by
            // setMapStyle, if one was saved.
            if (type == AMap.MAP_TYPE_NORMAL ) {
                if (options != null){
                    ((AMap)map).setCustomMapStyle(options);
                }
            }
        }else{
            ((GoogleMap)map).setMapType(type);
        }
    }

    /**
     * Limits the zoom range; AMap takes these as hard levels and GoogleMap as preferences.
     */
    public void setMaxMinZoomPreference(int maxZoom, int minZoom){
        if (isChina){
            ((AMap)map).setMaxZoomLevel(maxZoom);
            ((AMap)map).setMinZoomLevel(minZoom);
        }else{
            ((GoogleMap)map).setMaxZoomPreference(maxZoom);
            ((GoogleMap)map).setMinZoomPreference(minZoom);
        }
    }

    /**
     * Reports camera idle through the given listener; on AMap it goes through the camera-change
     * listener, which setOnCameraMoveListener also sets, so the later of the two calls replaces
     * the earlier one.
     */
    public final void setOnCameraIdleListener(OnCameraIdleListener listener){
        if (isChina) {
            ((AMap) map).setOnCameraChangeListener(new AMap.OnCameraChangeListener(){
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // AMap's change-finish event stands in for GoogleMap's idle event; the
                    // listener is called without a null check.
                    listener.onCameraIdle();
                }
            });
        } else {
            ((GoogleMap)map).setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    listener.onCameraIdle();
                }
            });
        }
    }

    /**
     * Reports camera movement through the given listener; on AMap this takes the same
     * camera-change listener slot as setOnCameraIdleListener.
     */
    public final void setOnCameraMoveListener(OnCameraMoveListener listener){
        if (isChina) {
            ((AMap) map).setOnCameraChangeListener(new AMap.OnCameraChangeListener(){
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // AMap's onCameraChange fires during movement and is forwarded as a move,
                    // while its finish event is left empty here.
                    listener.onCameraMove();
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {

                }
            });
        } else {
            ((GoogleMap)map).setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener(){
                @Override
                public void onCameraMove() {
                    listener.onCameraMove();
                }
            });
        }
    }

    /**
     * Adapts marker clicks from either library; the boolean the listener returns goes straight
     * back to the library's click handler.
     */
    public final void setOnMarkerClickListener(OnMarkerClickListener listener){
        if (isChina) {
            ((AMap) map).setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // A new CMarker wraps the clicked marker on each click, so the wrapper is not
                    // the same object that addMarker returned for that marker.
                    CMarker cMarker = new CMarker();
                    cMarker.setMarker(marker);
                    return listener.onMarkerClick(cMarker);
                }
            });
        } else {
            ((GoogleMap)map).setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener(){
                @Override
                public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
                    CMarker cMarker = new CMarker();
                    cMarker.setMarker(marker);
                    return listener.onMarkerClick(cMarker);
                }
            });
        }
    }

    /**
     * For GoogleMap the padding is applied to the map at once; for AMap it is only recorded, and
     * later calls to moveCamera(LatLngBounds, int) add it in.
     */
    public final void setPadding(int left, int top, int right, int bottom){
        if (isChina){
            // AMap has no padding setter; it is applied in moveCamera(LatLngBounds, int)
            padding = new Rect(left, top, right, bottom);
        }else {
            ((GoogleMap)map).setPadding(left, top, right, bottom);
        }
    }
    /**
     * Forwards the library's map-loaded event to the given callback, with no null check on it.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback listener){
        if (isChina){
            ((AMap)map).setOnMapLoadedListener(new AMap.OnMapLoadedListener(){
                @Override
                public void onMapLoaded() {
                    listener.onMapLoaded();
                }
            });
        }else{
            ((GoogleMap)map).setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback(){
                @Override
                public void onMapLoaded() {
                    listener.onMapLoaded();
                }
            });
        }
    }

    /**
     * Places the icon_track_sf image with a height of 0.53 times its width, anchored 19 percent
     * down from its top edge.
     */
    public void setStartEndLine(LatLng position, float defaultWidth, float mapRotationAngle) {
        setLine(position, defaultWidth, mapRotationAngle, R.mipmap.icon_track_sf, 0.53f, 0.19f);
    }
    /**
     * Builds the start-line marker options and also adds the marker, plus the red crossing line.
     */
    public CMarkerOptions setStartLine(MapLine line, RelativeLayout map_mark){
        return setStartLine(line, map_mark, true);
    }

    /**
     * Builds a flat start-line marker at line.startLatLng with a 36 by 120 dp icon turned by
     * (angle + 180) mod 360 at z-index 12, and draws a red 5-pixel line across the track at
     * z-index 13; showImage only decides whether the marker is added, while the red line is added
     * every time and not returned.
     */
    public CMarkerOptions setStartLine(MapLine line, RelativeLayout map_mark, boolean showImage) {
        CMarkerOptions cMarkerOptions = new CMarkerOptions();
        if (isChina) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(MapUtils.convert(line.startLatLng))
                    .icon(BitmapDescriptorUtils.amapFromView(map_mark.getContext(), map_mark, (int) ((line.angle + 180) % 360), DensityUtils.dp2px(36), DensityUtils.dp2px(120)))
                    .zIndex(12)
                    .setFlat(true)
                    .anchor(0.5F, 0.5f);

            // The options are stored in the wrapper before any add, so they are returned even when
            // showImage is false.
            cMarkerOptions.setMarkerOptions(markerOptions);
            if (showImage){
                ((AMap)map).addMarker(markerOptions);
            }
            // The red line's end points lie half of line.getWidth() away from the start point on
            // both sides, at the angle plus and minus 90 degrees; for a width of 20 and an angle
            // of 0 they sit 10 m east and 10 m west, giving a 20 m line across a track heading
            // north.
            Logger2.i("line.getWidth():" + line.getWidth());
            ((AMap)map).addPolyline(new PolylineOptions()
                    .add(MapUtils.convert(SphericalUtil.computeOffset(line.startLatLng, line.getWidth() * 1f / 2f, line.angle + 90)),
                            MapUtils.convert(SphericalUtil.computeOffset(line.startLatLng, line.getWidth() * 1f / 2f, line.angle - 90)))
                    .width(5)
                    .color(Color.RED)
                    .zIndex(13));
            // The returned options hold only the marker; the red line just added has no handle
            // kept for it.
            return cMarkerOptions;
        } else {
            Logger2.i("setStartLine:" + line.startLatLng.toString());
            com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions()
                    .position(line.startLatLng)
                    .icon(BitmapDescriptorUtils.fromView(map_mark.getContext(), map_mark, (int) ((line.angle + 180) % 360), DensityUtils.dp2px(36), DensityUtils.dp2px(120)))
                    .zIndex(12)
                    .flat(true)
                    .anchor(0.5F, 0.5f);
            cMarkerOptions.setMarkerOptions(markerOptions);
            if (showImage){
                ((GoogleMap)map).addMarker(markerOptions);
            }
            Logger2.i("line.getWidth():" + line.getWidth());
            ((GoogleMap)map).addPolyline(new com.google.android.gms.maps.model.PolylineOptions()
                    .add(SphericalUtil.computeOffset(line.startLatLng, line.getWidth() * 1f / 2f, line.angle + 90),
                            SphericalUtil.computeOffset(line.startLatLng, line.getWidth() * 1f / 2f, line.angle - 90))
                    .width(5)
                    .color(Color.RED)
                    .zIndex(13));
            return cMarkerOptions;
        }
    }

    /**
     * Same start marker and red line as setStartLine, but the marker is always added and the live
     * marker is returned for later scaleStartLine calls.
     */
    public CMarker setStartLine2(MapLine line, RelativeLayout map_mark) {
        CMarker cMarker = new CMarker();
        if (isChina) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(MapUtils.convert(line.startLatLng))
                    .icon(BitmapDescriptorUtils.amapFromView(map_mark.getContext(), map_mark, (int) ((line.angle + 180) % 360), DensityUtils.dp2px(36), DensityUtils.dp2px(120)))
                    .zIndex(12)
                    .setFlat(true)
                    .anchor(0.5F, 0.5f);

            // The marker is added first, then the crossing line; the returned CMarker only holds
            // the marker.
            cMarker.setMarker(((AMap)map).addMarker(markerOptions));
            Logger2.i("line.getWidth():" + line.getWidth());
            ((AMap)map).addPolyline(new PolylineOptions()
                    .add(MapUtils.convert(SphericalUtil.computeOffset(line.startLatLng, line.getWidth() * 1f / 2f, line.angle + 90)),
                            MapUtils.convert(SphericalUtil.computeOffset(line.startLatLng, line.getWidth() * 1f / 2f, line.angle - 90)))
                    .width(5)
                    .color(Color.RED)
                    .zIndex(13));
            return cMarker;
        } else {
            Logger2.i("setStartLine:" + line.startLatLng.toString());
            com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions()
                    .position(line.startLatLng)
                    .icon(BitmapDescriptorUtils.fromView(map_mark.getContext(), map_mark, (int) ((line.angle + 180) % 360), DensityUtils.dp2px(36), DensityUtils.dp2px(120)))
                    .zIndex(12)
                    .flat(true)
                    .anchor(0.5F, 0.5f);

            cMarker.setMarker(((GoogleMap)map).addMarker(markerOptions));
            Logger2.i("line.getWidth():" + line.getWidth());
            ((GoogleMap)map).addPolyline(new com.google.android.gms.maps.model.PolylineOptions()
                    .add(SphericalUtil.computeOffset(line.startLatLng, line.getWidth() * 1f / 2f, line.angle + 90),
                            SphericalUtil.computeOffset(line.startLatLng, line.getWidth() * 1f / 2f, line.angle - 90))
                    .width(5)
                    .color(Color.RED)
                    .zIndex(13));
            return cMarker;
        }
    }

    /**
     * Start line drawn as a ground overlay plus the red crossing line, so the start mark keeps a
     * fixed ground size as the zoom changes.
     */
    public CGroundOverlay setStartLine2V2(MapLine line, RelativeLayout map_mark) {
        CGroundOverlay cGroundOverlay = new CGroundOverlay();
        if (isChina) {
            GroundOverlayOptions markerOptions = new GroundOverlayOptions()
                    .image(BitmapDescriptorUtils.amapFromView(map_mark, DensityUtils.dp2px(36), DensityUtils.dp2px(120)))
                    .position(MapUtils.convert(line.startLatLng), getOverlayWidthInMeters(line.startLatLng, 36, 17.5f))
                    .bearing((line.angle + 180) % 360)
                    .anchor(0.5F, 0.5f)
                    .zIndex(12);
            // The overlay width comes from getOverlayWidthInMeters with 36 at zoom 17.5 while the
            // image is 36 by 120 dp, so the overlay's ground height follows that 1 to 3.3 aspect.
            cGroundOverlay.setGroundOverlay(((AMap) map).addGroundOverlay(markerOptions));
            // The red line is built the same way as in setStartLine and is not part of the
            // returned overlay.
            Logger2.i("line.getWidth():" + line.getWidth());
            ((AMap) map).addPolyline(new PolylineOptions()
                    .add(MapUtils.convert(SphericalUtil.computeOffset(line.startLatLng, line.getWidth() * 1f / 2f, line.angle + 90)),
                            MapUtils.convert(SphericalUtil.computeOffset(line.startLatLng, line.getWidth() * 1f / 2f, line.angle - 90)))
                    .width(5)
                    .color(Color.RED)
                    .zIndex(13));
            return cGroundOverlay;
        } else {
            Logger2.i("setStartLine:" + line.startLatLng.toString());
            com.google.android.gms.maps.model.GroundOverlayOptions markerOptions = new com.google.android.gms.maps.model.GroundOverlayOptions()
                    .image(BitmapDescriptorUtils.fromView(map_mark, DensityUtils.dp2px(36), DensityUtils.dp2px(120)))
                    .position(line.startLatLng, getOverlayWidthInMeters(line.startLatLng, 36, 17.5f))
                    .bearing((line.angle + 180) % 360)
                    .anchor(0.5F, 0.5f)
                    .zIndex(12)
                    .clickable(false);

            cGroundOverlay.setGroundOverlay(((GoogleMap) map).addGroundOverlay(markerOptions));
            Logger2.i("line.getWidth():" + line.getWidth());
            ((GoogleMap) map).addPolyline(new com.google.android.gms.maps.model.PolylineOptions()
                    .add(SphericalUtil.computeOffset(line.startLatLng, line.getWidth() * 1f / 2f, line.angle + 90),
                            SphericalUtil.computeOffset(line.startLatLng, line.getWidth() * 1f / 2f, line.angle - 90))
                    .width(5)
                    .color(Color.RED)
                    .zIndex(13));
            return cGroundOverlay;
        }
    }

    /**
     * Adds a centred marker made from the shape_circle_location drawable at z-index 21; ImageScale
     * turns the drawable into a bitmap because both icon factories take a bitmap, and no handle is
     * returned.
     */
    public void setStartPoint(Context context, LatLng startPoint) {
        if (isChina) {

            ((AMap)map).addMarker(new MarkerOptions()
                    .position(MapUtils.convert(startPoint))
                    .icon(BitmapDescriptorFactory.fromBitmap(ImageScale.drawableToBitmap(context, R.drawable.shape_circle_location)))
                    .zIndex(21)
                    .anchor(0.5F, 0.5f));
        } else {
            com.google.android.gms.maps.model.MarkerOptions mark = new com.google.android.gms.maps.model.MarkerOptions()
                    .position(startPoint)
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(ImageScale.drawableToBitmap(context, R.drawable.shape_circle_location)))
                    .zIndex(21)
                    .anchor(0.5F, 0.5f);
            ((GoogleMap)map).addMarker(mark);
        }
    }

    /**
     * Turns map labels on or off on AMap only; with GoogleMap the call does nothing.
     */
    public void showMapText(boolean showMapText) {
        if (isChina){
            ((AMap)map).showMapText(showMapText);
        }
    }

    /**
     * Requests a screenshot and forwards the bitmap to callback when the library delivers it,
     * asynchronously in both branches.
     */
    public void snapshot(SnapshotReadyCallback callback){
        if (isChina){
            ((AMap)map).getMapScreenShot(new AMap.OnMapScreenShotListener() {
                // The two-argument AMap screenshot callback is left empty, so only the
                // one-argument form reaches the caller.
                @Override
                public void onMapScreenShot(Bitmap bitmap, int i) {
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    callback.onSnapshotReady(bitmap);
                }
            });
        }else{
            ((GoogleMap)map).snapshot(new GoogleMap.SnapshotReadyCallback(){

                @Override
                public void onSnapshotReady(Bitmap bitmap) {
                    callback.onSnapshotReady(bitmap);
                }
            });
        }
    }

    /**
     * Maps a geographic position to screen pixels; the AMap branch converts the Google LatLng
     * first because AMap's projection only takes its own type.
     */
    public Point toScreenLocation(LatLng topLeft) {
        if (isChina) {
            return ((AMap)map).getProjection().toScreenLocation(MapUtils.convert(topLeft));
        } else {
            return ((GoogleMap)map).getProjection().toScreenLocation(topLeft);
        }
    }

    /**
     * Animates to a full camera position over durationMs; callback is called on cancel or finish
     * with no null check, so a non-null callback is required.
     */
    public void animateCamera(LatLng latLng, float zoomLevel, float bearing, float tilt, int durationMs, CancelableCallback callback) {
        if (isChina){
            // The AMap camera position is built from the converted target together with the given
            // zoom, bearing and tilt.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(MapUtils.convert(latLng))
                    .zoom(zoomLevel)
                    .bearing(bearing)
                    .tilt(tilt)
                    .build());
            ((AMap)map).animateCamera(cameraUpdate, durationMs, new AMap.CancelableCallback(){

                @Override
                public void onCancel() {
                    callback.onCancel();
                }

                @Override
                public void onFinish() {
                    callback.onFinish();
                }
            });
        }else {
            com.google.android.gms.maps.model.CameraPosition build = new com.google.android.gms.maps.model.CameraPosition.Builder()
                    .target(latLng)
                    .zoom(zoomLevel)
                    .bearing(bearing)
                    .tilt(tilt)
                    .build();

            ((GoogleMap)map).animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(build), durationMs, new GoogleMap.CancelableCallback(){
                @Override
                public void onCancel() {
                    callback.onCancel();
                }

                @Override
                public void onFinish() {
                    callback.onFinish();
                }
            });
        }
    }

    /**
     * Animates to a target and integer zoom over durationMs, forwarding cancel and finish to
     * callback, which must not be null.
     */
    public void animateCamera(LatLng latLng, int zoomLevel, int durationMs, CancelableCallback callback) {
        if (isChina) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(MapUtils.convert(latLng), zoomLevel);
            ((AMap)map).animateCamera(cameraUpdate, durationMs, new AMap.CancelableCallback(){
                @Override
                public void onCancel() {
                    callback.onCancel();
                }

                @Override
                public void onFinish() {
                    callback.onFinish();
                }
            });
        } else {
            com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel);
            ((GoogleMap)map).animateCamera(cameraUpdate, durationMs, new GoogleMap.CancelableCallback() {
                @Override
                public void onCancel() {
                    callback.onCancel();
                }

                @Override
                public void onFinish() {
                    callback.onFinish();
                }
            });
        }
    }

    /**
     * Animates the camera to fit the bounds with uniform padding; unlike moveCamera(LatLngBounds,
     * int), this overload does not add the rect stored by setPadding.
     */
    public void animateCamera(LatLngBounds latLngBounds, int padding, int durationMs, CancelableCallback callback) {
        if (isChina) {
            com.amap.api.maps.model.LatLng convert = MapUtils.convert(latLngBounds.southwest);
            com.amap.api.maps.model.LatLng convert1 = MapUtils.convert(latLngBounds.northeast);
            com.amap.api.maps.model.LatLngBounds latLngBounds1 = new com.amap.api.maps.model.LatLngBounds(convert, convert1);
            // The AMap bounds are rebuilt from converted southwest and northeast corners, as in
            // moveCamera.
            CameraUpdate cameraUpdate1 = CameraUpdateFactory.newLatLngBounds(latLngBounds1, padding);
            ((AMap)map).animateCamera(cameraUpdate1, durationMs, new AMap.CancelableCallback(){
                @Override
                public void onCancel() {
                    callback.onCancel();
                }

                @Override
                public void onFinish() {
                    callback.onFinish();
                }
            });
        } else {
            com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(latLngBounds, padding);
            ((GoogleMap)map).animateCamera(cameraUpdate, durationMs, new GoogleMap.CancelableCallback() {
                @Override
                public void onCancel() {
                    callback.onCancel();
                }

                @Override
                public void onFinish() {
                    callback.onFinish();
                }
            });
        }
    }

    /**
     * Adds the icon_map_mark image as a ground overlay 86000 m wide and 65000 m high, centred on
     * latLng with transparency 0.8, and returns it wrapped.
     */
    public CGroundOverlay addGroundOverlay(LatLng latLng) {
        CGroundOverlay cGroundOverlay = new CGroundOverlay();
        if (isChina) {
            cGroundOverlay.setGroundOverlay(((AMap)map).addGroundOverlay(new GroundOverlayOptions()
                    .image(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_mark))
                    .transparency(0.8f)
                    .anchor(0.5F, 0.5f)
                    .position(MapUtils.convert(latLng),
                            86000f, 65000f)));
        } else {
            cGroundOverlay.setGroundOverlay(((GoogleMap)map).addGroundOverlay(new com.google.android.gms.maps.model.GroundOverlayOptions()
                    .image(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_mark))
                    .transparency(0.8f)
                    .anchor(0.5F, 0.5f)
                    .position(latLng,
                            86000f, 65000f)));
        }
        return cGroundOverlay;
    }

    /**
     * Recentres the camera at once, keeping the current zoom, bearing and tilt.
     */
    public void moveCamera(LatLng latLng) {
        if (isChina){
            ((AMap)map).moveCamera(CameraUpdateFactory.newLatLng(MapUtils.convert(latLng)));
        }else {
            ((GoogleMap)map).moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng));
        }
    }

    /**
     * Jumps the camera at once to the given target, zoom, bearing and tilt.
     */
    public void moveCamera(LatLng latLng, float zoom, float bearing, float tilt) {
        if (isChina){
            CameraPosition build = new CameraPosition.Builder()
                    .target(MapUtils.convert(latLng))
                    .zoom(zoom)//设置缩放
                    .bearing(bearing)//当前位置的指南针角度
                    .tilt(tilt)//设置俯视角(地图放大时候视角向下)
                    .build();
            ((AMap)map).moveCamera(CameraUpdateFactory.newCameraPosition(build));
        }else {
            com.google.android.gms.maps.model.CameraPosition build = new com.google.android.gms.maps.model.CameraPosition.Builder()
                    .target(latLng)
                    .zoom(zoom)//设置缩放
                    .bearing(bearing)//当前位置的指南针角度
                    .tilt(tilt)//设置俯视角(地图放大时候视角向下)
                    .build();
            ((GoogleMap)map).moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(build));
        }
    }

    /**
     * Jumps the camera at once to the target at the given zoom, keeping bearing and tilt.
     */
    public void moveCamera(LatLng latLng, float zoom) {
        if (isChina){
            ((AMap)map).moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convert(latLng), zoom));
        }else {
            ((GoogleMap)map).moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        }
    }

    /**
     * Adds a marker using a drawable resource as its icon, with the library's default anchor and
     * z-index.
     */
    public CMarker addMarker(Context context, LatLng latLng, int resourceId) {
        CMarker cMarker = new CMarker();
        if (isChina) {
            // ImageScale turns the resource into a bitmap, which lets drawable types that the
            // resource factory cannot decode also serve as icons.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ImageScale.drawableToBitmap(context, resourceId));
            cMarker.setMarker(((AMap)map).addMarker(new MarkerOptions()
                    .position(MapUtils.convert(latLng))
                    .icon(bitmapDescriptor)));
        } else {
            com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(ImageScale.drawableToBitmap(context, resourceId));
            cMarker.setMarker(((GoogleMap)map).addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor)));
        }
        return cMarker;
    }

    /**
     * Same as the three-argument overload but also sets the marker's z-index.
     */
    public CMarker addMarker(Context context, LatLng latLng, int resourceId, int zIndex) {
        CMarker cMarker = new CMarker();
        Logger2.i("isChina:" + isChina);
        if (isChina) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ImageScale.drawableToBitmap(context, resourceId));
            cMarker.setMarker(((AMap)map).addMarker(new MarkerOptions()
                    .position(MapUtils.convert(latLng))
                    .icon(bitmapDescriptor)
                    .zIndex(zIndex)));
        } else {
            com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(ImageScale.drawableToBitmap(context, resourceId));
            cMarker.setMarker(((GoogleMap)map).addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor)
                    .zIndex(zIndex)));
        }
        return cMarker;
    }

    /**
     * Adds a drawable-based marker with a z-index and an anchor given as fractions of the icon;
     * for example, 0.5 and 1 put the bottom centre of the icon on the position.
     */
    public CMarker addMarker(Context context, LatLng latLng, int resourceId, int zIndex, float anchorU, float anchorV) {
        CMarker cMarker = new CMarker();
        Logger2.i("isChina:" + isChina);
        if (isChina) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ImageScale.drawableToBitmap(context, resourceId));
            cMarker.setMarker(((AMap)map).addMarker(new MarkerOptions()
                    .position(MapUtils.convert(latLng))
                    .icon(bitmapDescriptor)
                    .zIndex(zIndex)
                    .anchor(anchorU, anchorV)));
        } else {
            com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(ImageScale.drawableToBitmap(context, resourceId));
            cMarker.setMarker(((GoogleMap)map).addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor)
                    .zIndex(zIndex)
                    .anchor(anchorU, anchorV)));
        }
        return cMarker;
    }

    /**
     * Adds a marker with only a position and an anchor, so the library's default marker icon is
     * shown.
     */
    public CMarker addMarker(LatLng latLng, float anchorU, float anchorV) {
        CMarker cMarker = new CMarker();
        if (isChina) {
            cMarker.setMarker(((AMap)map).addMarker(new MarkerOptions()
                    .position(MapUtils.convert(latLng))
                    .anchor(anchorU, anchorV)));
        } else {
            cMarker.setMarker(((GoogleMap)map).addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                    .position(latLng)
                    .anchor(anchorU, anchorV)));
        }
        return cMarker;
    }

    /**
     * Adds marker options built earlier by setStartLine or setEndLine; the branch is chosen from
     * the class of the stored options rather than from isChina, so options must match the map they
     * were built for.
     */
    public CMarker addMarker(CMarkerOptions ecmarkerOptions) {
        CMarker cMarker = new CMarker();
        // Options of any other class, null included, take the AMap branch and are cast to AMap
        // MarkerOptions.
        if (ecmarkerOptions.getMarkerOptions() instanceof com.google.android.gms.maps.model.MarkerOptions){
            cMarker.setMarker(((GoogleMap)map).addMarker((com.google.android.gms.maps.model.MarkerOptions) ecmarkerOptions.getMarkerOptions()));
        }else{
            cMarker.setMarker(((AMap)map).addMarker((MarkerOptions) ecmarkerOptions.getMarkerOptions()));
        }
        return cMarker;
    }

    /**
     * Adds a marker with a ready bitmap as its icon, plus a z-index and anchor.
     */
    public CMarker addMarker(LatLng latLng, Bitmap bitmap, int zIndex, float anchorU, float anchorV) {
        CMarker cMarker = new CMarker();
        Logger2.i("isChina:" + isChina);
        if (isChina) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            cMarker.setMarker(((AMap)map).addMarker(new MarkerOptions()
                    .position(MapUtils.convert(latLng))
                    .icon(bitmapDescriptor)
                    .zIndex(zIndex)
                    .anchor(anchorU, anchorV)));
        } else {
            com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
            cMarker.setMarker(((GoogleMap)map).addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor)
                    .zIndex(zIndex)
                    .anchor(anchorU, anchorV)));
        }
        return cMarker;
    }

    /**
     * Renders view to a width by height icon through BitmapDescriptorUtils and adds it as a marker
     * with the given anchor.
     */
    public CMarker addMarker(LatLng latLng, View view, int width, int height, float anchorU, float anchorV) {
        CMarker cMarker = new CMarker();
        Logger2.i("isChina:" + isChina);
        if (isChina) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorUtils.amapFromView(view, width, height);
            cMarker.setMarker(((AMap)map).addMarker(new MarkerOptions()
                    .position(MapUtils.convert(latLng))
                    .icon(bitmapDescriptor)
                    .anchor(anchorU, anchorV)));
        } else {
            com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = BitmapDescriptorUtils.fromView(view, width, height);
            cMarker.setMarker(((GoogleMap)map).addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor)
                    .anchor(anchorU, anchorV)));
        }
        return cMarker;
    }

    /**
     * Renders view to a width by height icon and adds it as a marker with the library's default
     * anchor.
     */
    public CMarker addMarker(LatLng latLng, View view, int width, int height) {
        CMarker cMarker = new CMarker();
        Logger2.i("isChina:" + isChina);
        if (isChina) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorUtils.amapFromView(view, width, height);
            cMarker.setMarker(((AMap)map).addMarker(new MarkerOptions()
                    .position(MapUtils.convert(latLng))
                    .icon(bitmapDescriptor)));
        } else {
            com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = BitmapDescriptorUtils.fromView(view, width, height);
            cMarker.setMarker(((GoogleMap)map).addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor)));
        }
        return cMarker;
    }

    /**
     * Adds a bitmap marker whose bottom-left corner sits on the position, because the anchor is
     * fixed at 0 across and 1 down.
     */
    public CMarker addMarker(LatLng latLng, Bitmap bitmap, int zindex) {
        CMarker cMarker = new CMarker();
        Logger2.i("isChina:" + isChina);
        // The if branch without braces covers just this one statement; the else block handles
        // GoogleMap with the same anchor and z-index.
        if (isChina) (cMarker).setMarker(((AMap)map).addMarker(new MarkerOptions()
                .position(MapUtils.convert(latLng))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .anchor(0F, 1f)
                .zIndex(zindex)));
        else {
            (cMarker).setMarker(((GoogleMap)map).addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                    .position(latLng)
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap))
                    .anchor(0F, 1f)
                    .zIndex(zindex)));
        }
        return cMarker;
    }

    /**
     * Adds prebuilt ground overlay options; they are cast by isChina, so they must have been built
     * for the active library or a ClassCastException follows.
     */
    public CGroundOverlay addGroundOverlay(CGroundOverlayOptions egroundOverlayOptions) {
        CGroundOverlay cGroundOverlay = new CGroundOverlay();
        if (isChina){
            cGroundOverlay.setGroundOverlay(((AMap)map).addGroundOverlay((GroundOverlayOptions) egroundOverlayOptions.getGroundOverlayOptions()));
        }else {
            cGroundOverlay.setGroundOverlay(((GoogleMap)map).addGroundOverlay((com.google.android.gms.maps.model.GroundOverlayOptions) egroundOverlayOptions.getGroundOverlayOptions()));
        }
        return cGroundOverlay;
    }

    /**
     * Adds a filled polygon with one hole; holePoints must be non-null, though it may be empty,
     * and both stroke and fill use color.
     */
    public CPolygon addPolygon(List<LatLng> points, List<LatLng> holePoints, int color) {
        CPolygon cPolygon = new CPolygon();
        if (isChina) {
            List<com.amap.api.maps.model.LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                latLngs.add(MapUtils.convert(points.get(i)));
            }
            List<com.amap.api.maps.model.LatLng> holeLatLngs = new ArrayList<>();
            // The hole points are converted like the outer ring, since AMap takes holes as its own
            // LatLng type inside PolygonHoleOptions.
            for (int i = 0; i < holePoints.size(); i++) {
                holeLatLngs.add(MapUtils.convert(holePoints.get(i)));
            }
            // AMap takes the hole through PolygonHoleOptions and GoogleMap through addHole; both
            // draw the same single hole.
            cPolygon.setPolygon(((AMap)map).addPolygon(new PolygonOptions()
                    .addAll(latLngs)
                    .addHoles(new PolygonHoleOptions().addAll(holeLatLngs))
                    .strokeColor(color)
                    .fillColor(color)));
        } else {
            cPolygon.setPolygon(((GoogleMap)map).addPolygon(new com.google.android.gms.maps.model.PolygonOptions()
                    .addAll(points)
                    .addHole(holePoints)
                    .strokeColor(color)
                    .fillColor(color)));
        }
        return cPolygon;
    }

    /**
     * Adds a straight two-point line of the given width, colour and z-index and returns it
     * wrapped.
     */
    public CPolyline addPolyline(LatLng start, LatLng end, int width, int lineColor, int zIndex) {
        CPolyline cPolyline = new CPolyline();
        if (isChina) {
            cPolyline.setPolyline(((AMap)map).addPolyline(new PolylineOptions()
                    .add(MapUtils.convert(start),
                            MapUtils.convert(end))
                    .width(width)
                    .color(lineColor)
                    .zIndex(zIndex)));
        } else {
            cPolyline.setPolyline(((GoogleMap)map).addPolyline(new com.google.android.gms.maps.model.PolylineOptions()
                    .add(start, end)
                    .width(width)
                    .color(lineColor)
                    .zIndex(zIndex)));
        }
        return cPolyline;
    }

    /**
     * Adds a polyline through all points in color, leaving width and z-index at the library
     * defaults.
     */
    public CPolyline addPolyline(List<LatLng> points, int color) {
        CPolyline cPolyline = new CPolyline();
        if (isChina){
            List<com.amap.api.maps.model.LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                latLngs.add(MapUtils.convert(points.get(i)));
            }
            cPolyline.setPolyline(((AMap)map).addPolyline(new PolylineOptions().addAll(latLngs).color(color)));
        }else {
            cPolyline.setPolyline(((GoogleMap)map).addPolyline(new com.google.android.gms.maps.model.PolylineOptions().addAll(points).color(color)));
        }
        return cPolyline;
    }

    /**
     * Adds a geodesic polyline 10 pixels wide with rounded joins, the AMap and GoogleMap settings
     * for round corners being named differently.
     */
    public CPolyline addSquarePolyline(List<LatLng> points, int color){
        CPolyline cPolyline = new CPolyline();
        if (isChina){
            List<com.amap.api.maps.model.LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                latLngs.add(MapUtils.convert(points.get(i)));
            }
            // geodesic makes each segment follow the shortest path over the globe, which bends
            // visibly only for long segments.
            cPolyline.setPolyline( ((AMap)map).addPolyline(new PolylineOptions()
                    .geodesic(true)
                    .addAll(latLngs)
                    .width(10)
                    .color(color)
                    .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)));
        }else {
            cPolyline.setPolyline(((GoogleMap)map).addPolyline(new com.google.android.gms.maps.model.PolylineOptions()
                    .geodesic(true)
                    .addAll(points)
                    .width(10)
                    .color(color)
                    .jointType(JointType.ROUND)));
        }
        return cPolyline;
    }

    /**
     * Adds prebuilt polyline options; they are cast by isChina, so they must match the active
     * library.
     */
    public CPolyline addPolyline(CPolylineOptions epolylineOptions) {
        CPolyline cPolyline = new CPolyline();
        if (isChina){
            cPolyline.setPolyline(((AMap)map).addPolyline((PolylineOptions) epolylineOptions.getPolylineOptions()));
        }else {
            cPolyline.setPolyline(((GoogleMap)map).addPolyline((com.google.android.gms.maps.model.PolylineOptions) epolylineOptions.getPolylineOptions()));
        }
        return cPolyline;
    }

    /**
     * Draws a track from DataInfoEntity records at z-index 19, above the track band at 11;
     * visiable sets whether the line is shown at first.
     */
    public CPolyline addPolyline(List<DataInfoEntity> trackPoints, float size, int lineColor, int trackType, boolean visiable  ) {
        CPolyline cPolyline = new CPolyline();
        if (isChina) {
            List<com.amap.api.maps.model.LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < trackPoints.size(); i++) {
                // Each record's latitude and longitude become a Google LatLng first, which is then
                // converted to AMap's type.
                latLngs.add(MapUtils.convert(new LatLng(trackPoints.get(i).getLat(), trackPoints.get(i).getLng())));
            }
            cPolyline.setPolyline(((AMap)map).addPolyline(new PolylineOptions()
                    .addAll(latLngs)
                    .width(size)
                    .color(lineColor)
                    .zIndex(19)
                    .visible(visiable)));
        } else {
            List<LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < trackPoints.size(); i++) {
                latLngs.add(new LatLng(trackPoints.get(i).getLat(), trackPoints.get(i).getLng()));
            }
            cPolyline.setPolyline(((GoogleMap)map).addPolyline(new com.google.android.gms.maps.model.PolylineOptions()
                    .addAll(latLngs)
                    .width(size)
                    .color(lineColor)
                    .zIndex(19)
                    .visible(visiable)));
        }
        return cPolyline;
    }
}
