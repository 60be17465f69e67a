package unnamed;

/**
 * Another name of BindingConsumer (a command's action that takes a value).
 */
public interface ValueCallback<T> extends BindingConsumer<T> {
}
