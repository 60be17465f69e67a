/*
 * Holds mutable settings for a map ground overlay and lets callers set them through chained
 * setters that each return the same instance. The image source is kept to one form: setting a
 * bitmap clears the resource id and the reverse, while the drawable and view variants first become
 * bitmaps through MapUtils. Placement is handled the same way: a position with width (and optional
 * height) clears bounds, and bounds clear the position. The remaining setters store their values
 * unchanged.
 */
package com.lanrania.base.widgets.map2

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.annotation.DrawableRes

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Builder-style options describing a ground overlay on the map.
 */
data class MapGroundOverlayOptions @JvmOverloads constructor(
    var key: Int = 0,
    var imageResId: Int? = null,
    var imageBitmap: Bitmap? = null,
    var position: LatLng? = null,
    var width: Float = 0.0F,
    var height: Float = 0.0F,
    var bounds: LatLngBounds? = null,
    var bearing: Float = 0.0F,
    var anchorU: Float = 0.5F,
    var anchorV: Float = 0.5F,
    var transparency: Float = 0.0F,
    var zIndex: Float = 0.0F,
    var isVisible: Boolean = true,
    var isClickable: Boolean = false
) {

    /**
     * Passing null leaves neither image source set, because the resource id is cleared as well.
     */
    fun image(imageBitmap: Bitmap?): MapGroundOverlayOptions {
        this.imageBitmap = imageBitmap
        this.imageResId = null
        return this
    }

    fun image(@DrawableRes imageId: Int): MapGroundOverlayOptions {
        this.imageResId = imageId
        this.imageBitmap = null
        return this
    }

    fun key(key: Int): MapGroundOverlayOptions {
        this.key = key
        return this
    }

    /**
     * Unlike image(Int), converts the resource to a bitmap at once and stores that bitmap, so the
     * resource id ends up null.
     */
    @JvmOverloads
    fun drawable(@DrawableRes imageId: Int, context: Context? = null): MapGroundOverlayOptions {
        this.imageResId = null
        this.imageBitmap = MapUtils.drawableToBitmap(imageId, context)
        return this
    }

    /**
     * The view is turned into a bitmap of the given width and height and routed through
     * image(Bitmap), so any resource id is cleared too.
     */
    fun image(view: View, width: Int, height: Int): MapGroundOverlayOptions {
        val image = MapUtils.viewToBitmap(view, width, height)

        return image(image)
    }

    /**
     * Height is reset to 0, matching the default, and bounds are dropped so only this position
     * form remains.
     */
    fun position(position: LatLng, width: Float): MapGroundOverlayOptions {
        this.position = position
        this.width = width
        this.height = 0.0F
        this.bounds = null
        return this
    }

    fun position(position: LatLng, width: Float, height: Float): MapGroundOverlayOptions {
        this.position = position
        this.width = width
        this.height = height
        this.bounds = null
        return this
    }

    /**
     * Width and height keep whatever values they had before; only the position is cleared.
     */
    fun positionFromBounds(bounds: LatLngBounds): MapGroundOverlayOptions {
        this.bounds = bounds
        this.position = null
        return this
    }

    fun bearing(bearing: Float): MapGroundOverlayOptions {
        this.bearing = bearing
        return this
    }

    /**
     * Both anchors default to 0.5 when this is never called.
     */
    fun anchor(anchorU: Float, anchorV: Float): MapGroundOverlayOptions {
        this.anchorU = anchorU
        this.anchorV = anchorV
        return this
    }

    fun transparency(transparency: Float): MapGroundOverlayOptions {
        this.transparency = transparency
        return this
    }

    fun zIndex(zIndex: Float): MapGroundOverlayOptions {
        this.zIndex = zIndex
        return this
    }

    fun visible(isVisible: Boolean): MapGroundOverlayOptions {
        this.isVisible = isVisible
        return this
    }

    fun clickable(isClickable: Boolean): MapGroundOverlayOptions {
        this.isClickable = isClickable
        return this
    }

    /**
     * Has the same effect as clickable; either name sets the one flag.
     */
    fun isClickable(isClickable: Boolean): MapGroundOverlayOptions {
        this.isClickable = isClickable
        return this
    }
}
