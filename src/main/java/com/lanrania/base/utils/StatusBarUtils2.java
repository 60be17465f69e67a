package com.lanrania.base.utils;

import android.app.Activity;

import unnamed.StatusBarHelper2;

/** Switches the status bar icons between dark (on a light tab) and light. */
public final class StatusBarUtils2 {
    public static final StatusBarUtils2 INSTANCE = new StatusBarUtils2();

    private StatusBarUtils2() {
    }

    public void setStatusBarDarkMode(Activity activity, boolean dark) {
        if (!StatusBarHelper2.setStatusBarLightMode(activity, dark)) {
            StatusBarHelper2.FlymeSetStatusBarLightMode(activity, dark);
        }
    }
}
