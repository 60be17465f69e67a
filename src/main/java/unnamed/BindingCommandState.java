package unnamed;

/**
 * Another name of SingleLiveEvent.
 */
public class BindingCommandState<T> extends SingleLiveEvent<T> {
}
