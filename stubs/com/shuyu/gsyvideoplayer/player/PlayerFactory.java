// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): com.shuyu.gsyvideoplayer.player.PlayerFactory.
package com.shuyu.gsyvideoplayer.player;

/** Which playback engine class the managers use. */
public final class PlayerFactory {
    private static Class<? extends IPlayerManager> sPlayManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static Class<? extends IPlayerManager> getPlayManager() {
        return sPlayManager;
    }
}
