/*
 * Colour span whose start colour may be null; the one-argument constructor leaves it null.
 */
package com.lanrania.base.widgets.map2.model

data class MapStyleSpan(
    val fromColor: Int?,
    val toColor: Int
) {
    constructor(toColor: Int) : this(null, toColor)
}
