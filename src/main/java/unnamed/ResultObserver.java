package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * The app's observer of server replies: each reply goes to onResult; errors and completion are
 * left to the caller, who overrides what it needs. Being a Disposable, the observer itself can be
 * kept to cancel its request.
 */
public abstract class ResultObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T result) {
        onResult(result);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public abstract void onResult(T result);
}
