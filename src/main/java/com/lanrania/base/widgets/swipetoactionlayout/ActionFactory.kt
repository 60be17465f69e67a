/*
 * Builds the views for swipe actions: createAction stacks an icon above an optional label in a
 * vertical LinearLayout, can wrap it in a FrameLayout, and tags the returned view with a Payload.
 * The companion's isAction and isLast read that tag back, so a view counts as an action only while
 * its tag is that Payload. If the tag is replaced, the view is no longer recognised.
 */
package com.lanrania.base.widgets.swipetoactionlayout

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lanrania.base.widgets.swipetoactionlayout.utils.show

internal class ActionFactory(private val context: Context) {
    companion object {
        @JvmStatic
        fun isAction(view: View): Boolean {
            return view.tag is Payload
        }

        @JvmStatic
        fun isLast(view: View): Boolean {
            val payload = view.tag as? Payload
            return payload?.isLast ?: false
        }

        @JvmStatic
        fun markAsAction(view: View, isLast: Boolean) {
            view.tag = Payload(isLast)
        }

        data class Payload(val isLast: Boolean)
    }

    /**
     * Wraps the view in a new FrameLayout that it fills, with the given gravity set in its layout
     * params.
     */
    private fun wrap(parent: ViewGroup, gravity: Int): ViewGroup {
        val container = FrameLayout(context)
        container.addView(
            parent,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                gravity
            ))
        return container
    }

    fun createAction(action: SwipeAction, wrapInFrame: Boolean, gravity: Int): View {
        val root = LinearLayout(context)
        root.id = action.actionId
        root.orientation = LinearLayout.VERTICAL
        val icon = ImageView(context)
        val text = TextView(context)

        root.gravity = Gravity.CENTER
        icon.setImageResource(action.iconId)
        icon.setColorFilter(action.iconTint, PorterDuff.Mode.SRC_ATOP)

        text.text = action.text
        text.setTextColor(action.textColor)
        text.gravity = Gravity.CENTER

        // When text is null the label is GONE rather than just empty, so the icon is centred
        // alone.
        text.show(action.text != null)

        root.addView(icon, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(text, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        var result: View = root
        if (wrapInFrame) {
            val container = wrap(root, gravity)
            result = container
        }

        // A ColorDrawable goes on the outer view so the colour fills the whole frame. Any other
        // drawable stays on the inner LinearLayout. Without wrapping, both branches set the same
        // view.
        if (action.background is ColorDrawable)
            result.background = action.background
        else
            root.background = action.background

        // The wrapInFrame flag is stored as isLast, so only framed actions report isLast as true.
        markAsAction(result, wrapInFrame)
        return result
    }
}
