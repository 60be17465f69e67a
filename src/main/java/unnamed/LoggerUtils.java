package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LoggerUtils {
    // Priority 4 is logged as INFO, everything else as WARNING.
    public static void log(int priority, String tag, String message) {
        // The tag is used as the java.util.logging logger name.
        Logger logger = Logger.getLogger(tag);
        if (priority != 4) {
            logger.log(Level.WARNING, message);
        } else {
            logger.log(Level.INFO, message);
        }
    }
}
