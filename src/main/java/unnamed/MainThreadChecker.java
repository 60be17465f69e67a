/*
 * Checks whether an RxJava observer is being used on the Android main thread by comparing the
 * current Looper with the main Looper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class MainThreadChecker {
    public static final boolean checkMainThread(Observer<?> observer) {
        boolean onMainThread;
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // The observer gets a disposable before the error because RxJava delivers onError only
            // after onSubscribe; false is returned in this case.
            observer.onSubscribe(Disposable.empty());
            Thread thread = Thread.currentThread();
            observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + thread.getName()));
            onMainThread = false;
        } else {
            onMainThread = true;
        }
        return onMainThread;
    }
}
