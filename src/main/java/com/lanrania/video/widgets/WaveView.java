/*
 * Draws a circular progress ring with a value string centred inside it, a title above the value
 * and a unit below it. The constructor reads styled attributes into four paints, the colors,
 * limits and texts, and caches the pixel bounds of each text. onMeasure fits the ring into the
 * padded area and applies any gradient. onDraw uses those cached bounds and the ring rectangle to
 * place everything. The setters change paints, texts or progress and call invalidate so the next
 * onDraw picks them up, but the ring geometry only changes on the next measure.
 */
package com.lanrania.video.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.ColorRes;

import com.lanrania.base.utils.StrUtils;
import com.lanrania.video.R;

import androidx.core.content.ContextCompat;

public class WaveView extends View {

    //主背景
    public Paint backPaint;
    //进度条
    public Paint progPaint;
    //进度值
    public Paint valuePaint;
    //标题
    public Paint titlePaint;

    public String valueText;
    public String unit;
    public String title;

    public int max = 100;

    public int progress;

    private ValueAnimator progressAnimator;
    /**
     * Alpha given to titlePaint while the unit is drawn; 255*0.6 truncates to 153.
     */
    public int unitAlpha = (int)(255*0.6f);


    //进度条渐变色
    public int[] progColors;

    //用于界定圆形的框（外环最外边）大小
    public RectF arcBounds;
    //用于让内容居中
    public Rect titleBounds;
    public Rect unitBounds;
    public Rect valueBounds;

    //最大笔画宽度
    public float maxStrokeWidth;

    /**
     * 动画更新时设置进度
     * @param view 目标控件
     * @param number 改变的值
     */
    public static void setProgressFromAnimation(WaveView view, int number){
        // Writes the field without invalidate; the animation listener invalidates right after
        // calling this.
        view.progress = number;
    }

    /**
     * 获取当前进度
     * @return
     */
    public int getProgress(){
        return progress;
    }

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Typeface kernelFont = Typeface.createFromAsset(context.getAssets(), "fonts/Kernel-Regular.otf");
        // Every attribute below is read from the CircularProgressView styleable, so typedArray may
        // only be recycled after the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        //初始化主背景画笔Paint
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        //alse:5 初始化笔画宽度 backWidth，默认为5
        backPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressView_backWidth, 5));
        //alse:-3355444 初始化画笔颜色 backColor，默认为Color.LTGRAY
        backPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));

        //初始化进度条画笔Paint
        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        //alse:10 初始化笔画宽度 progWidth,默认为10
        progPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressView_progWidth, 10));
        //alse:Color.BLUE 初始化画笔颜色 progColor,默认为Color.BLUE
        progPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_progColor, Color.BLUE));


        //初始化标题画笔Paint
        titlePaint = new Paint();
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setAntiAlias(true);
        titlePaint.setDither(true);
        //alse:Color.WHITE
        titlePaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_textColor, Color.WHITE));
        titlePaint.setTypeface(kernelFont);
        //alse:10
        titlePaint.setTextSize(typedArray.getDimensionPixelSize(R.styleable.CircularProgressView_titleTextSize, 10));


        //初始化内容画笔Paint
        valuePaint = new Paint();
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setAntiAlias(true);
        valuePaint.setDither(true);
        valuePaint.setTypeface(kernelFont);

        //alse:Color.WHITE,内容的画笔颜色默认跟随标题的颜色
        valuePaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_textColor, Color.WHITE));
        //alse:10
        valuePaint.setTextSize(typedArray.getDimensionPixelSize(R.styleable.CircularProgressView_valueTextSize, 10));

        //alse:-1 初始化渐变色
        int start = typedArray.getColor(R.styleable.CircularProgressView_progStartColor, -1);
        int first = typedArray.getColor(R.styleable.CircularProgressView_progFirstColor, -1);

        // A gradient is set up only when both end colors are given; otherwise progPaint draws in
        // its single progColor.
        if (start != -1 && first != -1) {
            progColors = new int[]{start, first};
        } else {
            progColors = null;
        }

        //alse:100
        max = typedArray.getInt(R.styleable.CircularProgressView_max, 100);
        valueText = typedArray.getString(R.styleable.CircularProgressView_value);
        progress = typedArray.getInteger(R.styleable.CircularProgressView_progress, 0);
        title = typedArray.getString(R.styleable.CircularProgressView_title);
        unit = typedArray.getString(R.styleable.CircularProgressView_unit);
        // Null texts become empty strings so the bounds calls below and drawText in onDraw get a
        // non-null string.
        if (title == null) {
            title = "";
        }
        if (unit == null) {
            unit = "";
        }


        titleBounds = new Rect();
        unitBounds = new Rect();
        valueBounds = new Rect();
        // Title and unit bounds are measured only here, and nothing else in this class updates
        // them; the unit is measured with titlePaint because onDraw draws it with that paint.
        titlePaint.getTextBounds(title, 0, title.length(), titleBounds);
        titlePaint.getTextBounds(unit, 0, unit.length(), unitBounds);
        valuePaint.getTextBounds(String.valueOf(valueText), 0, String.valueOf(valueText).length(), valueBounds);

        typedArray.recycle();
    }


    /**
     * A time of 0 or less applies the value at once. Otherwise it animates from the current
     * progress. The overshoot interpolator briefly passes the target, so progress and the sweep
     * can exceed it before settling. Each call cancels the animator started by the previous
     * animated call.
     */
    public void setProgress(int progress, long time) {
        if (time <= 0) {
            setProgress(progress);
            return;
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // Starts from the current field value, so a call made mid-animation continues from
        // wherever the cancelled animator left progress.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(this.progress,progress);
        progressAnimator = valueAnimator;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                WaveView.setProgressFromAnimation(WaveView.this, (Integer) valueAnimator.getAnimatedValue());
                invalidate();
            }
        });
        valueAnimator.setInterpolator(new OvershootInterpolator());
        valueAnimator.setDuration(time);

        valueAnimator.start();
    }


    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setValue(double value){
        // The value text uses the pattern %.1f and is re-measured so onDraw can centre it.
        // progress takes the rounded value and is not clamped to max; for example, 42.56 gives
        // progress 43.
        valueText = StrUtils.format("%.1f", new Object[]{value});
        valuePaint.getTextBounds(valueText,0,valueText.length(),valueBounds);
        progress = (int)Math.round(value);
        invalidate();
    }





    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background ring goes first so the progress arc paints over it. The arc sweeps
        // progress*360/max degrees starting at 275, so progress 25 of max 100 gives 90 degrees.
        // Both arcs use arcBounds, which onMeasure must set before the first draw.
        canvas.drawArc(arcBounds, 0, 360, false, backPaint);
        //如果想要将圆环的起点放在顶部中间位置，则调整第二个参数为-90

        canvas.drawArc(arcBounds, 275, progress * 360 * 1.0f / max, false, progPaint);

        // Places the value's baseline half the text height below the ring's middle, which centres
        // the value when the ring's top is at 0. Example: bottom 160 and value height 40 give 100.
        float valueY  = (arcBounds.bottom + valueBounds.height())/2;
        // titlePaint is shared with the unit, which leaves its alpha at unitAlpha, so full opacity
        // is restored on every frame before the title is drawn.
        titlePaint.setAlpha(255);
        canvas.drawText(valueText, arcBounds.centerX() - valueBounds.width() / 2f, valueY, valuePaint);

        // The title baseline is halfway between the value's top edge and a line one stroke width
        // plus one title height below the top of the view. Example: valueY 100, value height 40,
        // stroke 10 and title height 20 give (100-40+10+20)/2 = 45.
        float titleY = valueY-valueBounds.height()+maxStrokeWidth+titleBounds.height();
        titleY = titleY/2;
        canvas.drawText(title, arcBounds.centerX() - titleBounds.width() / 2f, titleY, titlePaint);

        //单位位于数值与圆环底部之间
        float bottom = arcBounds.bottom;
        // gap is half the distance from the value baseline to the ring's inner edge, so uy is the
        // midpoint between the two, and the unit's baseline sits half its height below uy.
        // Example: bottom 160, stroke 10 and value height 40 give gap 25 and uy 125; a unit height
        // of 20 then gives 135.
        float gap = (bottom - maxStrokeWidth - (bottom + valueBounds.height()) / 2) / 2;
        float uy = arcBounds.bottom - maxStrokeWidth - gap;
        titlePaint.setAlpha(unitAlpha);

        canvas.drawText(unit, (arcBounds.centerX()-unitBounds.width()*1.0f/2)
                , (uy+uy+unitBounds.height())/2 , titlePaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Size of the drawing area inside the padding.
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // The wider of the two strokes sets the inset so that neither ring is clipped; on a tie
        // progPaint is picked, which has the same width.
        Paint paint = backPaint.getStrokeWidth() > progPaint.getStrokeWidth() ? backPaint : progPaint;
        maxStrokeWidth = paint.getStrokeWidth();

        // A stroke is centred on its path, so taking one stroke width off the shorter side leaves
        // half a stroke of room at each edge, and the square is then centred. Example: w 200, h
        // 160 and stroke 10 give size 150, left at padding+25 and top at padding+5.
        int size = (int) ((w > h ? h : w) - maxStrokeWidth);
        int left = getPaddingLeft() + (w - size) / 2;
        int top = getPaddingTop() + (h - size) / 2;

        arcBounds = new RectF(left, top, left + size, top + size);

        // The gradient runs vertically from y 0 to the measured width and mirrors beyond that; it
        // is rebuilt from progColors on every measure.
        if (progColors != null && progColors.length > 1) {
            //Shader.TileMode.MIRROR镜像,
            Shader shader = new LinearGradient(0, 0, 0, getMeasuredWidth(), progColors, null, Shader.TileMode.MIRROR);
            progPaint.setShader(shader);
        }
    }

    public void setBackColor(@ColorRes int backColor) {
        backPaint.setColor(ContextCompat.getColor(getContext(), backColor));
        invalidate();
    }

    public void setBackWidth(int backWidth) {
        // Only the paint changes here; maxStrokeWidth and arcBounds are recomputed in onMeasure,
        // which invalidate alone does not run.
        backPaint.setStrokeWidth(backWidth);
        invalidate();
    }

    //设置渐变色，ColorRes表示color资源,仅1个即为颜色色值，2个即是渐变色
    public void setProgColor(@ColorRes int[] progColors) {
        // Fewer than two colors leaves the current paint and gradient untouched.
        if (progColors == null || progColors.length < 2) {
            return;
        }
        this.progColors = new int[progColors.length];
        for (int i = 0; i < progColors.length; i++) {
            this.progColors[i] = ContextCompat.getColor(getContext(), progColors[i]);
        }
        // Uses the current measured width; onMeasure later rebuilds this shader from progColors.
        Shader shader = new LinearGradient(0, 0, 0, getMeasuredWidth(), this.progColors, null, Shader.TileMode.MIRROR);
        progPaint.setShader(shader);
        invalidate();
    }


    public void setProgColor(@ColorRes int start, @ColorRes int first) {
        progColors = new int[]{ContextCompat.getColor(getContext(), start), ContextCompat.getColor(getContext(), first)};
        Shader shader = new LinearGradient(0, 0, 0, getMeasuredWidth(), progColors, null, Shader.TileMode.MIRROR);
        progPaint.setShader(shader);
        invalidate();
    }

    public void setProgColor(@ColorRes int progColorResId) {
        progPaint.setColor(ContextCompat.getColor(getContext(), progColorResId));
        // Clearing progColors stops onMeasure from putting the gradient back over this single
        // color.
        progColors = null;
        progPaint.setShader(null);
        invalidate();
    }

    public void setProgWidth(int progWidth) {
        progPaint.setStrokeWidth(progWidth);
        invalidate();
    }


}
