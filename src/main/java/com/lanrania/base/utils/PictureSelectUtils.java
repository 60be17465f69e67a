package com.lanrania.base.utils;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/** Picks one video from the gallery; hands on to Utils.openVideo. */
public class PictureSelectUtils {
    public static void openVideo(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        Utils.openVideo(activity, listener);
    }
}
