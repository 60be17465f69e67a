package unnamed;

import com.google.android.datatransport.runtime.logging.Logging;

/**
 * Debug log of PriorityMapping: the message followed by the value, through datatransport's
 * Logging.
 */
public final class Logger6 {
    private Logger6() {
    }

    public static void log(String message, Object value) {
        Logging.d("PriorityMapping", message + "%s", value);
    }
}
