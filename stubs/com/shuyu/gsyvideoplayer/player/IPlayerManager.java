// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): com.shuyu.gsyvideoplayer.player.IPlayerManager.
package com.shuyu.gsyvideoplayer.player;

/** A playback engine the manager can use. */
public interface IPlayerManager {
}
