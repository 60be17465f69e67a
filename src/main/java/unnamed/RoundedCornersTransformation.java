/*
 * Glide transformation that turns a bitmap into a centered crop matching the requested aspect
 * ratio, with each corner rounded by its own radius. The constructor captures Glide's bitmap pool
 * and the four radii; transform works out the crop size, takes an output bitmap from the pool or
 * creates one, paints the source through a shader shifted so the crop is centered, and clips the
 * painting to a rounded-rectangle path. The result is wrapped so Glide can return the bitmap to
 * the same pool.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {
   public BitmapPool bitmapPool;
   public boolean hasBottomLeft;
   public boolean hasBottomRight;
   public boolean hasTopLeft;
   public boolean hasTopRight;
   public float topLeftRadius;
   public float topRightRadius;
   public float bottomLeftRadius;
   public float bottomRightRadius;

   /**
    * Arguments arrive as top-left, bottom-left, top-right, bottom-right, which differs from the
    * field order, so callers must follow this signature exactly.
    */
   public RoundedCornersTransformation(Context context, float topLeft, float bottomLeft, float topRight, float bottomRight) {
      this.bitmapPool = Glide.get(context).getBitmapPool();
      this.topLeftRadius = topLeft;
      if(topLeft != 0.0F) {
         this.hasTopLeft = true;
      }

      this.bottomLeftRadius = bottomLeft;
      if(bottomLeft != 0.0F) {
         this.hasBottomLeft = true;
      }

      this.topRightRadius = topRight;
      if(topRight != 0.0F) {
         this.hasTopRight = true;
      }

      this.bottomRightRadius = bottomRight;
      if(bottomRight != 0.0F) {
         this.hasBottomRight = true;
      }

   }

   @Override
   public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
      Bitmap source = resource.get();
      // Size of the centered crop that matches the target aspect ratio.
      int width;
      int height;
      // Wide target example: source 1000x800, out 400x200 gives height 1000 * 0.5 = 500, so the
      // crop is 1000x500; a 1000x400 source would overflow at 500, so height becomes 400 and width
      // 400 * 2 = 800.
      if(outWidth > outHeight) {
         float targetHeight = outHeight;
         float targetWidth = outWidth;
         width = source.getWidth();
         height = (int)(source.getWidth() * (targetHeight / targetWidth));
         if(height > source.getHeight()) {
            height = source.getHeight();
            width = (int)(source.getHeight() * (targetWidth / targetHeight));
         }
      } else if(outWidth < outHeight) {
         float targetWidth = outWidth;
         float targetHeight = outHeight;
         height = source.getHeight();
         width = (int)(source.getHeight() * (targetWidth / targetHeight));
         if(width > source.getWidth()) {
            width = source.getWidth();
            height = (int)(source.getWidth() * (targetHeight / targetWidth));
         }
      } else {
         // Square target takes the largest centered square the source allows.
         width = Math.min(source.getWidth(), source.getHeight());
         height = width;
      }

      // Radii are given for the target size; scale them to the cropped bitmap.
      float scale = (float)height / outHeight;
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      Bitmap result = this.bitmapPool.get(width, height, config);
      // A null from the pool falls back to a newly allocated bitmap of the same size and config.
      if(result == null) {
         result = Bitmap.createBitmap(width, height, config);
      }

      Canvas canvas = new Canvas(result);
      Paint paint = new Paint();
      Shader.TileMode mode = Shader.TileMode.CLAMP;
      Shader shader = new BitmapShader(source, mode, mode);
      // For a 1000x800 source cropped to 1000x500, offsetX is 0 and offsetY is 150; translating
      // the shader by -150 puts source row 150 at row 0 of the output.
      int offsetX = (source.getWidth() - width) / 2;
      int offsetY = (source.getHeight() - height) / 2;
      if(offsetX != 0 || offsetY != 0) {
         Matrix matrix = new Matrix();
         matrix.setTranslate(-offsetX, -offsetY);
         shader.setLocalMatrix(matrix);
      }

      paint.setShader(shader);
      paint.setAntiAlias(true);
      RectF rect = new RectF(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight());
      // With a 500-pixel crop for a 200-pixel target, scale is 2.5, so a radius of 10 becomes 25
      // pixels in the output bitmap.
      float topLeft = this.topLeftRadius * scale;
      float topRight = this.topRightRadius * scale;
      float bottomRight = this.bottomRightRadius * scale;
      float bottomLeft = this.bottomLeftRadius * scale;
      // Path.addRoundRect expects x and y radius pairs in the order top-left, top-right,
      // bottom-right, bottom-left.
      float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
      Path path = new Path();
      path.addRoundRect(rect, radii, Path.Direction.CW);
      canvas.drawPath(path, paint);
      // Wrapping with the pool lets Glide recycle the output bitmap back into that pool when the
      // resource is released.
      return BitmapResource.obtain(result, this.bitmapPool);
   }

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
   }
}
