/*
 * Emits a view's hover MotionEvents that pass a predicate as an Rx Observable; each subscription
 * installs its own hover listener on the view and removes it on disposal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class ViewHoverObservable extends Observable<MotionEvent> {
    public final View view;
    public final Function1 predicate;

    public ViewHoverObservable(View view, Function1 predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super MotionEvent> observer) {
        // If this check fails, the method returns without subscribing or touching the view.
        if (!MainThreadChecker.checkMainThread(observer)) {
            return;
        }
        HoverDisposable listener = new HoverDisposable(view, predicate, observer);
        // onSubscribe runs before the listener is installed, so the observer holds its disposable
        // before any event arrives; a view keeps one hover listener, so a newer subscription
        // replaces an older one's.
        observer.onSubscribe(listener);
        view.setOnHoverListener(listener);
    }

    public static final class HoverDisposable extends MainThreadDisposable implements View.OnHoverListener {
        public final View view;
        public final Function1 predicate;
        public final Observer<? super MotionEvent> observer;

        public HoverDisposable(View view, Function1 predicate, Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            this.view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(View v, MotionEvent event) {
            // Returns true, consuming the event, only when the predicate accepts it; a predicate
            // exception, including a null result failing to unbox, goes to onError and disposes.
            if (!this.isDisposed()) {
                try {
                    if ((Boolean) (this.predicate.invoke(event))) {
                        this.observer.onNext(event);
                        return true;
                    }
                } catch (Exception error) {
                    this.observer.onError(error);
                    this.dispose();
                }
            }

            return false;
        }

    }
}
