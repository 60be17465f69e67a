/*
 * Backs a score detail screen: it loads one ranked lap, fills bindable fields for the header,
 * weather, history chart, top users and comments, and draws the lap on a map. requestData fills
 * the header and calls requestRankDetail. When the detail arrives, that method starts the history,
 * group data, comment, sample-file and rank-list requests. Map drawing waits for two flags:
 * initMap, called by the view, sets isMapReady, and the detail or group data callbacks set
 * isMapDataLoaded. Once samples exist, requestDetailData builds trackData off the main thread, and
 * setUi then hands it to the chart and draws coloured polylines.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.app.Application;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.CommentEntity;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.HistoryScoreEntity;
import com.lanrania.base.data.entity.RankDetailEntity;
import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.utils.ColorUtils;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.algorithm.AverageFilter;
import com.lanrania.base.utils.algorithm.DaValueCalculate;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MapType;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapPolyline;
import com.lanrania.base.widgets.map2.model.MapRoadbed;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.ResponseBody;

/**
 * The LapDataManager from the base class is reached as model; repository only serves the top-users
 * list requested in setMap.
 */
public class ScoreDetailViewModel extends BaseViewModel<LapDataManager> {

    /**
     * Assigned only in initMap, so it stays null until the view supplies a map; showMap,
     * setMapBounds and setPolyline test it before use.
     */
    public MyMap map;
    public TrackRepository2 repository;
    public UiEvents uiEvents = new UiEvents();
    /**
     * One-shot events the view observes. Each call fires once, for navigation, focus and video
     * setup.
     */
    public class UiEvents{
        public SingleLiveEvent loadedEvent = new SingleLiveEvent();
        public SingleLiveEvent backEvent = new SingleLiveEvent();
        public SingleLiveEvent uiReadyEvent = new SingleLiveEvent();
        public SingleLiveEvent commentEvent = new SingleLiveEvent();
        public SingleLiveEvent videoUrlEvent = new SingleLiveEvent();
    }
    //true，正在加载，false，加载完成
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean hasVideo = new ObservableBoolean(false); //是否有视频
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * Set only in requestData, and only when a list item was passed; a detail opened without one
     * leaves it null.
     */
    public ObservableField<Integer> rank = new ObservableField<>();
    /**
     * Only ranks 1, 2 and 3 get an icon; any other rank leaves the previous value, which starts as
     * null.
     */
    public ObservableField<Integer> rankIcon = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> trackTitle = new ObservableField<>();
    public ObservableField<String> userHead = new ObservableField<>();
    public ObservableField<String> carInfo = new ObservableField<>();
    public ObservableField<String> useTime = new ObservableField<>();
    public ObservableField<String> testTime = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableField<String> endText = new ObservableField<>();

    public ObservableField<String> imageUrl = new ObservableField<>();
    /**
     * Set in getDataInfo from the deviceType in the detail's data JSON; it stays unset when that
     * text lacks the key.
     */
    public ObservableField<Integer> markerIcon = new ObservableField<>();
    public ObservableField<String> speedUnit = new ObservableField<>();
    public ObservableField<String> distanceUnit = new ObservableField<>();

    public ObservableField<Boolean> hasWeather = new ObservableField<>(false);
    public ObservableField<Integer> weatherIcon = new ObservableField<>();
    public ObservableField<String> temperature = new ObservableField<>();
    public ObservableField<WeatherEntity> weather = new ObservableField<>();
    /**
     * Created once in the constructor and never replaced, so setUi can reach it through get().
     */
    public ObservableField<AccViewModel> plotViewModel = new ObservableField<>();
    public ObservableField<String> commentText = new ObservableField<>();
    public ObservableBoolean isOwner = new ObservableBoolean(false);//是否是当前用户的成绩
    /**
     * Position, in server order, of the history entry with the smallest use time.
     */
    public int bestIndex;
    /**
     * Filled in reverse server order, so the last entry the server returns is the first item
     * shown.
     */
    public ObservableList<ChartViewModel> historyItems = new ObservableArrayList<>();
    /**
     * True while the roadbed is hidden: toggleRoadbedCommand sets it true when it calls
     * roadbed.hide(), and playCommand passes its negation as showRoadbed.
     */
    public ObservableBoolean isRoadbedShown = new ObservableBoolean(false);
    /**
     * Starts true to match initMap, which always opens the map in satellite mode; setMapSatellite
     * and setMapNormal keep it in step.
     */
    public ObservableBoolean isSatellite = new ObservableBoolean(true);

    public ItemBinding dataItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.score_item_data);

    public ObservableList<UserItemViewModel2> userItems = new ObservableArrayList<>();
    public ItemBinding userItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.score_item_user);

    public ObservableList<CommentItemViewModel> commentItems = new ObservableArrayList<>();
    public ItemBinding commentItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.score_item_comment);

    /**
     * showMap draws only when both this flag and isMapDataLoaded are true, whichever of the two
     * becomes true last.
     */
    public boolean isMapReady;
    public boolean isMapDataLoaded; //是否已经成功加载到文件数据
    /**
     * Track segments currently on the map; null before the first setPolyline, then cleared and
     * reused on each redraw.
     */
    public List<MapPolyline> polylines;

    /**
     * Created anew in showMap each time the both-sides data is drawn; the roadbed toggle shows or
     * hides it.
     */
    public MapRoadbed roadbed;

    public SingleLiveEvent loadingEvent = new SingleLiveEvent();
    /**
     * Field initialisers run after the super constructor has stored the application, so
     * getApplication() is usable here.
     */
    public final int slowTextColor = ContextCompat.getColor(getApplication(),R.color.text_slow);
    public final int fastTextColor = ContextCompat.getColor(getApplication(),R.color.text_fast);
    /**
     * Built by requestDetailData; setUi returns early while it is null, so no plot or polyline is
     * drawn before samples are parsed.
     */
    public TrackPlotData trackData;
    /**
     * Filled from the acceleration JSON in getDataInfo, or, when that left it null, from the
     * filtered samples in requestDetailData.
     */
    public List<Entry> plotEntries;
    /**
     * Largest vector length of a plotted sample; it only grows, because both builders take the max
     * against the current value.
     */
    public double plotMaxData;
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public SingleLiveEvent mapNoDataEvent = new SingleLiveEvent();
    public SingleLiveEvent errorEvent = new SingleLiveEvent();

    /**
     * Copied from the model when the group data request reports status 1; requestDetailData's
     * error path uses it to centre the camera.
     */
    public MapLine startLine;
    public MapLine endLine;

    public BothSidesEntity bothSides;
    /**
     * Taken from bothSides in showMap, or computed from the sample extremes in requestDetailData;
     * setMapBounds needs it non-null.
     */
    public LatLngBounds bounds;
    public SingleLiveEvent finishEvent = new SingleLiveEvent();

    /**
     * Null until the first detail response; most commands and callbacks dereference it, so they
     * assume the detail has loaded.
     */
    public RankDetailEntity rankDetail;

    public List<DataInfoEntity> dataInfos;

    //加速度文件的采样频率
    public int frequency = 10;

    /**
     * With hasRankLoaded, this makes requestDetailData run once both the detail and the samples
     * are present: the local-file branch sets it before requestRankDetail checks it, and the
     * download callbacks check hasRankLoaded instead.
     */
    public boolean hasDataInfos;
    public boolean hasRankLoaded;
    //回复评论的id
    public long replyId = -1;

    public ScoreDetailViewModel(@NonNull Application application, LapDataManager model, TrackRepository2 repository) {
        super(application, model);
        isMapDataLoaded = false;
        isMapReady = false;
        // The chart view model gets the same loadingEvent instance as this one.
        plotViewModel.set(new AccViewModel(application, model, loadingEvent));
        this.repository = repository;
    }

    /**
     * Distance shows in feet when the model reports miles and in metres otherwise; speed unit text
     * comes from Utils.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //判断是否使用英里
        if (model.isMile()){
            distanceUnit.set("ft");
        }else{
            distanceUnit.set("m");
        }
        speedUnit.set(Utils.getSpeedUnit());

    }

    /**
     * Opens the author's profile; taps before the detail has loaded do nothing.
     */
    public BindingCommand userClickCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if(rankDetail != null){
                ARouter.getInstance().build("/profile/UserDetail")
                        .withLong("userId", rankDetail.getUserId())
                        .navigation();
            }
        }
    });

    public BindingCommand noopCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {

        }
    });

    /**
     * Navigation back is left to the view, through backEvent.
     */
    public BindingCommand backCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            uiEvents.backEvent.call();
        }
    });

    /**
     * Closes the screen and posts false on the bus; see setResult.
     */
    public BindingCommand closeCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            setResult(false);
        }
    });


    /**
     * Opens the track page by the detail's track id; ignored until rankDetail is set.
     */
    public BindingCommand trackClickCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if(rankDetail != null){
                ARouter.getInstance().build("/tracks/TracksDetail")
                        .withLong("id",rankDetail.getTrackId())
                        .navigation();
            }
        }
    });

    public BindingCommand noopCommand2 = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {

        }
    });
    /**
     * These two commands let the layout switch the isLoading flag directly.
     */
    public BindingCommand showLoadingCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            isLoading.set(true);
        }
    });
    public BindingCommand hideLoadingCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            isLoading.set(false);
        }
    });


    /**
     * Flips between satellite and normal map types through the setters, so isSatellite stays in
     * step; it does nothing before initMap.
     */
    public BindingCommand toggleMapTypeCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if(map != null){
                MapType mapType = map.getMapType();
                if(mapType == MyMap.MAP_TYPE_SATELLITE){
                    setMapNormal();
                }else{
                    setMapSatellite();
                }
            }

        }
    });
    /**
     * Acts only in satellite mode. When the roadbed is hidden it shows it again and re-applies the
     * satellite type; otherwise it hides it. Each branch guards against a roadbed that showMap has
     * not created yet.
     */
    public BindingCommand toggleRoadbedCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if(isSatellite.get()){
                LogUtil.i("isShow.get():"+isRoadbedShown.get());
                if(isRoadbedShown.get()){
                    isRoadbedShown.set(false);
                    setMapSatellite();
                    if(roadbed != null){
                        roadbed.show();
                    }

                }else{
                    isRoadbedShown.set(true);
                    if(roadbed != null){
                        roadbed.hide();
                    }

                }
            }
        }
    });

    /**
     * 播放回放
     */
    public BindingCommand playCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // The play screen reads the detail and samples from the shared model, so both must be
            // stored before navigating; index -1 is passed as given.
            model.setOnlineDetail(rankDetail);
            model.setOnlineDataInfos(dataInfos);
            ARouter.getInstance()
                    .build("/score/Play")
                    .withInt("index",-1)
                    .withBoolean("showRoadbed",!isRoadbedShown.get())
                    .navigation();
        }
    });
    public BindingCommand commentCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            uiEvents.commentEvent.call();
        }
    });


    public BindingCommand sendCommentCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            sendComment();
        }
    });

    /**
     * Requires a loaded rankDetail, which is dereferenced without a check. It copies selected
     * fields into a fresh entity for the publish screen, using the displayed car text as the
     * model. It then waits for the first String[] event on the bus, reloads the detail by this
     * score's id and drops the subscription.
     */
    public BindingCommand operateCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            LogUtil.i("operateOnClick");
            RankDetailEntity parcelPipedData = new RankDetailEntity();
            parcelPipedData.setId(rankDetail.getId());
            parcelPipedData.setLapId(rankDetail.getLapId());
            parcelPipedData.setTrackId(rankDetail.getTrackId());
            parcelPipedData.setTrackTitle(rankDetail.getTrackTitle());
            parcelPipedData.setEnditText(rankDetail.getEnditText());
            parcelPipedData.setType(rankDetail.getType());
            parcelPipedData.setVideoUrl(rankDetail.getVideoUrl());
            parcelPipedData.setCoverImageUrl(rankDetail.getCoverImageUrl());

            parcelPipedData.setVideoSize(rankDetail.getVideoSize());
            parcelPipedData.setImageURL(rankDetail.getImageURL());
            parcelPipedData.setImageSize(rankDetail.getImageSize());
            parcelPipedData.setCreateTime(rankDetail.getCreateTime());
            parcelPipedData.setScoreId(rankDetail.getScoreId());
            parcelPipedData.setGarageId(rankDetail.getGarageId());
            parcelPipedData.setBrandName(rankDetail.getBrandName());
            //model
            parcelPipedData.setModel(carInfo.get());

            ARouter.getInstance()
                    .build("/score/Publish")
                    .withParcelable("rankData",parcelPipedData)
                    .navigation();
            // The subscription is kept in a field so the callback can remove itself through
            // DisposableManager after its first event.
            rankSubscription = RxBus.getDefault().toObservable(String[].class).subscribe(new Consumer<String[]>() {
                @Override
                public void accept(String[] event) {
                    requestRankDetail(null,String.valueOf(rankDetail.getId()));
                    DisposableManager.remove(rankSubscription);

                }
            });
            DisposableManager.add(rankSubscription);

        }
    });

    public Disposable rankSubscription;

    /**
     * Exact, case-sensitive match against the configured brand names; requestRankDetail maps a
     * match to vehicle type 2 and anything else to 1.
     */
    public boolean judgeCarType(String carName){
        for(int i=0;i<AppConfig.brandNames.length;i++){
            if(AppConfig.brandNames[i].equals(carName)){
                return true;
            }
        }
        return false;
    }
    /**
     * Stores the start and end marker options in the shared model for other screens to use.
     */
    public void setStartEnd(MapMarkerOptions startOptions,MapMarkerOptions endOptions){
        model.setStartOptions(startOptions);
        model.setEndOptions(endOptions);
    }

    /**
     * Requires map to be set; unlike the toggle command, this method does not test it for null.
     */
    public void setMapSatellite(){
        isSatellite.set(true);
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);
    }
    public void setMapNormal(){
        isSatellite.set(false);
        map.setMapType(MyMap.MAP_TYPE_NORMAL);
    }
    /**
     *
     * @param data
     * @param rank 排名
     */
    public void requestData(RankListEntity.ItemEntity data,String groupId,int rank) {
        LogUtil.i("groupId:"+groupId);
        LogUtil.i("rank:"+rank);
        if(data != null){
            String temp = new Gson().toJson(data);
            LogUtil.i(temp);
            userName.set(data.getUserName());
            userHead.set(ImageScale.scaleHead(data.getUserIcon()));
            carInfo.set(Utils.getGarage(data.getDecace(), data.getBrandName(), data.getModels()));
            this.rank.set(rank);
        }
        if (rank == 1) {
            rankIcon.set(R.mipmap.icon_rank_first);
        } else if (rank == 2) {
            rankIcon.set(R.mipmap.icon_rank_second);
        } else if (rank == 3) {
            rankIcon.set(R.mipmap.icon_rank_three);
        }


        showLoading();
        requestRankDetail(data,groupId);
    }

    /**
     * Called with a list item from requestData, or with null and a score id after a publish; the
     * null case makes the detail response supply the user name, avatar, car text and video.
     */
    public void requestRankDetail(RankListEntity.ItemEntity data,String groupId){
        model.requestGroupData(groupId,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<RankDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<RankDetailEntity> response) {
                        // Set before getDataInfo starts any download, so a download callback
                        // always finds it true and starts requestDetailData itself.
                        hasRankLoaded = true;
                        rankDetail = response.getResult();
                        // A missing result shows a toast, posts true on the bus and closes the
                        // screen.
                        if(rankDetail == null){
                            ToastUtils.showShort(R.string.score_no_exist);
                            setResult(true);
                        }else{
                            //判断用户是否是本人

                            isOwner.set(rankDetail.getUserId() == Utils.getUserId());
                            // Vehicle type 2 for a listed brand, 1 for an unlisted or empty brand
                            // name.
                            if(!TextUtils.isEmpty(rankDetail.getBrandName())){
                                rankDetail.setVehicleType(judgeCarType(rankDetail.getBrandName())?2:1);
                            }else{
                                rankDetail.setVehicleType(1);
                            }
                            // With a list item, only the create time is copied from it. Without
                            // one, the header is filled here, and the video URL is checked only in
                            // this branch.
                            if(data != null){
                                rankDetail.setCreateTime(data.getCreateTime());
                            }else{
                                userName.set(rankDetail.getName());
                                userHead.set(ImageScale.scaleHead(rankDetail.getIcon()));
                                carInfo.set(Utils.getGarage(rankDetail.getDecade(), rankDetail.getBrandName(), rankDetail.getModel()));
                                if(!TextUtils.isEmpty(rankDetail.getVideoUr())){
                                    hasVideo.set(true);
                                    uiEvents.videoUrlEvent.setValue(rankDetail.getVideoUr());
                                }
                            }
                            //请求该路线历史测试成绩
                            addSubscribe(
                                    model.requestHistoryData(rankDetail.getGarageId().intValue(),rankDetail.getTrackId())
                                    .compose(RxSchedulers.schedulersTransformer())
                                    .subscribe(new Consumer<BaseListEntity<HistoryScoreEntity>>() {
                                        @Override
                                        public void accept(BaseListEntity<HistoryScoreEntity> historyScoreEntityBaseListEntity) throws Exception {
                                            // Zero in min means unset. Example: use times 52.3,
                                            // 48.1 and 50.0 give index 1, min 48.1 and max 52.3. A
                                            // parsed zero makes the next entry restart both min
                                            // and max.
                                            int index = 0 ;
                                            float min = 0;
                                            float max = 0;
                                            for (int i = 0 ; i < historyScoreEntityBaseListEntity.getData().size(); i++){
                                                float currentMilSeconds = Float.parseFloat(historyScoreEntityBaseListEntity.getData().get(i).getUseTime());
                                                if(min == 0 ){
                                                    index = i;
                                                    min = currentMilSeconds;
                                                    max = min;
                                                }else{
                                                    if(min>currentMilSeconds){
                                                        min = currentMilSeconds;
                                                        index = i;
                                                    }
                                                    max = Math.max(max,currentMilSeconds);
                                                }

                                            }
                                            bestIndex = index;
                                            historyItems.clear();

                                            // The reverse loop shows the last server entry first;
                                            // i == index flags the best entry, and min and max
                                            // scale each bar.
                                            for(int i=historyScoreEntityBaseListEntity.getData().size()-1;i>=0;i--){
                                                ChartViewModel chartViewModel = new ChartViewModel(ScoreDetailViewModel.this,historyScoreEntityBaseListEntity.getData().get(i),rankDetail.getTestTime().longValue(),i == index,min,max);
                                                historyItems.add(chartViewModel);
                                            }
                                        }
                                    }));

                            addSubscribe(
                                    model.requestGroupData(getApplication(),rankDetail)
                                    .compose(RxSchedulers.schedulersTransformer())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer status) throws Exception{
                                            // Only status 1 copies the both-sides data and start
                                            // and end lines from the model and tries to draw them;
                                            // other statuses leave the map as it is.
                                            if(status == 1){
                                                bothSides = model.getBothSidesEntity();
                                                isMapDataLoaded = true;
                                                startLine = model.getStartLine();
                                                endLine = model.getEndLine();
                                                showMap();
                                            }
                                        }
                                    }));
                            // Comments are keyed by the score id, not the track id.
                            requestComments(String.valueOf(rankDetail.getId()));
                            // Must run before requestDetailData below, because its local-file
                            // branch is what sets hasDataInfos synchronously.
                            getDataInfo(rankDetail.getDataInfoURL());
                            setMap(rankDetail);
                            // Setting the flag here, without waiting for group data status 1, lets
                            // initMap draw with bothSides still null; showMap then reports no data
                            // through mapNoDataEvent(true).
                            isMapDataLoaded = true;
                            dismissLoading();
                            if(hasDataInfos){
                                requestDetailData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the detail request hides loading and fires errorEvent;
                        // the screen stays open.
                        dismissLoading();
                        errorEvent.call();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Assumes a non-null URL and a loaded rankDetail. A path without an http prefix is parsed
     * locally at once. An http URL containing DATA_ is downloaded as is, and any other http URL
     * goes through loadAES. Both downloads are cached under the score cache directory and parsed
     * with the detail's start and end indices. Afterwards the detail's JSON data info is parsed
     * for frequency, an acceleration plot and the device marker, whichever download branch was
     * taken.
     */
    public void getDataInfo(String dataInfoURL) {
        if(!dataInfoURL.startsWith("http")){
            hasDataInfos = true;
            dataInfos = DataUtils.getScoreDetail3(dataInfoURL);
            LogUtil.i("dataInfos:"+dataInfos.size());
        }else if(dataInfoURL.contains("DATA_")){
            DownloadManager.getInstance()
                    .load(dataInfoURL,new FileDownloadCallback<ResponseBody>(FileUtils.getScoreAccCacheDir(getApplication()), URLUtil.guessFileName(dataInfoURL, null, null)) {
                        @Override
                        public void onSuccess(ResponseBody model) {
                            hasDataInfos = true;
                            // The file is read back by the name URLUtil guesses from the URL,
                            // which is the same name the callback was given to save it under.
                            dataInfos = DataUtils.getScoreDetail2(FileUtils.getScoreAccCacheDir(getApplication())+"/"+URLUtil.guessFileName(dataInfoURL, null, null), rankDetail.getStartDataIndex().intValue(),rankDetail.getEndDataIndex().intValue());
                            if(hasRankLoaded){
                                requestDetailData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.i("onError:"+e.getMessage());
                            errorEvent.call();
                        }

                        @Override
                        public void progress(long progress, long total) {

                        }
                    });
        }else{
            DownloadManager.getInstance()
                    .loadAES(dataInfoURL,new FileDownloadCallback<ResponseBody>(FileUtils.getScoreAccCacheDir(getApplication()), URLUtil.guessFileName(dataInfoURL, null, null)) {
                        @Override
                        public void onSuccess(ResponseBody model) {
                            hasDataInfos = true;
                            dataInfos = DataUtils.getScoreDetail(FileUtils.getScoreAccCacheDir(getApplication())+"/"+URLUtil.guessFileName(dataInfoURL, null, null),rankDetail.getStartDataIndex().intValue(),rankDetail.getEndDataIndex().intValue());
                            if(hasRankLoaded){
                                requestDetailData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.i("onError:"+e.getMessage());
                            errorEvent.call();
                        }

                        @Override
                        public void progress(long progress, long total) {

                        }
                    });
        }
        // Missing or malformed data JSON returns early; frequency keeps its value and is not
        // copied to rankDetail.
        if(TextUtils.isEmpty(rankDetail.getDataInfo())){
            return;
        }
        TrackScorePo.DataInfoPo trackScorePo = null;
        try{
        trackScorePo = new Gson().fromJson(rankDetail.getDataInfo(),TrackScorePo.DataInfoPo.class);
        }catch (JsonSyntaxException e){
            return;
        }
        if(trackScorePo == null){
            return;
        }
        // Key presence is tested on the raw JSON text rather than on the parsed field.
        if(rankDetail.getDataInfo().contains("frequence")){
            frequency = Utils.getFrequency(trackScorePo.frequence);
        }
        rankDetail.setFrequency(frequency);
        // Filter widths are 60 and 30 when frequency is above 10, and 20 and 10 otherwise. The
        // loop leaves out the last three samples: 100 filtered samples give 97 entries. Each entry
        // is (x, -y), and plotMaxData is the largest length, so (3, 4) gives 5.
        if(rankDetail.getDataInfo().contains("acceleration")){
            plotEntries = new ArrayList<>();
            List<Float> dataListX = new ArrayList<>();
            List<Float> dataListY = new ArrayList<>();
            DataUtils.getPlotData(trackScorePo.acceleration,dataListX,dataListY);
            LogUtil.i("plotDataList:"+dataListX.size());
            if(frequency > 10){
                AverageFilter.filter(dataListX,60);
                AverageFilter.filter(dataListY,30);
            }else {
                AverageFilter.filter(dataListX, 20);
                AverageFilter.filter(dataListY, 10);
            }
            for (int i = 0;i<dataListX.size()-3;i++){
                plotEntries.add(new Entry(dataListX.get(i), -dataListY.get(i)));
                double temp = Math.sqrt(Math.pow(dataListX.get(i),2)+Math.pow(dataListY.get(i),2));
                plotMaxData = Math.max(plotMaxData,temp);
            }
            LogUtil.i("plotDataList:"+plotEntries.size());
            LogUtil.i("plotMaxData:"+plotMaxData);
        }
        // Device type 3, 4 or 5 selects its own marker; any other value, including null, falls
        // back to the default marker.
        if(rankDetail.getDataInfo().contains("deviceType")){
            if(trackScorePo.deviceType != null){
                if(trackScorePo.deviceType == 3){
                    markerIcon.set(R.mipmap.score_icon_marker_drg70);
                }else if(trackScorePo.deviceType == 4){
                    markerIcon.set(R.mipmap.score_icon_marker_lite);
                }else if(trackScorePo.deviceType == 5){
                    markerIcon.set(R.mipmap.score_icon_marker_pro);
                }else{
                    markerIcon.set(R.mipmap.score_icon_marker_drg69);
                }
            }else{
                markerIcon.set(R.mipmap.score_icon_marker_drg69);
            }
        }

    }

    /**
     * Called by the view once its map exists. It sets satellite mode, queues the camera move if
     * bounds are already known, then marks the map ready so showMap can draw if the data has
     * already arrived.
     */
    public void initMap(MyMap map) {
        this.map = map;
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);
        setMapBounds();
        isMapReady = true;
        showMap();
    }
    /**
     * Despite the name, this fills the text fields, weather and top-user list from the detail.
     * ctime is preferred over createTime, and a zero or null value in both leaves createTime
     * unset.
     */
    private void setMap(RankDetailEntity detailsDb) {
        testTime.set(FormatUtil.formatTime(detailsDb.getTestTime()));
        if(detailsDb.getCtime() != null && detailsDb.getCtime() > 0){
            createTime.set(FormatUtil.formatTimes2(detailsDb.getCtime()));
        }else if(detailsDb.getCreateTime() != null && detailsDb.getCreateTime() > 0){
            createTime.set(FormatUtil.formatTimes2(detailsDb.getCreateTime()));
        }
        address.set(Utils.getAddress(detailsDb.getCity(),detailsDb.getProvince(),detailsDb.getCountry()));
        endText.set(detailsDb.getEnditText());
        imageUrl.set(Utils.getFeedDetailImage(detailsDb.getImageURL()));
        trackTitle.set(detailsDb.getTrackTitle());
        LogUtil.i("detailsDb.temperature:"+detailsDb.getWeatherInfo());
        // Gson returns null for a null weather string, which takes the else branch and hides
        // weather.
        WeatherEntity entity = new Gson().fromJson(detailsDb.getWeatherInfo(),WeatherEntity.class);
        if(entity != null){
            LogUtil.i("entity:"+entity.getMain().getTemp());
            entity.setTemperature(entity.getMain().getTemp());
            LogUtil.i("entity:"+entity.getDaValue());

            // Only the first weather condition supplies the icon.
            int weatherIcon = Utils.getWeatherIcon(getApplication(), entity.getWeather().get(0).getIcon());

            entity.setIcon(weatherIcon);
            temperature.set(Utils.formatTemp(entity.getMain().getTemp()));
            this.weatherIcon.set(weatherIcon);
            hasWeather.set(true);

            weather.set(entity);
        }else{
            hasWeather.set(false);
            LogUtil.i("entity is null");
        }
        // The track id string is both the request key and the key used to pick the user list out
        // of the result map.
        String key = String.valueOf(detailsDb.getTrackId());
        repository.getTrackUserRankList(1,5,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Map<String, List<UserEntity>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Map<String, List<UserEntity>>> mapBaseResponse) {
                        if(mapBaseResponse != null && mapBaseResponse.isOk()){
                            Map<String, List<UserEntity>> data = mapBaseResponse.getResult();
                            if(data != null){
                                setUserList(data.get(key));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed rank list request is only logged; userItems keeps its current
                        // contents.
                        LogUtil.i("onError:"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * A null or empty list leaves the current items untouched. Each item gets its position, so the
     * first user gets 0.
     */
    public void setUserList(List<UserEntity> userList){
        if(userList == null || userList.isEmpty()){
            return;
        }
        userItems.clear();
        for(int i=0;i<userList.size();i++){
            UserItemViewModel2 userItemViewModel = new UserItemViewModel2(this, userList.get(i).getUserIcon(), i);
            userItems.add(userItemViewModel);
        }
    }

    /**
     * Defers the camera move until the map finishes loading, with 20 dp padding. It does nothing
     * until both map and bounds exist, so initMap, showMap and requestDetailData each call it and
     * the last one to run applies.
     */
    private void setMapBounds() {
        if(map != null && bounds != null){
            map.setOnMapLoadedCallback(new MyMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    map.moveCamera(bounds, DensityUtils.dp2px(20));
                }
            });
        }
    }

    /**
     * Runs only after both readiness flags are set and map is non-null. Bounds come from the
     * both-sides data, or the view is told there is none. A failure while drawing the roadbed
     * resets bothSides to null.
     */
    private void showMap(){
        LogUtil.i("isMapLoad:"+isMapReady+","+isMapDataLoaded);
        if(isMapReady && isMapDataLoaded){
            if(map == null){
                return;
            }
            if(bothSides == null || bothSides.getLatLngBounds() == null){
                mapNoDataEvent.setValue(true);
            }else{
                bounds = bothSides.getLatLngBounds();
                setMapBounds();
                mapNoDataEvent.setValue(false);
            }
            //绘制地图上的数据
            try{
                if(bothSides != null){
                    roadbed = new MapRoadbed();
                    MapUtils.setBothSides(map,getApplication(),bothSides,roadbed);
                }
            }catch (Exception e){
                //数据文件打开失败
                bothSides = null;
            }
        }
    }
    /**
     * Parses dataInfos into trackData on an io thread. True is emitted even with no samples, in
     * which case trackData is a fresh empty instance. On the main thread, onNext then formats the
     * use time, applies bounds, calls setUi and fires loadedEvent.
     */
    public void requestDetailData(){
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) {
                trackData = new TrackPlotData();
                if(dataInfos != null && dataInfos.size() > 0){
                    LogUtil.i("dataInfos:" + dataInfos.size());
                    boolean isMile = Utils.isMile();
                    WeatherEntity value = weather.get();
                    if(value != null){
                        // The DA value comes from the weather and the first sample's altitude.
                        value.setDaValue((float) DaValueCalculate.get(value,dataInfos.get(0).getAlt()));
                    }
                    int endIdx = 0;//采集计时结束的索引
                    // These seeds lie outside any latitude or longitude, so the first sample
                    // replaces all four.
                    double minLat = 1000;
                    double minLng = 1000;
                    double maxLat = -1000;
                    double maxLng = -1000;
                    List<Float> dataListX = new ArrayList<>();//横向加速度
                    List<Float> dataListY = new ArrayList<>();//纵向加速度
                    List<Float> speedData = new ArrayList<>();
                    //速度滤波
                    AverageFilter.formatRankDataByHz(frequency,isMile,dataInfos,dataListX,dataListY,speedData);
                    int currentIdx = dataInfos.get(0).getIdx();
                    LogUtil.i(" list.size():" + dataInfos.size());
                    //计算出出现次数最多的索引
                    Map<Integer,Integer> integerMap = new HashMap<>();
                    int lastKey = -1;
                    int maxIdx = 0;
                    // The map keeps the length of the most recent consecutive run for each idx,
                    // not a total. Example: idx 0,0,1,1,1,0 gives {0:1, 1:3}.
                    for (int i=0;i<dataInfos.size();i++){
                        DataInfoEntity entity = dataInfos.get(i);
                        maxIdx = entity.getIdx();
                        if(lastKey == maxIdx){
                            int count = integerMap.get(maxIdx) +1;
                            integerMap.put(maxIdx,count);
                        }else{
                            integerMap.put(maxIdx,1);
                        }
                        lastKey = maxIdx;

                    }
                    int max = 0;
                    int currentKey = 0;
                    // Only a strictly larger count replaces the key, so among equal counts the one
                    // met first in HashMap iteration order wins. In the example above, key 1 is
                    // chosen.
                    for(Map.Entry<Integer,Integer> entry:integerMap.entrySet()){
                        LogUtil.i("entry:"+entry.getValue()+","+entry.getKey());
                        if(max<entry.getValue()){
                            max = entry.getValue();
                            currentKey = entry.getKey();
                        }
                    }
                    LogUtil.i("key:"+currentKey);
                    // Holds the position of the first sample whose idx equals the chosen key. It
                    // is later stored as the start data index, and while it is -1 the next matching
                    // sample calls init.
                    int fuckIdx = -1;
                    // Example: idx 0,0,1,1,1,2 with key 1 calls init at position 2, adds positions
                    // 3 and 4 against their predecessors, and calls endData at position 5, making
                    // endIdx 5. Every sample gets its smoothed acceleration and speed written
                    // back.
                    for (int i=0;i<dataInfos.size();i++){
                        DataInfoEntity entity = dataInfos.get(i);
                        currentIdx = entity.getIdx();
                        entity.setAccX(dataListX.get(i));
                        entity.setAccY(dataListY.get(i));
                        entity.setSmoothSpeed(speedData.get(i));
                        if(currentIdx == currentKey){
                            if(fuckIdx == -1){
                                trackData.init(entity);
                                fuckIdx = i;
                            }else{
                                trackData.addData(entity,dataInfos.get(i-1));
                            }
                        }else if(fuckIdx >= 0){
                            if (endIdx == 0){
                                trackData.endData(entity,dataInfos.get(i-1));
                                endIdx = i;
                            }
                        }
                        // The bounds cover every sample, including those before and after the
                        // chosen run.
                        if(entity.getLat() > maxLat){
                            maxLat = entity.getLat();
                        }
                        if(entity.getLat() < minLat){
                            minLat = entity.getLat();
                        }
                        if(entity.getLng() > maxLng){
                            maxLng = entity.getLng();
                        }
                        if(entity.getLng() < minLng){
                            minLng = entity.getLng();
                        }
                    }
                    // If the samples never leave the run, the lap ends at the last sample.
                    if(endIdx == 0){
                        endIdx = dataInfos.size() - 1;
                    }
                    LogUtil.i("startIndex:" + fuckIdx+","+endIdx);
                    // This overwrites the start and end indices that the download branches in
                    // getDataInfo read.
                    rankDetail.setStartDataIndex(fuckIdx);
                    rankDetail.setEndDataIndex(endIdx);
                    LogUtil.i(" list.size():" + trackData.dataList.size());

                    // This fallback builds entries as (y, -x), the reverse of the axes used for
                    // the JSON acceleration in getDataInfo.
                    if(plotEntries == null){
                        plotEntries = new ArrayList<>();
                        for (int i = 0;i<dataListY.size();i++){
                            plotMaxData = Math.max(plotMaxData,Math.sqrt(Math.pow(dataListX.get(i),2)+Math.pow(dataListY.get(i),2)));
                            plotEntries.add(new Entry(dataListY.get(i), -dataListX.get(i)));
                        }
                        LogUtil.i("plotMaxData:"+plotMaxData);
                    }

                    // The box is stored here and in the model; setMapBounds in onNext applies it.
                    bounds = new LatLngBounds(new LatLng(minLat,minLng),new LatLng(maxLat,maxLng));
                    model.setMapBounds(bounds);
                }
                e.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean s) {
                        LogUtil.i("s:"+s);
                        useTime.set(FormatUtil.formatMilFormS(rankDetail.getUseTime().floatValue()));
                        setMapBounds();
                        setUi(0);
                        uiEvents.loadedEvent.call();
                    }

                    // On a parsing failure the camera is centred on the start line at zoom 15 when
                    // one is known; this assumes map is set.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("onError:"+e.getMessage());
                        if(startLine != null){
                            map.moveCamera(startLine.startLatLng,15.0f);
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.i("onComplete:");
                    }
                });
    }

    /**
     * Gives the chart the plot points and the track data with the vehicle type, fires
     * uiReadyEvent, then draws the polyline one second later on the main thread.
     */
    public void setUi(int index){
        if (trackData == null) {
            return;
        }
        if (plotViewModel.get() != null) {
            plotViewModel.get().setPlot(plotEntries,plotMaxData);
            plotViewModel.get().setUi(trackData, rankDetail.getVehicleType());
        }
        uiEvents.uiReadyEvent.call();
        addSubscribe(
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                setPolyline();
                            }
                        }));

    }

    /**
     * Requires trackData, with a latLng for each value. Each segment's colour comes from how far
     * its value lies below the maximum, scaled by the gap between maximum and average. Old
     * segments are removed before new ones are added, so repeated calls do not stack lines.
     */
    public void setPolyline() {
        LogUtil.i("setPolyline");
        if (map != null) {
            if (polylines != null) {
                for (int i = 0; i < polylines.size(); i++) {
                    polylines.get(i).remove();
                }
                polylines.clear();
            } else {
                polylines = new ArrayList<>();
            }

            double aveData = trackData.aveValue;
            double maxData = trackData.maxValue;

            int length = trackData.values.size();
            LogUtil.i("length:" + length);
            int color = 0;
            //超过1000个点时按步长抽样绘制
            if (length > 1000) {
                // Example: 2500 points give f = 3 and skip = 4. Segments i to i+4 for i = 0, 3 …
                // 2493 make 832 lines, then the loop exits at i = 2496.
                int f = length / 1000 + 1;
                int skip = f + 1;
                int i = 0;
                for (; i < length - f - 1; i += f) {
                    color = ColorUtils.getColor(maxData - trackData.values.get(i), maxData - aveData,false);
                    if (i < length - f - 1) {
                        polylines.add(map.addPolyline(new MapPolylineOptions()
                                .add(trackData.latLngs.get(i), trackData.latLngs.get(i + skip)).width(10)
                                .color(color).zIndex(20)));
                    }

                }
                // This closing segment joins the exit position to the last point and reuses the
                // last colour computed in the loop.
                polylines.add(map.addPolyline(new MapPolylineOptions()
                        .add(trackData.latLngs.get(i), trackData.latLngs.get(length-1)).width(10)
                        .color(color).zIndex(20)));
            } else {
                // Each point i joins point i+2, so neighbouring segments overlap; three points
                // give one segment from 0 to 2.
                for (int i = 0; i < trackData.values.size(); i++) {
                    color = ColorUtils.getColor(maxData - trackData.values.get(i), maxData - aveData,false);
                    if (i < trackData.values.size() - 2) {
                        polylines.add(map.addPolyline(new MapPolylineOptions()
                                .add(trackData.latLngs.get(i), trackData.latLngs.get(i + 2)).width(10)
                                        .color(color).zIndex(20)));
                    }
                }
            }

        }
    }

    /**
     * 保存解析的文件
     */
    public void saveParsedData(){
        File f = new File(FileUtils.getUserShareDir(getApplication())+"/data.csv");
        try {
            if(!f.exists()){
                f.createNewFile();
            }
            FileWriter fw = null;
            fw = new FileWriter(f, true);
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // The model's online resources are released before the base teardown.
        model.destroyOnLineResources();
        super.onDestroy();
    }

    /**
     * 成绩的评论
     */

    /**
     * 获取评论
     * @param trackId
     */
    public void requestComments(String trackId){
        model.getComments(trackId)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<BaseResponse<List<CommentEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<CommentEntity>> content) {
                        setComments(content.getResult());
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
     * Replaces all comment items; a null result would throw here.
     */
    private void setComments(List<CommentEntity> list){
        commentItems.clear();
        for(int i=0;i<list.size();i++){
            CommentItemViewModel commentItemViewModel = new CommentItemViewModel(this,list.get(i));
            commentItems.add(commentItemViewModel);
        }
    }
    /**
     * A user who is not logged in is sent to login first, and empty text is ignored. After a
     * successful send, the input and replyId are reset and the list reloads. After a failure, the
     * typed text stays.
     */
    public void sendComment(){
        if(!Utils.isLogin()){
            Utils.goLogin();
            return;
        }
        String comment = commentText.get();
        if(TextUtils.isEmpty(comment)){
            return;
        }
        model.sendComment(rankDetail.getId(),replyId,comment)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object aBoolean) {
                        commentText.set("");
                        replyId = -1;
                        requestComments(String.valueOf(rankDetail.getId()));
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
     * Posts the Boolean on the global bus before closing: true when the score no longer exists,
     * false from closeCommand.
     */
    public void setResult(boolean isSuccess){
        RxBus.getDefault().post(isSuccess);
        finish();
    }


}
