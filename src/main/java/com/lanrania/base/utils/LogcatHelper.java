package com.lanrania.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.Logger2;

/** The app's log (logcat) written to a file in the cache, for sending with a support request. */
public class LogcatHelper {
    private static LogcatHelper instance;

    private final File dir;

    private LogcatHelper(Context context) {
        dir = new File(context.getApplicationContext().getExternalCacheDir(), "logcat");
    }

    public static synchronized LogcatHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LogcatHelper(context);
        }
        return instance;
    }

    /** Dumps the current log into a file; its path, or "" when the log cannot be read. */
    public String getLogPath() {
        dir.mkdirs();
        File file = new File(dir, "logcat.txt");
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time"});
            try (InputStream in = process.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                process.destroy();
            }
            return file.getPath();
        } catch (IOException e) {
            Logger2.e("logcat", e);
            return "";
        }
    }
}
