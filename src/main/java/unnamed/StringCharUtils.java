package unnamed;

import kotlin.text.StringsKt;

public abstract class StringCharUtils {
    /**
     * Copies the whole string into destination, starting at destinationOffset.
     */
    static final void toCharArray(String str, char[] destination, int destinationOffset) {
        StringsKt.toCharArray(str, destination, destinationOffset, 0, str.length());
    }
}
