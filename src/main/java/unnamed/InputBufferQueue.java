package unnamed;

import androidx.media3.decoder.CryptoInfo;

import android.os.Bundle;

/**
 * InputBufferQueue defines interface for managing how buffers are handled in between
 * {@link MediaCodec} and buffer filler.
 */
public interface InputBufferQueue {

    void flush();

    void maybeThrowException();

    void queueInputBuffer(int index, int offset, int size,
                          long presentationTimeUs, int flags);

    /**
     * Takes CryptoInfo in place of the size used by queueInputBuffer; the other arguments match.
     */
    void queueSecureInputBuffer(int index, int offset, CryptoInfo info,
                                long presentationTimeUs, int flags);

    void setParameters(Bundle params);

    void shutdown();

    void start();

    /**
     * Blocks the calling thread. Callers must handle interruption.
     */
    void waitUntilQueueingComplete() throws InterruptedException;
}
