// Stand-in for the native side of goproutil (the app's JNI GoPro metadata reader, which cannot be
// had here). It decodes no GPMF telemetry: every file reads as one without GoPro metadata
// (GPMF_ERROR_LAST_1), which the callers take as a video of an unknown camera, placed at the start
// of the session's data and aligned by hand on the alignment page.
package com.lanrania.base.natives;

final class GoproNative {
    private GoproNative() {
    }

    static boolean isGopro(String filePath) {
        return false;
    }

    static String praseGoProJNI(String filePath) {
        return "GPMF_ERROR_LAST_1";
    }

    static void cancelParse() {
    }
}
