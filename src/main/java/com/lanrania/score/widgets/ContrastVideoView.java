/*
 * Video player view based on the GSY standard player that adds a cancel step which detaches the
 * player's network-info module.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.reflect.Field;

/**
 * 继承于 StandardGSYVideoPlayer
 */
public class ContrastVideoView extends StandardGSYVideoPlayer {

    public ContrastVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ContrastVideoView(Context context) {
        super(context);
    }

    public ContrastVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Uses reflection to null the module's connectivity receiver and network change listener
     * fields by name; if a field is not found, the exception is printed and mContext is still
     * cleared.
     */
    public void cancel() {
        // 通过反射清空 NetInfoModule 的广播接收器和网络变化监听
        try {
            // With no module, only mContext is cleared.
            if (mNetInfoModule != null) {
                Field mBroadcastReceiver = NetInfoModule.class.getDeclaredField("mConnectivityBroadcastReceiver");
                mBroadcastReceiver.setAccessible(true);
                mBroadcastReceiver.set(mNetInfoModule, null);
                Field netChangeListener = NetInfoModule.class.getDeclaredField("mNetChangeListener");
                netChangeListener.setAccessible(true);
                netChangeListener.set(mNetInfoModule, null);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        mContext = null;
    }

}
