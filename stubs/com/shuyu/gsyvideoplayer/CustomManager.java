// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): the manager-per-key of GSYVideoPlayer's multi-player support (com.shuyu.gsyvideoplayer).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/** One media manager per key, so that several players can play at once. */
public class CustomManager extends GSYVideoBaseManager {
    private static final Map<String, CustomManager> sMap = new LinkedHashMap<>();

    public static synchronized CustomManager getCustomManager(String key) {
        CustomManager manager = sMap.get(key);
        if (manager == null) {
            manager = new CustomManager();
            sMap.put(key, manager);
        }
        return manager;
    }

    /** Leaves the full screen window of the key's player in this activity; true if there was one. */
    public static boolean backFromWindowFull(Context context, String key) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View full = vp == null ? null : vp.findViewById(GSYVideoManager.FULLSCREEN_ID);
        CustomManager manager = sMap.get(key);
        if (full != null && manager != null && manager.lastListener() != null) {
            manager.lastListener().onBackFullscreen();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos(String key) {
        CustomManager manager = sMap.remove(key);
        if (manager != null) {
            if (manager.listener() != null) manager.listener().onCompletion();
            manager.releaseMediaPlayer();
        }
    }

    public static void onPauseAll() {
        for (CustomManager manager : sMap.values()) {
            if (manager.listener() != null) manager.listener().onVideoPause();
        }
    }

    public static void onResumeAll() {
        for (CustomManager manager : sMap.values()) {
            if (manager.listener() != null) manager.listener().onVideoResume();
        }
    }

    public static void clearAllVideo() {
        for (CustomManager manager : sMap.values()) {
            if (manager.listener() != null) manager.listener().onCompletion();
            manager.releaseMediaPlayer();
        }
        sMap.clear();
    }
}
