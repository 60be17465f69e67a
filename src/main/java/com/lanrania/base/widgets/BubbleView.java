/*
 * Draws a pill-shaped speech bubble behind a TextView's text, with an optional outline, an
 * optional triangular pointer above or below, and an optional circular title badge on the left.
 * init reads the XML attributes and fixes the height once from the font height, padding, pointer
 * room and stroke. onMeasure then works out the width from the measured text and stores it in a
 * field that the drawing helpers read. onDraw paints the outline, fill, pointer and badge in that
 * order, then lets the TextView draw its text on top.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanrania.base.R;

import unnamed.ColorUtils;
import unnamed.DensityUtils;

/**
 * 气泡控件
 */
public class BubbleView extends AppCompatTextView {
    /**
     * Serves two jobs: it measures the text for the label size and paints the bubble's fill
     * colour.
     */
    private Paint mPaint;
    private Paint mStrokePaint;
    private Paint mTitleBgPaint;
    private Paint mTitlePaint;

    /**
     * Shared corner radius; drawView sets it just before each drawRound call, because the outline
     * and the fill need different radii.
     */
    private int mRadius;
    /**
     * Only valid after onMeasure has run; every drawing helper reads it.
     */
    private int width;
    private int height;
    private int triangleHeight;
    private int strokeColor;
    private int strokeWidth;
    private int bgColor;
    private int labelHeight;
    /**
     * 1 puts the pointer on top, 2 puts it at the bottom, and any other value draws no pointer.
     */
    private int triangleDirection;
    private String bubbleTitle;
    private int titleColor;
    private int titleBgColor;
    private float titleSize;
    /**
     * Pixel height of the glyph "8" in the title paint, used to centre the title's baseline
     * vertically.
     */
    private int titleHeight;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleView);
            bgColor = typedArray.getColor(R.styleable.BubbleView_bubbleColor, 0);
            strokeColor = typedArray.getColor(R.styleable.BubbleView_bubbleStrokeColor, 0);
            strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.BubbleView_bubbleStrokeWidth, 0);
            // The fallback is 30 raw pixels, not dp.
            triangleHeight = typedArray.getDimensionPixelOffset(R.styleable.BubbleView_triangleHeight, 30);
            triangleDirection = typedArray.getInt(R.styleable.BubbleView_triangleDirection, 0);
            bubbleTitle = typedArray.getString(R.styleable.BubbleView_bubbleTitle);
            titleColor = typedArray.getColor(R.styleable.BubbleView_bubbleTitleColor, 0);
            titleBgColor = typedArray.getColor(R.styleable.BubbleView_bubbleTitleBgColor, 0);
            titleSize = typedArray.getDimensionPixelOffset(R.styleable.BubbleView_bubbleTitleSize, 0);
            typedArray.recycle();
        }
        setGravity(Gravity.CENTER);
        initPaint();//初始化画笔
        initTitlePaint();
        Rect rect = new Rect();
        // Measures a single digit's bounds rather than the font metrics, so digits in the title
        // sit visually centred.
        mTitlePaint.getTextBounds("8", 0, 1, rect);
        titleHeight = rect.height();
        labelHeight = getFontHeight(mPaint) + getPaddingTop() + getPaddingBottom();
        // Room for the pointer is kept both above and below, whatever the direction. Example: a 40
        // px label, a 30 px pointer and a 2 px stroke give a height of 40 + 60 + 4 = 104.
        height = labelHeight + 2 * triangleHeight + 2 * strokeWidth;
    }

    private int getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.round(fm.descent - fm.ascent);
    }

    public void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setDither(true);
        // Takes the TextView's own text size and typeface so labelHeight and the measured text
        // width match the text that super.onDraw paints.
        mPaint.setTextSize(getTextSize());
        mPaint.setTypeface(getTypeface());
    }

    /**
     * Called from drawView, so a new Paint is created on every draw that has an outline.
     */
    public void initStrokePaint() {
        mStrokePaint = new Paint();
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStyle(Paint.Style.FILL);
        mStrokePaint.setDither(true);
    }

    public void initTitleBgPaint() {
        mTitleBgPaint = new Paint();
        mTitleBgPaint.setAntiAlias(true);
        mTitleBgPaint.setStyle(Paint.Style.FILL);
        mTitleBgPaint.setDither(true);
    }

    public void initTitlePaint() {
        mTitlePaint = new Paint();
        mTitlePaint.setAntiAlias(true);
        mTitlePaint.setStyle(Paint.Style.FILL);
        mTitlePaint.setDither(true);
        mTitlePaint.setTextSize(titleSize);
    }

    /**
     * 绘制气泡
     *
     * @param canvas
     */
    private void drawView(Canvas canvas) {
        // A colour or width of 0 counts as "no outline".
        if (strokeColor != 0 && strokeWidth != 0) {
            initStrokePaint();
            mStrokePaint.setColor(strokeColor);
            // The outline is drawn as a full-size shape, and the fill then covers it inset by
            // strokeWidth, leaving a ring. With the numbers above, the outline rect spans y 30 to
            // 74 with radius 22, so its ends are fully round.
            mRadius = labelHeight / 2 + strokeWidth;
            drawRound(canvas, mStrokePaint, 0);
            drawTriangle(canvas, mStrokePaint, 0);
        }
        if (bgColor != 0) {
            mPaint.setColor(bgColor);
            // The inset fill spans y 32 to 72 (40 px) with radius 20, again a full pill.
            mRadius = labelHeight / 2;
            drawRound(canvas, mPaint, strokeWidth);
            drawTriangle(canvas, mPaint, strokeWidth);
        }
        // The badge is drawn after the fill so that it sits on top of it.
        if(!TextUtils.isEmpty(bubbleTitle)){
            initTitleBgPaint();
            mTitleBgPaint.setColor(titleBgColor);
            drawTitleBg(canvas, mTitleBgPaint, strokeWidth);
            mTitlePaint.setColor(titleColor);
            drawTitle(canvas, mTitlePaint, strokeWidth);
        }

    }

    /**
     * 圆形气泡
     *
     * @param canvas
     * @param paint
     * @param wideth 内缩距离
     */
    private void drawRound(Canvas canvas, Paint paint, int wideth) {
        // The top and bottom are pulled in by triangleHeight, so the pointer can stick out into
        // that reserved band.
        canvas.drawRoundRect(wideth, triangleHeight + wideth, width - wideth, height - triangleHeight - wideth, mRadius, mRadius, paint);
    }

    /**
     * 绘制title背景
     *
     * @param canvas
     * @param paint
     * @param width
     */
    private void drawTitleBg(Canvas canvas, Paint paint, int width) {
        // The circle sits centred in the left square slot, whose side is labelHeight, and is
        // shrunk by 2 dp so a margin of fill shows around it.
        canvas.drawCircle(width + labelHeight / 2, height / 2, labelHeight / 2 - DensityUtils.dp2px(2.0F), paint);
    }

    /**
     * 绘制title文字,居中于title背景
     *
     * @param canvas
     * @param paint
     * @param width
     */
    private void drawTitle(Canvas canvas, Paint paint, int width) {
        float titleWidth = paint.measureText(bubbleTitle.toString());
        // The parameter width here is the stroke inset and hides the field. The x value centres
        // the measured title on the badge centre.
        canvas.drawText(bubbleTitle, width + labelHeight / 2 - titleWidth / 2.0F, height / 2 + titleHeight / 2, paint);
    }

    /**
     * 绘制气泡小三角
     *
     * @param canvas
     * @param paint
     * @param wideth 内缩距离
     */
    private void drawTriangle(Canvas canvas, Paint paint, int wideth) {
        Path path = new Path();
        switch (triangleDirection) {
            case 1:
                // The base lies on the bubble's top edge and the apex points up. Example: a width
                // of 200, a pointer height of 30 and an inset of 0 give the points (70,30),
                // (100,0) and (130,30). The inset narrows the outline triangle so the fill
                // triangle fits inside it.
                path.moveTo((width) / 2 - triangleHeight + wideth / 2, wideth + triangleHeight);
                path.lineTo((width) / 2, wideth + wideth / 2);
                path.lineTo((width) / 2 + triangleHeight - wideth / 2, wideth + triangleHeight);
                break;
            case 2:
                // The same shape mirrored onto the bottom edge, with the apex pointing down.
                path.moveTo((width) / 2 - triangleHeight + wideth / 2, height - wideth - triangleHeight);
                path.lineTo((width) / 2, height - wideth - wideth / 2);
                path.lineTo((width) / 2 + triangleHeight - wideth / 2, height - wideth - triangleHeight);
                break;
            default:
                return;
        }
        canvas.drawPath(path, paint);
    }

    /**
     * 返回label宽度
     *
     * @return
     */
    private int getBitmapWidth() {
        // The left slot is square, as wide as the label is tall.
        return labelHeight;
    }

    /**
     * 获取准确的字符宽度,单位像素
     *
     * @param paint
     * @return
     */
    private int getFontWidth(Paint paint) {

        float titleWidth = paint.measureText(getText().toString());

        return (int) titleWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are not read. The slot, the text width, the horizontal padding and the
        // stroke on both sides add up to the size. The slot is kept even when there is no title.
        int width = getBitmapWidth() + getFontWidth(mPaint) + getPaddingStart() + getPaddingEnd()
                + 2 * strokeWidth;
        this.width = width;
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawView(canvas);
        // save and restore keep the title shift from staying on the canvas after super.onDraw.
        canvas.save();
        if (!TextUtils.isEmpty(bubbleTitle)) {
            // With a title the text is centred past the left slot, not over the whole width.
            canvas.translate(labelHeight / 2, 0);
        }
        // Gravity is CENTER, so the TextView centres its text across the whole measured width.
        super.onDraw(canvas);
        canvas.restore();
    }

    /**
     * 获取气泡标题
     *
     * @return
     */
    public String getBubbleTitle() {
        return bubbleTitle;
    }

    /**
     * 设置背景色
     *
     * @param color
     */
    public void setBubbleColor(@ColorRes int color) {
        // The argument is a colour resource id, not a colour value. Only a redraw is requested.
        bgColor = ColorUtils.getColor(getContext(), color);
        invalidate();
    }

    /**
     * 设置边框
     *
     * @param color
     * @param strokeWidth
     */
    public void setStroke(@ColorRes int color, int strokeWidth) {
        strokeColor = ColorUtils.getColor(getContext(), color);
        // The height computed in init is not recalculated here, and no new layout is requested.
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setBubbleTitle(String bubbleTitle) {
        // No redraw is triggered here.
        this.bubbleTitle = bubbleTitle;
    }

    @Override
    public void setTypeface(@Nullable Typeface tf) {
        // The tf argument is ignored; every call loads this asset font instead.
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kernel-Regular.otf");
        super.setTypeface(face);
    }
}
