/*
 * A mutable pair of corners describing a rectangular latitude/longitude area.
 */
package com.lanrania.base.widgets.map2.model

data class MapLatLngBounds(
    var southwest: MapLatLng,
    var northeast: MapLatLng
)
