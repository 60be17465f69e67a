package com.lanrania.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static SharedPreferences helpers. Values go to the file PREFS_NAME unless a file is named;
 * getConfig/setConfig use the file "config" (the splash screen's remote settings). Writes are
 * committed at once, so they stand after the app restarts.
 */
public class SharedPreferenceUtils {
    public static final String PREFS_NAME = "share_data";
    private static final String CONFIG_NAME = "config";

    private static SharedPreferences sp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void set(Context context, String key, String value) {
        sp(context, PREFS_NAME).edit().putString(key, value).commit();
    }

    public static String get(Context context, String key, String defValue) {
        return sp(context, PREFS_NAME).getString(key, defValue);
    }

    public static void setConfig(Context context, String key, String value) {
        sp(context, CONFIG_NAME).edit().putString(key, value).commit();
    }

    public static String getConfig(Context context, String key, String defValue) {
        return sp(context, CONFIG_NAME).getString(key, defValue);
    }

    public static void setBooleanSP(Context context, String key, boolean value) {
        sp(context, PREFS_NAME).edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanSP(Context context, String key, boolean defValue) {
        return sp(context, PREFS_NAME).getBoolean(key, defValue);
    }

    public static void setIntSP(Context context, String key, int value) {
        setIntSP(context, PREFS_NAME, key, value);
    }

    public static void setIntSP(Context context, String name, String key, int value) {
        sp(context, name).edit().putInt(key, value).commit();
    }

    public static int getIntSP(Context context, String key, int defValue) {
        return sp(context, PREFS_NAME).getInt(key, defValue);
    }

    public static void setLongSP(Context context, String key, long value) {
        sp(context, PREFS_NAME).edit().putLong(key, value).commit();
    }

    public static long getLongSP(Context context, String key, long defValue) {
        return sp(context, PREFS_NAME).getLong(key, defValue);
    }
}
