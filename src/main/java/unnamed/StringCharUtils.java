package unnamed;

public abstract class StringCharUtils {
    /**
     * Copies the whole string into destination, starting at destinationOffset.
     */
    static final void toCharArray(String str, char[] destination, int destinationOffset) {
        StringsJvmUtils.toCharArray(str, destination, destinationOffset, 0, str.length());
    }
}
