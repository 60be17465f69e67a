/*
 * Draws a half-ring gauge for a signed tilt angle: a background upper semicircle, a coloured arc
 * from the top of the ring sweeping by the angle, white ticks at zero and at the current angle,
 * and an R/L degree label. onMeasure turns the measured size into stroke width, centre, radius and
 * arcRect, and onDraw reads those together with angle. setAngle stores a new angle and
 * invalidates.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.video.R;

import unnamed.Logger2;

public class DipAngleView extends View {
    public int bgColor;
    public int selectColor;
    public Paint arcPaint;
    public Paint tickPaint;
    public RectF arcRect;
    public Paint textPaint;
    public float radius;
    public float centerX;
    public float centerY;
    public float strokeWidth;
    public DipAngleView(Context context) {
        this(context, null);
    }

    public DipAngleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DipAngleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0 );
    }

    public DipAngleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }
    private void init(Context context,AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DipAngleView);
        bgColor = ta.getColor(R.styleable.DipAngleView_viewBgColor,Color.BLACK);
        ta.recycle();
        selectColor = ResourcesUtil.getColor(context,R.color.video_bg_lap_select);
        arcPaint = new Paint();
        arcPaint.setColor(Color.parseColor("#2d343c"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);

        tickPaint = new Paint();
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setAntiAlias(true);
        tickPaint.setDither(true);
        /** 设置阴影层*/
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The shadow is drawn through the software layer set just above, and shifts each tick 2px
        // to the right.
        tickPaint.setShadowLayer(2, 2, 0, Color.parseColor("#45000000"));
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSkewX(-0.1f);
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINPro-Black.otf"));
        textPaint.setShadowLayer(3, 0.5f, 1.5f, Color.BLACK);
        arcRect = new RectF();

    }


    public float angle = 0;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One paint serves both arcs, so each draw resets its colour, width, style and cap before
        // use; the init colour is always replaced by bgColor here.
        arcPaint.setColor(bgColor);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Android angles run clockwise from three o'clock, so start 180 with sweep 180 is the
        // upper half of the ring.
        canvas.drawArc(arcRect,180,180,false,arcPaint);

        arcPaint.setStrokeCap(Paint.Cap.BUTT);
        arcPaint.setColor(selectColor);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        // Starts at twelve o'clock: a positive angle sweeps clockwise to the right and a negative
        // one to the left, e.g. -30 ends 30 degrees left of top. BUTT cap makes the coloured end
        // stop exactly at the angle.
        canvas.drawArc(arcRect,270,angle,false,arcPaint);

        // Fixed zero tick at the top centre, spanning the stroke band from its outer edge to its
        // inner edge.
        float startX = arcRect.left+radius;
        float startY = arcRect.top - strokeWidth/2f;
        float endX = arcRect.left+radius;
        float endY = arcRect.top + strokeWidth/2f ;

        canvas.drawLine(startX, startY, endX, endY, tickPaint);
        // Moving tick at the current angle, measured from vertical: x uses sin and y uses -cos, so
        // angle 90 lands at three o'clock. It spans radius plus or minus half the stroke, the same
        // band as the zero tick.
        canvas.drawLine((float) (centerX + (radius + strokeWidth / 2f) * Math.sin((angle)*Math.PI /180)), (float) (centerY - (radius + strokeWidth / 2f) * Math.cos((angle)*Math.PI /180)), (float) (centerX + (radius - strokeWidth / 2f) * Math.sin((angle)*Math.PI /180)), (float) (centerY - (radius - strokeWidth / 2f) * Math.cos((angle)*Math.PI /180)), tickPaint);


        // Values within half a degree of zero show plain 0°. Otherwise R is used for positive
        // values, and L with the absolute value for negative ones, all drawn at 35% of the width
        // on the baseline centerY.
        if (angle > -0.5 && angle < 0.5){
            canvas.drawText("0°",centerX *2 *0.35f, centerY, textPaint);
        }else if (angle >= 0.5){
            canvas.drawText("R" + StrUtils.format(0, new Object[]{angle}) + "°",centerX *2 *0.35f, centerY, textPaint);
        }else {
            canvas.drawText("L" + StrUtils.format(0, new Object[]{Math.abs(angle)}) + "°",centerX *2 *0.35f, centerY, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置内边距--->通过xml文件设置
        int padding_left = getPaddingLeft();
        int padding_right = getPaddingRight();
        int padding_top = getPaddingTop();
        int padding_bottom = getPaddingBottom();
        int width = getMeasuredWidth() - padding_left - padding_right;
        int height = getMeasuredHeight();


         // measuredWidth/2 is integer division before the float math, so the stroke is about one
         // eighth of the width: 201 gives 100*2*0.125 = 25.
         strokeWidth = getMeasuredWidth() /2 *2f*0.125f;
         centerX = getMeasuredWidth() /2;
         centerY = getMeasuredHeight() - strokeWidth;
         // With width 200 and no padding, the stroke is 25 and the radius 100/2... that is 100
         // minus 25 = 75, so arcRect runs from x 25 to 175 around centerX 100.
         radius = width /2 - strokeWidth;

         arcRect.left = getMeasuredWidth() /2 - radius;
         arcRect.right = getMeasuredWidth() /2 + radius;
         arcRect.top = centerY - radius;
         arcRect.bottom = centerY + radius;

         arcPaint.setStrokeWidth(strokeWidth);
         tickPaint.setStrokeWidth(centerX*0.046875f*2f);
         textPaint.setTextSize(strokeWidth*1.6f);

    }


    /**
     * There is no clamping: beyond plus or minus 90 the coloured arc runs past the ends of the
     * background semicircle.
     */
    public void setAngle(float angle) {
        this.angle = angle;
        Logger2.i("mAngle1:"+this.angle);
        invalidate();
    }
}
