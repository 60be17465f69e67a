/*
 * Static helper that builds a MediaCodec video performance point from width, height and frame
 * rate.
 */
package unnamed;

import android.media.MediaCodecInfo;

public abstract class PerformancePointFactory {

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }
}
