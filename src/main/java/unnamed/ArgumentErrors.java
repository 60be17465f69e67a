/*
 * Throws IllegalArgumentException whose message is the given text followed by the length.
 */
package unnamed;

public final class ArgumentErrors
{
    public static void throwIllegalArgument(String message, int length)
    {
        throw new IllegalArgumentException(new StringBuilder(message).append(length).toString());
    }
}
