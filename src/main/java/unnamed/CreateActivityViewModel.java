/*
 * Drives the screen that creates or edits an activity tied to a track. Form values live in
 * ObservableFields for data binding, and the commands open picker screens and then wait on RxBus
 * for the result each posts back. In create mode, submit validates, uploads the chosen image to
 * object storage and passes its URL to uploadTrace, which sends the picked track with the
 * activity; ActivityUploadObserver completes the flow. In edit mode the track is fixed, the image
 * is optional, and editActivityInfo sends only the fields that differ from activityEntity.
 * isUploading blocks a second submit while one runs.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.data.entity.EventPartnerEntity;
import com.lanrania.base.data.entity.GeocodingEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.ActivityInfo;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.RadiusImageView;
import com.lanrania.base.widgets.swipetoactionlayout.SwipeToActionLayout;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.tracks.R;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CreateActivityViewModel extends BaseViewModel<TrackRepository2> {
    public LatLng latLng;
    /**
     * Local path of the picked image. uploadFile requires it; for uploadEditFile an empty value
     * keeps the server image. When set, initActivityInfo shows it in place of the server image.
     */
    public String imagePath;
    /**
     * The activity being edited, set by initActivityInfo. editActivityInfo reads its id and
     * compares the form against it, so it must be set before an edit is submitted.
     */
    public ActivityListEntity.ItemEntity activityEntity;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>("");
    /**
     * Times are epoch milliseconds, and 0 means not chosen. setTimeData sets the start to the
     * start of a day and the end to 23:59:59 of a day.
     */
    public ObservableField<Long> startTime = new ObservableField<>(0L);
    public ObservableField<Long> endTime = new ObservableField<>(0L);
    /**
     * Zero-based here but one-based on the server: it is sent as value + 1 and loaded as value -
     * 1, so a server type of 2 shows as 1.
     */
    public ObservableField<Integer> eventType = new ObservableField<>(0);
    /**
     * True uses tracks[0], the custom slot; false uses tracks[1]. judgeParams and uploadTrace both
     * branch on it.
     */
    public ObservableField<Boolean> isCustomSelected = new ObservableField<>(true);
    public ObservableField<Boolean> hasCustomTrack = new ObservableField<>(false);
    public ObservableField<Boolean> hasDefaultTrack = new ObservableField<>(false);
    public ObservableField<String> trackTitle = new ObservableField<>();
    public ObservableField<Double> trackLength = new ObservableField<>();
    public ObservableField<Integer> userNum = new ObservableField<>();
    public ObservableField<String> distanceText = new ObservableField<>();
    public ObservableField<String> trackIcon = new ObservableField<>();
    public ObservableField<Integer> iconRes = new ObservableField<>();
    public ObservableField<String> bestScore = new ObservableField<>();
    public ObservableField<Boolean> isCustomTrack = new ObservableField<>(false);
    public ObservableField<Boolean> isKartTrack = new ObservableField<>(false);
    public ObservableField<String> trackType = new ObservableField<>();
    public ObservableField<String> partner1Name = new ObservableField<>();
    public ObservableField<String> partner1Icon = new ObservableField<>();
    public ObservableField<String> partner2Icon = new ObservableField<>();
    public ObservableField<String> partner3Icon = new ObservableField<>();
    public ObservableField<Boolean> hasPartner1 = new ObservableField<>(false);
    public ObservableField<Boolean> hasPartner2 = new ObservableField<>(false);
    public ObservableField<Boolean> hasPartner3 = new ObservableField<>(false);
    public ObservableField<Boolean> isEditMode = new ObservableField<>(false);
    public SingleLiveEvent dismissPopupEvent = new SingleLiveEvent();
    public SingleLiveEvent showTimeDialogEvent = new SingleLiveEvent();
    public SingleLiveEvent showTimePickerEvent = new SingleLiveEvent();
    public SingleLiveEvent uploadSuccessEvent = new SingleLiveEvent();
    /**
     * Slot 0 holds a custom track and slot 1 an official one; each pick fills only its own slot.
     */
    public TrackDetailsDb[] tracks = new TrackDetailsDb[2];
    /**
     * Set before an upload starts and cleared when the image upload fails or the server call
     * errors or completes. While it is true, submits return early.
     */
    public boolean isUploading = false;
    /**
     * One slot shared by the track and partner pickers. Each new pick overwrites it, and its
     * consumer removes it from DisposableManager after the first event.
     */
    public Disposable trackDisposable;

    /**
     * Comma-joined partner ids, or null when none are chosen.
     */
    public String selectedPartnerIds = null;

    public BindingCommand finishCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand dateCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            dismissPopupEvent.call();
            showTimeDialogEvent.call();
        }
    });
    /**
     * Edit mode may keep the old image, so it goes to uploadEditFile; create mode needs an image
     * and goes to uploadFile.
     */
    public BindingCommand submitCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (isEditMode.get()) {
                uploadEditFile(imagePath);
            } else {
                uploadFile(imagePath);
            }
        }
    });
    public BindingCommand startTimeCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            dismissPopupEvent.call();
            // 1 asks for the start picker and 2 for the end picker; the chosen date comes back to
            // setTimeData with the same number as its type.
            showTimePickerEvent.setValue(1);
        }
    });
    public BindingCommand endTimeCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            dismissPopupEvent.call();
            // The end picker needs a start first, because setTimeData rejects an end earlier than
            // startTime.
            if (startTime.get() == null || startTime.get() == 0) {
                ToastUtils.showShort(R.string.tracks_select_start_time);
                return;
            }
            showTimePickerEvent.setValue(2);
        }
    });
    public BindingCommand partnerCommand = new BindingCommand(new PartnerSelectAction(this));
    public BindingCommand chooseTrackCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            dismissPopupEvent.call();
            // The track can't change while editing; the same check guards customTrackCommand.
            if (isEditMode.get()) {
                return;
            }
            Router.getInstance().build("/tracks/ChooseOfficial").withParcelable("latLng", latLng).navigation();
            // Subscribes after navigating. The next TrackDetailsDb posted on RxBus fills the
            // official slot, and the subscription is removed after that first event, so one tap
            // takes one result.
            trackDisposable = RxBus.getDefault().toObservable(TrackDetailsDb.class).subscribe(new Consumer<TrackDetailsDb>() {
                @Override
                public void accept(TrackDetailsDb trackDetailsDb) {
                    if (trackDetailsDb != null) {
                        isCustomSelected.set(false);
                        hasDefaultTrack.set(true);
                        initTrack(trackDetailsDb);
                    }
                    DisposableManager.remove(trackDisposable);
                }
            });
            DisposableManager.add(trackDisposable);
        }
    });
    public BindingCommand eventTypeCommand = new BindingCommand(new ValueCallback2<Integer>() {
        @Override
        public void call(Integer type) {
            eventType.set(type);
            dismissPopupEvent.call();
        }
    });
    public BindingCommand customTrackCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            dismissPopupEvent.call();
            if (isEditMode.get()) {
                return;
            }
            Router.getInstance().build("/tracks/CustomTrack").withParcelable("latLng", latLng).withInt("isActivity", 1).navigation();
            // Waits for a Long track id on RxBus, the type finishAdd posts; initCustomTrack then
            // loads that id from the repository.
            trackDisposable = RxBus.getDefault().toObservable(Long.class).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long trackId) {
                    if (trackId != null) {
                        isCustomSelected.set(true);
                        hasCustomTrack.set(true);
                        initCustomTrack(trackId);
                    }
                    DisposableManager.remove(trackDisposable);
                }
            });
            DisposableManager.add(trackDisposable);
        }
    });
    public BindingCommand titleInputCommand = new BindingCommand(new ValueCallback2<String>() {
        @Override
        public void call(String text) {
            title.set(text);
        }
    });

    public CreateActivityViewModel(Application application, TrackRepository2 repository) {
        super(application, repository);
    }

    /**
     * Lets ActivityUploadObserver register its local-save subscription through this model's
     * addSubscribe.
     */
    public void addSubscription(Disposable disposable) {
        addSubscribe(disposable);
    }

    /**
     * Builds an update holding the activity id plus only the fields that differ from
     * activityEntity, with isSave recording whether any did. For example, if only the title
     * changed, the request carries the id and the title. The image counts as changed whenever one
     * is passed.
     */
    public void editActivityInfo(String image) {
        boolean isSave = false;
        ActivityListEntity.ItemEntity itemEntity = new ActivityListEntity.ItemEntity();
        itemEntity.setId(activityEntity.getId());
        if (!TextUtils.isEmpty(image)) {
            itemEntity.setImage(image);
            isSave = true;
        }
        if (!Objects.equals(activityEntity.getPartnerIds(), selectedPartnerIds)) {
            itemEntity.setPartnerIds(selectedPartnerIds);
            isSave = true;
        }
        if (!Objects.equals(activityEntity.getTitle(), title.get())) {
            itemEntity.setTitle(title.get());
            isSave = true;
        }
        if (!Objects.equals(activityEntity.getDescrption(), description.get())) {
            itemEntity.setDescrption(description.get());
            isSave = true;
        }
        if (!Objects.equals(activityEntity.getStartTime(), startTime.get())) {
            itemEntity.setStartTime(startTime.get());
            isSave = true;
        }
        if (!Objects.equals(activityEntity.getEndTime(), endTime.get())) {
            itemEntity.setEndTime(endTime.get());
            isSave = true;
        }
        // Compared one-based, as the server stores it.
        if (!Objects.equals(activityEntity.getEventType(), eventType.get() + 1)) {
            itemEntity.setEventType(eventType.get() + 1);
            isSave = true;
        }

        // With nothing changed, no request is sent and the screen simply closes.
        if (isSave) {
            model.editActivityInfo(itemEntity).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            if (baseResponse != null && baseResponse.isOk()) {
                                // Runs only on an OK response. traceId must be a numeric string,
                                // otherwise Long.parseLong throws before the detail screen opens.
                                // The update holds only the changed fields; the event keeps the rest.
                                if (itemEntity.getImage() != null) activityEntity.setImage(itemEntity.getImage());
                                activityEntity.setPartnerIds(selectedPartnerIds);
                                activityEntity.setTitle(title.get());
                                activityEntity.setDescrption(description.get());
                                activityEntity.setStartTime(startTime.get());
                                activityEntity.setEndTime(endTime.get());
                                activityEntity.setEventType(eventType.get() + 1);
                                // The wrapper carries the id, false and the full entity. The
                                // detail screen then opens with FLAG_ACTIVITY_CLEAR_TOP, so an
                                // instance already on the stack is brought forward.
                                RxBus.getDefault().post(new ActivityItemWrapper(activityEntity.getId(), false, activityEntity));
                                finish();
                                Router.getInstance().build("/tracks/ActivityDetail").withLong("id", Long.parseLong(activityEntity.getTraceId())).withLong("activityId", activityEntity.getId()).withBoolean("canEdit", true).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger2.i("edit failed: " + e.getMessage());
                            dismissLoading();
                            isUploading = false;
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                            isUploading = false;
                        }
                    });
        } else {
            finish();
        }
    }

    public void finishAdd(long trackId) {
        RxBus.getDefault().post(Long.valueOf(trackId));
        finish();
    }

    /**
     * Reverse-geocodes a point and writes country, display address, city and state onto the given
     * record in place. A failed lookup is ignored and leaves the record unchanged.
     */
    public void getAddress(LatLng latLng, TrackDetailsDb trackDetailsDb) {

        model.getAddress(latLng.latitude, latLng.longitude).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GeocodingEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GeocodingEntity geocodingEntity) {
                if (geocodingEntity != null) {
                    GeocodingEntity.Address address = geocodingEntity.getAddress();
                    if (address != null) {
                        trackDetailsDb.country = address.getCountry();
                        trackDetailsDb.address = geocodingEntity.getDisplay_name();
                        trackDetailsDb.city = address.getCity();
                        trackDetailsDb.province = address.getState();

                        if (address.getCountry_code() != null) {
                        // A second lookup turns the ISO country code into an address id.
                        // Upper-casing with Locale.US turns "de" into "DE" whatever the device
                        // language.
                        model.getAddressIdByIso2(address.getCountry_code().toUpperCase(Locale.US)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer addressId) {
                                trackDetailsDb.addressId = (long) addressId;
                            }
                        }, throwable -> Logger2.i("address id lookup failed: " + throwable.getMessage()));
                        }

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
     * A null itemEntity leaves the screen in create mode; a given track fills the track card either way.
     * Called again (the screen turned), it keeps the form's values and the track picked since.
     */
    public void initActivityInfo(final ActivityListEntity.ItemEntity itemEntity, TrackDetailsDb trackDetailsDb, RadiusImageView imageView, SwipeToActionLayout tracksListItem) {
        if (itemEntity != null) {
            // a turned screen is made anew with this model: what was typed and picked stays
            boolean opened = isEditMode.get();
            isEditMode.set(true);
            activityEntity = itemEntity;
            tracksListItem.setEnabled(false);
            Glide.with(getApplication()).load(imagePath != null ? imagePath : itemEntity.getImage()).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (opened) {
                return;
            }
            // The first partner shows a name and an icon, the second and third only an icon; slots
            // past the end of the list are cleared.
            List<EventPartnerEntity> entities = itemEntity.getEvenPartners();
            selectedPartnerIds = itemEntity.getPartnerIds();
            if (entities != null && entities.size() > 0) {
                partner1Name.set(entities.get(0).getName());
                partner1Icon.set(entities.get(0).getIconUrl());
                hasPartner1.set(true);
            } else {
                hasPartner1.set(false);
                partner1Name.set(null);
                partner1Icon.set(null);
            }
            if (entities != null && entities.size() > 1) {
                partner2Icon.set(entities.get(1).getIconUrl());
                hasPartner2.set(true);
            } else {
                hasPartner2.set(false);
                partner2Icon.set(null);
            }
            if (entities != null && entities.size() > 2) {
                partner3Icon.set(entities.get(2).getIconUrl());
                hasPartner3.set(true);
            } else {
                hasPartner3.set(false);
                partner3Icon.set(null);
            }
            title.set(itemEntity.getTitle());
            description.set(itemEntity.getDescrption());
            startTime.set(itemEntity.getStartTime());
            endTime.set(itemEntity.getEndTime());
            eventType.set(itemEntity.getEventType() - 1);
        }
        // setTrack runs first because it sets isCustomTrack, which picks the slot below; a turned
        // screen keeps the track picked since.
        if (trackDetailsDb != null && tracks[0] == null && tracks[1] == null) {
            setTrack(trackDetailsDb);
            if (isCustomTrack.get()) {
                isCustomSelected.set(true);
                hasCustomTrack.set(true);
                tracks[0] = trackDetailsDb;
            } else {
                isCustomSelected.set(false);
                hasDefaultTrack.set(true);
                tracks[1] = trackDetailsDb;
            }
        }
    }

    /**
     * Loads the track by id asynchronously. tracks[0] is set only when it arrives, so judgeParams
     * rejects a submit until then.
     */
    public void initCustomTrack(long id) {
        Logger2.i("id:" + id);
        addSubscribe(model.getTrackById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(db -> {
            setTrack(db);
            tracks[0] = db;
        }));
    }

    /**
     * Fills the card and the official slot at once, since the picker hands over the whole record.
     */
    public void initTrack(TrackDetailsDb trackDetailsDb) {
        setTrack(trackDetailsDb);
        tracks[1] = trackDetailsDb;
    }

    /**
     * Shows a toast and returns false at the first missing value, checked in this order: title,
     * start, end, then the track in the slot isCustomSelected points to. uploadFile checks the
     * image before this runs.
     */
    public boolean judgeParams() {
        if (TextUtils.isEmpty(title.get())) {
            ToastUtils.showShort(R.string.tracks_please_fill_in_activity_name);
            return false;
        }
        // 0 or less counts as not chosen.
        if (startTime.get() <= 0) {
            ToastUtils.showShort(R.string.fieldEmpty);
            return false;
        }
        if (endTime.get() <= 0) {
            ToastUtils.showShort(R.string.fieldEmpty);
            return false;
        }

        if (Boolean.TRUE.equals(isCustomSelected.get())) {
            if (tracks[0] == null) {
                ToastUtils.showShort(R.string.tracks_error_select_track);
                return false;
            }
        } else {
            if (tracks[1] == null) {
                ToastUtils.showShort(R.string.tracks_error_select_track);
                return false;
            }
        }
        return true;

    }

    public void setData(LatLng latLng) {
        this.latLng = latLng;
    }

    /**
     * Type 1 sets the start and any other value sets the end. Only the year, month and day of date
     * are used, so any time picked on a day gives the same result.
     */
    public void setTimeData(Integer type, Date date, Calendar calendar) {
        Calendar finalTime = Calendar.getInstance();
        Calendar selectedTime = Calendar.getInstance();
        selectedTime.setTimeInMillis(date.getTime());
        int year = selectedTime.get(Calendar.YEAR);
        int month = selectedTime.get(Calendar.MONTH);
        int day = selectedTime.get(Calendar.DAY_OF_MONTH);
        if (type == 1) {
            finalTime.set(year, month, day, 0, 0, 0);
            Logger2.i("TIME:" + finalTime.getTimeInMillis() + "," + calendar.getTimeInMillis());
            // The start of the chosen day may not be earlier than calendar, whose milliseconds are
            // dropped first: 1_700_000_000_789 becomes 1_700_000_000_000.
            if (finalTime.getTimeInMillis() < (calendar.getTimeInMillis() / 1000 * 1000)) {
                ToastUtils.showShort(R.string.tracks_lest_time);
                return;
            }
            // With an end already set, a start after it is refused, so changing the start can't
            // invert the range.
            if (endTime.get() > 0 && endTime.get() < finalTime.getTimeInMillis()) {
                ToastUtils.showShort(R.string.tracks_lest_start_time);
                return;
            }
            startTime.set(finalTime.getTimeInMillis());
        } else {
            // The end takes the last second of the chosen day, so a start and end on the same day
            // cover the whole day.
            finalTime.set(year, month, day, 23, 59, 59);
            Logger2.i("TIME:" + finalTime.getTimeInMillis() + "," + startTime.get());
            if (finalTime.getTimeInMillis() < startTime.get()) {
                ToastUtils.showShort(R.string.tracks_lest_start_time);
                return;
            }

            endTime.set(finalTime.getTimeInMillis());
        }
    }

    /**
     * Fills the track card from a record and also writes to it. A null user count becomes 0 on the
     * record, and a record without an addressId gets its address looked up and written in by
     * getAddress.
     */
    public void setTrack(TrackDetailsDb trackDetailsDb) {
        trackTitle.set(Utils.getTrackTitle(trackDetailsDb.title));
        if (trackDetailsDb.getUserNum() == null) {
            trackDetailsDb.setUserNum(0);
        }
        isCustomTrack.set(Utils.isCustomTrack(trackDetailsDb.getId()));
        trackType.set(Utils.getTrackType(trackDetailsDb.getRouterType()));
        // Only traceType 1 counts as a kart track; it also picks the default icon below.
        isKartTrack.set(trackDetailsDb.traceType != null && trackDetailsDb.traceType == 1);
        userNum.set(trackDetailsDb.getUserNum());
        iconRes.set(isKartTrack.get() ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default);
        trackIcon.set(trackDetailsDb.getIcon());
        double distance = 0, length = 0;
        if (trackDetailsDb.getDistance() != null) {
            distance = trackDetailsDb.getDistance();
        }
        if (trackDetailsDb.getLength() != null) {
            length = trackDetailsDb.getLength();
        }
        trackLength.set(length);
        // The distance is scaled by 1000 before formatting, while the length is shown unscaled;
        // either value counts as 0 when missing.
        distanceText.set(Utils.formatDis(distance * 1000));

        if (trackDetailsDb.getBestScore() != null) {
            bestScore.set(FormatUtil.formatDataFormS(trackDetailsDb.getBestScore()));
        }

        if (trackDetailsDb.getAddressId() == null) {
            // Latitude and longitude are stored as strings and must parse as doubles here.
            getAddress(new LatLng(Double.parseDouble(trackDetailsDb.getLatitude()), Double.parseDouble(trackDetailsDb.getLongitude())), trackDetailsDb);
        }
    }

    /**
     * Edit-mode submit. It checks the title and times but not the track, which can't change while
     * editing, then uploads a new image if one was picked. editActivityInfo gets the new URL, or
     * null to keep the old image.
     */
    public void uploadEditFile(String imagePath) {
        Logger2.i("uploadEditFile!");

        if (TextUtils.isEmpty(title.get())) {
            ToastUtils.showShort(R.string.tracks_please_fill_in_activity_name);
            return;
        }
        if (startTime.get() <= 0) {
            ToastUtils.showShort(R.string.fieldEmpty);
            return;
        }
        if (endTime.get() <= 0) {
            ToastUtils.showShort(R.string.fieldEmpty);
            return;
        }
        // Checked after validation, so a repeat tap while uploading shows no toast and does
        // nothing.
        if (isUploading) {
            return;
        }
        showLoading();
        isUploading = true;
        if (!TextUtils.isEmpty(imagePath)) {
            // The object key is a folder named from the current time plus a random 16-character
            // file name; the public URL is later derived from the same key.
            DateFormat fmt = new SimpleDateFormat("yyyyMMddhhmmss", Locale.US);
            Logger2.i("上传选中图片!");
            String imageName = "activity_" + StrUtils.getRandomString(16) + ".png";
            String path = fmt.format(new Date()) + File.separator + imageName;
            OssUploader.upload(path, imagePath, new OssUploader.UploadCallback() {
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    Logger2.i("上传失败：" + (clientException != null ? clientException.getMessage() : serviceException));
                    isUploading = false;
                    dismissLoading();
                }

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    String uploadImageUrl = OssUploader.getUrl(path);
                    Logger2.i("url:" + uploadImageUrl);
                    editActivityInfo(uploadImageUrl);
                }
            }, new OssUploader.ProgressCallback() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }
            });

        } else {
            editActivityInfo(null);
        }


    }

    /**
     * Create-mode submit. It requires an image, then judgeParams, then the in-flight guard. After
     * a successful image upload, uploadTrace sends the activity with the image URL.
     */
    public void uploadFile(String imagePath) {
        Logger2.i("uploadFile!");
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort(R.string.paramEmpty);
            return;
        }
        if (!judgeParams()) { //检验合法性
            return;
        }
        if (isUploading) {
            return;
        }
        showLoading();
        isUploading = true;
        DateFormat fmt = new SimpleDateFormat("yyyyMMddhhmmss", Locale.US);
        Logger2.i("上传选中图片!");
        String imageName = "activity_" + StrUtils.getRandomString(16) + ".png";
        String path = fmt.format(new Date()) + File.separator + imageName;
        OssUploader.upload(path, imagePath, new OssUploader.UploadCallback() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Logger2.i("上传失败：" + (clientException != null ? clientException.getMessage() : serviceException));
                isUploading = false;
                dismissLoading();
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String uploadImageUrl = OssUploader.getUrl(path);
                Logger2.i("url:" + uploadImageUrl);
                // isUploading stays true here; ActivityUploadObserver clears it when the server
                // call ends.
                uploadTrace(uploadImageUrl);
            }
        }, new OssUploader.ProgressCallback() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });

    }

    /**
     * Builds the activity from the form and sends it with the track from the selected slot. Times
     * go as millisecond strings, and the local image path travels with the remote URL.
     */
    public void uploadTrace(String imageUrl) {
        long userId = Utils.getUserId();
        ActivityInfo activityInfo = new ActivityInfo();
        activityInfo.setCreateUserId(userId);
        activityInfo.setTitle(title.get());
        activityInfo.setDescrption(description.get());
        activityInfo.setStartTime(String.valueOf(startTime.get()));
        activityInfo.setEndTime(String.valueOf(endTime.get()));
        activityInfo.setImage(imageUrl);
        activityInfo.setImageLocal(imagePath);
        activityInfo.setEventType(eventType.get() + 1);
        if (!TextUtils.isEmpty(selectedPartnerIds)) {
            activityInfo.setPartnerIds(selectedPartnerIds);
        }
        TrackDetailsDb trackDetailsDb;
        long trackId;
        if (Boolean.TRUE.equals(isCustomSelected.get())) {
            trackDetailsDb = tracks[0];
            // The id is copied to trackId before it is cleared, because the record is sent without
            // id and province while TrackSaveOnSubscribe still needs the old id to replace the
            // local row.
            trackId = trackDetailsDb.id;
            trackDetailsDb.icon = "";
            trackDetailsDb.id = null;
            trackDetailsDb.province = null;
        } else {
            trackDetailsDb = tracks[1];
            trackId = trackDetailsDb.id;
            trackDetailsDb.icon = "";
            // A record in the official slot that was built as custom and not yet uploaded is sent
            // the same way as a custom one; any other record keeps its id and drops
            // startLineArrJson instead.
            if (Utils.isCustomTrack(trackDetailsDb.buildType) && !Utils.isUploadCustomTrack(trackDetailsDb)) {
                trackDetailsDb.id = null;
                trackDetailsDb.province = null;
            } else {
                trackDetailsDb.startLineArrJson = null;
            }
        }
        // The record in the slot was changed in place above and is changed again by
        // ActivityUploadObserver with the server's ids.
        model.uploadTrack(trackDetailsDb, activityInfo).compose(RxSchedulers.schedulersTransformer()).subscribe(new ActivityUploadObserver(this, trackDetailsDb, activityInfo, trackId));
    }
}
