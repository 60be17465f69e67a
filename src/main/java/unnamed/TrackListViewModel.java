/*
 * Drives a four-tab track browser: favourite tracks, events, tracks by distance from the current
 * location, and tracks by region. Each tab is a TracksViewModel in the tabs list. The shared
 * fields pageIndex (1-based tab number), page and trackRequest decide what requestData loads and
 * which tab receives it. Picker, mode and login commands change these fields and call requestData
 * again, and results come back on the main thread into the tab the request was made for.
 * Favourites are also reconciled with the server once per mode through syncFavorite, and user
 * rankings are attached to them through requestUserList.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.ActivityJoinInfoEntity;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.data.entity.TrackListEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.http.po.TrackPo;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.AddressInfo;
import com.lanrania.base.model.CountryInfo;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.Mybase;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.ShareUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.apache.commons.text.StrBuilder;

/**
 * Owns the tab view models and every request feeding them. It must be set up through initData
 * before any command, since the commands and requestData use tabs and trackRequest without null
 * checks.
 */
public class TrackListViewModel extends BaseViewModel<TrackRepository2>  {
    /**
     * Location read from the model in initData. A value of exactly (0, 0) is treated throughout as
     * unknown, so distance and coordinates are left out.
     */
    public LatLng currentLocation;
    /**
     * Its length (4) decides how many tabs initData creates. onCreate swaps the texts for
     * localized strings but keeps the same count, and pagerAdapter reads titles from it.
     */
    public String[] tabTitles = new String[]{"My track", "Event", "Distance", "Regions"};
    /**
     * ObservableInt() starts at 0, which equals View.VISIBLE, so tab0Visibility and
     * filterVisibility are visible until initData sets them to GONE.
     */
    public ObservableInt tab0Visibility = new ObservableInt();
    public ObservableInt tab1Visibility = new ObservableInt(View.VISIBLE);
    public ObservableInt tab2Visibility = new ObservableInt(View.GONE);
    /**
     * Toggled by filterToggleCommand and hidden again by onFilter.
     */
    public ObservableInt filterVisibility = new ObservableInt();
    /**
     * Last mode passed to onFilter; initData starts it at 1.
     */
    public ObservableInt filterMode = new ObservableInt();
    /**
     * Name shown for the region tab. It is sent as the country filter only when neither countryId
     * nor countyCode is set.
     */
    public ObservableField countryName = new ObservableField<>("United States of America");
    /**
     * countryDisposable is shared by countryCommand and createActivityCommand, so starting either
     * replaces the other's pending bus subscription.
     */
    public Disposable countryDisposable, resetDisposable, trackListDisposable, userListDisposable, favoriteDisposable;
    /**
     * 1-based tab number, so tab list index is pageIndex - 1. It picks the branch in requestData.
     */
    public int pageIndex;
    /**
     * Either "0" or "1", parsed as an int for the trace type and kart flag. It starts as "0" so
     * equals checks never see null.
     */
    public ObservableField trackMode = new ObservableField<>("0");
    public SingleLiveEvent refreshCommand = new SingleLiveEvent();
    public SingleLiveEvent loadMoreCommand = new SingleLiveEvent();
    public SingleLiveEvent dataReadyCommand = new SingleLiveEvent();
    public SingleLiveEvent createTrackCommand = new SingleLiveEvent();

    /**
     * One request object reused for tabs 3 and 4, so filters set for one tab stay in it until
     * overwritten.
     */
    public TrackPo trackRequest;
    /**
     * Id from the country picker. When set, it wins over countyCode and countryName in the region
     * request.
     */
    public String countryId;
    /**
     * Code taken from initData or the stored address, sent as iso2 when no countryId is set.
     */
    public String countyCode;
    public double distance;

    /**
     * Page size for every list request; tabChangeCommand also uses it to work out how many pages a
     * tab already holds.
     */
    public int pageSize = 30;
    /**
     * Page number shared by all tabs. Every reset path sets it and trackRequest's page together so
     * both stay equal.
     */
    public int page = 1;

    /**
     * Events the view observes. They carry either a tab number, -1, or a result count, depending
     * on which path posts them.
     */
    public class LoadStates{
        public SingleLiveEvent refreshState = new SingleLiveEvent();
        public SingleLiveEvent errorState = new SingleLiveEvent();
        public SingleLiveEvent emptyState = new SingleLiveEvent();
    }
    public LoadStates state = new LoadStates();

    /**
     * Set while a favourites sync is in flight so a second favourites emission does not start
     * another. Cleared on error, complete and result.
     */
    public boolean syncing = false;

    /**
     * Set only by initData with kart true; checkKartMode does nothing without it.
     */
    public boolean kartEnabled = false;
    /**
     * User id seen at the last kart check; -1 until initData runs in kart mode.
     */
    public long userId = -1;

    /**
     * Lets the event tab show cached data only on its first page-one load for this view model.
     */
    public boolean firstLoad = true;

    /**
     * One entry per title, filled by initData in title order, so index 0 is favourites, 1 events,
     * 2 distance and 3 regions.
     */
    public ObservableList<TracksViewModel> tabs = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_viewpager_list);

    public TrackListViewModel(Application application, TrackRepository2 repository) {
        super(application, repository);
    }

    public void initData(String country, String countyCode) {
        initData(country, countyCode, false);
    }

    /**
     * With kart true it also takes the stored mode and user id, so checkKartMode can later spot a
     * mode or account change.
     */
    public void initData(String country, String countyCode, boolean kart) {
        if (kart) {
            kartEnabled = true;
            // Reads the stored mode before the first requestData so the favourites query and trace
            // type use it.
            trackMode.set(model.isKartMode());
            userId = Utils.getUserId();
        }

        // Starts on tab 1 (favourites), so the requestData at the end loads favourites.
        pageIndex = 1;
        filterMode.set(1);
        tab0Visibility.set(View.GONE);
        filterVisibility.set(View.GONE);

        // A fresh request each time, starting at the current page with a 30-item page size.
        trackRequest = new TrackPo();
        trackRequest.setPage(page);
        trackRequest.setOffsize(pageSize);

        this.countyCode = countyCode;
        // Adds one tab per title; each is given this view model so the tabs can reach shared
        // state.
        for (int i = 0; i < tabTitles.length; i++) {
            TracksViewModel viewModel = new TracksViewModel(TrackListViewModel.this);
            tabs.add(viewModel);
        }
        currentLocation = model.getLocation();

        // With no country passed in, both the name and the code come from the stored address,
        // overriding the countyCode argument.
        if (TextUtils.isEmpty(country)) {
            AddressInfo addressInfo = model.getAddress();
            country = addressInfo.getCountry();
            this.countyCode = addressInfo.getCountyCode();
        }
        if (!TextUtils.isEmpty(country)) {
            // Any name containing "United States" is replaced with the same full name used as the
            // default.
            if (country.contains("United States")) {
                country = "United States of America";
            }
            countryName.set(country);
        }

        // dataReadyCommand fires here straight after the request starts, and again from the
        // favourites callback once data arrives.
        requestData();
        dataReadyCommand.call();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces the placeholder titles with localized ones; the count stays four, matching the
        // tabs created in initData.
        tabTitles = new String[]{ResourcesUtil.getString(getApplication(), R.string.tracks_my_track),
                ResourcesUtil.getString(getApplication(), R.string.tracks_activity),
                ResourcesUtil.getString(getApplication(), R.string.tracks_distance),
                ResourcesUtil.getString(getApplication(), R.string.tracks_regions)};
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending debounced reset is dropped so its timer cannot call resetPagesData after
        // destruction.
        if (resetDisposable != null && !resetDisposable.isDisposed()) {
            resetDisposable.dispose();
        }
        cancelTrackListRequest();
        cancelUserListRequest();
        cancelFavoriteListRequest();
    }

    /**
     * Each cancel method disposes the request and clears the field, so a later check treats it as
     * no request running.
     */
    private void cancelTrackListRequest() {
        if (trackListDisposable != null && !trackListDisposable.isDisposed()) {
            trackListDisposable.dispose();
            trackListDisposable = null;
        }
    }

    private void cancelUserListRequest() {
        if (userListDisposable != null && !userListDisposable.isDisposed()) {
            userListDisposable.dispose();
            userListDisposable = null;
        }
    }

    private void cancelFavoriteListRequest() {
        if (favoriteDisposable != null && !favoriteDisposable.isDisposed()) {
            favoriteDisposable.dispose();
            favoriteDisposable = null;
        }
    }

    public final BindingViewPagerAdapter.PageTitles<TracksViewModel> pagerAdapter = new BindingViewPagerAdapter.PageTitles<TracksViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, TracksViewModel item) {
            // Any position outside 1 to length - 1 falls back to the first title, which also
            // covers position 0.
            return (position > 0 && position < tabTitles.length) ? tabTitles[position] : tabTitles[0];
        }
    };

    public final BindingPagerAdapter subscriptions = new BindingPagerAdapter();

    /**
     * Maps a pager position to visibility flags, the shared page number and a load. Positions 0
     * and 1 also send a logged-out user to login, yet the tab still switches and may load.
     */
    public BindingCommand tabChangeCommand = new BindingCommand(new ValueCallback2<Integer>() {
        @Override
        public void call(Integer position) {
            // Position 0 shows tab1Visibility, position 1 shows tab2Visibility, position 2 shows
            // none, and any other position shows tab0Visibility.
            if (position == 0) {
                tab0Visibility.set(View.GONE);
                tab1Visibility.set(View.VISIBLE);
                tab2Visibility.set(View.GONE);
                if (!Utils.isLogin()) {
                    Utils.goLogin();
                }
            } else if (position == 1) {
                tab0Visibility.set(View.GONE);
                tab1Visibility.set(View.GONE);
                tab2Visibility.set(View.VISIBLE);
                if (!Utils.isLogin()) {
                    Utils.goLogin();
                }
            } else if (position == 2) {
                tab0Visibility.set(View.GONE);
                tab1Visibility.set(View.GONE);
                tab2Visibility.set(View.GONE);
            } else {
                tab0Visibility.set(View.VISIBLE);
                tab1Visibility.set(View.GONE);
                tab2Visibility.set(View.GONE);
            }
            // Converts the 0-based pager position to the 1-based tab number requestData expects.
            pageIndex = position + 1;
            // The tabs share one page counter: it takes the pages this tab holds (an empty tab
            // starts at page 1).
            page = Math.max(1, (tabs.get(position).items.size() + pageSize - 1) / pageSize);
            // For example, 45 items give (45 + 29) / 30 = 2; 0 items give 0, raised to 1 by
            // Math.max.
            trackRequest.setPage(page);
            // Only an empty tab loads on selection. Switching back to a filled tab keeps its items.
            if (tabs.get(position).items.size() == 0) {
                requestData();
            }
        }
    });

    public BindingCommand customTrackCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Router.getInstance().build("/tracks/CustomTrack").withParcelable("latLng", model.getLocation()).navigation();
        }
    });
    public BindingCommand countryCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Opens the picker with the current name and waits on the bus for the chosen
            // CountryInfo.
            Router.getInstance().build("/Public/CountryPicker")
                    .withString("selectCountry", (String) countryName.get()).navigation();
            DisposableManager.remove(countryDisposable);
            // Setting countryId makes later region requests filter by address id instead of code
            // or name. The reload here uses whichever tab is current.
            countryDisposable = RxBus.getDefault().toObservable(CountryInfo.class).subscribe(new Consumer<CountryInfo>() {
                @Override
                public void accept(CountryInfo countryInfo) throws Exception {
                    Logger.i("l:" + countryInfo);
                    countryName.set(countryInfo.getName());
                    countryId = String.valueOf(countryInfo.getId());
                    // the country's tracks from their first page
                    page = 1;
                    trackRequest.setPage(page);
                    requestData();
                    // Handing the subscription back after the first pick means one picker visit
                    // triggers at most one reload.
                    DisposableManager.remove(countryDisposable);
                }
            });
            DisposableManager.add(countryDisposable);
        }
    });

    public BindingCommand filterToggleCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (filterVisibility.get() == View.VISIBLE) {
                filterVisibility.set(View.GONE);
            } else {
                filterVisibility.set(View.VISIBLE);
            }
        }
    });

    public BindingCommand addTrackCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (!Utils.isLogin()) {
                Utils.goLogin();
            } else {
                createTrackCommand.call();
            }
        }
    });

    public BindingCommand createActivityCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (!Utils.isLogin()) {
                Utils.goLogin();
                return;
            }
            Router.getInstance().build("/tracks/CreateActivity")
                    .withParcelable("latLng", model.getLocation()).navigation();
            DisposableManager.remove(countryDisposable);
            // Waits for a Boolean posted on the bus after the create screen. Only true reloads,
            // and the subscription is handed back after the first value.
            countryDisposable = RxBus.getDefault().toObservable(Boolean.class).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean created) throws Exception {
                    if (!(created == null || !created)) {
                        requestData();
                    }
                    DisposableManager.remove(countryDisposable);
                }
            });
            DisposableManager.add(countryDisposable);
        }
    });

    public BindingCommand trackModeZeroCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            trackModeCommand.execute("0");
        }
    });
    public BindingCommand trackModeOneCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            trackModeCommand.execute("1");
        }
    });

    /**
     * Runs for both mode buttons and for checkKartMode. The new mode is stored in the model, then
     * all tabs are reloaded after a short debounce.
     */
    public BindingCommand trackModeCommand = new BindingCommand(new ValueCallback2<String>() {
        @Override
        public void call(String tm) {
            Logger.i("trackMode:" + tm);
            // Choosing the mode already shown does nothing, so no reload or timer runs.
            if (trackMode.get().equals(tm)) {
                return;
            }
            trackMode.set(tm);
            model.setKartMode(tm);
            scheduleResetPagesData();
        }
    });


    /**
     * Linear search by trackId. Every item checked is cast to TrackItemViewModel4, so the list
     * must hold only those, and it returns null when no id matches.
     */
    public TrackItemViewModel4 findTrackDetail(long id, ObservableList<ItemViewModel4> tracks) {
        for (int i = 0; i < tracks.size(); i++) {
            TrackItemViewModel4 trackDetailsDb = (TrackItemViewModel4) tracks.get(i);
            if (id == trackDetailsDb.trackId) {
                return trackDetailsDb;
            }
        }
        return null;
    }

    /**
     * Applies an edit from the event screen to the event tab (index 1). selected true removes the
     * matching item, otherwise the matching item is updated in place; only the first match is
     * touched.
     */
    public void handleEventEditEvent(ActivityItemWrapper itemWrapper) {
        long itemId = itemWrapper.itemId;
        boolean delete = itemWrapper.selected;
        if (delete) {
            if (tabs.get(1).items.isEmpty()) {
                return;
            }
            for (int i = 0; i < tabs.get(1).items.size(); i++) {
                ActivityItemViewModel activityItemViewModel = (ActivityItemViewModel) tabs.get(1).items.get(i);
                ActivityListEntity.ItemEntity itemEntity = activityItemViewModel.entity.get();
                if (itemEntity.getId() == itemId) {
                    tabs.get(1).items.remove(i);
                    break;
                }
            }
        } else {
            if (tabs.get(1).items.isEmpty()) {
                return;
            }
            for (int i = 0; i < tabs.get(1).items.size(); i++) {
                ActivityItemViewModel activityItemViewModel = (ActivityItemViewModel) tabs.get(1).items.get(i);
                ActivityListEntity.ItemEntity itemEntity = activityItemViewModel.entity.get();
                if (itemEntity.getId() == itemId) {
                    activityItemViewModel.update(itemWrapper.item);
                    break;
                }
            }
        }
    }

    /**
     * Removes the first track with the given id from the list and reports whether one was found.
     * Returning right after the remove keeps the for-each from going on over a changed list.
     */
    public boolean findDetail(List<TrackDetailsDb> tracks, long id) {
        if (tracks.isEmpty()) {
            return false;
        }
        for (TrackDetailsDb trackDetailsDb : tracks) {
            if (id == trackDetailsDb.id) {
                tracks.remove(trackDetailsDb);
                return true;
            }
        }

        return false;
    }

    /**
     * Loads the track on the io thread, writes it to a file in a second stream, then shares the
     * returned file name. A null track ends it without output.
     */
    public void exportFile(long trackId) {
        addSubscribe(model.getTrackById(trackId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TrackDetailsDb>() {
            @Override
            public void accept(TrackDetailsDb track) throws Exception {
                if (track == null) {
                    return;
                }

                addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        emitter.onNext(DataUtils.exportDTrackFile(getApplication(), track));
                    }
                }).compose(RxSchedulers.<String>schedulersTransformer()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String fileName) throws Exception {
                        ShareUtils.allShareText(getApplication(), fileName);
                    }
                }));
            }
        }));
    }

    /**
     * Called to pick up changes made elsewhere. A different stored mode goes through
     * trackModeCommand (debounced). The same mode with a different logged-in user reloads all tabs
     * at once.
     */
    public void checkKartMode() {
        Logger.i("checkKartMode");
        if (!kartEnabled) {
            return;
        }
        String mode = model.isKartMode();
        long id = Utils.getUserId();
        if (!mode.equals(trackMode.get())) {
            trackModeCommand.execute(mode);
        } else if (userId != id) {
            userId = id;
            resetPagesData();
        }
    }

    /**
     * Each call cancels the timer still pending, so several mode changes within 250 ms end in one
     * resetPagesData.
     */
    private void scheduleResetPagesData() {
        if (resetDisposable != null && !resetDisposable.isDisposed()) {
            resetDisposable.dispose();
        }

        resetDisposable = Observable.timer(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        resetPagesData();
                    }
                });
    }

    /**
     * Empties every tab, then returns to page 1. Only the current tab is requested again; the
     * others reload when selected, as they are now empty.
     */
    public void resetPagesData() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).items.clear();
        }

        page = 1;
        trackRequest.setPage(page);
        requestData();
    }

    /**
     * Stores the chosen mode and closes the filter panel; it does not reload.
     */
    public void onFilter(int mode) {
        filterMode.set(mode);
        filterVisibility.set(View.GONE);
    }

    /**
     * Joins an event by invite code with a loading indicator shown. Errors map to login, a
     * localized invalid-code message or the raw message. Success reloads and opens the joined
     * event.
     */
    public void joinActivity(String inviteCode, BasePopupView popup) {
        showLoading();

        model.joinActivity(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResponse<ActivityJoinInfoEntity>>() {
                    @Override
                    public void onComplete() {
                        Logger.i("onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("onError:");
                        dismissLoading();
                        // A null error or one with an empty message only dismisses loading.
                        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                            if (e.getMessage().contains("token")) {
                                Utils.goLogin();
                            } else {
                                // Matches one server error text and shows the localized
                                // invalid-code prompt in its place.
                                if (e.getMessage().contains("邀请码不正确")) {
                                    Toast.makeText(getApplication(),
                                            ResourcesUtil.getString(getApplication(), R.string.tracks_enter_valid), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getApplication(),
                                            e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<ActivityJoinInfoEntity> activityJoinInfoEntity) {
                        Logger.i("onResult:" + activityJoinInfoEntity.isOk());
                        // Page goes back to 1 first so the reload below replaces the current tab's
                        // list instead of appending.
                        if (activityJoinInfoEntity.isOk()) {
                            ToastUtils.showShort(R.string.tracks_join_success);
                            page = 1;
                            trackRequest.setPage(page);

                            dismissLoading();
                            popup.dismiss();
                            requestData();

                            ActivityJoinInfoEntity itemEntity = activityJoinInfoEntity.getResult();
                            Logger.i("itemEntity.getTraceId():" + itemEntity.getTraceId());

                            // The trace id and activity id come from the join result, not from the
                            // invite code.
                            Router.getInstance().build("/tracks/ActivityDetail")
                                    .withLong("id", itemEntity.getTraceId())
                                    .withLong("activityId", itemEntity.getActivityId())
                                    .navigation();
                        }
                    }
                });
    }

    /**
     * Clears the current tab on the first page, then adds every track with the same distance
     * value.
     */
    private void setDistanceData(List<TrackDetailsDb> tracks, double distance) {
        if (trackRequest.getPage() == 1) {
            tabs.get(pageIndex - 1).items.clear();
        }
        for (TrackDetailsDb td : tracks) {
            td.setDistance(distance);
            tabs.get(pageIndex - 1).addTrackList(td);
        }
    }

    /**
     * Loads the current tab. Tab 1 observes local favourites. Tab 2 fetches events. Tabs 3 and 4
     * share one paged track query, read from the local store when offline and from the server
     * otherwise.
     */
    public void requestData() {
        Logger.i("requestData");
        // tab this request belongs to; callbacks report to it even if the tab changes meanwhile
        final int requestIndex = pageIndex;
        // Favourites replace their previous subscriptions so only one favourites stream and one
        // user-list call are live.
        if (pageIndex == 1) {
            cancelUserListRequest();
            cancelFavoriteListRequest();
            boolean isKart = Integer.parseInt((String) trackMode.get()) == 1;
            // isKart is fixed per subscription and compared again in the callback, so a list from
            // the old mode is not shown after a switch.
            favoriteDisposable = model.getFavoriteTracks(isKart).distinctUntilChanged()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<TrackDetailsDb>>() {
                        @Override
                        public void accept(List<TrackDetailsDb> list) throws Exception {
                            //更新UI视图
                            if (isKart != (Integer.parseInt((String) trackMode.get()) == 1)) {
                                // A list arriving after the mode changed is ignored, including the
                                // sync below.
                                return;
                            }
                            if (list != null) {
                                Logger.i("list:" + list.size());
                                setFroData(list);
                            }
                            dataReadyCommand.call();

                            // The sync runs only while the model says this mode is not yet synced
                            // and no sync is running. Only ids above 0 go to it, e.g. ids 4, 0, 9
                            // send 4 and 9.
                            if (!model.isSyncFavoriteTracks(isKart) && !syncing) {
                                syncing = true;
                                List<TrackDetailsDb> online = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).id > 0) {
                                        online.add(list.get(i));
                                    }
                                }
                                syncFavorite(requestIndex, online, isKart);
                            }
                        }
                    });
            addSubscribe(favoriteDisposable);
        } else if (pageIndex == 2) {
            // Shows cached events before the network answer, once per view model. The cache age is
            // 3 × 24 × 3600 × 1000 = 259,200,000 ms (three days), which fits in an int.
            if (page == 1 && firstLoad) {
                firstLoad = false;
                String data = Mybase.getDataFromLocal("trace/activity/user/activity/list", 3 * 24 * 3600 * 1000);
                setActivityData(TextUtils.isEmpty(data) ? new ActivityListEntity() : new Gson().fromJson(data, ActivityListEntity.class));
            }

            model.getMyActivityList(page, pageSize, Utils.getUserId(), currentLocation, Integer.parseInt((String) trackMode.get()))
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            state.refreshState.setValue(requestIndex);
                        }
                    })
                    .subscribe(new ResultObserver<BaseResponse<ActivityListEntity>>() {
                        @Override
                        public void onError(Throwable e) {
                            state.errorState.setValue(requestIndex);
                        }

                        @Override
                        public void onResult(BaseResponse<ActivityListEntity> listBaseResponse) {
                            // The first page posts errorState with the tab number, later pages
                            // post emptyState with -1; this happens before the response is
                            // checked.
                            if (page == 1) {
                                state.errorState.setValue(requestIndex);
                            } else {
                                state.emptyState.setValue(-1);
                            }
                            if (listBaseResponse.isOk()) {
                                ActivityListEntity activityListEntity = listBaseResponse.getResult();
                                // Only a successful first page is written to the cache, so the
                                // cache always holds page one.
                                if (activityListEntity.items != null) {
                                    if (page == 1) {
                                        Mybase.writeDataToLocal(new Gson().toJson(activityListEntity), "trace/activity/user/activity/list", 3 * 24 * 3600 * 1000);
                                    }
                                    setActivityData(activityListEntity);
                                }
                            }
                        }
                    });
        } else {
            // Tab 3 searches around the current location and clears all region filters so a
            // previous region tab request does not narrow it.
            if (pageIndex == 3) {
                // At (0, 0), the unknown location, coordinates are sent as null instead of "0.0".
                if (currentLocation.longitude == 0 && currentLocation.latitude == 0) {
                    trackRequest.setLat(null);
                    trackRequest.setLng(null);
                } else {
                    trackRequest.setLat(String.valueOf(currentLocation.latitude));
                    trackRequest.setLng(String.valueOf(currentLocation.longitude));
                }
                trackRequest.setCountry(null);
                trackRequest.setAddressId(null);
                trackRequest.setIso2(null);
            } else if (pageIndex == 4) {
                trackRequest.setLat(null);
                trackRequest.setLng(null);
                if (TextUtils.isEmpty(countryId)) {
                    if (!TextUtils.isEmpty(countyCode)) {
                        trackRequest.setIso2(countyCode);
                    } else {
                        trackRequest.setCountry((String) countryName.get());
                    }
                } else {
                    trackRequest.setIso2(null);
                    trackRequest.setCountry(null);
                    trackRequest.setAddressId(countryId);
                }
            }
            // Offline, the same trackRequest, with its page and filters, is run against the local
            // store.
            if (!Utils.haveHttp()) {
                Observable.create(new ObservableOnSubscribe<List<TrackDetailsDb>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<TrackDetailsDb>> emitter) throws Exception {
                        // Runs on the scheduler chosen by schedulersTransformer; the result is
                        // delivered to setRegionsData with the captured tab number.
                        List<TrackDetailsDb> list = LocalDataRepository.getInstance(getApplication()).getTraceListByPage(trackRequest);
                        emitter.onNext(list);
                    }
                })
                        .compose(RxSchedulers.<List<TrackDetailsDb>>schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                state.refreshState.setValue(requestIndex);
                            }
                        })
                        .subscribe(new Consumer<List<TrackDetailsDb>>() {
                            @Override
                            public void accept(List<TrackDetailsDb> detailsDbs) throws Exception {
                                if (trackRequest.getPage() == 1) {
                                    state.errorState.setValue(requestIndex);
                                } else {
                                    state.emptyState.setValue(-1);
                                }
                                setRegionsData(detailsDbs, requestIndex);
                            }
                        });
            } else {
                // The server query carries the current mode as the trace type, 0 or 1.
                trackRequest.setTraceType(Integer.parseInt((String) trackMode.get()));
                // Stops the previous track request so an older answer cannot land after a newer
                // one.
                cancelTrackListRequest();

                // Handles the encrypted track list. Errors and non-ok answers post the same state
                // events as an empty result, chosen by the request page.
                final ResultObserver<BaseResponse<String>> traceObserver = new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onComplete() {
                        Logger.i("onComplete:");
                        trackListDisposable = null;
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("onError:" + e.getMessage());
                        super.onError(e);
                        trackListDisposable = null;
                        dismissLoading();
                        // The first page posts errorState with the tab number, later pages
                        // emptyState with -1.
                        if (trackRequest.getPage() == 1) {
                            state.errorState.setValue(requestIndex);
                        } else {
                            state.emptyState.setValue(-1);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> listBaseResponse) {
                        Logger.i("onNext:");
                        if (!listBaseResponse.isOk()) {
                            if (trackRequest.getPage() == 1) {
                                state.errorState.setValue(requestIndex);
                            } else {
                                state.emptyState.setValue(-1);
                            }
                        }
                        super.onNext(listBaseResponse);
                    }

                    @Override
                    public void onResult(BaseResponse<String> listBaseResponse) {
                        // The result is a string decrypted into a TrackListEntity before its items
                        // are shown.
                        TrackListEntity trackListEntity = Utils.decryptAPI(listBaseResponse.getResult(), TrackListEntity.class);

                        setRegionsData(trackListEntity.getItems(), requestIndex);
                    }
                };
                // The observer doubles as the disposable, so cancelTrackListRequest can stop this
                // exact request.
                trackListDisposable = traceObserver;

                model.getTraceListByPage(trackRequest)
                        .compose(RxSchedulers.<BaseResponse<String>>schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                state.refreshState.setValue(requestIndex);
                            }
                        })
                        .subscribe(traceObserver);
            }
        }

    }

    /**
     * Fetches users for a comma-separated id list and attaches them to the matching tracks. The
     * list must be in the same order as tab 0's items, which setFroData keeps by adding to both
     * together.
     */
    public void requestUserList(String ids, List<TrackDetailsDb> list) {
        model.getTrackUserRankList(1, 5, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Map<String, List<UserEntity>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so a new favourites load can cancel this call through
                        // cancelUserListRequest.
                        userListDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<Map<String, List<UserEntity>>> responseBody) {
                        // A null or non-ok response leaves the tracks without user lists.
                        if (responseBody == null || !responseBody.isOk()) {
                            return;
                        }
                        Map<String, List<UserEntity>> userEntityList = responseBody.getResult();
                        if (userEntityList != null) {
                            for (int i = 0; i < list.size(); i++) {
                                TrackDetailsDb trackDetailsDb = list.get(i);
                                // The map is keyed by the track id as a string, e.g. track 42
                                // under "42".
                                if (userEntityList.containsKey(String.valueOf(trackDetailsDb.id))) {
                                    trackDetailsDb.userList = userEntityList.get(String.valueOf(trackDetailsDb.id));
                                    if (trackDetailsDb.userList != null && !trackDetailsDb.userList.isEmpty()) {
                                        // The index check skips items that are no longer in tab 0,
                                        // for example after the tab was cleared by a reload.
                                        if (i < tabs.get(0).items.size()) {
                                            ((TrackItemViewModel4) tabs.get(0).items.get(i)).reflashUserList(trackDetailsDb.userList);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("onError:" + e.getMessage());
                        userListDisposable = null;
                    }

                    @Override
                    public void onComplete() {
                        userListDisposable = null;
                    }
                });
    }


    /**
     * Reconciles local favourites with the server's list for one mode. The pageIndex parameter
     * hides the field and is only passed on to setFavoriteData.
     */
    public void syncFavorite(int pageIndex, final List<TrackDetailsDb> trackList, boolean isKart) {
        // Sets the shared request's trace type; a later track-list request sets it again from
        // trackMode.
        trackRequest.setTraceType(isKart ? 1 : 0);
        final ResultObserver<BaseResponse<TrackListEntity>> traceObserver = new ResultObserver<BaseResponse<TrackListEntity>>() {
            @Override
            public void onError(Throwable e) {
                syncing = false;
            }

            @Override
            public void onResult(BaseResponse<TrackListEntity> listBaseResponse) {
                // The mode may have changed while the request ran; then nothing is merged, saved
                // or marked synced.
                if (isKart != (Integer.parseInt((String) trackMode.get()) == 1)) {
                    return;
                }
                // Server favourites are merged into tab 0 first, skipping ids already shown.
                List<TrackDetailsDb> onlineList = listBaseResponse.getResult().getItems();
                setFavoriteData(onlineList, pageIndex);
                // No local favourites: each server favourite is saved locally as a favourite
                // stamped with the current time.
                if (trackList.isEmpty()) {
                    if (!onlineList.isEmpty()) {
                        for (TrackDetailsDb trackDetailsDb : onlineList) {
                            trackDetailsDb.isFavorite = 1;
                            trackDetailsDb.updateTime = System.currentTimeMillis();
                            model.saveTrack(trackDetailsDb).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                        }
                    }
                } else if (onlineList.isEmpty()) {
                    //如有收藏则向服务器同步
                    StrBuilder builder = new StrBuilder();
                    // The id list keeps a trailing comma, e.g. ids 5 and 7 give "5,7,".
                    for (TrackDetailsDb t : trackList) {
                        builder.append(t.id).append(",");
                    }
                    model.syncFavoriteTracks(builder.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                } else {
                    Logger.i("onlineList:" + onlineList.size() + "," + trackList.size());
                    // Drops every id found in both lists. For example, local [5, 7] and server [7,
                    // 9] leave local [5] and server [9], so 9 is saved locally and "5," is sent.
                    for (int i = 0; i < trackList.size(); i++) {
                        TrackDetailsDb trackDetailsDb = trackList.get(i);
                        if (findDetail(onlineList, trackDetailsDb.id)) {
                            trackList.remove(trackDetailsDb);
                            // Steps back because the removal shifts the next track into index i.
                            i--;
                        }
                    }
                    Logger.i("onlineList:" + onlineList.size() + "," + trackList.size());
                    if (!onlineList.isEmpty()) {
                        for (TrackDetailsDb trackDetailsDb : onlineList) {
                            trackDetailsDb.isFavorite = 1;
                            trackDetailsDb.updateTime = System.currentTimeMillis();
                            model.saveTrack(trackDetailsDb).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                        }
                    }
                    if (!trackList.isEmpty()) {
                        //如有收藏则向服务器同步
                        StrBuilder builder = new StrBuilder();
                        for (TrackDetailsDb t : trackList) {
                            builder.append(t.id).append(",");
                        }
                        model.syncFavoriteTracks(builder.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                }
                // Marks the mode as synced only on a result for the current mode; errors just
                // clear the flag so a later emission can retry.
                syncing = false;
                model.syncFavoriteTracksSuc(isKart);
            }

            @Override
            public void onNext(BaseResponse<TrackListEntity> listBaseResponse) {
                super.onNext(listBaseResponse);
            }

            @Override
            public void onComplete() {
                syncing = false;
            }
        };

        model.getFavoriteTraceList(trackRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(traceObserver);
    }

    /**
     * Page 1 replaces the event tab's list, later pages append. An entity with null or empty items
     * only clears on page 1.
     */
    private void setActivityData(ActivityListEntity activityList) {
        if (page == 1) {
            tabs.get(1).items.clear();
        }
        Logger.i("observableList.size:" + activityList.items);
        if (activityList.items != null && !activityList.items.isEmpty()) {
            for (ActivityListEntity.ItemEntity itemEntity : activityList.items) {
                tabs.get(1).addActivityList(itemEntity);
            }
        }
    }


    /**
     * Adds server favourites to tab 0 without duplicates by id; the page parameter is only used by
     * nothing here.
     */
    private void setFavoriteData(List<TrackDetailsDb> trackList, int page) {
        Logger.i("setFavoriteData:" + trackList.size() + "," + trackRequest.getPage());
        for (TrackDetailsDb trackDetailsDb : trackList) {
            // findTrackDetail casts each tab 0 item, so this also needs tab 0 to hold only track
            // items.
            if (findTrackDetail(trackDetailsDb.id, tabs.get(0).items) != null) {
                continue;
            }
            tabs.get(0).addTrackList(trackDetailsDb);
        }
    }

    /**
     * Rebuilds tab 0 from the local favourites list, then asks for user rankings of the listed
     * tracks with a positive id.
     */
    private void setFroData(List<TrackDetailsDb> trackList) {
        tabs.get(0).items.clear();

        List<TrackDetailsDb> online = new ArrayList<>();
        StringBuilder trackIds = new StringBuilder();
        for (TrackDetailsDb trackDetailsDb : trackList) {
            // Tracks marked deleted (isDelete 1) are neither shown nor sent for users; a null flag
            // counts as not deleted.
            if (trackDetailsDb.isDelete != null && trackDetailsDb.isDelete == 1) {
                continue;
            }

            // Distance in km from the known location, e.g. 12,345 m gives 12.345.
            if (currentLocation.longitude != 0 || currentLocation.latitude != 0) {
                if (!TextUtils.isEmpty(trackDetailsDb.latitude) && !TextUtils.isEmpty(trackDetailsDb.longitude)) {
                    try {
                        trackDetailsDb.distance = SphericalUtil.computeDistanceBetween(new LatLng(Double.parseDouble(trackDetailsDb.latitude),
                                Double.parseDouble(trackDetailsDb.longitude)), currentLocation) / 1000;
                    } catch (NumberFormatException err) {
                        // A coordinate that is not a number leaves the distance unset.
                    }
                }
            }
            tabs.get(0).addTrackList(trackDetailsDb);
            online.add(trackDetailsDb);
            // Ids are joined without a trailing comma, e.g. 3, -1, 8 give "3,8". The online list
            // keeps every shown track so its order matches tab 0.
            if (trackDetailsDb.id > 0) {
                if (trackIds.length() != 0) {
                    trackIds.append(",");
                }
                trackIds.append(trackDetailsDb.id);
            }
        }

        // With no positive ids no user request is made.
        if (trackIds.length() > 0) {
            Logger.i("trackIds:" + trackIds.toString());
            requestUserList(trackIds.toString(), online);
        }
    }

    /**
     * Puts a page of tracks into the tab whose 1-based number is passed as page. The state events
     * are posted here too, so offline and online paths report alike.
     */
    private void setRegionsData(List<TrackDetailsDb> trackList, int page) {
        Logger.i("setRegionsData:" + trackList.size() + "," + trackRequest.getPage());
        // The first request page posts the tab number; later pages post the count received, so 0
        // can mark the end of the list.
        if (trackRequest.getPage() == 1) {
            state.errorState.setValue(page);
        } else {
            state.emptyState.setValue(trackList.size());
        }
        // Tab 1 is skipped because its content comes from setFroData.
        if (trackRequest.getPage() == 1 && page != 1) {
            tabs.get(page - 1).items.clear();
        }

        for (TrackDetailsDb td : trackList) {
            // Only the region tab recomputes distance, in km, with 0 for unknown location, missing
            // coordinates or ones that fail to parse. The other tabs keep the distance the data
            // carries.
            if (page == 4) {
                if (currentLocation.longitude == 0 && currentLocation.latitude == 0) {
                    td.setDistance(0.0);
                } else if (!TextUtils.isEmpty(td.latitude) && !TextUtils.isEmpty(td.longitude)) {
                    try {
                        LatLng latLng = new LatLng(Double.parseDouble(td.latitude), Double.parseDouble(td.longitude));
                        final double distance = SphericalUtil.computeDistanceBetween(latLng,
                                currentLocation);
                        Logger.i("latLng:" + latLng + "," + distance);
                        // Meters to kilometers, e.g. 2,500 m becomes 2.5.
                        td.setDistance(distance / 1000);
                    } catch (NumberFormatException err) {
                        td.setDistance(0.0);
                    }
                } else {
                    td.setDistance(0.0);
                }
            }
            tabs.get(page - 1).addTrackList(td);
        }
    }


}
