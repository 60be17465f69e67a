/*
 * Stand-in for leo618's com.leo618.zip.ZipManager (the library is not served): writes files and
 * folders into a zip archive with java.util.zip, reporting start, progress and the outcome to the
 * callback on the calling thread.
 */
package com.leo618.zip;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipManager {

    private static final String TAG = "ZipManager";

    private static boolean debug;

    /** Logs each entry written when true. */
    public static void debug(boolean isDebug) {
        debug = isDebug;
    }

    /**
     * Zips the files (a folder with all it holds, under its own name) into targetPath. A missing
     * file or a write error ends it with onFinish(false).
     */
    public static void zip(List<File> files, String targetPath, IZipCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        boolean success = false;
        try {
            long total = 0;
            for (File f : files) {
                if (!f.exists()) {
                    throw new IOException("No such file: " + f);
                }
                total += size(f);
            }
            File target = new File(targetPath);
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            long[] done = {0, -1};
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(target))) {
                for (File f : files) {
                    add(out, f, f.getName(), total, done, callback);
                }
            }
            success = true;
        } catch (IOException e) {
            if (debug) {
                Log.e(TAG, "zip failed: " + targetPath, e);
            }
        }
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    private static long size(File f) {
        if (!f.isDirectory()) {
            return f.length();
        }
        long sum = 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                sum += size(c);
            }
        }
        return sum;
    }

    /** done[0]: bytes written so far; done[1]: the last percentage reported. */
    private static void add(ZipOutputStream out, File f, String name, long total, long[] done, IZipCallback callback) throws IOException {
        if (f.isDirectory()) {
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] children = f.listFiles();
            if (children != null) {
                for (File c : children) {
                    add(out, c, name + "/" + c.getName(), total, done, callback);
                }
            }
            return;
        }
        if (debug) {
            Log.d(TAG, "zip " + name);
        }
        out.putNextEntry(new ZipEntry(name));
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(f)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done[0] += n;
                int percent = total == 0 ? 100 : (int) (done[0] * 100 / total);
                if (callback != null && percent != done[1]) {
                    done[1] = percent;
                    callback.onProgress(percent);
                }
            }
        }
        out.closeEntry();
    }
}
