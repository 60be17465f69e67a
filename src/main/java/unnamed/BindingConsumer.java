package unnamed;

/**
 * The action of a BindingCommand that takes the value the view hands over (a checked state, a
 * text, a position).
 */
public interface BindingConsumer<T> {
    void call(T t);
}
