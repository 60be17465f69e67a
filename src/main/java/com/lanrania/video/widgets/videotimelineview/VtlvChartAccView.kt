/*
 * Draws acceleration samples as one stroked white polyline. setValue scales the raw samples, maps
 * each one to a pixel point from its sample rate and the target height, stores the results in
 * points and invalidates the view. onDraw then rebuilds path from points on every draw.
 */
package com.lanrania.video.widgets.videotimelineview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.lanrania.video.R

import unnamed.AppLogger

//加速度折线
class VtlvChartAccView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyleAttr:Int = 0) : View(context, attrs,defStyleAttr) {

    companion object{
        private fun createFillPaint(context: Context)=Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style= Paint.Style.FILL
            color= context.getColor(R.color.white)
        }
        private fun createLinePaint(context: Context)=Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style= Paint.Style.STROKE
            strokeWidth=4f
            color= context.getColor(R.color.white)
        }
    }


    private val linePaint: Paint by lazy {
        createLinePaint(context)
    }
    private val fillPaint: Paint by lazy {
        createFillPaint(context)
    }

    val path=Path()
    val points:ArrayList<Pair<Float,Float>> =arrayListOf()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no points nothing is drawn; a single point gives only a moveTo, so no visible line.
        if(points.isEmpty())return
        path.reset()
        path.moveTo(points[0].first,points[0].second)
        for(i in 1 until points.size){
            path.lineTo(points[i].first,points[i].second)
        }
        canvas.drawPath(path,linePaint)
    }

    // rate  1s钟采样多少次
    fun setValue(rawValues:DoubleArray, rate: Double,totalLength:Int){
        val values:ArrayList<Pair<Double,Double>> = arrayListOf()
        // Each raw value is multiplied by 9.8 before the min/max search, so min, max and the y
        // mapping all work on scaled values.
        val scale=9.8
        // min and max both start at 0, so the range always includes zero: raw samples 0.2..0.5
        // scale to 1.96..4.9, but min stays 0.
        var max=0.0
        var min=0.0
        rawValues.forEachIndexed { index, value ->
            val value=value*scale
            if(value<min)min=value
            if(value>max)max=value
            // x is the sample time in milliseconds: at rate 50, sample 3 sits at 3*20 = 60 ms.
            values.add(Pair(index*(1000.0/rate), value))
        }

        // Because the range always includes zero, max equals min only when every scaled value is
        // zero or there are no samples; a span of 1 then avoids dividing by zero.
        val span=if((max==min))1.0 else max-min
        points.clear()
        values.forEach { pair->
            val x=AppLogger.ms2px(pair.first.toLong()).toDouble()
            // y is flipped so that min lands at totalLength (bottom) and max at 0 (top): with min
            // 0, max 4.9 and totalLength 100, a value of 1.96 gives 100-40 = 60.
            val y=totalLength-(pair.second-min)/span*totalLength
            points.add(Pair(x.toFloat(), y.toFloat()))
        }

        invalidate()
    }
}
