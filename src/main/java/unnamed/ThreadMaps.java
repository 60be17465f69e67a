/*
 * Holds one shared ThreadMap built from a zero count and empty arrays, which getEmptyThreadMap
 * returns.
 */
package unnamed;

import androidx.compose.runtime.internal.ThreadMap;

public abstract class ThreadMaps {
    public static final ThreadMap EMPTY_THREAD_MAP = new ThreadMap(0, new long[0], new Object[0]);

    public static final ThreadMap getEmptyThreadMap() {
        return EMPTY_THREAD_MAP;
    }
}
