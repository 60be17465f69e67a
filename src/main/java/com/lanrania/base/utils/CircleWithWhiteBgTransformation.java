/*
 * A Glide bitmap transformation that produces a square bitmap with a filled circle in a background
 * colour and the source image drawn inside the same circle. The source is scaled to fit and
 * centred through a shader matrix. Equality, hash code and the disk cache key are all fixed, so
 * every instance shares cache entries.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 获取圆形头像，带背景色
 */

public class CircleWithWhiteBgTransformation extends BitmapTransformation {
    /**
     * These bytes are the only input to the disk cache key.
     */
    private final static String ID = "com.lanrania.base.utils.CircleWithWhiteBgTransformation";
 private final static byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    private final int backgroundColor;

    /**
     * Delegates with white as the background colour.
     */
    public CircleWithWhiteBgTransformation(Context context) {
        this(Color.WHITE);
    }

    public CircleWithWhiteBgTransformation(int backgroundColor) {
        super();
        this.backgroundColor = backgroundColor;
    }

    @Override
    public Bitmap transform(BitmapPool pool,
                               Bitmap source,
                               int outWidth,
                               int outHeight) {
        final Bitmap toTransform = source;
        // The output is a square whose side is the larger requested dimension, so the circle spans
        // the full width or height.
        final int size = Math.max(outWidth, outHeight);

        // Reuses a pooled bitmap of the right size and config when one exists, otherwise allocates
        // a new one.
        Bitmap squared = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (squared == null) {
            squared = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(squared);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(backgroundColor);
        // The background circle is drawn first; the image circle drawn over it covers the same
        // area, so the background shows only through transparent source pixels.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);

        float scale;
        float dx = 0, dy = 0;
        // Picks the scale that fits the whole source into the square. For a 200x100 source and
        // 100x100 output, 2 > 1, so scale is 0.5, the scaled height is 50 and dy is 25, centring
        // the image vertically.
        if ((float) toTransform.getWidth() / toTransform.getHeight()
				> (float) outWidth / outHeight) {
            scale = size / (float) toTransform.getWidth();
            dy = (size - scale * toTransform.getHeight()) * 0.5f;
        } else {
            scale = size / (float) toTransform.getHeight();
            dx = (size - scale * toTransform.getWidth()) * 0.5f;
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Matrix matrix = new Matrix();

        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        // CLAMP repeats the source's edge pixels into any area outside the scaled image, such as
        // the 25-pixel bands in the example above.
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP,
                                               Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);

        return squared;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal whatever their backgroundColor, matching the constant
        // hash code below.
        return o instanceof CircleWithWhiteBgTransformation;
    }

    @Override
    public int hashCode() {
        return 1323016562;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
         // The key does not include backgroundColor, so instances with different colours share
         // disk cache entries.
         messageDigest.update(ID_BYTES);
    }
}
