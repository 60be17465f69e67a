package com.lanrania.base.widgets.map2

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.annotation.AnyRes
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng

/**
 * The builder methods return this instance rather than a copy, so a shared instance changes for
 * every holder. The anchor defaults (0.5, 1.0) put the bottom centre of the icon on position.
 * Equality and hashCode cover every property, including the bitmap, view and tag.
 */
data class MapMarkerOptions @JvmOverloads constructor(
    var key: Int = 0,
    var position: LatLng = LatLng(0.0, 0.0),
    var title: String? = null,
    var snippet: String? = null,
    var iconResId: Int? = null,
    var iconBitmap: Bitmap? = null,
    var customView: View? = null,
    var anchorU: Float = 0.5f,
    var anchorV: Float = 1.0f,
    var zIndex: Float = 0.0f,
    var isDraggable: Boolean = false,
    var isVisible: Boolean = true,
    var isFlat: Boolean = false,
    var rotation: Float = 0f,
    var alpha: Float = 1.0f,
    var tag: Any? = null
) {
    fun key(key: Int) = apply { this.key = key }
    fun position(position: LatLng) = apply { this.position = position }
    fun title(title: String?) = apply { this.title = title }
    fun snippet(snippet: String?) = apply { this.snippet = snippet }

    /**
     * Set a custom drawable as the marker icon.
     * This clears any previously set bitmap or custom view.
     */
    fun icon(@DrawableRes drawableResId: Int) = apply {
        // At most one icon source is kept. Each icon setter clears the other two, but assigning
        // the properties directly bypasses this.
        this.iconResId = drawableResId
        this.iconBitmap = null
        this.customView = null
    }

    /**
     * Set a custom bitmap as the marker icon.
     * This clears any previously set drawable or custom view.
     */
    fun icon(bitmap: Bitmap?) = apply {
        // A null bitmap leaves all three icon sources empty, so no icon is set.
        this.iconBitmap = bitmap
        this.iconResId = null
        this.customView = null
    }

    /**
     * Converts a View to a Bitmap and sets it as the marker icon.
     */
    fun icon(view: View): MapMarkerOptions {
        // The view is drawn into a bitmap at call time and only that bitmap is kept. Later changes
        // to the view do not reach the marker, and customView stays null.
        return icon(MapUtils.viewToBitmap(view))
    }

    /**
     * Converts a View to a Bitmap using the alternative conversion of MapUtils and sets it as the marker icon.
     */
    fun icon2(view: View): MapMarkerOptions {
        return icon(MapUtils.viewToBitmap2(view))
    }

    /**
     * Converts a Drawable to a Bitmap and sets it as the marker icon.
     * This clears any previously set drawable resource or custom view.
     *
     * @param drawableResId The resource ID of the drawable to use as the icon.
     * @param context The context used for the conversion, if any.
     */
    @JvmOverloads
    fun drawable(@DrawableRes drawableResId: Int, context: Context? = null): MapMarkerOptions {
        // Only the converted bitmap is stored, so iconResId stays null even though a resource ID
        // was passed.
        this.iconResId = null
        this.iconBitmap = com.lanrania.base.widgets.map2.MapUtils.drawableToBitmap(drawableResId, context)
        this.customView = null
        return this
    }

    /**
     * Converts a View to a Bitmap with specified layout parameters and sets it as the marker icon.
     *
     * @param view The View to convert.
     * @param layoutParamsWidth The width of the view to be used for measuring (e.g., ViewGroup.LayoutParams.WRAP_CONTENT).
     * @param layoutParamsHeight The height of the view to be used for measuring (e.g., ViewGroup.LayoutParams.WRAP_CONTENT).
     */
    fun icon(view: View, layoutParamsWidth: Int, layoutParamsHeight: Int): MapMarkerOptions {
        return icon(MapUtils.viewToBitmap(view, layoutParamsWidth, layoutParamsHeight))
    }

    fun icon(view: View, @AnyRes backgroundResId: Int, layoutParamsWidth: Int, layoutParamsHeight: Int): MapMarkerOptions {
        return this.icon(MapUtils.viewToBitmap(view, layoutParamsWidth, layoutParamsHeight, backgroundResId))
    }

    /**
     * Converts a View to a Bitmap with specified layout parameters and sets it as the marker icon.
     * This gives more control over how the View is measured before being converted to a Bitmap.
     *
     * @param view The View to convert.
     * @param layoutParamsWidth The width of the view to be used for measuring (e.g., ViewGroup.LayoutParams.WRAP_CONTENT).
     * @param layoutParamsHeight The height of the view to be used for measuring (e.g., ViewGroup.LayoutParams.WRAP_CONTENT).
     * @param onIconScale The scaling factor for the icon (1.0 is original size).
     */
    fun icon(
        view: View,
        @AnyRes
        backgroundResId: Int,
        layoutParamsWidth: Int,
        layoutParamsHeight: Int,
        onIconScale: Float
    ): MapMarkerOptions {
        return icon(MapUtils.viewToBitmap(view, layoutParamsWidth, layoutParamsHeight, backgroundResId, onIconScale))
    }

    fun alpha(alpha: Float) = apply { this.alpha = alpha }
    fun rotation(rotation: Float) = apply { this.rotation = rotation }

    /**
     * Both values are fractions of the icon size, so (0.5, 0.5) centres the icon on position.
     */
    fun anchor(u: Float, v: Float) = apply {
        this.anchorU = u
        this.anchorV = v
    }

    fun anchorU(u: Float): MapMarkerOptions {
        this.anchorU = u
        return this
    }

    fun anchorV(v: Float): MapMarkerOptions {
        this.anchorV = v
        return this
    }

    fun zIndex(zIndex: Float) = apply { this.zIndex = zIndex }
    fun draggable(draggable: Boolean) = apply { this.isDraggable = draggable }
    fun visible(visible: Boolean) = apply { this.isVisible = visible }
    fun flat(flat: Boolean) = apply { this.isFlat = flat }
    fun tag(tag: Any?) = apply { this.tag = tag }

    fun isFlat(flat: Boolean) = flat(flat)

    /**
     * The view itself is kept unconverted and replaces any drawable or bitmap icon.
     */
    fun customView(view: View?): MapMarkerOptions {
        this.customView = view
        this.iconBitmap = null
        this.iconResId = null
        return this
    }
}
