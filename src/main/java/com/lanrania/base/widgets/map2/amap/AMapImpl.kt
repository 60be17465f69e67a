/*
 * Adapts an AMap instance to the provider-neutral IMap interface. It turns the neutral option
 * objects into AMap option builders and wraps the objects AMap returns in the AMap*Impl classes.
 * Every coordinate handed to AMap first passes through MapUtils.amap_wgs84_gcj02, and every
 * coordinate read back (camera target, screen projection, map clicks) passes through
 * MapUtils.amap_gcj02_wgs84, so callers use one coordinate form on both sides. Two pieces of state
 * are shared between calls: mapPadding, set by setMapPadding and added into the bounds-based
 * camera moves, and mapStyleOptions, stored by applyAmapCustomStyle and switched on or off by
 * setMapType. A custom style therefore only follows map-type changes when it was applied through
 * setMapStyle or applyAmapCustomStyle before setMapType is called.
 */
package com.lanrania.base.widgets.map2.amap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonHoleOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.lanrania.base.utils.FileUtils
import com.lanrania.base.widgets.map2.MapGroundOverlayOptions
import com.lanrania.base.widgets.map2.MapJointType
import com.lanrania.base.widgets.map2.MapMarkerOptions
import com.lanrania.base.widgets.map2.MapPolygonOptions
import com.lanrania.base.widgets.map2.MapPolylineOptions
import com.lanrania.base.widgets.map2.MapProviderType
import com.lanrania.base.widgets.map2.MapStyleType
import com.lanrania.base.widgets.map2.MapType
import com.lanrania.base.widgets.map2.MapUtils
import com.lanrania.base.widgets.map2.core.IGroundOverlay
import com.lanrania.base.widgets.map2.core.IMap
import com.lanrania.base.widgets.map2.core.IMarker
import com.lanrania.base.widgets.map2.core.IPolygon
import com.lanrania.base.widgets.map2.core.IPolyline
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import java.io.File
import java.io.FileOutputStream

import unnamed.AppContext

/**
 * Wraps one AMap for its whole life; the same object is also exposed untyped through rawMap so
 * callers can reach AMap-only features.
 */
class AMapImpl(private val aMap: AMap) : IMap {

    override val providerType: MapProviderType = MapProviderType.AMAP
    override val rawMap: Any = aMap
    /**
     * Extra screen padding per side, null until setMapPadding is first called; nothing in this
     * class resets it to null, so once set it applies to every later bounds-based camera move.
     */
    private var mapPadding: Rect? = null
    /**
     * The last style loaded by applyAmapCustomStyle, kept so setMapType can disable it for
     * satellite and enable it again for other types; the V2 and V3 loaders do not update it.
     */
    private var mapStyleOptions: CustomMapStyleOptions? = null

    /**
     * Loads style.data and style_extra.data from the asset folder named demoName, applies them as
     * an enabled custom style and remembers them in mapStyleOptions. Returns false when no
     * application context is available or any step throws, true otherwise.
     */
    fun applyAmapCustomStyle(demoName: String): Boolean {
        val appContext = AppContext.getContext() ?: return false
        try {
            // A missing asset throws here and is caught below. In that case mapStyleOptions keeps
            // its old value, the map style is unchanged and false is returned.
            val styleData = appContext.assets.open("$demoName/style.data").use { it.readBytes() }
            val styleExtraData = appContext.assets.open("$demoName/style_extra.data").use { it.readBytes() }
            val options = CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(styleData)
                .setStyleExtraData(styleExtraData)
            // Stored before setCustomMapStyle so that setMapType later toggles this same object;
            // if setCustomMapStyle throws, the options are still kept even though false is
            // returned.
            mapStyleOptions = options
            aMap.setCustomMapStyle(options)
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Applies a style from files on disk rather than from memory: the style assets are copied to
     * the demo file location once, and AMap is given the file paths. Errors are only printed, and
     * this variant does not touch mapStyleOptions, so setMapType will not toggle it.
     */
    fun applyAmapCustomStyleV2(demoName: String) {
        val appContext = AppContext.getContext() ?: return
        try {
            // Only "gmapstyle2" selects suffix "2"; any other name uses "1". For example
            // "gmapstyle" resolves to style1.data and style_extra1.data under the "amap" demo
            // path.
            val demoSuffix = when (demoName) {
                "gmapstyle2" -> "2"
                else -> "1"
            }
            val styleFilePath = FileUtils.getDemoFilePath(appContext, "amap", "style$demoSuffix.data")
            val styleExtraFilePath = FileUtils.getDemoFilePath(appContext, "amap", "style_extra$demoSuffix.data")

            val styleFile = File(styleFilePath)
            val styleExtraFile = File(styleExtraFilePath)

            // The asset is copied only when the target file is missing or zero bytes; an existing
            // non-empty file is reused as it is, whichever demoName wrote it. saveMapStyle does
            // not rethrow, so the style is set from these paths even when a copy failed.
            if (!styleFile.exists() || styleFile.length() == 0L) {
                saveMapStyle(appContext, "$demoName/style.data", styleFilePath)
            }
            if (!styleExtraFile.exists() || styleExtraFile.length() == 0L) {
                saveMapStyle(appContext, "$demoName/style_extra.data", styleExtraFilePath)
            }

            val options = CustomMapStyleOptions()
                .setEnable(true)
                .setStyleDataPath(styleFilePath)
                .setStyleExtraPath(styleExtraFilePath)
            aMap.setCustomMapStyle(options)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Works like applyAmapCustomStyle but reads both style blobs from raw resource ids; a bad id
     * throws, is printed and leaves the current style in place. The options are not stored, so
     * setMapType does not toggle them.
     */
    fun applyAmapCustomStyleV3(rawStyleRes: Int, rawExtraStyleRes: Int) {
        val appContext = AppContext.getContext() ?: return
        try {
            val styleData = appContext.resources.openRawResource(rawStyleRes).use { it.readBytes() }
            val styleExtraData = appContext.resources.openRawResource(rawExtraStyleRes).use { it.readBytes() }
            val options = CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(styleData)
                .setStyleExtraData(styleExtraData)
            aMap.setCustomMapStyle(options)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Builds AMap ground overlay options from the neutral ones and wraps the result with
     * options.key; returns null when AMap returns no overlay.
     */
    override fun addGroundOverlay(options: MapGroundOverlayOptions): IGroundOverlay? {
        val overlayOptions = GroundOverlayOptions().also { target ->
            target.anchor(options.anchorU, options.anchorV)
            target.bearing(options.bearing)
            target.zIndex(options.zIndex)
            target.visible(options.isVisible)
            target.transparency(options.transparency)

            val bitmap = options.imageBitmap
            val res = options.imageResId
            // A bitmap takes precedence over a resource id; with neither, no image is set.
            when {
                bitmap != null -> target.image(BitmapDescriptorFactory.fromBitmap(bitmap))
                res != null -> target.image(BitmapDescriptorFactory.fromResource(res))
            }

            val bounds = options.bounds
            val position = options.position
            // Bounds take precedence over a single position; with neither, no placement is set.
            when {
                bounds != null -> {
                    target.positionFromBounds(MapUtils.amap_wgs84_gcj02(bounds))
                }
                position != null -> {
                    // An explicit positive height wins; otherwise it is derived from the bitmap's
                    // aspect ratio, e.g. width 100 with a 200x100 bitmap gives 100 * (100 / 200) =
                    // 50. An image given only by resource id yields 0 here.
                    val height = when {
                        options.height > 0f -> options.height
                        bitmap != null && bitmap.width > 0 -> options.width * (bitmap.height.toFloat() / bitmap.width.toFloat())
                        else -> 0f
                    }
                    // With no positive height, the two-argument position call is used, which takes
                    // only the width.
                    if (height > 0f) {
                        target.position(MapUtils.amap_wgs84_gcj02(position), options.width, height)
                    } else {
                        target.position(MapUtils.amap_wgs84_gcj02(position), options.width)
                    }
                }
            }
        }
        val overlay = aMap.addGroundOverlay(overlayOptions) ?: return null
        return AMapGroundOverlayImpl(overlay, options.key)
    }

    /**
     * Converts the neutral marker options, attaches options.tag as the marker's object and wraps
     * the marker with options.key; returns null when AMap returns no marker.
     */
    override fun addMarker(options: MapMarkerOptions): IMarker? {
        val markerOptions = MarkerOptions().also { target ->
            target.position(MapUtils.amap_wgs84_gcj02(options.position))
            target.title(options.title)
            target.snippet(options.snippet)
            target.anchor(options.anchorU, options.anchorV)
            target.zIndex(options.zIndex)
            target.draggable(options.isDraggable)
            target.visible(options.isVisible)
            target.rotateAngle(options.rotation)
            target.alpha(options.alpha)
            target.setFlat(options.isFlat)

            val customView = options.customView
            val iconBitmap = options.iconBitmap
            val iconResId = options.iconResId
            // Icon precedence is custom view, then bitmap, then resource id; with none of them
            // set, no icon is passed.
            when {
                customView != null -> target.icon(customView)
                iconBitmap != null -> target.icon(BitmapDescriptorFactory.fromBitmap(iconBitmap))
                iconResId != null -> target.icon(BitmapDescriptorFactory.fromResource(iconResId))
            }
        }
        val marker = aMap.addMarker(markerOptions) ?: return null
        marker.setObject(options.tag)
        return AMapMarkerImpl(marker, options.key)
    }

    /**
     * Points and holes pass through the same conversion as markers. All entries of holes go into
     * one PolygonHoleOptions, so they form a single hole, and an empty list adds none. The tag is
     * set on the wrapper rather than on the AMap polygon, and no key is passed to it.
     */
    override fun addPolygon(options: MapPolygonOptions): IPolygon? {
        val polygonOptions = PolygonOptions()
        polygonOptions.addAll(options.points.map { MapUtils.amap_wgs84_gcj02(it) })
        if (options.holes.isNotEmpty()) {
            val holeOptions = options.holes.map { MapUtils.amap_wgs84_gcj02(it) }
            polygonOptions.addHoles(PolygonHoleOptions().addAll(holeOptions))
        }
        polygonOptions.fillColor(options.fillColor)
        polygonOptions.strokeColor(options.strokeColor)
        polygonOptions.strokeWidth(options.strokeWidth)
        polygonOptions.zIndex(options.zIndex)
        polygonOptions.visible(options.isVisible)
        val polygon = aMap.addPolygon(polygonOptions) ?: return null
        return AMapPolygonImpl(polygon).also { it.setTag(options.tag) }
    }

    override fun addPolyline(options: MapPolylineOptions): IPolyline? {
        val polylineOptions = PolylineOptions().also { target ->
            target.addAll(options.points.map { MapUtils.amap_wgs84_gcj02(it) })
            when {
                // Non-empty spans switch the line to one color value per span, taken from toColor,
                // and options.color is then ignored.
                options.spans.isNotEmpty() -> target.colorValues(options.spans.map { it.toColor })
                else -> target.color(options.color)
            }
            target.width(options.width)
            target.zIndex(options.zIndex)
            target.visible(options.isVisible)
            target.geodesic(options.isGeodesic)
            // Only ROUND is mapped; any other joint type leaves AMap's line join setting
            // untouched.
            if (options.jointType == MapJointType.ROUND) {
                target.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
            }
        }
        val polyline = aMap.addPolyline(polylineOptions) ?: return null
        return AMapPolylineImpl(polyline, options.key)
    }

    /**
     * Fits the camera to bounds with animation. When mapPadding is set, each side gets its own
     * stored padding plus padding, e.g. a stored left of 20 and padding 10 give 30 on the left;
     * without it, the same padding is used on all sides.
     */
    override fun animateCamera(bounds: LatLngBounds, padding: Int, duration: Int, callback: IMap.CancelableCallback?) {
        val update = if (mapPadding != null) {
            val paddingRect = mapPadding!!
            CameraUpdateFactory.newLatLngBoundsRect(
                MapUtils.amap_wgs84_gcj02(bounds),
                paddingRect.left + padding,
                paddingRect.right + padding,
                paddingRect.top + padding,
                paddingRect.bottom + padding
            )
        } else {
            CameraUpdateFactory.newLatLngBounds(MapUtils.amap_wgs84_gcj02(bounds), padding)
        }
        // A null callback stays null; otherwise AMap's finish and cancel events are forwarded to
        // the caller's callback.
        val aMapCallback = callback?.let { cb ->
            object : AMap.CancelableCallback {
                override fun onFinish() {
                    cb.onFinish()
                }

                override fun onCancel() {
                    cb.onCancel()
                }
            }
        }
        aMap.animateCamera(update, duration, aMapCallback)
    }

    override fun clear() {
        aMap.clear()
    }

    /**
     * The projection result is passed back through amap_gcj02_wgs84 so it matches what
     * toScreenLocation accepts.
     */
    override fun fromScreenLocation(point: Point): LatLng {
        val gcj02 = aMap.projection.fromScreenLocation(point)
        return MapUtils.amap_gcj02_wgs84(gcj02)
    }

    /**
     * Rebuilds the camera position as the interface's CameraPosition type; only the target is
     * converted, while zoom, tilt and bearing are copied unchanged.
     */
    override fun getCameraPosition(): CameraPosition {
        val pos = aMap.cameraPosition
        val target = MapUtils.amap_gcj02_wgs84(pos.target)
        return CameraPosition(target, pos.zoom, pos.tilt, pos.bearing)
    }

    /**
     * Only satellite maps back; every other AMap type is reported as normal, and a map set to
     * HYBRID reads back as SATELLITE.
     */
    override fun getMapType(): MapType {
        return when (aMap.mapType) {
            AMap.MAP_TYPE_SATELLITE -> MapType.MAP_TYPE_SATELLITE
            else -> MapType.MAP_TYPE_NORMAL
        }
    }

    override fun isAdvancedMarkersAvailable(): Boolean = false

    /**
     * Uses the same padding rules as the bounds overload of animateCamera, applied without
     * animation.
     */
    override fun moveCamera(bounds: LatLngBounds, padding: Int) {
        val update = if (mapPadding != null) {
            val paddingRect = mapPadding!!
            CameraUpdateFactory.newLatLngBoundsRect(
                MapUtils.amap_wgs84_gcj02(bounds),
                paddingRect.left + padding,
                paddingRect.right + padding,
                paddingRect.top + padding,
                paddingRect.bottom + padding
            )
        } else {
            CameraUpdateFactory.newLatLngBounds(MapUtils.amap_wgs84_gcj02(bounds), padding)
        }
        aMap.moveCamera(update)
    }

    /**
     * Only stored; the padding is not applied to the map itself and affects only the two
     * bounds-based camera moves.
     */
    override fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mapPadding = Rect(left, top, right, bottom)
    }

    /**
     * Chooses by ordinal, so reordering the MapStyleType constants changes which style each type
     * gets. The result is applyAmapCustomStyle's, false when the style assets could not be loaded;
     * the label setting is changed first either way.
     */
    override fun setMapStyle(type: MapStyleType): Boolean {
        // The second style type shows labels with its own style; all others use the default style.
        return when (type.ordinal) {
            0 -> {
                aMap.showMapText(false)
                applyAmapCustomStyle("gmapstyle")
            }
            1 -> {
                aMap.showMapText(true)
                applyAmapCustomStyle("gmapstyle2")
            }
            else -> {
                aMap.showMapText(false)
                applyAmapCustomStyle("gmapstyle")
            }
        }
    }

    /**
     * Satellite and hybrid both become AMap satellite with the stored custom style disabled; every
     * other type becomes normal with it re-enabled. The stored options object itself is mutated,
     * and the style is left alone when none was stored.
     */
    override fun setMapType(type: MapType) {
        when (type) {
            MapType.MAP_TYPE_SATELLITE, MapType.MAP_TYPE_HYBRID -> {
                aMap.mapType = AMap.MAP_TYPE_SATELLITE
                mapStyleOptions?.let {
                    it.setEnable(false)
                    aMap.setCustomMapStyle(it)
                }
            }
            else -> {
                aMap.mapType = AMap.MAP_TYPE_NORMAL
                mapStyleOptions?.let {
                    it.setEnable(true)
                    aMap.setCustomMapStyle(it)
                }
            }
        }
    }

    override fun setMaxZoomPreference(zoom: Float) {
        aMap.setMaxZoomLevel(zoom)
    }

    override fun setMinZoomPreference(zoom: Float) {
        aMap.setMinZoomLevel(zoom)
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        aMap.isMyLocationEnabled = enabled
    }

    /**
     * A single AMap listener serves both callbacks and drops the position arguments; passing null
     * for both removes it.
     */
    override fun setOnCameraChangeListener(onCameraMove: IMap.OnCameraMoveListener?, onCameraIdle: IMap.OnCameraIdleListener?) {
        if (onCameraMove != null || onCameraIdle != null) {
            aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(position: com.amap.api.maps.model.CameraPosition?) {
                    onCameraMove?.onCameraMove()
                }

                override fun onCameraChangeFinish(position: com.amap.api.maps.model.CameraPosition?) {
                    onCameraIdle?.onCameraIdle()
                }
            })
        } else {
            aMap.setOnCameraChangeListener(null)
        }
    }

    override fun setOnMapClickListener(listener: IMap.OnMapClickListener?) {
        if (listener == null) {
            aMap.setOnMapClickListener(null)
        } else {
            aMap.setOnMapClickListener { point -> listener.onMapClick(MapUtils.amap_gcj02_wgs84(point)) }
        }
    }

    /**
     * One-shot: the AMap listener removes itself before calling the callback, so a callback that
     * registers a new listener is not cleared by this one.
     */
    override fun setOnMapLoadedCallback(callback: IMap.OnMapLoadedCallback?) {
        if (callback == null) {
            aMap.setOnMapLoadedListener(null)
        } else {
            aMap.setOnMapLoadedListener {
                aMap.setOnMapLoadedListener(null)
                callback.onMapLoaded()
            }
        }
    }

    override fun setOnMarkerClickListener(listener: IMap.OnMarkerClickListener?) {
        if (listener == null) {
            aMap.setOnMarkerClickListener(null)
        } else {
            // The caller receives the AMap marker id, not the key given to addMarker, and the
            // caller's result is returned to AMap.
            aMap.setOnMarkerClickListener { marker -> listener.onMarkerClick(marker.id) }
        }
    }

    /**
     * Compass, my-location button and zoom controls are always turned off, whatever the arguments.
     */
    override fun setUiSettings(zoomGestures: Boolean, scrollGestures: Boolean, tiltGestures: Boolean, rotateGestures: Boolean) {
        val settings = aMap.uiSettings
        settings.isZoomGesturesEnabled = zoomGestures
        settings.isScrollGesturesEnabled = scrollGestures
        settings.isTiltGesturesEnabled = tiltGestures
        settings.isRotateGesturesEnabled = rotateGestures
        settings.isCompassEnabled = false
        settings.isMyLocationButtonEnabled = false
        settings.isZoomControlsEnabled = false
    }

    /**
     * Only the single-argument screenshot callback forwards the bitmap, which may be null; the
     * overload with a status does nothing.
     */
    override fun snapshot(callback: IMap.SnapshotReadyCallback) {
        aMap.getMapScreenShot(object : AMap.OnMapScreenShotListener {
            override fun onMapScreenShot(bitmap: Bitmap?) {
                callback.onSnapshotReady(bitmap)
            }

            override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
            }
        })
    }

    /**
     * The input is converted with amap_wgs84_gcj02 before projection, the mirror of
     * fromScreenLocation.
     */
    override fun toScreenLocation(lng: LatLng): Point {
        return aMap.projection.toScreenLocation(MapUtils.amap_wgs84_gcj02(lng))
    }

    override fun moveCamera(lng: LatLng) {
        val update = CameraUpdateFactory.newLatLng(MapUtils.amap_wgs84_gcj02(lng))
        aMap.moveCamera(update)
    }

    /**
     * Only the target is converted; zoom, tilt and bearing are passed to the AMap builder
     * unchanged.
     */
    override fun moveCamera(position: CameraPosition) {
        val cameraPosition = com.amap.api.maps.model.CameraPosition.builder()
            .target(MapUtils.amap_wgs84_gcj02(position.target))
            .zoom(position.zoom)
            .tilt(position.tilt)
            .bearing(position.bearing)
            .build()
        val update = CameraUpdateFactory.newCameraPosition(cameraPosition)
        aMap.moveCamera(update)
    }

    /**
     * Builds the same AMap camera position as moveCamera(CameraPosition) and animates to it,
     * forwarding finish and cancel to callback when one is given.
     */
    override fun animateCamera(position: CameraPosition, duration: Int, callback: IMap.CancelableCallback?) {
        val cameraPosition = com.amap.api.maps.model.CameraPosition.builder()
            .target(MapUtils.amap_wgs84_gcj02(position.target))
            .zoom(position.zoom)
            .tilt(position.tilt)
            .bearing(position.bearing)
            .build()
        val update = CameraUpdateFactory.newCameraPosition(cameraPosition)
        val aMapCallback = callback?.let { cb ->
            object : AMap.CancelableCallback {
                override fun onFinish() {
                    cb.onFinish()
                }

                override fun onCancel() {
                    cb.onCancel()
                }
            }
        }
        aMap.animateCamera(update, duration, aMapCallback)
    }

    override fun moveCamera(lng: LatLng, zoom: Float) {
        val update = CameraUpdateFactory.newLatLngZoom(MapUtils.amap_wgs84_gcj02(lng), zoom)
        aMap.moveCamera(update)
    }

    /**
     * Works like moveCamera(LatLng, Float) but animates over duration, with the same callback
     * adapter as the other animateCamera overloads.
     */
    override fun animateCamera(lng: LatLng, zoom: Float, duration: Int, callback: IMap.CancelableCallback?) {
        val update = CameraUpdateFactory.newLatLngZoom(MapUtils.amap_wgs84_gcj02(lng), zoom)
        val aMapCallback = callback?.let { cb ->
            object : AMap.CancelableCallback {
                override fun onFinish() {
                    cb.onFinish()
                }

                override fun onCancel() {
                    cb.onCancel()
                }
            }
        }
        aMap.animateCamera(update, duration, aMapCallback)
    }

    /**
     * Copies one asset to toPath, creating missing parent folders and overwriting any existing
     * file. Errors are printed and swallowed; a copy that fails after the file is created can
     * leave it empty, and applyAmapCustomStyleV2 then copies it again on its next call.
     */
    private fun saveMapStyle(context : Context,assetPath : String,toPath : String) {
        try {
            val file = File(toPath)
            file.parentFile?.let {
                it.mkdirs()
            }
            context.assets.open(assetPath).use { stream ->
                FileOutputStream(file).use { output ->
                    stream.copyTo(output)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
