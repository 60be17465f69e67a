package unnamed;

import android.text.TextUtils;

import java.nio.charset.Charset;

public class StringBytes {

    // Trims the string and collapses runs of whitespace into single spaces
    public static String collapseWhitespace(String str){
        // Trimming first keeps split from producing an empty leading token.
        String[] strs = str.trim().split("\\s+");

        return TextUtils.join(" ", strs);

    }

    // Encodes the normalized string as UTF-8 into a zero-padded array of unsigned byte values of the given size
    public static int[] toFixedLengthBytes(String fixedLengthString, int maxSize) {
        int[] fixedLengthResult = new int[maxSize];
        String formatted = collapseWhitespace(fixedLengthString);
        byte[] bytes = formatted.getBytes(Charset.forName("UTF-8"));
        // Output longer than maxSize is cut off, possibly in the middle of a multi-byte character.
        for (int i = 0; i < maxSize; i++) {
            if (i < bytes.length) {
                // Masking stores bytes unsigned, e.g. -61 becomes 195.
                fixedLengthResult[i] = bytes[i] & 0xff;
            } else {
                fixedLengthResult[i] = 0;
            }
        }
        return fixedLengthResult;
    }

}
