/*
 * Backs a screen that shows recorded groups in a three-page ViewPager and lets the user delete a
 * record or import a zip archive. onResume calls requestData, which loads both group lists on an
 * IO thread, adds video details through setVideoData, then calls addPage on the main thread.
 * addPage builds the three page view models on its first call and afterwards only pushes fresh
 * lists into them, then fires addPageCommand. deleteGroup removes a record's files in the
 * background, then clears its cached preference entries and database rows and reloads through
 * requestData. allGroups and allRecordGroups are replaced by each load and read by the pages.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.UploadScoreNumEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.ZipUtils;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RecordListViewModel extends BaseViewModel<AppRepository> {

    /**
     * Replaced on an IO thread by every requestData run and handed to the date and track pages.
     */
    public List<GroupDetailsDb> allGroups;
    /**
     * Feeds only the third page.
     */
    public List<GroupDetailsDb> allRecordGroups;
    /**
     * Read by position in pageTitleProvider, so the order must match the order in which addPage
     * adds pages: date, track, other.
     */
    public String[] tabTitles = new String[]{"Date", "Track", "Route"};
    /**
     * Passed unchanged to both data pages when they are built or refreshed.
     */
    public String unit;
    public SingleLiveEvent dateCommand = new SingleLiveEvent<>();
    public SingleLiveEvent trackCommand = new SingleLiveEvent<>();
    /**
     * Fired at the end of every addPage call, whether pages were created or only updated.
     */
    public SingleLiveEvent addPageCommand = new SingleLiveEvent<>();
    /**
     * Fired by onRefreshCommand; any reload is left to whoever observes it.
     */
    public SingleLiveEvent refreshCommand = new SingleLiveEvent<>();
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Chooses the layout from the item's type tag; "date" and "other" share the data layout and
     * "track" uses its own. A tag outside these three leaves the binding unset.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
            @Override
            public void onItemBind(@NonNull ItemBinding itemBinding, int position, @NonNull ItemViewModel viewModel) {
                String type = (String) viewModel.getItemType();
                if ("date".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_viewpager_data);
                } else if ("track".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_viewpager_track);
                } else if ("other".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_viewpager_data);
                }
            }
        });

    //viewPager适配器的标题获取
    public final BindingViewPagerAdapter.PageTitles<ItemViewModel> pageTitleProvider = new BindingViewPagerAdapter.PageTitles<ItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, ItemViewModel itemViewModel) {
            // Position indexes tabTitles directly; this holds because addPage never adds more than
            // three pages.
            return tabTitles[position];
        }
    };

    public final BindingViewPagerAdapter<ItemViewModel> pagerHelper = new BindingViewPagerAdapter<>();

    //ViewPager页码选中事件
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(position -> {

    });

    //关闭页面
    public BindingCommand closeCommand = new BindingCommand(() -> finish());

    public BindingCommand onRefreshCommand = new BindingCommand(() -> refreshCommand.call());

    public RecordListViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * 添加tab标签
     */
    public void addPage(Boolean flag) {
        Logger.i("addPage:" + "detailsDbs:" + allGroups.size());
        // On the first call the three pages are built in a fixed order matching tabTitles. Later
        // calls reuse the same view models and push new lists into them, so the pager keeps its
        // existing pages.
        if (items == null || items.size() == 0) {
            ItemViewModel date = new ItemViewpagerDataViewModel(this, allGroups, unit);
            date.multiItemType("date");
            items.add(date);

            ItemViewModel track = new ItemViewpagerTrackViewModel(this, allGroups);
            track.multiItemType("track");
            items.add(track);

            // Same view model class as the date page, fed with the record groups instead.
            ItemViewModel other = new ItemViewpagerDataViewModel(this, allRecordGroups, unit);
            other.multiItemType("other");
            items.add(other);
        } else {
            // The type tag set at creation tells which list each page gets back.
            for (ItemViewModel viewModel : items) {
                String type = (String) viewModel.getItemType();
                if ("date".equals(type)) {
                    ((ItemViewpagerDataViewModel) viewModel).setData(allGroups, unit);
                } else if ("track".equals(type)) {
                    ((ItemViewpagerTrackViewModel) viewModel).setData(this, allGroups);
                } else if ("other".equals(type)) {
                    ((ItemViewpagerDataViewModel) viewModel).setData(allRecordGroups, unit);
                }
            }
        }
        addPageCommand.call();
    }

    //删除采集数据记录
    public void deleteGroup(GroupDetailsDb item) {

        // File cleanup runs on an IO thread; database rows are deleted only after it emits, on the
        // main thread.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // Groups from types 2 and 3 lose the whole folder holding dataInfoFile, e.g.
            // "/a/b/data.txt" gives "/a/b".
            if (item.comeFromType != null && (item.comeFromType == 2 || item.comeFromType == 3)) {
                if (!TextUtils.isEmpty(item.dataInfoFile)) {
                    int last = item.dataInfoFile.lastIndexOf("/");
                    String firstPath = item.dataInfoFile.substring(0, last);
                    File firstFile = new File(firstPath);
                    if (firstFile.exists()) {
                        FileUtils.deleteFile(firstPath);
                    }
                }
                if (!TextUtils.isEmpty(item.obdId)) {
                    ObdDetailsDb obdDetailsDb = LocalDataRepository.getInstance(getApplication()).getObd(item.obdId);
                    if (obdDetailsDb != null) {
                        // The OBD file is removed only for version 4 or later, with its path built
                        // from fileName.
                        if (obdDetailsDb.version != null && obdDetailsDb.version >= 4 && !TextUtils.isEmpty(obdDetailsDb.fileName)) {
                            String obdFilePath = FileUtils.getObdFilePath(obdDetailsDb.fileName);
                            FileUtils.deleteFile(obdFilePath);
                        }
                    }
                }
            } else {
                // Other groups have each file deleted one by one, together with the cache paths
                // derived from groupId.
                if (!TextUtils.isEmpty(item.accInfoFile)) {
                    FileUtils.deleteFile(item.accInfoFile);
                    String scoreAccPath = FileUtils.getScoreAccCachePath(getApplication(), item.groupId);
                    FileUtils.deleteFile(scoreAccPath);
                }

                if (!TextUtils.isEmpty(item.dataInfoFile)) {
                    FileUtils.deleteFile(item.dataInfoFile);
                    //删除数据文件
                    String scoreDataCachePath = FileUtils.getScoreDataCachePath(getApplication(), item.groupId);
                    FileUtils.deleteFile(scoreDataCachePath);
                }

                // The check is on videoId, but the deleted path is videoFile; its thumbnail sits
                // beside it with ".mp4" replaced by ".png", e.g. "clip.mp4" becomes "clip.png".
                if (!TextUtils.isEmpty(item.videoId)) {
                    FileUtils.deleteFile(item.videoFile);
                    String videoPicPath = item.videoFile.replace(".mp4", ".png");
                    FileUtils.deleteFile(videoPicPath);
                }
                if (!TextUtils.isEmpty(item.obdId)) {
                    ObdDetailsDb obdDetailsDb = LocalDataRepository.getInstance(getApplication()).getObd(item.obdId);
                    if (obdDetailsDb != null) {
                        // The stored OBD path, the versioned file and the file built from
                        // trackTitle and originalFileName are each removed only if their name or
                        // path is set.
                        if (!TextUtils.isEmpty(obdDetailsDb.filePath)) {
                            FileUtils.deleteFile(obdDetailsDb.filePath);
                        }
                        if (!TextUtils.isEmpty(obdDetailsDb.fileName)) {
                            if (obdDetailsDb.version != null && obdDetailsDb.version >= 4 && !TextUtils.isEmpty(obdDetailsDb.fileName)) {
                                String obdFilePath = FileUtils.getObdFilePath(obdDetailsDb.fileName);
                                FileUtils.deleteFile(obdFilePath);
                            }
                        }
                        if (!TextUtils.isEmpty(obdDetailsDb.originalFileName)) {
                            String obdOriFilePath = FileUtils.getObdOriFileAesPath(item.trackTitle, obdDetailsDb.originalFileName);
                            FileUtils.deleteFile(obdOriFilePath);
                        }
                    }
                }
            }

            // A GoPro video is deleted only when its path lies inside the album copy folder; files
            // elsewhere are kept.
            if (!TextUtils.isEmpty(item.goProVideoId)) {
                String videoPath = FileUtils.getAlbumCopyVideoDir(getApplication());
                if (item.goProPath.contains(videoPath)) {
                    FileUtils.deleteFile(item.goProPath);
                }
            }

            // One emission moves the flow to onNext; a throw above goes to onError instead.
            emitter.onNext(true);
            Logger.i("size:" + allGroups.size());

        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull Boolean aBoolean) {

                    // The entry stored under groupId holds a second key, and both entries are
                    // removed together.
                    String scoreIdCache = PreferenceStore.getLiteFileInstance().getString(item.groupId);
                    if (!TextUtils.isEmpty(scoreIdCache)) {
                        PreferenceStore.getLiteFileInstance().remove(item.groupId);
                        PreferenceStore.getLiteFileInstance().remove(scoreIdCache);
                    }

                    // The four deletes run independently with no order between them; only the
                    // group delete reports back through notifyData.
                    addSubscribe(model.deleteGroupByGroupId(item.groupId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> notifyData()));

                    addSubscribe(model.deleteScoreByGroupId(item.groupId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe());

                    addSubscribe(model.deleteVideoByGroupId(item.groupId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe());

                    if (!TextUtils.isEmpty(item.obdId)) {
                        addSubscribe(model.deleteObdByObdId(item.obdId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe());
                    }
                    // The reload starts without waiting for the deletes above to finish.
                    requestData();
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    private void notifyData() {
        Logger.i("删除成功");
    }

    /**
     * The caller supplies the observer; threading comes from the shared schedulers transformer.
     */
    public void getUserUploadNum(Observer<BaseResponse<UploadScoreNumEntity>> observable) {
        model.getUserUploadNum()
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe(observable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lists are reloaded every time the screen resumes, which keeps the pages current
        // after imports or deletes.
        requestData();
    }

    public void requestData() {
        Logger.i("requestData:");
        // The subscription is tied to this view model through addSubscribe. Both list fields are
        // replaced on the IO thread before the single emission, so addPage sees the new lists; the
        // Boolean it emits becomes addPage's unused flag.
        addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                    allGroups = LocalDataRepository.getInstance(getApplication()).getAllGroupV2();
                    allRecordGroups = LocalDataRepository.getInstance(getApplication()).getAllRecordGroupV2();
                    setVideoData(allGroups);
                    setVideoData(allRecordGroups);
                    emitter.onNext(true);
                    Logger.i("size:" + allGroups.size());
                }
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::addPage));
    }

    /**
     * Changes the groups in place. A group with videoId gets that video's rotation and, for
     * imported data, its cover path; otherwise goProVideoId is used for rotation only. A null or
     * empty list is skipped.
     */
    public void setVideoData(List<GroupDetailsDb> allGroups) {
        if (allGroups != null && !allGroups.isEmpty()) {
            for (int i = 0; i < allGroups.size(); i++) {
                GroupDetailsDb groupBean = allGroups.get(i);
                if (!TextUtils.isEmpty(groupBean.videoId)) {
                    VideoDetailsDb videoDetailsDb = LocalDataRepository.getInstance(getApplication()).getVideoById(groupBean.videoId);
                    if (videoDetailsDb != null) {
                        if (Utils.isImportData(groupBean)) {
                            groupBean.videoCoverFileName = videoDetailsDb.coverImagePath;
                        }
                        groupBean.thirdRotate = videoDetailsDb.thirdRotate;
                    }
                } else {
                    if (!TextUtils.isEmpty(groupBean.goProVideoId)) {
                        VideoDetailsDb videoDetailsDb = LocalDataRepository.getInstance(getApplication()).getVideoById(groupBean.goProVideoId);
                        if (videoDetailsDb != null) {
                            groupBean.thirdRotate = videoDetailsDb.thirdRotate;
                        }
                    }

                }
            }
        }
    }

    //解压
    public void unZip(String zipPath, Uri uri) {

        // From Android 11 (R) the zip is read through the content Uri: it is copied into a cache
        // temp folder, unzipped there, then the folder is removed (on a failure too). Older versions
        // unzip straight from zipPath.
        addSubscribe(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //先存到沙盒, 解压缩后, 删缓存
                    String cacheTempZip = FileUtils.getCachePath(getApplication(), "temp_zip", "");
                    // Clears any temp folder left over from an earlier import before copying.
                    FileUtils.deleteFile(cacheTempZip);
                    File zipFile = new File(zipPath);
                    // Only the file name of zipPath is kept, e.g. "/x/y/a.zip" becomes the temp
                    // folder plus "/a.zip".
                    String newPath = cacheTempZip + "/" + zipFile.getName();
                    FileUtils.copyFile(getApplication().getContentResolver().openInputStream(uri), newPath);
                    // The archive is unpacked for the current user id.
                    ZipUtils.unZip(getApplication(), model.getUserId(), newPath);
                    FileUtils.deleteFile(cacheTempZip);
                } else {
                    ZipUtils.unZip(getApplication(), model.getUserId(), zipPath);
                }
                emitter.onNext(true);
            }).doOnSubscribe(disposable -> {

            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(o -> {

                Logger.i("end");
                // The success toast is shown only after the whole unpack step has finished without
                // error.
                ToastUtils.showShort(ResourcesUtil.getString(getApplication(), R.string.profile_import_success));
            }, throwable -> {
                FileUtils.deleteFile(FileUtils.getCachePath(getApplication(), "temp_zip", ""));
                ToastUtils.showShort(ResourcesUtil.getString(getApplication(), R.string.profile_import_fail_tip));
            }));
    }
}
