/*
 * Lets code that expects a PositionableChannel seek, size, truncate and write inside a file opened
 * as a FileOutputStream. Every call except close goes to the channel taken from the stream in the
 * constructor, and close closes the stream, which also closes that channel.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * PositionableChannel over a FileOutputStream: writes, position, size and truncation go to the
 * stream's FileChannel.
 */
public final class StreamChannel implements PositionableChannel {
    public final FileOutputStream out;
    public final FileChannel channel;

    public StreamChannel(FileOutputStream out) {
        this.out = out;
        // The stream and this channel share one file position, so setPosition also moves where
        // later writes through out land.
        this.channel = out.getChannel();
    }

    @Override
    public long getPosition() throws IOException {
        return channel.position();
    }

    @Override
    public long getSize() {
        try {
            return channel.size();
        } catch (IOException e) {
            // getSize declares no IOException, so a failing size query is thrown as
            // UncheckedIOException wrapping the original exception.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void setPosition(long pos) throws IOException {
        channel.position(pos);
    }

    @Override
    public void truncate(long pos) throws IOException {
        channel.truncate(pos);
    }

    @Override
    public int write(ByteBuffer src) throws IOException {
        return channel.write(src);
    }

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
