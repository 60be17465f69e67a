/*
 * Static helpers sized from the default display or from system resources, plus a blur written in
 * plain Java. Window and display sizes share one lookup that falls back to resource display
 * metrics when no WindowManager is available. The blur copies the bitmap into an int array,
 * averages each pixel with its neighbours along rows and then columns, does this twice, and writes
 * the result to a new bitmap.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen and window sizes, dp conversion, rounded backgrounds and a background blur for the
 * popups. ScreenUtils is another name of this class.
 */
public class ScreenUtils2 {
    /** Width of the usable window area (without system decorations). */
    public static int getAppWidth(Context context) {
        return getSize(context, false).x;
    }

    public static int getAppHeight(Context context) {
        return getSize(context, false).y;
    }

    /** Width of the whole display. */
    public static int getScreenWidth(Context context) {
        return getSize(context, true).x;
    }

    public static int getScreenHeight(Context context) {
        return getSize(context, true).y;
    }

    private static Point getSize(Context context, boolean real) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // Without a WindowManager, both the app and the real size come from resource display
        // metrics, so the two can be equal.
        if (wm == null) {
            point.x = context.getResources().getDisplayMetrics().widthPixels;
            point.y = context.getResources().getDisplayMetrics().heightPixels;
        } else if (real) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point;
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // The status bar height comes from the platform dimen; if it cannot be found the result is
        // 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Window window) {
        // The window is not used; the result is the same as the no-argument form.
        return getStatusBarHeight();
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.75, 10dp gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A solid background of this colour with rounded corners. */
    public static GradientDrawable createDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * The bitmap blurred with the given radius in pixels (a box blur, run twice per axis). The
     * original is recycled when recycleOriginal is set.
     */
    public static Bitmap renderScriptBlur(Context context, Bitmap source, float radius, boolean recycleOriginal) {
        int w = source.getWidth();
        int h = source.getHeight();
        // The radius is truncated and kept at least 1, so 0.5 blurs as radius 1.
        int r = Math.max(1, (int) radius);
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 2; pass++) {
            // Rows are blurred from pixels into tmp, then columns from tmp back into pixels, so
            // pixels holds the result after each pass.
            boxBlur(pixels, tmp, w, h, r, true);
            boxBlur(tmp, pixels, w, h, r, false);
        }
        // The output is always ARGB_8888, whatever the source config.
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        if (recycleOriginal) {
            // The source is recycled only after its pixels were copied out, so it is no longer
            // needed.
            source.recycle();
        }
        return out;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so edge pixels average fewer neighbours:
                // with r = 2 at i = 0, k runs 0 to 2 and n is 3.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha in 0 to 255; a signed shift would make alpha
                    // values of 128 and up negative.
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Each channel is divided by n separately and repacked into ARGB; each pixel costs
                // 2r + 1 reads at most.
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
