/*
 * Stand-in for Umeng's com.umeng.analytics.MobclickAgent (analytics SDK; the served aar
 * com.umeng.umsdk:common:9.8.9 fails bytecode verification under Robolectric): counts the screens
 * shown and the events the app reports once UMConfigure.init has run, in memory (logged when
 * UMConfigure's log is on); no analytics server is reached.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.LinkedHashMap;
import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static final String TAG = "MobclickAgent";

    private static boolean enabled;
    private static PageMode pageMode = PageMode.AUTO;
    private static final Map<String, Integer> events = new LinkedHashMap<>();

    /** Called by UMConfigure.init: reports are kept from then on. */
    public static synchronized void enable(Context context) {
        enabled = true;
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
        record("resume:" + context.getClass().getName());
    }

    public static void onPause(Context context) {
        record("pause:" + context.getClass().getName());
    }

    public static void onEvent(Context context, String eventId) {
        record(eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record(eventId + ":" + label);
    }

    private static synchronized void record(String key) {
        if (!enabled) {
            return;
        }
        Integer count = events.get(key);
        events.put(key, count == null ? 1 : count + 1);
        if (UMConfigure.isDebugLog()) {
            Log.d(TAG, pageMode + " " + key);
        }
    }
}
