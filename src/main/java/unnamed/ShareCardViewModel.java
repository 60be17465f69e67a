/*
 * Drives a share card for a best lap. initData copies lap, user and weather details from the
 * LapDataManager into observable fields, and initMap draws start and end markers and either the
 * both-sides track or the best-lap polyline, then positions the camera. saveImage renders the
 * card: it asks the map for a snapshot, MapSnapshotCallback builds the image and stores its path
 * in imagePath, and saveImagePath saves or shares that file by type. The saving flag keeps one
 * request in flight at a time, and disposables holds the subscriptions until onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.lanrania.base.R;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.model.UserInfo;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.SquareLayout;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.score.widgets.SmallMapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShareCardViewModel extends BaseViewModel {
    public CardHolder holder = new CardHolder();
    public LapDataManager dataSource;
    public ObservableField bindingField = new ObservableField<>();
    public ObservableField<Boolean> startEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> hasWeather = new ObservableField<>(false);
    public ObservableField<Boolean> hasPhoto = new ObservableField<>(false);
    /**
     * Set by saveImage and cleared in saveImagePath, in SquareImageEmitter and after a photo pick;
     * while it is true, saveImage returns at once.
     */
    public boolean saving;
    public ObservableField bestLapTime = new ObservableField();
    public ObservableField garage = new ObservableField();
    public ObservableField useTime = new ObservableField();
    public ObservableField maxSpeed = new ObservableField();
    public ObservableField weatherIconRes = new ObservableField();
    public ObservableField temperatureText = new ObservableField();
    public ObservableField trackTitle = new ObservableField();
    public ObservableField speedUnit = new ObservableField();
    public ObservableField lapNum = new ObservableField();
    public ObservableField cutPhotoPath = new ObservableField<>();
    public ObservableField userInfo = new ObservableField();
    public Activity activity;
    public int mode = 0;
    public BindingCommand snapshotTask = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Utils.openAlbum(activity, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Only a non-empty pick changes state: it resets saving so a new save can
                    // start and sets hasPhoto even when no item matches below.
                    if (result.size() > 0) {
                        saving = false;
                        ShareCardViewModel.this.hasPhoto.set(true);
                        for (LocalMedia media : result) {
                            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                            Logger2.i("media.getCompressPath():" + media.getPath());
                            Logger2.i("media.getCompressPath():" + media.getRealPath());
                            Logger2.i("media.getCompressPath():" + media.getOriginalPath());
                            Logger2.i("media.getCompressPath():" + media.getCutPath());
                            Logger2.i("media.getCompressPath():" + media.getCompressPath());
                            Logger2.i("media.getWidth():" + media.getWidth());
                            Logger2.i("media.getWidth():" + media.getHeight());
                            // Only media whose getMimeType maps to 1 update cutPhotoPath with
                            // their crop path, so when several items are picked the last matching
                            // one wins.
                            if (mimeType == 1) {
                                cutPhotoPath.set(media.getCutPath());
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

    public ShareCardViewModel(ScorePageViewModel page, Activity activity, LapDataManager dataSource) {
        super(page);
        this.dataSource = dataSource;
        this.activity = activity;

    }

    /**
     * Assumes the inherited fragment is a ScorePageViewModel and returns its Application; the cast
     * fails for any other type.
     */
    Context getContext() {
        return ((ScorePageViewModel) fragment).getApplication();
    }

    /**
     * Acts on the file at imagePath, which SquareImageEmitter must already have set. Type 1 passes
     * it to ImageUtils.updateImage and shows a toast, types 2 to 4 hand it to Instagram, Facebook
     * or WhatsApp sharing, and any other type only clears saving. Each action logs an event first.
     */
    void saveImagePath(int type) {
        Logger2.i("saveImagePath type:" + type);
        saving = false;
        if (type == 1) {
            EventTracker.onEvent(getContext(), "saveImage", "SquareCard");
            ImageUtils.updateImage(((ScorePageViewModel) fragment).getApplication(), new File(imagePath));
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
     * Requires map from initMap; the result arrives asynchronously in MapSnapshotCallback with the
     * same type.
     */
    void snapshot(int type) {
        map.snapshot(new MapSnapshotCallback(this, type));
    }

    public String imagePath;
    public MyMap map;
    public SquareLayout squareLayout;
    public ConstraintLayout cardLayout;

    public CompositeDisposable disposables;

    /**
     * Creates the container on first use, so the first subscription is still kept for onDestroy.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Reads the group, best-lap and user details from dataSource without null checks, so all three
     * must exist.
     */
    public void initData(SquareLayout squareLayout, ConstraintLayout cardLayout) {
        this.squareLayout = squareLayout;
        this.cardLayout = cardLayout;
        GroupDetailsDb groupDetailsDb = dataSource.getGroupDetailsDb();
        ScoreCircleDetailsDb bestLapDetail = dataSource.getBestLapDetail();
        UserDetailsDb userDetail = dataSource.getUserDetailsDb();
        maxSpeed.set(Utils.formatSpeedNoUnit(bestLapDetail.maxSpeed));
        speedUnit.set(Utils.getSpeedUnit());
        bestLapTime.set(FormatUtil.formatTimes2(bestLapDetail.testTime));


        UserInfo userInfo1 = new UserInfo();
        userInfo1.setName(userDetail.name);
        userInfo1.setIcon(userDetail.icon);
        userInfo.set(userInfo1);

        trackTitle.set(groupDetailsDb.trackTitle);

        lapNum.set(String.valueOf(groupDetailsDb.lapNum));
        useTime.set(FormatUtil.formatMilFormS(bestLapDetail.useTime));
        // With no car (carId 0 or less), garage keeps its previous value, which setVehicle may
        // have set.
        if (groupDetailsDb.carId > 0) {
            garage.set(groupDetailsDb.getGarage());
        }

        // A null temperature means there is no weather data: the icon and text fields are left
        // unchanged and hasWeather is false.
        if (groupDetailsDb.temperature != null) {
            temperatureText.set(Utils.formatTemp(groupDetailsDb.temperature));
            int weatherIcon = Utils.getWeatherIcon(((ScorePageViewModel) fragment).getApplication(), groupDetailsDb.weatherIcon);
            weatherIconRes.set(weatherIcon);

            hasWeather.set(true);
        } else {
            hasWeather.set(false);
        }


    }

    public void initMap(MyMap map, SmallMapView smallMap) {
        this.map = map;
        map.setMapStyle(MyMap.Style);
        MapMarkerOptions startOptions = dataSource.getStartOptions();
        MapMarkerOptions endOptions = dataSource.getEndOptions();
        // As the fallback center, the end marker's position wins over the start's; when neither
        // marker exists, the first track point is used.
        LatLng center = null;
        if (startOptions != null) {
            map.addMarker(startOptions);
            center = startOptions.getPosition();
        }
        if (endOptions != null) {
            map.addMarker(endOptions);
            center = endOptions.getPosition();
        }
        BothSidesEntity bothSidesEntity = dataSource.getBothSidesEntity();
        LatLngBounds latLngBounds = dataSource.getMapBounds();
        Application c = ((ScorePageViewModel) fragment).getApplication();
        if (bothSidesEntity != null) {
            MapUtils.setBothSides(map, c, bothSidesEntity);
            if (center == null) {
                // Expects the both-sides track to have at least one point.
                center = bothSidesEntity.getLatLngs().get(0);
            }
            // The both-sides bounds replace those from dataSource and also frame the small map.
            latLngBounds = bothSidesEntity.getLatLngBounds();
            smallMap.setData(bothSidesEntity.getLatLngs(), latLngBounds.southwest, latLngBounds.northeast);

        } else {

            List<DataInfoEntity> bestLapDataInfos = dataSource.getBestLapDataInfos();

            // Without both-sides data, the best lap's points become a geodesic polyline, 10 wide,
            // with rounded joints in the track path color.
            if (bestLapDataInfos != null && bestLapDataInfos.size() > 0) {
                List<LatLng> latLngs = new ArrayList<>();
                for (DataInfoEntity trackInfo : bestLapDataInfos) {
                    latLngs.add(new LatLng(trackInfo.getLat(), trackInfo.getLng()));
                }
                int color = ResourcesUtil.getColor(c, R.color.track_path_color);
                Logger2.i("latLngs:" + latLngs.size());
                map.addPolyline(new MapPolylineOptions().geodesic(true).addAll(latLngs).width(10).color(color).jointType(MyMap.ROUND));

                if (center == null) {
                    center = latLngs.get(0);
                }
                // This branch keeps the bounds from dataSource for the small map.
                smallMap.setData(latLngs, latLngBounds.southwest, latLngBounds.northeast);
            }
        }
        // Bounds take precedence: the camera fits them with 20 dp padding. Only when there are no
        // bounds does it center on the chosen point with 15, and with neither it does not move.
        if (latLngBounds != null) {
            map.moveCamera(latLngBounds, DensityUtils.dp2px(20));

        } else {
            if (center != null) {
                map.moveCamera(center, 15);
            }
        }


    }


    /**
     * clear disposes every subscription, including a pending snapshot timer, but leaves the
     * container usable for later adds.
     */
    public void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }

    }

    public class CardHolder {
        public SingleLiveEvent liveEvent = new SingleLiveEvent();
    }

    /**
     * Ignores calls while a request is running. Example: type 0 with no imagePath waits 100 ms and
     * takes a snapshot; the emitter renders a new image, then saveImagePath(0) only resets saving.
     * Type 2 with an existing file shares it at once without a new snapshot.
     */
    @Override
    public void saveImage(int type) {
        super.saveImage(type);
        if (saving) {
            return;
        }
        saving = true;
        Logger2.i("imgPath:" + imagePath);
        // only sharing (type > 1) reuses an image that was already rendered
        if (TextUtils.isEmpty(imagePath) || type <= 1) {
            // The snapshot runs after a 100 ms timer delivered on the main thread; the
            // subscription goes into disposables, so onDestroy cancels it if it is still pending.
            addDisposable(Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            snapshot(type);
                        }
                    }));

        } else {
            // When the stored path's file is gone, the path is cleared and the card is snapshotted
            // again without the delay.
            File file = new File(imagePath);
            if (file.exists()) {
                saveImagePath(type);

            } else {
                imagePath = "";
                snapshot(type);
            }


        }
    }

    /**
     * Copies the new vehicle into garage so the card shows it.
     */
    @Override
    public void setVehicle(String vehicle) {
        super.setVehicle(vehicle);
        garage.set(vehicle);
    }
}
