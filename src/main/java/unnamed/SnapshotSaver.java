/*
 * Callback handed to MyMap.snapshot. When the map bitmap arrives, it runs SnapshotComposer on the
 * IO scheduler and delivers the path to ShareResultConsumer on the main thread. It registers the
 * subscription with the view model so onDestroy can dispose it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lanrania.base.widgets.map2.MyMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class SnapshotSaver implements MyMap.SnapshotReadyCallback {
    final SquareCardViewModel viewModel;
    final int type;

    public SnapshotSaver(SquareCardViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        Disposable subscription = Observable.create(new SnapshotComposer(this, bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareResultConsumer(this));
        viewModel.addSubscribe(subscription);
    }
}
