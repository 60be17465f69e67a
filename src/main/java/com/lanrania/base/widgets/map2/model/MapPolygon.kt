package com.lanrania.base.widgets.map2.model

import com.lanrania.base.widgets.map2.MyMap

/**
 * [map] - default [MyMap] is used to carry out actions on the current polygon
 * if no other is specified
 */
data class MapPolygon @JvmOverloads constructor(
    val key: Int = 0,
    private val map: MyMap? = null
) {
    /**
     * Reports true when no map is available, so a polygon without a map reads as visible.
     */
    @JvmOverloads
    fun isVisible(map: MyMap? = null): Boolean =
        (map ?: this.map)?.isPolygonVisible(key)
            ?: true

    /**
     * Does nothing when neither map is set.
     */
    @JvmOverloads
    fun remove(map: MyMap? = null) {
        (map ?: this.map)?.removePolygon(key)
    }

    @JvmOverloads
    fun setVisible(visible: Boolean, map: MyMap? = null) {
        (map ?: this.map)?.setPolygonVisible(key, visible)
    }
}
