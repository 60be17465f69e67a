/*
 * Lookups always return null, and put and release do nothing, so every read misses.
 */
package unnamed;

/**
 * 无缓存实现。
 */
public class NullCache implements Cache {
    @Override
    public CacheEntry get(String key) {
        return null;
    }

    @Override
    public void put(String key, CacheEntry cacheEntry) {
    }

    @Override
    public void release() {
    }
}
