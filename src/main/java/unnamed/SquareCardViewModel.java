/*
 * Backs a shareable lap summary card: initData fills observable fields from the best lap, group
 * and user records, and initMap draws markers, track sides or the best-lap polyline and fits the
 * camera. saveImage drives export by asking the map for a snapshot through SnapshotSaver, whose
 * SnapshotComposer saves the combined image and whose ShareResultConsumer calls saveImagePath to
 * toast or share by type. The saveInProgress flag makes saveImage drop calls until the flag is
 * reset, and imagePath caches the last exported file. Every Rx subscription goes into a lazily
 * created CompositeDisposable that onDestroy clears.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.lanrania.base.R;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.model.UserInfo;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.SquareLayout;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapPolyline;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.score.widgets.SmallMapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SquareCardViewModel extends BaseViewModel<LapDataManager> {
    /**
     * When true, albumCommand, initData and initMap return immediately, leaving the fields empty
     * and map unset.
     */
    public boolean disabled;
    public SquareLayout cardLayout;
    public LinearLayout infoLayout;
    /**
     * Path of the last saved card image; set by SnapshotComposer and getImagePath, emptied by
     * saveImage when the file has vanished, and read by saveImagePath for sharing.
     */
    public String imagePath;
    /**
     * Set only by initMap; snapshot dereferences it, so initMap must have run before saveImage
     * reaches a snapshot.
     */
    public MyMap map;
    /**
     * Blocks re-entrant saveImage calls; set true there and reset by saveImagePath,
     * SnapshotComposer, getImagePath and a non-empty album result.
     */
    public boolean saveInProgress;
    public MapPolyline trackPolyline;
    public Activity activity;

    public CompositeDisposable disposables;

    public DataHolder dataHolder = new DataHolder();
    public ObservableField emptyField = new ObservableField<>();
    public ObservableField isLoading = new ObservableField<>(false);
    public ObservableField hasTemperature = new ObservableField<>(false);
    public ObservableField hasImage = new ObservableField<>(false);
    public ObservableField bestLapTime = new ObservableField<>();
    public ObservableField useTime = new ObservableField<>();
    public ObservableField maxSpeed = new ObservableField<>();
    public ObservableField weatherIcon = new ObservableField<>();
    public ObservableField temperature = new ObservableField<>();
    public ObservableField trackTitle = new ObservableField<>();
    public ObservableField speedUnit = new ObservableField<>();
    public ObservableField lapNum = new ObservableField<>();
    public ObservableField cutImagePath = new ObservableField<>();
    public ObservableField garage = new ObservableField<>();
    public ObservableField userInfo = new ObservableField<>();
    public int pendingType = 0;

    public BindingCommand albumCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (disabled) {
                return;
            }
            Utils.openAlbum(activity, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // An empty result changes nothing; otherwise hasImage is raised and
                    // saveInProgress cleared even if no item turns out to be an image.
                    if (result.size() > 0) {
                        saveInProgress = false;
                        hasImage.set(true);
                        // Each image item overwrites cutImagePath, so with several picks the last
                        // image's cut path is kept.
                        for (LocalMedia media : result) {
                            int mat = PictureMimeType.getMimeType(media.getMimeType());
                            Logger2.i("media.getCompressPath():"+media.getPath());
                            Logger2.i("media.getCompressPath():"+media.getRealPath());
                            Logger2.i("media.getCompressPath():"+media.getOriginalPath());
                            Logger2.i("media.getCompressPath():"+media.getCutPath());
                            Logger2.i("media.getCompressPath():"+media.getCompressPath());

                            Logger2.i("media.getWidth():"+media.getWidth());
                            Logger2.i("media.getWidth():"+media.getHeight());
                            // 1 is the image media type
                            if (mat == 1) {
                                cutImagePath.set(media.getCutPath());
                            }
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            }, false, 397, 283);
        }
    });

    public BindingCommand noopCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {

        }
    });

    public SquareCardViewModel(Application application, boolean disabled, LapDataManager model) {
        super(application, model);
        this.disabled = disabled;
    }

    Context getContext() {
        return getApplication();
    }


    /**
     * Final step of every export: clears saveInProgress, then type 1 logs an event and shows a
     * toast, and types 2, 3 and 4 log an event and share imagePath to Instagram, Facebook or
     * WhatsApp; type 0 or any other value only clears the flag.
     */
    void saveImagePath(int type) {
        Logger2.i("saveImagePath type:" + type);
        saveInProgress = false;
        if (type == 1) {
            EventTracker.onEvent(getContext(), "saveImage", "SquareCard");
            ToastUtils.showShort("Saved!");
        } else if (type == 2) {
            EventTracker.onEvent(getContext(), "shareImage", "Instagram");
            ShareUtils2.insImage(imagePath);
        } else if (type == 3) {
            EventTracker.onEvent(getContext(), "shareImage", "Facebook");
            ShareUtils2.facebookImage(imagePath);
        } else if (type == 4) {
            EventTracker.onEvent(getContext(), "shareImage", "WhatsApp");
            ShareUtils2.whatAppImage(imagePath);
        }
    }

    /**
     * Entry point for exporting the card; a call made while saveInProgress is still set is dropped
     * without effect.
     */
    public void saveImage(int type) {
        if (saveInProgress) {
            return;
        }
        saveInProgress = true;
        Logger2.i("imgPath:" + imagePath);
        // A fresh snapshot is taken when nothing is cached or type is 0 or 1; for example
        // saveImage(3) with an existing file skips the map and shares at once, while saveImage(1)
        // always renders again.
        if (TextUtils.isEmpty(imagePath) || type <= 1) {
            // The snapshot request runs after a 100 ms timer and is delivered on the main thread,
            // where the map is called.
            Disposable subscription = Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            snapshot(type);
                        }
                    });
            addSubscribe(subscription);
        } else {
            if (new File(imagePath).exists()) {
                saveImagePath(type);
            } else {
                imagePath = "";
                snapshot(type);
            }
        }
    }

    /**
     * The SnapshotSaver carries the type through the composition to saveImagePath.
     */
    private void snapshot(int type) {
        map.snapshot(new SnapshotSaver(this, type));
    }

    /**
     * Creates the composite on first use, so every subscription is tracked for onDestroy whatever
     * the call order.
     */
    @Override
    public void addSubscribe(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public class DataHolder {
        public BindingCommandState helper = new BindingCommandState();
    }

    /**
     * Returns an Observable that, on subscribe, saves the card as square<time>.png and emits [file
     * path, size string from ImageScale], also updating imagePath and clearing saveInProgress. A
     * usable bitmap is combined with the card rendering and rounded by 8 dp; a null or recycled
     * one falls back to the card layout alone, sized by its measured dimensions.
     */
    public Observable<String[]> getImagePath(final Bitmap bitmap, final long time) {
        return Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) throws Exception {
                String[] result = new String[2];
                Bitmap viewBitmap;
                if (bitmap != null && !bitmap.isRecycled()) {
                    String path = FileUtils.getUserCachePath(getContext(), "img");
                    String pathName = path + "/" + System.currentTimeMillis();
                    viewBitmap = BitmapUtils2.combineImages(bitmap, ImageUtils.getViewBitmap(cardLayout, pathName + "1.png"));
                    viewBitmap = BitmapUtils2.getRoundedCornerBitmap(viewBitmap, DensityUtils.dp2px(8.0f));
                    result[1] = ImageScale.getSize(bitmap.getWidth(), bitmap.getWidth());
                } else {
                    viewBitmap = ImageUtils.getViewBitmap(cardLayout);
                    result[1] = ImageScale.getSize(cardLayout.getMeasuredWidth(), cardLayout.getMeasuredHeight());
                }
                File file = ImageUtils.savePic(viewBitmap, FileUtils.getUserShareDir(getContext()) + "/square" + time + ".png");

                imagePath = file.getPath();
                result[0] = file.getPath();
                // The composed bitmap is recycled once written, as only the file path is used
                // afterwards.
                if (!viewBitmap.isRecycled()) {
                    viewBitmap.recycle();
                }
                Logger2.i("imgPath:" + imagePath);
                saveInProgress = false;
                emitter.onNext(result);
            }
        });
    }

    /**
     * Stores the layouts that later renders capture and fills the bound fields; with no best-lap
     * record it returns after storing the layouts, so title, lap count, use time and weather stay
     * unset.
     */
    public void initData(SquareLayout cardLayout, LinearLayout infoLayout) {
        if (disabled) {
            return;
        }
        this.cardLayout = cardLayout;
        this.infoLayout = infoLayout;
        GroupDetailsDb groupDetailsDb = model.getGroupDetailsDb();
        ScoreCircleDetailsDb bestLapDetail = model.getBestLapDetail();
        UserDetailsDb userDetailsDb = model.getUserDetailsDb();
        if (bestLapDetail != null) {
            maxSpeed.set(Utils.formatSpeedNoUnit(bestLapDetail.maxSpeed));
            speedUnit.set(Utils.getSpeedUnit());
            bestLapTime.set(FormatUtil.formatTimes2(bestLapDetail.testTime));
            UserInfo userInfo = new UserInfo();
            userInfo.setName(userDetailsDb.name);
            userInfo.setIcon(userDetailsDb.icon);
            this.userInfo.set(userInfo);
        } else {
            return;
        }
        trackTitle.set(groupDetailsDb.trackTitle);
        lapNum.set(String.valueOf(groupDetailsDb.lapNum));
        useTime.set(FormatUtil.formatMilFormS(bestLapDetail.useTime));
        // Weather values are set only when the group has a temperature; hasTemperature records
        // which case applied.
        if (groupDetailsDb.temperature != null) {
            temperature.set(Utils.formatTemp(groupDetailsDb.temperature));
            int icon = Utils.getWeatherIcon(getApplication(), groupDetailsDb.weatherIcon);
            weatherIcon.set(icon);
            hasTemperature.set(true);
        } else {
            hasTemperature.set(false);
        }
    }

    /**
     * Stores the map for later snapshots, draws the start and end markers, then chooses the track
     * geometry and fits the camera.
     */
    public void initMap(MyMap map, SmallMapView mapView) {
        if (disabled) {
            return;
        }
        this.map = map;
        map.setMapStyle(MyMap.Style);
        MapMarkerOptions startMarier = model.getStartOptions();
        MapMarkerOptions endMarier = model.getEndOptions();
        LatLngBounds bounds = null;
        LatLng location = null;
        // Location preference: end marker over start marker, and the first track point only when
        // neither marker exists.
        if (startMarier != null) {
            map.addMarker(startMarier);
            location = startMarier.getPosition();
        }
        if (endMarier != null) {
            map.addMarker(endMarier);
            location = endMarier.getPosition();
        }
        BothSidesEntity bothSidesEntity = model.getBothSidesEntity();
        // The model's bounds are the default, replaced by the side-line bounds or by bounds
        // computed from the best-lap points below.
        bounds = model.getMapBounds();
        Application application = getApplication();
        if (bothSidesEntity != null) {
            MapUtils.setBothSides(map, application, bothSidesEntity);
            if (location == null) {
                location = bothSidesEntity.getLatLngs().get(0);
            }
            bounds = bothSidesEntity.getLatLngBounds();

            mapView.setData(bothSidesEntity.getLatLngs(), bounds.southwest, bounds.northeast);
        } else {
            List<DataInfoEntity> dataInfoEntities = model.getBestLapDataInfos();
            if (dataInfoEntities != null && dataInfoEntities.size() > 0) {
                List<LatLng> points = new ArrayList<>();
                // Sentinels lie outside every valid latitude and longitude, so the first point
                // sets all four extremes; for example points (10,20) and (12,18) give southwest
                // (10,18) and northeast (12,20).
                double minLat = 1000;
                double maxLat = -1000;
                double minLng = 1000;
                double maxLng = -1000;
                for (DataInfoEntity infoEntity : dataInfoEntities) {
                    if (infoEntity.getLat() > maxLat) {
                        maxLat = infoEntity.getLat();
                    }
                    if (infoEntity.getLat() < minLat) {
                        minLat = infoEntity.getLat();
                    }
                    if (infoEntity.getLng() > maxLng) {
                        maxLng = infoEntity.getLng();
                    }
                    if (infoEntity.getLng() < minLng) {
                        minLng = infoEntity.getLng();
                    }

                    points.add(new LatLng(infoEntity.getLat(), infoEntity.getLng()));
                }
                int trackColor = ResourcesUtil.getColor(application, R.color.track_path_color);
                Logger2.i("latLngs:" + points.size());
                trackPolyline = map.addPolyline((new MapPolylineOptions())
                        .geodesic(true)
                        .addAll(points)
                        .width(10.0f)
                        .color(trackColor)
                        .jointType(MyMap.ROUND));
                if (location == null) {
                    location = points.get(0);
                }

                bounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));

                mapView.setData(points, bounds.southwest, bounds.northeast);
            }
        }
        // Bounds win over a single location: fit with 30 dp padding, otherwise centre at zoom 15;
        // with neither, the camera is left unchanged.
        if (bounds != null) {
            this.map.moveCamera(bounds, DensityUtils.dp2px(30.0f));
        } else if (location != null) {
            map.moveCamera(location, 15.0f);
        }
    }

    /**
     * Single-layout variant that leaves infoLayout null.
     */
    public void initData(SquareLayout cardLayout) {
        initData(cardLayout, null);
    }

    /**
     * Disposes all tracked subscriptions, including pending snapshot timers and compositions, so
     * their callbacks no longer run.
     */
    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void setGarage(String name) {
        Logger2.i("garage:" + name);
        garage.set(name);
    }
}
