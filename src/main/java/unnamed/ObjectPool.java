package unnamed;

/**
 * Represents an object pool.
 *
 * @param <T> Type of Object which is maintained by the pool
 */
public interface ObjectPool<T> {
    /**
     * Acquires one instance from the pool.
     */
    T acquire();

    /**
     * Releases given instance.
     *
     * @param instance the instance to release.
     */
    boolean release(T instance);

    /**
     * Releases given instances.
     *
     * @param array array that contains the instances to release
     * @param num   number of instances in array
     */
    void releaseAll(T[] array, int num);
}
