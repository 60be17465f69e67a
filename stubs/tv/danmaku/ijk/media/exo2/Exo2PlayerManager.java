// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): tv.danmaku.ijk.media.exo2.Exo2PlayerManager (the ExoPlayer engine; the stand-in manager keeps playback state itself).
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
