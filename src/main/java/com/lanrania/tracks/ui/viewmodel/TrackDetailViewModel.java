/*
 * Drives the track detail screen, merging a track's saved record with a server fetch and drawing
 * it on a map. requestData(id, distance, offline) is the entry point: it reads the local record
 * and, for tracks Utils.isCustomTrack rejects, also fetches the server detail, weather and
 * leaderboard. Drawing waits on two signals, initMap from the view and the local record loaded,
 * and loadMap acts only once both have arrived. The map, start and end lines, mask overlay,
 * roadbed and mapBounds are shared fields that the loaders fill and the map-mode commands read, so
 * the map-mode commands need those loaders to have run first.
 */
package com.lanrania.tracks.ui.viewmodel;

import android.app.Application;
import android.os.Parcel;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.TrackLineInfo;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.ShareUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.map2.MapGroundOverlayOptions;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapGroundOverlay;
import com.lanrania.base.widgets.map2.model.MapRoadbed;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.ResponseBody;

import unnamed.LocalDataRepository;
import unnamed.BindingAction;
import unnamed.BindingCommandState;
import unnamed.BindingConsumer;
import unnamed.BothSidesCallback;
import unnamed.BothSidesLoader;
import unnamed.DisplayUtils;
import unnamed.DownloadManager;
import com.google.maps.android.SphericalUtil;
import unnamed.Logger2;
import unnamed.MapBoundsHolder;
import unnamed.PageHolder;
import unnamed.PageItemViewModel;
import unnamed.ReplyCommand;
import unnamed.Router;
import unnamed.RxSchedulers;
import unnamed.SingleEmitter;
import unnamed.TrackItemViewModel5;
import unnamed.TrackRepository2;
import unnamed.AppContext;

/**
 * The many Rx chains here move work off the main thread and deliver results on it before they
 * touch observable fields. Those bound to addSubscribe are handed to the base class, and the rest
 * are plain subscriptions.
 */
public class TrackDetailViewModel extends BaseViewModel<TrackRepository2> {
    /**
     * addPage creates one page per title and pagerAdapter indexes this array by page position, so
     * the page list and this array must keep the same length.
     */
    public String[] pageTitles = {"Leaderboard (Beta)"};

    /**
     * onCreate sets this from the offline flag or the Bluetooth manager. requestData(id, distance,
     * offline) later overwrites it with the offline flag alone.
     */
    public ObservableBoolean canGo = new ObservableBoolean(false);
    public ObservableBoolean isOffline = new ObservableBoolean(false);
    /**
     * While this is true the satellite mask overlay and the roadbed stay hidden. Only
     * toggleRoadbedCommand flips it, and setMapSatellite reads it to decide whether the mask is
     * shown.
     */
    public ObservableBoolean isOverlayShown = new ObservableBoolean(false);
    /**
     * This mirrors the map type chosen by setMapNormal or setMapSatellite. toggleRoadbedCommand
     * does nothing unless it is true.
     */
    public ObservableBoolean isSatelliteMode = new ObservableBoolean(false);
    /**
     * This holds the track the screen shows. setTrackData replaces it, and the favorite command
     * mutates the held instance in place.
     */
    public ObservableField<TrackDetailsDb> trackDetails = new ObservableField<>();
    /**
     * onResume fills this with "mi" or "m" from Utils.isMile.
     */
    public ObservableField distanceUnit = new ObservableField();
    public ObservableField trackDate = new ObservableField();
    //温度
    public ObservableField temperature = new ObservableField();
    //天气Icon
    public ObservableField weatherIcon = new ObservableField();
    /**
     * setTrackData sets this to true only when buildType is greater than 1. A null buildType
     * counts as not advanced.
     */
    public ObservableField isAdvanced = new ObservableField(false);
    public ObservableField isCustomTrack = new ObservableField(false);
    public ObservableField isWeatherLoaded = new ObservableField(false);
    /**
     * This mirrors TrackDetailsDb.isFavorite == 1. A null flag reads as not favorite.
     */
    public ObservableField isFavorite = new ObservableField(false);
    /**
     * This stays true unless the activity's end time has passed, or a start time is present at
     * all.
     */
    public ObservableField isEventActive = new ObservableField(false);
    public ObservableField activityTitle = new ObservableField();
    public ObservableField activityImage = new ObservableField();
    //活动状态提示
    public ObservableField activityStatus = new ObservableField();
    /**
     * This holds a drawable resource id chosen alongside activityStatus in requestActivityData.
     */
    public ObservableField activityStatusBg = new ObservableField();

    public BindingCommandState refreshEvent = new BindingCommandState();
    //加载进度条事件
    public BindingCommandState loadingEvent = new BindingCommandState();
    //重新加载事件
    public BindingCommandState reloadEvent = new BindingCommandState();
    //有上传赛道数据事件
    public BindingCommandState uploadEvent = new BindingCommandState();
    //编辑赛道事件
    public BindingCommandState editEvent = new BindingCommandState();

    /**
     * requestData(id, distance, offline) sets this. The edit, export and custom-event commands,
     * openShowCommand and deleteTrack read it.
     */
    public long trackId;
    /**
     * This is the padding in pixels passed to every moveCamera on bounds. initMap sets it to 10dp,
     * and setMapBounds raises it with the view height it is given.
     */
    public int mapPadding;
    /**
     * setMapBounds multiplies the given view height by this scale before adding it to the padding.
     */
    public float boundsScale = 1.0f;
    /**
     * setMapSatellite adds this to the map lazily from maskOptions. After that it is only shown or
     * hidden, never re-created.
     */
    public MapGroundOverlay maskOverlay;
    public MapGroundOverlayOptions maskOptions;
    /**
     * These lines are parsed from the track's line strings. startLine.startLatLng both centres the
     * camera in judgeBoth and anchors the mask overlay.
     */
    public MapLine startLine, endLine;
    /**
     * This is set from the both-sides or single-circle bounds, pushed to MapBoundsHolder and
     * passed to the score page. It stays null until a route has been drawn.
     */
    public LatLngBounds mapBounds;
    public MyMap map;
    /**
     * isMapReady and isDetailLoaded are the two halves of the gate in loadMap. Each is set once
     * and never reset here.
     */
    public boolean isMapReady;
    public boolean isDetailLoaded;
    /**
     * While this is true, a local-record emission skips the map and line update (see
     * requestData(id, distance, offline)).
     */
    public boolean isPaused;
    public MapRoadbed roadbed;
    /**
     * When this is non-empty, scoreCommand passes it as "path". Otherwise scoreCommand opens the
     * score page with isRerunLap instead.
     */
    public String localPath;

    //完成事件
    public BindingCommandState dismissEvent = new BindingCommandState();

    //选手列表
    public ObservableList<TrackItemViewModel5> userItems = new ObservableArrayList<>();
    public ItemBinding<TrackItemViewModel5> userItemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_user2);
    public ObservableList<PageItemViewModel> pageItems = new ObservableArrayList<>();
    public ItemBinding<PageItemViewModel> emptyItemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_viewpager_empty);

    public final PageHolder pageState = new PageHolder();

    /**
     * The title comes straight from pageTitles by position, so a page beyond its length would
     * throw ArrayIndexOutOfBoundsException.
     */
    public final BindingViewPagerAdapter.PageTitles<PageItemViewModel> pagerAdapter = new BindingViewPagerAdapter.PageTitles<PageItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, final PageItemViewModel item) {
            return pageTitles[position];
        }
    };

    public ReplyCommand itemClickCommand = new ReplyCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {
        }
    });
    /**
     * This opens the activity page with the same fixed track and activity ids that requestData(id,
     * distance, offline) checks before loading activity data.
     */
    public ReplyCommand openActivityCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().build("/tracks/ActivityDetail")
                    .withLong("id", 396)
                    .withLong("activityId", 831)
                    .withBoolean("isJoined", false)
                    .withBoolean("canJoin", true)
                    .navigation();
        }
    });
    /**
     * This command requires a login. It flips the held track's flag at once, then asks the server
     * to apply the change. On success it persists the track and updates isFavorite; on a failed
     * response or an error it restores the previous flag. For example, with a flag of 1 it sets 0
     * and sends isUnfavorite = true, and if the call fails it puts 1 back.
     */
    public ReplyCommand favoriteCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            if (!Utils.isLogin()) {
                Utils.goLogin();
                return;
            }
            TrackDetailsDb detailsDb = trackDetails.get();
            if (detailsDb != null) {
                Logger2.i("detailsDb not null");
                boolean isUnfavorite = false;
                // A null flag takes the else branch, so pressing the button on a track with no
                // flag favorites it.
                if (detailsDb.isFavorite != null && detailsDb.isFavorite == 1) {
                    detailsDb.setFavorite(0);
                    isUnfavorite = true;
                } else {
                    // updateTime is stamped only when favoriting. setTrackData carries it over on
                    // later reloads.
                    detailsDb.updateTime = System.currentTimeMillis();
                    detailsDb.setFavorite(1);
                }
                boolean finalIsUnfavorite = isUnfavorite;
                model.setFavoriteTrack(trackDetails.get().id, finalIsUnfavorite)
                        .compose(RxSchedulers.schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoading();
                            }
                        })
                        .subscribe(new DisposableObserver<BaseResponse<String>>() {
                            @Override
                            public void onNext(BaseResponse<String> response) {
                                dismissLoading();
                                if (response.isOk()) {
                                    // The flag is rewritten because the track object may have
                                    // changed in between. The observable field changes only after
                                    // the server confirms, so the button keeps its old look until
                                    // then.
                                    if (finalIsUnfavorite) {
                                        detailsDb.setFavorite(0);
                                    } else {
                                        detailsDb.setFavorite(1);
                                    }
                                    isFavorite.set(!finalIsUnfavorite);
                                    // The save runs on the io thread, and its result is not
                                    // observed.
                                    model.saveTrack(detailsDb)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe();
                                } else {
                                    // A failed response puts back the value the track held before
                                    // the tap.
                                    detailsDb.setFavorite(finalIsUnfavorite ? 1 : 0);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoading();
                                detailsDb.setFavorite(finalIsUnfavorite ? 1 : 0);
                                Logger2.i("e:" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            } else {
                Logger2.i("detailsDb nll");
            }
        }
    });
    //关闭
    public ReplyCommand finishCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //展示
    public ReplyCommand openShowCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().build("/tracks/Show")
                    .withLong("id", trackId)
                    .navigation();
        }
    });

    public ReplyCommand refreshCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the event is fired here, and whatever observes reloadEvent performs the reload.
            reloadEvent.call();
        }
    });

    public ReplyCommand editCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Editing is offered only for ids that Utils.isCustomTrack accepts. Other ids do
            // nothing.
            if (Utils.isCustomTrack(trackId)) {
                Router.getInstance().build("/tracks/CustomDetail")
                        .withBoolean("isEdit", true)
                        .withLong("id", trackId)
                        .navigation();
            }
        }
    });

    public ReplyCommand customEventCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // This lets the view react to an edit request through editEvent. Non-custom tracks are
            // ignored.
            if (Utils.isCustomTrack(trackId)) {
                editEvent.call();
            }
        }
    });

    public ReplyCommand exportCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Export is limited to custom tracks. exportFile re-reads the track by id rather than
            // using the one on screen.
            if (Utils.isCustomTrack(trackId)) {
                exportFile(trackId);
            }
        }
    });

    public ReplyCommand toggleMapTypeCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // The command does nothing until initMap has supplied a map. It switches to whichever
            // type is not current.
            if (map != null) {
                if (map.getMapType() == MyMap.MAP_TYPE_SATELLITE) {
                    setMapNormal();
                } else {
                    setMapSatellite();
                }
            }
        }
    });
    public ReplyCommand toggleRoadbedCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Roadbed toggling works only in satellite mode. Each press flips isOverlayShown and
            // hides or shows the mask and roadbed together.
            if (isSatelliteMode.get()) {
                Logger2.i("isShow.get():" + isOverlayShown.get());
                if (isOverlayShown.get()) {
                    // The flag must be cleared before setMapSatellite runs, because that method
                    // reads it. Left true, the mask would stay hidden.
                    isOverlayShown.set(false);
                    setMapSatellite();
                    if (roadbed != null) {
                        roadbed.show();
                    }
                } else {
                    isOverlayShown.set(true);
                    if (maskOverlay != null) {
                        maskOverlay.setVisible(false);
                    }
                    if (roadbed != null) {
                        roadbed.hide();
                    }
                }
            }
        }
    });
    public ReplyCommand dismissCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            dismissEvent.call();
        }
    });

    public ReplyCommand traceUsersCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            TrackDetailsDb detailsDb = trackDetails.get();
            if (detailsDb != null) {
                Router.getInstance().build("/profile/TraceUserList")
                        .withLong("id", detailsDb.id)
                        .withString("title", detailsDb.title)
                        .withInt("pageType", 3)
                        .navigation();
            }
        }
    });

    //创建星链事件命令
    public ReplyCommand runLapCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            TrackDetailsDb detailsDb = trackDetails.get();
            // The run-lap page opens only when a track is loaded and the Bluetooth manager reports
            // a connection. Otherwise the tap does nothing.
            if (detailsDb != null && MyBluetoothManger.getInstance().connected) {
                Router.getInstance().build("/star/RunLap")
                        .withParcelable("track", detailsDb)
                        .navigation();
            }
        }
    });
    //成绩事件命令
    public ReplyCommand scoreCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            TrackDetailsDb detailsDb = trackDetails.get();
            if (detailsDb != null) {
                // With a local file path the score page receives it. Without one it gets
                // isRerunLap = true. In both cases the current mapBounds, which may still be null,
                // goes along.
                if (!TextUtils.isEmpty(localPath)) {
                    Router.getInstance().build("/score/Local")
                            .withParcelable("track", detailsDb)
                            .withString("path", localPath)
                            .withParcelable("mapBounds", mapBounds)
                            .navigation();
                } else {
                    Router.getInstance().build("/score/Local")
                            .withParcelable("track", detailsDb)
                            .withBoolean("isRerunLap", true)
                            .withParcelable("mapBounds", mapBounds)
                            .navigation();
                }
                // This screen closes once the score page has been requested.
                finish();
            }
        }
    });
    //上传赛道事件命令
    public ReplyCommand uploadCommand = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            TrackDetailsDb detailsDb = trackDetails.get();
            // A track with no traceType fires uploadEvent for the view. Any other case, including
            // no loaded track, goes to the event form.
            if (detailsDb != null && detailsDb.traceType == null) {
                uploadEvent.call();
            } else {
                gotoUploadActivity();
            }
        }
    });

    public TrackDetailViewModel(@NonNull Application application, TrackRepository2 repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // isOffline starts false, so unless it was set earlier the Bluetooth manager decides canGo
        // here.
        if (isOffline.get()) {
            canGo.set(true);
        } else {
            canGo.set(MyBluetoothManger.getInstance().isCanGo());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag stops local-record updates from redrawing the map while the screen is in the
        // background.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // The unit is re-read on every resume, so a change made on another screen appears on
        // return.
        if (Utils.isMile()) {
            distanceUnit.set("mi");
        } else {
            distanceUnit.set("m");
        }
    }

    /**
     * 添加分页
     */
    public void addPage() {
        // The list is cleared first so repeated calls do not duplicate pages. Each page gets this
        // view model and a null second argument.
        pageItems.clear();
        for (int i = 0; i < pageTitles.length; i++) {
            PageItemViewModel item = new PageItemViewModel(this, null);
            pageItems.add(item);
        }
    }

    /**
     * Null coordinates mark the weather as unavailable. Non-numeric strings make Float.parseFloat
     * throw NumberFormatException to the caller.
     */
    private void getWeather(String latitude, String longitude) {
        if (latitude == null || longitude == null) {
            isWeatherLoaded.set(false);
            return;
        }
        float lat = Float.parseFloat(latitude);
        float lng = Float.parseFloat(longitude);
        // The point (0, 0) is treated as no location. It returns without changing isWeatherLoaded.
        if (lat == 0 && lng == 0) {
            return;
        }
        model.getWeather(lat, lng)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new DisposableObserver<WeatherEntity>() {
                    @Override
                    public void onNext(WeatherEntity response) {
                        Logger2.i("response:" + response);
                        // Only a cod of 200 counts as success. The icon is set only when
                        // Utils.getWeatherIcon returns a positive resource id, and the loaded flag
                        // is set only when a main block with a temperature exists. Errors are
                        // dropped, so the previous weather state stays.
                        if (response.getCod() == 200) {
                            if (response.getWeather() != null && response.getWeather().size() > 0) {
                                int icon = Utils.getWeatherIcon(getApplication(), response.getWeather().get(0).getIcon());
                                if (icon > 0) {
                                    weatherIcon.set(icon);
                                }
                            }
                            if (response.getMain() != null) {
                                temperature.set(Utils.formatTemp(response.getMain().getTemp()));
                                isWeatherLoaded.set(true);
                            }
                        } else {
                            isWeatherLoaded.set(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setTrackData(TrackDetailsDb entity) {
        TrackDetailsDb detailsDb = trackDetails.get();
        // A reload keeps the favorite flag and updateTime from the track already shown, so a
        // freshly fetched entity without them does not reset the favorite state. Nothing is copied
        // while the current flag is null. The button shows the flag the track then carries.
        if (detailsDb != null && detailsDb.isFavorite != null) {
            entity.isFavorite = detailsDb.isFavorite;
            entity.updateTime = detailsDb.updateTime;
        }
        isFavorite.set(entity.isFavorite != null && entity.isFavorite == 1);
        // setTrackData mutates the entity it is given (favorite, address, title) before storing
        // it, so callers see those changes on their own reference.
        if (entity.buildType != null && entity.buildType > 1) {
            isAdvanced.set(true);
        } else {
            isAdvanced.set(false);
        }
        if (Utils.isCustomTrack(entity.id)) {
            // For custom tracks an empty address falls back to the email. The title is rewritten
            // through Utils.getTrackTitle on each call.
            if (TextUtils.isEmpty(entity.address) && !TextUtils.isEmpty(entity.email)) {
                entity.address = entity.email;
            }
            entity.title = Utils.getTrackTitle(entity.title);
            Logger2.i("entity.title:" + entity.title);
        }
        trackDetails.set(entity);
        // trackDate is refreshed from FormatUtil.getNewDate with the MM/dd/yyyy pattern every time
        // a track is set.
        trackDate.set(FormatUtil.getNewDate("MM/dd/yyyy"));
    }

    /**
     * This runs from both initMap and the local-record callback, so whichever finishes second
     * triggers it. Only custom tracks are handled here, by switching to satellite, centring on the
     * start line and hiding the loading bar. Server tracks draw through the both-sides path in
     * requestData(id, distance).
     */
    private void loadMap() {
        Logger2.i("isMapLoad:" + isMapReady + "," + isDetailLoaded);
        if (isMapReady && isDetailLoaded) {
            if (Utils.isCustomTrack(trackId)) {
                judgeBoth(true);
                loadingEvent.setValue(false);
            }
        }
    }

    /**
     * The map must arrive before anything can be drawn. The current mapBounds, possibly still
     * null, is published, and loadMap then runs in case the detail already loaded.
     */
    public void initMap(MyMap map) {
        this.map = map;
        isMapReady = true;
        mapPadding = DisplayUtils.dp2px(10);
        MapBoundsHolder.getInstance().setMapBounds(mapBounds);
        loadMap();
    }

    /**
     * Callers must already hold a non-null map, because moveCamera is called on it without a
     * check. Zoom 16 centres on the start of the start line, and nothing moves when no start line
     * was parsed.
     */
    public void judgeBoth(boolean isBoth) {
        Logger2.i("flag:" + isBoth);
        if (isBoth) {
            setMapSatellite();
        }
        if (startLine != null) {
            map.moveCamera(startLine.startLatLng, 16);
        }
    }

    /**
     * Padding is 20dp plus the given height times boundsScale. For example, a height of 300 with
     * scale 1.0 and a 3x display gives 60 + 300 = 360 px. The padding updates even without a map,
     * so later camera moves use it. Bounds collapsed to a single point are skipped.
     */
    public void setMapBounds(int height) {
        mapPadding = (int) (DisplayUtils.dp2px(20) + height * boundsScale);
        if (map != null && mapBounds != null) {
            if (mapBounds.southwest.latitude == mapBounds.northeast.latitude &&
                    mapBounds.southwest.longitude == mapBounds.northeast.longitude) {
                return;
            }
            map.moveCamera(mapBounds, mapPadding);
        }
    }

    /**
     * This dereferences map without a check, so callers must ensure it exists. The mask overlay is
     * hidden because it only belongs with satellite mode.
     */
    public void setMapNormal() {
        isSatelliteMode.set(false);
        map.setMapType(MyMap.MAP_TYPE_NORMAL);
        if (maskOverlay != null) {
            maskOverlay.setVisible(false);
        }
    }

    /**
     * The satellite flag is set even when there is no map yet, but the map type and overlay change
     * only once a map exists.
     */
    public void setMapSatellite() {
        isSatelliteMode.set(true);
        if (map != null) {
            Logger2.i("isShow.get():" + isOverlayShown.get());
            map.setMapType(MyMap.MAP_TYPE_SATELLITE);
            if (isOverlayShown.get()) {
                if (maskOverlay != null) {
                    maskOverlay.setVisible(false);
                }
            } else {
                // The mask options are built once, at 0.3f around the start point and z-index 10.
                // If no start point exists yet, they stay null and a later call tries again.
                if (maskOptions == null) {
                    if (startLine != null && startLine.startLatLng != null) {
                        maskOptions = MapUtils.createMaskGroundOverlayOptions(startLine.startLatLng, 0.3f)
                                .zIndex(10);
                    } else {
                        Logger2.w("setMapSatellite: startLine or startLatLng is null, skip overlay creation");
                    }
                }
                // The overlay is added to the map only once. Later calls just toggle its
                // visibility.
                if (maskOverlay == null && maskOptions != null) {
                    maskOverlay = map.addGroundOverlay(maskOptions);
                }
                if (maskOverlay != null) {
                    maskOverlay.setVisible(true);
                }
            }
        }
    }

    /**
     * This fetches the server detail and the top-eight leaderboard in parallel. The detail result
     * is decrypted, saved locally, shown, and used to build the lines and the both-sides route. A
     * distance of 0 means the caller had none, so it is computed from the track's coordinates to
     * model.getLocation() in metres.
     */
    public void requestData(long id, double distance) {
        model.getTraceDetail(id)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // A failed response, a null entity or an entity with no id ends processing
                        // quietly, so the loading bar stays as it was.
                        if (response.isOk()) {
                            final TrackDetailsDb entity = Utils.decryptAPI(response.getResult(), TrackDetailsDb.class);
                            Logger2.i("distance:" + distance);
                            if (entity != null && entity.id != null) {
                                if (distance == 0) {
                                    if (entity.latitude != null && entity.longitude != null) {
                                        entity.setDistance(SphericalUtil.computeDistanceBetween(new LatLng(Double.parseDouble(entity.latitude), Double.parseDouble(entity.longitude)), new LatLng(model.getLocation().latitude, model.getLocation().longitude)));
                                    } else {
                                        entity.setDistance(0.0);
                                    }
                                } else {
                                    entity.setDistance(distance);
                                }
                                getWeather(entity.getLatitude(), entity.getLongitude());
                                //处理startLineArrJson的json字符串，获取不同版本的互卖信息，拉取赛道信息并修改对应的版本信息
                                if (!TextUtils.isEmpty(entity.startLineArrJson)) {
                                    Gson gson = new Gson();
                                    List<TrackLineInfo> lineArrList = gson.fromJson(entity.startLineArrJson, new TypeToken<List<TrackLineInfo>>() {
                                    }.getType());
                                    String margeTrackId = model.getMargeTrackId();
                                    for (final TrackLineInfo lineInfo : lineArrList) {
                                        if (lineInfo.tid != null && !Utils.contains(margeTrackId, lineInfo.tid)) {
                                            addSubscribe(model.getTrackById(lineInfo.tid)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(detailsDb -> {
                                                        // The related local track is tied to this one,
                                                        // flagged with isDelete = 1 and stamped with the
                                                        // line version before it is saved.
                                                        detailsDb.relationId = entity.id;
                                                        detailsDb.isDelete = 1;
                                                        detailsDb.startLineVersion = lineInfo.v;
                                                        model.saveTrack(detailsDb)
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe();
                                                        model.addMargeTrackId(margeTrackId + "@" + lineInfo.tid + ",");
                                                    }));
                                            //拉取本地版本为对应版本的和卖主赛道互卖数据
                                            Observable.create(new ObservableOnSubscribe<Object>() {
                                                @Override
                                                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                                    // This runs on the io thread. The related track's
                                                    // group records are re-pointed to this track's id,
                                                    // title and line version, and each is added through
                                                    // LocalDataRepository.
                                                    List<GroupDetailsDb> list = model.getGroupDetailsByTrack(lineInfo.tid);
                                                    for (GroupDetailsDb groupDetailsDb : list) {
                                                        groupDetailsDb.trackId = entity.id;
                                                        groupDetailsDb.trackTitle = entity.title;
                                                        groupDetailsDb.startLineVersion = lineInfo.v;
                                                        LocalDataRepository.getInstance(getApplication()).addGroup(groupDetailsDb).subscribe();
                                                    }
                                                }
                                            }).subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe();
                                        }
                                    }
                                }
                                //保存赛道信息
                                entity.trackId = entity.id;
                                if (entity.isDelete == null) {
                                    entity.isDelete = 0;
                                }
                                model.saveTrack(entity)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe();
                                // userNum defaults to 0 only after the save was requested, so it
                                // mainly guards the UI binding.
                                if (entity.userNum == null) {
                                    entity.userNum = 0;
                                }
                                setTrackData(entity);

                                // The start line takes its width from the line info. The end line
                                // is parsed only when a string exists, and otherwise keeps its
                                // earlier value.
                                TrackLineInfo lineInfo = Utils.getTrackLine(entity);
                                if (!TextUtils.isEmpty(lineInfo.sl)) {
                                    startLine = DataUtils.getMapLine(lineInfo.sl);
                                    if (startLine != null) {
                                        startLine.setWidth(lineInfo.getStartWidth());
                                    }
                                }
                                if (!TextUtils.isEmpty(lineInfo.el)) {
                                    endLine = DataUtils.getMapLine(lineInfo.el);
                                }

                                // The loading bar is hidden before the route file is read, so the
                                // map can fill in afterwards.
                                loadingEvent.setValue(false);
                                Observable.create(new ObservableOnSubscribe<BothSidesEntity>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<BothSidesEntity> emitter) throws Exception {
                                        // BothSidesLoader reports through a callback, and only
                                        // non-null results are forwarded to the main thread.
                                        BothSidesLoader.getBothSide(getApplication(), entity, new BothSidesCallback() {
                                            @Override
                                            public void onCall(BothSidesEntity bothSidesEntity) {
                                                if (bothSidesEntity != null) {
                                                    emitter.onNext(bothSidesEntity);
                                                }
                                            }
                                        });
                                    }
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<BothSidesEntity>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(BothSidesEntity bothSidesEntity) {
                                                //设置路线图显示
                                                setPolyline(bothSidesEntity, entity.getRouterType());
                                                // setPolyline has just updated mapBounds, so the
                                                // holder receives the drawn route's bounds.
                                                MapBoundsHolder.getInstance().setMapBounds(mapBounds);
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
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
                });

        // The leaderboard asks for page 1 with 8 entries, and the result map is keyed by the same
        // id string used in the request.
        String traceId = String.valueOf(id);
        model.getTrackUserRankList(1, 8, traceId)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponse<Map<String, List<UserEntity>>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<Map<String, List<UserEntity>>> response) {
                        if (response != null) {
                            if (response.isOk()) {
                                Map<String, List<UserEntity>> result = response.getResult();

                                if (result != null) {
                                    setUserList(result.get(traceId));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This records the id and offline flag, then reads the local record. Custom tracks rely on
     * that record alone, while other tracks also go through the server request.
     */
    public void requestData(long id, double distance, boolean offline) {
        trackId = id;
        isOffline.set(offline);
        canGo.set(offline);
        //单条赛道信息
        addSubscribe(model.getTrackById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TrackDetailsDb>() {
                    @Override
                    public void accept(TrackDetailsDb trackDetailsDb) {
                        // For a custom track already on screen, the fresh record is applied even
                        // while paused, so edits made elsewhere show on return.
                        if (trackDetailsDb != null && Utils.isCustomTrack(id) && trackDetails.get() != null) {
                            setTrackData(trackDetailsDb);
                        }
                        // Outside a pause, custom tracks rebuild their lines and weather from the
                        // local record. Every track then marks the detail loaded and re-applies
                        // the data.
                        if (trackDetailsDb != null && !isPaused) {
                            Logger2.i("trackDetailsDb:" + trackDetailsDb.isFavorite);
                            if (Utils.isCustomTrack(id)) {
                                if (!TextUtils.isEmpty(trackDetailsDb.getStartLine())) {
                                    startLine = DataUtils.getMapLine(trackDetailsDb.getStartLine());
                                    if (startLine != null) {
                                        startLine.setWidth(trackDetailsDb.getStartWidth());
                                    }
                                }
                                if (!TextUtils.isEmpty(trackDetailsDb.endLine)) {
                                    endLine = DataUtils.getMapLine(trackDetailsDb.endLine);
                                }
                                Logger2.i("trackDetailsDb:" + trackDetailsDb.getLatitude() + "," + trackDetailsDb.getLongitude());
                                getWeather(trackDetailsDb.getLatitude(), trackDetailsDb.getLongitude());
                            }
                            isDetailLoaded = true;
                            loadMap();
                            // The address passes through Utils.getTrackTitle before setTrackData,
                            // and custom tracks may be set twice in one emission.
                            trackDetailsDb.address = Utils.getTrackTitle(trackDetailsDb.address);
                            setTrackData(trackDetailsDb);
                        } else {
                            Logger2.i("trackDetailsDb:空");
                        }
                    }
                }));

        Logger2.i("id:" + id);
        if (Utils.isCustomTrack(id)) {
            isCustomTrack.set(true);
        } else {
            requestData(id, distance);
        }
        // Only this fixed track id loads activity data, and always for the same fixed activity id
        // used by openActivityCommand.
        if (id == 396) {
            requestActivityData(831);
        }
    }

    /**
     * The status is computed only when a positive start time exists, and it compares against
     * System.currentTimeMillis, so the times must be epoch milliseconds. For example, with start
     * 1000, end 2000 and now 1500, it shows in progress and active. With now 2500 it first picks
     * in progress, then ends as ended and inactive.
     */
    public void requestActivityData(long activityId) {
        model.getActivityDetail(activityId)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new DisposableObserver<BaseResponse<ActivityListEntity.ItemEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ActivityListEntity.ItemEntity> response) {
                        if (response.isOk()) {
                            ActivityListEntity.ItemEntity data = response.getResult();
                            activityTitle.set(data.getTitle());
                            activityImage.set(data.getImage());
                            boolean isActive = true;
                            // Without a start time the status text is left untouched and isActive
                            // stays true.
                            if (data.getStartTime() != null && data.getStartTime() > 0) {
                                long currentTime = System.currentTimeMillis();
                                final Application context = getApplication();
                                if (currentTime > data.getStartTime()) {
                                    activityStatus.set(ResourcesUtil.getString(context, R.string.tracks_in_progress));
                                    activityStatusBg.set(R.drawable.tracks_shape_bg_event_in_progress);
                                } else {
                                    activityStatus.set(ResourcesUtil.getString(context, R.string.tracks_not_started));
                                    activityStatusBg.set(R.drawable.tracks_shape_bg_event_no_start);
                                }
                                if (data.getEndTime() != null && data.getEndTime() > 0 && currentTime > data.getEndTime()) {
                                    activityStatus.set(ResourcesUtil.getString(context, R.string.tracks_end));
                                    activityStatusBg.set(R.drawable.tracks_shape_bg_event_end);
                                    isActive = false;
                                }
                            }
                            isEventActive.set(isActive);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only dismisses the loading indicator. The previous activity
                        // fields remain.
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 单圈赛道
     */
    public void getSingleCircle(String url) {
        // The file name is guessed from the URL, and the file is cached in the track directory. A
        // cached file is reused without downloading. Either way the single-circle route is parsed,
        // drawn, its bounds published, and the file path stored on the current track as
        // bouthSidesPath.
        Logger2.i("getSingleCircle");
        String fileName = URLUtil.guessFileName(url, null, null);
        final String saveDir = FileUtils.getTrackDir(AppContext.getContext());
        final File file = new File(saveDir, fileName);
        Logger2.i("getSingleCircle file:" + file.getPath());
        if (!file.exists()) {
            DownloadManager.getInstance().load(url, new SingleEmitter(FileUtils.getTrackDir(AppContext.getContext()), fileName) {
                @Override
                public void onSuccess(ResponseBody response) {
                    // This runs after the download finished writing to the same track-directory
                    // path, so it parses the newly saved file.
                    BothSidesEntity entity = DataUtils.getSingleCircleDetail(file.getPath(), 0, 0);
                    setPolyline2(entity);
                    MapBoundsHolder.getInstance().setMapBounds(mapBounds);
                    final TrackDetailsDb entity2 = trackDetails.get();
                    if (entity2 != null) {
                        entity2.bouthSidesPath = file.getPath();
                        model.saveTrack(entity2)
                                .compose(RxSchedulers.schedulersTransformer2())
                                .subscribe();
                    }
                }

                @Override
                public void progress(long bytesRead, long contentLength) {

                }

                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            // On the cached path the track is saved before drawing. On the download path it is
            // saved only after drawing.
            final TrackDetailsDb entity2 = trackDetails.get();
            if (entity2 != null) {
                entity2.bouthSidesPath = file.getPath();
                model.saveTrack(entity2).compose(RxSchedulers.schedulersTransformer2()).subscribe();
            }
            BothSidesEntity entity = DataUtils.getSingleCircleDetail(file.getPath(), 0, 0);
            setPolyline2(entity);
            MapBoundsHolder.getInstance().setMapBounds(mapBounds);

        }
    }

    /**
     * Nothing happens without a map, including no change to mapBounds. A missing route or route
     * bounds falls back to judgeBoth, which turns on satellite mode and centres on the start line.
     */
    private void setPolyline(BothSidesEntity entity, int routerType) {
        if (map != null) {
            if (entity == null || entity.getLatLngBounds() == null) {
                judgeBoth(true);
                return;
            }
            // A new roadbed is created on each call, and toggleRoadbedCommand afterwards controls
            // only the latest one.
            roadbed = new MapRoadbed();
            MapUtils.setBothSides(map, getApplication(), entity, roadbed, routerType);
            // The bounds are recorded before the camera move so that later publishing and the
            // score page see the drawn route.
            mapBounds = entity.getLatLngBounds();
            map.moveCamera(entity.getLatLngBounds(), mapPadding);
        }
    }

    /**
     * This draws a single path in normal map mode and hides the mask. It is skipped without a map,
     * a route or route bounds, and then mapBounds keeps its old value.
     */
    private void setPolyline2(BothSidesEntity entity) {
        if (map != null && entity != null && entity.getLatLngBounds() != null) {
            mapBounds = entity.getLatLngBounds();
            map.moveCamera(entity.getLatLngBounds(), mapPadding);
            setMapNormal();
            if (maskOverlay != null) {
                maskOverlay.setVisible(false);
            }
            int colorRes = ResourcesUtil.getColor(getApplication(), R.color.track_path_color);
            map.addPolyline(new MapPolylineOptions().addAll(entity.getLatLngs()).color(colorRes));
        }

    }

    /**
     * getTrackByIdV2 supplies the record, and DataUtils.exportDTrackFile turns it into a string
     * off the main thread, which is then shared as text. A null record produces no export.
     */
    public void exportFile(long id) {
        //单条赛道信息
        addSubscribe(model.getTrackByIdV2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TrackDetailsDb>() {
                    @Override
                    public void accept(TrackDetailsDb detailsDb) {
                        if (detailsDb != null) {
                            addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                    emitter.onNext(DataUtils.exportDTrackFile(getApplication(), detailsDb));
                                }
                            }).compose(RxSchedulers.schedulersTransformer())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            ShareUtils.allShareText(getApplication(), s);
                                        }
                                    }));

                        }
                    }
                }));
    }

    /**
     * A null or empty result returns early, so the previous leaderboard stays instead of being
     * cleared. Each item gets its index in the list as its position.
     */
    public void setUserList(List<UserEntity> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        userItems.clear();
        for (int i = 0; i < result.size(); i++) {
            TrackItemViewModel5 itemViewModel5 = new TrackItemViewModel5(TrackDetailViewModel.this, result.get(i).getUserIcon(), i);
            userItems.add(itemViewModel5);
        }
    }

    /**
     * 跳转至上传赛道页面
     */
    public void gotoUploadActivity() {
        // The event form reads a track's distance in kilometres, as the track picker hands it;
        // this page keeps it in metres, so the form gets a copy in kilometres.
        if (trackDetails.get() == null) {
            Router.getInstance().build("/tracks/CreateActivity")
                    .navigation();
            return;
        }
        // The Parcel round trip builds an independent copy, so converting its distance leaves the
        // track on screen in metres. For example, 5000 m goes to the form as 5 km. The parcel is
        // recycled once read.
        Parcel parcel = Parcel.obtain();
        trackDetails.get().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TrackDetailsDb track = TrackDetailsDb.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        track.setDistance(track.getDistance() / 1000);
        Router.getInstance().build("/tracks/CreateActivity")
                .withParcelable("trackEntity", track)
                .navigation();
    }

    /**
     * 删除赛道
     */
    public void deleteTrack() {
        // Only the local record is deleted. The screen closes when the deletion completes, and on
        // an error it stays open.
        Logger2.i("id:" + trackId);
        addSubscribe(model.deleteTrackByTrackId(trackId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    finish();
                }));
    }
}
