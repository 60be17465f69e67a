/*
 * Holds the settings of one map polyline, including its points and style spans, in a mutable data
 * class whose chained setters each change a field and return the same instance. Points and spans
 * default to a fresh ArrayList for each instance, so appends go straight into that list. A
 * read-only list set through the constructor or a property is swapped for a mutable copy on the
 * first append.
 */
package com.lanrania.base.widgets.map2

import com.lanrania.base.widgets.map2.model.MapStyleSpan
import com.google.android.gms.maps.model.LatLng

data class MapPolylineOptions(var key: Int = 0,
                              var points: List<LatLng> = ArrayList(),
                              var color: Int = 0xff000000.toInt(),
                              var width: Float = 10f,
                              var zIndex: Float = 0f,
                              var isVisible: Boolean = true,
                              var jointType: MapJointType = MapJointType.DEFAULT,
                              var isGeodesic: Boolean = false,
                              var spans: List<MapStyleSpan> = ArrayList()) {

    fun key(key: Int): MapPolylineOptions {
        this.key = key
        return this
    }

    fun add(vararg lngs: LatLng): MapPolylineOptions {
        obtainMutablePoints().addAll(lngs)
        return this
    }

    fun addAll(iterable: Iterable<LatLng>): MapPolylineOptions {
        obtainMutablePoints().addAll(iterable)
        return this
    }

    /**
     * A List argument resolves to this overload rather than the vararg one, and the effect is the
     * same as addAll.
     */
    fun add(list: List<LatLng>): MapPolylineOptions {
        obtainMutablePoints().addAll(list)
        return this
    }

    fun color(color: Int): MapPolylineOptions {
        this.color = color
        return this
    }

    fun width(width: Float): MapPolylineOptions {
        this.width = width
        return this
    }

    fun zIndex(zIndex: Float): MapPolylineOptions {
        this.zIndex = zIndex
        return this
    }

    fun visible(isVisible: Boolean): MapPolylineOptions {
        this.isVisible = isVisible
        return this
    }

    fun jointType(jointType: MapJointType): MapPolylineOptions {
        this.jointType = jointType
        return this
    }

    fun geodesic(isGeodesic: Boolean): MapPolylineOptions {
        this.isGeodesic = isGeodesic
        return this
    }

    /**
     * Sets the same field as geodesic, so either name may be used in a chain.
     */
    fun isGeodesic(isGeodesic: Boolean): MapPolylineOptions {
        this.isGeodesic = isGeodesic
        return this
    }

    // Swaps a read-only list for a mutable copy before it is changed
    internal fun obtainMutablePoints(): MutableList<LatLng> {
        // The held list itself is returned when it passes this check, so appends also reach an
        // ArrayList given to the constructor.
        if (points is ArrayList) return points as MutableList<LatLng>
        // The copy is stored back into the field, so the next call returns it through the
        // ArrayList check instead of copying again.
        points = points.toMutableList()
        return points as MutableList<LatLng>
    }

    internal fun obtainMutableSpans(): MutableList<MapStyleSpan> {
        // Spans go through the same swap as points; an ArrayList held here, including the default
        // one, is appended to in place.
        if (spans is ArrayList) return spans as MutableList<MapStyleSpan>
        spans = spans.toMutableList()
        return spans as MutableList<MapStyleSpan>
    }

    fun addSpan(span: MapStyleSpan): MapPolylineOptions {
        obtainMutableSpans().add(span)
        return this
    }

    fun addSpan(color: Int, segments: Int): MapPolylineOptions {
        obtainMutableSpans().add(MapStyleSpan(color, segments))
        return this
    }

    /**
     * Appends a span built with the one-argument MapStyleSpan constructor.
     */
    fun addSpan(color: Int): MapPolylineOptions {
        obtainMutableSpans().add(MapStyleSpan(color))
        return this
    }
}
