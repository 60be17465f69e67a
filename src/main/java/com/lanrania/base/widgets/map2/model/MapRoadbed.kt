/*
 * Holds a single roadbed shape and forwards hide, show and remove to it, whether it is a
 * MapPolyline or a MapPolygon. setRoadbed must be called first; until then, and after remove, the
 * other three methods return at once.
 */
package com.lanrania.base.widgets.map2.model

import com.lanrania.base.widgets.map2.MyMap

class MapRoadbed {
    private var roadbed: Any? = null
    /**
     * True for a MapPolyline and for any value that is not a MapPolygon.
     */
    private var isLine: Boolean = false

    fun getRoadbed(): Any? = roadbed
    fun isLine(): Boolean = isLine

    @JvmOverloads
    fun hide(map: MyMap? = null) {
        // A roadbed that is neither shape matches no branch, so nothing happens.
        when (roadbed) {
            null -> return
            is MapPolyline -> (roadbed as MapPolyline).setVisible(false, map)
            is MapPolygon -> (roadbed as MapPolygon).setVisible(false, map)
        }
    }

    @JvmOverloads
    fun remove(map: MyMap? = null) {
        when (roadbed) {
            null -> return
            is MapPolyline -> (roadbed as MapPolyline).remove(map)
            is MapPolygon -> (roadbed as MapPolygon).remove(map)
        }
        // Cleared for any stored value, including ones that matched no branch above.
        roadbed = null
    }

    fun setRoadbed(roadbed: Any?) {
        when (roadbed) {
            // Null is ignored and the previous roadbed and isLine stay, so remove is the only way
            // to clear it.
            null -> return
            else -> {
                // For example, a String is stored and sets isLine to true, but hide, show and
                // remove have no branch for it.
                this.roadbed = roadbed
                // Anything that is not a polygon counts as a line
                isLine = roadbed is MapPolyline || roadbed !is MapPolygon
            }
        }
    }

    @JvmOverloads
    fun show(map: MyMap? = null) {
        when (roadbed) {
            null -> return
            is MapPolyline -> (roadbed as MapPolyline).setVisible(true, map)
            is MapPolygon -> (roadbed as MapPolygon).setVisible(true, map)
        }
    }
}
