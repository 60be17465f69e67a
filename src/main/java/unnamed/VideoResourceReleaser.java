package unnamed;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Sets a player up on a video file and releases the shared player when a video screen closes.
 */
public final class VideoResourceReleaser {
    private VideoResourceReleaser() {
    }

    /**
     * Points the player at url (a local path or a link); cacheWithPlay keeps a remote video's bytes
     * while it plays.
     */
    public static void optionPlayer(GSYBaseVideoPlayer player, String url, boolean cacheWithPlay, String title) {
        if (player == null) {
            return;
        }
        player.setUp(url, cacheWithPlay, title);
    }

    /**
     * Stops and frees every video of the shared player.
     */
    public static void release() {
        GSYVideoManager.releaseAllVideos();
    }
}
