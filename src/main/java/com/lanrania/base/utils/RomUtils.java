package com.lanrania.base.utils;

import android.os.Build;

/** Which vendor ROM the phone runs. */
public class RomUtils {
    public static boolean isFlyme() {
        String display = Build.DISPLAY;
        return display != null && display.toLowerCase().contains("flyme");
    }
}
