/*
 * XML-configurable speed gauge: an arc whose start, sweep, width and colour come from attributes,
 * a rounded speed number in the centre, and a warning colour as the arc nears its end. onMeasure
 * derives the square geometry from the measured height and caches the number's bounds. setValue
 * refreshes speed and bounds and invalidates. setMax shrinks the given maximum by 7%, so the arc
 * fills before the raw max is reached.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.video.R;

import androidx.core.content.ContextCompat;

public class MeterView extends View {
    public Paint mUnitPaint;
    public Paint mValuePaint;
    //控件大小  复用
    public int mSize;
    public int mHeight;
    public int mProgressColor;
    public int mMaxColor;
    public int mAlphaLimit = 153;
    public Paint mArcPaint;
    public Paint bgPaint;
    public RectF outerRect;
    public RectF innerRect;
    public float strokeWidth;
    public float textSizeScale;
    public float startAngle;
    public float sweepAngle;
    public float marginRatio;
    //比例
    public float progressRatio;
    public String brakeLabel;
    public int meterSpeed = 50;
    public int maxSpeed = 100;
    public Rect labelBounds;
    public Rect valueBounds;
    public float brake;
    public String unitLabel;
    public Rect unitBounds;

    public MeterView(Context context) {
        this(context,null);
    }

    public MeterView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MeterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MeterView);
        // Defaults: text scale 1.7, start 126°, sweep 286°, margin 0.03 (read from
        // mv_stroke_width), and stroke 0.14 of the height (read from mv_progress_width).
        textSizeScale = arr.getFloat(R.styleable.MeterView_mv_text_size_scale, 1.7f);
        startAngle = arr.getFloat(R.styleable.MeterView_mv_start_angle, 126.0f);
        sweepAngle = arr.getFloat(R.styleable.MeterView_mv_sweep_angle, 286.0f);
        marginRatio = arr.getFloat(R.styleable.MeterView_mv_stroke_width, 0.03f);
        progressRatio = arr.getFloat(R.styleable.MeterView_mv_progress_width, 0.14f);
        mProgressColor = arr.getColor(R.styleable.MeterView_mv_progress_color, ContextCompat.getColor(getContext(),com.lanrania.base.R.color.color_mater_progress));

        String name = arr.getString(R.styleable.MeterView_mv_text_font);
        arr.recycle();
        Typeface font;
        // An empty or missing mv_text_font falls back to Kernel-Regular; a given name is loaded
        // from the fonts asset folder.
        if (!TextUtils.isEmpty(name)) {
            font = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + name);
        } else {
            font = Typeface.createFromAsset(context.getAssets(), "fonts/Kernel-Regular.otf");
        }


        mArcPaint = new Paint();
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setDither(true);
        mArcPaint.setColor(mProgressColor);

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setColor(ResourcesUtil.getColor(context,R.color.video_color_mater_view_bg));

        mUnitPaint = new Paint();
        mUnitPaint.setStyle(Paint.Style.FILL);
        mUnitPaint.setAntiAlias(true);
        mUnitPaint.setDither(true);
        mUnitPaint.setColor(Color.WHITE);
        mUnitPaint.setTypeface(font);

        mValuePaint = new Paint();
        mValuePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setAntiAlias(true);
        mValuePaint.setDither(true);
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINPro-Bold.ttf"));


        maxSpeed = 300;
        meterSpeed = 0;
        brake = 0;
        brakeLabel = "Brake";
        if(Utils.isMile())unitLabel = "MPH";
        else unitLabel = "KPH";

        labelBounds = new Rect();
        unitBounds = new Rect();
        valueBounds = new Rect();

        mMaxColor = ResourcesUtil.getColor(getContext(), R.color.video_color_rpm_max);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is used for both dimensions, so the gauge is sized from the height
        // alone.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);

        mHeight = getMeasuredHeight();

        strokeWidth = mHeight * progressRatio;
        mSize = mHeight;
        float diameter = mSize - strokeWidth - mSize * marginRatio;
        float left = getPaddingLeft() + (mSize - diameter) / 2.0f;
        float top = getPaddingTop() + (mHeight - diameter) / 2.0f;
        float right = left + diameter;
        float bottom = top + diameter;
        outerRect = new RectF(left,top,right,bottom);
        // Inner rect is inset a sixth of the size on each side; with height 200 that is about 33,
        // inside an outer diameter of 166 with stroke 28.
        float w = mSize * 1.0f / 6.0f;
        innerRect = new RectF(outerRect.left + w, outerRect.top + w,  outerRect.right - w, outerRect.bottom - w);


        mArcPaint.setStrokeWidth(strokeWidth);
        bgPaint.setStrokeWidth(strokeWidth / 2.0f);

        mUnitPaint.setTextSize(strokeWidth / 2.0f);

        // Text size is mSize times the scale, so the default 1.7 asks for text larger than the
        // view, e.g. 340 for height 200.
        mValuePaint.setTextSize(mSize * textSizeScale);
        mValuePaint.getTextBounds(String.valueOf(meterSpeed), 0, String.valueOf(meterSpeed).length(), valueBounds);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The division is done in float, so a maxSpeed of 0 yields an infinite or NaN angle rather
        // than an exception.
        float currentAngle = ((meterSpeed * sweepAngle) / maxSpeed) * 1.0f;


        // The warning colour applies once the uncapped angle passes sweep-4. With sweep 286 and
        // max 279, speed 276 gives 282.9° and switches, while 275 gives 281.9° and does not;
        // speeds over max also switch.
        if (currentAngle > sweepAngle - 4){
            mArcPaint.setColor(mMaxColor);
        }else{
            mArcPaint.setColor(mProgressColor);
        }

        // The drawn sweep is capped at the full sweep, while the colour test above uses the
        // uncapped value.
        float angle = meterSpeed > maxSpeed ? sweepAngle : currentAngle;
        canvas.drawArc(outerRect,startAngle, angle,false,mArcPaint);

        float textY = (getMeasuredHeight() + valueBounds.height()) / 2;
        canvas.drawText(String.valueOf(meterSpeed), ((getMeasuredWidth() * 1.0f - valueBounds.width() - strokeWidth / 6.0f) / 2.0f), textY, mValuePaint);

    }

    public int getMeterSpeed() {
        return meterSpeed;
    }

    /**
     * Stores the speed only, with no redraw or bounds update, unlike setValue.
     */
    public void setMeterSpeed(int meterSpeed){
        this.meterSpeed = meterSpeed;
    }





    /**
     * b is not used; only the rounded speed and its text bounds change before the redraw.
     */
    public void setValue(double speed, int b) {

        meterSpeed = (int) Math.round(speed);
        mValuePaint.getTextBounds(String.valueOf(meterSpeed), 0, String.valueOf(meterSpeed).length(), valueBounds);

        invalidate();
    }

    public void setMax(double speed, double unit) {
        // Rounds, then scales by 0.93 and truncates: 300 gives 279, so the arc is full at 93% of
        // the given max; unit is not used.
        maxSpeed = (int) (Math.round(speed)*0.93f);
    }

    public float getmeterBrake() {
        return brake;
    }

    public void setmeterBrake(float mBreake) {
        this.brake = mBreake;
    }


}
