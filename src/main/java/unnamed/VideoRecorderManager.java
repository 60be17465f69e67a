package unnamed;

import android.app.Application;

import com.lanrania.base.utils.shortvideo.PLShortVideoRecorder;

/**
 * Holds the run screen's in-car video recorder and the file it records to, for the app's
 * lifetime; release() frees the recorder (camera and encoder) and forgets both.
 */
public class VideoRecorderManager {
    private static volatile VideoRecorderManager instance;

    private PLShortVideoRecorder videoRecorder;
    private String recordFilepath;

    private VideoRecorderManager() {
    }

    public static VideoRecorderManager getInstance(Application application) {
        if (instance == null) {
            synchronized (VideoRecorderManager.class) {
                if (instance == null) {
                    instance = new VideoRecorderManager();
                }
            }
        }
        return instance;
    }

    public void setVideoRecorder(PLShortVideoRecorder videoRecorder) {
        this.videoRecorder = videoRecorder;
    }

    public PLShortVideoRecorder getVideoRecorder() {
        return videoRecorder;
    }

    public void setRecordFilepath(String recordFilepath) {
        this.recordFilepath = recordFilepath;
    }

    public String getRecordFilepath() {
        return recordFilepath;
    }

    public void release() {
        if (videoRecorder != null) {
            videoRecorder.destroy();
            videoRecorder = null;
        }
        recordFilepath = null;
    }
}
