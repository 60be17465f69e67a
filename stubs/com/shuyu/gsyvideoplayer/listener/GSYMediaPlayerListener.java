// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener.
package com.shuyu.gsyvideoplayer.listener;

/** What the media manager tells the player view. */
public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
