package unnamed;

import android.content.Context;

import com.lanrania.base.utils.FileUtils;

import java.io.File;

/**
 * The video files of the run screen's in-car recordings: which video record is being recorded,
 * and the newest MP4 in the user's video folder (the one a recording that just stopped wrote).
 */
public class VideoFileHelper {
    private static volatile VideoFileHelper instance;

    private String videoId;

    private VideoFileHelper() {
    }

    public static VideoFileHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoFileHelper.class) {
                if (instance == null) {
                    instance = new VideoFileHelper();
                }
            }
        }
        return instance;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * The most recently written .mp4 of the user's video folder, or null when it holds none.
     */
    public File getRecentMp4FileFromFolder(Context context) {
        File[] files = new File(FileUtils.getUserVideoFilePath(context)).listFiles();
        File recent = null;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase().endsWith(".mp4")
                        && (recent == null || file.lastModified() > recent.lastModified())) {
                    recent = file;
                }
            }
        }
        return recent;
    }
}
