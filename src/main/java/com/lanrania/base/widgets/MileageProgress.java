/*
 * Draws a horizontal progress bar as two slanted parallelograms: a background shape across the
 * content width and, over it, a gradient-filled shape whose right edge moves with the progress
 * value. The constructor reads the attributes once. onMeasure then derives the stroke width, the
 * drawing size and the gradient shader, and onDraw uses those values, so drawing depends on an
 * earlier measure pass. changeProgress stores a new value and requests a redraw. When the stroke
 * attribute is set, a black outline is stroked over the background shape last.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.lanrania.base.R;

import androidx.core.content.ContextCompat;

public class MileageProgress extends View {

    /**
     * mPaint fills the background and mProgressPaint fills the progress shape; mProgressPaint
     * later carries the gradient shader. mStrokePaint is created only when mHaveStroke is true, so
     * it stays null otherwise.
     */
    private Paint mPaint, mProgressPaint, mStrokePaint;

    //描边宽度，图形起始点与窗口两侧的间距为其一半
    private float strokeWidth;
    //斜角的角度
    private float mAngle = 25;
    //默认高度
    private float height;
    //默认宽度
    private float width;
    //背景颜色
    private int mBackgroundColor;
    private int mMaxProgress = 100;//最大进度
    private int mDefaultProgress = 0;//默认初始化进度
    /**
     * Holds the absolute progress value, still including mDefaultProgress; the drawn length uses
     * it minus mDefaultProgress.
     */
    private float mWarnProgress = 0;//设置进度
    private boolean mIsDimProgress = true;
    private boolean mHaveStroke = false;
    private int mDefaultHeight = 0;
    //渐变色
    private int[] colorArray;
    //进度条背景色
    private int mWarnBackgroundColor;

    public MileageProgress(Context context) {
        this(context, null);
    }

    public MileageProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MileageProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray proArray = context.obtainStyledAttributes(attrs, R.styleable.MileageProgress);
        mBackgroundColor = proArray.getColor(R.styleable.MileageProgress_mp_background, ContextCompat.getColor(getContext(), R.color.white_5));
        mAngle = proArray.getDimension(R.styleable.MileageProgress_mp_angle, mAngle);
        mIsDimProgress = proArray.getBoolean(R.styleable.MileageProgress_mp_is_dim_progress, true);
        mHaveStroke = proArray.getBoolean(R.styleable.MileageProgress_mp_have_stroke, false);

        mMaxProgress = proArray.getInt(R.styleable.MileageProgress_mp_max_progress, mMaxProgress);
        mDefaultProgress = proArray.getInt(R.styleable.MileageProgress_mp_default_progress, mDefaultProgress);
        mWarnProgress = proArray.getInt(R.styleable.MileageProgress_mp_warn_progress, (int) mWarnProgress);

        mWarnBackgroundColor = proArray.getColor(R.styleable.MileageProgress_mp_warn_background, ContextCompat.getColor(getContext(), R.color.color_progress_default));
        // Both gradient ends fall back to the warn background colour, so without explicit start
        // and end colours the gradient is one solid colour.
        int endColor = proArray.getColor(R.styleable.MileageProgress_mp_end_color, mWarnBackgroundColor);
        int startColor = proArray.getColor(R.styleable.MileageProgress_mp_start_color, mWarnBackgroundColor);
        proArray.recycle();

        colorArray = new int[]{startColor, endColor};
        // From here on mMaxProgress holds the range above the default, not the configured maximum:
        // for max 100 and default 20 it becomes 80. The range must be positive, because the draw
        // divides by it.
        mMaxProgress = mMaxProgress - mDefaultProgress;
        initData(context);
    }

    private void initData(Context context) {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mProgressPaint = new Paint();
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setAntiAlias(true);

        if (mHaveStroke) {
            mStrokePaint = new Paint();
            mStrokePaint.setStyle(Paint.Style.STROKE);
            mStrokePaint.setAntiAlias(true);
            mStrokePaint.setColor(Color.BLACK);
        }

    }

    private int getScreenWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvasParallelogram(canvas);
    }

    private void canvasParallelogram(Canvas canvas) {
        mPaint.setColor(mBackgroundColor);
        // slideWidth is the horizontal run of each slanted edge: height times the tangent of the
        // angle in degrees. For a content height of 90 px and the default 25°, tan is about 0.466,
        // which gives about 42 px. The shape starts at the bottom-left corner, so the top edge
        // begins that far to the right and the bottom edge ends that far short of the right side.
        Path path1 = new Path();
        //斜边和高度的夹角(0度说明是矩形 90度说明变成一条直线了)

        float slideWidth = (float) (height * Math.tan(mAngle * Math.PI / 180));
        //整个背景
        path1.moveTo(strokeWidth / 2, strokeWidth / 2 + height);
        //一条斜角
        path1.lineTo(strokeWidth / 2 + slideWidth, strokeWidth / 2);
        // 一条直线
        path1.lineTo(strokeWidth / 2 + width, strokeWidth / 2);
        // 一条斜角
        path1.lineTo(strokeWidth / 2 + width - slideWidth, strokeWidth / 2 + height);

        path1.close();
        canvas.drawPath(path1, mPaint);

        // Once onMeasure has installed the gradient shader, the shader rather than this colour
        // decides the fill.
        mProgressPaint.setColor(mWarnBackgroundColor);

        //传入的进度
        float warnProgress = mWarnProgress - mDefaultProgress;
        // The floor is in progress units, not pixels. Any value at or below 5 above the default,
        // negatives included, still draws 5/range of the width. With range 80 and a relative
        // progress of 2, the shape is drawn as width*5/80.
        if (warnProgress <= 5)
            warnProgress = 5f;

        //进度覆盖的间隔长度 speed* 傳入的进度 /  总进度
        float speed = width * warnProgress * 1.0f / mMaxProgress;

        // The progress shape shares the background's bottom-left corner and left slant. Its top
        // edge ends at speed and its bottom edge at speed minus slideWidth, so its right edge
        // stays parallel to the slants. Example: width 500, range 80, relative progress 40 gives
        // speed 250.
        Path path = new Path();
        path.moveTo(strokeWidth / 2, strokeWidth / 2 + height);

        //一条斜线
        path.lineTo(strokeWidth / 2 + slideWidth, strokeWidth / 2);

        //一条水平直线
        path.lineTo(strokeWidth / 2 + speed, strokeWidth / 2);
        //另一条斜线
        path.lineTo(strokeWidth / 2 - slideWidth + speed, strokeWidth / 2 + height);
        path.close();
        canvas.drawPath(path, mProgressPaint);

        // The outline is stroked after both fills, so it lies on top of the progress shape's left
        // edge as well as the background.
        if (mHaveStroke) {
            canvas.drawPath(path1, mStrokePaint);
        }
    }

    /**
     * mMaxProgress + mDefaultProgress rebuilds the configured maximum, for example 80 + 20 = 100,
     * so changeProgress(150) stores 100. invalidate is a UI-thread call, so this method must run
     * on the main thread.
     */
    public final void changeProgress(int pro) {
        // Only the upper end is capped, at the configured maximum; low values are handled by
        // the floor in canvasParallelogram.
        mWarnProgress = (pro > mMaxProgress + mDefaultProgress ? mMaxProgress + mDefaultProgress : pro);

        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The stroke width is a tenth of the measured height, and half of it insets the shapes on
        // each side. Width and height then exclude the padding and one full stroke. Example: 100
        // px tall with no padding gives a stroke of 10, an inset of 5 and a height of 90.
        strokeWidth = 2.0f * getMeasuredHeight() / 20;
        width = getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() - strokeWidth;
        height = getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom() - strokeWidth;
        if (mStrokePaint != null)
            mStrokePaint.setStrokeWidth(strokeWidth);
        // The shader is created only on the first measure; later measures at a different size keep
        // that first gradient. It runs diagonally from (0,0) to (width, height), with the start
        // colour at 0 and the end colour at 1, clamped beyond that range.
        if (mProgressPaint.getShader() == null && colorArray != null) {
            float[] position = new float[]{0, 1};
            LinearGradient mLinearGradient = new LinearGradient(0, 0, width, height,
                    colorArray, position, Shader.TileMode.CLAMP);
            mProgressPaint.setShader(mLinearGradient);
        }
    }
}
