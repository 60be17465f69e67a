package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class BlobDecoder extends ByteBufferMetadataDecoder {

    @Override
    public Metadata decode(DecoderInput input, ByteBuffer inputBuffer) {
        // Reads the backing array up to the limit. array() throws for buffers without an
        // accessible array.
        ByteReader reader = new ByteReader(inputBuffer.array(), inputBuffer.limit());
        Metadata.Entry[] entries = new Metadata.Entry[]{this.decode(reader)};

        return new Metadata(entries);
    }

    /**
     * Layout: two null-terminated strings, which must be present, then two longs, then the data
     * bytes. The data is copied; size is not compared to its length.
     */
    public BlobEntry decode(ByteReader reader) {
        String blobId = Checks.checkNotNull(reader.readNullTerminatedString());
        String description = Checks.checkNotNull(reader.readNullTerminatedString());
        long lastModifiedTimestamp = reader.readLong();
        long size = reader.readLong();
        byte[] data = Arrays.copyOfRange(reader.getData(), reader.getPosition(), reader.limit());

        return new BlobEntry(blobId, description, lastModifiedTimestamp, size, data);
    }
}
