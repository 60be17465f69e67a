/*
 * Lists tracks within 20 km of a location, merging one server page with the user's favorites.
 * initToolbar(String) reads a start position on an IO thread, then initToolbar(LatLng) builds a
 * fresh request and calls requestData, which starts the server query and the favorites query
 * together. Both results arrive on the main thread and go through setRegionsData, which collects
 * them in regions, rebuilds items only once the dbRequested and favoritesLoaded flags are both
 * set, and then resets the flags for the next round. UiSignals and emptyResult report progress,
 * errors and an empty result to the view.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.TrackListEntity;
import com.lanrania.base.data.http.po.TrackPo;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.file.BinFileUtils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NearbyTracksViewModel2 extends BaseViewModel<TrackRepository2> {
    public UiSignals uiSignals = new UiSignals();
    /**
     * Fired with null when pageIndex is 3 and no entry survives the 20 km filter.
     */
    public SingleLiveEvent emptyResult = new SingleLiveEvent();
    public ObservableList<TrackItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<TrackItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_nearby_track);
    public TrackPo trackRequest;
    /**
     * Selects how initToolbar(String) reads the start position (3 or 2; other values read
     * nothing), and at 3 lets an empty result call finish().
     */
    public int pageIndex = 1;
    /**
     * Buffer shared by the server and favorites callbacks; it grows across calls until both have
     * reported, then is cleared.
     */
    public List<TrackDetailsDb> regions;
    public int sourceType;
    /**
     * Set once the server page, or a region list passed to initToolbar, has reached
     * setRegionsData; favoritesLoaded is its counterpart for the favorites query.
     */
    public boolean dbRequested = false;
    public long trackId;
    /**
     * Reference point for every distance; requestData dereferences it, so it must be set before
     * that call, and favorites are skipped while it is null.
     */
    public LatLng location;
    public String filePath;
    public boolean favoritesLoaded = false;

    public NearbyTracksViewModel2(@NonNull Application application, TrackRepository2 repository) {
        super(application, repository);
    }


    public class UiSignals {
        public SingleLiveEvent loadStart = new SingleLiveEvent();

        public SingleLiveEvent firstPageDone = new SingleLiveEvent();
        public SingleLiveEvent errorState = new SingleLiveEvent();

    }

    public BindingCommand refreshCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
        }
    });
    public BindingCommand loadMoreCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
        }
    });

    /**
     * Appends entities to the buffer and returns unless both sources have reported. Otherwise it
     * rebuilds items: computes missing distances, drops entries without a distance or beyond 20
     * km, sorts the rest by distance with user count breaking ties, then empties the buffer and
     * clears both flags.
     */
    private void setRegionsData(List<TrackDetailsDb> entities) {
        String f = "setRegionsData";
        Logger2.i(f + ":" + entities.size());
        if (this.regions == null) {
            this.regions = entities;
        } else {
            regions.addAll(entities);
        }
        Logger2.i(f + ":" + this.regions.size());
        Logger2.i("isRequestDb:" + this.favoritesLoaded + "," + this.dbRequested);

        //这一步是为了获取到所有的收藏，防止是在请求数据和收藏同时进行的，这样可能有收藏还没加载
        if (!this.favoritesLoaded) return;
        if (!this.dbRequested) return;

        items.clear();
        List<TrackDetailsDb> valid = new ArrayList<>();
        TrackDetailsDb entity;
        for (int i = 0; i < this.regions.size(); i++) {
            entity = this.regions.get(i);
            //最新的地址，自动更新距离
            if (entity.distance == null
                    && !TextUtils.isEmpty(entity.latitude)
                    && !TextUtils.isEmpty(entity.longitude)
                    && this.location != null
            ) {
                LatLng latLng = new LatLng(
                        Double.parseDouble(entity.latitude),
                        Double.parseDouble(entity.longitude));
                // SphericalUtil gives metres, so dividing by 1000 yields kilometres: 15300 m
                // becomes 15.3, which passes the 20 km check below.
                entity.distance = SphericalUtil.computeDistanceBetween(this.location, latLng) / 1000.0;
            }
            //将距离大于 20公里的过滤出
            if (entity.distance != null && entity.distance <= 20) {
                Logger2.i("entity.distance:" + entity.distance);
                valid.add(entity);
            }
        }
        // Two passes: userNum descending, then distance ascending. List.sort is stable, so equal
        // distances keep the user order; A at 5 km with 10 users, B at 5 km with 30 users and C at
        // 2 km with 1 user end as C, B, A.
        if (valid.size() > 1) valid.sort(new Comparator<TrackDetailsDb>() {
            @Override
            public int compare(TrackDetailsDb o1, TrackDetailsDb o2) {
                return o2.userNum - o1.userNum;
            }
        });
        if (valid.size() > 1) valid.sort(new Comparator<TrackDetailsDb>() {
            @Override
            public int compare(TrackDetailsDb o1, TrackDetailsDb o2) {
                // Unboxing is safe because only entries with a non-null distance reach valid.
                if (o1.distance > o2.distance) {
                    return 1;
                } else if (o1.distance < o2.distance) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        if (!valid.isEmpty()) {
            for (int i = 0; i < valid.size(); i++) {
                TrackItemViewModel itemViewModel = new TrackItemViewModel(this, valid.get(i), this.filePath, this.trackId);
                items.add(itemViewModel);
            }
        } else if (this.pageIndex == 3) {
            finish();
            emptyResult.setValue(null);
        }
        this.regions.clear();
        this.favoritesLoaded = false;
        this.dbRequested = false;
    }

    /**
     * Reads the start position for ossKey off the main thread, then continues on the main thread
     * with initToolbar(LatLng). A null position, or a pageIndex other than 2 or 3, emits nothing,
     * so no request is made.
     */
    public void initToolbar(String ossKey) {
        addSubscribe(Observable.create(new ObservableOnSubscribe<LatLng>() {
            @Override
            public void subscribe(ObservableEmitter<LatLng> e) throws Exception {
                LatLng latlng = null;
                if (pageIndex == 3) {
                    latlng = BinFileUtils.getFirstLatlng(ossKey);
                } else if (pageIndex == 2) {
                    latlng = DataUtils.getLatlngByVBO(ossKey);
                }

                if (latlng == null) return;
                e.onNext(latlng);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LatLng>() {
                    @Override
                    public void accept(LatLng latLng) throws Exception {
                        initToolbar(latLng);
                    }
                }));
    }

    /**
     * Requests one page of 10 tracks, using sourceType2 as the page number, and starts the
     * favorites query right after it; trackRequest and location must already be set.
     */
    public void requestData(int sourceType2) {

        trackRequest.setPage(sourceType2);
        trackRequest.setOffsize(10);

        Logger2.i("mLatLng:" + location.latitude + "," + location.longitude);
        // An exact 0,0 is treated as unknown, and the request is sent without coordinates.
        if (location.longitude == 0 && location.latitude == 0) {
            trackRequest.setLat(null);
            trackRequest.setLng(null);
        } else {
            trackRequest.setLat(String.valueOf(location.latitude));
            trackRequest.setLng(String.valueOf(location.longitude));
        }
        trackRequest.setCountry(null);
        trackRequest.setAddressId(null);
        trackRequest.setIso2(null);

        // Clearing both flags before either query starts keeps a flag left from an earlier round
        // from letting a single new result rebuild the list.
        this.dbRequested = false;
        this.favoritesLoaded = false;

        model.getTraceListByPage(trackRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                        uiSignals.loadStart.call();
                    }
                })
                .subscribe(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        if (trackRequest.getPage() == 1) {
                            uiSignals.firstPageDone.call();
                        } else {
                            uiSignals.errorState.setValue(-1);
                        }
                        // Set before setRegionsData, so that call can rebuild the list if
                        // favorites arrived first.
                        dbRequested = true;
                        TrackListEntity entity = Utils.decryptAPI(response.getResult(), TrackListEntity.class);
                        setRegionsData(entity.getItems());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // sourceType2 equals the requested page, so this mirrors the check in
                        // onResult; dbRequested stays false, so favorites alone will not rebuild
                        // the list.
                        if (sourceType2 == 1) {
                            uiSignals.firstPageDone.call();
                        } else {
                            uiSignals.errorState.setValue(-1);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> t) {
                        Logger2.i("onNext:");
                        super.onNext(t);
                    }
                });
        requestFavoriteData();
    }

    /**
     * Loads all favorites, keeps those with coordinates within 20 km of location and stores that
     * distance on each, then marks favorites as loaded and hands the kept entries to
     * setRegionsData.
     */
    public void requestFavoriteData() {
        this.favoritesLoaded = false;
        addSubscribe(model.getAllFavoriteCustom()
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TrackDetailsDb>>() {
                    @Override
                    public void accept(List<TrackDetailsDb> list) throws Exception {
                        List<TrackDetailsDb> validEntity = new ArrayList<>();
                        if (list != null && !list.isEmpty()) {
                            Logger2.i("list.size():" + list.size());
                            TrackDetailsDb entity;
                            for (int i = 0; i < list.size(); i++) {
                                entity = list.get(i);
                                if (!TextUtils.isEmpty(entity.latitude) && !TextUtils.isEmpty(entity.longitude)) {
                                    if (location == null) {
                                        continue;
                                    }
                                    LatLng latLng = new LatLng(
                                            Double.parseDouble(entity.latitude),
                                            Double.parseDouble(entity.longitude));
                                    double distance = SphericalUtil.computeDistanceBetween(location, latLng) / 1000.0;
                                    Logger2.i("distance:" + distance);
                                    if (distance <= 20) {
                                        entity.distance = distance;
                                        validEntity.add(entity);
                                    }
                                }
                            }
                        }
                        favoritesLoaded = true;
                        setRegionsData(validEntity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.i("requestFavoriteData error:" + throwable);
                        // the tracks are still listed, without favorites
                        favoritesLoaded = true;
                        setRegionsData(new ArrayList<>());
                    }
                }));
    }

    /**
     * Takes a region list already in hand as the server side, setting dbRequested before buffering
     * it; the favorites query then completes the pair.
     */
    public void initToolbar(ArrayList<TrackDetailsDb> regions, LatLng mLatLng) {
        this.dbRequested = true;
        this.location = mLatLng;
        setRegionsData(regions);
        requestFavoriteData();
    }

    public void initToolbar(LatLng latlng) {
        // Always asks for page 1 with a new TrackPo, so fields from earlier requests are dropped.
        sourceType = 1;

        location = latlng;

        trackRequest = new TrackPo();
        requestData(sourceType);
    }
}
