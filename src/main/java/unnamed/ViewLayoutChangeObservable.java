/*
 * Emits a ViewLayoutChangeEvent for each layout change of one view. One listener object serves as
 * both the observer's disposable and the view's layout listener, and disposing it removes that
 * listener. The observable only calls `onNext` itself; it never completes or errors.
 */
package unnamed;

import com.jakewharton.rxbinding4.internal.Preconditions;

import com.jakewharton.rxbinding4.view.ViewLayoutChangeEvent;

import android.view.View;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class ViewLayoutChangeObservable extends Observable<ViewLayoutChangeEvent> {

    public final View view;

    public ViewLayoutChangeObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super ViewLayoutChangeEvent> observer) {
        // When `Preconditions.checkMainThread` returns false, the method returns without
        // registering anything on the view.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        LayoutChangeDisposable listener = new LayoutChangeDisposable(view, observer);
        // The observer gets its disposable before the listener is added, so it can dispose before
        // any event is delivered.
        observer.onSubscribe(listener);
        view.addOnLayoutChangeListener(listener);
    }

    public static final class LayoutChangeDisposable
            extends MainThreadDisposable
            implements View.OnLayoutChangeListener {

        public final View view;
        public final Observer<? super ViewLayoutChangeEvent> observer;

        public LayoutChangeDisposable(View view,
                                      Observer<? super ViewLayoutChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // Removing the listener here stops further layout callbacks from reaching this object.
            view.removeOnLayoutChangeListener(this);
        }

        @Override
        public void onLayoutChange(View v,
                                   int left,
                                   int top,
                                   int right,
                                   int bottom,
                                   int oldLeft,
                                   int oldTop,
                                   int oldRight,
                                   int oldBottom) {
            // Drops callbacks that arrive after disposal but before the listener has been removed.
            if (!isDisposed()) {
                observer.onNext(
                        new ViewLayoutChangeEvent(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
                );
            }
        }
    }
}
