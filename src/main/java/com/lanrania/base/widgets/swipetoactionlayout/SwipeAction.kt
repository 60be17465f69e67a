package com.lanrania.base.widgets.swipetoactionlayout

import android.graphics.drawable.Drawable

/** One button revealed by swiping a row: its id, icon (tinted), optional text and background. */
data class SwipeAction(
    val actionId: Int,
    val iconId: Int,
    val iconTint: Int,
    val text: CharSequence?,
    val textColor: Int,
    val background: Drawable
)
