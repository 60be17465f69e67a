/*
 * Message holding a text payload; parseFrom reads every remaining byte of the buffer as one
 * string.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class TextMessage implements Message2 {

    public final String text;

    private TextMessage(String text) {
        this.text = text;
    }

    public static TextMessage parseFrom(ParsableByteArray in) {
        String text = in.readString(in.bytesLeft());
        return new TextMessage(text);
    }

    @Override
    public int getType() {
        // Fixed type code for this message kind.
        return 1852994675;
    }

}
