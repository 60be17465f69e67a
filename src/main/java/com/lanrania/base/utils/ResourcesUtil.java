package com.lanrania.base.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import unnamed.DeviceUtils;

/**
 * Strings and colours of the app's resources; the one-argument forms read them through the
 * application context.
 */
public class ResourcesUtil {
    public static String getString(int resId) {
        return getString(DeviceUtils.getContext(), resId);
    }

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
