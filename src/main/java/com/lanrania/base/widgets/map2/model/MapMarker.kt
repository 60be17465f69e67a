/*
 * Wraps an integer marker key and an optional default MyMap, forwarding each read and write to
 * that map along with the key. Every method prefers a map passed in the call and falls back to the
 * stored one. When both are null, setters do nothing and getters return fixed fallbacks. As a data
 * class, equality includes the stored map, so two markers with the same key but different maps are
 * not equal.
 */
package com.lanrania.base.widgets.map2.model

import android.graphics.Bitmap
import android.view.View
import com.lanrania.base.widgets.map2.MyMap
import com.google.android.gms.maps.model.LatLng

/**
 * [map] - default [MyMap] is used to carry out actions on the current marker
 * if no other is specified
 */
data class MapMarker @JvmOverloads constructor(
    val key: Int = 0,
    private val map: MyMap? = null
) {
    /**
     * If neither map is set, or the lookup yields null, this returns LatLng(0.0, 0.0), so a caller
     * cannot tell that case from a marker actually at that point.
     */
    @JvmOverloads
    fun getPosition(map: MyMap? = null): LatLng =
        (map ?: this.map)?.getMarkerPosition(key)
            ?: LatLng(0.0, 0.0)

    /**
     * With no map this returns null, the same result as a marker whose tag is null.
     */
    @JvmOverloads
    fun getTag(map: MyMap? = null): Any? =
        (map ?: this.map)?.getMarkerTag(key)

    /**
     * With no map the marker is reported visible (true), not hidden.
     */
    @JvmOverloads
    fun isVisible(map: MyMap? = null): Boolean =
        (map ?: this.map)?.isMarkerVisible(key)
            ?: true

    @JvmOverloads
    fun remove(map: MyMap? = null) {
        (map ?: this.map)?.removeMarker(key)
    }

    @JvmOverloads
    fun setAlpha(alpha: Float, map: MyMap? = null) {
        (map ?: this.map)?.setMarkerAlpha(key, alpha)
    }

    @JvmOverloads
    fun setIcon(view: View, map: MyMap? = null) {
        (map ?: this.map)?.setMarkerIcon(key, view)
    }

    @JvmOverloads
    fun setIcon(view: View, resMarkViewId: Int, width: Int, map: MyMap? = null) {
        (map ?: this.map)?.setMarkerIcon(key, view, resMarkViewId, width)
    }

    @JvmOverloads
    fun setIcon(
        view: View, resMarkViewId: Int, width: Int, height: Int, inSampleSize: Float,
        map: MyMap? = null
    ) {
        (map ?: this.map)?.setMarkerIcon(key, view, resMarkViewId, width, height, inSampleSize)
    }

    @JvmOverloads
    fun setIcon(bitmap: Bitmap, map: MyMap? = null) {
        (map ?: this.map)?.setMarkerIcon(key, bitmap)
    }

    @JvmOverloads
    fun setIcon2(view: View, map: MyMap? = null) {
        (map ?: this.map)?.setMarkerIcon2(key, view)
    }

    @JvmOverloads
    fun setPosition(position: LatLng, map: MyMap? = null) {
        (map ?: this.map)?.setMarkerPosition(key, position)
    }

    @JvmOverloads
    fun setTag(tag: Any?, map: MyMap? = null) {
        (map ?: this.map)?.setMarkerTag(key, tag)
    }

    @JvmOverloads
    fun setVisible(visible: Boolean, map: MyMap? = null) {
        (map ?: this.map)?.setMarkerVisible(key, visible)
    }
}
