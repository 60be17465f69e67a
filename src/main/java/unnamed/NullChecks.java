/*
 * Always throws a NullPointerException whose message joins the three arguments in order.
 */
package unnamed;

public final class NullChecks {
    public static void throwNullPointer(String prefix, Object lastIndex, Object index) {
        throw new NullPointerException(prefix + lastIndex + index);
    }
}
