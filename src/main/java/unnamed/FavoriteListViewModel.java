/*
 * Shows favourite tracks from two sources. A database stream rebuilds the whole list on every
 * emission, while the paged server request only writes missing favourites into that database.
 * Server data therefore reaches the screen through the stream, never directly. The page counter
 * and the uiSignals events drive the refresh and load-more controls. initToolbar starts both the
 * stream and the first request.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.lanrania.base.data.entity.TrackListEntity;
import com.lanrania.base.data.http.po.TrackPo;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * My favourite tracks (/tracks/fragment/Favorite, in the Me tab's favourites): the tracks marked
 * favourite in the local database, nearest first when a position is known, each with its distance
 * from that position. A refresh or load-more fetches a page of the account's favourites from
 * trace/v2/favorite/traceList and stores those not yet here as favourites, which brings them into
 * the list. A tap on a track hands its id to the screen (trackId).
 */
public class FavoriteListViewModel extends BaseViewModel<TrackRepository2> {
    public ObservableList<TrackItemViewModel4> observableList = new ObservableArrayList<>();
    public ItemBinding<TrackItemViewModel4> itemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_track);
    /**
     * The id of the tapped track; distance holds its distance, in km.
     */
    public SingleLiveEvent<Long> trackId = new SingleLiveEvent<>();
    public double distance;
    /**
     * Distances and nearest-first ordering exist only while this is non-null; with null, tracks
     * keep the database order.
     */
    public LatLng location;
    /**
     * Pages count from 1. Refresh resets to 1, and load-more increments before requesting, so
     * requestData always reads the page it should fetch.
     */
    public int page = 1;
    public int pageSize = 30;

    public class UiSignals {
        public SingleLiveEvent<Integer> startRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> finishRefreshing = new SingleLiveEvent<>();
        /**
         * The number of tracks the page brought; 0 when there are no more.
         */
        public SingleLiveEvent<Integer> finishLoadMore = new SingleLiveEvent<>();
    }

    public UiSignals uiSignals = new UiSignals();

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            requestData();
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page++;
            requestData();
        }
    });

    public FavoriteListViewModel(@NonNull Application application, TrackRepository2 model) {
        super(application, model);
    }

    public void initToolbar(LatLng location) {
        // the Me tab's favourites hand in none: the distances are from the position the app keeps
        this.location = location != null ? location : model.getLocation();
        // The subscription lives as long as the view model. Each later database change, including
        // the saveTrack writes made by requestData, reruns setData and rebuilds the list.
        addSubscribe(model.getFavoriteTracks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setData));
        requestData();
    }

    private void setData(List<TrackDetailsDb> tracks) {
        observableList.clear();
        for (TrackDetailsDb track : tracks) {
            // A track without both coordinates keeps whatever distance it already carries,
            // possibly null; a non-numeric coordinate makes parseDouble throw.
            if (location != null && !TextUtils.isEmpty(track.latitude) && !TextUtils.isEmpty(track.longitude)) {
                // computeDistanceBetween returns metres, so 2500 m becomes 2.5 km.
                track.distance = SphericalUtil.computeDistanceBetween(location,
                        new LatLng(Double.parseDouble(track.latitude), Double.parseDouble(track.longitude))) / 1000;
            }
        }
        if (location != null) {
            // A null distance sorts as Double.MAX_VALUE, so the distances 2.5, null, 0.8 order as
            // 0.8, 2.5, null. The sort reorders the emitted list in place.
            tracks.sort((a, b) -> Double.compare(a.distance == null ? Double.MAX_VALUE : a.distance,
                    b.distance == null ? Double.MAX_VALUE : b.distance));
        }
        for (TrackDetailsDb track : tracks) {
            observableList.add(new TrackItemViewModel4(this, track));
        }
    }

    public void requestData() {
        // The page is captured so the callbacks report against the page this request asked for,
        // even if a later refresh or load-more changes the field meanwhile.
        final int requestPage = page;
        TrackPo request = new TrackPo();
        request.setPage(requestPage);
        request.setOffsize(pageSize);
        model.getFavoriteTraceList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The request is registered for disposal with the view model, and only page 1
                    // shows the refresh indicator.
                    addSubscribe(disposable);
                    if (requestPage == 1) {
                        uiSignals.startRefreshing.setValue(requestPage);
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<TrackListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<TrackListEntity> response) {
                        // A refusal or an empty result counts as 0 tracks, which the load-more
                        // control takes as no more pages.
                        List<TrackDetailsDb> online = response.isOk() && response.getResult() != null ? response.getResult().getItems() : null;
                        int count = online == null ? 0 : online.size();
                        if (requestPage == 1) {
                            uiSignals.finishRefreshing.setValue(count);
                        } else {
                            uiSignals.finishLoadMore.setValue(count);
                        }
                        if (online == null) {
                            return;
                        }
                        // Tracks already listed are skipped. The others are marked favourite,
                        // stamped with the current time and saved, and the database stream then
                        // adds them to the screen. Local favourites missing from the server
                        // response are left untouched.
                        for (TrackDetailsDb track : online) {
                            if (contains(track.id)) {
                                continue;
                            }
                            track.isFavorite = 1;
                            track.updateTime = System.currentTimeMillis();
                            addSubscribe(model.saveTrack(track).subscribeOn(Schedulers.io()).subscribe());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still ends the refresh or load-more indicator,
                        // reporting 0 tracks.
                        if (requestPage == 1) {
                            uiSignals.finishRefreshing.setValue(0);
                        } else {
                            uiSignals.finishLoadMore.setValue(0);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private boolean contains(Long id) {
        for (TrackItemViewModel4 item : observableList) {
            // A null id never matches, so such a track is always treated as new and saved.
            if (id != null && item.trackId == id) {
                return true;
            }
        }
        return false;
    }
}
