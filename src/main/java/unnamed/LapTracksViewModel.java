/*
 * Backs a map screen of nearby race tracks plus panels for a Bluetooth device, recording, weather
 * and OBD, exposed as observable fields, one-shot events and binding commands. Camera idles call
 * requestNearbyTrace; its decrypted reply, filtered by trackMode, is drawn by setDistanceData into
 * at most 30 reused markers, and a marker click runs loadTracks, which fills trackItems and then
 * calls requestUserList. The first location fix goes through setLocation and starts weather
 * polling. map, bubbleView and markerIcon must be set before any marker code runs, since every
 * marker is styled through that one shared bubble view.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.priralin.commonlib.ble.DragyBleManager;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.dragy.DragyDevice;
import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.data.entity.AddressEntity;
import com.lanrania.base.data.entity.NearbyTraceListEntity;
import com.lanrania.base.data.entity.TrackListEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.TimerHelper;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.BubbleView;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.star.BR;
import com.lanrania.star.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Must be constructed on a thread that has a Looper, because animationHandler is created during
 * field initialisation with the no-argument Handler constructor.
 */
public class LapTracksViewModel extends BaseViewModel<DragyModel> {
    /**
     * selectedMarker is the clicked track marker, styled as selected; locationMarker is the
     * current-position dot, kept out of the track slots and drawn at zIndex 10, below the track
     * markers at 11.
     */
    public com.lanrania.base.widgets.map2.model.MapMarker
            selectedMarker, locationMarker;
    /**
     * One view reused as the icon for every track marker; it is restyled through bubbleView right
     * before each setIcon call, so markers must be styled one at a time.
     */
    public RelativeLayout markerIcon;
    /**
     * Pool of 30 marker slots reused across replies: slots are moved and retagged instead of
     * recreated, and a selected group's marker is kept in slot 0. trackModeCommand removes every
     * marker and sets this to null, so the next draw allocates a fresh pool.
     */
    public com.lanrania.base.widgets.map2.model.MapMarker[] trackMarkers;

    public MyMap map;
/**
 * Index into trackItems read by startRunCommand and goToRun; nothing in this class changes it, so
 * it must already point at an existing row before those run.
 */
public int selectedIndex;
    public int selectedMarkerIndex;
    public BubbleView bubbleView;
    /**
     * connectAnimating starts true. connectAnimation, run 10,000 ms after refreshAnimation, sets
     * it false, and the toggle commands flip it; each change is also posted on
     * connectCommands.connectAnimationLive.
     */
    public ObservableBoolean connectAnimating = new ObservableBoolean(true),
            weatherLoaded = new ObservableBoolean(false);


    /**
     * connectStatus is a numeric state. It starts at 1, becomes 2 when trail use is switched on,
     * and takes the values received on RxBus after the Dragy Lite page is opened. It must equal 5
     * for startRunCommand to open a run.
     */
    public ObservableField<Integer> connectTitle = new ObservableField<>(R.string.star_connect),
            connectHint = new ObservableField<>(R.string.star_connect_to_dragy),
            emptyText = new ObservableField<>(R.string.empty),
            connectStatus = new ObservableField<>(1);
    public ObservableField<Boolean> dragyConnected = new ObservableField<>(false), dragyDisconnected = new ObservableField<>(false);
    public ObservableField<String> lastAddress = new ObservableField<>("");
    public ObservableField<Boolean> recordingActive = new ObservableField<>(false);

    public ObservableBoolean trackListVisible = new ObservableBoolean(true);
    public ObservableField<Boolean> trailUseActive = new ObservableField<>(false);
    public ObservableField<Boolean> trailUse = new ObservableField<>(false);
    public ObservableField<Integer> storagePercent = new ObservableField<>(0);
    public ObservableField<String> temperatureText = new ObservableField<>();
    public ObservableField<String> sampleRateText = new ObservableField<>("10Hz");
    public ObservableField<String> recordTimeText = new ObservableField<>("00:00:00");
    public ObservableField<String> memoryText = new ObservableField<>("--.--mb / --.--mb");
    public ObservableField<Integer> weatherIconRes = new ObservableField<>();
    public ObservableField<String> speedText = new ObservableField<>("--");
    public ObservableField<String> speedUnitText = new ObservableField<>();
    /**
     * Kept as a string: "1" selects the karting list of nearbyTraces and any other value selects
     * the others list. It is read with Integer.parseInt, so it must stay numeric.
     */
    public ObservableField<String> trackMode = new ObservableField<>("0");
    public SingleLiveEvent<String> trackModeLive = new SingleLiveEvent<>();
    public ObservableField<Boolean> obdConnectedFlag = new ObservableField<>(false),
            obdAvailable = new ObservableField<>(false),
            obdAvailableFlag = new ObservableField<>(false);
    public ObservableField<ObdViewModel2> obdDeviceHolder = new ObservableField<>();
    /**
     * trackCountValue receives the number of tracks loaded for a group. trackCountLive carries
     * connectStatus when the count is tapped. connectStatusLive carries each status received after
     * the Dragy Lite page is opened, or -1 when trail use is switched on.
     */
    public SingleLiveEvent<Integer> trackCountLive = new SingleLiveEvent<>(), trackListLive = new SingleLiveEvent<>(), trackCountValue = new SingleLiveEvent<>(), connectStatusLive = new SingleLiveEvent<>();
    public final LatLng defaultLocation = new LatLng(-33.8523341, 151.2106085);

    public SingleLiveEvent closeLive = new SingleLiveEvent<>();
    /**
     * currentLocation is the latest device fix and stays null until the first one.
     * lastQueryLocation is the camera centre from the last onCameraIdle, and it is also the centre
     * that setDistanceData measures from.
     */
    public LatLng currentLocation, lastQueryLocation;
    public BindingCommand openDragyLiteCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            closeLive.call();
            Router.getInstance().build("/lite/DragyLite")
                    .withParcelable("location", currentLocation)
                    .withInt("connectStatus", connectStatus.get())
                    .navigation();
            // one-shot: takes the connect status reported back by the Dragy Lite page
            final Disposable[] dragySubscription = new Disposable[1];
            // The listener goes into the shared subscription field, which toObdConnectPage also
            // writes. Both listen for every Integer on the same RxBus, so while both are
            // registered, one posted Integer reaches both consumers.
            subscription = RxBus.getDefault().toObservable(Integer.class)
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer status) {
                            Logger2.i("status:" + status);
                            connectStatus.set(status);
                            connectStatusLive.setValue(status);
                            // Removing its own registration after the first value limits this
                            // listener to one status per visit. The holder array is needed because
                            // the Disposable is only known after subscribe returns.
                            DisposableManager.remove(dragySubscription[0]);
                        }
                    });
            dragySubscription[0] = subscription;
            DisposableManager.add(subscription);
        }
    });

    public FusedLocationProviderClient locationClient;





    /**
     * Zoom recorded after the camera first fits trackBounds; moveToLocationCommand reuses it and
     * falls back to 12 while it is null.
     */
    public Float mapZoom;

    public MapHelper mapHelper = new MapHelper();



    /**
     * True while a getWeather request is in flight; onNext and both terminal callbacks reset it.
     */
    public boolean weatherLoading = false;


    /**
     * -1 means not yet reported. updateStorage treats totalStorage minus startStorage as used, so
     * startStorage counts the unused amount. recordStatus 1 means recording, and any other
     * reported value means stopped.
     */
    public long startStorage = -1, totalStorage = -1, recordStatus = -1;
    /**
     * Last reading taken from WeatherEntity, kept so onResume can rebuild temperatureText without
     * a new request.
     */
    public double temperature;

    public SingleLiveEvent refreshLive = new SingleLiveEvent<>();








    /**
     * Builds one hard-coded group, id 603, holding a single track with a start line and
     * coordinates. 603 is the group that setDistanceData and setMoveData leave off the map unless
     * the signed-in account matches one fixed account.
     */
    public TrackListEntity addTestItem(){
        TrackListEntity traceList=new TrackListEntity();
        TrackDetailsDb itemEntity=new TrackDetailsDb();
        List<TrackDetailsDb> trackDetailsDbList=new ArrayList<>();

        itemEntity.startLine="-475410474,262760844,-475410924,262760772";
        itemEntity.title="Toronto Test Raceway";
       itemEntity.address="Scarborough, ON M1B 2W1,Canada";
       itemEntity.id=1208L;
        itemEntity.latitude="43.793474";
       itemEntity.longitude="-79.235079";
       itemEntity.country="Canada";
     itemEntity.province="Ontario";
       itemEntity.city="Toronto";

       itemEntity.groupId= 603L;
        trackDetailsDbList.add(itemEntity);

        traceList.setGroupId(603L);
        traceList.setGroupName("Toronto Test Raceway");
        traceList.setGroupLatitude("43.793474");
        traceList.setGroupLongitude("-79.235079");
        traceList.setTraceList(trackDetailsDbList);
        return traceList;
    }
    /**
     * The body runs only once, while weatherTimer is still null. It first shows cached weather
     * saved less than 15 minutes ago (15 * 60 * 1000 = 900,000 ms), then starts the 30 s
     * TimerHelper whose ticks call getWeather. The parameter is not read; getWeather uses the
     * currentLocation field.
     */
    private void requestData(LatLng currentLocation) {
        if (weatherTimer == null) {
            String weatherStr = model.getWeather();
            if (System.currentTimeMillis() - model.getWeatherTime() <= 15 * 60 * 1000 && !TextUtils.isEmpty(weatherStr)) {
                Logger2.i("mGroupDb.weatherInfo:" + weatherStr);
                // Parses the same WeatherEntity shape that getWeather stores through
                // model.saveWeather, so the cached path and the live path fill the same fields.
                WeatherEntity weatherEntity = new Gson().fromJson(weatherStr, WeatherEntity.class);
                weatherLoaded.set(true);
                temperature = weatherEntity.getMain().getTemp();
                temperatureText.set(Utils.formatTemp(temperature));
                if (weatherEntity.getWeather() != null && !weatherEntity.getWeather().isEmpty()) {
                    // Utils.getWeatherIcon gives a positive resource id only when it finds an
                    // icon; otherwise the previous icon stays.
                    int id = Utils.getWeatherIcon(getApplication(), weatherEntity.getWeather().get(0).getIcon());
                    if (id > 0) {
                        weatherIconRes.set(id);
                    }
                }
            }
            weatherTimer = new TimerHelper(30 * 1000, new TimerHelper.ObserverListener() {
                @Override
                public void onNext(Long aLong) {
                    getWeather();
                }
            });
            weatherTimer.startTime();
        }
    }
    public long selectedGroupId;
    /**
     * Comma-terminated list of listed group ids, rebuilt by setDistanceData; for example, groups 7
     * and 9 give "7,9,". In this class it is only logged.
     */
    public StringBuffer trackIdsBuffer;
    /**
     * Last decoded nearby-track reply. setDistanceData() and trackModeCommand redraw from it
     * without sending a new request.
     */
    public NearbyTraceListEntity nearbyTraces;
    /**
     * Camera bounds from the first non-empty reply. setDistanceData builds it only while it is
     * null, so later replies and mode changes never refit the camera.
     */
    public LatLngBounds trackBounds;
/**
 * Shared by openDragyLiteCommand and toObdConnectPage; each overwrites it with its newest bus
 * listener.
 */
public Disposable subscription;
    private Disposable obdSubscription;
/**
 * weatherTimer, at 30 s, drives getWeather until the first reply with cod 200.
 * weatherRefreshTimer, at 15 minutes, takes over after that and is the timer closed in onCleared.
 */
public TimerHelper weatherTimer,weatherRefreshTimer;
    /**
     * Wall-clock start of the current recording in ms, or 0 when unknown or stopped. It is also
     * cached per device name so that updateRecordState can restore it.
     */
    public long recordStartTime;

    /**
     * Places the given groups as markers around center and fits the camera on the first reply
     * only. trackIdsBuffer is rebuilt, and the selected group's marker is moved to slot 0 and left
     * as it is. The other groups fill the following slots in list order, each getting its distance
     * in metres from center; groups beyond slot 29 still get a distance but no marker.
     */
    private void setDistanceData(List<TrackListEntity> traceList,LatLng center){
        if (traceList!=null&&traceList.size()!=0){

            double minLat = center.latitude, minLng = center.longitude,maxLat = center.latitude, maxLng = center.longitude;

            trackIdsBuffer=new StringBuffer();
            // Starts with a comma so each id can be searched as ",id,", which keeps id 3 from
            // matching inside ",13,".
            StringBuffer sb=new StringBuffer(",");
            for (int i = 0; i <traceList.size(); i++) {
                TrackListEntity listEntity=traceList.get(i);
                // Group 603 is left out unless the account matches the one fixed account; the
                // empty branch is the skip.
                if (listEntity.getGroupId()==603&&!model.getUserAccount().equals("tester@mail.example")){

                }else{
                    trackIdsBuffer.append(listEntity.getGroupId()).append(",");
                }

            }

int index=0;
            if (trackMarkers==null){
                trackMarkers=new MapMarker[30];
            }else{
                if (selectedGroupId>0){
                    // keep the selected track's marker in the first slot
                    for (int i = 0; i <trackMarkers.length; i++) {
                       // Every slot is checked, even after a swap. The marker whose tag holds the
                       // selected id is swapped into slot 0, and index becomes 1 so the other
                       // groups are placed after it.
                       MapMarker marker=trackMarkers[i];
                       if (marker!=null) {
                           TrackListEntity tag = (TrackListEntity) marker.getTag();
                           // Holds only the selected group's id; every other listed group is placed
                           // again after it, and with no selection starting from slot 0.
                           if (tag.getGroupId() == selectedGroupId) {
                               sb.append(tag.getGroupId());
                               sb.append(",");
                               MapMarker marker2=trackMarkers[i];
                               trackMarkers[i]=trackMarkers[0];
                               trackMarkers[0]=marker2;
                               index=1;
                           }
                       }
                    }
                }
                Logger2.i("markerIndex:"+index);
                Logger2.i("trackIds:"+ trackIdsBuffer.toString());
                Logger2.i("markerIndex:"+ index);
            }
            int size=0;
                for (int j = 0; j < traceList.size(); j++) {
                    TrackListEntity listEntity=traceList.get(j);
                    // A hit means this is the selected group, already in slot 0. It keeps its
                    // position, tag and selected styling, and it is not counted in size or index.
                    int markerIndex=sb.indexOf(","+listEntity.getGroupId()+",");
                    if (markerIndex<0&&(listEntity.getGroupId()!=603||model.getUserAccount().equals("tester@mail.example")))  {
                    // Coordinates arrive as strings; a non-numeric value makes Double.parseDouble
                    // throw.
                    LatLng position=new LatLng( Double.parseDouble(listEntity.getGroupLatitude()), Double.parseDouble(listEntity.getGroupLongitude()));
                    double distance=SphericalUtil.computeDistanceBetween(position,center);
                    listEntity.setDistance((float) (distance));
                        // the first three tracks and their mirror points around the center span the camera bounds
                        if (size<3) {
                            // Mirroring each point through center keeps center in the middle of
                            // the bounds. For example, center (10, 20) and a track at (11, 18)
                            // give the mirror (9, 22), so the bounds grow to latitudes 9 to 11 and
                            // longitudes 18 to 22, centred on 10 and 20.
                            double mirrorLat = center.latitude - position.latitude + center.latitude;
                            double mirrorLng = center.longitude - position.longitude + center.longitude;
                            maxLat = Math.max(Math.max(position.latitude, mirrorLat), maxLat);
                            maxLng = Math.max(Math.max(position.longitude, mirrorLng), maxLng);
                            minLat = Math.min(Math.min(position.latitude, mirrorLat), minLat);
                            minLng = Math.min(Math.min(position.longitude, mirrorLng), minLng);
                        }
                    Logger2.i("DistanceData traceList.getGroupId():"+listEntity.getGroupId()+",markerIndex:"+index);
                        // Only slots 0 to 29 exist; later groups still get a distance but no
                        // marker.
                        if (index<trackMarkers.length&&index>=0) {
                            MapMarker marker = trackMarkers[index];
                            // A filled slot is reused by moving it and replacing its tag. An empty
                            // slot gets a new marker at zIndex 11, above the location dot,
                            // anchored at its bottom centre.
                            if (marker != null) {
                                marker.setPosition(position);
                                trackMarkers[index].setTag(listEntity);
                            } else {
                                marker = map.addMarker(new MapMarkerOptions().position(position).zIndex(11f).anchor(0.5f, 1f).tag(listEntity));
                                trackMarkers[index]=marker;
                            }
                            // Each placed marker is reset to the unselected style, which also
                            // redraws its bubble from the new tag.
                            setMarkerUnSelect(trackMarkers[index]);
                        }

                        size++;
                    index++;
                    }
                }
            Logger2.i("setDistanceData:minLat:"+maxLat+","+minLat+","+maxLng+","+minLng);
            // The camera move waits for the map's loaded callback, and the 40 dp padding keeps
            // edge markers inside the view.
            if (trackBounds==null) {
                LatLng southwest = new LatLng(minLat, minLng);
                LatLng northeast = new LatLng(maxLat, maxLng);
                trackBounds = new LatLngBounds(southwest, northeast);
                if (map != null) {
                    map.setOnMapLoadedCallback(new MyMap.OnMapLoadedCallback() {
                        @Override
                        public void onMapLoaded() {
                            if (map != null && trackBounds != null) {
                                map.moveCamera(trackBounds, DensityUtils.dp2px(40f));
                                // Keeps the zoom this fit produced so that moveToLocationCommand
                                // can return to the same scale.
                                mapZoom = map.getCameraPosition().zoom;
                            }
                        }
                    });
                }
            }
            }

    }
    /**
     * Places markers the same way as setDistanceData but leaves trackBounds alone and does not
     * rebuild trackIdsBuffer. The selected group is skipped by a direct id compare instead of the
     * comma lookup. Every other group, except 603 for other accounts, is repositioned in order
     * starting from slot 0, or slot 1 when a selected marker was moved to the front.
     */
    private void setMoveData(List<TrackListEntity> traceList,LatLng center){
        if (traceList!=null&&traceList.size()!=0){
            if (trackIdsBuffer==null){
                trackIdsBuffer=new StringBuffer();
            }

            int index=0;
            if (trackMarkers==null){
                trackMarkers=new MapMarker[30];
            }else{
                if (selectedGroupId>0){
                    // keep the selected track's marker in the first slot
                    for (int i = 0; i <trackMarkers.length; i++) {
                      MapMarker marker=trackMarkers[i];
                      if (marker!=null) {
                          TrackListEntity tag = (TrackListEntity) marker.getTag();
                          if (tag.getGroupId() == selectedGroupId) {
                              MapMarker marker2=trackMarkers[i];
                              trackMarkers[i]=trackMarkers[0];
                              trackMarkers[0]=marker2;
                              index=1;
                          }
                      }

                    }
                }
            }
                for (int j = 0; j < traceList.size(); j++) {
                    TrackListEntity listEntity=traceList.get(j);
                    if (listEntity.getGroupId()==603&&!model.getUserAccount().equals("tester@mail.example")){
                        continue;
                    }
                    if (listEntity.getGroupId()==selectedGroupId){
                        continue;
                    }
                    Logger2.i("traceList.getGroupId():"+listEntity.getGroupId()+",markerIndex:"+index);
                    LatLng marker1=new LatLng( Double.parseDouble(listEntity.getGroupLatitude()), Double.parseDouble(listEntity.getGroupLongitude()));
                    double distance=SphericalUtil.computeDistanceBetween(marker1,center);
                    listEntity.setDistance((float) (distance));
                        if (index<trackMarkers.length&&index>=0) {
                            MapMarker marker = trackMarkers[index];
                            if (marker != null) {
                                marker.setPosition(marker1);
                                trackMarkers[index].setTag(listEntity);
                            } else {
                                marker = map.addMarker(new MapMarkerOptions().position(marker1).zIndex(11f).anchor(0.5f, 1f).tag(listEntity));
                                trackMarkers[index]=marker;
                            }
                            setMarkerUnSelect(trackMarkers[index]);
                        }
                        index++;

                }
            }

    }
    /**
     * Creates the OBD child view model once, so obdDeviceHolder.get() is non-null for onResume and
     * openObdCommand unless something else clears it.
     */
    public LapTracksViewModel( Application application, DragyModel model) {
        super(application, model);
        obdDeviceHolder.set(new ObdViewModel2(application, model));

    }

    /**
     * Reads the saved track-mode string, or "0" when nothing was stored.
     */
    private String isKartMode() {
        return PreferenceStore.getInstance().getString("K_IS_TRACKS_KART","0");
    }

    private void setKartMode(String value) {
        PreferenceStore.getInstance().put("K_IS_TRACKS_KART", value);
    }



    /**
     * Refreshes OBD connection and availability and the speed unit. It also rebuilds
     * temperatureText from the last reading, so the label is filled before the weather reloads.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (obdDeviceHolder.get() != null) {
            obdDeviceHolder.get().onResume();
            obdConnectedFlag.set(obdDeviceHolder.get().isConnect());
        }
        obdAvailableFlag.set(model.getHaveObd());
        speedUnitText.set(Utils.getSpeedUnit());
        Logger2.i("temperature:" + temperature);
        temperatureText.set(Utils.formatTemp(temperature));
    }

    /**
     * Fetches nearby groups for location and stores the decrypted, Gson-parsed reply in
     * nearbyTraces before redrawing. The type argument is only logged. The redraw measures from
     * lastQueryLocation, which onCameraIdle sets right after this call, not from location. Errors
     * are logged and leave the previous markers in place.
     */
    public void requestNearbyTrace(int type,LatLng location){
        model
                .getNearbyTraceListV2(location.latitude,location.longitude,30,1,100000,Integer.parseInt(trackMode.get()))
                .compose(RxSchedulers.<BaseResponse<String>>schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Logger2.i("onError:"+e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Logger2.i("response:"+response);
                        Logger2.i("type:"+type);
                        if (response.isOk()){
                            // The result field arrives encrypted; CryptoUtil.decryptAPI turns it
                            // into the JSON that Gson parses.
                            String result= CryptoUtil.decryptAPI(response.getResult());
                            nearbyTraces= new Gson().fromJson(result, NearbyTraceListEntity.class);
                            setDistanceData();
                        }
                    }
                });
    }

    /**
     * Redraws from the cached reply: mode 1 uses the karting list and any other mode uses the
     * others list. Nothing happens before the first successful reply.
     */
    public void setDistanceData() {
        if (nearbyTraces!=null){
        int type = Integer.parseInt(trackMode.get());
        if (type==1){
           setDistanceData(nearbyTraces.getKarting(),lastQueryLocation);
        }else{
           setDistanceData(nearbyTraces.getOthers(),lastQueryLocation);
        }
        }
    }

    /**
     * Looks up the country for the network location. On status "success", the name and code are
     * kept for openTrackListCommand and saved; the reply's coordinates are saved only while there
     * is no device fix. Errors are ignored.
     */
    public void getAddress() {
        model.getAddress()
                .compose(RxSchedulers.<AddressEntity>schedulersTransformer())
                .subscribe(new DisposableObserver<AddressEntity>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AddressEntity response) {
                        Logger2.e("response:"+response);
                        if(response.getStatus().equals("success")){
                            countryName=response.getCountry();
                            countryCode=response.getCountryCode();
                            model.saveLocationCountry(countryName,countryCode);
                            if (currentLocation==null){
                                model.saveLocation(response.getLat(),response.getLon());
                            }
                        }
                    }
                });
    }
    public  String countryCode, countryName;


    /**
     * Shows the time since recordStartTime as hh:mm:ss while recording; a start of 0 shows
     * 00:00:00. For example, 3,725,000 ms is 3,725 s: 1 hour, 62 % 60 = 2 minutes and 5 seconds,
     * so 01:02:05.
     */
    public void updateRecordTime() {
        if (Boolean.TRUE.equals(recordingActive.get())) {
            long totalTime =0;
            if (recordStartTime!=0){
                totalTime = System.currentTimeMillis() - recordStartTime;
            }
            Logger2.i("recordTime:"+totalTime);
            recordTimeText.set(String.format(Locale.US, "%02d:%02d:%02d",
                    totalTime / 1000 / 60 / 60,totalTime / 1000 / 60% 60, totalTime / 1000 %60));

        }
    }


    /**
     * Requests nearby tracks when there is no previous query or active is false. Otherwise it
     * requests only when the centre is more than 100,000 from lastQueryLocation, as SphericalUtil
     * measures it.
     */
    public void onCameraIdle(boolean active){
        Logger2.i("onCameraIdle:"+active);
        // Nothing is requested before the first device fix, however far the camera moves.
        if (currentLocation!=null) {
            Logger2.i("viewModel.center!=null");
            LatLng center=map.getCameraPosition().target;
            // lastQueryLocation is overwritten after every idle, so the 100 km test compares
            // against the previous idle centre, not the last request. Two pans of 60 km each
            // therefore never trigger a request.
            if (lastQueryLocation!=null&&active) {
                Logger2.i("latLng!=null");
                double distance = SphericalUtil.computeDistanceBetween(center, lastQueryLocation);
                if (distance>1000*100) {
                    Logger2.i("distance >1000");
                    requestNearbyTrace(1,center);
                }else{
                    Logger2.i("distance <1000");
                }
            }else{
                requestNearbyTrace(1,map.getCameraPosition().target);
            }
            lastQueryLocation =map.getCameraPosition().target;
        }
    }

    /**
     * Rows for the tracks of the selected group. loadTracks fills them in the same order as the
     * entity's trace list, which setUserList relies on when it matches replies by position.
     */
    public ObservableList<TrackItemViewModel2> trackItems = new ObservableArrayList<>();

    public ItemBinding<TrackItemViewModel2> itemBinding = ItemBinding.of(BR.viewModel, R.layout.star_item_track);


    @Override
    public void onCreate() {
        super.onCreate();
        // Starts with an empty id list and restores the saved mode directly, without going through
        // trackModeCommand, so no redraw or preference write happens here.
        trackIdsBuffer=new StringBuffer();
        trackMode.set(isKartMode());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (weatherRefreshTimer != null) {
            weatherRefreshTimer.closeTimer();
        }
    }


    /**
     * Fills trackItems for one group. Tracks are sorted by userNum, highest first. Each track gets
     * the group's distance in km: measured from the location dot when a fix exists, the group
     * coordinates are non-empty and non-zero, and the dot exists; otherwise taken from
     * entity.getDistance(). Rankings are requested only when no track already has a userList.
     */
    public void loadTracks(TrackListEntity entity) {
        Logger2.i("loadTracks:"+entity.getTraceList().size());
        trackItems.clear();
        List<TrackDetailsDb> trackDetailsDbList=entity.getTraceList();
        if (trackDetailsDbList.size()>1) {
            // most users first
            trackDetailsDbList.sort(new Comparator<TrackDetailsDb>() {
                @Override
                public int compare(TrackDetailsDb aLong, TrackDetailsDb aLong2) {
                    if (aLong.userNum == null) aLong.userNum = 0;
                    if (aLong2.userNum == null) aLong2.userNum = 0;
                    // Null counts are written back as 0 before comparing. For example, a with 12
                    // and b with 30 give 30 - 12 = 18 > 0, so the track with 30 comes first.
                    return aLong2.userNum - aLong.userNum;
                }
            });
        }
        StringBuilder sb=new StringBuilder();
        boolean isListed=false;
        for (int i = 0; i < trackDetailsDbList.size(); i++) {
            TrackDetailsDb itemEntity=trackDetailsDbList.get(i);
            double distance;
            // A group coordinate of exactly 0 on either axis is treated as missing, and the stored
            // distance is used instead.
            if (!TextUtils.isEmpty(entity.getGroupLatitude())&&!TextUtils.isEmpty(entity.getGroupLongitude())&&currentLocation!=null){
                double lat= Double.parseDouble(entity.getGroupLatitude());
                double log= Double.parseDouble(entity.getGroupLongitude());
                if (lat!=0&&log!=0&&locationMarker!=null){
                    LatLng  point=new LatLng(lat,log);
                    distance= SphericalUtil.computeDistanceBetween(point,locationMarker.getPosition());
                }else{
                    distance=entity.getDistance();
                }
            }else{
                distance=entity.getDistance();
            }
            // Both sources are in metres, so dividing by 1000 gives kilometres: 12,500 m becomes
            // 12.5.
            itemEntity.setDistance(distance/1000);
            Logger2.i(itemEntity.toString());
            trackItems.add(new TrackItemViewModel2(this,itemEntity,i));
            if (itemEntity.userList!=null&&!itemEntity.userList.isEmpty()){
                isListed=true;
            }
            sb.append(itemEntity.id);
            if (i<trackDetailsDbList.size()-1){
                sb.append(",");
            }
        }
        // Once requestUserList has stored lists on these same entities, reloading the group finds
        // them and skips the request.
        if (!isListed&&!TextUtils.isEmpty(sb)) {
            requestUserList(sb.toString(),trackDetailsDbList);
        }
        trackCountValue.setValue(entity.getTraceList().size());
    }


    public BindingCommand showTrackCountCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Posts connectStatus, not a count, on trackCountLive.
            trackCountLive.setValue(connectStatus.get());
        }
    });
    public BindingCommand openFileListCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Opening the file list is blocked while a recording runs.
            if ((boolean) recordingActive.get()) {
                return;
            }
            Router.getInstance().build("/lite/FileList").navigation();
        }
    });
    public BindingCommand openTrackListCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // With a fix, the list opens with the coordinates plus the country name and code from
            // getAddress, which stay null until that call succeeds.
            if (currentLocation!=null) {
                Logger2.i("location:" + currentLocation.toString());
                Router.getInstance().build("/tracks/List")
                        .withDouble("lat", currentLocation.latitude)
                        .withDouble("lng", currentLocation.longitude)
                        .withString("city", countryName)
                        .withString("cityCode", countryCode)
                        .navigation();
            }else{
                Router.getInstance().build("/tracks/List").navigation();
            }
        }
    });

    public BindingCommand startRunCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // A run starts only when connectStatus is 5 and the selected track has a start line;
            // trackItems must hold an item at selectedIndex.
            if (connectStatus.get()!=null&&connectStatus.get()==5){
                if (!TextUtils.isEmpty(trackItems.get(selectedIndex).getItemEntity().getStartLine())) {
                    goToRun();
                }
            }
        }
    });

    /**
     * Passes the selected track entity itself to the run page; callers must make sure
     * selectedIndex is in range.
     */
    public void goToRun(){
        Router.getInstance().build("/star/RunLap")
                .withParcelable("track", trackItems.get(selectedIndex).getItemEntity())
                .navigation();
    }

    public boolean haveObd() {
        return model.getHaveObd();
    }

    public void saveTrack() {


    }



    /**
     * Fetches weather for currentLocation, which must be non-null, on the io scheduler and handles
     * the reply on the main thread. A reply with cod 200 is saved as the cache that requestData
     * reads, then shown. Other codes and errors only clear weatherLoading.
     */
    public void getWeather() {

        Logger2.i("onNext getWeather");
        weatherLoading = true;
        model.getWeather(currentLocation.latitude, currentLocation.longitude)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<WeatherEntity>() {
                    @Override
                    public void onComplete() {
                        weatherLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        weatherLoading = false;
                    }

                    @Override
                    public void onNext(WeatherEntity response) {
                        Logger2.i("response:"+response);
                        weatherLoading = false;
                        if (response.getCod() == 200) {
                            model.saveWeather(response);
                            weatherLoaded.set(true);
                            temperature = response.getMain().getTemp();
                            temperatureText.set(Utils.formatTemp(temperature));
                            if (response.getWeather() != null && !response.getWeather().isEmpty()) {
                                int id = Utils.getWeatherIcon(getApplication(), response.getWeather().get(0).getIcon());
                                if (id > 0) {
                                    weatherIconRes.set(id);
                                }
                            }
                            // On the first good reply, the 30 s timer is closed and a 15-minute
                            // TimerHelper that calls this method is created. It is created only
                            // once, so later good replies do not stack timers.
                            if (weatherRefreshTimer==null){
                                if (weatherTimer!=null){
                                    weatherTimer.closeTimer();
                                }

                                weatherRefreshTimer = new TimerHelper(15 * 60 * 1000, new TimerHelper.ObserverListener() {
                                    @Override
                                    public void onNext(Long aLong) {
                                        getWeather();
                                    }
                                });
                                weatherRefreshTimer.startTime();
                            }
                        }
                    }
                });
    }

    /**
     * Uploads PIDs for the OBD manager's device address only when enable is true and the list is
     * non-empty; validPids must not be null.
     */
    public void notifyValidPids(boolean enable, List<ObdPidInfo> validPids) {
        Logger2.i("notifyValidPids list:" + validPids.size());
        if (!validPids.isEmpty()) {
            if (enable) {
                uploadPids(ObdManager.getInstance().deviceAddress,validPids);
            }
        }
    }
    /**
     * The first fix goes through setLocation, which also starts the weather flow and centres the
     * camera. Later fixes only save the position and move the location dot, or add it, and leave
     * the camera alone.
     */
    public void updateLocation(LatLng location) {
        if (currentLocation==null){
            this.currentLocation=location;
           setLocation(location);
        }else{
            currentLocation=location;
            model.saveLocation((float) location.latitude, (float)location.longitude);
            if (locationMarker!=null) {
                locationMarker.setPosition(location);
            }else{
                // The map may not be set when early fixes arrive; the dot is then added on the
                // first fix after it is.
                if (map != null) {
                    locationMarker = map.addMarker(new MapMarkerOptions()
                            .position(location)
                            .zIndex(10)
                            .anchor(0.5f, 0.5f)
                            .icon(R.mipmap.icon_map_point));
                }
            }
        }

    }
    /**
     * Stores the fix, starts the weather flow and saves the position. When a map exists, it moves
     * there at zoom 12 and adds a new location dot each time it runs; updateLocation calls it only
     * for the first fix.
     */
    public void setLocation(LatLng location) {
        Logger2.i("location:" + location.toString());
        this.currentLocation=location;
        requestData(location);
        model.saveLocation((float) location.latitude, (float)location.longitude);
        if (map != null) {
             map.moveCamera(location,12f);
            locationMarker = map.addMarker(new MapMarkerOptions()
                    .position(location)
                    .zIndex(10)
                    .anchor(0.5f, 0.5f)
                    .icon(R.mipmap.icon_map_point));
        }


    }
/**
 * With fine location granted, it only logs; otherwise it fires permissionRequest so the view can
 * ask the user.
 */
public void enableMyLocation(){
    if(ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ){
        Logger2.i("enableMyLocation");
    }else{
        permissionCommands.permissionRequest.call();
    }
}
    public PermissionCommands permissionCommands = new PermissionCommands();

    /**
     * One-shot events for the location-permission flow. This class fires only permissionRequest,
     * from enableMyLocation and moveToLocationCommand.
     */
    public class PermissionCommands {
        public SingleLiveEvent<Void> permissionRequest = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> permissionGranted = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> permissionDenied = new SingleLiveEvent<>();
    }
    /**
     * Saves the device name and address through model.setHaveDragy; the log line shows the
     * Bluetooth manager's current device model.
     */
    public void connectDevice(String name, String address) {
        Logger2.i("setHaveDragy connectDevice:"+ MyBluetoothManger.getInstance().deviceModel);
        model.setHaveDragy(name, address);
    }
    /**
     * Sets both connection flags to false, so neither the connected state nor the disconnected
     * state is shown.
     */
    public void disconnectDevice() {
        dragyDisconnected.set(false);
        dragyConnected.set(false);
    }

    /**
     * Runs only after both sizes are reported. Byte counts are shown as MB, and a percentage from
     * 1 to 5 is raised to 6. For example, total 8,388,608 and startStorage 6,291,456 give 8.00 MB
     * total, 2.00 MB used and 25 %; 0 % stays 0.
     */
    public void updateStorage() {
        if (totalStorage != -1 && startStorage != -1) {
            float total = totalStorage / 1024f / 1024f;
            float used = (totalStorage - startStorage) / 1024f / 1024f;
            float value = 1.0f * used / total * 100;
            int percent = Math.round(value);
            if (percent >= 1 && percent <= 5) {
                // small usage is still shown as a visible slice
                percent = 6;
            }
            // The numbers use Locale.US, so the decimal separator is a dot in every locale.
            memoryText.set(String.format("%s MB / %s MB", String.format(Locale.US, "%.2f", used), String.format(Locale.US, "%.2f", total)));
            storagePercent.set(percent);
        }
    }



    /**
     * Applies the recording state reported by the device. Status 1 restores the cached start time
     * for the current device name, where 0 for none shows 00:00:00; any other status clears that
     * cache. -1 means nothing has been reported yet and is ignored.
     */
    public void updateRecordState(){
        if (recordStatus == -1) return;
        boolean active = recordStatus == 1;
        if (active) {
            recordStartTime = SharedPreferenceUtils.getLongSP(getApplication(), String.format(Locale.US,"record_%s", MyBluetoothManger.getInstance().deviceName), 0L);
        } else {
            cacheRecordTime(0L);
        }
        updateRecordBtnState(active);
    }
    /**
     * Both overloads write the same key, "record_" plus the device name; a primitive argument such
     * as 0L selects the public long overload.
     */
    private void cacheRecordTime(Long time) {
        SharedPreferenceUtils.setLongSP(getApplication(), "record_" + MyBluetoothManger.getInstance().deviceName, time);
    }
    public void cacheRecordTime(long time) {
        SharedPreferenceUtils.setLongSP(getApplication(), String.format(Locale.US, "record_%s", MyBluetoothManger.getInstance().deviceName), time);
    }
    /**
     * Sets the flag and refreshes the timer text at once; after stopping, updateRecordTime leaves
     * the last text unchanged.
     */
    public void updateRecordBtnState(boolean isRecording) {
        recordingActive.set(isRecording);
        updateRecordTime();
    }

    /**
     * Flips the connect animation state and mirrors it on connectAnimationLive; switching it on
     * also schedules an automatic switch-off 10 s later.
     */
    public BindingCommand connectToggleCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (connectAnimating.get()) {
                connectAnimating.set(false);
                connectCommands.connectAnimationLive.setValue(false);
            }else{
                connectAnimating.set(true);
                connectCommands.connectAnimationLive.setValue(true);
                refreshAnimation();
            }
        }
    });
    /**
     * Switches the state on without scheduling a switch-off, so it stays on until it is toggled or
     * an earlier scheduled message fires.
     */
    public BindingCommand expandConnectCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            connectAnimating.set(true);
            connectCommands.connectAnimationLive.setValue(true);
        }
    });
    public BindingCommand openObdCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Opens the OBD page only when the OBD view model reports a connection, or when the
            // manager has canBus set and its state is neither IDEL nor DISCONNECT.
            if (obdDeviceHolder.get().isConnect()||(ObdManager.getInstance().canBus && ObdManager.getInstance().getConnectState() != DeviceConnectState.IDEL && ObdManager.getInstance().getConnectState() != DeviceConnectState.DISCONNECT)) {
                toObdConnectPage(false);
            }
        }
    });
    /**
     * Routes to the OBD page, then replaces any earlier OBD bus listener with a new one. Each
     * Integer posted on RxBus then fires connectAnimationCall until that listener is removed.
     */
    public void toObdConnectPage(boolean on) {
        Router.getInstance().build("/obd/ObdConnect")
                .withBoolean("openPidDrawer", on)
                .navigation();
        if (obdSubscription != null) {
            DisposableManager.remove(obdSubscription);
        }
        subscription = RxBus.getDefault().toObservable(Integer.class)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer br) {
                     connectCommands.connectAnimationCall.call();
                    }
                });
        obdSubscription = subscription;
        DisposableManager.add(subscription);
    }
    /**
     * Restarts the 10,000 ms countdown; removing any pending message 101 first means repeated
     * calls leave only one switch-off pending.
     */
    public void refreshAnimation(){
        animationHandler.removeMessages(connectAnimationWhat);
        animationHandler.sendEmptyMessageDelayed(connectAnimationWhat,10000);
    }
/**
 * Records the device through model.addUserDragy on the io scheduler for every user. Only when
 * logged in does it also upload a device record; both calls share one start time and one package
 * info. Upload errors are logged and otherwise dropped.
 */
public void uploadDeviceInfo(DragyDevice device) {
    long startTime = System.currentTimeMillis();
    PackageInfo packageInfo = PackageUtils.getPackageInfo(getApplication());
    addSubscribe(Observable.create((ObservableOnSubscribe<Object>) emitter ->
                    model.addUserDragy(device, MyBluetoothManger.getInstance().deviceName,  packageInfo, startTime))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
    if (!Utils.isLogin()){
        return;
    }
    addSubscribe(model
            .uploadDeviceDragyRecord(device, MyBluetoothManger.getInstance().deviceName,  packageInfo, startTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(throwable -> {
                Logger2.e("请求失败", throwable);
            })
            .subscribe(response -> {
            }, throwable -> {
            }));
}
    /**
     * Starting sets the record format and start time, caches that time per device so
     * updateRecordState can restore it, tells the device to record and schedules the 10 s
     * animation switch-off. Stopping clears the time and its cache and tells the device to stop.
     */
    public BindingCommand recordToggleCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (!recordingActive.get()) {
                recordingActive.set(true);
                DragyBleManager.Companion.getInstance(getApplication()).setRecordFormat(true);
                recordStartTime = System.currentTimeMillis();
                cacheRecordTime(recordStartTime);
                DragyBleManager.Companion.getInstance(getApplication()).setRecord(true);
                refreshAnimation();
            } else {
                recordingActive.set(false);
                recordStartTime=0;
                cacheRecordTime(0L);
                DragyBleManager.Companion.getInstance(getApplication()).setRecord(false);
            }

            // Refreshes the timer text for the new state; because recordStartTime was just set,
            // the first value shown is 00:00:00.
            updateRecordBtnState(recordingActive.get());
        }
    });


    /**
     * Flips trail use and passes it to the Bluetooth manager. Switching it on sets connectStatus
     * to 2 and posts -1 on connectStatusLive; switching it off leaves connectStatus as it is.
     */
    public BindingCommand trailUseToggleCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Logger2.i("isTrailUse:" + trailUse.get());
            trailUse.set(!trailUse.get());
            if (Boolean.TRUE.equals(trailUse.get())) {
                connectStatus.set(2);
                connectStatusLive.setValue(-1);
            }
            MyBluetoothManger.getInstance().setTrailUse(trailUse.get());

        }
    });



    /**
     * A non-null marker becomes the selection and its group's tracks are loaded; null clears the
     * selection and the list. In both cases the previous marker is restyled as unselected first,
     * and traceList is read only when marker is non-null.
     */
    public void onMarkerClick(com.lanrania.base.widgets.map2.model.MapMarker marker, TrackListEntity traceList) {
            Logger2.i("onMarkerClick");
            if (selectedMarker!=null){
                setMarkerUnSelect(selectedMarker);
            }
        if (marker!=null) {
            selectedMarker=marker;
            selectedGroupId=traceList.getGroupId();
            notifyList();
        }else{
            Logger2.i("onMarkerClick");
            selectedMarker=null;
            selectedGroupId=-1;
            selectedMarkerIndex=-1;
            //地图上无点击
            trackItems.clear();
        }
    }
    /**
     * Requires selectedMarker to be set; a marker with no tag is neither styled nor loaded.
     */
    public void notifyList() {
        TrackListEntity entity=(TrackListEntity) selectedMarker.getTag();
        if (entity!=null) {
            setMarkerSelect(selectedMarker);
            loadTracks(entity);
        }
    }

    /**
     * Sets the bubble text from the marker's tag and applies the icon with whatever colours the
     * bubble last had.
     */
    public void setMarkerIcon(com.lanrania.base.widgets.map2.model.MapMarker marker) {
        setBubbleView(marker);
        marker.setIcon(markerIcon);
    }
    /**
     * Styles the marker with the selection colour and white text; markers without a tag are left
     * unchanged.
     */
    public void setMarkerSelect(com.lanrania.base.widgets.map2.model.MapMarker marker) {
         if (marker.getTag()!=null){
              bubbleView.setBubbleColor(R.color.star_bg_run_marker_select);
              bubbleView.setTextColor(Color.WHITE);
             setBubbleView(marker);
              marker.setIcon(markerIcon);
         }
    }

    /**
     * Uses a white bubble with selection-coloured text; marker must be non-null.
     */
    public void setMarkerUnSelect(com.lanrania.base.widgets.map2.model.MapMarker marker) {
        bubbleView.setBubbleColor(R.color.white);
        bubbleView.setTextColor(ResourcesUtil.getColor(getApplication(),R.color.star_bg_run_marker_select));
            setBubbleView(marker);
            marker.setIcon(markerIcon);
    }
    /**
     * Applies a saved mode that differs from the current one through trackModeCommand, so the
     * markers are redrawn; an unchanged mode does nothing.
     */
    public void checkKartMode() {
        String mode=isKartMode();
        if (!mode.equals(trackMode.get())) {
            trackModeCommand.execute(mode);
        }
    }

    /**
     * Does nothing if the mode is already current. Otherwise it saves the new mode, posts it on
     * trackModeLive, removes every track marker and drops the pool, so setDistanceData rebuilds it
     * from slot 0 using the cached reply. trackBounds is kept, so the camera does not refit.
     */
    public BindingCommand trackModeCommand = new BindingCommand(new ValueCallback2<String>() {
        @Override
        public void call(String mode) {
            Logger2.i("trackMode:" + mode);
            if(trackMode.get().equals(mode)){
                return;
            }
            trackMode.set(mode);
            trackModeLive.setValue(trackMode.get());
            setKartMode(mode);
            if (trackMarkers!=null){
                for (com.lanrania.base.widgets.map2.model.MapMarker marker:trackMarkers){
                    if (marker!=null) {
                        marker.remove();
                    }
                }
                trackMarkers=null;
            }
            setDistanceData();
        }
    });

    public BindingCommand trackModeOtherCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            trackModeCommand.execute("0");
        }
    });

    public BindingCommand trackModeKartCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            trackModeCommand.execute("1");
        }
    });

    /**
     * Message 101, posted by refreshAnimation, runs connectAnimation; any other message is
     * ignored.
     */
    public Handler animationHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case connectAnimationWhat:
                    connectAnimation();
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Usable as a case label above because it is a final int initialised with a constant.
     */
    public final int connectAnimationWhat=101;
    /**
     * Only switches the state off; it never turns it on.
     */
    public void connectAnimation() {
        if (connectAnimating.get()) {
            connectAnimating.set(false);
            connectCommands.connectAnimationLive.setValue(false);
        }

    }
    public ConnectCommands connectCommands = new ConnectCommands();

    /**
     * connectAnimationLive mirrors connectAnimating for the view; connectAnimationCall fires for
     * each Integer that the OBD bus listener receives.
     */
    public class ConnectCommands {
        public SingleLiveEvent<Boolean> connectAnimationLive = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> connectAnimationCall = new SingleLiveEvent<>();
    }

    /**
     * Joins the PID values with commas in list order, so three PIDs a, b and c are sent as
     * "a,b,c", and uploads them for deviceAddress; the reply and any error are ignored.
     */
    public void uploadPids(String deviceAddress, List<ObdPidInfo> validPids) {
        if (validPids.isEmpty()) {
            return;
        }
        StringBuffer sb=new StringBuffer();
        for (int i = 0; i < validPids.size(); i++) {
            ObdPidInfo pidInfo=validPids.get(i);
            sb.append(pidInfo.getPid());
            if (i<validPids.size()-1){
                sb.append(",");
            }
        }
        model.uploadDeviceObdPid(deviceAddress,sb.toString())
                .compose(RxSchedulers.<BaseResponse<Object>>schedulersTransformer())
                .doOnError(throwable -> {
                })
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {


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
     * Writes the group name as the text and the number of tracks in the group as the title. A
     * marker with no entity leaves the bubble as it was; the tag's trace list must be non-null.
     */
    public void setBubbleView(com.lanrania.base.widgets.map2.model.MapMarker marker) {
        TrackListEntity entity=(TrackListEntity)marker.getTag();
        if (entity!=null){
            bubbleView.setText(entity.getGroupName());
            bubbleView.setBubbleTitle(String.valueOf(entity.getTraceList().size()));
        }
    }


/**
 * Keeps the map and moves the camera to the saved position at zoom 15, unless that position is
 * exactly (0, 0), which counts as no saved position.
 */
public void initMap(MyMap map){
    this.map=map;
   LatLng location=new LatLng(model.getLat(),model.getLng());

    if (location.longitude!=0||location.latitude!=0){
        map.moveCamera(location,15f);
        }
}

    public BindingCommand moveToLocationCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (map != null) {
                // Without a fix, the tap asks for location permission instead of moving.
                if (currentLocation==null){
                    permissionCommands.permissionRequest.call();
                    return;
                }
                // Returns to the zoom produced by the first bounds fit, or 12 if no fit has
                // happened yet.
                float zoom = 12f;
                if (mapZoom != null) zoom = mapZoom;
                map.moveCamera(currentLocation, zoom);
                if (locationMarker != null) {
                    locationMarker.setPosition(currentLocation);
                } else {
                    locationMarker = map.addMarker(new MapMarkerOptions()
                            .position(currentLocation)
                            .zIndex(10)
                            .anchor(0.5f, 0.5f)
                            .icon(R.mipmap.icon_map_point));
                }
            }
        }
    });


    /**
     * Sends each stored per-track count to the server for the current user, one request per key;
     * keys must be numeric strings. A key is deleted locally only after its own request succeeds,
     * so failed keys remain for the next call.
     */
    public void setTrackCount() {
        Map<String,Integer> trackMap= model.getAllTrackCount();
        if (trackMap==null||trackMap.size()==0){
            return;
        }
        Set<String> set=trackMap.keySet();
        for (String key:set) {
            model.setCount(Integer.parseInt(key),model.getUserId(),trackMap.get(key))
                    .compose(RxSchedulers.<BaseResponse>schedulersTransformer())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse response) {
                            if (response.isOk()){
                                model.deleteTrackCount(key);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger2.i("onError:"+e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Asks for rankings of the given comma-separated track ids. On success it gives each track its
     * list, looked up by the id as a string, and passes index i so setUserList can match the row
     * that loadTracks built for it.
     */
    public void requestUserList(String ids, List<TrackDetailsDb> mainData) {
        model.getTrackUserRankList(1,5,ids)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Map<String,List<UserEntity>>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Map<String,List<UserEntity>>> response) {
                        if (response != null &&response.isOk()) {
                           Map<String,List<UserEntity>> entities= response.getResult();
            if (entities != null) {
                for (int i = 0; i < mainData.size(); i++) {

                    TrackDetailsDb detailsDb=mainData.get(i);
                setUserList(entities.get(""+detailsDb.id),detailsDb,i);
                }

            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.i("onError:"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setUserList(List<UserEntity> entities, TrackDetailsDb trackDetailsDb, int position) {
        if (entities != null&&!entities.isEmpty()) {
            // The list is stored on the entity even when the row no longer matches, so a later
            // loadTracks of the same entity finds it and skips a new request.
            trackDetailsDb.userList=entities;
            // The list may have been cleared or reloaded before the reply, hence the size and entity checks.
            if (trackItems!=null&&position<trackItems.size()&&trackItems.get(position).getItemEntity()==trackDetailsDb) {
                trackItems.get(position).setUserList(entities);
            }
        }
    }

}
