/*
 * Describes a writable byte channel that also reports and moves its position, reports its size and
 * can be truncated; the static factories wrap a FileOutputStream, opened by name or given
 * directly, in a StreamChannel.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface PositionableChannel extends WritableByteChannel {
    long getPosition() throws IOException;
    long getSize();
    void setPosition(long pos) throws IOException;
    void truncate(long pos) throws IOException;

    static PositionableChannel of(String filename) throws FileNotFoundException {
        return new StreamChannel(new FileOutputStream(filename));
    }

    static PositionableChannel of(final FileOutputStream out) {
        return new StreamChannel(out);
    }
}
