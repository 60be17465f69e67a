/*
 * Loads one track into the observable track field that the card's layout binds to. requestData
 * tries the repository's local lookup first, and requestRemote asks the server only when that
 * lookup fails. Both requests run on the io scheduler and deliver on the main thread, and both
 * subscriptions are registered through addSubscribe.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The track card (/tracks/Show): the track's name, address, telephone and website. The track is
 * read from the local database; one not stored here is fetched from trace/v2/detail. A tap on the
 * card closes it; a tap on its picture does not.
 */
public class TrackShowViewModel extends BaseViewModel<TrackRepository2> {
    public ObservableField<TrackDetailsDb> track = new ObservableField<>();

    public BindingCommand bodyClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand imageClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public TrackShowViewModel(@NonNull Application application, TrackRepository2 model) {
        super(application, model);
    }

    /**
     * Any error from the local lookup, not only a missing row, switches to the remote request with
     * the same id. A successful lookup sets track and makes no network call.
     */
    public void requestData(final long id) {
        addSubscribe(model.getTrackByIdV2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailsDb -> track.set(detailsDb), throwable -> requestRemote(id)));
    }

    private void requestRemote(long id) {
        addSubscribe(model.getTraceDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // A reply that is not ok leaves track as it was. The ok reply's result
                        // string goes through Utils.decryptAPI to become the TrackDetailsDb.
                        if (response.isOk()) {
                            track.set(Utils.decryptAPI(response.getResult(), TrackDetailsDb.class));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed remote request is only logged, so track keeps its earlier
                        // value, which is null if nothing was ever set.
                        Logger2.e("trace detail: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
