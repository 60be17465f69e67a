/*
 * Static guards that throw IllegalStateException when a check fails and IllegalArgumentException
 * when a requirement fails. The lazyMessage supplier is invoked only on failure.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class Preconditions {

    public static final void checkPrecondition(boolean condition) {
        if(!condition) {
            // Fixed message for checks given no supplier.
            throwIllegalStateException("Check failed.");
        }

    }

    public static final void checkPrecondition(boolean condition, Function0<String> lazyMessage) {
        if(!condition) {
            throwIllegalStateException(lazyMessage.invoke());
        }

    }

    public static final void requirePrecondition(boolean condition, Function0<String> lazyMessage) {
        if(!condition) {
            throwIllegalArgumentException(lazyMessage.invoke());
        }

    }

    public static final void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
