// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): com.shuyu.gsyvideoplayer.GSYVideoManager.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/** The shared media manager of the players that use no manager of their own. */
public class GSYVideoManager extends GSYVideoBaseManager {
    public static final int SMALL_ID = 0x7f0a2001;
    public static final int FULLSCREEN_ID = 0x7f0a2002;

    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) videoManager = new GSYVideoManager();
        return videoManager;
    }

    /** Leaves a player's full screen window in this activity if there is one; true if there was. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View full = vp == null ? null : vp.findViewById(FULLSCREEN_ID);
        if (full != null && instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        if (instance().listener() != null) instance().listener().onCompletion();
        instance().releaseMediaPlayer();
    }

    public static void onPause() {
        if (instance().listener() != null) instance().listener().onVideoPause();
    }

    public static void onResume() {
        if (instance().listener() != null) instance().listener().onVideoResume();
    }

    public static void onResume(boolean seek) {
        if (instance().listener() != null) instance().listener().onVideoResume(seek);
    }
}
