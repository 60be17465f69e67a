/*
 * Reassembles length-prefixed chunks from transport stream payloads, checks an optional CRC, and
 * passes each chunk to the wrapped section reader. consume copies a 3-byte header into buffer,
 * then the rest of the chunk, and can spread this over several calls because bytesRead keeps its
 * progress. init and seek set needResync, so input is dropped until a payload that starts a new
 * unit arrives. A 0xFF first header byte or a failed checksum returns the reader to that state.
 */
package unnamed;

import androidx.media3.extractor.ts.SectionPayloadReader;

import androidx.media3.extractor.ts.TsPayloadReader;

import androidx.media3.extractor.ExtractorOutput;

import androidx.media3.common.util.Util;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.common.util.TimestampAdjuster;

/**
 * Reads CRC-checked packets and outputs the CRC-stripped data to {@code output}.
 *
 */
public final class CrcPacketReader implements TsPayloadReader {

    public final SectionPayloadReader output;
    public final ParsableByteArray buffer;

    /**
     * While true, consume discards input until a payload-unit-start packet gives it a known chunk
     * boundary.
     */
    public boolean needResync;
    public boolean checksumEnabled;
    /**
     * Full chunk length: the 3 header bytes plus the body, including the 4-byte trailing CRC when
     * checksumEnabled is set.
     */
    public int chunkSize;
    /**
     * Bytes of the current chunk already copied into buffer; 0 means the next input byte begins a
     * new header.
     */
    public int bytesRead;

    public CrcPacketReader(SectionPayloadReader output) {
        this.output = output;
        buffer = new ParsableByteArray(32);
    }

    @Override
    public void init(TimestampAdjuster adjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        output.init(adjuster, extractorOutput, idGenerator);
        needResync = true;
    }

    @Override
    public void seek() {
        needResync = true;
    }

    @Override
    public void consume(ParsableByteArray data, int flags) {
        boolean startOfPacket = (flags & TsPayloadReader.FLAG_PAYLOAD_UNIT_START_INDICATOR) != 0;
        // The first byte of a unit-start payload is a pointer to where the first chunk begins:
        // pointer 5 read at position 0 gives nextPosition 6. When no resync is pending, the
        // pointer byte is still consumed, and the bytes after it continue the current chunk.
        int nextPosition = startOfPacket ? data.readUnsignedByte() + data.getPosition() : -1;
        if (needResync) {
            if (!startOfPacket) {
                return;
            }
            needResync = false;
            data.setPosition(nextPosition);
            bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            if (bytesRead < 3) {
                if (bytesRead == 0) {
                    // A leading 0xFF byte forces a resync.
                    int canBeSync = data.readUnsignedByte();
                    // This only peeks at the byte; stepping back lets the header copy below
                    // include it.
                    data.setPosition(data.getPosition() - 1);
                    if (canBeSync == 255) {
                        needResync = true;
                        return;
                    }
                }
                // Read up to the 3 header bytes.
                int headerBytes = Math.min(data.bytesLeft(), 3 - bytesRead);
                data.readBytes(buffer.getData(), bytesRead, headerBytes);
                bytesRead += headerBytes;
                if (bytesRead == 3) {
                    // All three header bytes read, continue.
                    buffer.setPosition(0);
                    buffer.setLimit(3);
                    buffer.skipBytes(1); // first header byte
                    int byte2 = buffer.readUnsignedByte();
                    int byte3 = buffer.readUnsignedByte();
                    checksumEnabled = (byte2 & 0x80) != 0;
                    // The low 4 bits of byte2 and all of byte3 form a 12-bit length. For example,
                    // bytes 0x81 and 0x00 give 256 + 3 = 259 with the checksum on.
                    chunkSize = ((byte2 & 0xF) << 8 | byte3) + 3;
                    if (buffer.capacity() < chunkSize) {
                        // Growth is capped at 4098, the largest chunkSize the 12-bit field allows
                        // (4095 + 3).
                        buffer.ensureCapacity(Math.min(4098, Math.max(chunkSize, buffer.capacity() * 2)));
                    }
                }
            } else {
                // Read the rest of the chunk.
                int framePayloadBytes = Math.min(data.bytesLeft(), chunkSize - bytesRead);
                data.readBytes(buffer.getData(), bytesRead, framePayloadBytes);
                bytesRead += framePayloadBytes;
                if (bytesRead == chunkSize) {
                    // Running the CRC over the chunk together with its own trailing checksum gives
                    // 0 when the two agree.
                    if (checksumEnabled &&
                        Util.crc32(buffer.getData(), 0, chunkSize, 0xFFFFFFFF) != 0) {
                        // Checksum didn't match
                        needResync = true;
                        return;
                    }
                    // limit the exposed buffer size to hide the trailing checksum
                    buffer.setLimit(checksumEnabled ? chunkSize - 4 : chunkSize);
                    buffer.setPosition(0);
                    // buffer starts at the chunk's first header byte, so output receives the
                    // header followed by the body.
                    output.consume(buffer);
                    bytesRead = 0;
                }
            }
        }
    }
}
