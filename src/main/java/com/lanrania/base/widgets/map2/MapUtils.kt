/*
 * Collects map helpers around one coordinate pipeline and a set of track-drawing routines.
 * Coordinates pass through outOfChina, which decides per point or from a stored setting whether
 * the polynomial offset from transform is applied between WGS-84 and GCJ-02, while the amap_
 * helpers only copy values between the AMap and Google LatLng types. Views and drawables are
 * rendered to bitmaps by viewToBitmap and drawableToBitmap, then placed on a MyMap as markers,
 * ground overlays, polylines and polygons with fixed z-indices (roadbed 11, start/end icons 12,
 * red start bar 13, point markers 21, decorations 1000). Ground overlays are sized against zoom
 * 17.5 through getOverlayWidthInMeters, and getScale derives icon scale from that same zoom.
 */
package com.lanrania.base.widgets.map2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.maps.CoordinateConverter
import com.lanrania.base.R
import com.lanrania.base.data.entity.file.BothSidesEntity
import com.lanrania.base.model.MapLine
import com.lanrania.base.utils.Utils
import com.lanrania.base.widgets.map2.model.MapGroundOverlay
import com.lanrania.base.widgets.map2.model.MapMarker
import com.lanrania.base.widgets.map2.model.MapRoadbed
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import unnamed.AppConfig
import androidx.core.content.ContextCompat as ColorUtils2
import unnamed.DensityUtils
import unnamed.DeviceUtils
import com.google.maps.android.SphericalUtil
import unnamed.PreferenceStore
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtils {

    private const val PI = 3.14159265358979324
    /**
     * AXIS and OFFSET are read only by transform: OFFSET forms 1 − OFFSET·sin²(lat), and AXIS
     * scales the polynomial offsets into degrees of latitude and longitude.
     */
    const val AXIS = 6378245.0
    const val OFFSET = 0.00669342162296594323

    /**
     * 直接复制坐标，不做转换
     */
    fun amap_convert(lng: com.amap.api.maps.model.LatLng): LatLng {
        return LatLng(lng.latitude, lng.longitude)
    }

    /**
     * Both corners go through amap_convert, so the bounds are a plain copy with southwest and
     * northeast kept in place.
     */
    fun amap_convert(bound: com.amap.api.maps.model.LatLngBounds): LatLngBounds {
        return LatLngBounds(amap_convert(bound.southwest), amap_convert(bound.northeast))
    }

    /**
     * Copies latitude and longitude unchanged into the AMap type; the transform offset is applied
     * only by _wgs84_gcj02 and the methods that call it.
     */
    fun amap_wgs84_gcj02(lng: LatLng): com.amap.api.maps.model.LatLng {
        return com.amap.api.maps.model.LatLng(lng.latitude, lng.longitude)
    }

    fun amap_wgs84_gcj02(bound: LatLngBounds): com.amap.api.maps.model.LatLngBounds {
        return com.amap.api.maps.model.LatLngBounds(
            amap_wgs84_gcj02(bound.southwest),
            amap_wgs84_gcj02(bound.northeast)
        )
    }

    /**
     * Copies values unchanged from the AMap type; convert(com.amap LatLng) is the variant that
     * applies the GCJ-02 to WGS-84 offset.
     */
    fun amap_gcj02_wgs84(lng: com.amap.api.maps.model.LatLng): LatLng {
        return LatLng(lng.latitude, lng.longitude)
    }

    /**
     * Subtracts the transform offset with no outOfChina check; the offset is evaluated at the
     * given point itself, so a round trip through _wgs84_gcj02 lands close to, not exactly on, the
     * starting point.
     */
    fun _gcj02_wgs84(latitude: Double, longitude: Double): LatLng {
        val delta = transform(latitude, longitude)
        return LatLng(
            latitude - delta[0],
            longitude - delta[1]
        )
    }

    /**
     * Adds the transform offset unconditionally; callers that must leave outside points untouched
     * go through wgs84_gcj02, which checks outOfChina first.
     */
    fun _wgs84_gcj02(latitude: Double, longitude: Double): LatLng {
        val delta = transform(
            latitude,
            longitude
        )
        return LatLng(
            latitude + delta[0],
            longitude + delta[1]
        )
    }

    /**
     * 计算当前纬度、缩放级别下，指定像素宽度对应多少米
     */
    fun getOverlayWidthInMeters(
        center: LatLng,
        width: Float,
        zoom: Float
    ): Float {
        // The factor shrinks with cos(latitude) and halves per zoom level. Example: width 36 at
        // latitude 0 and zoom 17.5 gives 36 × 156543.03392 / 2^17.5 ≈ 36 × 0.8445 ≈ 30.4; at
        // latitude 60 the result halves to about 15.2.
        val latitude = center.latitude
        return (width * (Math.cos(Math.toRadians(latitude)) * 156543.03392
            / 2.0.pow(zoom.toDouble()))).toFloat()
    }

    @JvmStatic
    @JvmOverloads
    fun drawableToBitmap(drawableId: Int, context: Context? = null): Bitmap? {

        // Returns null when no context is passed and DeviceUtils.getContext() gives none, or when
        // the resource yields no drawable.
        val ctx = context ?: DeviceUtils.getContext() ?: return null

        val drawable = ColorUtils2.getDrawable(ctx, drawableId) ?: return null

        var bitmap: Bitmap?
        when (drawable) {
            is BitmapDrawable -> {
                // The drawable's own bitmap is returned, not a copy, so it stays shared with the
                // drawable; a null bitmap falls through to the generic rendering path below.
                bitmap = drawable.bitmap
                if (bitmap != null) {
                    return bitmap
                }
            }
            is GradientDrawable -> {
                // Gradient shapes often report no intrinsic size, so each missing dimension falls
                // back to 140 px; the drawable is stretched to fill the whole canvas.
                bitmap = Bitmap.createBitmap(
                    if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 140,
                    if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 140,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                return bitmap
            }
            is ShapeDrawable -> {
                // Same as the gradient branch, but with a 40 px fallback per missing dimension.
                bitmap = Bitmap.createBitmap(
                    if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 40,
                    if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 40,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                return bitmap
            }
        }

        // Any other drawable type, and a BitmapDrawable without a bitmap, is rendered at its
        // intrinsic size or 1 px per missing dimension, since createBitmap rejects zero sizes.
        bitmap = Bitmap.createBitmap(
            if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1,
            if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Treats the list as chained cubic segments sharing endpoints (points 0–3, 3–6, 6–9 …), each
     * sampled into segments + 1 points, so every shared endpoint appears twice in the output.
     * Points that do not complete a segment are appended unchanged. Example: 7 points with
     * segments 10 give 2 segments and 22 points; 5 points give 11 curve points plus point 4
     * copied; 3 or fewer points come back as they are.
     */
    @JvmStatic
    fun generateBezierCurve(controlPoints: List<LatLng>, segments: Int): List<LatLng> {
        val curvePoints = mutableListOf<LatLng>()

        // 遍历控制点，每4个点生成一段贝塞尔曲线（起点，2个控制点，终点）
        for (i in 0 until controlPoints.size - 3 step 3) {
            val p0 = controlPoints[i]
            val p1 = controlPoints[i + 1]
            val p2 = controlPoints[i + 2]
            val p3 = controlPoints[i + 3]

            // 计算每段的点
            val segmentPoints = calculateCubicBezierPoints(p0, p1, p2, p3, segments)
            curvePoints.addAll(segmentPoints)
        }
        // Counts the points the loop consumed: for size 5, ((5 − 4) / 3 + 1) × 3 + 1 = 4, leaving
        // index 4 to append; size 6 leaves indices 4 and 5; size 7 consumes all 7.
        val usedPoints = if (controlPoints.size >= 4) ((controlPoints.size - 4) / 3 + 1) * 3 + 1 else 0
        if (controlPoints.size - usedPoints > 0) {
            val remainingPoints = controlPoints.size - usedPoints
            for (i in 0 until remainingPoints) {
                curvePoints.add(controlPoints[controlPoints.size - remainingPoints + i])
            }
        }
        return curvePoints
    }


    /**
     * Samples the Bernstein form of the cubic at t = 0, 1/segments, …, 1, so the first point
     * equals p0 and the last equals p3; latitude and longitude are interpolated independently as
     * plain numbers. segments must be positive: with 0, t / segments is 0f / 0 and yields NaN
     * coordinates.
     */
    fun calculateCubicBezierPoints(
        p0: LatLng,
        p1: LatLng,
        p2: LatLng,
        p3: LatLng,
        segments: Int
    ): List<LatLng> {
        val points = mutableListOf<LatLng>()

        for (t in 0..segments) {
            val tValue = t.toFloat() / segments  // 取值范围从 0 到 1
            // tValue is a Float, so u and v carry Float precision into the Double arithmetic.
            val u = (1 - tValue).toDouble()
            val v = tValue.toDouble()

            // 三次贝塞尔曲线的参数方程
            val lat = u.pow(3) * p0.latitude +
                    3 * u.pow(2) * v * p1.latitude +
                    3 * (1 - tValue) * v.pow(2) * p2.latitude +
                    v.pow(3) * p3.latitude

            val lng = u.pow(3) * p0.longitude +
                    3 * u.pow(2) * v * p1.longitude +
                    3 * (1 - tValue) * v.pow(2) * p2.longitude +
                    v.pow(3) * p3.longitude

            points.add(LatLng(lat, lng))
        }

        return points
    }

    /**
     * Looks only at the first locale of the configuration; returns false when no context can be
     * found.
     */
    @JvmStatic
    @JvmOverloads
    fun isLocaleCountryCN(context: Context? = null): Boolean {
        val ctx = context ?: DeviceUtils.getContext() ?: return false
        val locale = ctx.resources.configuration.locales[0]
        val country = locale.country
        return country.equals("CN", ignoreCase = true)
    }


    fun isChina(latitude: Double, longitude: Double): Boolean {
        // This uses outOfChina from com.lanrania.base.utils.MapUtils, not the one in this object,
        // so it skips the stored-setting check made here.
        return !com.lanrania.base.utils.MapUtils.outOfChina(latitude, longitude)
    }

    /**
     * The boxes combine as A || (B && !C) || D || E, because && binds tighter than ||, so the
     * cut-out C removes points from box B only. Example: lat 23.0, lng 121.0 lies in B and in C
     * and in no other box, giving false; lat 23.0, lng 110.0 is in B only and gives true.
     */
    fun isInChina(lat: Double, lng: Double): Boolean {
        // 中国主要陆地范围的经纬度
        val inLandBoundary =
            (lat in 29.265616..43.965699 && lng in 80.433088..124.199321) ||
                    (lat in 21.573033..29.265616 && lng in 98.536682..124.879126) &&
                    !(lat in 21.821402..25.651149 && lng in 119.889315..122.526269) ||
                    (lat in 17.3029..21.573033 && lng in 108.182544..124.879126) ||
                    (lat in 42.655116..53.614415 && lng in 115.819235..130.494457)

        if (inLandBoundary) return true

        return false
    }

    /**
     * 是否在中国以外
     */
    fun outOfChina(latitude: Double, longitude: Double): Boolean {
        // With a non-overseas build and Utils.isChinese() true, the coordinates are ignored and
        // the answer comes only from the stored int K_COORDINATE_GCJ02: 1 returns false so callers
        // apply the offset, while any other value, including the default 0, returns true so points
        // pass through unconverted. Otherwise the result is the negation of the isInChina boxes.
        if (!AppConfig.isOverseas && Utils.isChinese()) {
            //中文环境 中国内地
            return PreferenceStore.getInstance().getInt("K_COORDINATE_GCJ02", 0) != 1
        } else {
            return !isInChina(latitude, longitude)
        }
    }


    /**
     * GCJ-02 坐标转 WGS-84 坐标
     */
    @JvmStatic
    fun gcj02_wgs84(LatLng: LatLng): LatLng {
        // Unpacks the point and defers to the Double overload, which applies the outOfChina gate.
        return gcj02_wgs84(LatLng.latitude, LatLng.longitude)
    }

    /**
     * GCJ-02 坐标转 WGS-84 坐标
     */
    fun gcj02_wgs84(latitude: Double, longitude: Double): LatLng {
        // Points judged outside come back as a new LatLng with the same values.
        if (outOfChina(latitude, longitude)) {
            return LatLng(latitude, longitude)
        }
        return _gcj02_wgs84(latitude, longitude)
    }


    /**
     * WGS-84 坐标转 GCJ-02 坐标
     */
    @JvmStatic
    fun wgs84_gcj02(LatLng: LatLng): LatLng {
        return wgs84_gcj02(LatLng.latitude, LatLng.longitude)
    }

    /**
     * WGS-84 坐标转 GCJ-02 坐标
     */
    fun wgs84_gcj02(latitude: Double, longitude: Double): LatLng {
        if (outOfChina(latitude, longitude)) {
            return LatLng(latitude, longitude)
        }
        return _wgs84_gcj02(latitude, longitude)
    }

    /**
     * Same gate and conversion as gcj02_wgs84, but reading from the AMap type.
     */
    fun convert(LatLng: com.amap.api.maps.model.LatLng): LatLng {
        val latitude = LatLng.latitude
        val longitude = LatLng.longitude
        if (outOfChina(latitude, longitude)) {
            return LatLng(latitude, longitude)
        }
        return _gcj02_wgs84(latitude, longitude)
    }

    /**
     * GPS 坐标点，转高德地图的经纬度坐标点
     */
    fun convert(LatLng: LatLng): com.amap.api.maps.model.LatLng {
        // Unlike the other conversions, this delegates to AMap's CoordinateConverter with the GPS
        // source type and has no outOfChina check; it relies on DeviceUtils.getContext() for the
        // context.
        val converter = CoordinateConverter(DeviceUtils.getContext())
        converter.from(CoordinateConverter.CoordType.GPS)
        converter.coord(com.amap.api.maps.model.LatLng(LatLng.latitude, LatLng.longitude))
        return converter.convert()
    }

    /**
     * 转换
     */
    fun transform(latitude: Double, longitude: Double): DoubleArray {
        // Both helpers receive the longitude offset from 105 first and the latitude offset from 35
        // second, so inside them the parameter named lat holds the longitude offset and lng the
        // latitude offset. Example: latitude 35, longitude 105 passes (0.0, 0.0).
        var dLat: Double = transformLat(longitude - 105.0, latitude - 35.0)
        var dLng: Double = transformLng(longitude - 105.0, latitude - 35.0)
        val radLat = latitude / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - OFFSET * magic * magic
        val sqrtMagic = sqrt(magic)
        // Scales the polynomial values into degrees; magic makes both scales depend on latitude,
        // and the longitude scale also divides by cos(lat), so the same polynomial value yields a
        // larger longitude offset at higher latitudes.
        dLat = dLat * 180.0 / ((AXIS * (1 - OFFSET)) / (magic * sqrtMagic) * PI)
        dLng = dLng * 180.0 / (AXIS / sqrtMagic * cos(radLat) * PI)
        // Index 0 is the latitude offset and index 1 the longitude offset, in degrees;
        // _gcj02_wgs84 and _wgs84_gcj02 both rely on this order.
        return doubleArrayOf(dLat, dLng)
    }

    /**
     * 转换纬度
     */
    fun transformLat(lat: Double, lng: Double): Double {
        // Sums a quadratic base in the two offsets with three sine series; sqrt(|lat|) keeps the
        // result defined for negative offsets.
        var ret = -100.0 + 2.0 * lat + 3.0 * lng + 0.2 * lng * lng + 0.1 * lat * lng + 0.2 * sqrt(
            Math.abs(
                lat
            )
        )
        ret += (20.0 * sin(6.0 * lat * PI) + 20.0 * sin(2.0 * lat * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(lng * PI) + 40.0 * sin(lng / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(lng / 12.0 * PI) + 320 * sin(lng * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    /**
     * 转换经度
     */
    fun transformLng(lat: Double, lng: Double): Double {
        // Mirrors transformLat with a different base polynomial and coefficients; all three sine
        // series here depend only on the first parameter.
        var ret = 300.0 + lat + 2.0 * lng + 0.1 * lat * lat + 0.1 * lat * lng + 0.1 * sqrt(
            Math.abs(
                lat
            )
        )
        ret += (20.0 * sin(6.0 * lat * PI) + 20.0 * sin(2.0 * lat * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(lat * PI) + 40.0 * sin(lat / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(lat / 12.0 * PI) + 300.0 * sin(lat / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }


    //处理View中TextView自动横向滚动效果
    private fun banTextViewHorizontallyScrolling(view: View) {
        // Recurses through every ViewGroup child so nested TextViews are reached; with horizontal
        // scrolling off, text wraps to the measured width instead of laying out on one unbounded
        // line before the view is drawn to a bitmap.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                banTextViewHorizontallyScrolling(view.getChildAt(i))
            }
        } else if (view is TextView) {
            view.setHorizontallyScrolling(false)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun viewToBitmap(view: View, width: Int, height: Int, rotation: Int = 0, scale: Float = 1f): Bitmap {
        // Measures at exactly width × height, then lays out at the origin so draw() paints into
        // the bitmap's coordinate space; sizes are raised to at least 1 because createBitmap
        // throws on zero.
        banTextViewHorizontallyScrolling(view)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        val measuredWidth = view.measuredWidth.coerceAtLeast(1)
        val measuredHeight = view.measuredHeight.coerceAtLeast(1)
        view.layout(0, 0, measuredWidth, measuredHeight)
        return _viewToBitmap(view, measuredWidth, measuredHeight, rotation, scale)
    }

    /**
     * Draws at the unscaled size, then builds a transformed copy when scale or rotation is set; a
     * scale of zero or less counts as 1. Scale is applied before rotation, and the output grows to
     * the rotated bounds: width 100, height 300, scale 2, rotation 90 gives a 600 × 200 bitmap.
     */
    private fun _viewToBitmap(view: View, width: Int = 0, height: Int = 0, rotation: Int = 0, scale: Float = 1f): Bitmap {
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        view.draw(canvas)
        val ns = if (scale > 0) scale else 1f
        if (ns != 1f || rotation != 0) {
            val m = Matrix()
            if (ns != 1f) {
                m.postScale(ns, ns)
            }
            if (rotation != 0) {
                m.postRotate(rotation.toFloat())
            }
            val newBmp = Bitmap.createBitmap(bmp, 0, 0, width, height, m, true)
            if (newBmp != bmp) {
                // The first bitmap is recycled only when createBitmap returned a new object, since
                // it may hand back the source itself.
                bmp.recycle()
            }
            return newBmp
        }
        return bmp
    }

    /**
     * Measures with UNSPECIFIED so the view takes its natural size; the bitmap is at least 1 × 1,
     * while layout uses the raw measured size.
     */
    fun viewToBitmap(view: View): Bitmap {
        banTextViewHorizontallyScrolling(view)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val width = view.measuredWidth.coerceAtLeast(1)
        val height = view.measuredHeight.coerceAtLeast(1)
        val left = 0
        val top = 0
        val right = view.measuredWidth
        val bottom = view.measuredHeight
        view.layout(left, top, right, bottom)
        return _viewToBitmap(view, width, height)
    }

    /**
     * 获取知道View的大小,如果不对，使用强制绘制
     */
    fun viewToBitmap2(view: View): Bitmap? {
        // Keeps the current size of an already laid-out view and measures at natural size only
        // when width or height is zero; a view with positive right and bottom is laid out again in
        // place, otherwise at the origin.
        var width = view.width
        var height = view.height
        if (width <= 0 || height <= 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            width = view.measuredWidth.coerceAtLeast(1)
            height = view.measuredHeight.coerceAtLeast(1)
        }
        //强制布局
        if (view.right > 0 && view.bottom > 0) {
            view.layout(view.left, view.top, view.right, view.bottom)
        } else {
            view.layout(0, 0, width, height)
        }
        return _viewToBitmap(view, width, height)
    }

    /**
     * Centres the mark image on center with position values of 100000 × 0.86 = 86000 and 100000 ×
     * 0.65 = 65000; transparency defaults to 0.8.
     */
    @JvmStatic
    @JvmOverloads
    fun createMaskGroundOverlayOptions(center: LatLng, transparency: Float = 0.8f): MapGroundOverlayOptions {
        val options = MapGroundOverlayOptions()
            .image(R.mipmap.icon_map_mark)
            .transparency(transparency)//1 完全透明
            .anchor(0.5f, 0.5f)
            .position(
                center,
                100000 * 0.86f,
                100000 * 0.65f
            )
        return options
    }


    /**
     * Passes height on as setLine's width, so the start-words overlay is height wide and height ×
     * 0.84577113 tall, e.g. 100 → 100 × 84.58, centred on latLng.
     */
    @JvmStatic
    fun setStartLine(map: MyMap?, latLng: LatLng, height: Float, rotate: Float) {
        setLine(map, latLng, height, rotate, R.mipmap.icon_track_start_words, 0.84577113f, 0.5f)
    }

    /**
     * Turns the bearing 180° from rotate so the finish words face the opposite way; the ratio
     * 0.6666667 makes 100 → 100 × 66.67.
     */
    @JvmStatic
    fun setEndLine(map: MyMap?, latLng: LatLng, height: Float, rotate: Float) {
        setLine(
            map,
            latLng,
            height,
            rotate + 180f,
            R.mipmap.icon_track_finish_words,
            0.6666667f,
            0.5f
        )
    }

    /**
     * Builds a flat marker from the view rotated by (180 + angle) % 360, e.g. angle 270 → 90,
     * while a negative sum such as −120 stays negative. A 5 px red bar crosses the start: its ends
     * lie half of line.width away on headings angle + 90 and angle − 90, so width 10 puts each end
     * 5 m from the start, perpendicular to angle. The options are returned even when add is false
     * so the caller can add the marker later; the bar is drawn either way.
     */
    @JvmStatic
    @JvmOverloads
    fun setStartLine(map: MyMap, line: MapLine, view: ViewGroup, add: Boolean = true): MapMarkerOptions? {

        val markerOptions = MapMarkerOptions()
            .position(line.startLatLng)
            .icon(view, ((180f + line.angle)%360f).toInt(), DensityUtils.dp2px(36f), DensityUtils.dp2px(120f))
            .zIndex(12f)
            .flat(true).anchor(0.5f, 0.5f)
        if (add) {
            map.addMarker(markerOptions)
        }
        val startP = SphericalUtil.computeOffset(
            line.startLatLng,
            (line.width * 1.0 / 2),
            line.angle + 90.0
        )

        val endP =
            SphericalUtil.computeOffset(line.startLatLng, (line.width * 1.0 / 2), line.angle - 90.0)

        map.addPolyline(
            MapPolylineOptions().add(startP, endP).width(5f).color(Color.RED).zIndex(13f)
        )

        return markerOptions
    }

    /**
     * Same marker and red bar as setStartLine, but the marker is always added and the MapMarker
     * from addMarker is returned instead of the options.
     */
    @JvmStatic
    fun setStartLine2(map: MyMap, line: MapLine, view: ViewGroup): MapMarker? {
        val marker = map.addMarker(
            MapMarkerOptions()
                .position(line.startLatLng)
                .icon(view, ((180f + line.angle)%360f).toInt(), DensityUtils.dp2px(36f), DensityUtils.dp2px(120f))
                .zIndex(12f)
                .flat(true).anchor(0.5f, 0.5f)
        )
        val startP = SphericalUtil.computeOffset(
            line.startLatLng,
            (line.width * 1.0 / 2),
            line.angle + 90.0
        )

        val endP =
            SphericalUtil.computeOffset(line.startLatLng, (line.width * 1.0 / 2), line.angle - 90.0)

        map.addPolyline(
            MapPolylineOptions().add(startP, endP).width(5f).color(Color.RED).zIndex(13f)
        )
        return marker
    }


    /**
     * Re-renders the start icon of the marker with this id at 41 × 120 dp, with the same rotation
     * and the given scale; a null id does nothing.
     */
    @JvmStatic
    fun scaleStartLine(map: MyMap, overlay: Int?, line: MapLine, view: ViewGroup, scale: Float) {
        if (overlay == null) return
        map.setMarkerIcon(overlay, view, ((180f + line.angle)%360f).toInt(), DensityUtils.dp2px(41f), DensityUtils.dp2px(120f), scale)
    }

    /**
     * Same as the id overload but acts on the marker object, passing map on to setIcon; a null
     * marker does nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun scaleStartLine(marker: MapMarker?, line: MapLine, view: ViewGroup, scale: Float, map: MyMap? = null) {
        if (marker == null) return
        marker.setIcon(view, ((180f + line.angle)%360f).toInt(), DensityUtils.dp2px(41f), DensityUtils.dp2px(120f), scale, map)
    }

    /**
     * The end marker uses the raw angle % 360 with no 180° turn, a 35 × 50 dp view and no red bar;
     * the options are returned whether or not they were added.
     */
    @JvmStatic
    @JvmOverloads
    fun setEndLine(map: MyMap, line: MapLine, view: RelativeLayout, add: Boolean = true): MapMarkerOptions? {
        val markerOptions = MapMarkerOptions()
            .position(line.startLatLng)
            .icon(view, (line.angle%360f).toInt(), DensityUtils.dp2px(35f), DensityUtils.dp2px(50f))
            .zIndex(12f)
            .flat(true).anchor(0.5f, 0.5f)
        if (add) {
            map.addMarker(markerOptions)
        }
        return markerOptions
    }


    @JvmStatic
    fun setEndLine2(map: MyMap, line: MapLine, view: RelativeLayout): MapMarker? {
        return map.addMarker(
            MapMarkerOptions()
                .position(line.startLatLng)
                .icon(view, (line.angle%360f).toInt(), DensityUtils.dp2px(35f), DensityUtils.dp2px(50f))
                .zIndex(12f)
                .flat(true).anchor(0.5f, 0.5f)
        )
    }

    /**
     * Keeps the 35 × 50 dp size of setEndLine so only scale changes the icon; a null id does
     * nothing.
     */
    @JvmStatic
    fun scaleEndLine(map: MyMap, overlay: Int?, line: MapLine, view: RelativeLayout, scale: Float) {
        if (overlay == null) return
        map.setMarkerIcon(overlay, view, (line.angle%360f).toInt(), DensityUtils.dp2px(35f), DensityUtils.dp2px(50f), scale)
    }

    @JvmStatic
    @JvmOverloads
    fun scaleEndLine(marker: MapMarker?, line: MapLine, view: RelativeLayout, scale: Float, map: MyMap? = null) {
        if (marker == null) return
        marker.setIcon(view, (line.angle%360f).toInt(), DensityUtils.dp2px(35f), DensityUtils.dp2px(50f), scale, map)
    }

    /**
     * 使用直接贴图方式
     */
    @JvmStatic
    fun setStartLine2V2(map: MyMap, line: MapLine, view: ViewGroup): MapGroundOverlay? {
        // Sizes the image in map units from its pixel size at zoom 17.5 and this latitude, so the
        // overlay scales with the map instead of staying fixed on screen; getScale uses the same
        // 17.5 reference. The red bar is drawn as in setStartLine.
        val startLineWidth: Float = getOverlayWidthInMeters(line.startLatLng, 36f, 17.5f)
        val startLineHeight: Float = getOverlayWidthInMeters(line.startLatLng, 120f, 17.5f)

        val options: MapGroundOverlayOptions = MapGroundOverlayOptions()
            .image(view, DensityUtils.dp2px(36f), DensityUtils.dp2px(120f))
            .position(line.startLatLng, startLineWidth, startLineHeight)
            .bearing(((180f + line.angle)%360f))
            .anchor(0.5f, 0.5f).zIndex(12f).clickable(false)
        val groundOverlay: MapGroundOverlay? = map.addGroundOverlay(options)

        val startP = SphericalUtil.computeOffset(
            line.startLatLng,
            (line.width * 1.0 / 2),
            line.angle + 90.0
        )

        val endP =
            SphericalUtil.computeOffset(line.startLatLng, (line.width * 1.0 / 2), line.angle - 90.0)

        map.addPolyline(
            MapPolylineOptions().add(startP, endP).width(5f).color(Color.RED).zIndex(13f)
        )

        return groundOverlay
    }

    @JvmStatic
    fun setEndLine2V2(map: MyMap, line: MapLine, view: RelativeLayout): MapGroundOverlay? {
        // Sized like setStartLine2V2 at zoom 17.5 but from a 36 × 50 px base, with the unturned
        // angle and no bar.
        val startLineWidth = getOverlayWidthInMeters(line.startLatLng, 36f, 17.5f)
        val startLineHeight = getOverlayWidthInMeters(line.startLatLng, 50f, 17.5f)
        val options: MapGroundOverlayOptions = MapGroundOverlayOptions()
            .image(view, DensityUtils.dp2px(36f), DensityUtils.dp2px(50f))
            .position(line.startLatLng, startLineWidth, startLineHeight)
            .bearing((line.angle%360f))
            .anchor(0.5f, 0.5f).zIndex(12f).clickable(false)
        return map.addGroundOverlay(options)
    }

    @JvmStatic
    fun setStartEndLine(
        map: MyMap?,
        latLng: LatLng,
        width: Float,
        rotate: Float
    ) {
        // Combined start/finish overlay: width wide, width × 0.53 tall, anchored at 19% of its
        // height rather than at the centre.
        setLine(
            map,
            latLng,
            width,
            rotate,
            R.mipmap.icon_track_sf,
            0.53f,
            0.19f
        )
    }

    /**
     * 设置起点覆盖图标
     */
    @JvmStatic
    fun setStartPoint(context: Context, map: MyMap, latLng: LatLng) {
        // The location circle sits above the track layers at zIndex 21.
        map.addMarker(
            MapMarkerOptions()
                .position(latLng)
                .drawable(R.drawable.shape_circle_location)
                .zIndex(21f).anchor(0.5f, 0.5f)
        )
    }

    /**
     * 设置结束点覆盖图标
     */
    @JvmStatic
    fun setEndPoint(map: MyMap, latLng: LatLng) {
        map.addMarker(
            MapMarkerOptions()
                .position(latLng)
                .icon(R.mipmap.icon_track_end)
                .zIndex(21f).anchor(0.5f, 0.5f)
        )
    }

    /**
     * 轨迹线 周边的 卡槽，等装饰
     */
    fun setLine(
        map: MyMap?,
        latLng: LatLng,
        width: Float,
        rotate: Float,
        resId: Int,
        scaleWidth: Float,
        yAchor: Float
    ) {

        // Height follows width by the image's ratio; the overlay sits at zIndex 1000, above every
        // other layer set here, and a null map adds nothing. The bearing uses %, so 450 becomes 90
        // while −90 stays −90.
        val height = width * scaleWidth

        val groundOverlayOptions: MapGroundOverlayOptions =
            MapGroundOverlayOptions().zIndex(1000f)
                .image(resId)
                .position(latLng, width, height)
                .anchor(0.5f, yAchor)
                .bearing(rotate%360f)
        map?.addGroundOverlay(groundOverlayOptions)

    }

    /**
     * 设置两旁地图背景
     */
    @JvmStatic
    @JvmOverloads
    fun setBothSides(
        map: MyMap,
        context: Context,
        both: BothSidesEntity,
        old: MapRoadbed? = null
    ): MapRoadbed {

        // A missing center counts as 0; below 5 the points are drawn as an open polyline instead
        // of a filled shape.
        val center = both.center ?: 0
        val bgColor = ColorUtils2.getColor(context, R.color.track_path_color)
        if (center < 5) {
            val polyline = map.addPolyline(
                MapPolylineOptions()
                    .addAll(both.latLngs)
                    .color(bgColor)
                    .zIndex(11f)
            )

            val roadbed: MapRoadbed
            // When old is given, the new shape is stored in it and that same instance is returned,
            // so one MapRoadbed can be kept across redraws.
            if (old != null) {
                old.setRoadbed(polyline)
                roadbed = old
            } else {
                roadbed = MapRoadbed()
                roadbed.setRoadbed(polyline)
            }
            return roadbed
        }


        // The first center points form one side in order and the rest are appended backward,
        // closing a ring. Example: 10 points and center 5 give indices 0–4, then 9, 8, 7, 6, 5.
        // center must not exceed the list size; when it equals it, the second loop is skipped.
        var lastIndex = both.latLngs.size - 1
        val latLngs = mutableListOf<LatLng>()
        for (i in 0 until center) {
            latLngs.add(both.latLngs[i])
        }
        if (center <= lastIndex) {
            for (i in lastIndex downTo center) {
                latLngs.add(both.latLngs[i])
            }
        }

        // Stroke and fill share the track colour at zIndex 11, under the start and end icons at
        // 12.
        val polygon = map.addPolygon(
            MapPolygonOptions()
                .addAll(latLngs)
                .strokeColor(bgColor)
                .zIndex(11f)
                .fillColor(bgColor)
        )
        val roadbed: MapRoadbed
        if (old != null) {
            old.setRoadbed(polygon)
            roadbed = old
        } else {
            roadbed = MapRoadbed()
            roadbed.setRoadbed(polygon)
        }
        return roadbed
    }

    // 最后一个参数未使用
    @JvmStatic
    fun setBothSides(
        map: MyMap,
        context: Context,
        both: BothSidesEntity,
        old: MapRoadbed?,
        reserved: Int
    ): MapRoadbed {
        return setBothSides(map, context, both, old)
    }

    @JvmStatic
    fun init(map: MyMap) {
    }

    @JvmStatic
    fun getPolylineSplit(zoomLevel: Int?): Int {
        // A null zoom counts as 16; only 20 and 25 change the base, giving 8 and 10, and every
        // other level gives 4.
        var split = 2
        when (zoomLevel ?: 16) {
            20 -> split = 4
            25 -> split = 5
        }
        return split * 2
    }

    @JvmStatic
    fun getScale(zoom: Float): Float {
        // Scale relative to zoom 17.5, rounded to the nearest whole number with ties to even.
        // Example: zoom 19.5 → 2^2 = 4; zoom 18 → 1.41 → 1; zoom 18.6 → 2.14 → 2; above 20 the
        // value is capped at 4√2 ≈ 5.66 → 6; 17.5 and below give 1.
        val scale: Float = when {
            zoom > 20.0f -> {
                4 * sqrt(2f)
            }

            zoom > 17.5f -> {
                (2.0.pow(zoom.toDouble() - 17.5)).toFloat()
            }

            else -> {
                1f
            }
        }
        return Math.rint(scale.toDouble()).toFloat()
    }
}
