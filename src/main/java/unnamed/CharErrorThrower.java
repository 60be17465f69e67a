/*
 * Throws an IllegalArgumentException whose message is the description, the integer, then the third
 * argument as a character.
 */
package unnamed;

public final class CharErrorThrower {
    public static void failWithIntAndChar(String description, int format, int separator) {
        throw new IllegalArgumentException((new StringBuilder(description)).append(format).append((char)separator).toString());

    }
}
