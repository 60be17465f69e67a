/*
 * When called, starts the align flow: it clears flipState, runs AlignSource on an IO thread and
 * hands its Long results to AlignResultObserver on the main thread.
 */
package com.lanrania.video.ui.viewmodel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.VoidCallback;

public class AlignAction implements VoidCallback {
    public final VideoViewModel viewModel;

    public AlignAction(VideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.flipState.set(false);
        Observable.create(new AlignSource(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlignResultObserver(this));
    }
}
