/*
 * Draws a horizontal strip of lap segments, each ending at an x proportional to its distance or to
 * its start plus user time, with coloured edge bars, an "S" plus id label and optional
 * time-difference badges. setData or setSegment load segments and set scaleWidth as content pixels
 * per unit of totalLength; scale then zooms on top of that. Each segment starts where the previous
 * one ended, after a leading blank space of edgeOffset. The view scrolls either by deltas through
 * scrollX or by following an external absolute position through scrollToX.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.model.SegmentLineInfo;
import com.lanrania.base.utils.ColorUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.score.R;

import unnamed.DensityUtils;
import unnamed.Logger2;
import unnamed.ScreenUtils2;

/**
 * 圈间切换菜单
 */
public class LapMenuScrollView extends View {
    /**
     * Stays null until a setData or setSegment call with segments; onDraw does nothing while it is
     * null.
     */
    public SegmentLineInfo segments[] = null;
    /**
     * Two colours per segment: index 2i for the left bar and 2i+1 for the right bar.
     */
    public int[] segmentColors = null;
    public float scale = 5;
    /**
     * When true, the next five-argument setData replaces scale with startScale; it is set again
     * whenever useUserTime flips.
     */
    public boolean scaleChanged = true;
    public float scaleWidth; //像素比例
    public float totalLength = 0;
    public int contentWidth;
    public int contentHeight;

    public Paint textPaint;
    public Paint colorPaint;
    public Paint fillPaint;

    /**
     * Blank leading space in pixels: half the content width, so the first segment starts at the
     * centre, or 0 in full mode.
     */
    public int edgeOffset;
    public int scrollPosition = 0;
    public int lastScrollX = 0; //上次滑动位置
    public float badgeWidth = 0; //时间标识宽度
    public float badgeGap = 0; //时间标识与文字间距
    public boolean hideTimeBadges = false;
    public boolean useUserTime = false;


    public boolean singleMode = false; //显示单独某一段数据时


    public LapMenuScrollView(Context context) {
        this(context,null);
    }

    public LapMenuScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LapMenuScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Kernel-Regular.otf"));
        textPaint.setTextSize(dp2px(12));


        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ResourcesUtil.getColor(getContext(), R.color.windowBackground));

        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setStyle(Paint.Style.FILL);
        badgeWidth = dp2px(27);
        badgeGap = dp2px(0.3f);
    }

    //绘制圈间背景、边条、文本和时间标识
    private void drawText(Canvas canvas) {
        float barWidth = dp2px(3);
        float corner = dp2px(1);
        float startX = 0;
        float endX = 0;

        // Alpha 0 makes the leading rectangle fully transparent.
        fillPaint.setAlpha(0);
        canvas.drawRect(0, 0, edgeOffset, getMeasuredHeight(), fillPaint);
        // The first setData overload never sets colours, so segments loaded only through it draw
        // nothing past this point.
        if (segmentColors == null) return;
        for (int i = 0; i < segments.length; i++) {
            // Restores full opacity after the transparent leading rectangle.
            fillPaint.setAlpha(255);
            if (segments[i] == null) continue;
            String text = "S" + segments[i].getId();
            if (i == 0) startX = edgeOffset;
            // Example: edgeOffset 150, scale 2, scaleWidth 0.3 and distance 400 give endX 150 + 2
            // × 0.3 × 400 = 390.
            endX = useUserTime ? (edgeOffset + scale * scaleWidth * (segments[i].getUserTime() + segments[i].getStartTime())) : (edgeOffset + scale * scaleWidth * segments[i].getDistance());
            textPaint.setTextSize(dp2px(12));
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            canvas.drawRect(startX, 0, endX, getMeasuredHeight(), fillPaint);//绘制圈间背景

            colorPaint.setColor(segmentColors[i * 2]);
            RectF rect = new RectF(startX + corner, corner, startX + barWidth, getMeasuredHeight() - corner);
            canvas.drawRoundRect(rect, corner, corner, colorPaint);
            colorPaint.setColor(segmentColors[i * 2 + 1]);
            RectF rect2 = new RectF(endX - barWidth, corner, endX - corner, getMeasuredHeight() - corner);
            canvas.drawRoundRect(rect2, corner, corner, colorPaint);

            // Centres the label horizontally; adding half the text height to the middle puts the
            // baseline so the text sits about centred vertically.
            canvas.drawText(text, (startX + endX) / 2 - textBounds.width() / 2, getMeasuredHeight() / 2 + textBounds.height() / 2, textPaint);

            startX = endX;
            endX = startX;
        }

        //绘制时间标识
        if (!hideTimeBadges) {
            // A second pass repeats the geometry, so every badge is drawn after all backgrounds
            // and no later segment fill covers it.
            for (int i = 0; i < segments.length; i++) {
                if (segments[i] == null) continue;
                String text = "S" + segments[i].getId();
                if (i == 0) startX = edgeOffset;
                endX = useUserTime ? (edgeOffset + scale * scaleWidth * (segments[i].getUserTime() + segments[i].getStartTime())) : (edgeOffset + scale * scaleWidth * segments[i].getDistance());
                textPaint.setTextSize(dp2px(12));
                textPaint.getTextBounds(text, 0, text.length(), textBounds);

                // The badge starts one label width right of centre plus the gap, just past the
                // label's right edge.
                int left = (int) ((startX + endX) / 2 + textBounds.width() + badgeGap);
                Rect rect = new Rect();
                // Height is badgeWidth × 12 / 27, keeping a 27:12 shape at the top of the strip.
                rect.set(left, 0, (int) (left + badgeWidth), (int) (badgeWidth * 12 / 27));
                float difTime = segments[i].getDifTime();
                // A zero difference draws no badge; positive values get the slow background and a
                // "+", negative ones the fast background with their own minus sign.
                if (difTime != 0) {
                    if (difTime > 0) {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.score_bg_time_slow), null, rect, textPaint);
                        text = "+" + StrUtils.format(2, new Object[]{difTime});
                    } else {
                        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.score_bg_time_fast), null, rect, textPaint);
                        text = StrUtils.format(2, new Object[]{difTime});
                    }
                    textPaint.setTextSize(dp2px(8));
                    textPaint.getTextBounds(text, 0, text.length(), textBounds);
                    // Centres the text in the badge; rect.bottom / 2 is the badge's middle because
                    // its top is 0.
                    canvas.drawText(text, left + badgeWidth / 2 - textBounds.width() / 2, rect.bottom / 2 + textBounds.height() / 2, textPaint);
                }
                startX = endX;
                endX = startX;
            }
        }
        // Transparent trailing space one edgeOffset wide after the last segment's end.
        fillPaint.setAlpha(0);
        canvas.drawRect(startX, 0, startX + edgeOffset, getMeasuredHeight(), fillPaint);
    }

    public int dp2px(float dpValue) {
        return DensityUtils.dp2px(getContext(), dpValue);
    }

    /**
     * Shared by drawText to measure each label and badge text.
     */
    public android.graphics.Rect textBounds = new Rect();

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (segments == null) return;
        drawText(canvas);
        canvas.save();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Content size without padding; the setData overloads divide it by totalLength for
        // scaleWidth.
        contentWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }


    //缩小/放大 菜单
    public void scaleToX(float scale) {
        // Stores the factor minus one: passing 3 sets scale 2, and passing 1 sets 0, which puts
        // every segment end at edgeOffset.
        scale = scale - 1;

        this.scale = scale;
        invalidate();
    }

    @Override
    public void scrollBy(int x, int y) {
        super.scrollBy(x, y);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    //跟随外部滑动位置滚动
    public void scrollToX(int scrollX) {
        // Turns an absolute external position into a relative scroll: with lastScrollX 0 and
        // scrollX 50 it scrolls by -50 and records 50.
        scrollBy(lastScrollX - scrollX, 0);
        lastScrollX = scrollX;
    }

    //滑动圈间切换菜单
    public void scrollX(int scrollX) {
        // Subtracts the delta and clamps to 0..scale × contentWidth; with contentWidth 300, scale
        // 2, position 550 and delta -100 the result 650 becomes 600.
        scrollPosition -= scrollX;
        if (scrollPosition < 0) scrollPosition = 0;
        if (scrollPosition > contentWidth * scale) {
            scrollPosition = (int)(scale * contentWidth);
        }
        scrollTo(scrollPosition, 0);
    }


    /**
     * Also recomputes scaleWidth from the current contentWidth, which helps when setData ran
     * before measuring.
     */
    public void setSpaceWidth(boolean full) {
        if (full) edgeOffset = 0;
        else edgeOffset = contentWidth / 2;
        scaleWidth = contentWidth / totalLength;
        invalidate();
    }

    public int sp2px(float dp) {
        return DensityUtils.sp2px(dp);
    }

    /**
     * Does not set colours or scale; null or empty segments keep the previous array.
     */
    public void setData(SegmentLineInfo[] segments,double totalLength) {
        Logger2.i("width:" + contentWidth + "," + totalLength );

        singleMode = false;
        this.totalLength = (float) totalLength;
        scaleWidth = (float)(contentWidth / totalLength);
        edgeOffset = contentWidth / 2;
        Logger2.i("mScaleWidth:" + scaleWidth);

        Logger2.i("mScaleWidth:" + scaleWidth );

        if (segments != null && segments.length > 0) this.segments = segments;
        invalidate();
    }

    /**
     * A null hideTimeBadges keeps the previous setting.
     */
    public void setData(SegmentLineInfo[] segments, float totalLength, float startScale, Boolean hideTimeBadges, boolean useUserTime) {
        if (hideTimeBadges != null) {
            Logger2.i("width:" + contentWidth + "," + totalLength + "," + hideTimeBadges);
            this.hideTimeBadges = hideTimeBadges;
        }
        if (this.useUserTime != useUserTime) {
            this.useUserTime = useUserTime;
            scaleChanged = true;
        }

        singleMode = false;
        this.totalLength = totalLength;
        scaleWidth = contentWidth / totalLength;
        edgeOffset = contentWidth / 2;
        if (scaleChanged) {
            scale = startScale;
            scaleChanged = false;
        }
        Logger2.i("mScaleWidth:" + scaleWidth + "," + startScale + "," + scale);

        // Null or empty segments return here without a redraw, keeping the old segments and
        // colours.
        if (segments == null || segments.length <= 0) return;
        int length = segments.length;
        this.segments = segments;

        segmentColors = new int[length * 2];
        for (int i = 0; i < length; i++) {
            segmentColors[i * 2] = ColorUtils.getColorByRgb(null);
            segmentColors[i * 2 + 1] = ColorUtils.getColorByRgb(null);
        }

        invalidate();
    }

    //显示单独某一段数据时
    public void setSegment(SegmentLineInfo segment, float totalLength, boolean hideTimeBadges, boolean full, boolean useUserTime) {
        Logger2.i("width:" + contentWidth + "," + totalLength);
        this.hideTimeBadges = hideTimeBadges;
        this.useUserTime = useUserTime;
        singleMode = true;
        // Before the first measure, an estimate from the app width minus 40dp is used.
        if (contentWidth == 0) {
            contentWidth = ScreenUtils2.getAppWidth(getContext()) - dp2px(40);
        }
        if (full) {
            edgeOffset = 0;
        } else {
            edgeOffset = contentWidth / 2;
        }
        scale = 1; //缩放系数一直为1
        this.segments = new SegmentLineInfo[]{segment};
        this.totalLength = useUserTime ? (segment.getUserTime() + segment.getStartTime()) : segment.getDistance();
        scaleWidth = contentWidth / this.totalLength;
        segmentColors = new int[2];
        segmentColors[0] = ColorUtils.getColorByRgb(null);
        segmentColors[1] = ColorUtils.getColorByRgb(null);

        invalidate();
    }

    /**
     * Makes the next scrollToX measure from position 0.
     */
    public void setLastScrollX() {
        lastScrollX = 0;
    }

}
