/*
 * Callback that receives a frame's presentation time, a nanoTime value and its formats before
 * rendering.
 */
package unnamed;

import android.media.MediaFormat;

public interface VideoFrameListener {
    void onVideoFrameAboutToBeRendered(long presentationTimeUs, long nanoTime, androidx.media3.common.Format format, MediaFormat mediaFormat);
}
