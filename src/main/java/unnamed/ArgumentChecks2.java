/*
 * Throws an IllegalArgumentException whose message is the given text with the number appended.
 */
package unnamed;

public final class ArgumentChecks2 {
    public static void throwIllegalArgument(String message, long number) {
        throw new IllegalArgumentException(message + number);
    }
}
