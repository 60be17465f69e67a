/*
 * Backs a two-page pager: page 0 lists saved tracks within 20 km of the current location, and page
 * 1 lists events whose reported distance is at most 20. initToolbar creates one page model per tab
 * title, stores the location and hands the region tracks to setRegionsData, then starts
 * requestFavoriteData. setRegionsData collects tracks in regionTracks and rebuilds page 0 only
 * when both favoriteLoaded and toolbarReady are set, then clears all three, so each rebuild needs
 * both steps again. Event pages come from a local cache first and then from the server, paged by
 * pageNo. Load progress and track detail replies go out through single-fire live events.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.Mybase;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NearbyTracksViewModel extends BaseViewModel<TrackRepository2> {
    /**
     * regionId and cityName are not assigned in this class; they are passed unchanged with every
     * track added to page 0.
     */
    public long regionId;
    public String cityName;
    /**
     * Reference point for every distance check; while it is null, no track gets a computed
     * distance and favourites are all dropped.
     */
    public LatLng location;
    /**
     * Only read by a log line in requestTrackData; the filters use local variables of the same
     * name.
     */
    public double distance;
    /**
     * The first setRegionsData call keeps the passed list object itself, later calls append to it,
     * and it is cleared after each page 0 rebuild.
     */
    public List regionTracks;

    public NearbyTracksViewModel(Application application, TrackRepository2 model) {
        super(application, model);
    }

    /**
     * Titles in page order, index 0 nearby tracks and index 1 events; its length sets how many
     * pages initToolbar creates.
     */
    public String[] tabTitles = {ResourcesUtil.getString(getApplication(), R.string.nearby_tracks), ResourcesUtil.getString(getApplication(), R.string.event)};

    public SingleLiveEvent nearbyLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent eventLiveData = new SingleLiveEvent<>();
    /**
     * Receives a Pair of the event item and its decrypted track, with a null track when the
     * request fails or the response is not ok.
     */
    public SingleLiveEvent trackDetailLiveData = new SingleLiveEvent<>();

    public ObservableList<NearbyListViewModel> pages = new ObservableArrayList<>();
    public ItemBinding<NearbyListViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_viewpager_list_event);

    /**
     * Any position other than 1..length-1, including 0 and negatives, falls back to the first
     * title; with two titles only position 1 shows the event title.
     */
    public final BindingViewPagerAdapter.PageTitles<NearbyListViewModel> pageTitleAdapter = (position, item) ->{
        if (position>0&&position<tabTitles.length){
            return tabTitles[position];
        }
        return tabTitles[0];
    };

    public final PageHolder pageHolder = new PageHolder();

    /**
     * Runs with the selected pager position and records it, because requestActivityData does
     * nothing unless tab 1 is selected. Page 1 only fetches while empty, so going back to a filled
     * tab does not reload it; any non-zero tab also sends a signed-out user to login.
     */
    public BindingCommand<Integer> loadingPage = new BindingCommand<>(position -> {
        selectedTab = position;
        if (position != 0) {
            // Needs initToolbar to have run first, or pages holds no entry for this position.
            if (pages.get(position).items.size() == 0) {
                requestActivityData();
            }
            //判断登陆
            boolean isLogin = Utils.isLogin();
            if (!isLogin) {
                Utils.goLogin();
            }
        }
    });
    public ActivityLoadStates loadStates = new ActivityLoadStates();
    public int pageSize = 30;
    /**
     * A pageNo of 1 means first page: it enables the cache read and write and clears page 1 before
     * items are added; otherwise results append.
     */
    public int pageNo = 1;
    public int selectedTab = 0;
    public int initialPage = 1;

    /**
     * Each call appends another full set of pages. toolbarReady is set before setRegionsData,
     * which at this point usually just stores regions; the favourites reply that follows opens the
     * second gate and fills page 0.
     */
    public void initToolbar(ArrayList<TrackDetailsDb> regions, LatLng location) {
        for (int i = 0; i < tabTitles.length; i++) {
            NearbyListViewModel homeViewModel = new NearbyListViewModel(this);
            pages.add(homeViewModel);
        }
        toolbarReady = true;
        this.location = location;
        setRegionsData(regions);
        requestFavoriteData();

    }

    /**
     * On the first page the cached list is shown at once, then the server is asked. A usable
     * first-page reply overwrites the cache under the same key and replaces the list.
     */
    public void requestActivityData() {
        if (selectedTab != 1) {
            return;
        }
        Logger2.i("requestActivityData");
        if (pageNo == 1) {
            String activityCache = Mybase.getDataFromLocal("trace/activity/user/activity/list", 259200000L);
            ActivityListEntity activityList;
            // With no cache an empty entity is passed, so setActivityData still clears page 1.
            if (!TextUtils.isEmpty(activityCache)) {
                activityList = new Gson().fromJson(activityCache, ActivityListEntity.class);
            } else {
                activityList = new ActivityListEntity();
            }
            setActivityData(activityList);
        }
        model.getMyActivityList(pageNo, pageSize, Utils.getUserId(), this.location)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(__ -> loadStates.loading.setValue(1))
                .subscribe(new ResultObserver<BaseResponse<ActivityListEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        loadStates.firstPage.setValue(1);
                    }

                    @Override
                    public void onResult(BaseResponse<ActivityListEntity> result) {
                        // The finish signal fires before the isOk check, so observers stop loading
                        // even when the response is not ok.
                        if (pageNo == 1) {
                            loadStates.firstPage.setValue(1);
                        } else {
                            loadStates.morePage.setValue(1);
                        }
                        if (result.isOk()) {
                            ActivityListEntity activityList = result.getResult();
                            // When items is null nothing is cached or replaced, and the cached
                            // list stays on screen.
                            if (activityList.items != null) {
                                if (pageNo == 1) {
                                    Mybase.writeDataToLocal(new Gson().toJson(activityList), "trace/activity/user/activity/list", 259200000L);
                                }
                                setActivityData(activityList);
                            }
                        }
                    }
                });

    }

    /**
     * Items with a null distance count as 0 and are kept; anything above 20 is dropped. For
     * example distances 3, null and 25 add the first two, in order.
     */
    private void setActivityData(ActivityListEntity observableList) {
        if (pageNo == 1) {
            pages.get(1).items.clear();
        }
        Logger2.i("observableList.size:" + observableList.items);
        if (observableList.items != null && !observableList.items.isEmpty()) {
            ArrayList itemEntities=new ArrayList();
            for (ActivityListEntity.ItemEntity entity: observableList.items) {
                double distance = entity.getDistance()==null?0:entity.getDistance().doubleValue();
                if (distance <= 20) {
                    itemEntities.add(entity);
                }
            }
            for (Object entity:itemEntities) {
                pages.get(1).addActivityList((ActivityListEntity.ItemEntity)entity);
            }


        }
    }

    /**
     * Each event fires with the value 1 as a plain signal: loading on subscribe, and firstPage or
     * morePage when the reply arrives.
     */
    public class ActivityLoadStates {

        public SingleLiveEvent<Integer> loading = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> firstPage = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> morePage = new SingleLiveEvent<>();
    }

    /**
     * One of the two gates in setRegionsData: cleared when the favourites request starts and after
     * each rebuild, set when the reply or an error arrives.
     */
    public boolean favoriteLoaded = false;

    /**
     * Keeps favourites that have coordinates and lie within 20 km of location, and stores the
     * distance on each entity so setRegionsData does not measure it again. Results are handled on
     * the main thread.
     */
    public void requestFavoriteData() {
        favoriteLoaded = false;
        model.getAllFavoriteCustom()
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TrackDetailsDb>>() {
                    @Override
                    public void accept(List<TrackDetailsDb> list) throws Exception {
                        List<TrackDetailsDb> items = new ArrayList<>();
                        if (list != null && !list.isEmpty()) {
                            Logger2.i("list.size():" + list.size());
                            for (int i = 0; i < list.size(); i++) {
                                TrackDetailsDb entity = list.get(i);
                                boolean isOK = !TextUtils.isEmpty(entity.latitude) && !TextUtils.isEmpty(entity.longitude);
                                if (isOK && location != null) {
                                    double distance = SphericalUtil.computeDistanceBetween(location,
                                            new LatLng(Double.parseDouble(entity.latitude), Double.parseDouble(entity.longitude))) / 1000.0;
                                    Logger2.i("distance:" + distance);
                                    if (distance <= 20) {
                                        entity.distance = distance;
                                        items.add(entity);
                                    }
                                }

                            }

                        }

                        favoriteLoaded = true;
                        setRegionsData(items);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Logger2.i("requestFavoriteData error:" + e);
                        favoriteLoaded = true;
                        // On error an empty list is passed, so the gate still opens and page 0 is
                        // rebuilt from the regions already stored.
                        setRegionsData(new ArrayList<>());
                    }
                });

    }

    /**
     * The trace id is parsed as a long, so a non-numeric id throws before any request. Every
     * outcome publishes a Pair carrying the item, so observers can match the reply to what was
     * tapped.
     */
    public void requestTrackData(ActivityListEntity.ItemEntity entity) {

        model.getTraceDetail(Long.parseLong(entity.getTraceId()))
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> resp) {
                        if (resp.isOk()) {
                            TrackDetailsDb track = Utils.decryptAPI(resp.getResult(), TrackDetailsDb.class);
                            Logger2.i("distance:" + distance);
                            trackDetailLiveData.setValue(Pair.create(entity, track));
                        } else {
                            trackDetailLiveData.setValue(Pair.create(entity, null));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        trackDetailLiveData.setValue(Pair.create(entity, null));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Second gate for setRegionsData: set by initToolbar, cleared after each rebuild.
     */
    public boolean toolbarReady = false;

    /**
     * Collects regions until both gates are open, then rebuilds page 0 once from everything
     * collected and resets the state.
     */
    private void setRegionsData(List<TrackDetailsDb> regions) {
        Logger2.i("setRegionsData:" + regions.size());
        if (regionTracks == null) {
            regionTracks = regions;
        } else {
            regionTracks.addAll(regions);
        }
        Logger2.i("setRegionsData:" + regionTracks.size());
        Logger2.i("isRequestDb:" + favoriteLoaded + "," + toolbarReady);
        if (favoriteLoaded && toolbarReady) {
            pages.get(0).items.clear();
            List<TrackDetailsDb> items = new ArrayList<>();
            for (TrackDetailsDb entity : (List<TrackDetailsDb>) regionTracks) {
                // Only entities without a stored distance are measured, so favourites keep the
                // value set in requestFavoriteData.
                boolean isOK = (entity.distance == null)
                        && !TextUtils.isEmpty(entity.latitude)
                        && !TextUtils.isEmpty(entity.longitude);
                if (isOK && location != null) {
                    double distance = SphericalUtil.computeDistanceBetween(location,
                            new LatLng(Double.parseDouble(entity.latitude), Double.parseDouble(entity.longitude))) / 1000.0;
                    entity.distance = distance;

                }
                // Entities still lacking a distance, because of missing coordinates or a null
                // location, are dropped along with those beyond 20 km.
                if (entity.distance != null && entity.distance<=20) {
                    Logger2.i("entity.distance:" + entity.distance);
                    items.add(entity);
                }
            }

            // Two sorts in a row: by user count descending, then by distance ascending. Because
            // List.sort is stable, ties in distance keep the more-users-first order. For example
            // A(5 km, 10 users), B(5 km, 40), C(2 km, 1) ends as C, B, A.
            if (items.size()>1) {
                items.sort(new Comparator(){
                    @Override
                    public int compare(Object o1, Object o2) {
                        TrackDetailsDb entity1 = (TrackDetailsDb) o1;
                        TrackDetailsDb entity2 = (TrackDetailsDb) o2;
                        return entity2.userNum- entity1.userNum;
                    }
                });
                items.sort(new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        TrackDetailsDb entity1 = (TrackDetailsDb) o1;
                        TrackDetailsDb entity2 = (TrackDetailsDb) o2;
                        // The filter above only admits non-null distances, so both values unbox
                        // here without a null.
                        if (entity1.distance > entity2.distance) {
                            return 1;
                        }
                        if (entity1.distance < entity2.distance) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }


            if (!items.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    pages.get(0).addNearbyTrackList(items.get(i), cityName, regionId);
                }

            }

            // Clearing the list and both gates means the next rebuild needs another initToolbar
            // and another favourites reply.
            regionTracks.clear();
            favoriteLoaded = false;
            toolbarReady = false;
        }
    }
}
