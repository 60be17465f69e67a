/*
 * Draws a vertical progress bar as a rounded rectangle that grows upward from the bottom of the
 * content area; a canvas skew shears it into a slanted shape. It reads the same MileageProgress
 * attribute set as the horizontal bar. onMeasure derives the stroke width, drawing size, corner
 * radius and a one-time gradient shader, and onDraw depends on all of these. changeProgress stores
 * a new value and requests a redraw.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.lanrania.base.R;

import androidx.core.content.ContextCompat;

public class MileageProgressVertical extends View {

    private Paint mPaint, mProgressPaint, mStrokePaint;
    /**
     * Corner radius of the progress rectangle, set in onMeasure to a twentieth of the drawing
     * width.
     */
    private float mRadius;
    //描边宽度，图形起始点与窗口两侧的间距为其一半
    private float strokeWidth;
    //斜角的角度
    private float mAngle = 22;
    //默认高度
    private float height;
    //默认宽度
    private float width;
    //背景颜色
    private int mBackgroundColor;
    private int mMaxProgress = 100;//最大进度
    private int mDefaultProgress = 0;//默认初始化进度
    private float mWarnProgress = 0;//设置进度

    private boolean mIsDimProgress = true;
    private boolean mHaveStroke = false;
    private int mDefaultHeight = 0;
    //渐变色
    private int[] colorArray;
    //进度条背景色
    private int mWarnBackgroundColor;

    public MileageProgressVertical(Context context) {
        this(context, null);
    }

    public MileageProgressVertical(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MileageProgressVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray proArray = context.obtainStyledAttributes(attrs, R.styleable.MileageProgress);
        mBackgroundColor = proArray.getColor(R.styleable.MileageProgress_mp_background, ContextCompat.getColor(getContext(), R.color.white_10));
        mAngle = proArray.getDimension(R.styleable.MileageProgress_mp_angle, mAngle);
        mIsDimProgress = proArray.getBoolean(R.styleable.MileageProgress_mp_is_dim_progress, true);
        mHaveStroke = proArray.getBoolean(R.styleable.MileageProgress_mp_have_stroke, false);

        mMaxProgress = proArray.getInt(R.styleable.MileageProgress_mp_max_progress, mMaxProgress);
        mDefaultProgress = proArray.getInt(R.styleable.MileageProgress_mp_default_progress, mDefaultProgress);
        mWarnProgress = proArray.getInt(R.styleable.MileageProgress_mp_warn_progress, (int) mWarnProgress);

        mWarnBackgroundColor = proArray.getColor(R.styleable.MileageProgress_mp_warn_background, ContextCompat.getColor(getContext(), R.color.color_progress_default));
        int startColor = proArray.getColor(R.styleable.MileageProgress_mp_start_color, mWarnBackgroundColor);
        int endColor = proArray.getColor(R.styleable.MileageProgress_mp_end_color, mWarnBackgroundColor);
        proArray.recycle();

        colorArray = new int[]{startColor, endColor};
        // As in the horizontal bar, mMaxProgress becomes the range above the default, and progress
        // is measured against that range.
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
        //斜边的水平偏移

        float slideWidth = (float) (height * Math.tan(mAngle * Math.PI / 180));

        // slideWidth is height times the tangent of the angle in degrees; with the default 22°,
        // tan is about 0.404. It shifts the rectangle right so that, after the skew below moves
        // each point left by 0.41 times its y, the bottom edge lands near the left inset. For a
        // height of 200 px, slideWidth is about 81 and the skew shift at y≈200 is about 82.
        float left = strokeWidth / 2;
        float top = strokeWidth / 2;
        new RectF(slideWidth, 0, getWidth(), getHeight());

        mProgressPaint.setColor(mWarnBackgroundColor);

        //传入的进度
        float warnProgress = mWarnProgress - mDefaultProgress;
        // The floor is in progress units: any value at or below 5 above the default still fills
        // 5/range of the height.
        if (warnProgress <= 5)
            warnProgress = 5f;

        //进度覆盖的间隔长度 speed* 傳入的进度 /  总进度
        float speed = height * warnProgress * 1.0f / mMaxProgress;
        // speed is the filled height, so the rectangle runs from height+top-speed up to the bottom
        // at height+top. Its right side simplifies to left+width+mRadius/2, which makes it width
        // minus slideWidth wide. Example: height 200, range 100, relative progress 50 gives speed
        // 100, with the top edge at top+100.
        RectF rect = new RectF(
                slideWidth + left + mRadius / 2,
                height + top - speed,
                left + (width - slideWidth) + slideWidth + mRadius / 2,
                height + top
        );
        // setSkew(-0.41, 0) maps x to x - 0.41·y and leaves y unchanged. Lower points therefore
        // shift further left, and the rectangle's sides lean right toward the top.
        Matrix matrix = new Matrix();
        // save and restore bracket the skew, so it applies only to this rounded rectangle and not
        // to anything the canvas draws afterwards.
        canvas.save();
        //"-" 为收缩角度，"+" 为扩展角度
        matrix.setSkew(-0.41f, 0);
        canvas.concat(matrix);
        //绘制进度
        canvas.drawRoundRect(rect, mRadius, mRadius, mProgressPaint);
        canvas.restore();
    }

    /**
     * The value is stored without clamping against the maximum. Values above the maximum make
     * speed exceed height, so the rectangle starts above the top inset. The 5-unit floor still
     * applies to low values.
     */
    public final void changeProgress(int pro) {
        mWarnProgress = pro;

        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Here the stroke width is 2/33 of the content width, not of the height. Example: content
        // 330 px wide gives a stroke of 20, a width of 310 and mRadius 15.5.
        strokeWidth = (getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight()) * 2.0f / 33;
        width = getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() - strokeWidth;
        height = getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom() - strokeWidth;
        mRadius = width / 20.0f;
        if (mStrokePaint != null)
            mStrokePaint.setStrokeWidth(strokeWidth);

        // As in the horizontal bar, the gradient is built only once and runs diagonally from (0,0)
        // to (width, height).
        if (mProgressPaint.getShader() == null && colorArray != null) {
            float[] position = new float[]{0, 1};
            LinearGradient mLinearGradient = new LinearGradient(0, 0, width, height,
                    colorArray, position, Shader.TileMode.CLAMP);
            mProgressPaint.setShader(mLinearGradient);
        }
    }
}
