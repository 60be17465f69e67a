package unnamed;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/** Lost name of GSYVideoPlayer's GSYSampleCallBack (the do-nothing VideoAllCallBack). */
public class VideoAllCallBack extends GSYSampleCallBack {
}
