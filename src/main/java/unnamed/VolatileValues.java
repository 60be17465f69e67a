/*
 * Holds a scale and a timestamp whose writes are visible to other threads without locking.
 */
package unnamed;

public class VolatileValues {
  public volatile float scale;
  public volatile long lastUpdateTime;
}
