package unnamed

import android.content.res.Resources
import android.util.Log

/**
 * The video timeline's shared scale and its conversions between time and pixels: at scale 1 one
 * second takes 60dp; pinching changes the scale (PinchScaleListener keeps it within 0.2 to 15).
 * Also the timeline's log.
 */
object AppLogger {
    private const val DP_PER_SECOND = 60f

    @JvmStatic
    var scale: Float = 1f

    private fun pxPerSecond(): Float = DP_PER_SECOND * Resources.getSystem().displayMetrics.density * scale

    @JvmStatic
    fun us2px(us: Long): Int = (us / 1_000_000.0 * pxPerSecond()).toInt()

    @JvmStatic
    fun ms2px(ms: Long): Int = (ms / 1000.0 * pxPerSecond()).toInt()

    @JvmStatic
    fun px2ms(px: Int): Long = (px / pxPerSecond() * 1000.0).toLong()

    @JvmStatic
    fun myLog(msg: String) {
        Log.d("VideoTimeline", msg)
    }
}
