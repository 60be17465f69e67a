/*
 * Escapes bytes into printable ASCII text: named escapes for common control and quote characters,
 * the byte itself for printable ASCII, and octal otherwise. Strings are first encoded as UTF-8 and
 * ByteStrings are wrapped as a ByteSequence, so all input goes through escapeBytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class TextEscaper {
    private TextEscaper() {}

    /**
     * Minimal read-only byte source, so escapeBytes serves any backing storage.
     */
    public interface ByteSequence {
        int size();
        byte byteAt(int offset);
    }

    public static String escapeByteString(final ByteString input) {
        return escapeBytes(new ByteSequence() {
            @Override
            public byte byteAt(int offset) {
                return input.byteAt(offset);
            }

            @Override
            public int size() {
                return input.size();
            }
        });
    }
    public static String escapeString(final String input) {
        // Escaping works on UTF-8 bytes, so é becomes \303\251.
        return escapeByteString(ByteString.copyFromUtf8(input));
    }
    // Non-printable bytes are written as three-digit octal escapes.
    public static String escapeBytes(final ByteSequence input) {
        // Capacity is the unescaped length; escapes make the builder grow past it.
        final StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            final byte b = input.byteAt(i);
            switch (b) {
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case 0x7:
                    builder.append("\\a");
                    break;
                case 0x8:
                    builder.append("\\b");
                    break;
                case 0xB:
                    builder.append("\\v");
                    break;
                case 0xC:
                    builder.append("\\f");
                    break;
                default:
                    // byte is signed, so values 128 to 255 arrive negative, fail this test and
                    // land in the octal branch.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // The byte widens to a sign-extended int, but the masks keep only its low
                        // eight bits: 0xFF gives 3, 7, 7, so \377, and 0x01 gives \001.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }
}
