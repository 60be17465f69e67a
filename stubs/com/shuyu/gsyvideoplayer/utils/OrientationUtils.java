// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): com.shuyu.gsyvideoplayer.utils.OrientationUtils.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Turns the activity between portrait and landscape for a player's full screen. */
public class OrientationUtils {
    private static final int LAND_TYPE_NULL = 0;
    private static final int LAND_TYPE_NORMAL = 1;

    private Activity mActivity;
    private GSYBaseVideoPlayer mVideoPlayer;
    private int mIsLand = LAND_TYPE_NULL;
    private boolean mEnable = true;
    private boolean mIsPause;
    private boolean mRotateWithSystem = true;

    /**
     * This stub starts no orientation sensor listener, so the enable, pause and rotate-with-system
     * flags are only stored and read back; the library's OrientationUtils watches the device with
     * an OrientationEventListener and turns the screen as the phone turns.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mVideoPlayer = player;
    }

    /** Toggles portrait/landscape, as the full-screen button does. */
    public void resolveByClick() {
        if (mActivity == null) return;
        if (mIsLand == LAND_TYPE_NULL) {
            mIsLand = LAND_TYPE_NORMAL;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            mIsLand = LAND_TYPE_NULL;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Back to portrait; returns how long (ms) to wait for the turn, 0 if already portrait. */
    public int backToProtVideo() {
        if (mIsLand > LAND_TYPE_NULL) {
            mIsLand = LAND_TYPE_NULL;
            if (mActivity != null) mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return 500;
        }
        return 0;
    }

    public int getIsLand() {
        return mIsLand;
    }

    public void setIsLand(int isLand) {
        mIsLand = isLand;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setIsPause(boolean isPause) {
        mIsPause = isPause;
    }

    public boolean isPause() {
        return mIsPause;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public void releaseListener() {
        mVideoPlayer = null;
        mActivity = null;
    }
}
