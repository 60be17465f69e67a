/*
 * A Glide bitmap transformation that center-crops an image to the requested size and then paints
 * it through a rounded rectangle. The radius is given in density-independent units and converted
 * to pixels with the system display density. Type 1 paints square patches over the two bottom
 * corners so only the top corners stay round; any other type rounds all four. The disk cache key
 * includes the class name, radius and type, so each configuration is cached separately.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * radius and type are set per instance by the constructor.
     */
    private float radius = 0f;
    private int type=1;
    /**
     * Type 1 is the only value roundCrop checks.
     */
    private static int TYEP_UP2CONCOR=1;
    private static int TYEP_4CONCOR=2;

    public GlideRoundTransform(Context context) {
        // Uses radius 4 and type 1.
        this(4,1);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled bitmap of the same size when one is returned, else allocates one;
        // ARGB_8888 keeps the area outside the rounded corners transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader maps source pixels one to one into the drawn shape, so the round rect
        // paints the image itself rather than a flat color.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if(type==TYEP_UP2CONCOR){
            LogUtils.ij("type==1");
            // Both patches are radius-sized squares drawn with the same shader, which fills the
            // bottom corners back in.
            canvas.drawRect(0f,canvas.getHeight()-radius, radius,canvas.getHeight(), paint); // 下左角
            canvas.drawRect(canvas.getWidth()-radius,canvas.getHeight()-radius,canvas.getWidth(),canvas.getHeight() , paint); //下右角
        }
        return result;
    }

    /**
     * Built from the class name and the rounded radius only; type is not part of it.
     */
    public String getId() {
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key has to change with radius or type, otherwise Glide could reuse a cached bitmap
        // made with another shape.
        messageDigest.update((getClass().getName() + "_" + radius + "_" + type).getBytes(Key.CHARSET));
    }

    public GlideRoundTransform(int pixels,int type) {
        super();
        this.type=type;
        // e.g. 4 at density 2.0 gives an 8 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * pixels;
    }

    public GlideRoundTransform(int type) {
        this(4,type);
    }
}
