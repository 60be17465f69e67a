// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): com.shuyu.gsyvideoplayer.listener.GSYStateUiListener.
package com.shuyu.gsyvideoplayer.listener;

/** Told each player state change (GSYBaseVideoPlayer.CURRENT_STATE_*). */
public interface GSYStateUiListener {
    void onStateChanged(int state);
}
