/*
 * Logging contract with a minimum-priority threshold, plain messages and argument-based entries.
 */
package unnamed;

public interface LogPrinter {
    void log(int priority, String message);

    int getMinLogPriority();

    void log(int priority, int line, Object... args);
}
