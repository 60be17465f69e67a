/*
 * MyMap puts one map provider at a time behind the IMap and IMapView interfaces, places that
 * provider's view inside a container, and can swap to another provider while running. initMap
 * picks a provider and calls switchMap. switchMap tears down the old view, builds a new one with
 * MapFactory and brings it to the host's lifecycle state. When the new IMap arrives, it reapplies
 * the cached camera, gestures, style, type, padding and listeners, then re-adds every stored
 * overlay. Markers, polylines, polygons and ground overlays are tracked by MyMap's own positive
 * int ids. Each is kept both as options, which survive a switch, and as live provider objects,
 * which belong to the current map only. The handle classes (MapMarker and the others) carry only
 * that id and call the internal getters and setters here, and those setters update both copies.
 */
package com.lanrania.base.widgets.map2

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.lanrania.base.widgets.map2.core.IGroundOverlay
import com.lanrania.base.widgets.map2.core.IMap
import com.lanrania.base.widgets.map2.core.IMapView
import com.lanrania.base.widgets.map2.core.IMarker
import com.lanrania.base.widgets.map2.core.IPolygon
import com.lanrania.base.widgets.map2.core.IPolyline
import com.lanrania.base.widgets.map2.core.MapFactory
import com.lanrania.base.widgets.map2.model.MapGroundOverlay
import com.lanrania.base.widgets.map2.model.MapMarker
import com.lanrania.base.widgets.map2.model.MapPolygon
import com.lanrania.base.widgets.map2.model.MapPolyline
import com.lanrania.base.widgets.map2.model.MapStyleSpan
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AppConfig
import unnamed.AppPrefs

/**
 * container is nullable: switchMap returns at once when it is null, and onDestroy sets it to null,
 * so no map view is built after destruction.
 */
class MyMap @JvmOverloads constructor(
    private var container: MapContentView? = null,
    val mapId: String? = null
) {
    /**
     * The provider that was last asked for. It is set at the start of each switch, before the new
     * map exists, so it can differ from the live map's providerType for a while.
     */
    private var currentProviderType: MapProviderType = MapProviderType.AUTO

    private var currentMapView: IMapView? = null
    /**
     * Null from the start of a switch until that switch's getMapAsync callback runs, and after
     * onDestroy. During that window most forwarding methods do nothing or return fixed defaults.
     */
    private var currentMap: IMap? = null
        private set
    /**
     * Only one ready callback is held. A second getMapAsync before the map is ready replaces the
     * first. The callback is not cleared by a switch, so it fires on whichever map becomes ready
     * next.
     */
    private var pendingMapReadyCallback: MyMap.OnMapReadyCallback? = null
    private var pendingMapLoadedCallback: MyMap.OnMapLoadedCallback? = null
    private var onMarkerClickListener: MyMap.OnMarkerClickListener? = null
    private var onMapClickListener: MyMap.OnMapClickListener? = null
    private var onCameraMoveListener: MyMap.OnCameraMoveListener? = null
    private var onCameraIdleListener: MyMap.OnCameraIdleListener? = null
    /**
     * These flags record which host lifecycle calls have happened. switchMap uses them to bring a
     * newly created map view to the same state, and the guards in onCreate, onStart and the others
     * use them to ignore repeated calls.
     */
    private var isCreated = false
    private var isStarted = false
    private var isResumed = false
    private var savedInstanceState: Bundle? = null

    /**
     * These options maps are the lasting record of overlays, keyed by MyMap's int ids.
     * restoreOverlays replays them onto every new map, and the setters below write into them so
     * that changes survive a provider switch.
     */
    private val markerOptionsMap = SparseArray<MapMarkerOptions>()//rebuild
    private val groundOverlayOptionsMap = SparseArray<MapGroundOverlayOptions>()//rebuild
    private val polylineOptionsMap = SparseArray<MapPolylineOptions>()//rebuild
    private val polygonOptionsMap = SparseArray<MapPolygonOptions>()//rebuild

    /**
     * Live provider objects for the current map only. restoreOverlays clears and refills them on
     * each switch.
     */
    private val activeMarkers = SparseArray<IMarker>()
    /**
     * Maps the provider marker's own string id to MyMap's int id. The click listener receives the
     * string, and this map turns it back into a MapMarker handle.
     */
    private val markerKeyMap = HashMap<String, Int>()
    private val activePolylines = SparseArray<IPolyline>()
    private val activePolygons = SparseArray<IPolygon>()
    private val activeGroundOverlays = SparseArray<IGroundOverlay>()
    /**
     * Set false on each switch and on destroy, and set true by the provider's loaded callback.
     * setOnMapLoadedCallback reads it to decide whether to fire at once.
     */
    private var isMapLoaded = false
    /**
     * Taken from the outgoing map before it is cleared, so the next map opens at the same view.
     */
    private var lastCameraPosition: CameraPosition? = null
    /**
     * Incremented on every switch and captured by that switch's async callback. A callback whose
     * captured value no longer matches is dropped. Example: a switch to GOOGLE_MAPS takes
     * generation 1, and a switch to AMAP before it is ready takes generation 2. When the first map
     * then arrives, its callback sees 1 != 2 and returns without touching state.
     */
    private var switchGeneration = 0L
    /**
     * Padding, location and gesture settings are cached here so the ready callback in switchMap
     * can apply them to each new map.
     */
    private var mapPaddingLeft = 0
    private var mapPaddingTop = 0
    private var mapPaddingRight = 0
    private var mapPaddingBottom = 0
    private var myLocationEnabled = false

    private var zoomGesturesEnabled = true
    private var scrollGesturesEnabled = true
    private var tiltGesturesEnabled = true
    private var rotateGesturesEnabled = true
    /**
     * MAP_TYPE_NONE and NoStyle mean "not set": the ready callback skips them, so the provider
     * keeps its own default type and style.
     */
    private var currentMapType: MapType = MapType.MAP_TYPE_NONE
    private var currentMapStyle: MapStyleType = MapStyleType.NoStyle

    /**
     * Goes through getProviderType, so it reflects the live map once one exists, and the requested
     * provider before that.
     */
    fun isAMap(): Boolean {
        return getProviderType() == MapProviderType.AMAP
    }


    @JvmOverloads
    fun initMap(savedInstanceState: Bundle? = null) {
        var isCn = false
        try {
            // isCn is true only when the stored K_IS_AMAP flag is set and the locale country is
            // CN. Any exception, such as prefs not being ready, leaves it false.
            isCn = AppPrefs.getInstance().getBoolean("K_IS_AMAP", false) && MapUtils.isLocaleCountryCN(container?.context)
        }catch (_: Throwable) {
        }
        // Non-domestic edition: AMAP when isCn, otherwise GOOGLE_MAPS. Domestic edition: always
        // AMAP, whatever the preference says.
        val mapProviderType = when {
            !AppConfig.isDomesticEdition -> //国际版
                if (isCn) {
                    MapProviderType.AMAP
                } else {
                    MapProviderType.GOOGLE_MAPS
                }
            else -> //国内版
                MapProviderType.AMAP
        }
        initMap(mapProviderType, savedInstanceState)
    }

    // Inside China AMap is always used; outside, the saved preference or the edition decides
    @JvmOverloads
    fun initMap(latitude: Double, longitude: Double, savedInstanceState: Bundle? = null) {
        val mapProviderType = if (MapUtils.outOfChina(latitude, longitude)) {
            var isAmap = false
            try {
                // Outside China, a failure to read the preference counts as false.
                isAmap = AppPrefs.getInstance().getBoolean("K_IS_AMAP", false)
            } catch (_: Throwable) {
            }
            if (!isAmap && !AppConfig.isDomesticEdition) {
                MapProviderType.GOOGLE_MAPS
            } else {
                MapProviderType.AMAP
            }
        } else {
            MapProviderType.AMAP
        }
        initMap(mapProviderType, savedInstanceState)
    }

    @JvmOverloads
    fun initMap(mapProviderType: MapProviderType, savedInstanceState: Bundle? = null) {
        // isCreated must be set before switchMap so that the new view receives onCreate with this
        // bundle.
        this.savedInstanceState = savedInstanceState
        isCreated = true
        switchMap(mapProviderType, savedInstanceState)
    }

    /**
     * Toggles providers. Any current type other than GOOGLE_MAPS, including AUTO, leads to
     * GOOGLE_MAPS. The stored bundle is passed along by default.
     */
    fun switchMap() {
        if (currentProviderType == MapProviderType.GOOGLE_MAPS) {
            switchMap(MapProviderType.AMAP)
        } else {
            switchMap(MapProviderType.GOOGLE_MAPS)
        }
    }

    /**
     * The order here matters: save the camera and detach the old map, destroy the old view, create
     * and attach the new view, replay the lifecycle, then wait for the async map.
     */
    fun switchMap(mapProviderType: MapProviderType, savedInstanceState: Bundle? = this.savedInstanceState) {
        // With no container, nothing changes at all: the generation, the provider type and the
        // flags are left as they were.
        val currentContainer = container ?: return
        val generation: Long
        this.savedInstanceState = savedInstanceState
        currentProviderType = mapProviderType
        isMapLoaded = false
        switchGeneration++
        generation = switchGeneration
        // The camera is read before clear(). The listeners are detached first so the outgoing map
        // cannot call back into MyMap while it is being cleared.
        currentMap?.let { map ->
            lastCameraPosition = map.getCameraPosition()
            map.setOnMarkerClickListener(null)
            map.setOnMapClickListener(null)
            map.setOnCameraChangeListener(null, null)
            map.setOnMapLoadedCallback(null)
            map.clear()
        }
        currentMap = null
        // The old view goes down in lifecycle order: onPause only if it was resumed, then onStop
        // and onDestroy. Its view is then removed from the container.
        currentMapView?.let { mapView ->
            if (isResumed) {
                mapView.onPause()
            }
            mapView.onStop()
            mapView.onDestroy()
            currentContainer.removeView(mapView.containerView)
        }
        val mapView = MapFactory.createMapView(currentContainer.context, mapProviderType, mapId)
        currentMapView = mapView
        currentContainer.addView(
            mapView.containerView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ),
        )
        // Replays create, start and resume in that order, as far as the host has got. A view
        // created before initMap or onCreate stays uncreated until onCreate arrives.
        if (isCreated) {
            mapView.onCreate(savedInstanceState)
        }
        if (isStarted) {
            mapView.onStart()
        }
        if (isResumed) {
            mapView.onResume()
        }
        mapView.getMapAsync { map ->

            if (generation != switchGeneration) {
                return@getMapAsync
            }
            /////////////////////////// - init
            currentMap = map
            // Stored settings are applied before the listeners are installed. Style and type are
            // applied only when they were set explicitly.
            lastCameraPosition?.let { map.moveCamera(it) }
            map.setUiSettings(
                zoomGesturesEnabled, scrollGesturesEnabled, tiltGesturesEnabled, rotateGesturesEnabled
            )
            map.setMyLocationEnabled(myLocationEnabled)
            if (currentMapStyle != MapStyleType.NoStyle) {
                map.setMapStyle(currentMapStyle)
            }
            if (currentMapType != MapType.MAP_TYPE_NONE) {
                map.setMapType(currentMapType)
            }
            map.setMapPadding(mapPaddingLeft, mapPaddingTop, mapPaddingRight, mapPaddingBottom)
            //设置点击事件
            map.setOnMarkerClickListener(IMap.OnMarkerClickListener { key ->
                val id = markerKeyMap[key] ?: return@OnMarkerClickListener false
                return@OnMarkerClickListener onMarkerClickListener?.onMarkerClick(MapMarker(id, this)) ?: false
            })
            map.setOnMapClickListener(IMap.OnMapClickListener { latLng ->
                onMapClickListener?.onMapClick(latLng)
            })
            // These provider listeners read the MyMap listener fields when an event fires, so the
            // public setters can swap listeners at any time without reinstalling them.
            map.setOnCameraChangeListener(
                IMap.OnCameraMoveListener{
                    onCameraMoveListener?.onCameraMove()
                },
                IMap.OnCameraIdleListener{
                    onCameraIdleListener?.onCameraIdle()
                })
            map.setOnMapLoadedCallback(
                IMap.OnMapLoadedCallback {
                    // Fires the pending loaded callback once and then drops it. Later loads only
                    // set the flag.
                    isMapLoaded = true
                    pendingMapLoadedCallback?.onMapLoaded()
                    pendingMapLoadedCallback = null
                }
            )
            // Overlays are restored before onMapReady, so the caller finds the earlier markers and
            // shapes already on the new map.
            restoreOverlays(map)
            pendingMapReadyCallback?.onMapReady(this)
            pendingMapReadyCallback = null
        }
    }

    /**
     * Runs the callback synchronously when a map is present. Otherwise it is stored and run at the
     * end of the next ready callback in switchMap.
     */
    fun getMapAsync(callback: MyMap.OnMapReadyCallback) {
        val map = currentMap
        if (map != null) {
            callback.onMapReady(this)
        } else {
            pendingMapReadyCallback = callback
        }
    }

    /**
     * Same pattern as the other cached setters: the value is stored for future maps and also
     * pushed to the live map if there is one.
     */
    fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mapPaddingLeft = left
        mapPaddingTop = top
        mapPaddingRight = right
        mapPaddingBottom = bottom
        currentMap?.setMapPadding(left, top, right, bottom)
    }

    fun fromScreenLocation(screenLocation: Point): LatLng {
        // With no map, the conversion returns the fixed fallback (0,0) instead of null, so callers
        // cannot tell a real result from "no map".
        return currentMap?.fromScreenLocation(screenLocation) ?: LatLng(0.0, 0.0)
    }

    fun toScreenLocation(location: LatLng): Point {
        return currentMap?.toScreenLocation(location) ?: Point(0, 0)
    }

    /**
     * The listener setters only store the listener. The provider-side listeners installed in
     * switchMap forward to whatever is stored at the time of the event.
     */
    fun setOnMapClickListener(listener: OnMapClickListener?) {
        onMapClickListener = listener
    }

    fun getCameraPosition(): CameraPosition {
        // With no map, a camera at 0,0 with zoom, tilt and bearing 0 is returned.
        return currentMap?.getCameraPosition() ?: CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
    }

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) {
        onCameraMoveListener = listener
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        onCameraIdleListener = listener
    }

    fun setOnCameraChangeListener(onCameraMoveListener:MyMap.OnCameraMoveListener?,
                                  onCameraIdleListener:MyMap.OnCameraIdleListener?) {
        this.onCameraMoveListener = onCameraMoveListener
        this.onCameraIdleListener = onCameraIdleListener
    }

    /**
     * Camera moves made while no map is present are dropped, not queued.
     */
    fun moveCamera(location: LatLng) {
        currentMap?.moveCamera(location)
    }

    fun moveCamera(location: LatLng, zoom: Float) {
        currentMap?.moveCamera(location, zoom)
    }

    fun moveCamera(position: CameraPosition) {
        currentMap?.moveCamera(position)
    }

    fun moveCamera(bounds: LatLngBounds, padding: Int) {
        currentMap?.moveCamera(bounds, padding)
    }

    @JvmOverloads
    fun animateCamera(location: LatLng, zoom: Float, duration: Int, callback: CancelableCallback? = null) {
        currentMap?.animateCamera(location, zoom, duration, callback)
    }

    @JvmOverloads
    fun animateCamera(position: CameraPosition, duration: Int, callback: CancelableCallback? = null) {
        currentMap?.animateCamera(position, duration, callback)
    }

    @JvmOverloads
    fun animateCamera(bounds: LatLngBounds, padding: Int, duration: Int, callback: CancelableCallback? = null) {
        currentMap?.animateCamera(bounds, padding, duration, callback)
    }

    /**
     * Zoom limits are not cached, so switchMap does not apply them to a new map.
     */
    fun setMaxZoomPreference(maxZoom: Float) {
        currentMap?.setMaxZoomPreference(maxZoom)
    }

    fun setMinZoomPreference(minZoom: Float) {
        currentMap?.setMinZoomPreference(minZoom)
    }

    fun setUiSettings(
        zoomGesturesEnabled: Boolean = true,
        scrollGesturesEnabled: Boolean = true,
        tiltGesturesEnabled: Boolean = true,
        rotateGesturesEnabled: Boolean = true,
    ) {
        this.zoomGesturesEnabled = zoomGesturesEnabled
        this.scrollGesturesEnabled = scrollGesturesEnabled
        this.tiltGesturesEnabled = tiltGesturesEnabled
        this.rotateGesturesEnabled = rotateGesturesEnabled
        // Uses the parameters rather than the fields; after the four assignments above they hold
        // the same values.
        currentMap?.setUiSettings(
            zoomGesturesEnabled,
            scrollGesturesEnabled,
            tiltGesturesEnabled,
            rotateGesturesEnabled,
        )
    }

    fun setMapType(mapType: MapType) {
        currentMapType = mapType
        currentMap?.setMapType(mapType)
    }

    fun getMapType(): MapType {
        // Prefers the live map's answer and falls back to the cached type when there is no map.
        return currentMap?.getMapType() ?: currentMapType
    }

    fun setMyLocationEnabled(enabled: Boolean) {
        myLocationEnabled = enabled
        currentMap?.setMyLocationEnabled(enabled)
    }

    fun setMapStyle(style: MapStyleType): Boolean {
        currentMapStyle = style
        // With no map, the style is only cached and the call returns true. It is applied when the
        // next map becomes ready.
        return currentMap?.setMapStyle(style) ?: true
    }

    fun snapshot(callback: SnapshotReadyCallback) {
        // With no map, the snapshot callback is never invoked.
        currentMap?.snapshot(callback)
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        onMarkerClickListener = listener
    }

    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback?) {
        // null cancels any pending callback. If the map has already loaded, the callback runs at
        // once and is not stored. Otherwise it replaces any earlier pending one.
        if (callback == null) {
            pendingMapLoadedCallback = null
        } else if (isMapLoaded) {
            callback.onMapLoaded()
        } else {
            pendingMapLoadedCallback = callback
        }
    }

    fun getCurrentMapView(): IMapView? = currentMapView

    fun getCurrentMap(): IMap? = currentMap

    val rawMap: Any? get() = currentMap?.rawMap

    /**
     * getProviderType reports the live map's provider when there is one. getCurrentProviderType
     * always reports the requested one.
     */
    fun getProviderType(): MapProviderType = currentMap?.providerType ?: currentProviderType

    fun getCurrentProviderType(): MapProviderType = currentProviderType

    fun isAdvancedMarkersAvailable(): Boolean = currentMap?.isAdvancedMarkersAvailable() ?: false

    fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle method first updates its flag and then forwards to the current view, if
        // any. A call made before any view exists is still recorded, and switchMap replays it
        // later.
        if (isCreated) return
        this.savedInstanceState = savedInstanceState
        isCreated = true
        currentMapView?.onCreate(savedInstanceState)
    }

    fun onStart() {
        if (isStarted) return
        isStarted = true
        currentMapView?.onStart()
    }

    fun onResume() {
        if (isResumed) return
        isResumed = true
        currentMapView?.onResume()
    }

    fun onPause() {
        if (!isResumed) return
        isResumed = false
        currentMapView?.onPause()
    }

    fun onStop() {
        if (!isStarted) return
        isStarted = false
        currentMapView?.onStop()
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Only forwarded. The bundle that switchMap reuses is the one passed to initMap or
        // onCreate.
        currentMapView?.onSaveInstanceState(outState)
    }

    fun onLowMemory() {
        currentMapView?.onLowMemory()
    }

    /**
     * Full teardown: listeners are detached before clear, the view is destroyed, and the container
     * is released so no later switch can rebuild anything. Unlike clear(), the id counters are not
     * reset here.
     */
    fun onDestroy() {
        isResumed = false
        isStarted = false
        isCreated = false
        isMapLoaded = false
        currentMap?.let { map ->
            map.setOnMarkerClickListener(null)
            map.setOnMapClickListener(null)
            map.setOnCameraChangeListener(null, null)
            map.setOnMapLoadedCallback(null)
            map.clear()
        }
        currentMapView?.onDestroy()
        currentMapView = null
        currentMap = null
        container = null
        markerOptionsMap.clear()
        polylineOptionsMap.clear()
        groundOverlayOptionsMap.clear()
        polygonOptionsMap.clear()
        activeMarkers.clear()
        markerKeyMap.clear()
        activePolylines.clear()
        activePolygons.clear()
        activeGroundOverlays.clear()
        pendingMapReadyCallback = null
        pendingMapLoadedCallback = null
        onMarkerClickListener = null
        onMapClickListener = null
        onCameraMoveListener = null
        onCameraIdleListener = null
    }

    fun checkMap() {
        // This check runs only once a map is present, so it never starts the first map.
        if (this.currentMap == null) {
            return
        }
        // Works out the wanted provider by the same rule as the no-argument initMap. An exception
        // means GOOGLE_MAPS, and the domestic edition overrides the result to AMAP. Example:
        // domestic edition with GOOGLE_MAPS showing gives AMAP, which differs, so switchMap()
        // toggles to AMAP.
        val providerType = try {
            if (AppPrefs.getInstance().getBoolean("K_IS_AMAP", false)
                && MapUtils.isLocaleCountryCN(container?.context)
            ) //中国-> 高德
                MapProviderType.AMAP
            else MapProviderType.GOOGLE_MAPS
        }catch (_: Throwable){
            MapProviderType.GOOGLE_MAPS
        }.let {
            if (AppConfig.isDomesticEdition) //国内版只有高德
                MapProviderType.AMAP
            else it
        }
        if (this.currentProviderType != providerType) {
            switchMap()
        }
    }


    interface OnCameraIdleListener: IMap.OnCameraIdleListener

    interface OnCameraMoveListener: IMap.OnCameraMoveListener

    interface OnMapClickListener: IMap.OnMapClickListener

    /**
     * The Boolean result is handed back to the provider's click listener unchanged.
     */
    interface OnMarkerClickListener {
        fun onMarkerClick(marker: MapMarker): Boolean
    }

    interface OnMapLoadedCallback: IMap.OnMapLoadedCallback
    /**
     * Receives the MyMap wrapper, not the provider map. rawMap and getCurrentMap give access to
     * the provider map.
     */
    interface OnMapReadyCallback {
        fun onMapReady(map: MyMap)
    }

    interface CancelableCallback: IMap.CancelableCallback

    interface SnapshotReadyCallback: IMap.SnapshotReadyCallback
   
    /**
     * Counters start at 1. Every accessor below treats a null, zero or negative key as "no
     * overlay" and does nothing.
     */
    private val nextMarkId = AtomicInteger(1)
    private val nextGroundOverlayId = AtomicInteger(1)
    private val nextPolylineId = AtomicInteger(1)
    private val nextPolygonId = AtomicInteger(1)

    /**
     * Claims a number with compareAndSet, then skips numbers that already have stored options,
     * such as a caller-chosen key. Example: options hold keys 1 and 3 and the counter is at 2. The
     * first call returns 2; the next call claims 3, finds it taken, loops and returns 4.
     */
    private fun nextMarkKey(): Int {
        do {
            val next = nextMarkId.get()
            if (nextMarkId.compareAndSet(next, next + 1)) {
                if (markerOptionsMap.indexOfKey(next) < 0) {
                    return next
                }
            }
        }while (true)
    }

    private fun nextGroundOverlayKey(): Int {
        do {
            val next = nextGroundOverlayId.get()
            if (nextGroundOverlayId.compareAndSet(next, next + 1)) {
                if (groundOverlayOptionsMap.indexOfKey(next) < 0) {
                    return next
                }
            }
        }while (true)
    }
    private fun nextPolylineKey(): Int {
        do {
            val next = nextPolylineId.get()
            if (nextPolylineId.compareAndSet(next, next + 1)) {
                if (polylineOptionsMap.indexOfKey(next)  < 0) {
                    return next
                }
            }
        }while (true)
    }
    private fun nextPolygonKey(): Int {
        do {
            val next = nextPolygonId.get()
            if (nextPolygonId.compareAndSet(next, next + 1)) {
                if (polygonOptionsMap.indexOfKey(next)  < 0) {
                    return next
                }
            }
        }while (true)
    }

    private fun restoreOverlays(map: IMap) {
        // Live entries from the old map are dropped first. Their provider objects were already
        // cleared with that map.
        activeMarkers.clear()
        markerKeyMap.clear()
        activePolylines.clear()
        activePolygons.clear()
        activeGroundOverlays.clear()

        val markersCount = markerOptionsMap.size()
        for (i in 0 until markersCount) {
            val id = markerOptionsMap.keyAt(i)
            val options = markerOptionsMap.valueAt(i)
            // If the provider returns null, the options entry is kept but gets no live object, so
            // the getters fall back to the options. markerKeyMap is refilled with the new
            // provider's string ids.
            map.addMarker(options)?.let {
                activeMarkers.put(id, it)
                markerKeyMap.put(it.id, id)
            }
        }
        val polylinesCount = polylineOptionsMap.size()
        for (i in 0 until polylinesCount) {
            val id = polylineOptionsMap.keyAt(i)
            val options = polylineOptionsMap.valueAt(i)
            map.addPolyline(options)?.let { activePolylines.put(id, it) }
        }
        val polygonsCount = polygonOptionsMap.size()
        for (i in 0 until polygonsCount) {
            val id = polygonOptionsMap.keyAt(i)
            val options = polygonOptionsMap.valueAt(i)
            map.addPolygon(options)?.let { activePolygons.put(id, it) }
        }
        val overlaysCount = groundOverlayOptionsMap.size()
        for (i in 0 until overlaysCount) {
            val id = groundOverlayOptionsMap.keyAt(i)
            val options = groundOverlayOptionsMap.valueAt(i)
            map.addGroundOverlay(options)?.let { activeGroundOverlays.put(id, it) }
        }

    }

    fun addMarker(markerOptions: MapMarkerOptions?): MapMarker? {
        if (markerOptions == null) return null
        // A positive caller key that is still free is kept. Otherwise a fresh key is drawn. The
        // chosen id is written back into the caller's options object.
        val id = if (markerOptions.key > 0  && markerOptionsMap.indexOfKey(markerOptions.key) < 0)
            markerOptions.key else nextMarkKey()
        markerOptions.key = id
        val currentMap =currentMap
        // With no live map, this returns null and stores nothing. The drawn key is still used up
        // and stays written on the options object.
        if (currentMap != null) {
            currentMap.addMarker(markerOptions)?.let { marker ->
                markerOptionsMap.put(id, markerOptions)
                activeMarkers.put(id, marker)
                markerKeyMap[marker.id] = id
                return  MapMarker(id , this)
            }
        }
        return null
    }


    fun addPolyline(polylineOptions: MapPolylineOptions?): MapPolyline? {
        if (polylineOptions == null) return null
        // Same key rule and no-map behaviour as addMarker. Options are stored only after the
        // provider accepts the polyline.
        val id = if (polylineOptions.key > 0 && polylineOptionsMap.indexOfKey(polylineOptions.key) < 0)
            polylineOptions.key else nextPolylineKey()
        polylineOptions.key = id
        val currentMap = currentMap
        if (currentMap != null) {
            currentMap.addPolyline(polylineOptions)?.let {polyline ->
                polylineOptionsMap.put(id, polylineOptions)
                activePolylines.put(id, polyline)
                return MapPolyline(id, this)
            }
        }
        return null
    }

    fun addPolygon(polygonOptions: MapPolygonOptions?) : MapPolygon? {
        if (polygonOptions == null) return null
        // Same key rule as addMarker. Stored only when a live map returns a polygon.
        val id = if (polygonOptions.key > 0  && polygonOptionsMap.indexOfKey(polygonOptions.key) < 0)
            polygonOptions.key else nextPolygonKey()
        polygonOptions.key = id
        currentMap?.let { map ->
          map.addPolygon(polygonOptions)?.let { polygon ->
              polygonOptionsMap.put(id, polygonOptions)
              activePolygons.put(id, polygon)
              return MapPolygon(id, this)
          }
        }
        return null
    }

    fun addGroundOverlay(groundOverlayOptions: MapGroundOverlayOptions?): MapGroundOverlay? {
        if (groundOverlayOptions == null) return null
        val id = if (groundOverlayOptions.key > 0  && groundOverlayOptionsMap.indexOfKey(groundOverlayOptions.key) < 0)
            groundOverlayOptions.key else nextGroundOverlayKey()
        groundOverlayOptions.key = id
        // Inside run, this is the IMap, so the handle is built with this@MyMap.
        currentMap?.run {
           addGroundOverlay(groundOverlayOptions)?.let {groundOverlay ->
               groundOverlayOptionsMap.put(id, groundOverlayOptions)
               activeGroundOverlays.put(id, groundOverlay)
               return MapGroundOverlay(id, this@MyMap)
           }
        }
        return null
    }

    /**
     * The live object is preferred and the stored options are used as a fallback. An unknown id
     * gives an empty list.
     */
    internal fun getPolylinePoints(id:Int?): List<LatLng> {
        if (id != null && id > 0) {
            return activePolylines[id]?.points ?: polylineOptionsMap[id]?.points ?: emptyList()
        }
        return emptyList()
    }

    internal fun getPolylinePoints(polyline: MapPolyline?): List<LatLng> {
        return getPolylinePoints(polyline?.key)
    }

    internal fun getPolylineSpans(id:Int?): List<MapStyleSpan> {
        if (id != null && id > 0) {
            // Spans are read only from the options, since the live polyline is only ever written
            // with setSpans.
            return polylineOptionsMap[id]?.spans ?: emptyList()
        }
        return emptyList()
    }

    internal fun getPolylineSpans(polyline: MapPolyline?): List<MapStyleSpan> {
        return getPolylineSpans(polyline?.key)
    }

    internal fun getMarkerPosition(key: Int?): LatLng {
        if (key != null && key > 0) {
            // An unknown or non-positive key gives (0,0), not null.
            return activeMarkers[key]?.position ?: markerOptionsMap[key]?.position ?: LatLng(0.0, 0.0)
        }
        return LatLng(0.0,0.0)
    }

    internal fun getMarkerPosition(marker: MapMarker?): LatLng {
        return getMarkerPosition(marker?.key)
    }

    internal fun getMarkerTag(key: Int?): Any? {
        if (key != null && key > 0) {
            // Null both when the tag is null and when the marker is unknown.
            return activeMarkers[key]?.tag ?: markerOptionsMap[key]?.tag
        }
        return null
    }

    internal fun getMarkerTag(marker: MapMarker?): Any? {
        return getMarkerTag(marker?.key)
    }

    internal fun isMarkerVisible(key: Int?): Boolean {
        if (key != null && key > 0) {
            // Unknown ids report false, the same as an invisible overlay.
            return activeMarkers[key]?.isVisible ?: markerOptionsMap[key]?.isVisible ?: false
        }
        return false
    }

    internal fun isMarkerVisible(marker: MapMarker?): Boolean {
        return isMarkerVisible(marker?.key)
    }

    internal fun isPolylineVisible(key: Int?): Boolean {
        if (key != null && key > 0) {
            return activePolylines[key]?.isVisible ?: polylineOptionsMap[key]?.isVisible ?: false
        }
        return  false
    }

    internal fun isPolylineVisible(polyline: MapPolyline?): Boolean {
        return isPolylineVisible(polyline?.key)
    }

    internal fun isPolygonVisible(key:Int?): Boolean {
        if (key != null && key > 0) {
            return activePolygons[key]?.isVisible ?: polygonOptionsMap[key]?.isVisible ?: false
        }
        return false
    }

    internal fun isPolygonVisible(polygon: MapPolygon?): Boolean {
        return isPolygonVisible(polygon?.key)
    }

    internal fun isGroundOverlayVisible(key: Int?): Boolean {
        if (key != null && key > 0) {
            return activeGroundOverlays[key]?.isVisible ?: groundOverlayOptionsMap[key]?.isVisible ?: false
        }
        return false
    }

    internal fun isGroundOverlayVisible(overlay: MapGroundOverlay?): Boolean {
        return isGroundOverlayVisible(overlay?.key)
    }

    internal fun removeMarker(key: Int?)  {
        if (key != null && key > 0) {
            // Removing the options stops the marker from being restored on the next switch. The
            // string-id mapping is dropped before the provider marker is removed.
            markerOptionsMap.remove(key)
            activeMarkers[key]?.let {
                markerKeyMap.remove(it.id)
                it.remove()
            }
            activeMarkers.remove(key)
        }
    }

    internal fun removeMarker(marker: MapMarker?) {
        removeMarker(marker?.key)
    }

    internal fun removePolyline(key: Int?) {
        if (key != null && key > 0) {
            // Removes the options, then the provider object, then the live entry. Removing an id
            // that is not present changes nothing.
            polylineOptionsMap.remove(key)
            activePolylines[key]?.remove()
            activePolylines.remove(key)
        }
    }

    internal fun removePolyline(polyline: MapPolyline?) {
        removePolyline(polyline?.key)
    }

    internal fun removePolygon(key: Int?) {
        if (key != null && key > 0) {
            polygonOptionsMap.remove(key)
            activePolygons[key]?.remove()
            activePolygons.remove(key)
        }
    }

    internal fun removePolygon(polygon: MapPolygon?) {
        removePolygon(polygon?.key)
    }

    internal fun removeGroundOverlay(key: Int?) {
        if (key != null && key > 0) {
            groundOverlayOptionsMap.remove(key)
            activeGroundOverlays[key]?.remove()
            activeGroundOverlays.remove(key)
        }
    }

    internal fun removeGroundOverlay(overlay: MapGroundOverlay?) {
        removeGroundOverlay(overlay?.key)
    }

    internal fun setMarkerIcon(key: Int?, view: View, maxWidth:Int , maxHeight:Int)  {
        if (key != null && key > 0) {
            // Renders the view into a bitmap capped at the given size, then uses the bitmap
            // overload.
            setMarkerIcon(key, MapUtils.viewToBitmap(view, maxWidth, maxHeight))
        }
    }

    internal fun setMarkerIcon(marker: MapMarker?, view: View, maxWidth: Int, maxHeight: Int) {
        setMarkerIcon(marker?.key, view, maxWidth, maxHeight)
    }

    internal fun setMarkerIcon(key: Int?, view: View, padding:Int, maxWidth:Int , maxHeight:Int , scale:Float)  {
        if (key != null && key > 0) {
            setMarkerIcon(key, MapUtils.viewToBitmap(view, maxWidth, maxHeight, padding, scale))
        }
    }

    internal fun setMarkerIcon(marker: MapMarker?, view: View, padding: Int, maxWidth: Int, maxHeight: Int, scale: Float) {
        setMarkerIcon(marker?.key, view, padding, maxWidth, maxHeight, scale)
    }

    internal fun setMarkerIcon(key: Int?, bitmap:Bitmap)  {
        if (key != null && key > 0) {
            // The stored options switch to this bitmap, and customView and iconResId are cleared
            // so that a restore after a switch builds the icon from the bitmap.
            markerOptionsMap[key]?.run {
                this.iconBitmap = bitmap
                customView = null
                iconResId = null
            }
            activeMarkers[key]?.setIcon(bitmap)
        }
    }

    internal fun setMarkerIcon(marker: MapMarker?, bitmap: Bitmap) {
        setMarkerIcon(marker?.key, bitmap)
    }


    internal fun setMarkerIcon(key: Int?, view: View)  {
        if (key != null && key > 0) {
            setMarkerIcon(key, MapUtils.viewToBitmap(view))
        }
    }

    internal fun setMarkerIcon(marker: MapMarker?, view: View) {
        setMarkerIcon(marker?.key, view)
    }

    internal fun setMarkerIcon2(key: Int?, view: View)  {
        if (key != null && key > 0) {
            // If viewToBitmap2 returns null, the icon is left unchanged.
            MapUtils.viewToBitmap2(view)?.let { setMarkerIcon(key, it) }
        }
    }

    internal fun setMarkerIcon2(marker: MapMarker?, view: View) {
        setMarkerIcon2(marker?.key, view)
    }

    internal fun setMarkerPosition(key: Int?, position: LatLng) {
        if (key != null && key > 0) {
            // Options take the position through their position(...) method, while the live marker
            // takes it as a property.
            markerOptionsMap[key]?.position(position)
            activeMarkers[key]?.position = position
        }
    }

    internal fun setMarkerPosition(marker: MapMarker?, position: LatLng) {
        setMarkerPosition(marker?.key, position)
    }

    internal fun setMarkerTag(key: Int?, tag: Any?) {
        if (key != null && key > 0) {
            markerOptionsMap[key]?.tag = tag
            activeMarkers[key]?.tag = tag
        }
    }

    internal fun setMarkerTag(marker: MapMarker?, tag: Any?) {
        setMarkerTag(marker?.key, tag)
    }

    internal fun setMarkerVisible(key:Int? , visible: Boolean) {
        if (key != null && key > 0) {
            markerOptionsMap[key]?.isVisible = visible
            activeMarkers[key]?.isVisible = visible
        }
    }

    internal fun setMarkerVisible(marker: MapMarker?, visible: Boolean) {
        setMarkerVisible(marker?.key, visible)
    }

    internal fun setPolylinePoints(key: Int?, points: List<LatLng>) {
        if (key != null && key > 0) {
            // The new points are stored in the options as well, so the path drawn after a switch
            // is the updated one.
            polylineOptionsMap[key]?.points = points
            activePolylines[key]?.points = points
        }
    }

    internal fun setPolylinePoints(polyline: MapPolyline?, points: List<LatLng>) {
        setPolylinePoints(polyline?.key, points)
    }

    internal fun setPolylineSpans(key: Int?, spans: List<MapStyleSpan>) {
        if (key != null && key > 0) {
            polylineOptionsMap[key]?.spans = spans
            // Spans are applied to the live polyline through setSpans and kept in the options for
            // restore.
            activePolylines[key]?.setSpans(spans)
        }
    }

    internal fun setPolylineSpans(polyline: MapPolyline?, spans: List<MapStyleSpan>) {
        setPolylineSpans(polyline?.key, spans)
    }

    internal fun setPolylineVisible(key: Int?, visible: Boolean) {
        if (key != null && key > 0) {
            polylineOptionsMap[key]?.isVisible = visible
            activePolylines[key]?.isVisible = visible
        }
    }

    internal fun setPolylineVisible(polyline: MapPolyline?, visible: Boolean) {
        setPolylineVisible(polyline?.key, visible)
    }

    internal fun setPolygonVisible(key: Int?, visible: Boolean) {
        if (key != null && key > 0) {
            polygonOptionsMap[key]?.isVisible = visible
            activePolygons[key]?.isVisible = visible
        }
    }

    internal fun setPolygonVisible(polygon: MapPolygon?, visible: Boolean) {
        setPolygonVisible(polygon?.key, visible)
    }

    internal fun setGroundOverlayVisible(key: Int?, visible: Boolean) {
        if (key != null && key > 0) {
            groundOverlayOptionsMap[key]?.isVisible = visible
            activeGroundOverlays[key]?.isVisible = visible
        }
    }

    internal fun setGroundOverlayVisible(overlay: MapGroundOverlay?, visible: Boolean) {
        setGroundOverlayVisible(overlay?.key, visible)
    }

    internal fun setMarkerAlpha(key:Int? , alpha:Float) {
        if (key != null && key > 0) {
            markerOptionsMap[key]?.alpha = alpha
            activeMarkers[key]?.alpha = alpha
        }
    }

    internal fun setMarkerAlpha(marker: MapMarker?, alpha: Float) {
        setMarkerAlpha(marker?.key, alpha)
    }

    fun clear() {
        // Resets every id counter to 1 and drops all overlays, both stored and live, then clears
        // the provider map. Listeners, settings and the view are kept. Ids issued after this start
        // again at 1.
        nextMarkId.set(1)
        nextGroundOverlayId.set(1)
        nextPolygonId.set(1)
        nextPolylineId.set(1)
        markerOptionsMap.clear()
        groundOverlayOptionsMap.clear()
        polylineOptionsMap.clear()
        polygonOptionsMap.clear()

        activeMarkers.clear()
        markerKeyMap.clear()
        activePolylines.clear()
        activePolygons.clear()
        activeGroundOverlays.clear()
        currentMap?.clear()
    }

    companion object {
        @JvmField
        val MAP_TYPE_NORMAL = MapType.MAP_TYPE_NORMAL
        @JvmField
        val MAP_TYPE_HYBRID = MapType.MAP_TYPE_SATELLITE
        @JvmField
        val MAP_TYPE_SATELLITE = MapType.MAP_TYPE_SATELLITE
        @JvmField
        val Style = MapStyleType.Style
        @JvmField
        val Style2 = MapStyleType.Style2
        @JvmField
        val ROUND = MapJointType.ROUND

    }
}
