package unnamed;

public abstract class ThreadMaps {
    /**
     * This single shared instance has zero size and empty arrays. Mutating it would affect every
     * caller.
     */
    public static final LongObjectMap EMPTY_THREAD_MAP = new LongObjectMap(0, new long[0], new Object[0]);

    public static final LongObjectMap getEmptyThreadMap() {
        return EMPTY_THREAD_MAP;
    }
}
