/*
 * Takes the video frame at time 0 through PLMediaFile, writes its bitmap to coverPath with
 * BitmapUtils2, and then releases the media file.
 */
package unnamed;

import com.lanrania.base.utils.shortvideo.PLMediaFile;
import com.lanrania.base.utils.shortvideo.PLVideoFrame;

/**
 * Saves the first frame of an exported video as its cover picture.
 */
public final class VideoCoverUtils {
    private VideoCoverUtils() {
    }

    public static void saveVideoCover(String videoPath, String coverPath) {
        PLMediaFile mediaFile = new PLMediaFile(videoPath);
        try {
            PLVideoFrame frame = mediaFile.getVideoFrameByTime(0, true);
            if (frame != null && frame.toBitmap() != null) {
                BitmapUtils2.savePhoto(frame.toBitmap(), coverPath);
            }
        } finally {
            // This sits in finally so the media file is released even when reading the frame or
            // saving it throws.
            mediaFile.release();
        }
    }
}
