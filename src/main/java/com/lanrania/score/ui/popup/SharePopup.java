/*
 * A full-screen share card for one lap result, showing the track map, user, garage, speed, lap,
 * time and weather, which is turned into a PNG and then saved or passed to a share helper. A click
 * or a message on callbackHandler picks a numeric type: 0 square save, 1 long save, 2 Facebook, 3
 * Instagram, 4 WhatsApp, 5 the default image sent back through the application handler.
 * selectGarage makes sure garage text is set first, saveImage guards against overlapping captures
 * with isSnapping, and snapshot asks the map for a bitmap. SnapshotHandler, SnapshotSaver and
 * SaveImageConsumer then compose and save the image on an io thread and dispatch it on the main
 * thread. imgPath holds the last saved image so later shares can reuse it.
 */
package com.lanrania.score.ui.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.SquareLayout;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.res.base.BaseApplication;
import com.lanrania.res.base.SafeFullScreenPopupView;
import com.lanrania.score.R;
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

import unnamed.BitmapUtils2;
import unnamed.DensityUtils;
import unnamed.DisposableManager;
import unnamed.EventTracker;
import unnamed.ImageUtils;
import unnamed.Logger2;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.ShareUtils2;
import unnamed.ToastUtils;
import unnamed.UiHandler;

/**
 * 分享弹窗
 */
public class SharePopup extends SafeFullScreenPopupView implements View.OnClickListener, MyMap.OnMapReadyCallback {

    /**
     * Kept from the constructor and used for Glide, colours and the gallery update, since those
     * calls are made after the popup is built.
     */
    public Activity activity;

    public ImageView backBtn;

    public SquareLayout contentBody;

    public ConstraintLayout shareBody;
    public ImageView userIconImg;
    public ImageView weatherImg;
    public FrameLayout saveSquareFl;
    public TextView weatherTv;
    public MapContentView mapView;
    public LinearLayout weatherBody;
    public FrameLayout saveLongFl;
    public LinearLayout qrCodeBody;
    public LinearLayout facebookBody;
    public LinearLayout instagramBody;
    public LinearLayout whatsAppBody;
    public TextView timeTv;
    public TextView userNameTv;
    public TextView garageTv;
    public TextView speedTv;
    public TextView lapTv;
    public TextView userTimeTv;
    public TextView speedUnitTv;
    public TextView trackNameTv;
    public ImageView selectImgBtn;
    public ImageView selectedImage;
    public SmallMapView trackIcon;
    public TextView uploadBtn;

    public String garageInfo;

    public String userName;

    public String userIcon;

    /**
     * Raw list of track points, read only when bothSide is null; onMapReady casts its first
     * element to LatLng.
     */
    public List latLngs;


    public MapMarkerOptions endLine;

    public MapMarkerOptions startLine;

    /**
     * When set, onMapReady draws it and takes the bounds from it, ignoring latLngs and any bounds
     * from setMapBounds.
     */
    public BothSidesEntity bothSide;

    /**
     * Must be set before the popup shows, because initPopupContent reads uploadId, trackId, speed
     * and times from it straight away.
     */
    public ScoreCircleDetailsDb detailsDb;

    public LatLngBounds mapBounds;

    public String time;

    public int lapNum;


    public String weather;

    public String trackName;

    public int weatherIcon;

    public MyMap myMap;

    public CompositeDisposable disposables;

    public Disposable disposable;

    /**
     * Path of the last composed card PNG; empty means none exists yet or a new photo made the old
     * one stale.
     */
    public String imgPath;

    public SharePopup(@NonNull Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.score_activity_share;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        Logger2.i("lapNum:"+lapNum+","+detailsDb.uploadId);
        initView(activity);
        // Button text reflects whether this record already has an uploadId, the same test onClick
        // uses to block a second publish.
        if (TextUtils.isEmpty(detailsDb.uploadId)){
            uploadBtn.setText(R.string.upload);
        }else {
            uploadBtn.setText(R.string.uploaded);
        }
        // Paired with mapView.onResume in onShow and mapView.onStop in onDismiss to drive the
        // map's lifecycle.
        mapView.onStart();
        speedTv.setText(Utils.formatSpeedNoUnit(detailsDb.maxSpeed));
        speedUnitTv.setText(Utils.getSpeedUnit());
        timeTv.setText(FormatUtil.formatTime(detailsDb.testTime));
        userNameTv.setText(userName);
        trackNameTv.setText(trackName);
        garageTv.setText(garageInfo);
        lapTv.setText(String.valueOf(lapNum));
        userTimeTv.setText(FormatUtil.formatMilFormS(detailsDb.useTime));
        Glide.with(activity).load(userIcon).into(userIconImg);
        if (!TextUtils.isEmpty(weather)){
            weatherBody.setVisibility(VISIBLE);
            weatherTv.setText(weather);
            // Only a positive value is loaded, so 0 (the int default) leaves the weather image
            // empty while the text still shows.
            if (weatherIcon > 0){
                Glide.with(activity).load(weatherIcon).into(weatherImg);
            }
        }
        // Records with trackId of 10000 or more never offer upload; onClick applies the same
        // limit.
        if (detailsDb.trackId >= 10000) {
            uploadBtn.setVisibility(GONE);
        }
        // Registers callbackHandler so a what == 1 message from elsewhere can set the garage and
        // trigger the type 5 capture.
        BaseApplication.getInstance().setHandler(callbackHandler);
    }


    private void initView(Activity activity) {
        backBtn = contentView.findViewById(R.id.shareBackBtn);
        weatherBody = contentView.findViewById(R.id.weatherBody);
        mapView = contentView.findViewById(R.id.shareMap);
        contentBody = contentView.findViewById(R.id.shareContentBody);
        qrCodeBody = contentView.findViewById(R.id.qrCodeBody);
        shareBody = contentView.findViewById(R.id.shareBody);
        weatherTv = contentView.findViewById(R.id.weatherTv);
        timeTv = contentView.findViewById(R.id.timeTv);
        userIconImg = contentView.findViewById(R.id.shareUserIconImg);
        userNameTv = contentView.findViewById(R.id.shareUserNameTv);
        garageTv = contentView.findViewById(R.id.userGarageTv);

        speedTv = contentView.findViewById(R.id.userSpeedTv);
        speedUnitTv = contentView.findViewById(R.id.userSpeedUnitTv);
        lapTv = contentView.findViewById(R.id.userLapTv);
        userTimeTv = contentView.findViewById(R.id.userTimeTv);

        saveSquareFl = contentView.findViewById(R.id.saveSquerFl);
        saveLongFl = contentView.findViewById(R.id.saveLongFl);
        facebookBody = contentView.findViewById(R.id.facebookBody);
        instagramBody = contentView.findViewById(R.id.insragramBody);
        whatsAppBody = contentView.findViewById(R.id.whartsAppBody);

        weatherImg = contentView.findViewById(R.id.weatherImg);
        trackNameTv = contentView.findViewById(R.id.shareTrackNameTv);
        selectImgBtn = contentView.findViewById(R.id.shareSelectImgBtn);
        selectedImage = contentView.findViewById(R.id.shareSelectImage);
        trackIcon = contentView.findViewById(R.id.shareTrackIcon);
        uploadBtn = contentView.findViewById(R.id.shareUploadBtn);

        backBtn.setOnClickListener(this);
        saveSquareFl.setOnClickListener(this);
        saveLongFl.setOnClickListener(this);
        facebookBody.setOnClickListener(this);
        instagramBody.setOnClickListener(this);
        whatsAppBody.setOnClickListener(this);
        selectImgBtn.setOnClickListener(this);
        uploadBtn.setOnClickListener(this);
        selectedImage.setOnClickListener(this);
        // The map is created with an empty Bundle and requested asynchronously; myMap stays null
        // until onMapReady runs.
        mapView.initMap(new Bundle());
        mapView.getMapAsync(this);
    }

    @Override
    public void onClick(View v) {
        if ((v.getId() == R.id.shareBackBtn)) {
            // the back button does nothing here
        } else if (v.getId() == R.id.saveLongFl) {
            // Each share target maps to a type that saveImage, snapshot and saveImagePath later
            // branch on.
            selectGarage(1);
        } else if (v.getId() == R.id.saveSquerFl) {
            selectGarage(0);
        } else if (v.getId() == R.id.facebookBody) {
            selectGarage(2);
        } else if (v.getId() == R.id.insragramBody) {
            selectGarage(3);
        } else if (v.getId() == R.id.whartsAppBody) {
            selectGarage(4);
        } else if ((v.getId() == R.id.shareSelectImgBtn)
                || (v.getId() == R.id.shareSelectImage)) {
            Logger2.i("width:" + mapView.getWidth() + "," + mapView.getMeasuredWidth());
            Logger2.i("width:" + selectedImage.getWidth() + "," + selectedImage.getMeasuredWidth());
            Utils.openAlbum((Activity) getContext(), new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result.size() > 0) {
                        // A new photo changes the card, so the busy flag is cleared and imgPath
                        // emptied to force the next share to compose a fresh image.
                        isSnapping = false;
                        imgPath = "";
                        selectedImage.setVisibility(VISIBLE);
                        // The small track icon is shown over the chosen photo, and the pick button
                        // is hidden once a photo is set.
                        trackIcon.setVisibility(VISIBLE);
                        selectImgBtn.setVisibility(GONE);
                        for (LocalMedia media : result) {
                            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                            Logger2.i("media.getCompressPath():" + media.getPath());
                            Logger2.i("media.getCompressPath():" + media.getRealPath());
                            Logger2.i("media.getCompressPath():" + media.getOriginalPath());
                            Logger2.i("media.getCompressPath():" + media.getCutPath());
                            Logger2.i("media.getCompressPath():" + media.getCompressPath());
                            Logger2.i("media.getWidth():" + media.getWidth());
                            Logger2.i("media.getWidth():" + media.getHeight());
                            //图片
                            if (mimeType == 1) {
                                Glide.with(getContext())
                                        .load(media.getCutPath())
                                        .into(selectedImage);
                            }
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            }, false, 397, 283);
        } else if (v.getId() == R.id.shareUploadBtn) {
            // Upload needs a logged-in user; otherwise only the login screen opens.
            if (!Utils.isLogin()){
                Utils.goLogin();
                return;
            }
            if (detailsDb.trackId < 10000 && TextUtils.isEmpty(detailsDb.uploadId)) {
                uploadData();
            }
        }
    }

    public void uploadData() {
        // imgPath is passed as it stands, so it is empty if no card has been composed yet or a new
        // photo was picked.
        Router.getInstance().build("/feed/Publish")
                .withString("groupId", detailsDb.groupId)
                .withString("imgPath", imgPath)
                .navigation();
        // The String that comes back on RxBus is stored as uploadId, which switches the button to
        // "uploaded". The same uploadId check in onClick stops a second publish. A pending garage
        // subscription, which shares the disposable field, is ended first.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            DisposableManager.remove(disposable);
        }
        disposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String l) {
                        Logger2.i("l:" + l);
                        detailsDb.uploadId = l;
                        uploadBtn.setText(R.string.uploaded);
                        // Only the manager entry is removed here; the subscription stays in the
                        // disposable field until the next uploadData or selectGarage replaces it.
                        DisposableManager.remove(disposable);
                    }
                });
        DisposableManager.add(disposable);
    }

    /**
     * The composite is created on first use; onDestroy clears it, which ends pending timers and
     * image saves.
     */
    public void addDisposable(Disposable b) {
        if (disposables == null) {
            CompositeDisposable a = new CompositeDisposable();
            this.disposables = a;
        }
        disposables.add(b);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomFullScreenPopup onDismiss");
        mapView.onStop();
    }

    public UiHandler callbackHandler = new UiHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // what == 1 brings garage text under the "data" key; after it is shown, a type 5
            // capture is started, and saveImagePath answers with what == 2.
            if (msg.what == 1) {
                String l = msg.getData().getString("data");
                Logger2.i("l:" + l);
                garageTv.setText(l);
                Logger2.i("截取默认图");
                saveImage(5);
            }
        }
    };

    @Override
    public void onShow() {
        super.onShow();
        mapView.onResume();
        Log.e("tag", "CustomFullScreenPopup onShow");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void setEndLine(MapMarkerOptions endLine) {
        this.endLine = endLine;
    }

    public void setStartLine(MapMarkerOptions startLine) {
        this.startLine = startLine;
    }

    public void setGarageInfo(String garageInfo) {
        this.garageInfo = garageInfo;
    }

    public void setLatLngs(List<LatLng> latLngs) {
        this.latLngs = latLngs;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }


    public void setLapNum(int lapNum) {
        this.lapNum = lapNum;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public void setBothSide(BothSidesEntity bothSide) {
        this.bothSide = bothSide;
    }

    public void setWeatherIcon(int weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public interface OnSnapshotListener {
    }

    public void setDetailsDb(ScoreCircleDetailsDb scoreCircleDetailsDb) {
        detailsDb = scoreCircleDetailsDb;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setOnSnapshotListener(OnSnapshotListener listener) {
    }

    public void setMapBounds(LatLngBounds mapBounds) {
        this.mapBounds = mapBounds;
    }

    public boolean flag = false;

    /**
     * Entry point for every capture, and isSnapping drops overlapping calls. Example: a Facebook
     * share (type 2) with an existing imgPath file skips the map and shares that file. A square
     * save (type 0) always waits the 100 ms timer and snapshots, and SnapshotSaver then reuses the
     * file if it exists. A long save (type 1) goes through the timer to snapshot, which only
     * clears the flag.
     */
    public void saveImage(int type) {
        Logger2.i("isSnaping:" + isSnapping + "," + type);
        if (isSnapping) {
            return;
        }
        isSnapping = true;
        Logger2.i("imgPath:" + imgPath);
        // Reuse applies only to types above 1; a missing file clears imgPath and snapshots at
        // once, without the delay.
        if (!TextUtils.isEmpty(imgPath) && type > 1) {
            File file = new File(imgPath);
            if (file.exists()) {
                saveImagePath(type);
                return;
            } else {
                imgPath = "";
                snapshot(type);
            }
        } else {
            // Short delay on the main thread before snapshotting, so any text just set, such as
            // the garage, can be laid out first.
            addDisposable(Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            snapshot(type);
                        }
                    }));
        }
    }

    public boolean isSnapping = false;

    /**
     * Runs on the main thread once the image exists and clears isSnapping so a new capture may
     * start.
     */
    private void saveImagePath(int type) {
        Logger2.i("saveImagePath type:" + type);
        isSnapping = false;
        // For type 0 the file was already written and the gallery updated in SnapshotSaver, so
        // only the event and toast remain.
        if (type == 0) {
            EventTracker.onEvent(getContext(), "saveImage", "SquareCard");
            ToastUtils.showShort("Saved!");
        } else if (type == 2) {
            EventTracker.onEvent(getContext(), "shareImage", "Facebook");
            ShareUtils2.facebookImage(imgPath);
        } else if (type == 3) {
            EventTracker.onEvent(getContext(), "shareImage", "Instagram");
            ShareUtils2.insImage(imgPath);
        } else if (type == 4) {
            EventTracker.onEvent(getContext(), "shareImage", "WhatsApp");
            ShareUtils2.whatAppImage(imgPath);
        } else if (type == 5) {
            Logger2.i("截取图片成功!发送广播");
            // Hands the path to the application's callback handler, the reply to the what == 1
            // message that started this capture.
            Handler handler = BaseApplication.getInstance().getCallBackHandler();
            Message message = new Message();
            message.what = 2;
            Bundle bundle = new Bundle();
            bundle.putString("imgPath", imgPath);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * If no garage text is shown yet, the garage picker opens first and the capture waits for its
     * String result. selectType is 2 for the save types 0 and 1 and 0 for the share types 2 to 4.
     */
    public void selectGarage(int type) {
        if (TextUtils.isEmpty(garageTv.getText())) {
            Router.getInstance().build("/Public/GaragePicker")
                    .withInt("selectType", type > 1 ? 0 : 2)
                    .navigation();
            // Any String posted on RxBus is taken as the garage text. This subscription and the
            // one in uploadData share the disposable field, so a pending one is ended first.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                DisposableManager.remove(disposable);
            }
            disposable = RxBus.getDefault().toObservable(String.class)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String l) {
                            Logger2.i("l:" + l);
                            garageTv.setText(l);
                            // Runs with the type from the click that opened the picker, so the
                            // same action continues once the garage is known.
                            saveImage(type);
                            DisposableManager.remove(disposable);
                        }
                    });
            DisposableManager.add(disposable);
        } else {
            saveImage(type);
        }
    }

    /**
     * Type 1 takes no map image and only releases the busy flag; every other type asks the map for
     * a bitmap.
     */
    private void snapshot(int type) {
        if (type == 1) {
            isSnapping = false;
        } else {
            // Requires onMapReady to have run, since myMap is set only there.
            myMap.snapshot(new SnapshotHandler(this, type));
        }
    }

    /**
     * Styles the map, adds the start and end markers, draws the track from bothSide or latLngs,
     * fills the small track icon and moves the camera.
     */
    @Override
    public void onMapReady(MyMap map) {
        myMap = map;
        map.setMapStyle(MyMap.Style);
        LatLng latLng = null;
        if (startLine != null) {
            myMap.addMarker(startLine);
            latLng = startLine.getPosition();
        }
        if (endLine != null) {
            myMap.addMarker(endLine);
            // When both markers exist, the end position wins as the fallback centre.
            latLng = endLine.getPosition();
        }
        if (bothSide != null) {
            MapUtils.setBothSides(myMap, getContext(), bothSide);
            if (latLng == null) {
                // Falls back to the first side point when neither marker is set.
                latLng = bothSide.getLatLngs().get(0);
            }
            // Bounds from bothSide replace anything passed to setMapBounds.
            mapBounds = bothSide.getLatLngBounds();
            trackIcon.setData(bothSide.getLatLngs(), mapBounds.southwest, mapBounds.northeast);
        } else {
            if (latLngs != null && latLngs.size() > 0) {
                int color = ResourcesUtil.getColor(activity, com.lanrania.base.R.color.track_path_color);
                Logger2.i("latLngs:" + latLngs.size());
                MapPolylineOptions polylineOptions = new MapPolylineOptions()
                        .geodesic(true)
                        .addAll(latLngs)
                        .width(10.0F).color(color)
                        .jointType(MyMap.ROUND);
                myMap.addPolyline(polylineOptions);
                if (latLng == null) {
                    latLng = (LatLng) latLngs.get(0);
                }
                // mapBounds must already be set through setMapBounds on this path, since its
                // corners are read for the track icon.
                trackIcon.setData(latLngs, mapBounds.southwest, mapBounds.northeast);
            }
        }
        // Bounds take priority with 20 dp padding; otherwise a single point is centred at zoom 15,
        // and with neither the camera does not move.
        if (mapBounds != null) {
            myMap.moveCamera(mapBounds, DensityUtils.dp2px(20.0F));
        } else {
            if (latLng != null) {
                myMap.moveCamera(latLng, 15.0F);
            }
        }
    }

    /**
     * Carries the popup and the action type from snapshot to the save step, and starts the save
     * pipeline when the map bitmap arrives.
     */
    static class SnapshotHandler implements MyMap.SnapshotReadyCallback {
        private final SharePopup popup;
        private final int type;

        SnapshotHandler(SharePopup popup, int type) {
            this.popup = popup;
            this.type = type;
        }

        @Override
        public void onSnapshotReady(Bitmap bitmap) {
            // Composing and writing the image runs on an io thread; the result path comes back on
            // the main thread, and the subscription is tracked so onDestroy can end it.
            popup.addDisposable(Observable.create(new SnapshotSaver(SnapshotHandler.this, bitmap))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SaveImageConsumer(SnapshotHandler.this)));
        }
    }

    /**
     * Composes and saves the share image on an io thread and emits its path, writing imgPath and
     * isSnapping on the popup as it goes.
     */
    static class SnapshotSaver implements ObservableOnSubscribe<String> {
        private final Bitmap bitmap;
        private final SnapshotHandler snapshotHandler;

        SnapshotSaver(SnapshotHandler snapshotHandler, Bitmap bitmap) {
            this.snapshotHandler = snapshotHandler;
            this.bitmap = bitmap;
        }

        @Override
        public void subscribe(ObservableEmitter<String> e) {
            // A square save whose earlier file still exists only refreshes the gallery entry and
            // emits the same path, with no new image.
            if (snapshotHandler.type == 0
                    && !TextUtils.isEmpty(snapshotHandler.popup.imgPath)
                    && new File(snapshotHandler.popup.imgPath).exists()) {
                ImageUtils.updateImage(snapshotHandler.popup.activity, new File(snapshotHandler.popup.imgPath));
                e.onNext(snapshotHandler.popup.imgPath);
            } else {
                // One timestamp gives the base name for the two view captures, suffixed 1.png and
                // 2.png in the user image cache.
                String path = FileUtils.getUserCachePath(snapshotHandler.popup.getContext(), "img") + "/" + System.currentTimeMillis();
                Bitmap b1 = ImageUtils.getViewBitmap(snapshotHandler.popup.contentBody, path + "1.png");
                Bitmap b2 = ImageUtils.getViewBitmap(snapshotHandler.popup.qrCodeBody, path + "2.png");
                // The map bitmap and the rendered card and QR views are joined by
                // BitmapUtils2.combineImages, in that order.
                Bitmap bitmap1 = BitmapUtils2.combineImages(bitmap, b1, b2);
                bitmap1 = BitmapUtils2.getRoundedCornerBitmap(bitmap1, DensityUtils.dp2px(8.0F));
                Bitmap bitmap2 = bitmap1;
                // The final file goes to the user share directory under a fresh timestamped name,
                // so each capture makes a new file rather than overwriting.
                File file = ImageUtils.savePic(
                        bitmap2
                        , FileUtils.getUserShareDir(snapshotHandler.popup.getContext()) + "/square" + System.currentTimeMillis() + ".png");
                snapshotHandler.popup.imgPath = file.getPath();
                Logger2.i("imgPath:" + snapshotHandler.popup.imgPath);
                // Only the square save updates the gallery; share types leave the file in the
                // share directory.
                if (snapshotHandler.type == 0) {
                    ImageUtils.updateImage(snapshotHandler.popup.activity, new File(snapshotHandler.popup.imgPath));
                }
                // Cleared before emitting, though saveImagePath clears it again on the main
                // thread.
                snapshotHandler.popup.isSnapping = false;
                e.onNext(snapshotHandler.popup.imgPath);
            }
        }
    }

    /**
     * Main-thread end of the pipeline: the emitted path is ignored because saveImagePath reads
     * popup.imgPath.
     */
    static class SaveImageConsumer implements Consumer<String> {
        private final SnapshotHandler snapshotHandler;

        SaveImageConsumer(SnapshotHandler snapshotHandler) {
            this.snapshotHandler = snapshotHandler;
        }

        @Override
        public void accept(String s) {
            snapshotHandler.popup.saveImagePath(snapshotHandler.type);
        }
    }
}
