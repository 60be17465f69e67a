/*
 * Copies all of str into destination starting at destinationOffset; getChars throws
 * IndexOutOfBoundsException if it does not fit.
 */
package unnamed;


public abstract class StringCharUtils {
    static final void toCharArray(String str, char[] destination, int destinationOffset) {
        str.getChars(0, str.length(), destination, destinationOffset);
    }
}
