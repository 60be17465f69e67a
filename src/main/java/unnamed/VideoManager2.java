package unnamed;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/** Lost name of GSYVideoPlayer's shared GSYVideoManager (instance, releaseAllVideos, backFromWindowFull). */
public class VideoManager2 extends GSYVideoManager {
}
