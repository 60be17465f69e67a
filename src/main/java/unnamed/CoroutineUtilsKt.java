/*
 * Holds one static helper that ignores its argument and always returns null.
 */
package unnamed;

public abstract class CoroutineUtilsKt {
    public static final Object nullOutSpilledVariable(Object obj) {
        return null;
    }
}
