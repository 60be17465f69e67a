/*
 * Renders views into ARGB bitmaps, optionally writes them to a file as PNG or JPEG, and copies a
 * saved file into the gallery's Pictures folder.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Screenshots of views (a whole scroll view too), saved as files and into the gallery. */
public class ImageUtils {
    /** The view as drawn now. */
    public static Bitmap getViewBitmap(View view) {
        // createBitmap throws on a zero width or height, which a view not yet laid out has, so
        // each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The view as drawn now, also saved to path. */
    public static Bitmap getViewBitmap(View view, String path) {
        Bitmap bitmap = getViewBitmap(view);
        savePic(bitmap, path);
        return bitmap;
    }

    /** The whole content of a scroll view, not only the part on screen. */
    public static Bitmap getScrollViewBitmap(ViewGroup scrollView) {
        // The bitmap is as tall as all the children together, e.g. two children of 800 and 1200
        // pixels give 2000, which covers the content hidden past the scroll.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(android.graphics.Color.TRANSPARENT);
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            int save = canvas.save();
            // Each child draws relative to its own top-left corner, so the canvas is moved to
            // where the child sits in the scroll view, and restoreToCount undoes the move before
            // the next child.
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restoreToCount(save);
        }
        return bitmap;
    }

    /** getScrollViewBitmap, saved to path unless it is empty. */
    public static Bitmap shootScrollView(ViewGroup scrollView, String path) {
        Bitmap bitmap = getScrollViewBitmap(scrollView);
        // An empty path returns the bitmap without writing a file.
        if (!TextUtils.isEmpty(path)) {
            savePic(bitmap, path);
        }
        return bitmap;
    }

    /** Saves the bitmap as PNG. */
    public static File savePic(Bitmap bitmap, String path) {
        return save(bitmap, path, Bitmap.CompressFormat.PNG, 100);
    }

    /** Saves the bitmap as JPEG (a long full-page image, kept small). */
    public static File savePicV2(Bitmap bitmap, String path) {
        return save(bitmap, path, Bitmap.CompressFormat.JPEG, 90);
    }

    /**
     * Creates the missing parent folders first. The File is returned even when writing failed,
     * because IO errors are reported, not thrown.
     */
    private static File save(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
        } catch (IOException e) {
            ErrorReporter.report(e);
        }
        return file;
    }

    /** Copies an image file into the phone's gallery (Pictures). */
    public static void updateImage(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // The MIME type follows the file's extension: .png is PNG, anything else is treated as
        // JPEG.
        values.put(MediaStore.Images.Media.MIME_TYPE, file.getName().endsWith(".png") ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // If the gallery does not create an entry, nothing is copied.
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the file, which ends the copy.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            ErrorReporter.report(e);
        }
    }
}
