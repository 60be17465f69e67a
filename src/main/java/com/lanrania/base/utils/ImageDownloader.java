/*
 * Streams the response body into a temporary file next to the target and renames it into place
 * only after the copy finishes, so the target never holds a half-written image. The call blocks on
 * network I/O, so callers must keep it off the main thread.
 */
package com.lanrania.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.Logger2;

/** Downloads an image (the splash ad) into a file, on the calling thread. */
public class ImageDownloader {
    public static boolean downloadImage(Context context, String url, File file) {
        File tmp = new File(file.getPath() + ".tmp");
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return tmp.renameTo(file);
        } catch (IOException | IllegalArgumentException e) {
            Logger2.e("downloadImage " + url, e);
            // Removes a partly written temporary file after a network or write error. An invalid
            // url makes the request builder throw IllegalArgumentException, which also ends up
            // here.
            tmp.delete();
            return false;
        }
    }
}
