/*
 * The row is the first child that is not an action view, and it moves by translationX over the
 * action buttons. The buttons are built lazily at measure time, inserted behind the row and laid
 * out flush with the right edge. Interception starts a drag once movement is mostly horizontal and
 * past the touch slop. onTouchEvent then follows the finger and, on release, chooses fully open,
 * open or closed from how far the row has moved. The opened flag records whether onOpened was
 * reported, so close reports onClosed once.
 */
package com.lanrania.base.widgets.swipetoactionlayout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.lanrania.base.widgets.swipetoactionlayout.utils.toPx
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A list row (its first child) that the user swipes toward the start to reveal action buttons
 * behind it (a delete button unless other actions are set). Released past half the buttons'
 * width it stays open; swiped across most of the row it is fully opened, which takes the last
 * action (as a tap on it does) and closes the row. A tap on a button takes that action. Disabled,
 * it does not swipe.
 */
open class SwipeToActionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var menuListener: SwipeMenuListener? = null

    var actions: List<SwipeAction> = listOf(
        SwipeAction(
            View.generateViewId(), android.R.drawable.ic_menu_delete, Color.WHITE, null,
            Color.WHITE, ColorDrawable(Color.parseColor("#E53935"))
        )
    )
        set(value) {
            field = value
            // Drops the old buttons and empties actionViews, which lets ensureActions build the
            // new set on the next measure.
            actionViews.forEach { removeView(it) }
            actionViews.clear()
            requestLayout()
        }

    /**
     * Each button is 80 dp wide, and menuWidth is this times the number of actions.
     */
    private val actionWidth = 80.toPx()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val factory = ActionFactory(context)
    private val actionViews = mutableListOf<View>()
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var dragging = false
    private var opened = false

    /**
     * This is the first child for which ActionFactory.isAction is false. If no such child exists
     * it is null, animateTo then does nothing and onTouchEvent declines the touch.
     */
    private val content: View?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { !ActionFactory.isAction(it) }

    private fun ensureActions() {
        // Builds the buttons once per set of actions, even though measure runs many times.
        if (actionViews.isNotEmpty()) return
        actions.forEachIndexed { i, action ->
            val view = factory.createAction(action, i == actions.size - 1, Gravity.START or Gravity.CENTER_VERTICAL)
            view.setOnClickListener { v ->
                menuListener?.onActionClicked(v, action)
                close()
            }
            actionViews.add(view)
            // Index 0 draws each button beneath the row, so the row hides them until it is
            // translated.
            addView(view, 0, LayoutParams(actionWidth, LayoutParams.MATCH_PARENT))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        ensureActions()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        // Overrides FrameLayout's placement and lines the buttons up in action order, ending at
        // the right edge. With width 400, actionWidth 80 px and two actions, action 0 spans 240 to
        // 320 and action 1 spans 320 to 400.
        actionViews.forEachIndexed { i, view ->
            val l = width - (actionViews.size - i) * actionWidth
            view.layout(l, 0, l + actionWidth, bottom - top)
        }
    }

    private val menuWidth: Int
        get() = actionWidth * actions.size

    fun close() {
        // Always animates back to 0, so a partial drag also snaps back. onClosed is reported only
        // if the row had been opened.
        animateTo(0f)
        if (opened) {
            opened = false
            menuListener?.onClosed(this)
        }
    }

    private fun animateTo(x: Float) {
        content?.animate()?.translationX(x)?.setDuration(200)?.start()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // The drag continues from the row's current offset, so an open row can be pushed
                // further or back.
                startTranslation = content?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // Movement must exceed both the slop and the vertical distance, so vertical list
                // scrolls pass through. Once dragging starts, the parent may not intercept for the
                // rest of the gesture.
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) return false
        val row = content ?: return false
        when (ev.actionMasked) {
            // Claims the gesture when no child took the down event, so the following moves arrive
            // here.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // Clamped between -width and 0, so the row swipes only toward the start and never
                // past its own width. For example, a start of -160 plus a 60 px finger move gives
                // -100.
                row.translationX = min(0f, max(-width.toFloat(), startTranslation + ev.x - downX))
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val shift = -row.translationX
                when {
                    // With width 400 and one 80 px action, a release past 280 px fully opens, past
                    // 40 px opens to -80, and otherwise closes. opened is set first so that close
                    // reports onClosed.
                    shift > width * 0.7f && actions.isNotEmpty() -> {
                        opened = true
                        menuListener?.onFullyOpened(this, actions.last())
                        menuListener?.onActionClicked(this, actions.last())
                        close()
                    }
                    shift > menuWidth / 2f -> {
                        animateTo(-menuWidth.toFloat())
                        if (!opened) {
                            opened = true
                            menuListener?.onOpened(this)
                        }
                    }
                    else -> close()
                }
                return true
            }
        }
        // Other actions, such as a second pointer, fall back to FrameLayout.
        return super.onTouchEvent(ev)
    }
}
