package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Gives direct access to the internal buffer without copying it.
 */
public final class ExposedByteArrayStream extends ByteArrayOutputStream {

    public ExposedByteArrayStream(int size) {
        super(size);
    }

    /**
     * The live array; only the first size() bytes are written.
     */
    public final byte[] getBuffer() {
        return buf;
    }
}
