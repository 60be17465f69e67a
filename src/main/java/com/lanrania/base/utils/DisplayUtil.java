package com.lanrania.base.utils;

import android.content.Context;

import unnamed.DensityUtils;

/** dp to pixels for the toasts; hands on to DensityUtils. */
public class DisplayUtil {
    public static int dp2px(Context context, float dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }
}
