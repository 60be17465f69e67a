package unnamed;

import android.content.Context;

import com.shuyu.gsyvideoplayer.CustomManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Lost name of GSYVideoPlayer's managers: the per-key CustomManager (getCustomManager, the keyed
 * release and back-from-full, onPauseAll, clearAllVideo) and the shared GSYVideoManager
 * (instance, its window ids, release and back-from-full). Hands on to them.
 */
public class VideoManager extends CustomManager {
    public static final int SMALL_ID = GSYVideoManager.SMALL_ID;
    public static final int FULLSCREEN_ID = GSYVideoManager.FULLSCREEN_ID;
    public static final int FULL_ID = GSYVideoManager.FULLSCREEN_ID;

    public static GSYVideoManager instance() {
        return GSYVideoManager.instance();
    }

    public static boolean backFromWindowFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    public static void releaseAllVideos() {
        GSYVideoManager.releaseAllVideos();
    }
}
