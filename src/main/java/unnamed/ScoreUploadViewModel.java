/*
 * Prepares and publishes one session's best lap score. initData loads the session group, track and
 * best lap on an IO thread and fills the shared trackScore and lapScore payloads; it must finish
 * before publish, which reads those fields. publish starts two branches that run side by side. One
 * builds the data-info JSON and file in the background. The other makes media: for images, the map
 * snapshot, the square card and image uploads in a chain; for video, an optional trim, a
 * transcode, then the video and cover uploads. Each branch ends by calling publishData, which
 * posts only once every URL it needs is present. After a successful post, three local saves each
 * call setResult, which closes the screen once all three are done.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.UploadRespond;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.VideoContent;
import com.lanrania.base.model.VideoInfo;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.shortvideo.PLMediaFile;
import com.lanrania.base.utils.shortvideo.PLShortVideoTranscoder;
import com.lanrania.base.utils.shortvideo.PLShortVideoTrimmer;
import com.lanrania.base.utils.shortvideo.PLVideoSaveListener;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.res.popup.RindProgressPopupView;
import com.lanrania.score.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shared upload state lives in public fields that the Rx and SDK callbacks write. The progress bar
 * is driven only through progressBase and progressWeight.
 */
public class ScoreUploadViewModel extends BaseViewModel<LapDataManager> {
    /**
     * group, track and bestScore are loaded in initData on an IO thread. They are null until that
     * task emits, so publish and setUi depend on it having completed.
     */
    public GroupDetailsDb               group;
    /**
     * selectedImagePath makes the image chain start with a type 3 upload. defaultImagePath is the
     * square card image. mapImagePath is the saved map snapshot that publish reuses when the file
     * still exists.
     */
    public String selectedImagePath, defaultImagePath, mapImagePath;
    public TrackDetailsDb               track;
    public ScoreCircleDetailsDb         bestScore;
    /**
     * Request body sent by publishData. publish replaces its singleScoreList before each attempt,
     * so a post carries only the lapScore appended in that attempt.
     */
    public TrackScorePo                 trackScore;
    /**
     * Single-lap entry. Its type is 1 for an image post and 3 for a video post, and that type
     * picks which checks publishData applies.
     */
    public TrackScorePo.LapScorePo      lapScore;
    public ObservableField<String>      endTextField       = new ObservableField<>();
    public ObservableField<String>      titleField         = new ObservableField<>();
    //提示
    public ObservableField<String>      tipField           = new ObservableField<>();
    public ObservableField<String>      lapNameField           = new ObservableField<>();
    public ObservableField<String>      carLogoField       = new ObservableField<>();
    public ObservableField<String>      brandNameField     = new ObservableField<>();
    public ObservableField<String>      modelNameField     = new ObservableField<>();
    public ObservableField<String>      coverImageField    = new ObservableField<>();
    /**
     * Created lazily by getCardView. setUi, getSquareCard and selectVehicle call cardView.get()
     * without a null check, so getCardView must run first.
     */
    public ObservableField<SquareCardViewModel> cardView = new ObservableField<>();
    public ObservableField<Boolean>     hasCarField        = new ObservableField<>(false);
    public ObservableField<Boolean>     isVideoFlag        = new ObservableField<>(false);
    public        SingleLiveEvent<Boolean> hasIconEvent    = new SingleLiveEvent<>();
    public TextView               testTextView;
    public        String          videoPath;
    public        VideoInfo       videoInfo;
    public        float           videoScale         = 0;
    public        SingleLiveEvent refreshCommand     = new SingleLiveEvent<>();
    /**
     * Trim window in seconds as {start, end}, taken from the VideoInfo or computed in initData.
     * When it is null, shortVideo does nothing.
     */
    public float[]                videoTimeRange     = null;
    public Disposable       garageSubscription;
    public  BindingCommand  selectVehicleCommand;
    public        String          squareImageSize;
    /**
     * Re-entry guard set by publish. It is cleared on every failure path, on the post's response
     * and in onComplete, so a failed step lets the user try again.
     */
    public        boolean         uploading          = false;
    public        BindingCommand  pageCommand;
    public RindProgressPopupView progressPopup;
    /**
     * Share of the 0–100 bar given to the current step. For example, a weight of 45 means that
     * step's 0..1 progress moves the bar across 45 points.
     */
    public float  progressWeight = 0;
    /**
     * Bar value already earned by finished steps. Each step adds its weight here when it
     * completes; publishData resets it to 98.
     */
    public float progressBase   = 0;
    /**
     * Counts the three local saves after a post: group, best score (or the direct increment when
     * the response has no score entries) and track. It is reset to 0 before they start.
     */
    public        int             finishedCount      = 0;

    /**
     * In video mode the page command does nothing; otherwise it fires refreshCommand for the view
     * to handle.
     */
    public ScoreUploadViewModel(Application application, LapDataManager model) {
        super(application, model);
        selectVehicleCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                selectVehicle();
            }
        });
        pageCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                if (isVideoFlag.get()) {
                    return;
                }
                refreshCommand.call();
            }
        });

    }

    /**
     * Called several times during one publish: after the data-info task, after the map upload and
     * after each video-side upload. It only proceeds when the payload is complete, and earlier
     * calls return after logging.
     */
    private void publishData() {
        // Image posts need the data-info result and an imageUrl with the uploaded names. The
        // prefixes come from uploadFile types 3, 4 and 5.
        if (lapScore.type == 1) {
            if (TextUtils.isEmpty(trackScore.dataInfoURL) || TextUtils.isEmpty(lapScore.imageUrl)) {
                this.log("参数问题1：");
                return;
            }
            // When the user picked an image, the type 3 upload must already be part of imageUrl.
            if (!TextUtils.isEmpty(selectedImagePath)) {
                if (!this.lapScore.imageUrl.contains("select_")) {
                    this.log("参数问题2：");
                    return;
                }
            }
            // Both the square card and the map upload must be in imageUrl. Only case 5 of
            // uploadFile completes the string, for example "sel,square,map".
            if (!lapScore.imageUrl.contains("default_square_") || !lapScore.imageUrl.contains("default_min_")) {
                this.log("参数问题3：");
                return;
            }
        } else if (lapScore.type > 1) {
            Logger2.i("lapScorePo.type:" + lapScore.type);
            // Video posts start with local paths from initData and processVideo. Upload cases 6
            // and 7 replace them with URLs, and this check holds the post back until both look
            // like URLs.
            if (TextUtils.isEmpty(lapScore.coverImageUrl) || TextUtils.isEmpty(lapScore.videoUrl)) {
                this.log("参数问题4：");
                return;
            }
            if (!lapScore.coverImageUrl.contains("http") || !lapScore.videoUrl.contains("http")) {
                this.log("参数问题5：");
                return;
            }
        }
        // The lap is appended only after every check has passed, so calls that return early leave
        // singleScoreList empty.
        lapScore.enditText = endTextField.get();
        trackScore.singleScoreList.add(lapScore);
        Logger2.i("publishData:上传成绩!");
        this.log("开始发布成绩：");
        // The post takes the last 98–100 of the bar. setResult later calls
        // setUploadProgress(1.0f), which shows 98 + 1 × 2 = 100.
        progressBase = 98f;
        progressWeight = 2;
        // Runs on the schedulers from RxSchedulers, and doOnSubscribe(this) hands the subscription
        // to the base view model.
        model.uploadTrackScore(trackScore).compose(RxSchedulers.schedulersTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<UploadRespond>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<UploadRespond> uploadRespond) {
                log("发布成绩成功：");

                // uploading is cleared on any response, so a rejected post can be retried. The
                // popup is closed here only when there is nothing to save afterwards.
                uploading = false;
                if (!uploadRespond.isOk() || uploadRespond.getResult() == null) {
                    dismissLoading();
                }
                // A per-user count of successful posts is kept in preferences under a key built
                // from the user id. For example, a count of 4 becomes 5.
                if (uploadRespond.isOk()) {
                    int uploadNum = PreferenceStore.getInstance().getInt("K_USER_UPLOAD_SCORE_NUM" + Utils.getUserId(), 0);
                    uploadNum = uploadNum + 1;
                    PreferenceStore.getInstance().put("K_USER_UPLOAD_SCORE_NUM" + Utils.getUserId(), uploadNum);

                    UploadRespond data = uploadRespond.getResult();
                    if (data != null) {
                        // Reset before the saves start, so that setResult's threshold of 3 counts
                        // only this response's saves.
                        finishedCount = 0;
                        //成功
                        group.uploadId = data.getId();
                        // The server id is stored on the group, and needRerunUpdate is set to 0.
                        // Once the save finishes, setResult is counted.
                        group.needRerunUpdate = 0;
                        addSubscribe(model.saveGroup(group).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    setResult();
                                }));
                        // Only the first returned entry is used. Its id becomes the best score's
                        // uploadId, and its isupload flag picks the toast text.
                        List<UploadRespond.ItemEntity> uploadTrackScoreVos = data.getUploadTrackScoreVos();
                        if (uploadTrackScoreVos != null && !uploadTrackScoreVos.isEmpty()) {
                            UploadRespond.ItemEntity bestScoreEntity = uploadTrackScoreVos.get(0);
                            ToastHelper.setView(com.lanrania.res.R.layout.toast_layout);
                            //修改成居中
                            ToastHelper.setGravity(Gravity.CENTER, 0, 0);

                            // A null isupload is treated as false, which shows the plain uploaded
                            // message.
                            if (bestScoreEntity.getIsupload() != null && bestScoreEntity.getIsupload()) {
                                //已经上传了
                                ToastHelper.showShort(R.string.score_session_upload);
                            } else {
                                ToastHelper.showShort(R.string.uploaded);
                            }

                            // Saving the best score is the second of the three saves counted by
                            // setResult.
                            bestScore.uploadId = bestScoreEntity.getId();
                            addSubscribe(model.saveScore(bestScore).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(() -> {
                                        setResult();
                                    }));

                        } else {
                            // No best-score save runs, so it is counted here.
                            finishedCount = finishedCount + 1;
                        }
                        //已经被收藏
                        track.updateTime = System.currentTimeMillis();
                        // The track is stamped with the current time and marked as favorite. Its
                        // save is the third count toward setResult.
                        track.isFavorite = 1;
                        addSubscribe(model.saveTrack(track).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    setResult();
                                }));
                    }
                }
            }

            // A network or server error closes the popup and allows a retry. No local state is
            // rolled back.
            @Override
            public void onError(Throwable e) {
                dismissLoading();
                uploading = false;
                log("发布成绩失败：" + e.getMessage());
                Logger2.e("e:" + e.getMessage());
            }

            @Override
            public void onComplete() {
                uploading = false;
            }
        });
    }


    /**
     * Runs on the main thread with the track emitted by initData. Fields with empty values are
     * left as they were.
     */
    private void setUi(TrackDetailsDb track) {
        if (!TextUtils.isEmpty(track.title)) {
            titleField.set(track.title);
        }
        // In video mode the cover field shows lapScore.coverImageUrl, which at this point is the
        // local cover path from VideoInfo.
        if (isVideoFlag.get()) {
            coverImageField.set(lapScore.coverImageUrl);
        }

        // Car details are shown only when the group already has a vehicle id above 0. Otherwise
        // the UI keeps its no-car state until selectVehicle runs.
        if (group.carId > 0) {
            hasCarField.set(true);
            carLogoField.set(group.carIcon);
            brandNameField.set(group.brandName);
            String brand_name = group.getGarage();
            modelNameField.set(brand_name);
            // The square card exists only for image posts, so its garage label is skipped in video
            // mode.
            if (!isVideoFlag.get()) {
                cardView.get().setGarage(brand_name);

            }
        }

    }

    /**
     * Loads the current user on an IO thread and posts true to hasIconEvent when the stored record
     * has a non-empty icon, and false otherwise.
     */
    public void checkUserIcon() {
        //判断有头像使用真实头像，无头像使用默认头像
        addSubscribe(Observable.create(new ObservableOnSubscribe<UserDetailsDb>() {
            @Override
            public void subscribe(ObservableEmitter<UserDetailsDb> emitter) {
                emitter.onNext(model.getUserInfo(Utils.getUserId()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserDetailsDb>() {
            @Override
            public void accept(UserDetailsDb userDetailsDb) {
                if (userDetailsDb != null && !TextUtils.isEmpty(userDetailsDb.icon)) {
                    hasIconEvent.setValue(true);
                } else {
                    hasIconEvent.setValue(false);
                }
            }
        }));

    }

    @Override
    public void dismissLoading() {
        // Overrides the base loading dismissal to close the progress popup created in publish. It
        // does nothing if publish has not run.
        if (progressPopup != null) {
            progressPopup.dismiss();

        }
    }

    /**
     * Creates the card once, fixing the video flag and the activity at that moment. Later calls
     * return the same instance and ignore their activity argument.
     */
    public SquareCardViewModel getCardView(Activity activity) {
        if (cardView.get() == null) {

            cardView.set(new SquareCardViewModel(getApplication(), isVideoFlag.get(), model));
            cardView.get().activity = activity;
        }
        return cardView.get();
    }

    public void getSquareCard2() {

        // Snapshot path, used when no saved map image exists. A null bitmap ends the chain here
        // without dismissing the popup or clearing uploading.
        cardView.get().map.snapshot(new MyMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                long time = System.currentTimeMillis();
                Logger2.i("time:" + time);
                if (bitmap == null) {
                    return;
                }
                videoScale = 4;
                setUploadProgress(1.0f);
                // Closes the snapshot step by adding the current weight to the base before the
                // card step takes over.
                progressBase = progressBase + progressWeight;
                //保存缩略图到本地
                File file = ImageUtils.savePic(bitmap, FileUtils.getUserShareDir(getApplication()) + "/map" + time + ".png");
                mapImagePath = file.getPath();
                log("截默认地图成功：" + mapImagePath);

                // The timestamp names both this map file and the card image, so the files from one
                // publish share a suffix.
                getSquareCard(bitmap, ImageScale.getSize(bitmap.getWidth(), bitmap.getWidth()), time);
            }

        });

    }

    /**
     * Renders the card without a bitmap, for when publish found an existing map file. Apart from
     * the null it passes to getImagePath, its steps are the same as the bitmap overload.
     */
    public void getSquareCard(String imageSize, long time) {

        // getImagePath runs on an IO thread and returns {cardImagePath, cardImageSize}. Results
        // are handled on the main thread.
        addSubscribe(cardView.get().getImagePath(null, time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] path) {
                // Rendering the card counts as 4 points. Starting from base 0, the bar shows 4 and
                // the base becomes 4.
                defaultImagePath = path[0];
                progressWeight = 4f;
                setUploadProgress(1.0f);
                progressBase = progressBase + progressWeight;
                log("截默认方图成功：" + defaultImagePath);
                Logger2.i("defaultImagePath:" + defaultImagePath);
                // imageSize was cleared in publish, so it ends up as "<cardSize>;<mapSize>".
                lapScore.imageSize = lapScore.imageSize + path[1] + ";";
                lapScore.imageSize = lapScore.imageSize + imageSize;
                // A picked image uploads first at weight 30, giving 4..34, 34..64 and 64..94 for
                // the three images. Without one, the card and map use 45 each: 4..49 and then
                // 49..94.
                if (!TextUtils.isEmpty(selectedImagePath)) {
                    log("开始上传选择的图片：" + selectedImagePath);
                    progressWeight = 30f;
                    uploadFile(3, selectedImagePath, 30);
                } else {
                    if (!TextUtils.isEmpty(defaultImagePath)) {
                        progressWeight = 45f;
                        uploadFile(4, defaultImagePath, 45);

                    }
                }
            }
        }));
    }

    /**
     * Same steps as the other overload, but the card is rendered from the snapshot bitmap just
     * taken in getSquareCard2.
     */
    public void getSquareCard(Bitmap bitmap, String imageSize, long time) {

        addSubscribe(cardView.get().getImagePath(bitmap, time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] path) {
                defaultImagePath = path[0];
                progressWeight = 4f;
                setUploadProgress(1.0f);
                progressBase = progressBase + progressWeight;
                log("截默认方图成功：" + defaultImagePath);
                Logger2.i("defaultImagePath:" + defaultImagePath);
                lapScore.imageSize = lapScore.imageSize + path[1] + ";";
                lapScore.imageSize = lapScore.imageSize + imageSize;
                if (!TextUtils.isEmpty(selectedImagePath)) {
                    log("开始上传选择的图片：" + selectedImagePath);
                    progressWeight = 30f;
                    uploadFile(3, selectedImagePath, 30);
                } else {
                    if (!TextUtils.isEmpty(defaultImagePath)) {
                        progressWeight = 45f;
                        uploadFile(4, defaultImagePath, 45);

                    }
                }
            }
        }));

    }

    public void initTestTv(TextView tv) {
        testTextView = tv;
    }

    public void log(String msg) {
        Logger2.i(msg);
    }


    /**
     * Sets the mode and video fields right away, then fills the payloads on an IO thread. tipField
     * and lapNameField are set before that background work finishes.
     */
    public void initData(String groupId, boolean isVideo, VideoInfo videoInfo) {
        isVideoFlag.set(isVideo);
        this.videoInfo = videoInfo;
        if (videoInfo != null) {
            videoPath = videoInfo.getPath();
            videoTimeRange = videoInfo.getTime();
        }

        // Reads group, track, best score, video and OBD records from LocalDataRepository off the
        // main thread. All payload fields are written here before the track is emitted.
        addSubscribe(Observable.create(new ObservableOnSubscribe<TrackDetailsDb>() {
            @Override
            public void subscribe(ObservableEmitter<TrackDetailsDb> emitter) {
                group = LocalDataRepository.getInstance(getApplication()).getGroupById(groupId);
                track = LocalDataRepository.getInstance(getApplication()).getTrack(group.trackId);
                bestScore = LocalDataRepository.getInstance(getApplication()).getBestScoreByGroupId(groupId);

                trackScore = new TrackScorePo();
                trackScore.singleScoreList = new ArrayList<>();
                lapScore = new TrackScorePo.LapScorePo();
                trackScore.groupId = groupId;
                // The group stores milliseconds, and the payload takes seconds as a double. For
                // example, 12,345 becomes 12.345.
                trackScore.createTime = group.createTime * 1.0 / 1000;
                trackScore.deviceName = group.deviceName;
                trackScore.firmwareVersion = group.firmwareVersion;
                trackScore.hardVersion = group.hardVersion;
                trackScore.softVersion = group.softVersion;
                trackScore.trackId = String.valueOf(group.trackId);
                trackScore.userId = Utils.getUserId();
                // If no user id is logged in (0 or below), the group's own user id is used
                // instead.
                if (trackScore.userId <= 0) {
                    trackScore.userId = group.userId;
                }
                trackScore.weatherInfo = group.weatherInfo;
                trackScore.lapNum = group.lapNum;
                trackScore.maxG = StrUtils.format(3, group.maxG);
                trackScore.maxLapTime = StrUtils.format(3, group.maxLapTime);
                trackScore.maxSpeed = StrUtils.format(3, group.maxSpeed);
                trackScore.minLapTime = StrUtils.format(3, group.minLapTime);
                trackScore.optLapTime = StrUtils.format(3, group.optLapTime);
                trackScore.garageId = group.carId;
                trackScore.startLineVersion = group.startLineVersion;
                // activityId is set only for a positive id and otherwise stays at the payload
                // default.
                if (group.activityId != null && group.activityId > 0) {
                    trackScore.activityId = group.activityId;
                }
                Logger2.i("startLineVersion:" + trackScore.startLineVersion);
                // OBD fields are filled only when the group names a device and that record exists
                // locally.
                if (group.obdId != null && !TextUtils.isEmpty(group.obdId)) {
                    ObdDetailsDb obd = LocalDataRepository.getInstance(getApplication()).getObd(group.obdId);
                    if (obd != null) {
                        trackScore.obdSoftwareVersion = obd.deviceSoftwareVersion;
                        trackScore.obdModel = obd.type;
                    }
                }

                // The lap entry copies the best lap's sample indexes and stats as strings. Most
                // numbers are formatted with StrUtils.format(3, …).
                lapScore.accDataEndIndex = String.valueOf(bestScore.endAccDataIndex);
                lapScore.accDataStartIndex = String.valueOf(bestScore.startAccDataIndex);
                lapScore.distance = String.valueOf(bestScore.distance);
                lapScore.endDataIndex = String.valueOf(bestScore.endDataIndex);
                lapScore.startDataIndex = String.valueOf(bestScore.startDataIndex);
                lapScore.groupId = groupId;
                lapScore.imageSize = "";
                lapScore.imageUrl = "";
                lapScore.idx = String.valueOf(bestScore.idx);
                lapScore.lapId = bestScore.lapId;
                lapScore.maxG = StrUtils.format(3, bestScore.maxG);
                lapScore.maxSpeed = StrUtils.format(3, bestScore.maxSpeed);
                lapScore.minG = StrUtils.format(3, bestScore.minG);
                lapScore.minSpeed = StrUtils.format(3, bestScore.minSpeed);
                lapScore.qualify = bestScore.qualify;
                // testTime is stored divided by 1000.
                lapScore.testTime = bestScore.testTime / 1000;
                lapScore.useTime = StrUtils.format(3, bestScore.useTime);
                // 已经有视频了
                if (!TextUtils.isEmpty(videoPath)) {
                    VideoDetailsDb video = LocalDataRepository.getInstance(getApplication()).getVideoById(group.videoId);
                    isVideoFlag.set(true);
                    // videoUrl and coverImageUrl start as local paths. publishData waits until
                    // uploads replace them.
                    lapScore.videoUrl = videoInfo.getPath();

                    PLMediaFile plMediaFile = new PLMediaFile(videoPath);
                    // Written as "{width,height}" from the source file, for example "{1920,1080}".
                    lapScore.videoSize = "{" + plMediaFile.getVideoWidth() + "," + plMediaFile.getVideoHeight() + "}";
                    lapScore.coverImageUrl = videoInfo.getCoverPath();
                    //视频内容
                    VideoContent videoContent = new VideoContent();
                    // The selected index and UTC start and end from VideoInfo are serialized to
                    // JSON for the post.
                    videoContent.setSelectIndex(videoInfo.getSelectIndex());
                    videoContent.setStartUtcTime(videoInfo.getUtcTime()[0]);
                    videoContent.setEndUtcTime(videoInfo.getUtcTime()[1]);
                    lapScore.videoContent = new Gson().toJson(videoContent);

                    lapScore.type = 3;
                    // A range is computed only when VideoInfo gave none and a video record exists,
                    // using num samples of margin around the lap. For example, with num 50,
                    // frequency 10, a video starting at index 1000 and a lap at 1800–2400 inside a
                    // video ending at 3000, the range is (1800−50−1000)/10 = 75 s to
                    // (2400+50−1000)/10 = 145 s.
                    if (videoTimeRange == null && video != null) {
                        videoTimeRange = new float[2];
                        int frequency = Utils.getFrequency(group.frequency);
                        int num = Utils.get5SecondNum(frequency);
                        //开始标注点前5秒有效

                        if (bestScore.startDataIndex - num <= video.startDataIndex) {
                            videoTimeRange[0] = 0;
                        } else {
                            videoTimeRange[0] = (float) (bestScore.startDataIndex - num - video.startDataIndex) * 1.0f / frequency;
                        }

                        // If the padded end reaches the video's last sample, the end is clamped to
                        // the video duration, converted from milliseconds to seconds.
                        if (bestScore.endDataIndex + num >= video.endDataIndex) {
                            videoTimeRange[1] = (float) video.duration * 1.0f / 1000;
                        } else {
                            videoTimeRange[1] = (float) (bestScore.endDataIndex + num - video.startDataIndex) * 1.0f / frequency;
                        }
                    }
                } else {
                    // Without a video path this becomes an image post of type 1, overriding the
                    // flag passed in.
                    isVideoFlag.set(false);
                    lapScore.type = 1;
                }

                // The emitted track goes to setUi on the main thread.
                emitter.onNext(track);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(track -> setUi(track)));
        tipField.set(ResourcesUtil.getString(getApplication(),R.string.score_please_select_vehicle));
        lapNameField.set("first lop");
    }

    /**
     * Trims the selected window and passes the result to processVideo. It returns without any
     * callback, and leaves the popup open, if filePath is empty or no range is known.
     */
    public void shortVideo(final String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (videoTimeRange == null) {
            return;
        }
        final String transcodedShort16to9FilePath = FileUtils.getBaseCacheVideo(getApplication());
        PLShortVideoTrimmer shortVideoTrimmer = new PLShortVideoTrimmer(getApplication(), videoPath, transcodedShort16to9FilePath + "/transcodedShort_video.mp4");
        // The trim window in milliseconds. Example: range 75–140 s gives 65,000.
        float duration = videoTimeRange[1] * 1000 - videoTimeRange[0] * 1000;
        // Range seconds are converted to milliseconds for FAST trimming. While trimming, the bar
        // moves across publish's weight of 24, from 0 to 24.
        shortVideoTrimmer.trim((long) (videoTimeRange[0] * 1000), (long) (videoTimeRange[1] * 1000), PLShortVideoTrimmer.TRIM_MODE.FAST, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String path) {
                // Transcoding then uses 24..49.
                progressWeight = 25;
                progressBase = 24;
                processVideo(path);
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {

            }

            @Override
            public void onProgressUpdate(float percentage) {
                Logger2.i("tal:" + duration + "," + percentage);
                setUploadProgress(percentage);
            }

            @Override
            public void onSaveVideoCanceled() {

            }
        });
    }

    /**
     * Re-encodes to a fixed size, then uploads the video and a cover frame in parallel. The output
     * names are fixed, so each call overwrites the cache files of the previous one.
     */
    public void processVideo(String newVideoPath) {
        if (TextUtils.isEmpty(newVideoPath)) {
            return;
        }
        log("开始压缩视频：" + newVideoPath);
        PLMediaFile plMediaFile = new PLMediaFile(newVideoPath);
        int w = 0, h = 0;
        // For a 90 or 270 rotation, width and height are swapped so the orientation check uses the
        // displayed shape.
        if (plMediaFile.getVideoRotation() == 90 || plMediaFile.getVideoRotation() == 270) {
            //横竖屏
            w = plMediaFile.getVideoHeight();
            h = plMediaFile.getVideoWidth();
        } else {
            w = plMediaFile.getVideoWidth();
            h = plMediaFile.getVideoHeight();
        }
        // Landscape or square sources become 1280×720 and portrait ones 720×1280. For example,
        // 1080×1920 at rotation 0 becomes 720×1280.
        int width = 720, height = 1280;
        if (w >= h) {
            width = 1280;
            height = 720;
        }
        log("原视频宽高:" + plMediaFile.getVideoWidth() + "," + plMediaFile.getVideoHeight());
        int finalWidth = width;
        int finalHeight = height;
        String cacheDir = FileUtils.getBaseCacheVideo(getApplication());
        PLShortVideoTranscoder mShortVideoTranscoder = new PLShortVideoTranscoder(getApplication(), newVideoPath, cacheDir + "/transcoded_video.mp4");
        // The bitrate is width × 2.2 × height. For 1280×720 that is 2,027,520.
        mShortVideoTranscoder.transcode(finalWidth, finalHeight, (int) (finalWidth * 2.2 * finalHeight), new PLVideoSaveListener() {
            @Override
            public void onSaveVideoFailed(final int errorCode) {
                uploading = false;
                dismissLoading();
            }

            @Override
            public void onSaveVideoCanceled() {
                uploading = false;
                dismissLoading();
            }

            @Override
            public void onProgressUpdate(float percentage) {
                Logger2.i("onProgressUpdate:" + percentage);
                setUploadProgress(percentage);
            }

            // Both uploads start from here. Case 7's success and case 6's success each call
            // publishData, which waits until both URLs are set.
            @Override
            public void onSaveVideoSuccess(String path) {
                log("压缩视频成功：" + path);
                PLMediaFile plMediaFile = new PLMediaFile(path);
                log("压缩后视频宽高:" + plMediaFile.getVideoWidth() + "," + plMediaFile.getVideoHeight());
                addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        log("裁剪视频截图");
                        // The local cover path is set before the frame is saved, replacing the
                        // VideoInfo cover path.
                        lapScore.coverImageUrl = cacheDir + "/transcoded_video.png";
                        // The frame is taken at time 1 of the transcoded file on an IO thread. Its
                        // upload has no progress case, so it does not move the bar.
                        Bitmap bitmap = plMediaFile.getVideoFrameByTime(1L, true).toBitmap();
                        BitmapUtils2.savePhoto(bitmap, lapScore.coverImageUrl);
                        emitter.onNext(lapScore.coverImageUrl);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(coverPath -> {
                    uploadFile(7, coverPath);
                }));
                File file = new File(path);
                if (!file.exists()) {
                    log("视频文件不存在");
                    return;
                }
                log("压缩视频:" + file.length());
                log("开始上传视频");
                // The video upload fills 49..98. The post then fills 98..100.
                progressWeight = 49;
                progressBase = 49;
                uploadFile(6, path);
            }
        });
    }

    /**
     * Entry point of the publish button. It resets the bar, starts the media chain for the current
     * mode, and also starts the data-info task.
     */
    public void publish(Activity activity, String defaultImagePath) {
        progressBase = 0;
        // A new popup is created on every call, and dismissLoading closes whichever one this field
        // holds.
        progressPopup = PopupDialogs.getProgressPopupView(activity);
        this.defaultImagePath = defaultImagePath;
        // Returns when initData has not produced a payload. The popup stays unshown.
        if (trackScore == null) {
            log("参数为空");
            return;
        }
        // Without a vehicle the vehicle picker opens instead. The user must press publish again
        // after choosing.
        if (trackScore.garageId == 0) {
            log("没有车库信息");
            selectVehicle();
            return;
        }
        // Stops a second publish while one is in progress.
        if (uploading) {

            ToastUtils.showShort("Uploading...");
            return;
        }
        if (progressPopup != null) {
            progressPopup.show();
        }
        uploading = true;
        // Cleared so that only the lap appended by this attempt is posted.
        trackScore.singleScoreList = new ArrayList<>();
        // The image URL and size strings are rebuilt from scratch by the upload chain.
        if (Boolean.FALSE.equals(isVideoFlag.get())) {
            log("不包含视频");
            lapScore.imageUrl = "";
            lapScore.imageSize = "";
            // A map file saved earlier is reused, so no new snapshot is taken. The size string
            // comes from setImage when set, or otherwise from the card proportions.
            if (!TextUtils.isEmpty(mapImagePath)) {
                File file = new File(mapImagePath);
                if (file.exists()) {
                    long time = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(squareImageSize)) {
                        getSquareCard(squareImageSize, time);
                    } else {
                        // The card is the app width by 0.713 of it. For example, a width of 1080
                        // gives 1080 × 770.04.
                        float appWidth = ScreenUtils2.getAppWidth(activity);
                        float[] mSquareSize = {appWidth, 0.713F * appWidth};
                        getSquareCard(ImageScale.getSize(mSquareSize[0], mSquareSize[1]), time);

                    }
                } else {
                    getSquareCard2();
                }
            } else {
                getSquareCard2();
            }
        } else {
            log("包含视频");
            // A ready video goes straight to transcoding with weight 49, filling 0..49. Otherwise
            // trimming comes first.
            if (!TextUtils.isEmpty(videoPath)) {
                progressWeight = 49;
                processVideo(videoPath);
            } else {
                progressWeight = 24;
                shortVideo(lapScore.videoUrl);
            }
        }
        // Runs beside the media chain. It extracts the lap's data and acceleration plot, builds
        // the dataInfo JSON, then calls publishData on the main thread.
        addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                int frequency = Utils.getFrequency(group.frequency);
                int num = Utils.get5SecondNum(frequency);
                // The sample window is the lap padded by num samples on each side, and its start
                // is clamped at 0. For example, start 30 with num 50 gives 0.
                int startIdx = (int) (bestScore.startDataIndex - num);
                if (startIdx < 0) {
                    startIdx = 0;
                }
                int endIdx = (int) (bestScore.endDataIndex + num);
                List<DataInfoEntity> proEntity = new ArrayList<>();

                int startId = bestScore.idx;
                Logger2.i("startIdx:" + startId);
                int rudNum = group.lapNum;
                // Picks the lap range for DataUtils. With lapNum 5: idx 2 gives startId 2 and
                // rudNum 3, and idx 5 gives 4 and 5. With lapNum 1, the result is always 0 and 2.
                if (rudNum < 2) {
                    rudNum = rudNum + 1;
                    startId = 0;
                } else if (startId >= rudNum) {
                    //最后一圈数据
                    rudNum = startId;
                    startId = startId - 1;
                } else {
                    rudNum = startId + 1;
                }
                Logger2.i("startIdx:" + startId + "," + rudNum);
                //版本大于1时数据文件需先解密到缓存
                if (group.version > 1) {
                    // For group.version above 1, the data file is decrypted once into a per-group
                    // cache file. That file is reused on later publishes.
                    File flieStr = new File(FileUtils.getScoreDataCachePath(getApplication(), group.groupId));
                    if (!flieStr.exists()) {
                        CryptoUtil.decryptFile(group.dataInfoFile, flieStr.getPath());
                    } else {
                        Logger2.i("file 存在");
                    }
                    // The result is stored in dataInfoURL, and publishData requires it to be
                    // non-empty for image posts. proEntity is filled as a side output.
                    trackScore.dataInfoURL = DataUtils.getDataInfo(flieStr, startIdx, endIdx, false, proEntity, startId, rudNum);
                } else {
                    trackScore.dataInfoURL = DataUtils.getDataInfo(new File(group.dataInfoFile), startIdx, endIdx, true, proEntity, startId, rudNum);

                }

                TrackScorePo.DataInfoPo dataInfoPo = new TrackScorePo.DataInfoPo();
                dataInfoPo.frequence = frequency;
                String accStr = "";
                //设置高频的acc数据
                if (proEntity.size() > 0) {
                    // Acceleration is plotted only when samples were returned. Above 10 Hz the 20
                    // Hz variant is used.
                    Logger2.i("proEntity:");
                    ArrayList<Float> xAccList = new ArrayList<>();
                    ArrayList<Float> yAccList = new ArrayList<>();
                    if (dataInfoPo.frequence > 10) {
                        DataUtils.updateAccData20(proEntity, xAccList, yAccList, null, false);
                    } else {
                        DataUtils.updateAccData(proEntity, xAccList, yAccList, null, false);
                    }
                    //生成的数组
                    accStr = DataUtils.setPlotData(xAccList, yAccList);
                }
                dataInfoPo.modelNumber = group.modelNumber;
                dataInfoPo.seriaNumber = group.seriaNumber;
                dataInfoPo.manufacture = group.manufacture;
                // Satellite averages are sent only for device type 3, and only when avgSv4 is not
                // positive infinity.
                if (group.deviceType == 3) {
                    if (bestScore.avgSv4 != Double.POSITIVE_INFINITY) {
                        dataInfoPo.avgSv4 = bestScore.avgSv4;
                        dataInfoPo.avgpDOP = bestScore.avgpDOP;
                        //具体的值
                        dataInfoPo.avgSat = bestScore.avgSat;
                    }
                }
                dataInfoPo.version = group.version;
                dataInfoPo.startTime = group.testTime;
                dataInfoPo.deviceType = group.deviceType;
                dataInfoPo.acceleration = accStr;
                dataInfoPo.accMax = 0d;
                dataInfoPo.appVersion = PackageUtils.getVersionName(getApplication()) + "(91)";
                dataInfoPo.platform = "1";
                // Gson rejects NaN and infinite doubles by default. If serialization throws, the
                // three averages are zeroed and it is tried again.
                Gson mGson = new GsonBuilder().create();
                try {
                    trackScore.dataInfo = mGson.toJson(dataInfoPo);
                } catch (Exception e) {
                    dataInfoPo.avgSv4 = 0d;
                    dataInfoPo.avgpDOP = 0d;
                    dataInfoPo.avgSat = 0d;
                    trackScore.dataInfo = mGson.toJson(dataInfoPo);
                }

                emitter.onNext(true);
            }
        }).compose(RxSchedulers.<Boolean>schedulersTransformer()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                // Image posts are gated on dataInfoURL here. In video mode this call returns early
                // until both upload URLs are set.
                publishData();
            }
        }));

    }

    /**
     * Stores a map image supplied from outside. publish then reuses it instead of taking a
     * snapshot.
     */
    public void setImage(Bitmap bitmap) {

        // Set synchronously, so a publish started before the save finishes already has the size.
        squareImageSize = ImageScale.getSize(bitmap.getWidth(), bitmap.getWidth());
        addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                long time = System.currentTimeMillis();
                //保存缩略图到本地
                File file = ImageUtils.savePic(bitmap, FileUtils.getUserShareDir(getApplication()) + "/map" + time + ".png");
                // mapImagePath is set on the IO thread. publish reuses it only if the file exists.
                mapImagePath = file.getPath();
                if (bitmap != null && bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                emitter.onNext(file.getPath());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(path -> {
            // The saved path is shown on the card if the card has already been created.
            if (cardView.get() != null) {
                cardView.get().cutImagePath.set(path);
            }
        }));

    }

    /**
     * 上传文件
     */
    public void uploadFile(final int type, String filePath) {
        // Uploads with weight 0. The chain cases that continue from here use progressWeight as it
        // was set by earlier steps.
        uploadFile(type, filePath, 0);
    }

    /**
     * Uploads one file under a generated object key. On success it records the URL in the payload
     * and starts the next step for that type. An empty path ends the chain silently.
     */
    public void uploadFile(final int type, String filePath, final int weight) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        String getKey = null;
        // The key is "<timestamp>/<prefix><16 random chars>.<ext>". The prefixes select_,
        // default_square_ and default_min_ are what publishData looks for in imageUrl.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
        if (type == 1) {
            Logger2.i("上传详情文件!");
            String randomStr = StrUtils.getRandomString(16);
            String fileName = "loopdata_" + randomStr + ".txt";

            getKey = dateFormat.format(new Date()) + File.separator + fileName;
        } else if (type == 2) {
            Logger2.i("上传加速度文件!");
            String randomStr = StrUtils.getRandomString(16);
            String fileName = "loopacc_" + randomStr + ".txt";

            getKey = dateFormat.format(new Date()) + File.separator + fileName;
        } else if (type == 3) {
            Logger2.i("上传选中图片!");
            String randomStr = StrUtils.getRandomString(16);
            String fileName = "select_" + randomStr + ".png";
            getKey = dateFormat.format(new Date()) + File.separator + fileName;
        } else if (type == 4) {
            Logger2.i("上传默认方图!");
            String randomStr = StrUtils.getRandomString(16);
            String fileName = "default_square_" + randomStr + ".png";
            getKey = dateFormat.format(new Date()) + File.separator + fileName;

        } else if (type == 5) {
            Logger2.i("上传默认地图!");
            String randomStr = StrUtils.getRandomString(16);
            String fileName = "default_min_" + randomStr + ".png";
            getKey = dateFormat.format(new Date()) + File.separator + fileName;
        } else if (type == 6) {
            Logger2.i("上传视频!");
            String randomStr = StrUtils.getRandomString(16);
            String fileName = "video_" + randomStr + ".mp4";
            getKey = dateFormat.format(new Date()) + File.separator + fileName;
        } else if (type == 7) {
            Logger2.i("上传视频封面!");
            log("裁剪视频截图成功：" + filePath);
            log("上传视频封面");
            String randomStr = StrUtils.getRandomString(16);
            String fileName = "video_" + randomStr + ".png";
            getKey = dateFormat.format(new Date()) + File.separator + fileName;
        }
        String key = getKey;
        // OssUploader.getUrl(key) gives the URL stored on success. The progress callback maps byte
        // counts onto the bar.
        OssUploader.upload(key, filePath, new OssUploader.UploadCallback() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Any failure ends the whole publish: the flag is cleared and the popup closed,
                // with no retry.
                if (clientException != null) {
                    // 本地异常如网络异常等
                    Logger2.i("onFailure clientException:" + clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    Logger2.i("onFailure serviceException:" + serviceException.getMessage());
                }
                if (clientException != null) {
                    log("上传失败：" + clientException.getMessage());
                }
                if (serviceException != null) {
                    log("上传失败：" + serviceException.getMessage());
                }
                uploading = false;
                dismissLoading();
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Each case stores the URL, then either uploads the next file or calls
                // publishData. For example: 3 → 4 → 5 → publishData, or 1 → 2 → 3 or publishData.
                String url = OssUploader.getUrl(key);
                Logger2.i("url:" + url);
                switch (type) {
                    case 1:
                        trackScore.dataInfoURL = url;
                        // 上传加速度数据
                        uploadFile(2, group.accInfoFile);
                        break;
                    case 2:
                        trackScore.accFileURL = url;
                        // After the acceleration file, a picked image continues the chain;
                        // otherwise the payload is posted.
                        if (!TextUtils.isEmpty(selectedImagePath)) {
                            uploadFile(3, selectedImagePath);
                        } else {
                            publishData();
                        }
                        break;
                    case 3:
                        // The selected image URL starts imageUrl, with a trailing comma for the
                        // next entry.
                        lapScore.imageUrl = url + ",";
                        log("上传选择的图片成功：" + url);
                        if (!TextUtils.isEmpty(defaultImagePath)) {
                            log("开始上传方图：" + defaultImagePath);
                            // Closes this image's share of the bar and gives the same weight to
                            // the square upload. For example, base 4 + 30 = 34.
                            progressBase = progressBase + progressWeight;
                            progressWeight = weight;
                            uploadFile(4, defaultImagePath, weight);
                        }
                        break;
                    case 4:
                        // Appends to the string that publish reset or that case 3 began, giving
                        // "square," or "sel,square,".
                        lapScore.imageUrl = lapScore.imageUrl + url + ",";
                        log("上传方图成功：" + url);
                        if (!TextUtils.isEmpty(mapImagePath)) {
                            log("开始上传地图：" + mapImagePath);
                            progressBase = progressBase + progressWeight;
                            progressWeight = weight;

                            // The map upload uses weight 0, but progressWeight already holds the
                            // weight. For example, base 49 with weight 45 moves the bar across
                            // 49..94.
                            uploadFile(5, mapImagePath);
                        }

                        break;
                    case 5:
                        // No trailing comma is added. This completes the string that publishData
                        // checks.
                        lapScore.imageUrl = lapScore.imageUrl + url;
                        log("上传地图成功：" + url);
                        publishData();
                        break;
                    case 6:
                        // Cases 6 and 7 finish in either order, and each one tries publishData.
                        lapScore.videoUrl = url;
                        log("上传视频成功：" + url);
                        publishData();
                        break;
                    case 7:
                        lapScore.coverImageUrl = url;
                        log("上传视频封面成功：" + lapScore.coverImageUrl);
                        publishData();
                        break;

                }
            }
        }, new OssUploader.ProgressCallback() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Types 3 to 6 convert bytes sent into a 0..1 fraction. For example, 512 of 2048
                // bytes is 0.25, which at base 4 and weight 45 shows 15.
                switch (type) {
                    case 1:

                        break;
                    case 2:

                        break;
                    case 3:
                        float p3 = (float) currentSize * 1f / (float) totalSize;
                        Logger2.i("type" + type + "," + p3);
                        setUploadProgress(p3);

                        break;
                    case 4:
                        float p1 = (float) currentSize * 1f / (float) totalSize;
                        setUploadProgress(p1);

                        break;
                    case 5:
                        float p2 = (float) currentSize * 1f / (float) totalSize;
                        setUploadProgress(p2);

                        break;
                    case 6:
                        float p4 = (float) currentSize * 1f / (float) totalSize;
                        Logger2.i("type" + type + "," + p4);
                        setUploadProgress(p4);
                        break;

                }
            }
        });
    }

    /**
     * The bar shows base + progress × weight, cut to an int. For example, base 49, weight 45 and
     * progress 0.5 gives 71.
     */
    public void setUploadProgress(float progress) {
        if (progressPopup != null) {
            int p = (int) (progressBase + progress * progressWeight);
            progressPopup.setProgress(p);
        }
    }

    public void selectVehicle() {
        // Any earlier picker listener is disposed so that one garage choice is handled only once.
        if (garageSubscription != null) {
            garageSubscription.dispose();
            DisposableManager.remove(garageSubscription);
        }
        // Opens the garage picker with selectType 1. The result comes back as a
        // MyGarageEntity.itemEntity posted on RxBus.
        Router.getInstance().build("/Public/GaragePicker").withInt("selectType", 1).navigation();
        //获取返回的车库数据
        Disposable itemEntity = RxBus.getDefault().toObservable(MyGarageEntity.itemEntity.class).subscribe(new Consumer<MyGarageEntity.itemEntity>() {
            @Override
            public void accept(MyGarageEntity.itemEntity info) {
                // garageId is always updated. This is what lets publish get past its vehicle
                // check.
                Logger2.i("itemEntity:" + info.getId());
                //存储选中车库的
                trackScore.garageId = info.getId();

                // The UI, card and group are updated only when the chosen garage has a model name.
                // The group is then saved so the choice persists.
                if (!TextUtils.isEmpty(info.getModel())) {
                    //改变当前的状态
                    hasCarField.set(true);
                    carLogoField.set(info.getLogo());
                    brandNameField.set(info.getBrand_name());
                    modelNameField.set(info.getModel());
                    // Needs the card to exist, because cardView.get() is not checked for null
                    // here.
                    cardView.get().setGarage(info.getModel());
                    //保存车库的id
                    group.carId = info.getId();
                    group.brandName = info.getBrand_name();
                    group.model = info.getModels();
                    group.decade = info.getCar_decade();
                    group.modifiedBrandIds = info.getModifiedBrandIds();
                    group.carIcon = info.getIcon();
                    group.brandLogo = info.getBrand_logo();
                    group.vehicleType = info.getType();
                    addSubscribe(model.saveGroup(group).compose(RxSchedulers.schedulersTransformer2()).subscribe());

                }

                // The listener is dropped from DisposableManager after its first event.
                DisposableManager.remove(garageSubscription);
            }
        });
        // Kept so the next selectVehicle call can dispose this listener.
        this.garageSubscription = itemEntity;
        DisposableManager.add(itemEntity);
    }

    /**
     * Each of the three post-success saves calls this. The third closes the popup at 100, posts
     * {group uploadId, best score uploadId} on RxBus, then finishes the screen.
     */
    public void setResult() {
        finishedCount = finishedCount + 1;
        if (finishedCount >= 3) {
            setUploadProgress(1.0f);

            dismissLoading();
            // Both ids were set in publishData's onNext before the saves that lead here were
            // started.
            String[] forRefreshData = new String[]{group.uploadId, bestScore.uploadId};
            RxBus.getDefault().post(forRefreshData);
            finish();
        }
    }

}
