/*
 * Runs a repeating RxJava interval that passes a growing tick count to the listener on the Android
 * main thread every `time` milliseconds, starting 1 ms after startTime. The timer stays idle until
 * startTime is called, closeTimer disposes the stored subscription, and calling closeTimer before
 * startTime does nothing.
 */
package com.lanrania.base.utils;

import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TimerHelper {

    private ObserverListener listener;
    private Disposable mDisposable;
    private long time;
    public  TimerHelper(long mls, ObserverListener listener) {
        this.time = mls;
        this.listener = listener;
    }

    public void closeTimer(){
        if (mDisposable != null){
            mDisposable.dispose();
        }
    }
    @SuppressLint("CheckResult")
    public void startTime(){

        // The first tick is 0, then 1, 2 and so on. Each call overwrites mDisposable, so only the
        // latest subscription can be stopped through closeTimer; with a null listener the ticks
        // are dropped.
        mDisposable = Observable.interval(1, time, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (listener != null) {
                            listener.onNext(aLong);
                        }
                    }
                });

    }
    public interface ObserverListener{
        void onNext(Long aLong);
    }
}
