package unnamed;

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
     * Takes lw0 in place of the size used by queueInputBuffer; the other arguments match.
     */
    void queueSecureInputBuffer(int index, int offset, lw0 info,
                                long presentationTimeUs, int flags);

    void setParameters(Bundle params);

    void shutdown();

    void start();

    /**
     * Blocks the calling thread. Callers must handle interruption.
     */
    void waitUntilQueueingComplete() throws InterruptedException;
}
