package unnamed;

/** Another lost name of GSYVideoPlayer's GSYSampleCallBack, passed where VideoAllCallBack is taken. */
public class VideoCallBack extends VideoAllCallBack {
}
