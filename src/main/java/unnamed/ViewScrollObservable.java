/*
 * Turns a view's scroll changes into an RxJava stream of ViewScrollChangeEvent. Each subscription
 * must come from the main thread. It installs a listener on the view that doubles as the
 * observer's disposable, and disposing it removes that listener.
 */
package unnamed;

import com.jakewharton.rxbinding4.view.ViewScrollChangeEvent;

import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class ViewScrollObservable extends Observable {
    public final View view;

    public ViewScrollObservable(@NonNull View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer observer) {
        // On a false result, no listener is installed and no disposable is handed to the observer.
        if (!MainThreadChecker.checkMainThread(observer)) {
            return;
        }

        ScrollChangeDisposable v = new ScrollChangeDisposable(view, observer);
        // onSubscribe comes before the listener is set, so the observer can dispose before any
        // event arrives.
        observer.onSubscribe(v);
        // A view holds one scroll listener, so a newer subscription replaces an older one's
        // listener.
        view.setOnScrollChangeListener(v);
    }

    public static final class ScrollChangeDisposable extends MainThreadDisposable
            implements View.OnScrollChangeListener {
        public final View view;
        public final Observer<? super ViewScrollChangeEvent> observer;

        public ScrollChangeDisposable(View view, Observer<? super ViewScrollChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onScrollChange(@NonNull View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Events that arrive after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(new ViewScrollChangeEvent(v,
                        scrollX,
                        scrollY,
                        oldScrollX,
                        oldScrollY));
            }
        }

        @Override
        public void onDispose() {
            // Clears the listener outright, even if a later subscription has since set its own.
            view.setOnScrollChangeListener(null);
        }
    }
}
