package unnamed;

/**
 * An entry stored in a Cache.
 */
public interface CacheEntry {
}
