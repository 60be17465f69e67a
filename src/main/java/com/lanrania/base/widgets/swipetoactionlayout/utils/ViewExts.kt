/*
 * isLtr reads the default locale's direction, not a view's. show switches between VISIBLE and
 * GONE, and hides the view when called without an argument.
 */
package com.lanrania.base.widgets.swipetoactionlayout.utils

import android.view.View

import androidx.core.view.ViewCompat

import java.util.Locale

import androidx.core.text.TextUtilsCompat

internal fun isLtr(): Boolean {
    return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR
}

internal fun View.show(isVisible: Boolean = false) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
