package unnamed;

/**
 * Reports a caught error to the log and goes on. ErrorHandler, ErrorLogger, ExceptionHandler,
 * ExceptionLogger, ExceptionReporter and ExceptionUtils are other names of it.
 */
public class ErrorReporter {
    public static void report(Throwable e) {
        Logger2.e(String.valueOf(e), e);
    }

    public static void report(String msg) {
        Logger2.e(msg);
    }

    public static void report(String msg, Throwable e) {
        Logger2.e(msg, e);
    }
}
