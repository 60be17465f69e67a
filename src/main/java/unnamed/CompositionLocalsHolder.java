package unnamed;

/**
 * Holds a map of composition local values.
 */
public final class CompositionLocalsHolder {
    public final CompositionLocalsMap compositionLocals;

    public CompositionLocalsHolder(CompositionLocalsMap persistentMap) {
        compositionLocals = persistentMap;
    }

    /**
     * Returns the same map given to the constructor, as the public field does.
     */
    public final CompositionLocalsMap getCompositionLocals$runtime_release() {
        return compositionLocals;
    }
}
