/*
 * Draws a loading indicator: two rounded glass tracks sit above and below a thin vertical center
 * line, and each track holds a wavy curve, a grey mask and a laser mark. The mutable fields in
 * ANIMATABLE STATE are the only link between animation and drawing: animator update listeners
 * write them and call invalidate(), and onDraw and drawTrack read them on every frame. While the
 * view is attached, a main-thread coroutine repeats startAnimationCycle(). playAnimators suspends
 * until each AnimatorSet ends, so the phases reset, scan, slide together, flash and lock run
 * strictly one after another.
 */
package com.lanrania.base.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DeepSyncLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // -------------------------------------------------------
    // COLORS
    // -------------------------------------------------------
    private val colorInactive = Color.rgb(75, 85, 99)   // #4b5563
    private val colorFlash    = Color.rgb(147, 197, 253) // #93c5fd
    private val colorActive   = Color.rgb(59, 130, 246)  // #3b82f6

    // -------------------------------------------------------
    // ANIMATABLE STATE
    // -------------------------------------------------------
    private var trackOffsetTop    = -dp(24f)
    /**
     * Horizontal shifts of the two tracks, in pixels: the top track starts 24dp to the left and
     * the bottom one 24dp to the right, and both animate to 0 so they line up. dp() can run in an
     * initializer because the View constructor has already set up resources.
     */
    private var trackOffsetBottom = dp(24f)
    /**
     * Fraction from 0 to 1 of the scan done. It sets the mask's left edge, the length of curve
     * drawn and the laser's x position.
     */
    private var scanProgress      = 0f
    private var laserOpacity      = 0f
    private var glowColor         = colorInactive
    /**
     * Any value above 0 switches the track and curve paints into glow mode, with a shadow, a
     * thicker stroke and more alpha.
     */
    private var shadowRadius      = 0f
    /**
     * Above 0.5 the center line turns to colorFlash and gets a shadow; at or below 0.5 it is white
     * with no shadow.
     */
    private var centerLineOpacity = 0.2f

    // -------------------------------------------------------
    // PAINTS
    // -------------------------------------------------------
    private val glassPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(76, 0, 0, 0) // rgba(0,0,0,0.3)
        style = Paint.Style.FILL
    }
    private val glassStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val curvePaint    = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val laserPaint    = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = colorFlash
    }
    private val centerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // -------------------------------------------------------
    // PATH STATES
    // -------------------------------------------------------
    private val fullPath = Path()
    /**
     * Reused on every frame so onDraw allocates no Path; it holds only the part of fullPath
     * revealed so far.
     */
    private val drawnPath = Path()
    private val pathMeasure = PathMeasure()
    /**
     * Set once, when fullPath is built, and used to scale scanProgress into an arc length.
     */
    private var pathLength = 0f

    // -------------------------------------------------------
    // ANIMATION LOOP
    // -------------------------------------------------------
    private var animJob: Job? = null

    init {
        // Shadow layers are set on shape paints here, and hardware acceleration does not draw
        // those shadows on all platform levels, so the view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    // -------------------------------------------------------
    // HELPERS
    // -------------------------------------------------------
    private fun dp(value: Float): Float {
        // Converts dp to pixels using the display density; at density 2, for example, dp(24f)
        // returns 48f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
    }

    /**
     * Takes the start value when it is called, not when it runs, so each phase starts from
     * whatever value the last phase left. Each frame passes the value to onUpdate and then
     * requests a redraw.
     */
    private fun animColor(from: Int, to: Int, dur: Long, interp: TimeInterpolator, onUpdate: (Int) -> Unit): Animator {
        return ValueAnimator.ofArgb(from, to).apply {
            duration = dur
            interpolator = interp
            addUpdateListener { onUpdate(it.animatedValue as Int); invalidate() }
        }
    }

    private fun animFloat(from: Float, to: Float, dur: Long, interp: TimeInterpolator, onUpdate: (Float) -> Unit): Animator {
        return ValueAnimator.ofFloat(from, to).apply {
            duration = dur
            interpolator = interp
            addUpdateListener { onUpdate(it.animatedValue as Float); invalidate() }
        }
    }

    // -------------------------------------------------------
    // RENDERING
    // -------------------------------------------------------
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cw = width.toFloat()
        val ch = height.toFloat()
        val cx = cw / 2f
        val cy = ch / 2f

        // Vertical line centered between the two tracks
        centerLinePaint.color = if (centerLineOpacity > 0.5f) colorFlash else Color.WHITE
        // Alpha is set after color because assigning color replaces the alpha; at the resting 0.2
        // this gives 51.
        centerLinePaint.alpha = (centerLineOpacity * 255).toInt()
        if (centerLineOpacity > 0.5f) {
            centerLinePaint.setShadowLayer(dp(8f), 0f, 0f, colorFlash)
        } else {
            centerLinePaint.clearShadowLayer()
        }
        val lineW = dp(2f)
        val lineH = dp(78f)
        val gap = dp(4f)
        val trackH = dp(18f)
        
        // The 78dp line reaches past both tracks. Each track is 18dp tall with its near edge 4dp
        // from center, so it spans cy-22dp to cy-4dp, while the line spans cy-39dp to cy+39dp.
        canvas.drawRoundRect(cx - lineW/2, cy - lineH/2f, cx + lineW/2, cy + lineH/2f, dp(1f), dp(1f), centerLinePaint)

        drawTrack(canvas, cx, trackOffsetTop, cy - gap - trackH / 2f)
        drawTrack(canvas, cx, trackOffsetBottom, cy + gap + trackH / 2f)
    }

    /**
     * The value ty is a horizontal offset added to cx, and cy is the vertical center of this
     * track. All drawing below uses coordinates relative to the track center.
     */
    private fun drawTrack(canvas: Canvas, cx: Float, ty: Float, cy: Float) {
        canvas.save()
        // The track offset shifts the track horizontally
        canvas.translate(cx + ty, cy)

        val trackWidth = dp(70f)
        val trackHeight = dp(18f)
        val left = -trackWidth / 2f
        val top = -trackHeight / 2f
        val right = trackWidth / 2f
        val bottom = trackHeight / 2f

        // 1. Rectangular Glass
        glassStrokePaint.color = glowColor
        // Alpha again follows the color assignment: 0.6 gives 153 when glowing and 0.3 gives 76 at
        // rest.
        glassStrokePaint.alpha = if (shadowRadius > 0f) (255 * 0.6f).toInt() else (255 * 0.3f).toInt()
        glassStrokePaint.strokeWidth = if (shadowRadius > 0f) dp(1.5f) else dp(1f)
        
        if (shadowRadius > 0f) {
            val c = glowColor
            // The glow uses the current glowColor's RGB with a fixed alpha of 102, so the shadow
            // fades in colour along with the stroke.
            val glowC = Color.argb(102, Color.red(c), Color.green(c), Color.blue(c))
            glassStrokePaint.setShadowLayer(shadowRadius, 0f, 0f, glowC)
        } else {
            glassStrokePaint.clearShadowLayer()
        }
        
        canvas.drawRoundRect(left, top, right, bottom, dp(4f), dp(4f), glassPaint)
        canvas.drawRoundRect(left, top, right, bottom, dp(4f), dp(4f), glassStrokePaint)

        // 2. Inactive overlay over the part not yet scanned
        val maskLeft = left + (trackWidth * scanProgress)
        canvas.save()
        canvas.clipRect(maskLeft, top, right, bottom)
        inactivePaint.color = colorInactive
        canvas.drawRoundRect(left, top, right, bottom, dp(4f), dp(4f), inactivePaint)
        canvas.restore()

        // 3. Drawn Path (Tube shape)
        val baseWTube = dp(56f)
        val baseHTube = dp(10f)

        // Built on the first draw only and then shared by both tracks. The points use a 56 by 10
        // design grid that is scaled to the tube size in pixels.
        if (fullPath.isEmpty) {
            val scaleX = baseWTube / 56f
            val scaleY = baseHTube / 10f
            
            fullPath.moveTo(0f, 5f * scaleY)
            fullPath.cubicTo(5f * scaleX, 5f * scaleY, 8f * scaleX, 1f * scaleY, 14f * scaleX, 1f * scaleY)
            fullPath.cubicTo(20f * scaleX, 1f * scaleY, 23f * scaleX, 9f * scaleY, 29f * scaleX, 9f * scaleY)
            fullPath.cubicTo(35f * scaleX, 9f * scaleY, 38f * scaleX, 2f * scaleY, 44f * scaleX, 2f * scaleY)
            fullPath.cubicTo(50f * scaleX, 2f * scaleY, 53f * scaleX, 5f * scaleY, 56f * scaleX, 5f * scaleY)
            
            pathMeasure.setPath(fullPath, false)
            pathLength = pathMeasure.length
        }
        
        drawnPath.reset()
        // Copies the first part of the curve by arc length; at scanProgress 0.5 that is half of
        // pathLength, and at 0 the segment is empty.
        pathMeasure.getSegment(0f, pathLength * scanProgress, drawnPath, true)

        curvePaint.apply {
            color = glowColor
            strokeWidth = dp(1.5f)
            if (shadowRadius > 0f) setShadowLayer(dp(4f), 0f, 0f, glowColor) else clearShadowLayer()
        }
        
        canvas.save()
        // The path runs from (0,0) to (baseWTube, baseHTube), so this shift centers it on the
        // track origin.
        canvas.translate(-baseWTube / 2f, -baseHTube / 2f) // center path internally
        canvas.drawPath(drawnPath, curvePaint)
        canvas.restore()

        // 4. Laser
        val laserW = dp(1.5f)
        val laserH = dp(18f)
        // Uses the same x as the mask edge, so the laser rides the line between scanned and
        // unscanned parts.
        val laserLeft = left + (trackWidth * scanProgress)
        
        laserPaint.alpha = (laserOpacity * 255).toInt()
        laserPaint.setShadowLayer(dp(4f), 0f, 0f, Color.BLUE)
        canvas.drawRoundRect(laserLeft - laserW / 2f, -laserH / 2f, laserLeft + laserW / 2f, laserH / 2f, dp(1f), dp(1f), laserPaint)

        // Matches the save() at the top of drawTrack, so the next track starts again from the
        // untranslated canvas.
        canvas.restore()
    }

    // -------------------------------------------------------
    // ANIMATION LOOP
    // -------------------------------------------------------
    private suspend fun playAnimators(vararg anims: Animator) = suspendCancellableCoroutine<Unit> { cont ->
        val set = AnimatorSet()
        // Returns only after the whole set reports its end, which happens when its longest
        // animator finishes. Cancelling the coroutine cancels the set.
        set.playTogether(*anims)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                cont.resume(Unit)
            }
        })
        set.start()
        cont.invokeOnCancellation { set.cancel() }
    }

    /**
     * One loop of about 2500 ms: 200 reset, 100 pause, 600 scan, 250 slide, 150 flash, 400 lock
     * and 800 hold. Each phase starts from the values the one before it left.
     */
    private suspend fun startAnimationCycle() {
        // RESET (200ms)
        playAnimators(
            animFloat(trackOffsetTop, -dp(24f), 200, DecelerateInterpolator()) { trackOffsetTop = it },
            animFloat(trackOffsetBottom, dp(24f), 200, DecelerateInterpolator()) { trackOffsetBottom = it },
            animFloat(scanProgress, 0f, 200, DecelerateInterpolator()) { scanProgress = it },
            animFloat(laserOpacity, 0f, 200, DecelerateInterpolator()) { laserOpacity = it },
            animColor(glowColor, colorInactive, 200, DecelerateInterpolator()) { glowColor = it },
            animFloat(shadowRadius, 0f, 200, DecelerateInterpolator()) { shadowRadius = it },
            animFloat(centerLineOpacity, 0.2f, 200, DecelerateInterpolator()) { centerLineOpacity = it }
        )
        // Short rest at the reset state before the laser appears.
        delay(100)

        // SCAN
        // Laser opacity to 1f fast
        playAnimators(
            animFloat(laserOpacity, 1f, 100, LinearInterpolator()) { laserOpacity = it },
            animFloat(scanProgress, 1f, 600, LinearInterpolator()) { scanProgress = it }
        )
        
        // Laser off, tracks slide together
        playAnimators(
            animFloat(laserOpacity, 0f, 100, DecelerateInterpolator()) { laserOpacity = it },
            animFloat(trackOffsetTop, 0f, 250, OvershootInterpolator(0.8f)) { trackOffsetTop = it },
            animFloat(trackOffsetBottom, 0f, 250, OvershootInterpolator(0.8f)) { trackOffsetBottom = it }
        )

        // FLASH (150ms)
        playAnimators(
            animColor(glowColor, colorFlash, 150, DecelerateInterpolator()) { glowColor = it },
            animFloat(shadowRadius, dp(6f), 150, DecelerateInterpolator()) { shadowRadius = it },
            animFloat(centerLineOpacity, 1f, 150, DecelerateInterpolator()) { centerLineOpacity = it }
        )

        // LOCKED (400ms)
        playAnimators(
            animColor(glowColor, colorActive, 400, AccelerateDecelerateInterpolator()) { glowColor = it },
            animFloat(shadowRadius, dp(2f), 400, AccelerateDecelerateInterpolator()) { shadowRadius = it },
            animFloat(centerLineOpacity, 0.8f, 400, AccelerateDecelerateInterpolator()) { centerLineOpacity = it }
        )

        // Holds the locked look before the loop resets it.
        delay(800)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope and job is created on each attach. The loop ends when onDetachedFromWindow
        // cancels the job, which also interrupts any running delay or animator set.
        animJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                startAnimationCycle()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animJob?.cancel()
    }
    
    // Default size of 140x90 dp
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses 140 by 90 dp unless the parent gives an exact size or a smaller maximum.
        val pw = resolveSize(dp(140f).toInt(), widthMeasureSpec)
        val ph = resolveSize(dp(90f).toInt(), heightMeasureSpec)
        setMeasuredDimension(pw, ph)
    }
}
