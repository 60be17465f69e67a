package com.lanrania.base.widgets.swipetoactionlayout

import android.view.View

/** What happens to a SwipeToActionLayout's row. */
interface SwipeMenuListener {
    /** The row was swiped far enough to show its actions. */
    fun onOpened(view: View)

    fun onClosed(view: View)

    /** The row was swiped all the way: the last action is taken. */
    fun onFullyOpened(view: View, quickAction: SwipeAction)

    fun onActionClicked(view: View, action: SwipeAction)
}
