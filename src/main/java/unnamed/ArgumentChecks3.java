/*
 * Always throws an IllegalArgumentException whose message joins both values as strings.
 */
package unnamed;

public final class ArgumentChecks3 {
    public static void throwIllegalArgument(Object firstValue, Object lastValue) {
        throw new IllegalArgumentException("" + firstValue + lastValue);
    }
}
