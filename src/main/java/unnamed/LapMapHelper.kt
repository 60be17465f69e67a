/*
 * Builds speed-coloured track polylines and speed markers on a MyMap, then reveals them step by
 * step during playback. The inputs dataInfos, path and speeds are read at the same index, so they
 * must be aligned by point. Each Entry's x times 1000 is the millisecond offset used by
 * indexToTime and timeToIndex. The initCurPolylinesAndMarkers overloads split the points into
 * hidden per-lap polylines and fill matching per-lap colour and speed span lists, and
 * setCurPolylineAndMarkers builds one polyline whose spans all start transparent. After either
 * setup, updateCurPolylines, updateCurPolyline and setMarkersVisible reveal the track up to the
 * current playback index, and updateCurPolylinesColor swaps the lap colours using the span lists
 * stored at setup.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.lanrania.base.db.GroupDetailsDb
import com.lanrania.base.model.ExtremePoint
import com.lanrania.base.utils.ColorUtils
import com.lanrania.base.utils.FontManager
import com.lanrania.base.utils.ResourcesUtil
import com.lanrania.base.utils.StrUtils
import com.lanrania.base.utils.Utils
import com.lanrania.base.widgets.map2.MapMarkerOptions
import com.lanrania.base.widgets.map2.MapPolylineOptions
import com.lanrania.base.widgets.map2.MapUtils
import com.lanrania.base.widgets.map2.MyMap
import com.lanrania.base.widgets.map2.model.MapMarker
import com.lanrania.base.widgets.map2.model.MapPolyline
import com.lanrania.base.widgets.map2.model.MapStyleSpan
import com.lanrania.score.R
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import kotlin.jvm.internal.Ref.DoubleRef
import kotlin.jvm.internal.Ref.IntRef

internal object LapMapHelper {
    /**
     * Appends point index to lap polyline lap in the speed-judging setup. Its colour span is built
     * from two colours: the previous point's colour, passed in through transparentColor and seeded
     * by the caller from the first point, and this point's colour. Higher y values pass a smaller
     * first argument to ColorUtils.getColor.
     */
    private fun appendLapSegment(
        previousValue: DoubleRef, dataInfos: List<Entry>, color: IntRef, maxY: Double,
        minY: Double, usePolylineTransparent: Boolean, speeds: List<Float>,
        context: Context, transparentColor: IntRef, lastColor: IntRef, polylines: List<MapPolylineOptions>,
        path: List<LatLng>, showSlowColor: Boolean, curColorSpans: List<MutableList<MapStyleSpan>>,
        curSpeedSpans: List<MutableList<MapStyleSpan>>, index: Int, lap: Int
    ) {
        previousValue.element = dataInfos[index].y.toDouble()
        val nextColor = ColorUtils.getColor(
            maxY - previousValue.element, maxY - minY, false
        )
        color.element = nextColor
        // Example: 0xFF336699 becomes 0x80336699, because the mask clears only the alpha byte
        // before 0x80 is OR-ed in.
        if (usePolylineTransparent) {
            // 保留RGB，透明度设为一半
            color.element = nextColor and 0x00FFFFFF or 0x80000000.toInt()
        }
        // A negative speed gets the slow colour resource; every other point gets the same colour,
        // because ColorUtils.getColor(0.0, maxY, false) does not depend on index.
        val speedColor = if(speeds[index]<0){
            ResourcesUtil.getColor(context, R.color.score_lap_cur_slow)
        }else{
            ColorUtils.getColor(0.0, maxY, false)
        }
        val colorSpan = MapStyleSpan(transparentColor.element, color.element)
        val speedSpan = MapStyleSpan(speedColor)
        // lastColor starts at 0, so the first lap never joins anything. When the lap number
        // changes, the boundary point is also appended to the previous lap's line and span lists
        // so the two lap lines meet without a gap.
        if (lastColor.element != lap) {
            //记录上一分段的颜色
            polylines[lap - 1].add(path[index]).addSpan(if (showSlowColor) speedSpan else colorSpan)
            curColorSpans[lap - 1].add(colorSpan)
            curSpeedSpans[lap - 1].add(speedSpan)
            lastColor.element = lap //记录切换
        }
        // Both span lists always receive a span even though the polyline shows only one of them,
        // so updateCurPolylinesColor can switch modes later without rebuilding.
        polylines[lap].add(path[index]).addSpan(if (showSlowColor) speedSpan else colorSpan)
        curColorSpans[lap].add(colorSpan)
        curSpeedSpans[lap].add(speedSpan)
        // Carries this point's colour forward as the starting colour of the next point's span.
        transparentColor.element = color.element
    }
    /**
     * Same per-point work as appendLapSegment, but with a single-colour span. It also tracks the
     * largest y and its index for the top-speed marker. maxValue starts at 0.0, so if no y is
     * above 0, index2 stays 0.
     */
    private fun appendLapSegmentByIndex(
        previousValue: DoubleRef, dataInfos: List<Entry>, color: IntRef, maxY: Double,
        minY: Double, usePolylineTransparent: Boolean, speeds: List<Float>,
        context: Context, lastColor: IntRef, polylines: List<MapPolylineOptions>,
        path: List<LatLng>, showSlowColor: Boolean, curColorSpans: List<MutableList<MapStyleSpan>>,
        curSpeedSpans: List<MutableList<MapStyleSpan>>, maxValue: DoubleRef, index2: IntRef, index: Int, lap: Int
    ) {
        previousValue.element = dataInfos[index].y.toDouble()
        val nextColor = ColorUtils.getColor(
            maxY - previousValue.element, maxY - minY, false
        )
        color.element = nextColor
        if (usePolylineTransparent) {
            // 保留RGB，透明度设为一半
            color.element = nextColor and 0x00FFFFFF or 0x80000000.toInt()
        }
        val speedColor = if(speeds[index]<0){
            ResourcesUtil.getColor(context, R.color.score_lap_cur_slow)
        } else {
            ColorUtils.getColor(0.0, maxY, false)
        }
        val colorSpan = MapStyleSpan(color.element)
        val speedSpan = MapStyleSpan(speedColor)
        if (lastColor.element != lap) {
            //记录上一分段的颜色
            polylines[lap - 1].add(path[index]).addSpan(if (showSlowColor) speedSpan else colorSpan)
            curColorSpans[lap - 1].add(colorSpan)
            curSpeedSpans[lap - 1].add(speedSpan)
            lastColor.element = lap //记录切换
        }
        polylines[lap].add(path[index]).addSpan(if (showSlowColor) speedSpan else colorSpan)
        curColorSpans[lap].add(colorSpan)
        curSpeedSpans[lap].add(speedSpan)
        // The strict comparison keeps the earliest index when several points tie for the maximum.
        if (maxValue.element < previousValue.element) {
            maxValue.element = previousValue.element
            index2.element = index
        }
    }
    /**
     * Calls action(index, lap) for every linePointStep-th index below linePointLimit. Lap is index
     * / linePointCount, clamped to lapNum - 1 so any leftover points join the last lap. An index
     * past the end is clamped to the last point, and the loop then ends by jumping i beyond the
     * limit. Example: length 9, step 3, limit 12 gives visits 0, 3, 6, then 9 clamped to 8, then
     * exit. linePointStep must be positive for the loop to advance.
     */
    private fun buildSequence(length: Int, lapNum: Int, linePointCount: Int, linePointStep: Int
        , linePointLimit: Int, action: (Int, Int) -> Unit
    ) {
        // Prevents the division by linePointCount below from dividing by zero.
        if (linePointCount > 0) {
            var i = 0
            while (i < linePointLimit) {
                val lastIndex = length - 1
                if (i > lastIndex) {
                    i = lastIndex
                }
                var lap = i / linePointCount
                if (lap >= lapNum) {
                    lap = lapNum - 1
                }
                action.invoke(i, lap)
                if (i == lastIndex) {
                    i = linePointLimit
                }
                i += linePointStep
            }
        }
    }

    /**
     * Returns the milliseconds from the first entry to the entry at index, with indexes past the
     * end clamped to the last entry and negative indexes giving 0. Example: x values 2.0 at the
     * start and 5.5 at index gives 3500. A non-empty list is required.
     */
    @JvmStatic
    fun indexToTime(dataInfos: List<Entry>, index: Int): Long {
        val length = dataInfos.size - 1
        if (index < 0) {
            return 0L
        }
        var xt0 = dataInfos[0].x.toDouble()
        var xt1 = 0.0
        if (index > length) {
            xt1 = dataInfos[length].x.toDouble()
        } else {
            xt1 = dataInfos[index].x.toDouble()
        }
        return ((xt1 - xt0) * 1000).toLong()
    }

    /**
     * Creates lapNum hidden polylines (width 10, zIndex 20) plus one extra hidden line at zIndex
     * 21 through addPolyline, then creates the speed markers. Span lists are appended to, not
     * cleared, so curColorSpans, curSpeedSpans and polylines must start empty for their lap
     * indexes to line up.
     */
    @JvmStatic
    fun initCurPolylinesAndMarkers(
        context: Context,
        map: MyMap,
        markers: MutableMap<Int, MapMarker>,
        markerAlpha: Float,
        useJudgeSpeed: Boolean,
        maxY: Double,
        minY: Double,
        numSpace: Int,
        judgeFreq: Double,
        judgeValue: Int,
        skipRevert: Boolean,
        db: GroupDetailsDb?,
        dataInfos: MutableList<Entry>,
        path: List<LatLng>,
        speeds: List<Float>,
        curColorSpans: MutableList<MutableList<MapStyleSpan>>,
        curSpeedSpans: MutableList<MutableList<MapStyleSpan>>,
        polylines: MutableList<MapPolyline>,
        linePointCount: Int,
        linePointStep: Int,
        lapNum: Int,
        showSlowColor: Boolean,
        usePolylineTransparent: Boolean,
        addPolyline: (MapPolylineOptions) -> MapPolyline,
        updateCurPathLapFinished: (() -> Unit)?
    ) {
        val lapDataInfosLength = dataInfos.size
        // Rounds the length up to the next multiple of linePointStep, adding a full step when it
        // already divides evenly. Example: length 10 and step 3 gives 3 - 1 + 10 = 12; length 9
        // and step 3 gives 12.
        val linePointLimit = linePointStep - lapDataInfosLength % linePointStep + lapDataInfosLength
        var s = "initCurPolylinesAndMarkers:length:${lapDataInfosLength}," +
                "linePointCount:$linePointCount:linePointStep:$linePointStep," +
                "lineCount:$lapNum,linePointLimit:$linePointLimit"
        println(s)

        val polylineOptionsList = ArrayList<MapPolylineOptions>(lapNum)
        for (i in 0 until lapNum) {
            polylineOptionsList.add(MapPolylineOptions().width(10f).zIndex(20f))
        }
        //先设置好空集合
        for (i in 0 until lapNum) {
            curColorSpans.add(ArrayList())
            curSpeedSpans.add(ArrayList())
        }
        // Without speed judging, only one top-speed marker is placed at the maximum y. With it,
        // ExtremePointUtils collects top and bottom points from the speeds.
        if (!useJudgeSpeed) {
            val index2 = IntRef()
            val maxValue = DoubleRef()
            val lastColor = IntRef()
            val previousValue = DoubleRef()
            val color = IntRef()
            buildSequence(lapDataInfosLength, lapNum, linePointCount, linePointStep
                , linePointLimit) { index, lap ->
                appendLapSegmentByIndex(
                    previousValue,
                    dataInfos,
                    color,
                    maxY,
                    minY,
                    usePolylineTransparent,
                    speeds,
                    context,
                    lastColor,
                    polylineOptionsList,
                    path,
                    showSlowColor,
                    curColorSpans,
                    curSpeedSpans,
                    maxValue,
                    index2,
                    index,
                    lap
                )
            }

            for (polylineOptions in polylineOptionsList) {
                // The lap lines stay hidden until updateCurPolylines shows completed laps. The !!
                // throws if the map returns no polyline.
                polylines.add(map.addPolyline(polylineOptions.visible(false))!!)
            }

            // The returned line is not kept here; the caller's addPolyline decides what to do with
            // it.
            addPolyline.invoke(
                MapPolylineOptions().width(10f).zIndex(21f).visible(false)
            )
            // A maximum at index 0, or no y above 0, leaves index2 at 0, so no marker is placed.
            if (index2.element > 0) {//无圈速
                setNoLapMarkers(
                    context,
                    map,
                    markers,
                    maxValue.element,
                    index2.element,
                    path,
                    markerAlpha
                )
            }
        } else {
            // p is a scratch array shared across every setMarkers call. toleranceXY comes from
            // judgeFreq and judgeValue and is reused by formatPoints below.
            val p = FloatArray(2)
            val points = ArrayList<ExtremePoint>()
            val toleranceXY = ExtremePointUtils.getJudgeNum(judgeFreq, judgeValue)
            for (i in 0 until lapDataInfosLength) {
                val speed = speeds[i]
                ExtremePointUtils.setMarkers(i, p, speed.toDouble(), points, toleranceXY)
            }

            var beforeColor: Int
            val previousValue = DoubleRef()
            val color = IntRef()
            // Seeds the starting colour from the first point so the first span has a defined start
            // colour; dataInfos must not be empty.
            beforeColor = ColorUtils.getColor(
                maxY - dataInfos[0].y, maxY - minY, false
            )
            val latestColor = IntRef()
            latestColor.element = beforeColor
            if (usePolylineTransparent) {
                latestColor.element = beforeColor and 0x00FFFFFF or 0x80000000.toInt()
            }
            val lastColor = IntRef()

            buildSequence(lapDataInfosLength, lapNum, linePointCount, linePointStep
                , linePointLimit) { index, lap ->
                appendLapSegment(
                    previousValue,
                    dataInfos,
                    color,
                    maxY,
                    minY,
                    usePolylineTransparent,
                    speeds,
                    context,
                    latestColor,
                    lastColor,
                    polylineOptionsList,
                    path,
                    showSlowColor,
                    curColorSpans,
                    curSpeedSpans,
                    index,
                    lap
                )
            }
            for (polylineOptions in polylineOptionsList) {
                polylines.add(map.addPolyline(polylineOptions.visible(false))!!)
            }

            addPolyline.invoke(
                MapPolylineOptions().width(10f).zIndex(21f).visible(false))

            //设置最高最低速
            ExtremePointUtils.formatPoints(points, dataInfos, speeds, toleranceXY)

            // Each marker is keyed by its data index, which setMarkersVisible later compares with
            // the playback index.
            for (point in points) {
                setMarkers(context, map, markers, point, dataInfos, path, markerAlpha)
            }
        }

        // The callback runs after all polylines and markers exist, and before the end point is
        // set.
        updateCurPathLapFinished?.invoke()
        // The end point is set only when skipRevert is false, db is present, and the track is a
        // recorded track or has lapNum 0. path must then be non-empty.
        if (!skipRevert) {
            db?.let {
                if (Utils.isRecordTrack(it.trackId) || it.lapNum == 0) {
                    MapUtils.setEndPoint(map, path[path.size - 1])
                }
            }
        }
    }

    /**
     * Compares carType with each AppConfig.motorcycleTypes entry using ==. A null carType matches
     * only a null entry.
     */
    @JvmStatic
    fun judgeCarTypeMotorcycle(carType: String?): Boolean {
        for (i in AppConfig.motorcycleTypes.indices) {
            if (AppConfig.motorcycleTypes[i] == carType) {
                return true
            }
        }
        return false
    }

    /**
     * Measures the ground distance between screen points (0,0) and (100,0), which lie along the
     * top edge 100 pixels apart, and truncates it to whole metres.
     */
    @JvmStatic
    fun metersPerPointAtCenter(map: MyMap): Int {
        val p1 = Point(0, 0)
        val p2 = Point(100, 0)
        val meters = SphericalUtil.computeDistanceBetween(
            map.fromScreenLocation(p1),
            map.fromScreenLocation(p2)
        ).toInt()
        Logger2.i("metersPerPointAtCenter:$meters")
        return meters
    }

    /**
     * Removes each marker from the map before clearing the map of references, so no marker is left
     * on screen without a reference.
     */
    @JvmStatic
    fun removeMarkers(markers: MutableMap<Int, MapMarker>) {
        for (index in markers.keys) {
            markers[index]?.remove()
        }
        markers.clear()
    }

    /**
     * Builds one polyline over sampled points, with every span set to transparentSpan so the line
     * starts invisible until updateCurPolyline reveals it. The three span lists are cleared first,
     * so this can be called again to rebuild. numSpace must be positive, because Kotlin's step
     * throws IllegalArgumentException otherwise.
     */
    @JvmStatic
    fun setCurPolylineAndMarkers(
        context: Context,
        map: MyMap,
        markers: MutableMap<Int, MapMarker>,
        markerAlpha: Float,
        useJudgeSpeed: Boolean,
        maxY: Double,
        minY: Double,
        numSpace: Int,
        judgeFreq: Double,
        judgeValue: Int,
        skipRevert: Boolean,
        db: GroupDetailsDb?,
        dataInfos: MutableList<Entry>,
        path: List<LatLng>,
        speeds: List<Float>,
        curColorSpans: MutableList<MapStyleSpan>,
        curSpeedSpans: MutableList<MapStyleSpan>,
        curSpans: MutableList<MapStyleSpan>,
        addPolyline: (MapPolylineOptions) -> MapPolyline,
        updateCurPathLapFinished: (() -> Unit)?
    ) {
        val dataInfosLength = dataInfos.size
        Logger2.i("length:${dataInfosLength},${useJudgeSpeed}")
        val polylineOptions = MapPolylineOptions().width(10f).zIndex(20f)
        curColorSpans.clear()
        curSpeedSpans.clear()
        curSpans.clear()

        if (!useJudgeSpeed) {
            val index2 = IntRef()
            val maxValue = DoubleRef()
            // Example: 25 points and numSpace 10 sample indexes 0, 10 and 20, giving 3 points and
            // 3 spans in each list.
            for (i in 0 until dataInfosLength step numSpace) {
                val y = dataInfos[i].y.toDouble()
                val speedColor = if(speeds[i]<0){
                    ResourcesUtil.getColor(context, R.color.score_lap_cur_slow)
                }else{
                    ColorUtils.getColor(0.0, maxY, false)
                }
                val color = ColorUtils.getColor(
                    maxY - y, maxY - minY, false
                )
                curColorSpans.add(MapStyleSpan(color))
                curSpeedSpans.add(MapStyleSpan(speedColor))
                curSpans.add(transparentSpan)
                polylineOptions.add(path[i])
                if (maxValue.element < y) {
                    maxValue.element = y
                    index2.element = i
                }
            }
            // Applies the all-transparent spans right away, because the polyline options carry
            // points only.
            val curPolyline = addPolyline.invoke(polylineOptions)
            curPolyline.setSpans(curSpans)

            if (index2.element > 0) {//无圈速
                setNoLapMarkers(
                    context,
                    map,
                    markers,
                    maxValue.element,
                    index2.element,
                    path,
                    markerAlpha
                )
            }
        } else {

            val p = FloatArray(2)
            val points = ArrayList<ExtremePoint>()
            val toleranceXY = ExtremePointUtils.getJudgeNum(judgeFreq, judgeValue)
            Logger2.i("judgeNum:$toleranceXY")
            for (i in 0 until dataInfosLength) {
                val speed = speeds[i]
                ExtremePointUtils.setMarkers(i, p, speed.toDouble(), points, toleranceXY)
            }

            // Lists under 1000 points keep every point; longer lists are thinned to every
            // numSpace-th point.
            val step = if (dataInfosLength < 1000) 1 else numSpace
            for (i in 0 until dataInfosLength step step) {
                //颜色和速度段存到当前轨迹分段里
                val y = dataInfos[i].y.toDouble()
                val speedColor = if(speeds[i]<0){
                    ResourcesUtil.getColor(context, R.color.score_lap_cur_slow)
                }else{
                    ColorUtils.getColor(0.0, maxY, false)
                }
                val color = ColorUtils.getColor(maxY - y, maxY - minY, false)
                curColorSpans.add(MapStyleSpan(color))
                curSpeedSpans.add(MapStyleSpan(speedColor))
                curSpans.add(transparentSpan)
                polylineOptions.add(path[i])
            }

            val curPolyline = addPolyline.invoke(polylineOptions)
            curPolyline.setSpans(curSpans)
            Logger2.i(
                "lapDataInfos:${dataInfosLength},numSpace:${numSpace},polylineOptions:getPoints:" + curPolyline.getPoints().size
                        + ",getSpans:" + curPolyline.getSpans().size
            )
            ExtremePointUtils.formatPoints(points, dataInfos, speeds, toleranceXY)

            for (point in points) {
                setMarkers(context, map, markers, point, dataInfos, path, markerAlpha)
            }
        }

        updateCurPathLapFinished?.invoke()
        if (!skipRevert) {
            db?.let {
                if (Utils.isRecordTrack(it.trackId) || it.lapNum == 0) {
                    MapUtils.setEndPoint(map, path[path.size - 1])
                }
            }
        }
    }

    /**
     * Passes the same flag to all four map UI settings.
     */
    @JvmStatic
    fun setMapSettings(map: MyMap, show: Boolean) {
        map.setUiSettings(show, show, show, show)
    }

    /**
     * Colour int 0 has a zero alpha byte. This one instance fills curSpans for hidden parts of the
     * track.
     */
    val transparentSpan = MapStyleSpan(0)

    /**
     * Builds the 33x21 dp label used as a marker icon. Its layoutParams width and height are read
     * back to size the icon.
     */
    @JvmStatic
    fun setMarkerTextView(context: Context): TextView {
        val textView = TextView(context)
        val textLayoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textLayoutParams.width = DensityUtils.dp2px(33f)
        textLayoutParams.height = DensityUtils.dp2px(21f)
        textView.layoutParams = textLayoutParams
        textView.gravity = Gravity.CENTER
        textView.setPadding(0, 0, 0, 7)//为了文字居中
        textView.setTextColor(Color.WHITE)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
        textView.typeface = FontManager.getTypeface(context)
        return textView
    }

    /**
     * Adds a hidden marker labelled with the speed at point.index. The background marks a top or a
     * bottom point. With anchor (0.3, 1), the icon's bottom edge sits on the track point. A second
     * point with the same index replaces the map entry.
     */
    @JvmStatic
    fun setMarkers(
        context: Context,
        map: MyMap,
        markers: MutableMap<Int, MapMarker>,
        point: ExtremePoint,
        dataInfos: List<Entry>,
        path: List<LatLng>,
        alpha: Float
    ) {
        val textView = setMarkerTextView(context)
        textView.text = Utils.formatSpeedNoUnit(1, dataInfos[point.index].y.toDouble(), false)
        if (point.isTopSpeed) {
            textView.setBackgroundResource(R.mipmap.speed_marker_back)
        } else {
            textView.setBackgroundResource(R.mipmap.speed_marker_min)
        }
        val textLayoutParams = textView.layoutParams
        val markerOptions = MapMarkerOptions().anchor(0.3f, 1f).visible(false).zIndex(20f)
        markers[point.index] = (map.addMarker(
            markerOptions
                .position(path[point.index])
                .icon(
                    textView,
                    textLayoutParams.width,
                    textLayoutParams.height
                ).alpha(alpha)
        ))!!
    }

    /**
     * Applies the same alpha to every marker in the map.
     */
    @JvmStatic
    fun setMarkersAlpha(markers: MutableMap<Int, MapMarker>, alpha: Float) {
        for (index in markers.keys) {
            val marker = markers[index]
            marker?.setAlpha(alpha)
        }
    }

    /**
     * 序号不大于index的标记显示，其余隐藏
     */
    @JvmStatic
    fun setMarkersVisible(markers: MutableMap<Int, MapMarker>, index: Int) {
        // Example: keys 5, 40 and 90 with index 40 show 5 and 40 and hide 90. setVisible is called
        // only when the state actually changes.
        for (key in markers.keys) {
            val marker = markers[key]
            val visible = key <= index
            if (marker != null && marker.isVisible() != visible) marker.setVisible(visible)
        }
    }

    /**
     * Changes one marker by key; a missing key is ignored.
     */
    @JvmStatic
    fun setMarkersVisible(markers: MutableMap<Int, MapMarker>, key: Int, visible: Boolean) {
        val marker = markers[key]
        if (marker != null && marker.isVisible() != visible) marker.setVisible(visible)
    }

    /**
     * Shows or hides every marker, touching only those whose state differs.
     */
    @JvmStatic
    fun setMarkersVisible(markers: MutableMap<Int, MapMarker>, visible: Boolean) {
        for (key in markers.keys) {
            val marker = markers[key]
            if (marker != null && marker.isVisible() != visible) marker.setVisible(visible)
        }
    }

    /**
     * Adds the single hidden top-speed marker used when speed judging is off. Its label is
     * StrUtils.format(1, value), and index2 must be a valid path index.
     */
    @JvmStatic
    fun setNoLapMarkers(
        context: Context, map: MyMap, markers: MutableMap<Int, MapMarker>,
        value: Double, index2: Int, path: List<LatLng>, markerAlpha: Float
    ) {
        val textView = setMarkerTextView(context)
        //最高速
        textView.text = StrUtils.format(1, value)
        textView.setBackgroundResource(R.mipmap.speed_marker_back)
        val textLayoutParams = textView.layoutParams
        val markerOptions = MapMarkerOptions().anchor(0.4f, 1f).visible(false).zIndex(20f)
        markers[index2] = (map.addMarker(
            markerOptions
                .position(path[index2])
                .icon(
                    textView,
                    textLayoutParams.width,
                    textLayoutParams.height
                ).alpha(markerAlpha)
        ))!!
    }

    /**
     * 土方法查找，这里可以优化
     */
    @JvmStatic
    fun timeToIndex(dataInfos: List<Entry>, time: Long): Int {
        // Estimates the index by linear interpolation over the whole time span, then scans from
        // that estimate. Despite its name, totalSeconds holds milliseconds.
        val length = dataInfos.size - 1
        var xt0 = dataInfos[0].x.toDouble()
        val totalSeconds = (dataInfos[length].x - xt0) * 1000
        val index: Int = (length * (time.toDouble() / totalSeconds)).toInt()

        if (index < 0) {
            return 0
        }
        if (index > length) {
            return length
        }

        // If the estimate lies after time, it steps back to the last entry at or before time;
        // otherwise it steps forward until the next entry passes time. Example: 11 entries at
        // 0..10 s and time 4500 give an estimate of 4; entry 5 at 5000 passes 4500, so 4 is
        // returned.
        if ((dataInfos[index].x - xt0) * 1000 > time.toDouble()) {
            for (i in index - 1 downTo 0) {
                if ((dataInfos[i].x - xt0) * 1000
                    <= time.toDouble()
                ) {
                    return i
                }
            }
        } else {
            for (i in index + 1 until length + 1) {
                if ((dataInfos[i].x - xt0) * 1000
                    > time.toDouble()
                ) {
                    return i - 1
                }
            }
        }
        return index
    }

    /**
     * 播放时用当前点数修改透明度
     * 这里的改变是数据
     */
    @JvmStatic
    fun updateCurPolyline(
        index: Int, numSpace: Int, curPolyline: MapPolyline, curSpans: MutableList<MapStyleSpan>,
        curSpeedSpans: MutableList<MapStyleSpan>, curColorSpans: MutableList<MapStyleSpan>,
        showSlowColor: Boolean
    ) {
        val i = index / numSpace
        // The cap of curSpans.size - 1 keeps length within the list.
        val length = Math.min(
            if (index % numSpace > numSpace / 2f) i + 1 else i,
            curSpans.size - 1
        )
        var changed = false
        for (j in curSpans.indices) {
            val mapStyleSpan = if (j < length) {
                if (showSlowColor) curSpeedSpans[j] else curColorSpans[j]
            } else {
                transparentSpan
            }
            if (curSpans[j] != mapStyleSpan) {
                curSpans[j] = mapStyleSpan
                changed = true
            }
        }
        if (changed) curPolyline.setSpans(curSpans)
    }

    /**
     * 播放时用当前点数更新当前轨迹线
     */
    @JvmStatic
    fun updateCurPolylines(
        index: Int, lapNum: Int, linePointCount: Int, linePointStep: Int,
        path: List<LatLng>, polylines: List<MapPolyline>, curPolyline: MapPolyline
    ) {
        // An index outside path leaves every line unchanged.
        if (index < 0 || index >= path.size) return
        var lap = index / linePointCount
        //是下一个的起点时
        if (lap >= lapNum) {
            lap = lapNum - 1
        }
        //前几圈显示，其余隐藏
        for (j in polylines.indices) {
            val isVisiable = j < lap
            if (polylines[j].isVisible() != isVisiable) {
                polylines[j].setVisible(isVisiable)
            }
        }

        // The current line is shown only after the playback index has moved past the lap's first
        // point.
        val position = lap * linePointCount
        //计算当前
        if (position < index) {
            val latLngs = mutableListOf<LatLng>()
            for (i in position until index step linePointStep) {
                latLngs.add(path[i])
            }
            //添加到当前点
            latLngs.add(path[index])
            val size = latLngs.size - 1
            if (size > 0) {
                val spans = polylines[lap].getSpans()
                curPolyline.setPoints(latLngs)
                // Takes one span per segment, which is point count minus one, capped one below the
                // lap line's span count and reusing that lap's stored colours.
                curPolyline.setSpans(spans.subList(0, Math.min(size, spans.size - 1)))
                if (!curPolyline.isVisible()) {
                    curPolyline.setVisible(true)
                }
            } else if (curPolyline.isVisible()) {
                curPolyline.setVisible(false)
            }
        } else if (curPolyline.isVisible()) {
            curPolyline.setVisible(false)
        }
    }

    /**
     * 当设置颜色或速度色时改变前几圈分段色
     * 不加透明度的逻辑修改
     */
    @JvmStatic
    fun updateCurPolylinesColor(
        polylines: List<MapPolyline>, showSlowColor: Boolean,
        curSpeedSpans: List<List<MapStyleSpan>>, curColorSpans: List<List<MapStyleSpan>>
    ) {
        // Each polyline i reads span list i, so both lists must be at least as long as polylines,
        // as initCurPolylinesAndMarkers builds them.
        for (i in polylines.indices) {
            polylines[i].setSpans(if (showSlowColor) curSpeedSpans[i] else curColorSpans[i])
        }
    }

    /**
     * Returns a fixed zoom level chosen by mode and direction. Example: mode 4 zooming in gives
     * 20, and any unlisted mode gives 19 or 17.65.
     */
    @JvmStatic
    fun updateZoom(zoomIn: Boolean, mode: Int, zoom: Float): Float {
        return when (mode) {
            2 -> if (zoomIn) 19.5f else 17.65f
            3 -> if (zoomIn) 20f else 17.65f
            4 -> if (zoomIn) 20f else 18.7f
            else -> if (zoomIn) 19f else 17.65f
        }
    }

    /**
     * Derives the lap layout from judgeValue: each lap has size / judgeValue points and the step
     * is numSpace for 1000 or more points. Example: 2505 points, judgeValue 10 and numSpace 5 give
     * 250 points per lap, step 5 and 10 laps. With 2515 points the remainder 15 is above 10, so an
     * 11th lap holds points 2500 to 2514. judgeValue must be nonzero.
     */
    @JvmStatic
    fun initCurPolylinesAndMarkers(
        context: Context,
        map: MyMap,
        markers: MutableMap<Int, MapMarker>,
        markerAlpha: Float,
        useJudgeSpeed: Boolean,
        maxValue: Double,
        minValue: Double,
        numSpace: Int,
        judgeFreq: Double,
        judgeValue: Int,
        skipRevert: Boolean,
        db: GroupDetailsDb?,
        dataInfos: MutableList<Entry>,
        path: List<LatLng>,
        speeds: List<Float>,
        curColorSpans: MutableList<MutableList<MapStyleSpan>>,
        curSpeedSpans: MutableList<MutableList<MapStyleSpan>>,
        polylines: MutableList<MapPolyline>,
        showSlowColor: Boolean,
        usePolylineTransparent: Boolean,
        addPolyline: (MapPolylineOptions) -> MapPolyline,
        updateCurPathLapFinished: (() -> Unit)?
    ) {
        val lapDataInfosLength = dataInfos.size
        initCurPolylinesAndMarkers(
            context, map, markers, markerAlpha,
            useJudgeSpeed, maxValue, minValue, numSpace, judgeFreq, judgeValue,
            skipRevert, db, dataInfos, path, speeds,
            curColorSpans, curSpeedSpans, polylines,
            lapDataInfosLength / judgeValue,
            if (lapDataInfosLength < 1000) 1 else numSpace,
            if (lapDataInfosLength % judgeValue>10) judgeValue +1 else judgeValue,
            showSlowColor, usePolylineTransparent,
            addPolyline, updateCurPathLapFinished)
    }
}
