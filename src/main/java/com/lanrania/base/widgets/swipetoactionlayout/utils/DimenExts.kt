/*
 * Converts dp, or the given unit, to pixels using the system display metrics. The Int form
 * truncates, so 1 dp at density 1.5 gives 1.
 */
package com.lanrania.base.widgets.swipetoactionlayout.utils

import android.content.res.Resources
import android.util.TypedValue

fun Int.toPx(unit: Int = TypedValue.COMPLEX_UNIT_DIP): Int {
    return TypedValue.applyDimension(unit, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
}

fun Float.toPx(unit: Int = TypedValue.COMPLEX_UNIT_DIP): Float {
    return TypedValue.applyDimension(unit, this, Resources.getSystem().displayMetrics)
}
