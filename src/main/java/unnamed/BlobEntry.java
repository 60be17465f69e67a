package unnamed;

import androidx.media3.common.Metadata;

/**
 * Metadata entry that BlobDecoder reads: an id, a description, the last-modified time, the size
 * and the raw bytes of a blob.
 */
public final class BlobEntry implements Metadata.Entry {
    public final String blobId;
    public final String description;
    public final long lastModifiedTimestamp;
    public final long size;
    public final byte[] data;

    public BlobEntry(String blobId, String description, long lastModifiedTimestamp, long size, byte[] data) {
        this.blobId = blobId;
        this.description = description;
        this.lastModifiedTimestamp = lastModifiedTimestamp;
        this.size = size;
        this.data = data;
    }
}
