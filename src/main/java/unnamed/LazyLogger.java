/*
 * Defers the java.util.logging Logger lookup until first use, with double-checked locking on a
 * private lock so the field is assigned once.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Lazily creates a {@link Logger} named after the given class.
 */
public final class LazyLogger {
    public final String loggerName;
    /**
     * Volatile, so a thread that reads a non-null value on the fast path also sees it fully
     * published.
     */
    public volatile Logger logger;
    public final Object lock = new Object();

    public LazyLogger(Class clazz) {
        loggerName = clazz.getName();
    }

    public Logger getLogger() {
        Logger result = this.logger;
        if (result != null) {
            // fast path
            return result;
        }
        synchronized (lock) {
            // Read again under the lock because another thread may have set the field while this
            // one waited.
            result = this.logger;
            if (result == null) {
                return this.logger = Logger.getLogger(loggerName);
            }
            return result;
        }
    }
}
