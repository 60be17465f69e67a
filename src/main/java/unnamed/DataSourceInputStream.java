package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that loads data from a given data source.
 */
public final class DataSourceInputStream extends InputStream {

    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public final byte[] singleByteBuffer;

    public boolean opened = false;
    public boolean closed = false;
    public long bytesTransferred;

    /**
     * Create an input stream from the {@code dataSource} and {@link DataSpec}.
     *
     * <p>The {@link DataSpec} is opened in the first attempt to read from this stream, or when {@link
     * #open()} is explicitly called.
     */
    public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        // Allocate memory to avoid repeated allocations for reading one byte at a time.
        singleByteBuffer = new byte[1];
    }

    /**
     * Returns the total number of bytes that have been read from this input stream.
     */
    public long bytesRead() {
        return bytesTransferred;
    }

    /**
     * Opens the underlying data source.
     *
     * <p>The {@link DataSpec} is only opened once. Therefore, this method will not open the
     * underlying data source repeatedly if it is called repeatedly.
     *
     * @throws IOException Thrown if the {@link DataSpec} cannot be opened.
     */
    public void open() throws IOException {
        checkOpened();
    }

    /**
     * Closes the underlying data source.
     */
    @Override
    public void close() throws IOException {
        if (!closed) {
            dataSource.close();
            closed = true;
        }
    }

    /**
     * Opens the underlying data source if not already opened.
     *
     * @throws IOException Thrown if the data source cannot be opened.
     */
    private void checkOpened() throws IOException {
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
    }

    @Override
    public int read() throws IOException {
        return read(singleByteBuffer) == C.RESULT_END_OF_INPUT ? C.RESULT_END_OF_INPUT
                : singleByteBuffer[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, /* offset= */ 0, buffer.length);
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        Assertions.checkState(!closed);
        checkOpened();
        int bytesRead = dataSource.read(target, offset, length);
        if (bytesRead == C.RESULT_END_OF_INPUT) {
            return C.RESULT_END_OF_INPUT;
        }
        bytesTransferred += (long) bytesRead;
        return bytesRead;
    }
}
