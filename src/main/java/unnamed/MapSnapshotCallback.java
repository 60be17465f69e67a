/*
 * Builds the share image from the map snapshot bitmap for one save or share request using
 * SquareImageEmitter on an IO thread, then passes the saved path to PathConsumer on the main
 * thread.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lanrania.base.widgets.map2.MyMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MapSnapshotCallback implements MyMap.SnapshotReadyCallback {
    public final ShareCardViewModel shareCard;
    public final int type;

    public MapSnapshotCallback(ShareCardViewModel shareCard, int type) {
        this.shareCard = shareCard;
        this.type = type;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        // The subscription is registered with the view model, so onDestroy disposes a build that
        // is still pending.
        shareCard.addDisposable(Observable.create(new SquareImageEmitter(this, bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PathConsumer(this)));


    }

}
