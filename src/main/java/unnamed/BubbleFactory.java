package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * LemonBubble's ready-made bubbles: a tick (success), a cross (error) and a turning ring
 * (progress), and hide for whichever bubble shows.
 */
public final class BubbleFactory {
    private BubbleFactory() {
    }

    private static Paint strokePaint(int color, Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(Math.max(2f, canvas.getWidth() / 15f));
        paint.setColor(color);
        return paint;
    }

    /** A tick drawn stroke by stroke as the animation runs. */
    public static BubbleInfo getRightBubbleInfo() {
        BubbleInfo info = new BubbleInfo();
        info.setIconAnimation((canvas, fraction) -> {
            float w = canvas.getWidth();
            float h = canvas.getHeight();
            Path path = new Path();
            path.moveTo(w * 0.2f, h * 0.5f);
            path.lineTo(w * 0.2f + w * 0.2f * Math.min(1f, fraction * 2), h * 0.5f + h * 0.2f * Math.min(1f, fraction * 2));
            if (fraction > 0.5f) {
                float f = (fraction - 0.5f) * 2;
                path.lineTo(w * 0.4f + w * 0.4f * f, h * 0.7f - h * 0.4f * f);
            }
            canvas.drawPath(path, strokePaint(info.getIconColor(), canvas));
        });
        return info;
    }

    /** A cross drawn one bar after the other. */
    public static BubbleInfo getErrorBubbleInfo() {
        BubbleInfo info = new BubbleInfo();
        info.setIconAnimation((canvas, fraction) -> {
            float w = canvas.getWidth();
            float h = canvas.getHeight();
            Paint paint = strokePaint(info.getIconColor(), canvas);
            float first = Math.min(1f, fraction * 2);
            canvas.drawLine(w * 0.25f, h * 0.25f, w * 0.25f + w * 0.5f * first, h * 0.25f + h * 0.5f * first, paint);
            if (fraction > 0.5f) {
                float second = (fraction - 0.5f) * 2;
                canvas.drawLine(w * 0.75f, h * 0.25f, w * 0.75f - w * 0.5f * second, h * 0.25f + h * 0.5f * second, paint);
            }
        });
        return info;
    }

    /** A ring that turns for as long as the bubble shows. */
    public static BubbleInfo getRoundProgressBubbleInfo() {
        BubbleInfo info = new BubbleInfo();
        info.setIconAnimationRepeat(true);
        info.setIconAnimation((canvas, fraction) -> {
            Paint paint = strokePaint(info.getIconColor(), canvas);
            float inset = paint.getStrokeWidth();
            RectF oval = new RectF(inset, inset, canvas.getWidth() - inset, canvas.getHeight() - inset);
            canvas.drawArc(oval, 360 * fraction - 90, 270, false, paint);
        });
        return info;
    }

    /** The turning ring without a title gap, for a small square bubble. */
    public static BubbleInfo getRoundProgressBubbleInfo2() {
        return getRoundProgressBubbleInfo().setProportionOfSpace(0f).setProportionOfIcon(0.6f);
    }

    public static void hide() {
        BubbleView2.defaultBubbleView().hide();
    }
}
