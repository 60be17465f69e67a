/*
 * Callback exposing a Kotlin coroutine context and receiving one untyped result.
 */
package unnamed;

public interface Continuation<T> {
    public kotlin.coroutines.CoroutineContext getContext();

    public void resumeWith(Object result);
}
