package unnamed;

/**
 * Lost name of androidx.lifecycle.Observer, under which many files observe LiveData.
 */
public interface Observer2<T> extends androidx.lifecycle.Observer<T> {
}
