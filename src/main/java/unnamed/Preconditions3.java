/*
 * Throws IllegalStateException only when a check fails, building the message lazily from a Kotlin
 * Function0 whose result is cast to String, so the message costs nothing on success.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class Preconditions3 {
    static final public void checkPrecondition(boolean value, Function0 lazyMessage) {
        if (!value) {
            throwIllegalStateException((String) lazyMessage.invoke());
        }
    }

    static final public void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
