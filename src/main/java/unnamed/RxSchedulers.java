package unnamed;

import com.lanrania.res.http.ResponseThrowable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The transformers every request goes through. They are raw, as the requests' element types are
 * (the same transformer serves any response type).
 */
public class RxSchedulers {

    /**
     * Work on the io scheduler, results on the main thread; an error arrives as exceptionTransformer
     * hands it on (what ErrorHandlingObserver and the view models' onError read).
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .compose(exceptionTransformer());
            }
        };
    }

    /**
     * The same for a Completable (the database writes).
     */
    public static CompletableTransformer schedulersTransformer2() {
        return new CompletableTransformer() {
            @Override
            public CompletableSource apply(Completable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Any error reaches the subscriber as a ResponseThrowable whose cause is the original error
     * (one already wrapped is handed on as it is).
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        return Observable.error(throwable instanceof ResponseThrowable
                                ? throwable : new ResponseThrowable(throwable));
                    }
                });
            }
        };
    }
}
