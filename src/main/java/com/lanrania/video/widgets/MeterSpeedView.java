/*
 * Square speed gauge: a thick arc from 135° sweeping up to 270° in proportion to speed over max,
 * the rounded speed number in the centre, and a short inner brake arc on the right. onMeasure
 * sizes everything from the measured height and caches the number's text bounds. setValue updates
 * speed, brake and those bounds, then invalidates, so onDraw only reads cached state.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.video.R;

import androidx.core.content.ContextCompat;

public class MeterSpeedView extends View {

    public Paint mUnitPaint;
    public Paint mValuePaint;
    public RectF mOuterRectF;
    public RectF mInnerRectF;
    public Paint mArcPaint;
    public Paint mProgressPaint;

    public int mSize;
    public int mHeight;
    public float mStrokeWidth;
    public int mMeterSpeed = 50;
    public int mMaxSpeed = 100;
    public float mBreake;
    public String mUnitLabel;
    public String mBrakeLabel;
    public Rect mUnitBounds;
    public Rect mValueBounds;
    public Rect mLabelBounds;
    public float mTextSizeScale = 0.26332f;
    public float mStartAngle = 135.0f;
    public float mSweepAngle = 270.0f;
    public float mMarginRatio = 0.03f;
    public float mProgressRatio = 0.14f;

    public MeterSpeedView(Context context) {
        this(context,null);
    }

    public MeterSpeedView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MeterSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Typeface fontKernelRegular = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kernel-Regular.otf");
        mMaxColor = ResourcesUtil.getColor(getContext(),R.color.video_color_rpm_max);
        mArcPaint = new Paint();
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setDither(true);
        // mProgressColor is a field initializer, which Java runs right after super(...) returns,
        // so it is already set here even though it is declared further down.
        mArcPaint.setColor(mProgressColor);

        mProgressPaint = new Paint();
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setDither(true);
        mProgressPaint.setColor(mMaxColor);

        mUnitPaint = new Paint();
        mUnitPaint.setStyle(Paint.Style.FILL);
        mUnitPaint.setAntiAlias(true);
        mUnitPaint.setDither(true);
        mUnitPaint.setColor(Color.WHITE);
        mUnitPaint.setTypeface(fontKernelRegular);

        mValuePaint = new Paint();
        mValuePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setAntiAlias(true);
        mValuePaint.setDither(true);
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINPro-Bold.ttf"));


        // These constructor values replace the field defaults: max 300, speed 0 and brake off; the
        // unit label follows Utils.isMile().
        mMaxSpeed = 300;
        mMeterSpeed = 0;
        mBreake = 0;
        mBrakeLabel = "Brake";
        if(Utils.isMile())mUnitLabel = "MPH";
        else mUnitLabel = "KPH";

        mLabelBounds = new Rect();
        mUnitBounds = new Rect();
        mValueBounds = new Rect();



    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is passed for both dimensions, so both measured sides come from the
        // height constraint.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);

        mHeight = getMeasuredHeight();

        mStrokeWidth = mHeight * mProgressRatio;
        mSize = mHeight;
        // With height 200: stroke 28 and diameter 200-28-6 = 166, so the outer rect is inset 17
        // plus padding and the inner rect a further 28; the brake paint gets half the stroke, 14.
        float diameter = mSize - mStrokeWidth - mSize * mMarginRatio;
        float left = getPaddingLeft() + (mSize - diameter) / 2.0f;
        float top = getPaddingTop() + (mHeight - diameter) / 2.0f;
        float right = left + diameter;
        float bottom = top + diameter;
        mOuterRectF = new RectF(left,top,right,bottom);
        float w = mStrokeWidth;
        mInnerRectF = new RectF(mOuterRectF.left + w, mOuterRectF.top + w,  mOuterRectF.right - w, mOuterRectF.bottom - w);


        mArcPaint.setStrokeWidth(mStrokeWidth);
        mProgressPaint.setStrokeWidth(mStrokeWidth / 2.0f);

        mUnitPaint.setTextSize(mStrokeWidth / 2.0f);

        mValuePaint.setTextSize(mSize * mTextSizeScale);
        mValuePaint.getTextBounds(String.valueOf(mMeterSpeed), 0, String.valueOf(mMeterSpeed).length(), mValueBounds);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float sweepAngle = mSweepAngle;
        // A speed above max fills the whole sweep; otherwise the arc is proportional, e.g. 150 of
        // 300 gives 135 degrees.
        float currentAngle = mMeterSpeed > mMaxSpeed ? sweepAngle : (mMeterSpeed * sweepAngle * 1.0f / mMaxSpeed);
        canvas.drawArc(mOuterRectF,mStartAngle,currentAngle,false,mArcPaint);

        // The baseline is half the sum of view height and text height, which centres the digits
        // vertically; x centres their bounds, shifted by a sixth of the stroke.
        float textY = (getMeasuredHeight() + mValueBounds.height()) / 2;
        canvas.drawText(String.valueOf(mMeterSpeed), ((getMeasuredWidth() * 1.0f - mValueBounds.width() - mStrokeWidth / 6.0f) / 2.0f), textY, mValuePaint);


        //画刹车进度条
        canvas.drawArc(mInnerRectF,45f,mBreake * -90f,false,mProgressPaint);

    }

    public int getMeterSpeed() {
        return mMeterSpeed;
    }


    /**
     * Stores the speed only: there is no invalidate and no refresh of mValueBounds, unlike
     * setValue.
     */
    public void setMeterSpeed(int meterSpeed){
        this.mMeterSpeed = meterSpeed;
    }




    //速度进度条和刹车进度条的颜色
    public int mProgressColor= ContextCompat.getColor(getContext(),com.lanrania.base.R.color.color_mater_progress);
    public int mMaxColor;
    public int mAlphaLimit = 153;
    public void setValue(double speed, int brake) {

        mMeterSpeed = (int) Math.round(speed);
        // brake becomes a flag: 2 or more turns the inner arc on, sweeping -90 from 45° back to
        // -45°. Anything else, including 1, gives a zero sweep.
        mBreake = brake > 1 ? 1:0;
        mValuePaint.getTextBounds(String.valueOf(mMeterSpeed), 0, String.valueOf(mMeterSpeed).length(), mValueBounds);
        invalidate();
    }


    /**
     * unit is not used; the max is rounded to the nearest int.
     */
    public void setMax(double speed, double unit) {
        mMaxSpeed = (int) Math.round(speed);
    }

    public float getmeterBrake() {
        return mBreake;
    }

    public void setmeterBrake(float mBreake) {
        this.mBreake = mBreake;
    }
}
