/*
 * Supplies nanosecond readings from whatever time source a subclass implements.
 */
package unnamed;

public abstract class Ticker {
    public abstract long nanoTime();
}
