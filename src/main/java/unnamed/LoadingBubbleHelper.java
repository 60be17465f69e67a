/*
 * Shows and hides modal bubble indicators built from BubbleFactory presets: a loading spinner, a
 * black spinner with a custom-drawn arc, and success and failure bubbles. Each method makes a
 * square side from a fraction of the display width passed through CommonUtil.px2dip. It then sets
 * the title and colours and displays the bubble. The success and failure bubbles are also handed
 * to the default BubbleView2 with 1000. Both loading variants route key presses to hide(), which
 * logs and delegates to BubbleFactory.hide().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import com.lanrania.base.utils.CommonUtil;
import com.lanrania.base.utils.LogUtils;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.shop.R;

public class LoadingBubbleHelper {

    public static void showLoding(Activity activity) {
        BubbleInfo bubbleInfo = BubbleFactory.getRoundProgressBubbleInfo2();
        LogUtils.ij("showLoading");
        // The side is a quarter of the display width, for example 1080 / 4 = 270 before
        // conversion, and is used for both dimensions.
        int side = CommonUtil.px2dip(activity, DeviceUtils.getDisplayWidth() / 4);
        bubbleInfo.setTitle("").setBubbleSize(side, side)
                .setOnKeyListener(new BubbleKeyListener() {
                    @Override
                    public void onKeyDown(BubbleInfo info, BubbleView2 bubbleView) {
                        // A key press while the spinner is up dismisses it through the shared
                        // hide().
                        hide();
                    }
                });

        BubbleView2.defaultBubbleView().showBubbleInfo(activity, bubbleInfo);
    }


    public static void showBlackLoding(Context context) {
        BubbleInfo bubbleInfo = BubbleFactory.getRoundProgressBubbleInfo();
        // Integer math multiplies first: 1080 * 11 = 11880, and 11880 / 59 truncates to 201, so
        // the side is roughly 18.6% of the width.
        int side = CommonUtil.px2dip(context, DeviceUtils.getDisplayWidth() * 11 / 59);
        bubbleInfo.setTitle("").setBubbleSize(side, side)
                .setStatusBarColor(Color.TRANSPARENT)// statusbar
                .setCornerRadius(12)  //圆角
                .setBackgroundColor(Color.argb(255, 0, 0, 0))
                .setMaskColor(Color.argb(0, 0, 0, 0))
                .setIconColor(Color.argb(255, 255, 255, 255))
                .setProportionOfSpace(0f)
                .setProportionOfIcon(0.8f)
                .setOnKeyListener(new BubbleKeyListener() {
                    @Override
                    public void onKeyDown(BubbleInfo info, BubbleView2 bubbleView) {
                        hide();
                    }
                })
                .setIconAnimation(new BubbleIconAnimation() {
                    @Override
                    public void paint(Canvas canvas, float fraction) {
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        paint.setStyle(Paint.Style.STROKE);
                        //背景圆圈
                        paint.setColor(Color.argb(50, 255, 255, 255));
                        paint.setStrokeWidth(5);
                        // The faint ring is inset by 4 with radius half the width minus 4,
                        // matching the 4-pixel inset of the arc rectangle below, so the moving arc
                        // runs over it.
                        canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, canvas.getWidth() / 2 - 4, paint);
                        //加载圈
                        paint.setColor(bubbleInfo.getIconColor());
                        Path path = new Path();
                        // The arc starts at the top (-90 degrees) and sweeps 359 degrees
                        // clockwise.
                        path.addArc(new RectF(4, 4, canvas.getWidth() - 4, canvas.getHeight() - 4), -90, 359);
                        Path dst = new Path();
                        PathMeasure pathMeasure = new PathMeasure();
                        pathMeasure.setPath(path, false);
                        // For fraction in 0..1 the squared start trails the square-root stop, so
                        // the arc first grows and then shrinks toward the end: at 0.25 it covers
                        // 6.25% to 50% of the length, and at 0.81 it covers 65.6% to 90%.
                        float start = (float) (Math.pow((double) fraction, 2) * pathMeasure.getLength());  //一个二次方
                        float stop = (float) (Math.sqrt((double) fraction) * pathMeasure.getLength());
                        // Passing true begins dst with a moveTo at the start point, so the segment
                        // is drawn as its own contour.
                        pathMeasure.getSegment(start, stop, dst, true);
                        dst.rLineTo(0, 0); // appends a zero-length line to the segment
                        canvas.drawPath(dst, paint);
                    }
                })
                .show(context);
    }

    public static void showRight(Activity activity) {
        BubbleInfo bubbleInfo = BubbleFactory.getRightBubbleInfo();
        int side = CommonUtil.px2dip(activity, DeviceUtils.getDisplayWidth() / 4);
        bubbleInfo.setTitle(StrUtils.getLocalText(R.string.load_succeed)).setBubbleSize(side, side)
                .setBackgroundColor(Color.argb(50, 0, 0, 0))
                .setMaskColor(Color.argb(0, 0, 0, 0))
                .setIconColor(Color.argb(100, 0, 0, 0))
                .show(activity);
        BubbleView2.defaultBubbleView().showBubbleInfo(activity, bubbleInfo, 1000);
    }

    public static void showError(Activity activity) {
        BubbleInfo bubbleInfo = BubbleFactory.getErrorBubbleInfo();
        int side = CommonUtil.px2dip(activity, DeviceUtils.getDisplayWidth() / 4);
        bubbleInfo.setTitle(StrUtils.getLocalText(R.string.load_fail)).setBubbleSize(side, side)
                .setBackgroundColor(Color.argb(50, 0, 0, 0))
                .setMaskColor(Color.argb(0, 0, 0, 0))
                .setIconColor(Color.argb(100, 0, 0, 0))
                .show(activity);
        BubbleView2.defaultBubbleView().showBubbleInfo(activity, bubbleInfo, 1000);
    }

    /**
     * Builds the same success bubble as showRight, with the same title, size and colours.
     */
    public static void showToast(Activity activity) {
        BubbleInfo bubbleInfo = BubbleFactory.getRightBubbleInfo();
        int side = CommonUtil.px2dip(activity, DeviceUtils.getDisplayWidth() / 4);
        bubbleInfo.setTitle(StrUtils.getLocalText(R.string.load_succeed)).setBubbleSize(side, side)
                .setBackgroundColor(Color.argb(50, 0, 0, 0))
                .setMaskColor(Color.argb(0, 0, 0, 0))
                .setIconColor(Color.argb(100, 0, 0, 0))
                .show(activity);

        BubbleView2.defaultBubbleView().showBubbleInfo(activity, bubbleInfo, 1000);
    }

    public static void hide() {
        LogUtils.ij("hideLoading");
        BubbleFactory.hide();
    }
}
