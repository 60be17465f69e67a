/*
 * Wraps a persistent composition-local map in a final holder; the public field and its getter
 * return the same reference given to the constructor.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;

/**
 * Holds a map of composition local values.
 */
public final class CompositionLocalsHolder {
    public final PersistentCompositionLocalMap compositionLocals;

    public CompositionLocalsHolder(PersistentCompositionLocalMap persistentMap) {
        compositionLocals = persistentMap;
    }

    public final PersistentCompositionLocalMap getCompositionLocals$runtime_release() {
        return compositionLocals;
    }
}
