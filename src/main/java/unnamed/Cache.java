package unnamed;

/**
 * A keyed cache of CacheEntry values; NullCache keeps nothing.
 */
public interface Cache {
    CacheEntry get(String key);

    void put(String key, CacheEntry cacheEntry);

    void release();
}
