/*
 * Returns the qualified name of a Kotlin class reference; null input fails fast.
 */
package unnamed;

import kotlin.reflect.KClass;

public abstract class QualifiedNames {
    public static final <T> String getCanonicalName(KClass reflectedClass) {
        reflectedClass.getClass();
        return reflectedClass.getQualifiedName();
    }
}
