/*
 * Darkens the whole view with a translucent color and cuts up to three transparent windows through
 * it, so content underneath shows through. Window geometry comes from XML attributes read in init
 * or from the set...Params methods, and onDraw reads these shared fields on each pass. onDraw
 * paints the dark fill into an offscreen layer and clears the window shapes out of it with a CLEAR
 * transfer mode. The first window can be measured from the bottom or right edge, centered, or
 * rounded; the second and third are plain rectangles that are always centered horizontally. With
 * maskMode off the view is a solid dark fill instead.
 */
package com.priralin.lite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.priralin.lite.R;

import unnamed.Logger2;

/**
 * 遮罩View
 */
public final class XfermodeMaskView extends View {
    public final Paint paint;
    //第一个遮罩框的上左边距
    public float top;
    public float left;
    /**
     * -1 marks an unset size; for the first window's width it also makes the window stretch from
     * left to the same inset from the right edge, and getLayoutDimension in init returns -1 for
     * match_parent as well.
     */
    public int width;
    public int height;

    //第二个遮罩框的上左边距，以及宽高
    public float secondTop;
    public float secondLeft;
    public int secondWidth;
    public int secondHeight;
    //是否存在第二个镂空框
    public boolean haveSecondView;

    //第三个遮罩框的上左边距，以及宽高
    public float thirdTop;
    public float thirdLeft;
    public int thirdWidth;
    public int thirdHeight;
    //是否存在第三个镂空框
    public boolean haveThirdView;

    //是否从下往上布局
    public boolean reverseVertical;
    //是否从右往左布局
    public boolean reverseHorizontal;

    //是否屏幕水平居中
    public boolean centerHorizontal;
    public float radius;
    /**
     * Applied to the paint at the start of each mask draw; CLEAR erases the layer's pixels
     * wherever a window shape is drawn.
     */
    public PorterDuffXfermode xfermode;

    //是否开启遮罩模式开关，false时整个View绘制为纯色背景
    public boolean maskMode;

    public XfermodeMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);//抗锯齿;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // These -1 sizes, together with top and left of 0, form the state that onDraw treats as
        // not yet configured.
        width = -1;
        height = -1;
        secondWidth = -1;
        secondHeight = -1;
        thirdWidth = -1;
        thirdHeight = -1;
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        maskMode = true;
        init(attrs, 0);
    }

    public XfermodeMaskView(Context context) {
        super(context);
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);//抗锯齿;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        width = -1;
        height = -1;
        secondWidth = -1;
        secondHeight = -1;
        thirdWidth = -1;
        thirdHeight = -1;
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        maskMode = true;
        init(null, 0);
    }

    public XfermodeMaskView(Context context,
                            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);//抗锯齿;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        width = -1;
        height = -1;
        secondWidth = -1;
        secondHeight = -1;
        thirdWidth = -1;
        thirdHeight = -1;
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        maskMode = true;
        init(attrs, defStyle);
    }

    /**
     * Each field is overwritten only when its attribute is present, so the constructor defaults
     * (-1 sizes, 0 offsets, false flags) stay in place otherwise.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray styledAttributes = getContext().obtainStyledAttributes(
                attrs, R.styleable.XfermodeMaskView, defStyle, 0);
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvTop)) {
            top = styledAttributes.getDimension(R.styleable.XfermodeMaskView_xmvTop, 0);
        }
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvLeft)) {
            left = styledAttributes.getDimension(R.styleable.XfermodeMaskView_xmvLeft, 0);
        }
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvWidth)) {
            width = styledAttributes.getLayoutDimension(R.styleable.XfermodeMaskView_xmvWidth, -1);
        }
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvHeight)) {
            height = styledAttributes.getLayoutDimension(R.styleable.XfermodeMaskView_xmvHeight, -1);
        }

        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvReverseHorizontal)) {
            reverseHorizontal = styledAttributes.getBoolean(R.styleable.XfermodeMaskView_xmvReverseHorizontal, false);
        }

        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvReverseVertical)) {
            reverseVertical = styledAttributes.getBoolean(R.styleable.XfermodeMaskView_xmvReverseVertical, false);
        }

        //是否屏幕水平居中(只作用于第一个镂空框)
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvCenterHorizontal)) {
            centerHorizontal = styledAttributes.getBoolean(R.styleable.XfermodeMaskView_xmvCenterHorizontal, false);
        }
        //圆角半径
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvRadius)) {
            radius = styledAttributes.getDimension(R.styleable.XfermodeMaskView_xmvRadius, 0);
        }

        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvHaveSecondView)) {
            haveSecondView = styledAttributes.getBoolean(R.styleable.XfermodeMaskView_xmvHaveSecondView, false);
        }
        //第二个镂空框的位置和宽高
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvTop2)) {
            secondTop = styledAttributes.getDimension(R.styleable.XfermodeMaskView_xmvTop2, 0);
        }
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvLeft2)) {
            secondLeft = styledAttributes.getDimension(R.styleable.XfermodeMaskView_xmvLeft2, 0);
        }
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvWidth2)) {
            secondWidth = styledAttributes.getLayoutDimension(R.styleable.XfermodeMaskView_xmvWidth2, -1);
        }
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvHeight2)) {
            secondHeight = styledAttributes.getLayoutDimension(R.styleable.XfermodeMaskView_xmvHeight2, -1);
        }


        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvHaveThirdView)) {
            haveThirdView = styledAttributes.getBoolean(R.styleable.XfermodeMaskView_xmvHaveThirdView, false);
        }
        //第三个镂空框的位置和宽高
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvTop3)) {
            thirdTop = styledAttributes.getDimension(R.styleable.XfermodeMaskView_xmvTop3, 0);
        }
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvLeft3)) {
            thirdLeft = styledAttributes.getDimension(R.styleable.XfermodeMaskView_xmvLeft3, 0);
        }
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvWidth3)) {
            thirdWidth = styledAttributes.getLayoutDimension(R.styleable.XfermodeMaskView_xmvWidth3, -1);
        }
        if (styledAttributes.hasValue(R.styleable.XfermodeMaskView_xmvHeight3)) {
            thirdHeight = styledAttributes.getLayoutDimension(R.styleable.XfermodeMaskView_xmvHeight3, -1);
        }

        styledAttributes.recycle();

    }

    /**
     * These setters store the value without calling invalidate, so the change appears only on the
     * next redraw, such as the one requested by updateXmvTop, setMaskMode or setFirstParams.
     */
    public final void setXmvCenterHorizontal(boolean centerHorizontal) {
        this.centerHorizontal = centerHorizontal;
    }

    public final void setXmvHaveSecondView(boolean haveSecondView) {
        this.haveSecondView = haveSecondView;
    }

    public final void setXmvHaveThirdView(boolean haveThirdView) {
        this.haveThirdView = haveThirdView;
    }

    public final void setXmvRadius(float radius) {
        this.radius = radius;
    }

    public final float getXmvTop() {
        return top;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Returns before drawing anything while the first window is still at its constructor
        // defaults, so even with maskMode off nothing is painted until top, left, width or height
        // changes.
        if (top == 0 && left == 0 && width == -1 && height == -1) {//没有触发初始化不要走下面的代码
            return;
        }

        if (!maskMode) {//非遮罩模式，变成纯色背景
            canvas.drawColor(getResources().getColor(R.color.black_75, null));
            return;
        }
        // The dark fill and the CLEAR shapes go into an offscreen layer, so clearing makes only
        // this view's fill transparent instead of erasing what is already on the canvas;
        // restoreToCount at the end composites the layer back.
        final int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);


        //画第一层
        canvas.drawColor(getResources().getColor(R.color.black_75, null));
        paint.setXfermode(xfermode);
        float topNi = top;
        // Measuring from the bottom: on a 1920-high view with top 100 and height 300, the window
        // runs from 1520 to 1820, so top becomes the gap below the window.
        if (reverseVertical) {
            topNi = getHeight() - top - height;
        }
        float leftNi;
        float rightNi;

        // Horizontal placement has three cases: centering ignores left, reverseHorizontal measures
        // left from the right edge, and otherwise left is the gap from the left edge. With width
        // -1 both non-centered cases give the span left to getWidth() - left, for example 40 to
        // 1040 on a 1080-wide view.
        if (centerHorizontal) {
            leftNi = (getWidth() - width) / 2f;
        } else {
            if (reverseHorizontal) {
                if (width == -1) {
                    leftNi = left;
                } else {
                    // On a 1080-wide view with left 40 and width 400 this gives 640, and rightNi
                    // below gives 1040.
                    leftNi = getWidth() - left - width;
                }
            } else {
                leftNi = left;
            }
        }

        if (centerHorizontal) {
            rightNi = (getWidth() - width) / 2f + width;
        } else {
            if (reverseHorizontal) {
                rightNi = getWidth() - left;
            } else {
                if (width != -1) {
                    rightNi = left + width;
                } else {
                    rightNi = getWidth() - left;
                }
            }
        }

        // When measured from the bottom, the lower edge sits top pixels above the view's bottom;
        // otherwise it is top plus height, with height used as given.
        float bottomF;
        if (reverseVertical) {
            bottomF = getHeight() - top;
        } else {
            bottomF = top + height;
        }


        Logger2.i("bottomF:" + reverseVertical + "," + topNi + "," + leftNi + "," + rightNi + "," + bottomF);

        // A positive radius rounds the corners of the first window only; the second and third
        // windows are always square-cornered.
        if (radius > 0) {
            canvas.drawRoundRect(leftNi, topNi, rightNi, bottomF, radius, radius, this.paint);
        } else {
            canvas.drawRect(leftNi, topNi, rightNi, bottomF, this.paint);
        }


        if (haveSecondView) {
            // Drawn only when flagged and moved off its defaults. Its horizontal position always
            // comes from centering, so secondLeft takes part only in this check; on a 1080-wide
            // view a width of 600 spans 240 to 840.
            if (secondTop != 0 || secondLeft != 0 || secondWidth != -1 || secondHeight != -1) {
                //画第二层
                canvas.drawRect((getWidth() - secondWidth) / 2f, secondTop, (getWidth() - secondWidth) / 2f + secondWidth, secondTop + secondHeight, paint);
            }
        }
        if (haveThirdView) {
            if (thirdTop != 0 || thirdLeft != 0 || thirdWidth != -1 || thirdHeight != -1) {
                //画第三层
                canvas.drawRect((getWidth() - thirdWidth) / 2f, thirdTop, (getWidth() - thirdWidth) / 2f + thirdWidth, thirdTop + thirdHeight, paint);
            }
        }

        //完成还原
        paint.setXfermode(null);
        // The paint's transfer mode was cleared just above so the paint stays plain between draws;
        // the next mask draw sets it again before cutting any window.
        canvas.restoreToCount(saved);
    }


    /**
     * Moves only the first window's top offset and redraws; when reverseVertical is set, this
     * value is the gap from the bottom edge.
     */
    public final void updateXmvTop(final float top) {
        this.top = top;
        invalidate();
    }

    public final void setMaskMode(final boolean maskMode) {
        this.maskMode = maskMode;
        invalidate();
    }

    /**
     * Sets the first window in one call and redraws; that redraw also shows values stored by
     * setSecondParams or setThirdParams, which do not invalidate on their own.
     */
    public final void setFirstParams(final boolean reverseVertical, final int width, final int height,
                        final float top, @SuppressWarnings("SameParameterValue") final float left) {
        this.reverseVertical = reverseVertical;
        this.top = top;
        this.left = left;
        this.width = width;
        this.height = height;
        Logger2.i("setFirstParams:" + reverseVertical + "," + top + "," + left);
        invalidate();
    }


    /**
     * Also switches haveSecondView on, so the window takes part in the next draw; leftInner is
     * stored, but the window is placed by centering.
     */
    public final void setSecondParams(final int widthInner, final int heightInner, final float topInner, final float leftInner) {
        haveSecondView = true;
        this.secondTop = topInner;
        this.secondLeft = leftInner;
        this.secondWidth = widthInner;
        this.secondHeight = heightInner;
        Logger2.i("setSecondParams:" + reverseVertical + "," + topInner + "," + leftInner);
    }


    /**
     * Like setSecondParams, this enables the third window and stores its values for the next draw
     * without requesting one.
     */
    public final void setThirdParams(final int widthInner, final int heightInner, final float topInner, final float leftInner) {
        haveThirdView = true;
        this.thirdTop = topInner;
        this.thirdLeft = leftInner;
        this.thirdWidth = widthInner;
        this.thirdHeight = heightInner;
        Logger2.i("setThirdParams:" + true + "," + topInner + "," + leftInner);
    }
}
