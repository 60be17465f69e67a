/*
 * A ConstraintLayout that holds nine ImageViews in a row, spread by horizontal bias. onDraw paints
 * a rounded placeholder under each slot. setProgress maps a value between mMin and mMax to the
 * number of visible images, picking low, middle or high images by index and the style's set. Above
 * the max it shows the "over" images, and a ValueAnimator blinks the whole row. The animator is
 * paused on detach and resumed on attach.
 */
package com.lanrania.star.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.star.R;

import unnamed.Logger2;
import unnamed.DisplayUtils;

/**
 * Row of RPM indicator images that blinks when the value exceeds the maximum.
 */
public class FlashProgressView extends ConstraintLayout {

    int mProgress = 8000;
    int mWidth;
    int mHeight;
    float mMax = 7000;
    float mMin = 0;
    int mNum = 9;
    /**
     * Blink rate. Each animator repeat lasts 1000 / (2 × frequency) ms in integer division and
     * toggles visibility once, so 10 gives 50 ms per toggle and ten on-off cycles per second.
     */
    int mFrequency = 10;
    boolean mBlinkOn = true;
    Paint paint;
    float spaceWidth;
    int[] progressColors;
    /**
     * Style number from 1 to 3; setProgress uses styleType - 1 to pick from each image array
     * below, so other values are out of range there.
     */
    int styleType = 1;
    float matchConstraintPercentWidth;
    float horizontalBias;
    int mMarginTop = 0;
    /**
     * Each array holds one image per style, in style order.
     */
    int[] imageLow = {R.mipmap.star_icon_rpm_low, R.mipmap.star_icon_rpm_low2, R.mipmap.star_icon_rpm_low3};
    int[] imageMiddle = {R.mipmap.star_icon_rpm_middle, R.mipmap.star_icon_rpm_middle2, R.mipmap.star_icon_rpm_middle3};
    int[] imageHigh = {R.mipmap.star_icon_rpm_high, R.mipmap.star_icon_rpm_high2, R.mipmap.star_icon_rpm_high3};
    int[] imageOver = {R.mipmap.star_icon_rpm_over, R.mipmap.star_icon_rpm_over2, R.mipmap.star_icon_rpm_over3};
    ImageView[] imageViews;

    public FlashProgressView(Context context) {
        this(context, null);
    }

    public FlashProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);

        imageViews = new ImageView[mNum];
        // Each image is this fraction of the parent width. The bias step 0.125 puts image i at
        // bias i × 0.125, so image 0 sits at the start and image 8 at bias 1.0 at the end, with
        // equal gaps between them.
        matchConstraintPercentWidth = 0.14739229f;
        horizontalBias = 0.125f;
        for (int i = 0; i < mNum; i++) {
            imageViews[i] = new ImageView(getContext());
            addView(imageViews[i]);
            ConstraintLayout.LayoutParams param = (LayoutParams) imageViews[i].getLayoutParams();
            param.width = 0;
            param.height = 0;
            param.matchConstraintPercentWidth = matchConstraintPercentWidth;
            // The "h," prefix makes the height follow the width at a ratio of 65:36.
            param.dimensionRatio = "h,65:36";
            param.startToStart = ConstraintSet.PARENT_ID;
            param.topToTop = ConstraintSet.PARENT_ID;
            param.endToEnd = ConstraintSet.PARENT_ID;
            param.horizontalBias = i * horizontalBias;
            imageViews[i].setLayoutParams(param);
            imageViews[i].setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ResourcesUtil.getColor(getContext(), R.color.star_rpm_progress_default));
        paint.setAntiAlias(true);
        spaceWidth = DisplayUtils.dp2px(5);
    }


    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        Logger2.i("cx1 onDraw");
        // Sizes scale with the image width w in a 65-unit grid: the bar is 35 units wide and 14/35
        // as tall as it is wide, with a 15-unit start margin, 7-unit corners and mMarginTop units
        // from the top. Example: mWidth 1000 gives w ≈ 147.4, a bar ≈ 79.4 × 31.8 and a start
        // margin ≈ 34.0.
        float w = matchConstraintPercentWidth * mWidth;
        float itemWidth = w * 35 / 65;
        float itemHeight = itemWidth * 14 / 35;
        float marginStart = w * 15 / 65;
        float top = mMarginTop * w / 65;
        float cornerRadius = w * 7 / 65;
        for (int i = 0; i < mNum; i++) {
            // This uses the same placement as ConstraintLayout's bias, the free width times the
            // bias, so each bar lines up with its image.
            float left = (mWidth - w) * horizontalBias * i + marginStart;
            float right = left + itemWidth;
            Logger2.i("cx1:" + left + "," + right);
            canvas.drawRoundRect(left, top, right, top + itemHeight, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Content size without padding; onDraw uses mWidth for its layout.
        mWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        mHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only an animator that was paused at detach.
        if (mAnimator != null && mAnimator.isPaused()) {
            mAnimator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.pause();
        }
        super.onDetachedFromWindow();
    }

    /**
     * No redraw here; a new max takes effect on the next setProgress call.
     */
    public void setMax(float max) {
        mMax = max;
    }

    public void setMaxMin(int max, int min) {
        mMax = max;
        mMin = min;
    }


    ValueAnimator mAnimator;

    /**
     * Drops the animator and makes all images visible. setProgress then hides the ones above the
     * count when it needs to.
     */
    public void endAnimation() {
        if (mAnimator != null) {
            mAnimator.end();
            mAnimator = null;
        }
        for(int i=0;i<mNum;i++){
            imageViews[i].setVisibility(VISIBLE);
        }
    }

    public void startAnimation() {
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0, 1f);
            // Math.max keeps the divisor at least 1, so a frequency of 0 or less gives a 1000 ms
            // repeat instead of a division by zero.
            mAnimator.setDuration(1000 / Math.max(1, mFrequency * 2));
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setRepeatMode(ValueAnimator.RESTART);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    mBlinkOn = !mBlinkOn;
                    int visibility = mBlinkOn ? VISIBLE : INVISIBLE;
                    for (int i = 0; i < mNum; i++) {

                        imageViews[i].setVisibility(visibility);
                    }
                }
            });
            mBlinkOn = true;
            for (int i = 0; i < mNum; i++) {
                imageViews[i].setVisibility(VISIBLE);
            }
            mAnimator.start();
        } else {
            // An animator that is already running is left alone; a paused one is started again.
            if (mAnimator.isPaused()) {
                mAnimator.start();
            }
        }
    }

    public void setProgress(double num) {

        // A value above the max shows the "over" image in every slot and blinks the row.
        if (num > mMax) {
            for (int i = 0; i < mNum; i++) {
                imageViews[i].setImageResource(this.imageOver[this.styleType - 1]);
            }
            startAnimation();
        } else if (num <= mMin) {
            endAnimation();
            for (int i = 0; i < mNum; i++) {
                imageViews[i].setVisibility(INVISIBLE);
            }

        } else {
            endAnimation();
            // The count is ceil((num - min) × 9 / (max - min)). Example: min 0, max 7000 and num
            // 3500 gives ceil(4.5) = 5, so images 0–2 show low, images 3–4 show middle and images
            // 5–8 are hidden. num 7000 shows all nine, with 6–8 high.
            int showNum = (int) Math.ceil((num - mMin) * mNum / (mMax - mMin));
            Logger2.i("num:" + num + "," + mNum + "," + mMax);
            Logger2.i("num:" + showNum);
            for (int i = 0; i < mNum; i++) {
                if (i < showNum) {
                    imageViews[i].setVisibility(VISIBLE);
                    if (i < 3) imageViews[i].setImageResource(this.imageLow[this.styleType - 1]);
                    else if (i < 6)
                        imageViews[i].setImageResource(this.imageMiddle[this.styleType - 1]);
                    else if (i < 9)
                        imageViews[i].setImageResource(this.imageHigh[this.styleType - 1]);
                    else imageViews[i].setImageResource(this.imageOver[this.styleType - 1]);
                } else {
                    imageViews[i].setVisibility(INVISIBLE);
                }
            }
        }
    }

    public void setRpmFrequency(int frequency) {
        mFrequency = frequency;
        // The old animator is always dropped so that the next one is built with the new duration.
        if (mAnimator != null) {
            mAnimator.end();
            mAnimator = null;
        }
        // A positive frequency starts blinking at once, whatever the current value. Zero or less
        // ends blinking and shows every image.
        if (mFrequency > 0) {
            startAnimation();
        } else {
            endAnimation();
        }
    }

    public void setStyleType(int type) {
        // alterStyleType only changes layout params; this call also asks for a redraw so the
        // placeholders move. Images change to the new style on the next setProgress call.
        this.alterStyleType(type);
        invalidate();
    }

    public void alterStyleType(int styleType) {

        this.styleType = styleType;
        String ratio = "h,65:36";
        // An unknown style keeps the 65:36 ratio and the previous top margin.
        switch (this.styleType) {
            case 1 -> this.mMarginTop = 6;
            case 2 -> {
                this.mMarginTop = 0;
                ratio = "h,65:30";
            }
            case 3 -> {
                this.mMarginTop = -7;
                ratio = "h,65:23";
            }
        }
        for (int i = 0; i < mNum; i++) {
            ConstraintLayout.LayoutParams param = (LayoutParams) imageViews[i].getLayoutParams();
            param.matchConstraintPercentWidth = matchConstraintPercentWidth;
            param.dimensionRatio = ratio;
            param.horizontalBias = i * horizontalBias;
            imageViews[i].setLayoutParams(param);
        }
    }


}
