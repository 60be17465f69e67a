/*
 * Draws a time ruler whose width follows a media duration given in microseconds. Setting
 * durationUs calls updateDurationUsWidth, which converts the duration to pixels and picks the
 * first tick interval in rates whose pixel spacing exceeds minSpace. It then requests layout.
 * onMeasure sizes the view to that width plus half a screen on each side. onDraw labels every
 * other tick with a time and marks the ticks in between with a dot.
 */
package com.lanrania.video.widgets.videotimelineview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.lanrania.video.R

import kotlin.math.roundToInt

import unnamed.AppLogger

class VtlvTimeLineView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):View(context,attrs,defStyleAttr){

    companion object{
        private fun computeDisplayWidth(view: View)=view.resources.displayMetrics.widthPixels
        /**
         * (ascent+descent)/2 is the offset from the baseline to the middle of the text;
         * subtracting it from centerY centres the labels vertically.
         */
        private fun computeTextBaselineOffset(parent: VtlvTimeLineView)= (parent.textPaint.ascent()+parent.textPaint.descent())/2f
        private fun computeHalfScreenWidth(parent: VtlvTimeLineView)= parent.screenWidth / 2
        private fun createTextPaint(view: VtlvTimeLineView)=Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize= view.resources. getDimension(R.dimen.vtlv_time_size)
            color= Color.WHITE
            typeface= Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        private fun computeMinSpace():Int{
            // The minimum tick spacing is half the pixel width of one second.
            return AppLogger.us2px(1000000) / 2
        }
    }

    // 刻度间隔（秒）
    val rates = listOf(
            0.033334f,
            0.05f,
            0.083334f,
            0.166667f,
            0.25f,
            0.5f,
            1f,
            1.5f,
            2.5f,
            5f,
            10f,
            15f,
            30f,
            60f,
            90f,
            150f,
            300f,
            600f,
            900f
    )

    private val textPaint by lazy {
        createTextPaint(this)
    }

    private val textBaselineOffset: Float by lazy {
        computeTextBaselineOffset(this)
    }

    private val screenWidth: Int by lazy {
        computeDisplayWidth(this)
    }
    private val halfScreenWidth by lazy {
        computeHalfScreenWidth(this)
    }
    private val minSpace by lazy {
        computeMinSpace()
    }

    /**
     * Zero, negative and unchanged values are ignored, so the width and rate are recomputed only
     * for a new positive duration.
     */
    var durationUs :Long=0
        set(itemData){
            if(field!=itemData&& itemData>0L){
                field=itemData
                updateDurationUsWidth()
            }
        }

    var durationWidth =0

    var rate:Float=rates.first()
    var spaceWidth=0f
    private var centerY=0f

    private fun formatTime(mDuration: Int): String {
        // For example, 75 seconds formats as "01:15".
        val minute=mDuration/60
        val second=mDuration%60
        val minuteStr=if(minute<10) "0$minute" else minute.toString()
        val secondStr=if(second<10) "0$second" else second.toString()
        return "$minuteStr:$secondStr"
    }

    private fun myLog(msg:String)=AppLogger.myLog(msg)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is ignored; the width comes only from durationWidth plus both half-screen
        // margins.
        setMeasuredDimension(durationWidth+halfScreenWidth*2,MeasureSpec.getSize(heightMeasureSpec))
        centerY=measuredHeight/2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Drawing is also skipped until a tick spacing above minSpace has been chosen.
        if(durationWidth<=0 || durationUs<=0 || spaceWidth<minSpace) return
        val end=durationWidth+halfScreenWidth
        var start=0f+halfScreenWidth
        var i=0
        while (start<=end){
            // draw text
            val text=when {
                i%2==0 -> {
                    // An even tick i lies at i*rate seconds. Any fractional part is shown in
                    // frames of 1/30 s: with rate 0.05, tick 2 is 0.1 s, which gives "3f", while
                    // tick 20 is 1.0 s, which gives "00:01".
                    val mSecond=i*rate
                    val second=mSecond.toInt()
                    val frame=((mSecond-second)/(1/30f)).roundToInt()
                    if(frame==0){
                        formatTime(second)
                    }else{
                        "${frame}f"
                    }
                }
                else -> "·"
            }
            // The text is centred horizontally on the tick position.
            canvas.drawText(text,start-textPaint.measureText(text)/2f,centerY-textBaselineOffset,textPaint)
            start+=spaceWidth
            i++
        }

    }

    fun updateDurationUsWidth(){
        val total=AppLogger.us2px(durationUs)
         // If the pixel width has not changed, the rate and spacing are kept as they are.
         if(durationWidth==total) return
        durationWidth=total
        val scale=AppLogger.us2px(1000000)
        for(r in rates){
            // The first rate whose spacing is strictly above minSpace wins: if one second is 200
            // px, minSpace is 100, so 0.5 gives exactly 100 and fails, and rate 1 with 200 px
            // spacing is chosen.
            spaceWidth=scale*r
            if (spaceWidth > minSpace) {
                rate = r
                myLog("mSpace:$spaceWidth > minSpace:$minSpace" +
                        "、rate:${r}、mRate:"+rate+"、spaceWidth:${scale}")
                break
            }
        }
        // Layout is requested because the measured width depends on durationWidth.
        requestLayout()
    }
}
