/*
 * Turns a view's global layout callbacks into an RxJava stream that emits Unit on each layout
 * pass. A subscription made on the main thread creates one object that is both the tree observer
 * listener and the disposable handed to the observer. Disposing it removes that listener from the
 * view's ViewTreeObserver.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;
import android.view.ViewTreeObserver;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Emits on every global layout pass of the view while subscribed.
 */
public final class GlobalLayoutObservable extends Observable<Unit> {
    public final View view;

    public GlobalLayoutObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(final Observer observer) {
        if (!MainThreadChecker.checkMainThread(observer)) {
            return;
        }
        final GlobalLayoutObservable.GlobalLayoutDisposable disposable = new GlobalLayoutObservable.GlobalLayoutDisposable(this.view, observer);
        // onSubscribe comes before the listener is registered, so the observer holds its
        // disposable before any emission can arrive.
        observer.onSubscribe(disposable);
        view.getViewTreeObserver().addOnGlobalLayoutListener(disposable);
    }

    public static final class GlobalLayoutDisposable extends MainThreadDisposable implements ViewTreeObserver.OnGlobalLayoutListener {
        public final View view;
        public final Observer observer;

        public GlobalLayoutDisposable(View view, Observer<? super Unit> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            // Skips layout passes that arrive after disposal but before the listener has been
            // removed.
            if (!this.isDisposed()) {
                this.observer.onNext(Unit.INSTANCE);
            }
        }
    }
}
