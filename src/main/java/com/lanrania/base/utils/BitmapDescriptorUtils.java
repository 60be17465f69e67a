/*
 * Turns a view into a bitmap-backed marker icon for either map library. Every public path goes
 * through getBitmap, which measures, lays out and draws the view into a new ARGB bitmap.
 * getBitmapFromView then turns that bitmap with a matrix, and scale resizes the result before the
 * chosen factory wraps it. The Google and AMap variants differ only in the factory used and the
 * descriptor type returned.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Map marker icons drawn from views (start/finish line marks, badges), for Google maps and for
 * AMap: the view is laid out at the given size, drawn, and optionally turned and scaled.
 */
public class BitmapDescriptorUtils {
    public static BitmapDescriptor fromView(View view) {
        // Width and height of 0 let the view pick its own size, because getBitmap then measures
        // with an unspecified spec.
        return BitmapDescriptorFactory.fromBitmap(getBitmap(view, 0, 0));
    }

    public static BitmapDescriptor fromView(View view, int width, int height) {
        return BitmapDescriptorFactory.fromBitmap(getBitmap(view, width, height));
    }

    public static BitmapDescriptor fromView(Context context, View view, int rotation, int width, int height) {
        return BitmapDescriptorFactory.fromBitmap(getBitmapFromView(view, rotation, width, height));
    }

    public static BitmapDescriptor fromViewScale(Context context, View view, int rotation, int width, int height, float scale) {
        return BitmapDescriptorFactory.fromBitmap(scale(getBitmapFromView(view, rotation, width, height), scale));
    }

    public static com.amap.api.maps.model.BitmapDescriptor amapFromView(View view) {
        return com.amap.api.maps.model.BitmapDescriptorFactory.fromBitmap(getBitmap(view, 0, 0));
    }

    public static com.amap.api.maps.model.BitmapDescriptor amapFromView(View view, int width, int height) {
        return com.amap.api.maps.model.BitmapDescriptorFactory.fromBitmap(getBitmap(view, width, height));
    }

    public static com.amap.api.maps.model.BitmapDescriptor amapFromView(Context context, View view, int rotation, int width, int height) {
        return com.amap.api.maps.model.BitmapDescriptorFactory.fromBitmap(getBitmapFromView(view, rotation, width, height));
    }

    public static com.amap.api.maps.model.BitmapDescriptor amapFromView(Context context, View view, int rotation, int width, int height, float scale) {
        return com.amap.api.maps.model.BitmapDescriptorFactory.fromBitmap(scale(getBitmapFromView(view, rotation, width, height), scale));
    }

    /** The view drawn at width x height and turned by rotation degrees. */
    public static Bitmap getBitmapFromView(View view, int rotation, int width, int height) {
        Bitmap bitmap = getBitmap(view, width, height);
        // Any multiple of 360, including 0 and -360, skips the matrix and returns the drawn bitmap
        // unchanged, since Java's remainder of -360 by 360 is 0.
        if (rotation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // Filtering smooths the turned pixels. For angles that are not right angles, the new
        // bitmap is larger than the view, because it is sized to the rotated bounds.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Lays the view out at the size given (its own measured size for 0) and draws it. */
    private static Bitmap getBitmap(View view, int width, int height) {
        int wSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int hSpec = height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(wSpec, hSpec);
        // Kept at 1 or more because Bitmap.createBitmap rejects a zero width or height, which an
        // empty view can measure to.
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        // Layout has to come after measure and before draw, or the view and its children draw at
        // zero size.
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Bitmap scale(Bitmap bitmap, float scale) {
        // Sizes are rounded and kept at 1 or more: a scale of 0.3 on a 40x20 bitmap gives 12x6,
        // and a tiny scale still yields a 1x1 bitmap.
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
