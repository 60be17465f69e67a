/*
 * Holds a polyline key and an optional default MyMap, and routes point, span and visibility calls
 * to whichever map the call supplies or else the stored one. Without any map, setters are skipped
 * and getters return empty lists or true.
 */
package com.lanrania.base.widgets.map2.model

import com.lanrania.base.widgets.map2.MyMap
import com.google.android.gms.maps.model.LatLng

/**
 * [map] - default [MyMap] is used to carry out actions on the current polyline
 * if no other is specified
 */
data class MapPolyline @JvmOverloads constructor(
    val key: Int = 0,
    private val map: MyMap? = null
) {
    /**
     * If no map is available this returns an empty list, the same as a polyline with no points.
     */
    @JvmOverloads
    fun getPoints(map: MyMap? = null): List<LatLng> =
        (map ?: this.map)?.getPolylinePoints(key)
            ?: emptyList()

    @JvmOverloads
    fun getSpans(map: MyMap? = null): List<MapStyleSpan> =
        (map ?: this.map)?.getPolylineSpans(key)
            ?: emptyList()

    /**
     * With no map the polyline is reported visible (true).
     */
    @JvmOverloads
    fun isVisible(map: MyMap? = null): Boolean =
        (map ?: this.map)?.isPolylineVisible(key)
            ?: true

    @JvmOverloads
    fun remove(map: MyMap? = null) {
        (map ?: this.map)?.removePolyline(key)
    }

    @JvmOverloads
    fun setPoints(points: List<LatLng>, map: MyMap? = null) {
        (map ?: this.map)?.setPolylinePoints(key, points)
    }

    @JvmOverloads
    fun setSpans(spans: List<MapStyleSpan>, map: MyMap? = null) {
        (map ?: this.map)?.setPolylineSpans(key, spans)
    }

    @JvmOverloads
    fun setVisible(visible: Boolean, map: MyMap? = null) {
        (map ?: this.map)?.setPolylineVisible(key, visible)
    }
}
