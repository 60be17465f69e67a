package unnamed;

/**
 * Another name of SingleLiveEvent.
 */
public class EventLiveData<T> extends SingleLiveEvent<T> {
}
