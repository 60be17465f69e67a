/*
 * Backs an event detail screen. It loads an event and its participant avatars from the repository,
 * loads the linked track from both a local lookup and a remote encrypted endpoint, and fetches
 * weather for the track's coordinates, publishing everything through observable fields for data
 * binding. requestActivityData and requestTrackData start the loads, and setActivityData and
 * setTrackData are where their results land. initUi can pre-fill the screen from a list entry
 * before any reply arrives, and hasMoreUsers, which it sets, decides whether the participant list
 * is fetched. BindingCommands turn taps into navigation, one-shot events or the join and delete
 * calls.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.data.entity.ActivityJoinInfoEntity;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.res.http.ResponseThrowable;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.json.JSONException;

public class ActivityDetailViewModel extends BaseViewModel<TrackRepository2> {

    /**
     * Set once in onCreate from the Bluetooth manager; nothing in this class refreshes it
     * afterwards.
     */
    public ObservableBoolean canGo = new ObservableBoolean(false);
    /**
     * True only between the event's start and end time, computed from the device clock in initUi
     * and setActivityData.
     */
    public ObservableBoolean inProgress = new ObservableBoolean(false);
    /**
     * Most recent track record. setTrackData reads the previous value to carry its favourite state
     * forward, and runLapCommand needs it to be non-null.
     */
    public ObservableField<TrackDetailsDb> trackDetails = new ObservableField<>();
    public ObservableField title = new ObservableField();
    public ObservableField imageUrl = new ObservableField();
    public ObservableField dateText = new ObservableField();
    public ObservableField description = new ObservableField();
    /**
     * Defaults to 0 and is set to 0 again whenever the server sends no user count.
     */
    public ObservableField userCount = new ObservableField(0);

    /**
     * When true, the participant request asks for every user (offsize -1) and also recomputes
     * joined; when false, it asks for 8.
     */
    public ObservableField showAllUsers = new ObservableField(false);
    public ObservableField started = new ObservableField(false);
    public ObservableField isOwner = new ObservableField(false);
    public ObservableBoolean isSpecialEvent = new ObservableBoolean(true);

    public ObservableField distance = new ObservableField();

    /**
     * Starts true and changes only after a successful join, or through the participant scan when
     * showAllUsers is set.
     */
    public ObservableField joined = new ObservableField(true);

    public ObservableField temperature = new ObservableField();
    public ObservableField weatherIcon = new ObservableField();
    public ObservableField statusText = new ObservableField();
    public ObservableField statusBackground = new ObservableField();
    /**
     * Turned on only once a temperature has arrived, and off when the weather reply code is not
     * 200.
     */
    public ObservableField weatherVisible = new ObservableField(false);
    public SingleLiveEvent reloadEvent = new SingleLiveEvent();
    public SingleLiveEvent inviteEvent = new SingleLiveEvent();
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    /**
     * Avatar rows. initUi appends to this list, while the participant request clears and refills
     * it; each item carries its position.
     */
    public ObservableList<TrackItemViewModel5> userItems = new ObservableArrayList<>();
    public ItemBinding<TrackItemViewModel5> itemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_user2);
    public BindingCommand participantsCommand;
    public SingleLiveEvent shareEvent = new SingleLiveEvent();
    public BindingCommand shareCommand;
    public long trackId;
    public float zoomLevel = 1.0f;
    public BindingCommand trackDetailCommand;
    public long activityId;
    public BindingCommand showTrackCommand;
    /**
     * Page titles for tabAdapter, indexed by page position; it holds one entry.
     */
    public String[] titles = {"Leaderboard (Beta)"};
    /**
     * Defaults to true, and initUi sets it from the list entry's user count. When false,
     * requestActivityData skips the participant request.
     */
    public boolean hasMoreUsers = true;
    /**
     * Latest event stored by setActivityData. runLapCommand reads it without a null check, so it
     * must be set before that command runs; joinCommand checks it first.
     */
    public ActivityListEntity.ItemEntity activityItem;
    /**
     * Both strings go through Float.parseFloat, so they must be numeric. The pair (0, 0) is
     * treated as no position, and no request is made.
     */
    private void getWeather(final String latitude, String longitude) {
        float lat = Float.parseFloat(latitude);
        float lon = Float.parseFloat(longitude);
        if (lat == 0 && lon == 0) {
            return;
        }
        model.getWeather(lat, lon)
                .compose(RxSchedulers.<WeatherEntity>schedulersTransformer())
                .subscribe(new DisposableObserver<WeatherEntity>() {
                    @Override
                    public void onNext(WeatherEntity response) {
                        Logger2.i("response:" + response);
                        // Cod 200 is the success code; any other code hides the weather block.
                        if (response.getCod() == 200) {
                            if (response.getWeather() != null && response.getWeather().size() > 0) {
                                WeatherEntity.ItemEntity item = response.getWeather().get(0);
                                // Only a positive resource id replaces the current icon.
                                int icon = Utils.getWeatherIcon(getApplication(), item.getIcon());
                                if (icon > 0)
                                    weatherIcon.set(icon);
                            }
                            if (response.getMain() != null) {
                                temperature.set(Utils.formatTemp(response.getMain().getTemp()));
                                weatherVisible.set(true);
                            }
                        } else {
                            weatherVisible.set(false);
                        }
                    }

                    // Failures are ignored, so the weather fields keep whatever they last showed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public ActivityDetailViewModel(Application application, TrackRepository2 model) {
        super(application, model);

        // Each title is taken from titles by page position, so the pager must not have more pages
        // than titles has entries.
        tabAdapter = new BindingViewPagerAdapter.PageTitles<PageItemViewModel>() {
            @Override
            public CharSequence getPageTitle(int position, PageItemViewModel item) {
                return titles[position];
            }
        };
    }

    /**
     * Both track loads in requestTrackData end here, and their order of arrival is not fixed. When
     * the record already shown has a non-null favourite flag, that flag and its update time
     * replace the incoming record's, so the second load keeps the favourite state. For custom
     * tracks, an empty address falls back to the email, and the title goes through getTrackTitle.
     */
    private void setTrackData(TrackDetailsDb trackDetailsDb) {
        TrackDetailsDb last = trackDetails.get();
        if (last != null) {
            if (last.isFavorite != null) {
                trackDetailsDb.isFavorite = last.isFavorite;
                trackDetailsDb.updateTime = last.updateTime;
            }
        }
        if (Utils.isCustomTrack(trackDetailsDb.buildType)) {
            if (TextUtils.isEmpty(trackDetailsDb.address) && !TextUtils.isEmpty(trackDetailsDb.email)) {
                trackDetailsDb.address = trackDetailsDb.email;
            }
            trackDetailsDb.title = Utils.getTrackTitle(trackDetailsDb.title);
            Logger2.i("entity.title:" + trackDetailsDb.title);
        }
        // trackDetailCommand later reads this value back and casts it to Double.
        distance.set(trackDetailsDb.getDistance());
        trackDetails.set(trackDetailsDb);
    }

    public BindingCommand<Integer> pageChangeCommand;

    {
        pageChangeCommand = new BindingCommand<>(new ValueCallback<Integer>() {
            @Override
            public void call(Integer item) {
            }
        });
    }

    public final BindingViewPagerAdapter.PageTitles tabAdapter;
    public final PageHolder pageState = new PageHolder();

    /**
     * Sends the id as a decimal string. On an OK reply, it posts an ActivityItemWrapper for this
     * id (flag true) on the RxBus so listening screens can react, then closes the screen. Errors
     * are only logged, and non-OK replies are ignored, so the screen stays open.
     */
    public void deleteActivityInfo() {

        model.deleteActivityInfo(activityId + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResult) {
                        if (baseResult != null && baseResult.isOk()) {
                            RxBus.getDefault().post(new ActivityItemWrapper(activityId, true, null));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.i("onError:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public View rootView;

    /**
     * Pre-fills the screen from an event-list entry. Unlike setActivityData, it leaves isOwner,
     * isSpecialEvent and started alone. getUserList must be non-null, because its size is read
     * directly.
     */
    public void initUi(ActivityListEntity.ItemEntity itemEntity) {
        title.set(itemEntity.getTitle());
        imageUrl.set(itemEntity.getImage());
        dateText.set(FormatUtil.formatActivityDate(itemEntity.getStartTime(), itemEntity.getEndTime()));
        description.set(itemEntity.getDescrption());
        userCount.set(itemEntity.getUserNum() == null ? 0 : itemEntity.getUserNum());
        if (!TextUtils.isEmpty(itemEntity.getDescrption())) {
            description.set(itemEntity.getDescrption());
        }

        // Status is computed only when a positive start time is present; otherwise the status
        // fields keep their previous values. The start check chooses in progress or not started,
        // and the end check can then override it. Example: start 1000, end 2000, now 2500 gives in
        // progress first, then ended with inProgress false; now 1500 stays in progress.
        if (itemEntity.getStartTime() != null && itemEntity.getStartTime() > 0) {
            long current = System.currentTimeMillis();
            if (current > itemEntity.getStartTime()) {
                statusText.set(ResourcesUtil.getString(getApplication(), R.string.tracks_in_progress));
                statusBackground.set(R.drawable.tracks_shape_bg_stutas_in_progress2);
                inProgress.set(true);
            } else {
                statusText.set(ResourcesUtil.getString(getApplication(), R.string.tracks_not_started));
                statusBackground.set(R.drawable.tracks_shape_bg_stutas_no_start2);
                inProgress.set(false);
            }
            if (itemEntity.getEndTime() != null && itemEntity.getEndTime() > 0 && current > itemEntity.getEndTime()) {
                statusText.set(ResourcesUtil.getString(getApplication(), R.string.tracks_end));
                statusBackground.set(R.drawable.tracks_shape_bg_stutas_end2);
                inProgress.set(false);
            }
        }
        List<ActivityListEntity.UserItemEntity> userList = itemEntity.getUserList();
        // With 5 or more users, requestActivityData also fetches the participant list. For
        // example, 5 users sets true, while 3 sets false and the entry's own avatars are kept.
        hasMoreUsers = userList.size() >= 5;
        for (int i = 0; i < userList.size(); i++) {
            ActivityListEntity.UserItemEntity userItemEntity = userList.get(i);
            userItems.add(new TrackItemViewModel5(this, userItemEntity.getUserIcon(), i));
        }
    }

    public BindingCommand mapCommand;
    public BindingCommand joinCommand;
    public BindingCommand backCommand;
    public BindingCommand refreshCommand;
    public BindingCommand runLapCommand;

    /**
     * Shows loading before the request. dismissLoading runs on every result and on every error.
     */
    public void joinActivity(String key) {
        showLoading();
        model.joinActivity(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResponse<ActivityJoinInfoEntity>>() {
                    @Override
                    public void onComplete() {
                        Logger2.i("onComplete");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger2.i("onError:");
                        dismissLoading();
                        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                            if (throwable.getMessage().contains("token")) {
                                //需要登录
                                Utils.goLogin();
                            } else if (throwable.getMessage().contains("邀请码不正确")) {
                                Toast.makeText(getApplication(), ResourcesUtil.getString(getApplication(), R.string.tracks_enter_valid), Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(getApplication(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<ActivityJoinInfoEntity> response) {
                        Logger2.i("onResult:" + response.isOk());
                        dismissLoading();
                        if (response.isOk()) {
                            ToastUtils.showShort(R.string.tracks_join_success);
                            joined.set(true);
                        }

                    }
                });
    }

    {

        backCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                finish();
            }
        });

        // Only fires closeEvent; no data is reloaded in this class.
        refreshCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                closeEvent.call();
            }
        });

        trackDetailCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                // The cast needs distance to hold a Double or null, as stored by setTrackData.
                Router.getInstance().build("/tracks/TracksDetail").withLong("id", trackId)
                        .withDouble("distance", (Double) distance.get())
                        .navigation();
            }
        });

        showTrackCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                Router.getInstance().build("/tracks/Show").withLong("id", trackId).navigation();
            }
        });

        shareCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                shareEvent.call();
            }
        });

        participantsCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                // Opens the participant list for this activityId, passing pageType 4 and the
                // localized participants title.
                Router.getInstance().build("/profile/TraceUserList")
                        .withLong("id", activityId)
                        .withString("title", ResourcesUtil.getString(getApplication(), R.string.tracks_participants))
                        .withInt("pageType", 4)
                        .navigation();
            }
        });

        runLapCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                TrackDetailsDb trackDetailsDb = trackDetails.get();
                // Partner data is serialized to JSON: the partner list when it is non-empty, else
                // the single partner, else null.
                String eventPartner = null;
                if (activityItem.getEvenPartners() != null && !activityItem.getEvenPartners().isEmpty()) {
                    eventPartner = new Gson().toJson(activityItem.getEvenPartners());
                } else if (activityItem.getEvenPartner() != null)
                    eventPartner = new Gson().toJson(activityItem.getEvenPartner());

                // Navigation happens only when track details have loaded and the Bluetooth manager
                // reports a connection; otherwise the tap does nothing.
                if (trackDetailsDb != null && MyBluetoothManger.getInstance().connected) {
                    Router.getInstance().build("/star/RunLap")
                            .withParcelable("track", trackDetailsDb)
                            .withLong("activityId", activityId)
                            .withString("eventPartner", eventPartner)
                            .navigation();

                }
            }
        });

        mapCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                // Only fires inviteEvent; the observing view decides what follows.
                inviteEvent.call();
            }
        });

        joinCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                // Users who are not logged in are sent to login first. The join proceeds only once
                // an activity has loaded, using its invitation code.
                if (!Utils.isLogin()) {
                    Utils.goLogin();
                    return;
                }
                if (activityItem != null)
                    joinActivity(activityItem.getInvitationCode());
            }
        });

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read once here, so later connection changes are not reflected in canGo by this class.
        canGo.set(MyBluetoothManger.getInstance().isCanGo());
    }

    /**
     * Defaults to false and must be set true before setActivityData runs for the owner check to
     * happen.
     */
    public boolean checkOwner = false;

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Starts the event detail request and, if hasMoreUsers is true at call time, a parallel
     * participant request. Loading is shown once. The detail reply dismisses it only when no
     * participant request was made; otherwise the participant reply or its error dismisses it.
     */
    public void requestActivityData(long activityId) {
        showLoading();
        this.activityId = activityId;
        model.getActivityDetail(activityId)
                .compose(RxSchedulers.<BaseResponse<ActivityListEntity.ItemEntity>>schedulersTransformer())
                .subscribe(new DisposableObserver<BaseResponse<ActivityListEntity.ItemEntity>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoading();
                        // Unwraps ResponseThrowable, then RuntimeException, to reach a
                        // JSONException. A message containing Value null is taken to mean the
                        // event was removed, which shows a notice and closes the screen. Any other
                        // error only hides loading.
                        if (throwable instanceof ResponseThrowable) {
                            Throwable te = throwable.getCause();
                            if (te instanceof RuntimeException) {
                                te = te.getCause();
                                if (te instanceof JSONException) {
                                    if (te.getMessage() != null && te.getMessage().contains("Value null")) {
                                        ToastUtils.showLong(R.string.event_removed);
                                        finish();
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<ActivityListEntity.ItemEntity> baseResult) {
                        if (!hasMoreUsers) {
                            dismissLoading();
                        }

                        // A non-OK reply leaves every field unchanged.
                        if (baseResult.isOk()) {
                            ActivityListEntity.ItemEntity entity = baseResult.getResult();
                            setActivityData(entity);
                        }
                    }
                });
        Logger2.i("needLoadUser:" + hasMoreUsers);
        if (hasMoreUsers) {
            Map<String, Object> map = new HashMap<>();
            map.put("activityId", activityId);
            map.put("page", 1);
            // Sends -1 to request all users when showAllUsers is set, otherwise 8.
            map.put("offsize", (Boolean) showAllUsers.get() ? -1 : 8);
            model.getActivityUserList(map).compose(RxSchedulers.<BaseResponse<BaseListEntity<UserEntity>>>schedulersTransformer())
                    .subscribe(new DisposableObserver<BaseResponse<BaseListEntity<UserEntity>>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            Logger2.i("throwable:" + throwable.getMessage());
                            dismissLoading();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(BaseResponse<BaseListEntity<UserEntity>> baseResult) {
                            dismissLoading();
                            // Code 0 is the success check for this reply. The new list replaces
                            // the avatars that initUi added.
                            if (baseResult.getCode() == 0) {
                                userItems.clear();
                                List<UserEntity> userEntities = baseResult.getResult().getItems();
                                // At most 8 avatars are shown whatever offsize was. For example,
                                // 12 returned users give 8 items indexed 0 to 7.
                                for (int i = 0; i < Math.min(userEntities.size(), 8); i++) {
                                    UserEntity entity = userEntities.get(i);
                                    Logger2.i("entity:" + entity.getIcon());
                                    userItems.add(new TrackItemViewModel5(ActivityDetailViewModel.this, entity.getUserIcon(), i));
                                }
                                // With the full list loaded, joined becomes true only if the
                                // logged-in user's id appears among all returned users, not just
                                // the 8 shown. A logged-out user gets false.
                                if ((Boolean) showAllUsers.get()) {
                                    boolean you = false;
                                    if (Utils.isLogin()) {
                                        for (UserEntity entity : userEntities) {
                                            if (Utils.getUserId() == entity.getUserId()) {
                                                you = true;
                                                break;
                                            }
                                        }
                                    }
                                    joined.set(you);
                                }
                            }

                        }
                    });
        }

    }

    /**
     * Loads the track twice: through the repository's getTrackById and from the remote encrypted
     * trace detail. Both results pass through setTrackData, so the later one wins except for the
     * favourite state. A non-zero distance argument is used as is, while zero means it is computed
     * from the current location.
     */
    public void requestTrackData(long trackId, double distance) {
        this.trackId = trackId;
        addSubscribe(model.getTrackById(trackId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TrackDetailsDb>() {
                    @Override
                    public void accept(TrackDetailsDb trackDetailsDb) {
                        if (trackDetailsDb != null) {
                            Logger2.i("trackDetailsDb:" + trackDetailsDb.isFavorite);
                            // This local record triggers a weather fetch only for custom tracks;
                            // the remote path fetches weather whenever coordinates are present.
                            if (Utils.isCustomTrack(trackId)) {

                                Logger2.i("trackDetailsDb:" + trackDetailsDb.getLatitude() + "," + trackDetailsDb.getLongitude());
                                getWeather(trackDetailsDb.getLatitude(), trackDetailsDb.getLongitude());
                            }
                            trackDetailsDb.address = Utils.getTrackTitle(trackDetailsDb.address);
                            ActivityDetailViewModel.this.setTrackData(trackDetailsDb);

                        } else {
                            Logger2.i("trackDetailsDb:空");
                        }

                    }
                }));

        // The reply body is an encrypted string decrypted into a TrackDetailsDb. A null result or
        // a non-OK reply changes nothing.
        addSubscribe((Disposable) model.getTraceDetail(trackId).compose(RxSchedulers.<BaseResponse<String>>schedulersTransformer())
                .subscribeWith(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isOk()) {
                            TrackDetailsDb db = Utils.decryptAPI(response.getResult(), TrackDetailsDb.class);
                            Logger2.i("distance:" + distance);
                            if (db != null) {
                                if (distance != 0) {
                                    db.setDistance(distance);
                                } else {
                                    if (db.latitude != null && db.longitude != null) {
                                        // The coordinates are stored as strings and parsed here.
                                        // SphericalUtil returns the great-circle distance in
                                        // metres between the track and model.getLocation().
                                        db.setDistance(SphericalUtil.computeDistanceBetween(
                                                new LatLng(Double.parseDouble(db.latitude), Double.parseDouble(db.longitude)),
                                                new LatLng(model.getLocation().latitude, model.getLocation().longitude)));
                                    }
                                }

                                if (db.getLatitude() != null && db.getLongitude() != null) {
                                    getWeather(db.getLatitude(), db.getLongitude());
                                }
                                // A missing participant count becomes 0 before the record is
                                // shown.
                                if (db.userNum == null) {
                                    db.userNum = 0;
                                }
                                setTrackData(db);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.i("e:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Stores the item even when it is null, in which case no field changes. The owner flag is set
     * only when checkOwner is set, a user is logged in and their id equals the creator id. isOwner
     * and started are only ever raised here, never cleared.
     */
    public void setActivityData(ActivityListEntity.ItemEntity itemEntity) {
        this.activityItem = itemEntity;
        if (itemEntity != null) {
            if (checkOwner && Utils.isLogin() && Utils.getUserId() == itemEntity.getCreateUserId()) {
                isOwner.set(true);
            }
            title.set(itemEntity.getTitle());
            imageUrl.set(itemEntity.getImage());
            dateText.set(FormatUtil.formatActivityDate(itemEntity.getStartTime(), itemEntity.getEndTime()));
            description.set(itemEntity.getDescrption());
            userCount.set(itemEntity.getUserNum() == null ? 0 : itemEntity.getUserNum());
            if (!TextUtils.isEmpty(itemEntity.getDescrption())) {
                description.set(itemEntity.getDescrption());
            }
            // Special only when eventType is present and equals 2.
            isSpecialEvent.set(itemEntity.getEventType() != null && itemEntity.getEventType() == 2);

            if (itemEntity.getStartTime() != null && itemEntity.getStartTime() > 0) {
                long current = System.currentTimeMillis();
                if (current > itemEntity.getStartTime()) {
                    statusText.set(ResourcesUtil.getString(getApplication(), R.string.tracks_in_progress));
                    statusBackground.set(R.drawable.tracks_shape_bg_stutas_in_progress2);
                    inProgress.set(true);
                    // Unlike inProgress, started stays true even when the end check below marks
                    // the event as ended.
                    started.set(true);
                } else {
                    statusText.set(ResourcesUtil.getString(getApplication(), R.string.tracks_not_started));
                    statusBackground.set(R.drawable.tracks_shape_bg_stutas_no_start2);
                    inProgress.set(false);
                }
                if (itemEntity.getEndTime() != null && itemEntity.getEndTime() > 0 && current > itemEntity.getEndTime()) {
                    statusText.set(ResourcesUtil.getString(getApplication(), R.string.tracks_end));
                    statusBackground.set(R.drawable.tracks_shape_bg_stutas_end2);
                    inProgress.set(false);
                }
            }
        }

    }


}
