/*
 * Uploads the best lap of a recorded group, with a slice of its data file and an optional image,
 * then stores the returned upload ids locally. initData must run first: on an IO thread it loads
 * the group, its track and its best lap and fills scorePo and lapScorePo from them, and until then
 * scorePo is null and publish gives up. publish also runs when the UI handler gets message 2 with
 * an image path. It needs a chosen vehicle (scorePo.garageId), cuts the lap's data out of the
 * group file and may upload an image to OSS at the same time. publishData joins these branches: it
 * sends the score once the data and any needed image URL are present, then saves the group, lap
 * and track with their new ids and closes the screen through setResult.
 */
package unnamed;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.UploadRespond;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.feed.R;
import com.lanrania.res.base.BaseApplication;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 上传赛道最佳圈成绩（含数据文件和图片）并选择车辆。
 */
public class TrackScoreUploadViewModel extends BaseViewModel {
    /**
     * Text typed by the user; it is copied into lapScorePo.enditText only when the score is sent.
     */
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> vehiclePrompt = new ObservableField<>();
    public ObservableField<String> lapLabel = new ObservableField<>();
    public ObservableField<String> vehicleIcon = new ObservableField<>();
    public ObservableField<String> vehicleBrand = new ObservableField<>();
    public ObservableField<String> vehicleModel = new ObservableField<>();
    /**
     * Becomes true only when the picked garage item has a non-empty model; the icon, brand and
     * model fields are filled at the same moment.
     */
    public ObservableField<Boolean> hasVehicle = new ObservableField<>(false);
    public SingleLiveEvent dismissAction = new SingleLiveEvent();
    /**
     * RxBus subscription that waits for a garage pick; selectVehicle replaces it on each call and
     * it removes itself after the first pick.
     */
    public Disposable selectDisposable;
    /**
     * Built by initData from bestScoreDb; publish empties scorePo's lap list before each attempt,
     * and publishData then adds this entry back.
     */
    public TrackScorePo.LapScorePo lapScorePo;
    public TrackScorePo scorePo;
    /**
     * When non-empty, an image upload is part of publishing and publishData waits for
     * lapScorePo.imageUrl before sending.
     */
    public String imagePath;
    /**
     * Last path passed to publish; it is kept apart from imagePath, which alone decides whether an
     * image is uploaded.
     */
    public String selectedImagePath;
    /**
     * Obtained in initData by passing messageHandler to BaseApplication.getHandler.
     */
    public UiHandler uiHandler;
    /**
     * groupDb, trackDb and bestScoreDb are loaded by initData on an IO thread and stay null until
     * it finishes; publish reads them, and publishData writes the new upload ids back into them.
     */
    public GroupDetailsDb groupDb;
    public TrackDetailsDb trackDb;
    public ScoreCircleDetailsDb bestScoreDb;
    public UiHandler messageHandler = new UiHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 2 is handled, with the path under the key imgPath; an empty path hides
            // the loading state without publishing.
            if (msg.what == 2) {
                String imgPath = msg.getData().getString("imgPath");
                if (!TextUtils.isEmpty(imgPath)) {
                    Logger2.i("接受到广播imagePath :" + imgPath);
                    publish(imgPath);
                } else {
                    Logger2.i("接受到广播图片为空");
                    dismissLoading();
                }
            }
        }
    };

    public TrackScoreUploadViewModel(Application application, FeedRepository repository) {
        super(application, repository);
    }

    public BindingCommand vehicleCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            selectVehicle();
        }
    });

    public BindingCommand dismissCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            dismissAction.call();
        }
    });

    /**
     * Sends only when scorePo.dataInfoURL is set and, if imagePath is non-empty,
     * lapScorePo.imageUrl is set too. Otherwise it returns silently, so the branch that finishes
     * last (data slicing in publish or the image upload in uploadFile) is the one that sends the
     * score.
     */
    private void publishData() {
        if (!TextUtils.isEmpty(scorePo.dataInfoURL)) {

            if (!TextUtils.isEmpty(imagePath)) {
                if (TextUtils.isEmpty(lapScorePo.imageUrl)) {
                    return;
                }
            }


            // The typed text is read at send time, not when publish was called.
            lapScorePo.enditText = text.get();
            scorePo.singleScoreList.add(lapScorePo);
            Logger2.i("publishData:上传成绩!");
            ((FeedRepository) model).uploadTrackScore(scorePo)
                    .compose(RxSchedulers.<BaseResponse<UploadRespond>>schedulersTransformer())
                    .doOnSubscribe(this).subscribe(new Observer<BaseResponse<UploadRespond>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResponse<UploadRespond> response) {
                    // On an ok response, the result id becomes the group's upload id, and the
                    // first item's id is stored as the best lap's upload id.
                    if (response.isOk()) {
                        List<UploadRespond.ItemEntity> list = response.getResult().getUploadTrackScoreVos();
                        Logger2.i("response.getResult():" + String.valueOf(response.getResult()));
                        if (list != null && list.size() > 0) {

                            groupDb.uploadId = response.getResult().getId();
                            Logger2.i("list:" + list.get(0).getId());
                            // The three local saves run independently, and only saveScore's
                            // completion leads to setResult.
                            addSubscribe(((FeedRepository) model).saveGroup(groupDb)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe());

                            bestScoreDb.uploadId = list.get(0).getId();
                            addSubscribe(((FeedRepository) model).saveScore(bestScoreDb)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(() -> {
                                        setResult();
                                    }));

                            // Uploading marks the track as favourite and sets its update time to
                            // the current time.
                            trackDb.updateTime = System.currentTimeMillis();
                            trackDb.isFavorite = 1;
                            addSubscribe(((FeedRepository) model).saveTrack(trackDb)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe());
                        }
                    } else {
                        // A response that is not ok, or an error, hides the loading state and
                        // leaves the local records unchanged.
                        dismissLoading();
                        Logger2.e("upload score failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dismissLoading();
                    Logger2.e("e:" + e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    private void setUi(TrackDetailsDb db) {
        if (!TextUtils.isEmpty(db.title)) {
            this.title.set(db.title);
        }
    }

    /**
     * Must run before publish. The IO-thread block fills all three records and both request
     * objects before it emits trackDb, and only the title is applied back on the main thread. The
     * prompt and lap label below are set at once, without waiting for that block.
     */
    public void initData(String groupId) {
        uiHandler = BaseApplication.getInstance().getHandler(messageHandler);
        addSubscribe(Observable.create(new ObservableOnSubscribe<TrackDetailsDb>() {
            @Override
            public void subscribe(ObservableEmitter<TrackDetailsDb> emitter) throws Exception {
                groupDb = LocalDataRepository.getInstance(getApplication()).getGroupById(groupId);
                trackDb = LocalDataRepository.getInstance(getApplication()).getTrack(groupDb.trackId);
                bestScoreDb = LocalDataRepository.getInstance(getApplication()).getBestScoreByGroupId(groupId);
                scorePo = new TrackScorePo();
                scorePo.singleScoreList = new ArrayList<>();
                lapScorePo = new TrackScorePo.LapScorePo();
                scorePo.groupId = groupId;
                // Sent as a double divided by 1000, so a createTime of 1500 becomes 1.5.
                scorePo.createTime = (groupDb.createTime * 1.0 / 1000.0);
                scorePo.deviceName = groupDb.deviceName;
                scorePo.firmwareVersion = groupDb.firmwareVersion;
                scorePo.hardVersion = groupDb.hardVersion;
                scorePo.softVersion = groupDb.softVersion;
                scorePo.trackId = String.valueOf(groupDb.trackId);
                scorePo.userId = groupDb.userId;
                scorePo.weatherInfo = groupDb.weatherInfo;
                scorePo.lapNum = groupDb.lapNum;
                scorePo.maxG = StrUtils.format(3, groupDb.maxG);
                scorePo.maxLapTime = StrUtils.format(3, groupDb.maxLapTime);
                scorePo.maxSpeed = StrUtils.format(3, groupDb.maxSpeed);
                scorePo.minLapTime = StrUtils.format(3, groupDb.minLapTime);
                scorePo.optLapTime = StrUtils.format(3, groupDb.optLapTime);
                scorePo.groupId = groupId;


                lapScorePo.accDataEndIndex = String.valueOf(bestScoreDb.endAccDataIndex);
                lapScorePo.accDataStartIndex = String.valueOf(bestScoreDb.startAccDataIndex);
                lapScorePo.distance = String.valueOf(bestScoreDb.distance);
                lapScorePo.endDataIndex = String.valueOf(bestScoreDb.endDataIndex);
                lapScorePo.startDataIndex = String.valueOf(bestScoreDb.startDataIndex);
                lapScorePo.groupId = groupId;
                lapScorePo.idx = String.valueOf(bestScoreDb.idx);
                lapScorePo.lapId = bestScoreDb.lapId;
                lapScorePo.maxG = StrUtils.format(3, bestScoreDb.maxG);
                lapScorePo.maxSpeed = StrUtils.format(3, bestScoreDb.maxSpeed);
                lapScorePo.minG = StrUtils.format(3, bestScoreDb.minG);
                lapScorePo.minSpeed = StrUtils.format(3, bestScoreDb.minSpeed);
                lapScorePo.qualify = bestScoreDb.qualify;
                lapScorePo.testTime = bestScoreDb.testTime / 1000;
                lapScorePo.useTime = StrUtils.format(3, bestScoreDb.useTime);
                lapScorePo.type = 1;

                emitter.onNext(trackDb);

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(db -> {
                    setUi(db);
                }));
        vehiclePrompt.set(ResourcesUtil.getString(getApplication(), R.string.feed_please_select_vehicle));
        lapLabel.set("first lop");
    }

    /**
     * Each attempt starts with an empty lap list, so publishData adds the lap once. With no
     * vehicle chosen, this opens the picker and returns, and publish has to be called again after
     * the pick.
     */
    public void publish(String imagePath) {
        selectedImagePath = imagePath;
        if (scorePo == null) {
            dismissLoading();
            return;
        }
        // A garageId of 0 means no vehicle has been picked yet.
        if (scorePo.garageId == 0) {
            dismissLoading();
            selectVehicle();
            return;
        }
        scorePo.singleScoreList = new ArrayList<>();
        addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The slice is widened by 10 records on each side of the lap and clamped at 0 only
                // at the start. For example, startDataIndex 5 and endDataIndex 120 give indices 0
                // and 130.
                int scoreStartIndex = (int) (bestScoreDb.startDataIndex - 10);
                if (scoreStartIndex < 0) {
                    scoreStartIndex = 0;
                }
                int scoreEndIndex = (int) (bestScoreDb.endDataIndex + 10);
                // For version above 1, dataInfoFile is decrypted into a per-group cache file only
                // if that file does not exist yet, and later publishes reuse it; getDataInfo then
                // gets false. Older groups are read from dataInfoFile directly, with true.
                if (groupDb.version > 1) {
                    File file = new File(FileUtils.getScoreDataCachePath(getApplication(), groupDb.groupId));
                    if (!file.exists()) {
                        CryptoUtil.decryptFile(groupDb.dataInfoFile, file.getPath());
                    } else {
                        Logger2.i("file 存在");
                    }
                    scorePo.dataInfoURL = DataUtils.getDataInfo(file, scoreStartIndex, scoreEndIndex, false);
                } else {
                    File file = new File(groupDb.dataInfoFile);
                    scorePo.dataInfoURL = DataUtils.getDataInfo(file, scoreStartIndex, scoreEndIndex, true);
                }
                // The emitted value is ignored; it only signals that dataInfoURL is set and
                // publishData may run.
                emitter.onNext(true);
            }
        }).compose(RxSchedulers.schedulersTransformer()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean b) throws Exception {
                publishData();
            }
        }, throwable -> {
            dismissLoading();
            Logger2.e("e:" + ((Throwable) throwable).getMessage());
        }));

        // The image upload starts next to the data slicing, not after it. A successful type 3
        // upload calls publishData, and a failure only hides the loading state.
        if (!TextUtils.isEmpty(this.imagePath)) {
            uploadFile(3, this.imagePath);
        }
    }

    /**
     * Opens the garage picker and listens on RxBus for the next MyGarageEntity.itemEntity,
     * removing any earlier listener first. A pick sets garageId even when its model is empty, and
     * in that case the vehicle fields stay as they were. Nothing is published automatically after
     * a pick.
     */
    public void selectVehicle() {
        Router.getInstance().build("/Public/GaragePicker")
                .withInt("selectType", 1)
                .navigation();
        if (selectDisposable != null) {
            DisposableManager.remove(selectDisposable);
        }
        DisposableManager.add(selectDisposable = RxBus.getDefault()
                .toObservable(MyGarageEntity.itemEntity.class)
                .subscribe(new Consumer<MyGarageEntity.itemEntity>() {
                    @Override
                    public void accept(MyGarageEntity.itemEntity itemEntity) throws Exception {
                        Logger2.i("itemEntity:" + itemEntity.getId());
                        scorePo.garageId = itemEntity.getId();
                        if (!TextUtils.isEmpty(itemEntity.getModel())) {
                            hasVehicle.set(true);
                            vehicleIcon.set(itemEntity.getIcon());
                            vehicleBrand.set(itemEntity.getBrand_name());
                            vehicleModel.set(itemEntity.getModel());
                        }
                        DisposableManager.remove(selectDisposable);
                    }
                }));
    }

    /**
     * Called after the best lap record is saved with its new upload id; that id is posted on RxBus
     * before the screen finishes.
     */
    public void setResult() {

        dismissLoading();
        ToastUtils.showShort(R.string.uploadSus);
        RxBus.getDefault().post(bestScoreDb.uploadId);
        finish();
    }


    /**
     * @param type 1上传loopdata，2上传loopacc，3上传图片
     * @param url  本地文件路径
     */
    public void uploadFile(int type, String url) {
        // With an empty path nothing is uploaded and no callback runs, so any chain of uploads
        // stops here.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String tempEndUrl = null;

        String rawTempEndUrl = null;
        // The object key is a folder named by the current time, then a prefix, 16 random
        // characters and an extension. For type 1 that is loopdata_, the 16 characters and .txt.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
        if (type == 1) {
            Logger2.i("上传详情文件!");
            rawTempEndUrl = "loopdata_" + StrUtils.getRandomString(16) + ".txt";

            tempEndUrl = dateFormat.format(new Date()) + File.separator + rawTempEndUrl;
        } else if (type == 2) {
            Logger2.i("上传加速度文件!");
            rawTempEndUrl = "loopacc_" + StrUtils.getRandomString(16) + ".txt";
            tempEndUrl = dateFormat.format(new Date()) + File.separator + rawTempEndUrl;
        } else if (type == 3) {
            Logger2.i("上传图片!");
            rawTempEndUrl = "select_" + StrUtils.getRandomString(16) + ".png";
            tempEndUrl = dateFormat.format(new Date()) + File.separator + rawTempEndUrl;


        }
        String finalEndUrl = tempEndUrl;
        // Upload chain: type 1 stores dataInfoURL and then uploads groupDb.accInfoFile as type 2.
        // Type 2 stores accFileURL and then either uploads imagePath or publishes. Type 3 stores
        // the image URL and publishes. A failure at any step hides the loading state and ends the
        // chain.
        OssUploader.upload(finalEndUrl, url, new OssUploader.UploadCallback() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {


                Logger2.i("onFailure clientException:" + (clientException != null ? clientException.getMessage() : null));
                Logger2.i("onFailure serviceException:" + (serviceException != null ? serviceException.getMessage() : null));

                dismissLoading();
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The stored URL is derived from the object key, not from the PutObjectResult.
                String url = OssUploader.getUrl(finalEndUrl);
                Logger2.i("url:" + url);
                if (type == 1) {
                    scorePo.dataInfoURL = url;
                    uploadFile(2, groupDb.accInfoFile);
                } else if (type == 2) {
                    scorePo.accFileURL = url;
                    if (!TextUtils.isEmpty(imagePath)) {
                        uploadFile(3, imagePath);
                    } else {
                        publishData();
                    }

                } else if (type == 3) {
                    lapScorePo.imageUrl = url;
                    publishData();
                }
            }
        });
    }

}
