/*
 * Draws a translucent dark overlay across the whole view and punches up to three transparent holes
 * in it, so content beneath shows through only in those rectangles. Region sizes and positions
 * come from XML attributes read once in init, and the setters can replace them later; onDraw turns
 * them into rectangle edges on every pass. The first region can be measured from the bottom or
 * right edge or centred, the second can be mirrored or centred, and the third is always centred
 * horizontally. The overlay and holes are drawn into an offscreen layer, erased with CLEAR mode,
 * and then composited back.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.R;

import unnamed.Logger2;

//遮罩
public final class XfermodeMaskView extends View {

    private float xmvTop;//高亮区1,
    private float xmvLeft;//高亮区1
    /**
     * Width and height of region 1 in pixels; -1 means not set, and is also what a match_parent
     * layout value reads as, so onDraw treats both cases the same.
     */
    private int xmvWidth = -1;//高亮区1
    private int xmvHeight = -1;//高亮区1，是否设置了该值
    /**
     * When true, xmvLeft is measured from the right edge instead of the left; it is ignored while
     * xmvCenterHorizontal is true.
     */
    private boolean xmvReverseHorizontal;//高亮区1,是否横向反转
    /**
     * When true, xmvTop is the gap between the view's bottom and the region's bottom edge.
     */
    private boolean xmvReverseVertical;//高亮区1，是否竖向反转
    /**
     * onDraw also applies this centring to region 2 unless region 2 is mirrored.
     */
    private boolean xmvCenterHorizontal;//高亮区1，是否横向居中
    private float xmvRadius;//高亮区1圆角
    private float xmvRadius2;//高亮区2圆角
    //高亮区2
    private boolean xmvHaveSecondView;
    private float xmvTop2;//高亮区2
    private float xmvLeft2;
    private int xmvWidth2 = -1;
    private int xmvHeight2 = -1;
    /**
     * Horizontal mirror for region 2; region 2 has no vertical mirroring.
     */
    private boolean xmvReverseHorizontal2;
    //高亮区3
    private boolean xmvHaveThirdView;
    private float xmvTop3;//高亮区3
    private float xmvLeft3;
    private int xmvWidth3 = -1;
    private int xmvHeight3 = -1;

    /**
     * Shared anti-aliased paint for every hole; onDraw switches its transfer mode to CLEAR only
     * while the holes are drawn.
     */
    private final Paint mPaint;
    private PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    /**
     * A view made in code passes null attributes to init.
     */
    public XfermodeMaskView(Context context) {
        super(context);
        mPaint = new Paint();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        init(null, 0);
    }

    public XfermodeMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        init(attrs, 0);
    }

    public XfermodeMaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        init(attrs, defStyle);
    }

    /**
     * Reads each attribute only if present, so absent ones keep the field defaults (-1 for sizes,
     * 0 or false otherwise); the TypedArray is recycled once all reads are done.
     */
    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.XfermodeMaskView, defStyle, 0);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvTop))
            xmvTop = a.getDimension(R.styleable.XfermodeMaskView_xmvTop, 0);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvLeft))
            xmvLeft = a.getDimension(R.styleable.XfermodeMaskView_xmvLeft, 0);
        // getLayoutDimension accepts a dimension or the match_parent and wrap_content keywords,
        // which come back as -1 and -2.
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvWidth))
            xmvWidth = a.getLayoutDimension(R.styleable.XfermodeMaskView_xmvWidth, -1);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvHeight))
            xmvHeight = a.getLayoutDimension(R.styleable.XfermodeMaskView_xmvHeight, -1);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvReverseHorizontal))
            xmvReverseHorizontal = a.getBoolean(R.styleable.XfermodeMaskView_xmvReverseHorizontal, false);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvReverseVertical))
            xmvReverseVertical = a.getBoolean(R.styleable.XfermodeMaskView_xmvReverseVertical, false);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvCenterHorizontal))
            xmvCenterHorizontal = a.getBoolean(R.styleable.XfermodeMaskView_xmvCenterHorizontal, false);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvRadius))
            xmvRadius = a.getDimension(R.styleable.XfermodeMaskView_xmvRadius, 0);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvHaveSecondView))
            xmvHaveSecondView = a.getBoolean(R.styleable.XfermodeMaskView_xmvHaveSecondView, false);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvTop2))
            xmvTop2 = a.getDimension(R.styleable.XfermodeMaskView_xmvTop2, 0);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvLeft2))
            xmvLeft2 = a.getDimension(R.styleable.XfermodeMaskView_xmvLeft2, 0);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvWidth2))
            xmvWidth2 = a.getLayoutDimension(R.styleable.XfermodeMaskView_xmvWidth2, -1);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvHeight2))
            xmvHeight2 = a.getLayoutDimension(R.styleable.XfermodeMaskView_xmvHeight2, -1);

        if (a.hasValue(R.styleable.XfermodeMaskView_xmvRadius2))
            xmvRadius2 = a.getDimension(R.styleable.XfermodeMaskView_xmvRadius2, 0);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvReverseHorizontal2))
            xmvReverseHorizontal2 = a.getBoolean(R.styleable.XfermodeMaskView_xmvReverseHorizontal2, false);

        if (a.hasValue(R.styleable.XfermodeMaskView_xmvHaveThirdView))
            xmvHaveThirdView = a.getBoolean(R.styleable.XfermodeMaskView_xmvHaveThirdView, false);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvTop3))
            xmvTop3 = a.getDimension(R.styleable.XfermodeMaskView_xmvTop3, 0);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvLeft3))
            xmvLeft3 = a.getDimension(R.styleable.XfermodeMaskView_xmvLeft3, 0);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvWidth3))
            xmvWidth3 = a.getLayoutDimension(R.styleable.XfermodeMaskView_xmvWidth3, -1);
        if (a.hasValue(R.styleable.XfermodeMaskView_xmvHeight3))
            xmvHeight3 = a.getLayoutDimension(R.styleable.XfermodeMaskView_xmvHeight3, -1);

        a.recycle();
    }

    public float getXmvTop() {
        return xmvTop;
    }

    public void setXmvHaveThirdView(boolean xmvHaveThirdView) {
        this.xmvHaveThirdView = xmvHaveThirdView;
    }

    public void setXmvHaveSecondView(boolean xmvHaveSecondView) {
        this.xmvHaveSecondView = xmvHaveSecondView;
    }

    public void setXmvCenterHorizontal(boolean xmvCenterHorizontal) {
        this.xmvCenterHorizontal = xmvCenterHorizontal;
    }

    public void setXmvRadius2(float xmvRadius2) {
        this.xmvRadius2 = xmvRadius2;
    }

    public void setXmvRadius(float xmvRadius) {
        this.xmvRadius = xmvRadius;
    }

    /**
     * Replaces region 1's position, its size and the vertical mirror flag, then redraws;
     * horizontal mirroring, centring and radius keep their current values.
     */
    public void setFirstParams(boolean reverseVertical, int widthF, int heightF, float topF, float leftF) {

        xmvReverseVertical = reverseVertical;
        xmvTop = topF;
        xmvLeft = leftF;
        xmvWidth = widthF;
        xmvHeight = heightF;
        Logger2.i("setFirstParams:" + reverseVertical + "," + topF + "," + leftF);
        invalidate();
    }

    /**
     * Turns region 2 on and stores its bounds but requests no redraw, so the change shows on the
     * view's next draw.
     */
    public void setSecondParams(int widthF, int heightF, float topF, float leftF) {
        xmvHaveSecondView = true;
        xmvTop2 = topF;
        xmvLeft2 = leftF;
        xmvWidth2 = widthF;
        xmvHeight2 = heightF;
        Logger2.i("setSecondParams:" + xmvReverseVertical + "," + topF + "," + leftF);
    }

    /**
     * Turns region 3 on and stores its bounds; as with region 2, no redraw is requested here.
     */
    public void setThirdParams(int widthF, int heightF, float topF, float leftF) {
        xmvHaveThirdView = true;
        xmvTop3 = topF;
        xmvLeft3 = leftF;
        xmvWidth3 = widthF;
        xmvHeight3 = heightF;
        Logger2.i("setThirdParams:" + xmvHaveThirdView + "," + topF + "," + leftF);
    }


    /**
     * Moves only region 1's top, or its gap from the bottom when vertically mirrored, and redraws.
     */
    public void updateXmvTop(float xmvTop) {
        this.xmvTop = xmvTop;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With region 1 wholly unset nothing is drawn at all, not even the dim overlay, and
        // regions 2 and 3 are skipped as well.
        if (xmvTop == 0 && xmvLeft == 0 && xmvWidth == -1 && xmvHeight == -1) {
            return;
        }
        // The offscreen layer lets CLEAR erase only the overlay drawn here; restoring it
        // composites the holed overlay over whatever the view's canvas already holds.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        // The two-argument getColor used for the black_75 fill needs API 23.
        canvas.drawColor(getResources().getColor(R.color.black_75, null));

        //一个镂空区
        mPaint.setXfermode(porterDuffXfermode);
        // Vertical mirroring treats xmvTop as a gap from the bottom: with a view height of 1000,
        // xmvTop 100 and xmvHeight 200, the hole spans 700 to 900.
        float topF = xmvReverseVertical ? getHeight() - xmvTop - xmvHeight : xmvTop;
        // Centring takes priority, giving (1080 - 400) / 2 = 340 for a 400 px region in a 1080 px
        // view; mirroring gives 1080 - 40 - 400 = 640 for xmvLeft 40; with width -1 the left edge
        // stays at xmvLeft.
        float leftF = xmvCenterHorizontal ? (getWidth() - xmvWidth) / 2f : (xmvReverseHorizontal ? (xmvWidth == -1 ? xmvLeft : getWidth() - xmvLeft - xmvWidth) : xmvLeft);
        // The matching right edges are 340 + 400 = 740 when centred and 1080 - 40 = 1040 when
        // mirrored; with width -1 and no mirroring the hole leaves an xmvLeft margin on both
        // sides, e.g. 40 to 1040.
        float rightF = xmvCenterHorizontal ? (getWidth() - xmvWidth) / 2f + xmvWidth : (xmvReverseHorizontal ? getWidth() - xmvLeft : (xmvWidth != -1 ? xmvLeft + xmvWidth : getWidth() - xmvLeft));
        // Without mirroring the bottom is xmvTop plus xmvHeight, e.g. 100 + 200 = 300.
        float bottomF = xmvReverseVertical ? getHeight() - xmvTop : xmvTop + xmvHeight;
        Logger2.i("bottomF:" + xmvReverseVertical + "," + topF + "," + leftF + "," + rightF + "," + bottomF);
        // A positive radius rounds all four corners equally; zero or a negative value draws square
        // corners.
        if (xmvRadius > 0) {
            canvas.drawRoundRect(leftF, topF, rightF, bottomF, xmvRadius, xmvRadius, mPaint);
        } else {
            canvas.drawRect(leftF, topF, rightF, bottomF, mPaint);
        }
        //第二个镂空区

        if (xmvHaveSecondView && (xmvTop2 != 0 || xmvLeft2 != 0 || xmvWidth2 != -1 || xmvHeight2 != -1)) {
            // Region 2 is drawn only when it is turned on and at least one bound differs from its
            // unset default; its top is always measured from the view's top.
            float topF2 = xmvTop2;
            // This holds region 2's bottom edge and is passed as the bottom argument below;
            // likewise bottomF2 holds the right edge.
            float rightF2 = xmvTop2 + xmvHeight2;
            // Here mirroring takes priority over the shared centring flag, the reverse of region
            // 1's order; a -1 width keeps the left edge at xmvLeft2.
            float leftF2 = xmvReverseHorizontal2 ? (xmvWidth2 == -1 ? xmvLeft2 : getWidth() - xmvLeft2 - xmvWidth2) : (xmvCenterHorizontal ? (getWidth() - xmvWidth2) / 2f : xmvLeft2);
            float bottomF2 = xmvReverseHorizontal2 ? getWidth() - xmvLeft2 : (xmvCenterHorizontal ? (getWidth() - xmvWidth2) / 2f + xmvWidth2 : (xmvWidth2 != -1 ? xmvLeft2 + xmvWidth2 : getWidth() - xmvLeft2));
            if (xmvRadius2 > 0) {
                canvas.drawRoundRect(leftF2, topF2, bottomF2, rightF2, xmvRadius2, xmvRadius2, mPaint);
            } else {
                canvas.drawRect(leftF2, topF2, bottomF2, rightF2, mPaint);
            }
        }
        //第三个镂空区
        if (xmvHaveThirdView && (xmvTop3 != 0 || xmvLeft3 != 0 || xmvWidth3 != -1 || xmvHeight3 != -1)) {
            // Region 3 ignores xmvLeft3 for placement and is always centred on the view's width,
            // e.g. a 1080 px view and xmvWidth3 600 give 240 to 840; it always has square corners.
            float topF3 = xmvTop3;
            float rightF3 = xmvTop3 + xmvHeight3;
            float leftF3 = (getWidth() - xmvWidth3) / 2f;
            float bottomF3 = (getWidth() - xmvWidth3) / 2f + xmvWidth3;
            canvas.drawRect(leftF3, topF3, bottomF3, rightF3, mPaint);
        }

        // Resets the transfer mode before the layer is restored, so the paint carries no CLEAR
        // mode between draws.
        mPaint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

}
