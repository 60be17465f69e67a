package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Cuts the OBD adapter's data stream into frames. Notifications split and join frames freely, so
 * bytes are buffered until a frame is whole. A frame is an ASCII marker, a length byte and that
 * many payload bytes:
 * "ATCYD" single PIDs (type 1), "ATCYDU" double PIDs (type 2), "ATCYE" a car's own PIDs (type 3).
 * Bytes before a marker are dropped.
 */
public class StreamFramer {

    public interface FrameListener {
        void onFrame(int type, byte[] frame);
    }

    private static final byte[] MARKER = {'A', 'T', 'C', 'Y'};
    /** Enough to hold a few frames; a stream that never frames is not kept forever. */
    private static final int MAX_BUFFER = 4096;

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public void clear() {
        buffer.reset();
    }

    /**
     * Adds the bytes and hands every complete frame to the listener, in order.
     */
    public void appendAndExtract(byte[] bytes, FrameListener listener) {
        if (bytes != null) {
            buffer.write(bytes, 0, bytes.length);
        }
        byte[] data = buffer.toByteArray();
        int pos = 0;
        while (true) {
            int start = indexOf(data, MARKER, pos);
            if (start < 0) {
                // Keep a possible start of a marker at the end.
                pos = Math.max(pos, data.length - (MARKER.length - 1));
                break;
            }
            int headerEnd = start + MARKER.length;
            if (headerEnd + 1 > data.length) {
                pos = start;
                break;
            }
            int type;
            int typeLength;
            if (data[headerEnd] == 'D' && headerEnd + 1 < data.length && data[headerEnd + 1] == 'U') {
                type = 2;
                typeLength = 2;
            } else if (data[headerEnd] == 'D') {
                if (headerEnd + 1 >= data.length) {
                    // "ATCYD" may still become "ATCYDU".
                    pos = start;
                    break;
                }
                type = 1;
                typeLength = 1;
            } else if (data[headerEnd] == 'E') {
                type = 3;
                typeLength = 1;
            } else {
                pos = headerEnd;
                continue;
            }
            int lengthIndex = headerEnd + typeLength;
            if (lengthIndex >= data.length) {
                pos = start;
                break;
            }
            int length = data[lengthIndex] & 0xFF;
            int payloadStart = lengthIndex + 1;
            if (payloadStart + length > data.length) {
                pos = start;
                break;
            }
            listener.onFrame(type, Arrays.copyOfRange(data, payloadStart, payloadStart + length));
            pos = payloadStart + length;
        }
        buffer.reset();
        if (pos < data.length && data.length - pos <= MAX_BUFFER) {
            buffer.write(data, pos, data.length - pos);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            boolean match = true;
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return i;
            }
        }
        return -1;
    }
}
