/*
 * A BindingConsumer whose callback receives one value of type T.
 */
package unnamed;

public interface ValueCallback2<T> extends BindingConsumer<T> {
    void call(T value);
}
