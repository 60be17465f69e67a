package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * Forwards Rx events to a FileDownloadCallback. target is public and may be null, in which case every
 * event is dropped.
 */
public class ObservableAdapter extends DisposableObserver {
    public FileDownloadCallback target;

    public ObservableAdapter(FileDownloadCallback callback) {
        this.target = callback;
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
        // Read once into a local so the null check and the call see the same callback.
        FileDownloadCallback callback = this.target;
        if (callback != null) {
            callback.onCompleted();
        }
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable throwable) {
        FileDownloadCallback callback = this.target;
        if (callback != null) {
            callback.onError(throwable);
        }
    }

    @Override // io.reactivex.Observer
    public void onNext(Object value) {
        FileDownloadCallback callback = this.target;
        if (callback != null) {
            callback.onSuccess(value);
        }
    }

    @Override // io.reactivex.observers.DisposableObserver
    public void onStart() {
        // Runs the base start before notifying the callback.
        super.onStart();
        FileDownloadCallback callback = this.target;
        if (callback != null) {
            callback.onStart();
        }
    }
}
