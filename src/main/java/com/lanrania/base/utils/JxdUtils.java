/*
 * Resolves a Uri picked in another app to a filesystem path. getPath returns a file Uri's own
 * path, maps an external-storage document on the primary volume to a path under external storage,
 * and otherwise asks the provider for the MediaStore DATA column. getFileAbsolutePath uses that
 * path when there is one. Otherwise it copies the content into the cache directory under the
 * provider's display name, so callers get a readable path or null.
 */
package com.lanrania.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The file behind a Uri picked in another app (an imported session or video file). */
public class JxdUtils {
    /** The file's path when the Uri names one on the device, else null. */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // Document ids here read volume:relative-path, so primary:Download/lap.csv becomes the
            // external storage directory plus /Download/lap.csv. Any other volume, or an id
            // containing a second colon, returns null without trying the content query below.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // A provider that lacks the DATA column, returns no row or throws leaves the result
            // null; try-with-resources closes the cursor.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** getPath, or else a copy of the content in the app's cache under its own name. */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        String path = getPath(context, uri);
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            name = null;
        }
        // Without a display name the Uri's last segment names the copy; with neither, there is
        // nothing to name it and null is returned.
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // getName drops any directory part of the name, so the copy lands directly in the cache; a
        // file of the same name there is overwritten.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
