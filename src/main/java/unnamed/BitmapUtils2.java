package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Share images put together from screen parts, and bitmaps to and from bytes and files. */
public class BitmapUtils2 {
    /** The bitmaps one below the other, as wide as the widest. */
    public static Bitmap combineImages(Bitmap... parts) {
        int width = 0;
        int height = 0;
        for (Bitmap part : parts) {
            width = Math.max(width, part.getWidth());
            height += part.getHeight();
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int y = 0;
        for (Bitmap part : parts) {
            canvas.drawBitmap(part, 0, y, null);
            y += part.getHeight();
        }
        return result;
    }

    /**
     * A full-page image of a screen whose scrolling content lies over a map: the map at the top,
     * the title bar over it, and the whole content from contentTop px down.
     */
    public static Bitmap combineImagesSize(Bitmap map, Bitmap title, Bitmap content, int contentTop) {
        int width = Math.max(map.getWidth(), content.getWidth());
        int height = Math.max(map.getHeight(), contentTop + content.getHeight());
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(map, 0, 0, null);
        canvas.drawBitmap(content, 0, contentTop, null);
        canvas.drawBitmap(title, 0, 0, null);
        return result;
    }

    /**
     * The image with the QR code below it on a card of the background colour: margin px around
     * and between them, corners rounded by radius px.
     */
    public static Bitmap montageImages(Bitmap image, Bitmap qr, float margin, int backgroundColor, float radius) {
        int m = Math.round(margin);
        int width = Math.max(image.getWidth(), qr.getWidth()) + 2 * m;
        int height = image.getHeight() + qr.getHeight() + 3 * m;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        canvas.drawBitmap(image, (width - image.getWidth()) / 2f, m, null);
        canvas.drawBitmap(qr, (width - qr.getWidth()) / 2f, 2 * m + image.getHeight(), null);
        return result;
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return result;
    }

    /** Writes the bitmap to path, as JPEG for a .jpg/.jpeg name and PNG otherwise. */
    public static void savePhoto(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        String name = file.getName().toLowerCase();
        Bitmap.CompressFormat format = name.endsWith(".jpg") || name.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            ErrorReporter.report(e);
        }
    }

    /** PNG bytes of the bitmap (kept in the database as a session's track image). */
    public static byte[] toByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static Bitmap toBitmap(byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
