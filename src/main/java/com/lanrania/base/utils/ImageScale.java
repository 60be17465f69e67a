package com.lanrania.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * Image sizes: the "{w, h}" size strings sent with uploads, server images asked for at the width
 * shown (the image service's resize parameter), and drawables as bitmaps.
 */
public class ImageScale {
    private static final int HEAD_WIDTH = 200;
    private static final int GARAGE_WIDTH = 400;

    public static String getSize(float width, float height) {
        return "{" + (int) width + ", " + (int) height + "}";
    }

    /** A server image resized to this width; local paths and empty values are kept. */
    public static String scaleImage(String url, int width) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,w_" + width;
    }

    public static String scaleHead(String url) {
        return scaleImage(url, HEAD_WIDTH);
    }

    /** The car's photo, or the brand's logo when it has none. */
    public static String scaleGarage(String icon, String brandLogo) {
        return TextUtils.isEmpty(icon) ? brandLogo : scaleImage(icon, GARAGE_WIDTH);
    }

    public static Bitmap drawableToBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
