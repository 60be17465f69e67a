// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): com.shuyu.gsyvideoplayer.utils.Debuger.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/** The library's log, off unless enabled. */
public final class Debuger {
    private static final String LOG_TAG = "GSYVideoPlayer";
    private static boolean DEBUG_TAG;

    private Debuger() {
    }

    public static void enable() {
        DEBUG_TAG = true;
    }

    public static void disable() {
        DEBUG_TAG = false;
    }

    public static void printfLog(String log) {
        if (DEBUG_TAG && log != null) Log.i(LOG_TAG, log);
    }

    public static void printfError(String log) {
        if (DEBUG_TAG && log != null) Log.e(LOG_TAG, log);
    }
}
