package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post(event) reaches every subscriber of toObservable(event's class) that is
 * subscribed at that moment.
 */
public class RxBus {
    private static volatile RxBus defaultInstance;

    private final Subject<Object> bus;

    protected RxBus() {
        bus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * The events of the given type (and its subtypes).
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }

    /**
     * Subscriptions to this bus are Disposables that their owners keep and dispose (the view
     * models through DisposableManager); no recipient is registered on the bus itself, so there is
     * nothing to remove here.
     */
    public void unregister(Object recipient) {
    }
}
