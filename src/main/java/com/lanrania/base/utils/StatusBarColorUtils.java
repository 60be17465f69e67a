package com.lanrania.base.utils;

import android.app.Activity;

import unnamed.StatusBarHelper2;

/** Dark status bar icons on Meizu (Flyme) phones. */
public class StatusBarColorUtils {
    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
        StatusBarHelper2.FlymeSetStatusBarLightMode(activity, dark);
    }
}
