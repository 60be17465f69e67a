/*
 * Holds the settings of one map polygon in a mutable data class whose chained setters each change
 * a field and return the same instance. The point and hole lists start as read-only empty lists.
 * The internal obtain helpers swap each list for a mutable copy on its first append, and later
 * appends go into that copy.
 */
package com.lanrania.base.widgets.map2

import com.google.android.gms.maps.model.LatLng

data class MapPolygonOptions(var key: Int = 0,
                             var points: List<LatLng> = emptyList(),
                             var holes: List<LatLng> = emptyList(),
                             var fillColor: Int = 0,
                             var strokeColor: Int = 0xff000000.toInt(),
                             var strokeWidth: Float = 5f,
                             var zIndex: Float = 0f,
                             var isVisible: Boolean = true,
                             var tag: Any? = null) {
    // Swaps a read-only list for a mutable copy before it is changed
    internal fun obtainMutablePoints(): MutableList<LatLng> {
        // An ArrayList is appended to in place, including one passed to the constructor or shared
        // with another instance through copy(). Any other List is copied, and the copy replaces
        // the field so the next call finds it here.
        if (points is ArrayList) return points as MutableList<LatLng>
        points = points.toMutableList()
        return points as MutableList<LatLng>
    }

    internal fun obtainMutableHoles(): MutableList<LatLng> {
        if (holes is ArrayList) return holes as MutableList<LatLng>
        holes = holes.toMutableList()
        return holes as MutableList<LatLng>
    }

    fun key(key: Int): MapPolygonOptions {
        this.key = key
        return this
    }

    fun add(vararg lngs: LatLng): MapPolygonOptions {
        obtainMutablePoints().addAll(lngs)
        return this
    }

    fun addAll(iterable: Iterable<LatLng>): MapPolygonOptions {
        obtainMutablePoints().addAll(iterable)
        return this
    }

    /**
     * Each call appends to the same flat holes list, so the points from two calls end up in one
     * list, one after the other.
     */
    fun addHole(iterable: Iterable<LatLng>): MapPolygonOptions {
        obtainMutableHoles().addAll(iterable)
        return this
    }

    fun fillColor(fillColor: Int): MapPolygonOptions {
        this.fillColor = fillColor
        return this
    }

    fun strokeColor(strokeColor: Int): MapPolygonOptions {
        this.strokeColor = strokeColor
        return this
    }

    fun strokeWidth(strokeWidth: Float): MapPolygonOptions {
        this.strokeWidth = strokeWidth
        return this
    }

    fun zIndex(zIndex: Float): MapPolygonOptions {
        this.zIndex = zIndex
        return this
    }

    fun visible(isVisible: Boolean): MapPolygonOptions {
        this.isVisible = isVisible
        return this
    }

    fun tag(tag: Any?): MapPolygonOptions {
        this.tag = tag
        return this
    }
}
