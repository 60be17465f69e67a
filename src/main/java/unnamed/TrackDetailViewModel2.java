/*
 * Loads one track's details and lap records on a background thread, then fills bindable fields for
 * the detail screen on the main thread: best lap, distance, weather, ranked users and a lap list
 * grouped by month. requestData starts the flow and hands off to setData, which also fetches up to
 * eight ranked users. The track outline is drawn by setPolyline only after both initMap and
 * setData have run, with the two ready flags acting as a shared gate so that whichever runs second
 * does the drawing. Navigation and reload are exposed as binding commands.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.DateInfo;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.TrackLineInfo;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.map2.MapGroundOverlayOptions;
import com.lanrania.base.widgets.map2.MapPolygonOptions;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapGroundOverlay;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 圈速详情
 */
public class TrackDetailViewModel2 extends BaseViewModel<AppRepository> {

    /**
     * Filled on the io thread in requestData; setData and the navigation commands do nothing while
     * it is null.
     */
    public ObservableField<TrackDetailsDb> track = new ObservableField<>();
    /**
     * Formatted fastest lap among records with at least one lap; empty string when no such record
     * has a non-zero time.
     */
    public ObservableField<String> minLapTime = new ObservableField<>();
    /**
     * Distance from the device location to the track, or the track's stored distance when no
     * location is known.
     */
    public ObservableField<String> distance = new ObservableField<>();
    //自定义赛道
    public ObservableField<Boolean> customTrack = new ObservableField<>(false);

    public ObservableField<String> date = new ObservableField<>();

    public ObservableField<String> temperature = new ObservableField<>();
    public ObservableField<Integer> weatherIcon = new ObservableField<>();

    /**
     * Set true only when a 200 weather response carries a main block, and false on any other code;
     * a failed request leaves it unchanged.
     */
    public ObservableField<Boolean> hasWeather = new ObservableField<>(false);
    public SingleLiveEvent backCommand = new SingleLiveEvent();
    /**
     * Posts true when no both-sides outline is available and false once an outline has been drawn.
     */
    public SingleLiveEvent noPathState = new SingleLiveEvent();
    public SingleLiveEvent reloadCommand = new SingleLiveEvent();

    /**
     * Assigned from the BothSidesLoader callback inside requestData; setPolyline reports no path
     * while it is null.
     */
    public BothSidesEntity bothSidesEntity;

    public MyMap map;
    public MapLine startLine;
    public MapLine endLine;
    //数据和map是否初始化好
    public boolean mapReady = false;
    /**
     * Raised at the start of setData, before the null check on the track.
     */
    public boolean dataReady = false;
    public MapGroundOverlayOptions overlayOptions;
    public MapGroundOverlay overlay;

    /**
     * Holds one ProfileUserViewModel per ranked user, in the order the response lists them.
     */
    public ObservableList userItems = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.profile_item_user);

    public LapGroupAdapter adapter = new LapGroupAdapter();
    /**
     * Written on the io thread in requestData and read by setData after the emission, so it is in
     * place before grouping.
     */
    public List<GroupDetailsDb> groups;
    public TrackRepository2 repository;

    /**
     * trackRepository serves only the ranked-user request in setData; weather and location go
     * through model.
     */
    public TrackDetailViewModel2(Application application, AppRepository repository, TrackRepository2 trackRepository) {
        super(application, repository);
        this.repository = trackRepository;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Marks id-based custom tracks up front, then loads on Schedulers.io() and delivers to setData
     * on the main thread, where customTrack may be reset from the stored buildType.
     */
    public void requestData(long trackId) {
        Logger2.i("id:" + trackId);
        //自定义赛道
        if (Utils.isCustomTrack(trackId)) {
            customTrack.set(true);
        }
        this.addSubscribe(Observable
                .create(new ObservableOnSubscribe<Boolean>() {

                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                        TrackDetailsDb data = LocalDataRepository.getInstance(getApplication()).getTrack(trackId);
                        groups = LocalDataRepository.getInstance(getApplication()).getGroupByTrackId(trackId);

                        // A missing track emits nothing, so setData is never reached and the
                        // drawing gate stays closed.
                        if (data == null) {
                            return;
                        }
                        // Normalises a null user count to 0 before the track is exposed to
                        // bindings.
                        if (data.getUserNum() == null) {
                            data.setUserNum(0);
                        }
                        track.set(data);

                        // The callback only stores the entity; setPolyline reads whatever has been
                        // stored by the time it runs.
                        BothSidesLoader.getBothSide(getApplication(), data, entity -> {
                            bothSidesEntity = entity;
                        });

                        //起始线
                        TrackLineInfo line = Utils.getTrackLine(data);
                        // Start and finish lines are parsed only from non-empty strings, so either
                        // may stay null; judgeBoth dereferences startLine.
                        if (!TextUtils.isEmpty(line.sl)) {
                            startLine = DataUtils.getMapLine(line.sl);
                        }
                        if (!TextUtils.isEmpty(line.el)) {
                            endLine = DataUtils.getMapLine(line.el);
                        }

                        // Weather updates its own fields independently of the emission below; a
                        // non-numeric coordinate makes Float.parseFloat throw, and that exception
                        // ends in the logging error handler instead of setData.
                        getWeather(data.getLatitude(), data.getLongitude());

                        e.onNext(true);
                        Logger2.i("size:" + groups.size());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    setData(aBoolean);
                }, throwable -> Logger2.i("error:" + throwable)));
    }


    /**
     * Null or empty input keeps the current items; otherwise the list is rebuilt with each user's
     * icon and position index.
     */
    public void setUserList(List<UserEntity> userList) {
        if (userList == null || userList.isEmpty()) return;
        userItems.clear();
        for (int i = 0; i < userList.size(); i++) {
            userItems.add(new ProfileUserViewModel(this, userList.get(i).getUserIcon(), i));
        }
    }

    /**
     * Builds the expandable list: one GroupNode per month holding LapNode children flagged for
     * today and best lap, and writes the fastest lap into minLapTime as a side effect.
     */
    private List<BaseNode> getEntity(List<GroupDetailsDb> list) {
        List<BaseNode> GroupList = new ArrayList<>();
        List<BaseNode> temp = new ArrayList<>();
        DateInfo ago = FormatUtil.formatSecToDate(System.currentTimeMillis());
        String today = (ago.year + " " + ago.month + " " + ago.day);

        StringBuilder sb = new StringBuilder();
        //最快圈速
        double minTime = 0;
        // The first record with lapNum > 0 seeds minTime and each later counted record can only
        // lower it; e.g. counted times 65000 and 62000 give 62000, while records with lapNum 0 are
        // ignored.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).lapNum > 0) {
                if (minTime == 0) {
                    minTime = list.get(i).minLapTime;
                }
                minTime = Math.min(list.get(i).minLapTime, minTime);
            }
        }
        // Zero doubles as the no-counted-lap marker, so the label is cleared.
        if (minTime == 0) {
            minLapTime.set("");
        } else {
            minLapTime.set(FormatUtil.formatMilFormS(minTime));
        }

        DateInfo info = null;
        for (int i = 0; i < list.size(); i++) {
            //是否为最快圈速
            boolean isBest = false;
            //上一条记录的日期，用于结束上一个分组
            DateInfo lastInfo = info;
            info = FormatUtil.formatSecToDate(list.get(i).createTime);

            // If no counted lap has a time, no record is marked best.
            if (minTime != 0) {
                // Best is judged by minLapTime alone, so every record tied with the minimum is
                // flagged.
                if (list.get(i).minLapTime <= minTime) {
                    isBest = true;
                }
            }
            String monthDate = (info.year + " " + info.month);
            //内部用逗号隔开
            if (!sb.toString().contains(monthDate)) {
                sb.append(monthDate);
                sb.append(",");
                if (temp.size() > 0) {
                    GroupNode node = new GroupNode(temp, lastInfo, temp.size());
                    GroupList.add(node);
                }
                temp = new ArrayList<>();
            }

            // Builds the record's year month day key the same way as today's key, marking records
            // created today.
            if (today.equals(new StringBuilder(monthDate).append(" ").append(info.day).toString())) {
                temp.add(new LapNode(list.get(i), true, isBest));
            } else {
                temp.add(new LapNode(list.get(i), false, isBest));
            }
        }
        // sb is non-empty exactly when the list had a record, so the last open group is added with
        // the last record's date; an empty list yields no groups.
        if (!TextUtils.isEmpty(sb)) {
            GroupNode node = new GroupNode(temp, info, temp.size());
            GroupList.add(node);
        }

        // Only the first group starts expanded.
        if (GroupList.size() > 0) {
            ((GroupNode) GroupList.get(0)).setExpanded(true);
        }
        return GroupList;
    }

    /**
     * A position of exactly (0,0) counts as unknown and skips the request.
     */
    private void getWeather(String lat, String lng) {

        float latitude = Float.parseFloat(lat);
        float longitude = Float.parseFloat(lng);
        if (latitude == 0 && longitude == 0) {
            return;
        }
        model.getWeather(latitude, longitude)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new DisposableObserver<WeatherEntity>() {


                    @Override
                    public void onNext(WeatherEntity weatherEntity) {
                        Logger2.i("response:" + weatherEntity);
                        // Only code 200 counts as success; the icon comes from the first weather
                        // item and is set only for a positive resource id.
                        if (weatherEntity.getCod() == 200) {
                            if (weatherEntity.getWeather() != null && weatherEntity.getWeather().size() > 0) {
                                List<WeatherEntity.ItemEntity> list = weatherEntity.getWeather();
                                int id = Utils.getWeatherIcon(getApplication(), list.get(0).getIcon());
                                if (id > 0) {
                                    weatherIcon.set(id);
                                }

                            }

                            if (weatherEntity.getMain() != null) {
                                temperature.set(Utils.formatTemp(weatherEntity.getMain().getTemp()));
                                hasWeather.set(true);
                            }
                        } else {
                            hasWeather.set(false);
                        }
                    }

                    // Failures are swallowed, leaving the weather fields as they were.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * dataReady is raised first, so the drawing gate opens even if the track is missing.
     */
    private void setData(Boolean aBoolean) {
        dataReady = true;

        LatLng latLng = model.getLocation();
        TrackDetailsDb data = track.get();
        if (data == null) return;

        // buildType above 1 marks a custom track and overrides the id-based flag from requestData
        // in either direction.
        Integer buildType = data.buildType;
        if (buildType != null && buildType > 1) {
            customTrack.set(true);
        } else {
            customTrack.set(false);
        }
        // An unknown device location (0,0) falls back to the stored distance times 1000, matching
        // the metres SphericalUtil returns in the other branch; e.g. a stored 2.5 becomes 2500.
        if (latLng.latitude == 0 && latLng.longitude == 0) {
            distance.set(Utils.formatDis(data.distance.doubleValue() * 1000));
        } else {
            double latitude = Double.parseDouble(data.latitude);
            double longitude = Double.parseDouble(data.longitude);
            LatLng ad = new LatLng(latitude, longitude);
            double dis = SphericalUtil.computeDistanceBetween(latLng, ad);
            distance.set(Utils.formatDis(dis));
        }
        date.set(FormatUtil.getNewDate("MM/dd/yyyy"));

        // Draws now if initMap has already run; otherwise initMap draws later.
        setPolyline();
        adapter.setList(getEntity(groups));
        //不可以滑动
        adapter.getDraggableModule().setSwipeEnabled(false);

        // The response map is keyed by this same string id, so it is reused for the lookup.
        String trackId = String.valueOf(data.id);
        //获取排行用户(最多八个)
        repository.getTrackUserRankList(1, 8, trackId)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponse<Map<String, List<UserEntity>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked through addSubscribe like the load in requestData.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Map<String, List<UserEntity>>> response) {
                        // A null or non-ok response leaves the user list unchanged.
                        if (response != null && response.isOk()) {
                            Map<String, List<UserEntity>> map = response.getResult();
                            if (map != null) {
                                setUserList(map.get(trackId));
                            }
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

    /**
     * Called from both initMap and setData; the first caller returns here and the second one
     * draws.
     */
    private void setPolyline() {
        if (!mapReady || !dataReady) {
            return;
        }

        //有bothSides
        if (bothSidesEntity != null) {
            Logger2.i("bothSidesEntity:" + bothSidesEntity.getCenter());
            Logger2.i("bothSidesEntity:" + bothSidesEntity.getLatLngs().size());
            Logger2.i("bothSidesEntity:" + bothSidesEntity.getLatLngBounds().toString());
            // With an outline but no map yet, nothing is drawn and noPathState is not posted.
            if (map != null) {
                map.moveCamera(bothSidesEntity.getLatLngBounds(), DensityUtils.dp2px(40.0F));
                // center is an index into the point list: points before it form the outer ring and
                // the rest the hole; e.g. 100 points with center 60 give an outline of points 0 to
                // 59 and a hole of 60 to 99. A null or zero center draws a single polyline.
                int center = bothSidesEntity.getCenter() == null ? 0 : bothSidesEntity.getCenter();
                Logger2.i("center:" + center);
                int color = ResourcesUtil.getColor(getApplication(), R.color.track_path_color);
                if (center == 0) {
                    //没有中心点时画线
                    map.addPolyline(new MapPolylineOptions().addAll(bothSidesEntity.getLatLngs()).color(color));
                } else {
                    //以中心点分开外圈和内圈，画带洞的多边形
                    int length = bothSidesEntity.getLatLngs().size();
                    Logger2.i("length:" + length);
                    map.addPolygon(new MapPolygonOptions().addAll(bothSidesEntity.getLatLngs().subList(0, center)).
                            addHole(bothSidesEntity.getLatLngs().subList(center, length)).strokeColor(color).fillColor(color));
                }
                noPathState.setValue(false);
                return;
            }
        } else {
            noPathState.setValue(true);
        }
    }

    /**
     * Forces satellite view and raises the map half of the gate before trying to draw.
     */
    public void initMap(MyMap map) {
        this.map = map;
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);
        mapReady = true;

        setPolyline();
    }

    /**
     * Expects initMap and a parsed start line first, since map and startLine are dereferenced
     * directly; false does nothing.
     */
    public void judgeBoth(boolean canLook) {
        if (canLook) {
            map.setMapType(MyMap.MAP_TYPE_SATELLITE);
            map.moveCamera(startLine.startLatLng, 16.0F);
        }
    }

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only fires reloadCommand for the view to observe.
            reloadCommand.call();
        }
    });

    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until a track has been loaded.
            if (track.get() != null) {
                Router.getInstance().build("/tracks/TracksDetail").withLong("id", track.get().id).navigation();
            }
        }
    });

    public BindingCommand userListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the track's id and title with pageType 3; nothing happens before a track is
            // loaded.
            TrackDetailsDb data = track.get();
            if (data != null) {
                Router.getInstance().build("/profile/TraceUserList")
                        .withLong("id", data.id)
                        .withString("title", data.title)
                        .withInt("pageType", 3)
                        .navigation();
            }
        }
    });
}
