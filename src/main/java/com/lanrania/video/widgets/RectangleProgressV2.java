/*
 * Draws a rectangular outline, optionally with rounded corners, inside a RelativeLayout, and
 * strokes the first part of it to show a 0–100 percentage, with an optional centered TextView that
 * shows the same number. onMeasure stores the content size. When that size changes, updatePaths
 * builds one contour in path from the size, the stroke width and the clamped corner radius, plus a
 * PathMeasure over that contour. buildPath takes an ordered list of segment codes chosen from
 * startPoint and orientation, moves the pen to where the first code begins, and appends each edge
 * or corner in turn. onDraw strokes the whole path with bgPaint, then copies the first
 * progress/100 of its length into progressPath and strokes that with progressPaint, so the fill
 * grows from where the path begins in the chosen direction.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrania.video.R;

public class RectangleProgressV2 extends RelativeLayout {

    /**
     * 进度条的宽度
     */
    public float progressWidth = 0F;

    /**
     * 已完成进度的颜色
     */
    public int progressColor = 0xff00ff00; // lime

    /**
     * 背景颜色
     */
    public int bgColor = 0;

    /**
     * 开始的点 只支持4角
     * 0 左上角 1 右上角 2 右下角 3 左下角
     */
    public int startPoint = 0;

    /**
     * 进度方向 0 顺时针 1 逆时针
     */
    public int orientation = 0;

    /**
     * 文字颜色
     */
    public int textColor = 0xff000000; // black

    /**
     * 文字大小
     */
    public float textSize = 0F;

    /**
     * 当前进度
     */
    public int progress = 0;

    /**
     * 圆角半径
     */
    public float cornerRadius = 0F;
    /**
     * Both paints stroke with progressWidth; their colors come from bgColor and progressColor,
     * copied once in init.
     */
    public Paint bgPaint;
    public Paint progressPaint;
    /**
     * Created only when textSize is non-zero, so a view built without attributes has no label;
     * onDraw skips drawText while this is null.
     */
    public TextView textView;
    public RelativeLayout.LayoutParams textLayoutParams;

    public RectangleProgressV2(Context context) {
        super(context);
        init(context, null);
    }

    public RectangleProgressV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RectangleProgressV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public int getProgress() {
        return progress;
    }

    public float getProgressWidth() {
        return progressWidth;
    }

    /**
     * With attrs, each RecProgressLayout attribute overrides its field, and the stroke width then
     * defaults to 1 rather than the field's 0. Without attrs the field defaults stay, including
     * textSize 0, so no label is made.
     */
    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecProgressLayout);
            progressWidth = ta.getDimension(R.styleable.RecProgressLayout_rpl_progress_width, 1f);
            progressColor = ta.getColor(R.styleable.RecProgressLayout_rpl_progress_color, 0xff00ff00);
            bgColor = ta.getColor(R.styleable.RecProgressLayout_rpl_progress_bg_color, 0);
            startPoint = ta.getInteger(R.styleable.RecProgressLayout_rpl_start_point, 0);
            orientation = ta.getInteger(R.styleable.RecProgressLayout_rpl_orientation, 0);
            textColor = ta.getColor(R.styleable.RecProgressLayout_rpl_text_color, 0xff000000);
            textSize = ta.getDimension(R.styleable.RecProgressLayout_rpl_text_size, 0F);
            progress = ta.getInteger(R.styleable.RecProgressLayout_rpl_current_progress, 0);
            cornerRadius = ta.getDimension(R.styleable.RecProgressLayout_rpl_corner_radius, 0F);
            // The TypedArray is recycled only after every value has been copied into fields; it
            // must not be read after this call.
            ta.recycle();
        }
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(progressWidth);
        bgPaint.setStyle(Paint.Style.STROKE);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        if (textSize != 0) {
            textView = new TextView(context);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // One params object is shared by every drawText call, which adds CENTER_IN_PARENT to it
        // each time.
        textLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A RelativeLayout is a ViewGroup, which by default skips its own onDraw; without this the
        // outline and progress would never be painted.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paths exist only after onMeasure has seen a positive content size; before that path is
        // empty and pathMeasure is null, so only the label can be drawn.
        if (viewWidth > 0 && viewHeight > 0) {
            canvas.drawPath(path, bgPaint);
            drawProgress(canvas);
        }
        if (textView != null) {
            drawText();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The previous size is kept so the paths are rebuilt only when the width or height
        // actually changes, not on every measure pass.
        int oldW = viewWidth;
        int oldH = viewHeight;
        // Padding only shrinks the outline's size; updatePaths still places its left and top edges
        // at half the stroke width from the view's origin.
        viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        viewHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (viewWidth != oldW || viewHeight != oldH) {
            updatePaths();
        }
    }

    public void setCornerRadius(float radius) {
        // Rebuilds only on a real change. The stored value is used as given, but updatePaths
        // clamps it, so an oversized radius is drawn as the largest one that fits.
        if (this.cornerRadius != radius) {
            this.cornerRadius = radius;
            updatePaths();
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // No range check: the value goes straight to drawProgress, where getSegment pins the
        // copied length to 0..path length.
        this.progress = progress;
        invalidate();
    }

    public void setProgressWidth(float width) {
        // The inset in updatePaths depends on the stroke width, so both paints and the paths are
        // updated together.
        if (this.progressWidth != width) {
            this.progressWidth = width;

            if (this.bgPaint != null) {
                this.bgPaint.setStrokeWidth(width);
            }
            if (this.progressPaint != null) {
                this.progressPaint.setStrokeWidth(width);
            }
            updatePaths();
            invalidate();
        }
    }

    /**
     * path holds the full outline, and progressPath is reset and refilled on each draw. The four
     * RectF are reused by addSegment as arc bounds, so a rebuild allocates no new rectangles.
     */
    public final Path path = new Path();
    public final Path progressPath = new Path();
    public final RectF topRightRect = new RectF();
    public final RectF bottomRightRect = new RectF();
    public final RectF bottomLeftRect = new RectF();
    public final RectF topLeftRect = new RectF();
    /**
     * Null until the first updatePaths with a positive size, then replaced on each rebuild.
     */
    public PathMeasure pathMeasure;
    public int viewWidth;
    public int viewHeight;

    /**
     * Resets targetPath and writes the outline as one contour. moveToStart places the pen where
     * the first code starts, then each code appends a straight edge or a quarter arc that begins
     * where the previous one ended. An empty sequence occurs only when startPoint is outside 0–3;
     * it leaves the path empty, so the measured length is 0 and nothing is stroked.
     */
    private void buildPath(final Path targetPath,
                           final float left,
                           final float top,
                           final float right,
                           final float bottom,
                           final float radius) {

        targetPath.reset();

        final int segSeq[] = getSegmentSequence(startPoint, orientation, radius);
        if (segSeq.length == 0) {
            return;
        }
        final boolean isOrientReverse = (orientation == 1);
        moveToStart(targetPath, segSeq[0], isOrientReverse, left, top, right, bottom, radius);
        for (int segSeqValue : segSeq) {
            addSegment(targetPath, segSeqValue, isOrientReverse, left, top, right, bottom, radius);
        }
    }

    /**
     * If no measure exists yet it tries to build the paths, and it draws nothing if the size is
     * still unknown. Example: a 400 px outline at progress 25 gives len 100, so the first 100 px
     * from the start point are copied. Because getSegment pins its bounds, progress above 100
     * strokes the whole outline, and 0 or less adds nothing.
     */
    private void drawProgress(Canvas canvas) {
        if (pathMeasure == null) {
            updatePaths();
        }
        if (pathMeasure != null) {
            float len = pathMeasure.getLength() * (this.progress / 100.0f);
            progressPath.reset();
            pathMeasure.getSegment(0, len, progressPath, true);
            canvas.drawPath(progressPath, progressPaint);
        }
    }

    /**
     * On each draw the label is detached, set to the progress plus a percent sign (42 gives
     * "42%"), centered and added back as a child of this layout.
     */
    private void drawText() {
        removeView(textView);
        String showText = progress + "%";
        textView.setText(showText);
        textLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textLayoutParams);
        addView(textView);
    }

    /**
     * Codes run clockwise around the box. Even codes are edges (0 top, 2 right, 4 bottom, 6 left);
     * odd codes are the corner arcs after them (1 top-right, 3 bottom-right, 5 bottom-left, 7
     * top-left). Clockwise lists rotate 0..7 to begin at the edge that leaves the chosen corner,
     * and counterclockwise lists walk the codes downward. With radius 0 only the four edge codes
     * are used, since every arc would have zero size.
     */
    private int[] getSegmentSequence(int startIdx, int orientation, float radius) {
        boolean isReverse = (orientation == 1);
        if (radius > 0) {
            if (!isReverse) {
                if (startIdx == 0) {
                    return new int[]{0, 1, 2, 3, 4, 5, 6, 7};
                } else if (startIdx == 1) {
                    return new int[]{2, 3, 4, 5, 6, 7, 0, 1};
                } else if (startIdx == 2) {
                    return new int[]{4, 5, 6, 7, 0, 1, 2, 3};
                } else if (startIdx == 3) {
                    return new int[]{6, 7, 0, 1, 2, 3, 4, 5};
                }
            } else {
                if (startIdx == 0) {
                    return new int[]{6, 5, 4, 3, 2, 1, 0, 7};
                } else if (startIdx == 1) {
                    return new int[]{0, 7, 6, 5, 4, 3, 2, 1};
                } else if (startIdx == 2) {
                    return new int[]{2, 1, 0, 7, 6, 5, 4, 3};
                } else if (startIdx == 3) {
                    return new int[]{4, 3, 2, 1, 0, 7, 6, 5};
                }
            }
        } else {
            if (!isReverse) {
                if (startIdx == 0) {
                    return new int[]{0, 2, 4, 6};
                } else if (startIdx == 1) {
                    return new int[]{2, 4, 6, 0};
                } else if (startIdx == 2) {
                    return new int[]{4, 6, 0, 2};
                } else if (startIdx == 3) {
                    return new int[]{6, 0, 2, 4};
                }
            } else {
                if (startIdx == 0) {
                    return new int[]{6, 4, 2, 0};
                } else if (startIdx == 1) {
                    return new int[]{0, 6, 4, 2};
                } else if (startIdx == 2) {
                    return new int[]{2, 0, 6, 4};
                } else if (startIdx == 3) {
                    return new int[]{4, 2, 0, 6};
                }
            }
        }
        return new int[]{};
    }

    /**
     * Puts the pen at the end of the first code that the traversal enters: its clockwise start
     * when clockwise, its clockwise end when counterclockwise. Example: startPoint 2, clockwise,
     * radius 5 begins with code 4, so the pen goes to (right - 5, bottom) and the bottom edge is
     * drawn leftward.
     */
    private void moveToStart(final Path targetPath,
                             final int seqValue,
                             final boolean reverse,
                             final float left,
                             final float top,
                             final float right,
                             final float bottom,
                             final float radius) {
        if (!reverse) {
            switch (seqValue) {
                case 0:
                    targetPath.moveTo(left + radius, top);
                    break;
                case 1:
                    targetPath.moveTo(right - radius, top);
                    break;
                case 2:
                    targetPath.moveTo(right, top + radius);
                    break;
                case 3:
                    targetPath.moveTo(right, bottom - radius);
                    break;
                case 4:
                    targetPath.moveTo(right - radius, bottom);
                    break;
                case 5:
                    targetPath.moveTo(left + radius, bottom);
                    break;
                case 6:
                    targetPath.moveTo(left, bottom - radius);
                    break;
                case 7:
                    targetPath.moveTo(left, top + radius);
                    break;
            }
        } else {
            switch (seqValue) {
                case 0:
                    targetPath.moveTo(right - radius, top);
                    break;
                case 1:
                    targetPath.moveTo(right, top + radius);
                    break;
                case 2:
                    targetPath.moveTo(right, bottom - radius);
                    break;
                case 3:
                    targetPath.moveTo(right - radius, bottom);
                    break;
                case 4:
                    targetPath.moveTo(left + radius, bottom);
                    break;
                case 5:
                    targetPath.moveTo(left, bottom - radius);
                    break;
                case 6:
                    targetPath.moveTo(left, top + radius);
                    break;
                case 7:
                    targetPath.moveTo(left + radius, top);
                    break;
            }
        }
    }

    /**
     * Each case ends exactly where the next code in the same direction begins, using the same
     * radius offsets as moveToStart. Each arc's bounds are a 2 × radius square tucked into its
     * corner. In reverse the arc starts at the other end angle and sweeps -90 instead of +90; the
     * top-right arc runs from -90° to 0° clockwise, and from 0° back to -90° counterclockwise.
     */
    private void addSegment(final Path targetPath,
                            final int seqValue,
                            final boolean reverse,
                            final float left,
                            final float top,
                            final float right,
                            final float bottom,
                            final float radius) {

        switch (seqValue) {
            case 0:
                targetPath.lineTo(reverse ? left + radius : right - radius, top);
                break;
            case 1:
                topRightRect.set(right - radius * 2, top, right, top + radius * 2);
                // forceMoveTo false joins the arc to the current contour instead of starting a new
                // one. The PathMeasure only covers the first contour, so a break in the outline
                // would stop the progress there.
                targetPath.arcTo(
                        topRightRect,
                        reverse ? 0f : -90f,
                        reverse ? -90f : 90f,
                        false
                );
                break;
            case 2:
                targetPath.lineTo(right, reverse ? top + radius : bottom - radius);
                break;
            case 3:
                bottomRightRect.set(right - radius * 2, bottom - radius * 2, right, bottom);
                targetPath.arcTo(
                        bottomRightRect,
                        reverse ? 90f : 0f,
                        reverse ? -90f : 90f,
                        false
                );
                break;
            case 4:
                targetPath.lineTo(reverse ? right - radius : left + radius, bottom);
                break;
            case 5:
                bottomLeftRect.set(left, bottom - radius * 2, left + radius * 2, bottom);
                targetPath.arcTo(
                        bottomLeftRect,
                        reverse ? 180f : 90f,
                        reverse ? -90f : 90f,
                        false
                );
                break;
            case 6:
                targetPath.lineTo(left, reverse ? bottom - radius : top + radius);
                break;
            case 7:
                topLeftRect.set(left, top, left + radius * 2, top + radius * 2);
                targetPath.arcTo(
                        topLeftRect,
                        reverse ? 270f : 180f,
                        reverse ? -90f : 90f,
                        false
                );
                break;
        }
    }

    /**
     * Insets the box by half the stroke width so the full stroke lies within the content size. The
     * radius is clamped to half the shorter side: viewWidth 100, viewHeight 40 and progressWidth 4
     * give a box of 2..98 by 2..38, so cornerRadius 30 becomes min(96, 36) / 2 = 18. A negative
     * radius becomes 0.
     */
    private void updatePaths() {
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float l = progressWidth / 2.0f;
        float t = progressWidth / 2.0f;
        float r = viewWidth - progressWidth / 2.0f;
        float b = viewHeight - progressWidth / 2.0f;
        float radius = Math.max(0f, Math.min(cornerRadius, Math.min((r - l), (b - t)) / 2f));

        buildPath(path, l, t, r, b, radius);
        pathMeasure = new PathMeasure(path, false);
    }
}
