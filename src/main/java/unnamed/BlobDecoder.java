/*
 * Decodes one metadata sample into a single BlobEntry wrapped in a one-entry Metadata. The bytes
 * are read in order as two null-terminated strings, then two longs, then whatever remains as the
 * payload.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import androidx.media3.common.Metadata;

import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

import androidx.media3.extractor.metadata.MetadataInputBuffer;

import androidx.media3.common.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class BlobDecoder extends SimpleMetadataDecoder {

    @Override
    public Metadata decode(MetadataInputBuffer input, ByteBuffer inputBuffer) {
        // Wraps the backing array from index 0 up to the buffer's limit, so bytes past the limit
        // are ignored; array() requires an array-backed buffer.
        ParsableByteArray reader = new ParsableByteArray(inputBuffer.array(), inputBuffer.limit());
        Metadata.Entry[] entries = new Metadata.Entry[]{this.decode(reader)};

        return new Metadata(entries);
    }

    public BlobEntry decode(ParsableByteArray reader) {
        // checkNotNull fails the decode if the reader returns no string here, rather than building
        // an entry with a null id or description.
        String blobId = Assertions.checkNotNull(reader.readNullTerminatedString());
        String description = Assertions.checkNotNull(reader.readNullTerminatedString());
        long lastModifiedTimestamp = reader.readLong();
        long size = reader.readLong();
        // The payload is every byte after the two longs, copied out so the entry does not share
        // the input array.
        byte[] data = Arrays.copyOfRange(reader.getData(), reader.getPosition(), reader.limit());

        return new BlobEntry(blobId, description, lastModifiedTimestamp, size, data);
    }
}
