/*
 * Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (analytics SDK; the served aar
 * com.umeng.umsdk:common:9.8.9 fails bytecode verification under Robolectric): takes the app key
 * and channel and switches MobclickAgent on; no analytics server is reached.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    static final String TAG = "UMConfigure";

    private static boolean logEnabled;
    private static String appKey;
    private static String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }

    /** Keeps the key and channel; nothing is collected before init. */
    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        MobclickAgent.enable(context.getApplicationContext());
        if (logEnabled) {
            Log.i(TAG, "init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
        }
    }
}
