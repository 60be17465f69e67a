package unnamed;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

/** Lost name of GSYVideoPlayer's GSYStateUiListener (onStateChanged). */
public interface OnVideoStateChangedListener extends GSYStateUiListener {
}
