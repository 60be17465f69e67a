package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the app's long-lived subscriptions (mostly RxBus ones) so that their owners can drop them
 * when they go away: add when subscribing, remove when done (which disposes it).
 */
public class DisposableManager {
    private static CompositeDisposable subscriptions = new CompositeDisposable();

    public static boolean isUnsubscribed() {
        return subscriptions.isDisposed();
    }

    public static void add(Disposable s) {
        if (s != null) {
            subscriptions.add(s);
        }
    }

    /**
     * Disposes the subscription and forgets it.
     */
    public static void remove(Disposable s) {
        if (s != null) {
            subscriptions.remove(s);
        }
    }

    public static void clear() {
        subscriptions.clear();
    }
}
