/*
 * Buffers writes to a target stream so that one instance can be reused: close flushes and closes
 * the target, and reset then attaches a new one.
 */
package unnamed;

import androidx.media3.common.util.Util;

import com.google.common.base.Preconditions;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ResettableOutputStream extends BufferedOutputStream {
    public boolean closed;

    public ResettableOutputStream(OutputStream out) {
        super(out);
    }

    @Override // java.io.BufferedOutputStream, java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        Throwable error = null;
        // Set before flushing so that reset is still allowed even if the flush or the close fails.
        this.closed = true;
        try {
            flush();
        } catch (Throwable e) {
            error = e;
        }
        // Runs even if the flush failed, and only the first failure is rethrown unchecked.
        try {
            this.out.close();
        } catch (Throwable e2) {
            if (error == null) {
                error = e2;
            }
        }
        if (error != null) {
            Util.sneakyThrow(error);
        }
    }

    /** Attaches a closed stream to a new target so it can be used again. */
    public void reset(OutputStream outputStream) {
        Preconditions.checkState(this.closed);
        this.out = outputStream;
        // Drops any bytes that a failed flush left in the buffer, so none of them reach the new
        // target.
        this.count = 0;
        this.closed = false;
    }

    public ResettableOutputStream(OutputStream out, int size) {
        super(out, size);
    }
}
