/*
 * Drives one scrolling list of feed posts for several screens, with the screen kind held in
 * pageType, and holds the state that the list's pull-to-refresh and load-more controls act on.
 * requestData picks a repository call from pageType and page, and for some types it also paints a
 * copy of the list cached on disk the first time. Page-1 results go through setData or
 * setExploreData, which rebuild items only when the data differs; later pages go through addData
 * or addExploreData, which append. Each entity becomes an item view model whose type number picks
 * its layout in itemBinding, and load progress reaches the screen through the events in UiEvents.
 * page, lastPage and firstLoad are shared by all these paths, and a token failure goes to login(),
 * which signs in again and repeats the same page.
 */
package com.lanrania.feed.ui.detail;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.http.ResultException;
import com.lanrania.base.utils.Mybase;
import com.lanrania.base.utils.Utils;
import com.lanrania.feed.BR;
import com.lanrania.feed.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BindingCommand;
import unnamed.ErrorHandlingObserver;
import unnamed.FeedActivityViewModel;
import unnamed.FeedDetailItemAdapter;
import unnamed.FeedDetailItemViewModel;
import unnamed.FeedImageViewModel;
import unnamed.FeedMsgEvent;
import unnamed.FeedRepository;
import unnamed.ItemSquareViewModel;
import unnamed.Logger2;
import unnamed.PreferenceStore;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.VoidCallback;

/**
 * Each instance keeps one list. The screen sets pageType through a constructor or a requestData
 * overload, and forwards back presses, configuration changes and lifecycle calls so that video
 * playback follows the screen.
 */
public class FeedListViewModel extends BaseViewModel<FeedRepository> {
    public ObservableField<String> emptyHint = new ObservableField<>();
    /**
     * 当前页码
     */
    public int page;
    /**
     * Page to return to when a refresh finds page 1 unchanged. refreshCommand saves page here
     * before setting it to 1, and setData or setExploreData copy it back. Example: a load-more
     * moves page to 2 and returns no items, so 20 items show with page at 2; a refresh stores
     * lastPage 2 and sets page 1, gets the same 20 items, and page goes back to 2, so the next
     * load-more asks for page 3.
     */
    public int lastPage = 1;

    /**
     * Set in onPause and cleared in onResume. While it is set, onConfigurationChanged does not
     * pass rotations on to the helper.
     */
    public boolean paused;
    /**
     * True while a list that needs a login (types 5, 6 and 8) is shown to a logged-out user.
     * onResume checks it so it can reload once the user has logged in.
     */
    public ObservableField<Boolean> showLoginPrompt = new ObservableField<>(false);
    /**
     * Set only for types 5, 6 and 8 after a successful first page. It becomes true when that page
     * has no items and false when it has some.
     */
    public ObservableField<Boolean> showEmptyView = new ObservableField<>(false);

    /**
     * First entity of the last first page that setData or setExploreData applied. It is compared
     * with the next first page to decide whether the list must be rebuilt, and it is reset to null
     * when a first page comes back empty.
     */
    public RankListEntity.ItemEntity firstItem;
    /**
     * 页面类型：1 动态, 2 轨迹, 3 收藏, 4 个人资料, 5 收藏轨迹, 6 关注用户, 7 发现, 8 关注用户和收藏轨迹
     */
    public int pageType = 1;
    /**
     * Stays true until the first request of a cached type runs. That request reads the disk copy
     * once and clears the flag, so later pages and refreshes go to the network only. Type 1
     * without traceMode, type 3 and type 4 never read it, so it stays true for them.
     */
    public boolean firstLoad;
    /**
     * Activity that filters the type 1 feed. It is sent only when above zero, and then it is used
     * instead of trackId; the default -1 leaves it out of the request.
     */
    public long activityId = -1;

    /**
     * Sets the filter inputs and requests whatever page is current. Neither page nor firstLoad is
     * reset here, so items already shown stay until the response replaces or extends them.
     */
    public void requestData(int type, long trackId, long activityId, boolean traceMode) {
        this.traceMode = traceMode;
        pageType = type;
        this.trackId = trackId;
        this.activityId = activityId;
        requestData();
    }

    /**
     * Switches the list type and requests the current page with the filters already set.
     */
    public void requestData(int type) {
        pageType = type;
        Logger2.i("mPageType:" + pageType);
        requestData();
    }

    /**
     * Same as above, but also sets trackId. Type 1 sends it as a track filter, and types 4 and 7
     * use it as a user id.
     */
    public void requestData(int type, long trackId) {
        pageType = type;
        this.trackId = trackId;
        requestData();
    }

    /**
     * 查看轨迹的时候的活动信息
     */
    public boolean traceMode = false;

    /**
     * Backing list for the adapter. The page-1 paths clear and refill it, later pages append to
     * it, and each entity's index is taken from its position here.
     */
    public ObservableList<FeedDetailItemViewModel> items = new ObservableArrayList<>();
    /**
     * Maps the type number that multiItemType gave each item when it was built to a layout: 5
     * activity, 1 image, 2 video, 4 square. Any other number falls back to the plain
     * feed_item_feed layout. Every layout binds the item under the same viewModel variable.
     */
    public ItemBinding<FeedDetailItemViewModel> itemBinding = ItemBinding.<FeedDetailItemViewModel>of(new OnItemBind<FeedDetailItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, FeedDetailItemViewModel item) {
            int type = (Integer) item.getItemType();

            if (type == 5) {
                itemBinding.set(BR.viewModel, R.layout.feed_item_feed_activity);
                return;
            }
            if (type == 1) {
                itemBinding.set(BR.viewModel, R.layout.feed_item_feed_image);
                return;
            }
            if (type == 2) {
                itemBinding.set(BR.viewModel, R.layout.feed_item_feed_video);
                return;
            }
            if (type == 4) {
                itemBinding.set(BR.viewModel, R.layout.feed_item_feed_square);
                return;
            }

            itemBinding.set(BR.viewModel, R.layout.feed_item_feed);
        }
    });
    public Activity activity;
    /**
     * Track filter for type 1. For types 4 and 7 it holds a user id instead, and when it is zero
     * or negative requestData overwrites it with the logged-in user's id, which it then keeps.
     */
    public long trackId;

    /**
     * Helper that the back-press, configuration and lifecycle methods below forward to, gated on
     * whether it reports that the list needs automatic landscape.
     */
    public FeedDetailItemAdapter autoLandHelper = new FeedDetailItemAdapter();

    public BindingCommand emptyCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
        }
    });

    /**
     * Pull-to-refresh. It saves the current page in lastPage so an unchanged first page can
     * restore it, then reloads from page 1.
     */
    public BindingCommand refreshCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            lastPage = page;
            page = 1;
            requestData();
        }
    });
    /**
     * Load-more. It advances page before the request, and the failure paths step page back so the
     * same page is asked for next time.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            page++;
            requestData();
        }
    });

    public BindingCommand loginCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Utils.goLogin();
        }
    });

    private void reLogin() {
        Logger2.i("reLogin:");
        model.reLogin().subscribeOn(Schedulers.io()).subscribe(new ErrorHandlingObserver<BasePHPResponse<ReLoginEntity>>() {
            @Override
            public void onError(Throwable e) {
                Logger2.i("e:" + e.getMessage());
                if (e instanceof ResultException) {
                    ResultException exception = (ResultException) e;
                    Logger2.i("code:" + exception.getErrorCode());
                    if (exception.getErrorCode() == 5) {
                        login();
                    } else if (exception.getErrorCode() == 102) {
                        login();
                    }
                }
            }

            @Override
            public void onComplete() {
                Logger2.i("onComplete:");
            }

            @Override
            public void onNext(BasePHPResponse<ReLoginEntity> response) {
                Logger2.e("response.getCode:" + response.getCode());
                if (response.getResult() != null && response.isOk()) {
                    ReLoginEntity entity = response.getResult();
                    //数据存储
                    addSubscribe(model.saveUserInfo(entity).subscribeOn(Schedulers.io()).subscribe());

                    //token需要存储
                    PreferenceStore.getInstance().put("K_TOKEN", entity.getToken());
                    requestData();
                }
            }
        });
    }

    /**
     * Appends a later page. In traceMode an entity with a trace activity becomes an activity item;
     * otherwise one with a video URL becomes a video item, and one with an image URL becomes a
     * square or a plain image item. An entity with none of these is dropped.
     */
    private void addData(RankListEntity result) {
        // Returning here leaves page advanced, so after an empty later page the next load-more
        // asks for the page after it.
        if (result.getItems() == null || result.getItems().isEmpty()) {
            return;
        }

        for (int i = 0; i < result.getItems().size(); i++) {
            RankListEntity.ItemEntity entity = result.getItems().get(i);
            // Indexes continue across pages and follow list positions. Example: with 20 items
            // shown, the next entity gets index 20.
            entity.setIndex(items.size());
            if (traceMode && entity.getTraceActivityVo() != null) {
                FeedDetailItemViewModel itemViewModel = new FeedActivityViewModel(this, entity, model);
                itemViewModel.multiItemType(5);
                items.add(itemViewModel);
            } else{
                // A video URL wins over an image URL when both are set.
                if (!TextUtils.isEmpty(entity.getVideoURL())) {
                    FeedDetailItemViewModel itemViewModel = new VideoItemViewModel(this, entity, model);
                    itemViewModel.multiItemType(2);
                    items.add(itemViewModel);
                } else if (!TextUtils.isEmpty(entity.getImageURL())) {
                    FeedDetailItemViewModel itemViewModel;
                    // Utils.isSelectImage on the image URL decides between the square item (type
                    // 4) and the plain image item (type 1). onResume relies on type 4 meaning
                    // ItemSquareViewModel.
                    if (Utils.isSelectImage(entity.getImageURL())) {
                        itemViewModel = new ItemSquareViewModel(this, entity, model);
                        itemViewModel.multiItemType(4);
                    } else {
                        itemViewModel = new FeedImageViewModel(this, entity, model);
                        itemViewModel.multiItemType(1);
                    }
                    items.add(itemViewModel);
                }
            }
        }
    }

    /**
     * Follows the same appending rules as addData, but for the explore list, whose entries come in
     * getData rather than getItems. A null result is ignored here as well.
     */
    private void addExploreData(RankListEntity result) {
        if (result == null || result.getData() == null || result.getData().isEmpty()) {
            return;
        }

        for (int i = 0; i < result.getData().size(); i++) {
            RankListEntity.ItemEntity entity = result.getData().get(i);
            // The index is set before the type checks, so an entity that is dropped hands its
            // index on to the next one that is added.
            entity.setIndex(items.size());
            if (traceMode && entity.getTraceActivityVo() != null) {
                FeedDetailItemViewModel itemViewModel = new FeedActivityViewModel(this, entity, model);
                itemViewModel.multiItemType(5);
                items.add(itemViewModel);
            } else{
                if (!TextUtils.isEmpty(entity.getVideoURL())) {
                    FeedDetailItemViewModel itemViewModel = new VideoItemViewModel(this, entity, model);
                    itemViewModel.multiItemType(2);
                    items.add(itemViewModel);
                } else if (!TextUtils.isEmpty(entity.getImageURL())) {
                    FeedDetailItemViewModel itemViewModel;
                    if (Utils.isSelectImage(entity.getImageURL())) {
                        itemViewModel = new ItemSquareViewModel(this, entity, model);
                        itemViewModel.multiItemType(4);
                    } else {
                        itemViewModel = new FeedImageViewModel(this, entity, model);
                        itemViewModel.multiItemType(1);
                    }

                    items.add(itemViewModel);
                }
            }
        }
    }


    /**
     * Logs in again with the stored account and password, then repeats the current request. With
     * either value empty it only ends the loading state, and the list stays as it is.
     */
    private void login() {
        String login_account = model.getUserAccount();
        String login_password = model.getPassword();
        if (!TextUtils.isEmpty(login_account) && !TextUtils.isEmpty(login_password)) {
            // Runs on the io scheduler and reports on the main thread, because the handlers post
            // to the UI events with setValue and re-enter requestData.
            model.login(login_account, login_password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandlingObserver<BasePHPResponse<ReLoginEntity>>() {
                        @Override
                        public void onError(Throwable e) {
                            // A failed first page still posts loadSucceeded, which ends the
                            // refreshing state and leaves the list unchanged. A failed later page
                            // is stepped back, and loadFailed gets -1.
                            Logger2.i("err:" + e.getMessage());
                            if (page == 1) {
                                uiEvents.loadSucceeded.setValue(page);
                            } else {
                                page--;
                                uiEvents.loadFailed.setValue(-1);
                            }
                        }

                        @Override
                        public void onNext(BasePHPResponse<ReLoginEntity> response) {
                            if (response.isOk()) {

                                // The new token is stored under K_TOKEN before the retry. The user
                                // info is saved on io without waiting for it to finish.
                                ReLoginEntity entity = response.getResult();
                                //数据存储
                                addSubscribe(model.saveUserInfo(entity).subscribeOn(Schedulers.io()).subscribe());

                                //token需要存储
                                PreferenceStore.getInstance().put("K_TOKEN", entity.getToken());

                                // Repeats the same page, since this path did not change page.
                                requestData();
                            } else if (page == 1) {
                                uiEvents.loadSucceeded.setValue(page);
                            } else {
                                page--;
                                uiEvents.loadFailed.setValue(-1);
                            }
                        }
                    });
        } else if (page == 1) {
            uiEvents.loadSucceeded.setValue(page);
        } else {
            page--;
            uiEvents.loadFailed.setValue(-1);
        }
    }

    /**
     * page starts at 1 and firstLoad at true, so the first request asks for page 1 and, for the
     * cached types, also shows the disk copy. pageType keeps its default of 1.
     */
    public FeedListViewModel(Application application, FeedRepository model) {
        super(application, model);
        page = 1;
        firstLoad = true;
    }

    /**
     * Same as the other constructor, with the list type fixed when the view model is built.
     */
    public FeedListViewModel(Application application, FeedRepository model, int type) {
        super(application, model);

        pageType = type;
        page = 1;
        firstLoad = true;
    }

    /**
     * Applies a first page. It keeps the shown items only when the new page has the same size,
     * starts with firstItem and matches the shown entity at every position by equals. In that case
     * page is restored from lastPage; otherwise items are cleared and rebuilt. An empty page
     * clears both the list and firstItem, and a null items list changes nothing.
     */
    private void setData(RankListEntity result) {
        if (result.getItems() != null) {
            Logger2.i("result:" + result.getItems().size());
            if (!result.getItems().isEmpty()) {
                boolean needRefresh;

                // Example: 20 items are shown and a new page of 20 starts with an entity equal to
                // firstItem, so it goes on to the check at each position. A page of 30, or one
                // whose first entity differs, is rebuilt at once and becomes the new firstItem.
                if (!(result.getItems().get(0).equals(firstItem) && result.getItems().size() == items.size() ) ) {
                    needRefresh = true;
                    firstItem = result.getItems().get(0);
                } else {
                    if (result.getItems().size() != items.size()) {
                        needRefresh = true;
                    } else {
                        needRefresh = false;
                        for (int i = 0; i < result.getItems().size(); i++) {
                            RankListEntity.ItemEntity entity = result.getItems().get(i);
                            RankListEntity.ItemEntity current = items.get(i).item;
                            if (!entity.equals(current)) {
                                needRefresh = true;
                                break;
                            }
                        }
                    }

                    if (!needRefresh) {
                        // Nothing changed, so the refresh's move of page to 1 is undone, and the
                        // next load-more carries on after the pages already shown.
                        page = lastPage;
                    }
                }

                if (needRefresh) {
                    // Clearing first makes entries that the server no longer returns disappear,
                    // and every rebuilt row gets a new item view model.
                    items.clear();
                    for (int i = 0; i < result.getItems().size(); i++) {
                        RankListEntity.ItemEntity entity = result.getItems().get(i);
                        // The index here is the page position i, so a dropped entity still takes
                        // up its number. Example: if entity 2 of 5 is dropped, the last three
                        // items carry indexes 2 to 4 at positions 1 to 3.
                        entity.setIndex(i);
                        if (traceMode && entity.getTraceActivityVo() != null) {
                            FeedDetailItemViewModel itemViewModel = new FeedActivityViewModel(this, entity, model);
                            itemViewModel.multiItemType(5);
                            items.add(itemViewModel);
                        } else{
                            if (!TextUtils.isEmpty(entity.getVideoURL())) {
                                FeedDetailItemViewModel itemViewModel = new VideoItemViewModel(this, entity, model);
                                itemViewModel.multiItemType(2);
                                items.add(itemViewModel);
                            } else if (!TextUtils.isEmpty(entity.getImageURL())) {
                                FeedDetailItemViewModel itemViewModel;
                                if (Utils.isSelectImage(entity.getImageURL())) {
                                    itemViewModel = new ItemSquareViewModel(this, entity, model);
                                    itemViewModel.multiItemType(4);
                                } else {
                                    itemViewModel = new FeedImageViewModel(this, entity, model);
                                    itemViewModel.multiItemType(1);
                                }

                                items.add(itemViewModel);
                            }
                        }
                    }
                }
            } else {
                // An empty first page empties the list. The next non-empty page then differs in
                // size from the empty list, so it is always rebuilt.
                firstItem = null;
                items.clear();
            }
        }
    }

    /**
     * Follows the same rules as setData for the explore list, reading getData. A null result
     * changes nothing.
     */
    private void setExploreData(RankListEntity result) {
        if (result != null && result.getData() != null) {
            Logger2.i("result:" + result.getData().size());
            if (!result.getData().isEmpty()) {
                boolean needRefresh;

                if (!(result.getData().get(0).equals(firstItem) && result.getData().size() == items.size() ) ) {
                    needRefresh = true;
                    firstItem = result.getData().get(0);
                } else {
                    if (result.getData().size() != items.size()) {
                        needRefresh = true;
                    } else {
                        needRefresh = false;
                        for (int i = 0; i < result.getData().size(); i++) {
                            RankListEntity.ItemEntity entity = result.getData().get(i);
                            RankListEntity.ItemEntity current = items.get(i).item;
                            if (!entity.equals(current)) {
                                needRefresh = true;
                                break;
                            }
                        }
                    }

                    if (!needRefresh) {
                        page = lastPage;
                    }
                }

                if (needRefresh) {
                    items.clear();
                    for (int i = 0; i < result.getData().size(); i++) {
                        RankListEntity.ItemEntity entity = result.getData().get(i);
                        entity.setIndex(i);
                        if (traceMode && entity.getTraceActivityVo() != null) {
                            FeedDetailItemViewModel itemViewModel = new FeedActivityViewModel(this, entity, model);
                            itemViewModel.multiItemType(5);
                            items.add(itemViewModel);
                        } else{
                            if (!TextUtils.isEmpty(entity.getVideoURL())) {
                                FeedDetailItemViewModel itemViewModel = new VideoItemViewModel(this, entity, model);
                                itemViewModel.multiItemType(2);
                                items.add(itemViewModel);
                            } else if (!TextUtils.isEmpty(entity.getImageURL())) {
                                FeedDetailItemViewModel itemViewModel;
                                if (Utils.isSelectImage(entity.getImageURL())) {
                                    itemViewModel = new ItemSquareViewModel(this, entity, model);
                                    itemViewModel.multiItemType(4);
                                } else {
                                    itemViewModel = new FeedImageViewModel(this, entity, model);
                                    itemViewModel.multiItemType(1);
                                }

                                items.add(itemViewModel);
                            }
                        }
                    }
                }
            } else {
                firstItem = null;
                items.clear();
            }
        }
    }

    /**
     * Type 1 feed without traceMode. It goes straight to the network with the JSON body and reads
     * no cache.
     */
    private Observable<BaseResponse<RankListEntity>> requestFeedData(JSONObject json) {
        return model.getFeedListByTrackId(json);
    }

    /**
     * Type 1 in traceMode. On the first call it also reads the trace/rankListV2 copy from disk,
     * which the page-1 success path writes, and shows it through setData. The returned observable
     * is only the network call, and its result arrives separately.
     */
    private Observable<BaseResponse<RankListEntity>> requestFeedDataV2(JSONObject json) {
        // The flag is cleared before the read starts, so only the first call for each instance
        // reads the cache, even if that read finds nothing.
        if (firstLoad) {
            firstLoad = false;
            addSubscribe(Observable.create(
                    new ObservableOnSubscribe<RankListEntity>() {
                        @Override
                        public void subscribe(ObservableEmitter<RankListEntity> e) throws Exception {
                            // Reads with the same two extra arguments that the page-1 write passes
                            // for this key. An empty string emits nothing, so the list waits for
                            // the network.
                            String data = Mybase.getDataFromLocal("trace/rankListV2", 259200000L, false);
                            Logger2.i("data:" + data);
                            if (!TextUtils.isEmpty(data)) {
                                RankListEntity entity = new Gson().fromJson(data, RankListEntity.class);
                                e.onNext(entity);
                            }
                        }
                    })
                    .compose(RxSchedulers.<RankListEntity>schedulersTransformer())
                    .subscribe(new Consumer<RankListEntity>() {
                        @Override
                        public void accept(RankListEntity result) throws Exception {
                            if (result != null) {
                                Logger2.i("entity:" + result.getCount());
                                setData(result);
                            }
                        }
                    }));
        }
        return model.getFeedListByTrackIdV2(json);
    }


    /**
     * Builds the request for the current page and type, subscribes, and routes the response. For
     * types 5, 6 and 8 page 1 needs a login; without one the list is cleared, the prompt is shown
     * and the refresh ends without any request.
     */
    public void requestData() {
        if ((pageType == 8 || pageType == 6 || pageType == 5) && page == 1) {
            if (Utils.isLogin()) {
                showLoginPrompt.set(false);
            } else {
                uiEvents.loadSucceeded.setValue(page);
                items.clear();
                showLoginPrompt.set(true);
                return;
            }
        }

        // The page size is 20 for most types. Type 1 raises it to 30, and type 2 ignores the JSON
        // and passes 20 itself.
        int pageSize = 20;
        Observable<BaseResponse<RankListEntity>> observable = null;
        JSONObject jsonObject = new JSONObject();
        try {
            // The JSON always carries page and offsize, and the branches below add the keys each
            // type needs.
            jsonObject.put("page", page);
            jsonObject.put("offsize", pageSize);

            Logger2.i("mPageType:" + pageType);
            if (pageType == 1) {

                pageSize = 30;
                jsonObject.put("offsize", pageSize);
                // activityId is used instead of trackId when both are set. activityId is sent as a
                // number and trackId as a string.
                if (activityId > 0) {
                    jsonObject.put("activityId", activityId);
                } else if (trackId > 0) {
                    jsonObject.put("trackId", String.valueOf(trackId));
                }

                if (traceMode) {
                    // traceMode switches to the V2 call and adds pageSize -1 next to page and
                    // offsize.
                    jsonObject.put("pageSize", -1);
                    observable = requestFeedDataV2(jsonObject);
                } else {
                    observable = requestFeedData(jsonObject);
                }
            } else if (pageType == 2) {
                observable = requestTrackData(jsonObject);
            } else if (pageType == 3) {
                observable = requestFavoriteData(jsonObject);
            } else if (pageType == 4) {  // 进入个人资料页面

                // With no user given, the profile list is the logged-in user's own, and that id is
                // stored back into trackId.
                if (trackId <= 0) {
                    trackId = Utils.getUserId();
                }
                jsonObject.put("otherUserId", trackId);
                observable = requestProfileData(jsonObject);
            } else if (pageType == 5) {
                observable = requestFavoriteTrackData(jsonObject);
            } else if (pageType == 6) {
                observable = requestFollowUserData(jsonObject);
            } else if (pageType == 8) {
                observable = requestFollowUserAndFavoriteTrackData(jsonObject);
            } else if (pageType == 7) {
                // Explore uses trackId as the user id in the same way, falling back to the
                // logged-in user.
                if (trackId <= 0) {
                    trackId = Utils.getUserId();
                }
                observable = requestExploreData(trackId, page, pageSize);
            }

            // A pageType with no branch builds no request, so no load events are posted for it.
            if (observable == null) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // loadStarted is posted with the page number when the subscription starts, before any
        // response arrives.
        observable.compose(RxSchedulers.<BaseResponse<RankListEntity>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        uiEvents.loadStarted.setValue(page);
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<RankListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<RankListEntity> result) {
                        // Page 1 replaces the list and may refresh the disk copy; any other page
                        // appends.
                        if (page == 1) {
                            Logger2.i("onNext:" + result.getCode());
                            if (result.isOk()) {
                                if (page == 1) {
                                    // The disk copy is rewritten only when the first page has
                                    // entries, so an empty answer never replaces a saved list.
                                    // Each key written here is one that a request helper reads on
                                    // its first call.
                                    if (pageType == 7) {
                                        if (result.getResult() != null && result.getResult().getData() != null
                                                && !result.getResult().getData().isEmpty()) {
                                            Mybase.writeDataToLocal(new Gson().toJson(result.getResult()), "trace/forum/getRecommendTrackForumList",
                                                    259200000L, false);
                                        }
                                    } else if (pageType == 6) {
                                        if (result.getResult() != null && result.getResult().getItems() != null
                                                && !result.getResult().getItems().isEmpty()) {
                                            Mybase.writeDataToLocal(new Gson().toJson(result.getResult()), "trace/v2/followUser/scoreList",
                                                    259200000L);

                                            showEmptyView.set(false);
                                        } else {
                                            showEmptyView.set(true);
                                        }

                                    } else if (pageType == 5) {
                                        if (result.getResult() != null && result.getResult().getItems() != null
                                                && !result.getResult().getItems().isEmpty()) {
                                            Mybase.writeDataToLocal(new Gson().toJson(result.getResult()), "trace/v2/favorite/traceList/scoreList",
                                                    259200000L);

                                            showEmptyView.set(false);
                                        } else {
                                            showEmptyView.set(true);
                                        }
                                    } else if (pageType == 8) {
                                        if (result.getResult() != null && result.getResult().getItems() != null
                                                && !result.getResult().getItems().isEmpty()) {
                                            Mybase.writeDataToLocal(new Gson().toJson(result.getResult()), "trace/v2/follow/scoreList",
                                                    259200000L);

                                            showEmptyView.set(false);
                                        } else {
                                            showEmptyView.set(true);
                                        }
                                    } else if (pageType == 1) {
                                        if (traceMode) {
                                            if (result.getResult() != null && result.getResult().getItems() != null
                                                    && !result.getResult().getItems().isEmpty()) {
                                                Mybase.writeDataToLocal(new Gson().toJson(result.getResult()), "trace/rankListV2", 259200000L, false);
                                            }
                                        }
                                    }

                                    uiEvents.loadSucceeded.setValue(page);
                                } else {
                                    uiEvents.loadFailed.setValue(-1);
                                }
                                Logger2.i("success");

                                // Explore results are in getData; every other type uses getItems.
                                if (pageType != 7) {
                                    setData(result.getResult());
                                } else {
                                    setExploreData(result.getResult());
                                    if (page == 1) {
                                        // When K_UPDATE_NUM is positive (unset reads as -1), it is
                                        // reset to 0, and a FeedMsgEvent is posted on RxBus even
                                        // if the list is empty. Before that, the first entry's
                                        // forum id is saved as text under K_FORUMID_5 when it is
                                        // present.
                                        int num = PreferenceStore.getInstance().getInt("K_UPDATE_NUM", -1);
                                        if (num > 0) {
                                            PreferenceStore.getInstance().put("K_UPDATE_NUM", 0);
                                            if (result.getResult() != null && result.getResult().getData() != null
                                                    && !result.getResult().getData().isEmpty()) {

                                                Long forumId = result.getResult().getData().get(0).getForumId();
                                                Logger2.i("result forumId:" + forumId);
                                                // getForumId can be null, and then no id is written,
                                                // but the event is still posted.
                                                if (forumId != null) {
                                                    PreferenceStore.getInstance().put("K_FORUMID_5", "" + forumId);
                                                }
                                            }

                                            RxBus.getDefault().post(new FeedMsgEvent());
                                        }
                                    }
                                }
                            } else if (result.getCode() == -1) {
                                login();
                            } else {
                                // Any other code ends the refresh and leaves the list as it is.
                                if (page == 1) {
                                    uiEvents.loadSucceeded.setValue(page);
                                } else {
                                    uiEvents.loadFailed.setValue(-1);
                                }
                            }
                        } else {
                            // For later pages, loadFailed, which is also exposed as
                            // finishLoadMore, is posted with -1 even on success. This ends the
                            // load-more state before the items are appended, and a non-OK answer
                            // steps page back.
                            uiEvents.loadFailed.setValue(-1);
                            if (result.isOk()) {
                                Logger2.i("success");
                                if (pageType == 7) {
                                    addExploreData(result.getResult());
                                } else {
                                    addData(result.getResult());
                                }
                            } else {
                                page--;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.i("e:" + e.getMessage());
                        // An error whose message mentions "token" retries through login(). Any
                        // other error only ends the loading state, and a failed later page is
                        // stepped back so it is asked for again.
                        if (e.getMessage() != null && e.getMessage().contains("token")) {
                            login();
                        } else {
                            if (page == 1) {
                                uiEvents.loadSucceeded.setValue(page);
                            } else {
                                page--;
                                uiEvents.loadFailed.setValue(-1);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger2.i("onComplete:");
                    }
                });
    }

    /**
     * Type 2. On the first call it also shows the trace/v2/scoreList copy from disk. The network
     * call takes page and a fixed size of 20 and does not use the JSON.
     */
    private Observable<BaseResponse<RankListEntity>> requestTrackData(JSONObject json) {
        if (firstLoad) {
            firstLoad = false;
            addSubscribe(Observable.create(
                    new ObservableOnSubscribe<RankListEntity>() {
                        @Override
                        public void subscribe(ObservableEmitter<RankListEntity> e) throws Exception {
                            String data = Mybase.getDataFromLocal("trace/v2/scoreList", 259200000L);
                            Logger2.i("data:" + data);
                            if (!TextUtils.isEmpty(data)) {
                                RankListEntity entity = new Gson().fromJson(data, RankListEntity.class);
                                e.onNext(entity);
                            }
                        }
                    })
                    .compose(RxSchedulers.<RankListEntity>schedulersTransformer())
                    .subscribe(new Consumer<RankListEntity>() {
                        @Override
                        public void accept(RankListEntity result) throws Exception {
                            if (result != null) {
                                Logger2.i("entity:" + result.getCount());
                                setData(result);
                            }
                        }
                    }));
        }
        return model.getTraceListByPage(page, 20, "");
    }

    /**
     * 喜欢的轨迹列表
     */
    private Observable<BaseResponse<RankListEntity>> requestFavoriteTrackData(JSONObject json) {
        // Type 5. It shows the disk copy once, as the other cached types do, and the page-1
        // success path for type 5 writes this same key.
        if (firstLoad) {
            firstLoad = false;
            addSubscribe(Observable.create(
                    new ObservableOnSubscribe<RankListEntity>() {
                        @Override
                        public void subscribe(ObservableEmitter<RankListEntity> e) throws Exception {
                            String data = Mybase.getDataFromLocal("trace/v2/favorite/traceList/scoreList", 259200000L);
                            Logger2.i("data:" + data);
                            if (!TextUtils.isEmpty(data)) {
                                RankListEntity entity = new Gson().fromJson(data, RankListEntity.class);
                                e.onNext(entity);
                            }
                        }
                    })
                    .compose(RxSchedulers.<RankListEntity>schedulersTransformer())
                    .subscribe(new Consumer<RankListEntity>() {
                        @Override
                        public void accept(RankListEntity result) throws Exception {
                            if (result != null) {
                                Logger2.i("entity:" + result.getCount());
                                setData(result);
                            }
                        }
                    }));
        }

        return model.requestFavoriteTrackData(json);
    }

    /**
     * 关注用户和轨迹数据
     */
    private Observable<BaseResponse<RankListEntity>> requestFollowUserAndFavoriteTrackData(JSONObject json) {
        // Type 8. It shows the disk copy once, and the page-1 success path for type 8 writes this
        // same key.
        if (firstLoad) {
            firstLoad = false;
            addSubscribe(Observable.create(
                    new ObservableOnSubscribe<RankListEntity>() {
                        @Override
                        public void subscribe(ObservableEmitter<RankListEntity> e) throws Exception {
                            String data = Mybase.getDataFromLocal("trace/v2/follow/scoreList", 259200000L);
                            Logger2.i("data:" + data);
                            if (!TextUtils.isEmpty(data)) {
                                RankListEntity entity = new Gson().fromJson(data, RankListEntity.class);
                                e.onNext(entity);
                            }
                        }
                    })
                    .compose(RxSchedulers.<RankListEntity>schedulersTransformer())
                    .subscribe(new Consumer<RankListEntity>() {
                        @Override
                        public void accept(RankListEntity result) throws Exception {
                            if (result != null) {
                                Logger2.i("entity:" + result.getCount());
                                setData(result);
                            }
                        }
                    }));
        }


        return model.requestFollowUserAndFavoriteTrackData(json);
    }

    /**
     * 关注的用户轨迹列表
     */
    private Observable<BaseResponse<RankListEntity>> requestFollowUserData(JSONObject json) {
        // Type 6. It shows the disk copy once, and the page-1 success path for type 6 writes this
        // same key.
        if (firstLoad) {
            firstLoad = false;
            addSubscribe(Observable.create(
                    new ObservableOnSubscribe<RankListEntity>() {
                        @Override
                        public void subscribe(ObservableEmitter<RankListEntity> e) throws Exception {
                            String data = Mybase.getDataFromLocal("trace/v2/followUser/scoreList", 259200000L);
                            Logger2.i("data:" + data);
                            if (!TextUtils.isEmpty(data)) {
                                RankListEntity entity = new Gson().fromJson(data, RankListEntity.class);
                                e.onNext(entity);
                            }
                        }
                    })
                    .compose(RxSchedulers.<RankListEntity>schedulersTransformer())
                    .subscribe(new Consumer<RankListEntity>() {
                        @Override
                        public void accept(RankListEntity result) throws Exception {
                            if (result != null) {
                                Logger2.i("entity:" + result.getCount());
                                setData(result);
                            }
                        }
                    }));
        }
        return model.requestFollowUserData(json);
    }

    /**
     * Type 4 profile list, never cached. The JSON carries the otherUserId that requestData set.
     */
    private Observable<BaseResponse<RankListEntity>> requestProfileData(JSONObject json) {
        return model.requestProfileData(json);
    }

    /**
     * Type 3 favourites, never cached.
     */
    private Observable<BaseResponse<RankListEntity>> requestFavoriteData(JSONObject json) {
        return model.getFavoriteData(json);
    }

    /**
     * Type 7 explore. Its first-call copy goes through setExploreData, since explore entries are
     * in getData. The network call takes the user id, page and size as plain arguments, so the
     * JSON from requestData is not passed.
     */
    private Observable<BaseResponse<RankListEntity>> requestExploreData(long userId, int page,int size) {
        if (firstLoad) {
            firstLoad = false;
            addSubscribe(Observable.create(
                    new ObservableOnSubscribe<RankListEntity>() {
                        @Override
                        public void subscribe(ObservableEmitter<RankListEntity> e) throws Exception {
                            String data = Mybase.getDataFromLocal("trace/forum/getRecommendTrackForumList", 259200000L, false);
                            Logger2.i("data:" + data);
                            if (!TextUtils.isEmpty(data)) {
                                RankListEntity entity = new Gson().fromJson(data, RankListEntity.class);
                                e.onNext(entity);
                            }
                        }
                    })
                    .compose(RxSchedulers.<RankListEntity>schedulersTransformer())
                    .subscribe(new Consumer<RankListEntity>() {
                        @Override
                        public void accept(RankListEntity result) throws Exception {
                            if (result != null) {
                                Logger2.i("entity:" + result.getCount());
                                setExploreData(result);
                            }
                        }
                    }));
        }
        return model.getExploreFeedList(userId, page, size);
    }


    /**
     * One holder per view model. The screen observes these events, and the request paths post to
     * them.
     */
    public UiEvents uiEvents = new UiEvents();

    public class UiEvents {
        /**
         * 开始请求接口
         */
        public SingleLiveEvent loadStarted = new SingleLiveEvent();

        /**
         * Posted with the page number whenever a first page ends, including on failure and on a
         * missing login, so it marks the end of a refresh rather than a success.
         */
        public SingleLiveEvent loadSucceeded = new SingleLiveEvent();

        /**
         * Posted with -1 when a later page finishes, whether it loaded or failed, and after a
         * failed login retry on a later page.
         */
        public SingleLiveEvent loadFailed = new SingleLiveEvent();

        public SingleLiveEvent loadFinished = new SingleLiveEvent();

        // The names the screens observe these under.
        public SingleLiveEvent startRefresh = loadStarted, startRefreshing = loadStarted, startRefreshEvent = loadStarted;
        public SingleLiveEvent finishRefresh = loadSucceeded, finishRefreshing = loadSucceeded, finishRefreshEvent = loadSucceeded;
        public SingleLiveEvent loadMoreResult = loadFailed, finishLoadMore = loadFailed, finishLoadMoreEvent = loadFailed;
        public SingleLiveEvent openUrl = new SingleLiveEvent(), playVideoEvent = new SingleLiveEvent();
    }


    /**
     * Keeps follow state in step after a follow or unfollow. Types 6 and 8 reload from page 1
     * through refreshCommand; other types set the followed flag on every item by that user, which
     * can be several items.
     */
    public void followUpdateEvent(long userId, boolean follow) {
        if(pageType == 6 || pageType == 8){
            refreshCommand.execute();
        }else{
            for (int i = 0; i < items.size(); i++) {
                Logger2.i("observableList:" + items.get(i).item.getUserId() + "," + userId + "," + follow);
                if (items.get(i).item.getUserId() == userId) {
                    items.get(i).followed.set(follow);
                }
            }
        }
    }


    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * Back presses go to the helper only when it reports that the list needs automatic landscape.
     */
    public void onBackPressAdapter() {
        if (autoLandHelper != null && autoLandHelper.getListNeedAutoLand()) {
            autoLandHelper.onBackPressed();
        }
    }

    /**
     * Configuration changes go to the helper only while the screen is not paused.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        if (autoLandHelper != null && autoLandHelper.getListNeedAutoLand() && !paused) {
            autoLandHelper.onConfigurationChanged(activity, newConfig);
        }
    }

    /**
     * Releases all players held by GSYVideoManager and lets the helper clean up.
     */
    @Override
    public void onDestroy() {
        //UI已销毁，释放视频资源。
        GSYVideoManager.releaseAllVideos();

        if (autoLandHelper != null) {
            autoLandHelper.onDestroy();
        }
    }

    /**
     * Pausing also calls the helper's onDestroy and sets paused, so rotations are ignored until
     * onResume.
     */
    @Override
    public void onPause() {
        //UI已暂停，终止视频播放。
        GSYVideoManager.releaseAllVideos();
        paused = true;
        if (autoLandHelper != null) {
            autoLandHelper.onDestroy();
        }
    }

    @Override
    public void onResume() {
        paused = false;
        Logger2.i("onResume");
        // Square items (type 4) are told to refresh through notifyUnit. The cast holds because
        // only ItemSquareViewModel instances get type 4 in this class.
        if (items != null && items.size() > 0) {
            for (FeedDetailItemViewModel item : items) {
                if (item.getItemType().equals(4)) {
                    ((ItemSquareViewModel) item).notifyUnit();
                }
            }
        }
        // Reloads a list that needs a login when it showed the login prompt and the user has
        // logged in since.
        if ((pageType == 8 || pageType == 6 || pageType == 5)
                && page == 1 && showLoginPrompt.get() && Utils.isLogin()) {
            requestData();
        }
    }
}
