/*
 * Backs a screen that lists the user's activities on the selected item's trace, 30 per page, with
 * one row marked selected. initToolbar sets selectedItem and starts loading, and the refresh and
 * load-more commands reset or advance page before requesting again. For page 1,
 * requestActivityData shows a cached JSON copy first, then asks the repository and stores a good
 * page-1 reply back in that cache. All replies pass through setActivityData. selectedItem must be
 * set before data or clicks arrive.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.utils.Mybase;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NearbyActivitySelectViewModel extends BaseViewModel<TrackRepository2> {

    //视图状态封装类
    public SingleLiveEvent state = new SingleLiveEvent();
    public ObservableList<NearbyActivitySelectItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<NearbyActivitySelectItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_nearby_activity_select);
    /**
     * The chosen activity; its id decides which row is marked and its trace id decides which
     * entities become rows.
     */
    public ActivityListEntity.ItemEntity selectedItem;

    //封装一个界面发生改变的观察者
    public class PageEvents {
        //加载动画
        public SingleLiveEvent loadingEvent = new SingleLiveEvent();
        //加载错误动画
        public SingleLiveEvent errorEvent = new SingleLiveEvent();
        //加载更多动画
        public SingleLiveEvent loadMoreEvent = new SingleLiveEvent();
    }

    /**
     * 封装的一个UI事件
     */
    public PageEvents uiEvents = new PageEvents();
    /**
     * Wraps one entity in a row model and appends it, flagged selected when its id equals
     * selectedItem's.
     */
    public void addActivityList(ActivityListEntity.ItemEntity item) {
        NearbyActivitySelectItemViewModel itemViewModel = new NearbyActivitySelectItemViewModel(this, item);
        itemViewModel.itemSelect.set(selectedItem.getId() == item.getId());
        items.add(itemViewModel);
    }
    /**
     * 下拉刷新
     */
    public BindingCommand refreshCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            page = 1;
            requestActivityData();
        }
    });
    /**
     * 加载更多
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // The page is advanced before the request and is stepped back if the request fails.
            page++;
            requestActivityData();
        }
    });

    public int pageSize = 30;
    public int page = 1;

    /**
     * Clicking the selected item does nothing; otherwise every row's flag is recomputed, so only
     * rows with the clicked id end up selected.
     */
    public void clickItem(ActivityListEntity.ItemEntity item) {
        if (selectedItem.getId() == item.getId()) return;

        for (int i = 0; i < items.size(); i++) {
            NearbyActivitySelectItemViewModel itemViewModel = items.get(i);
            itemViewModel.itemSelect.set(itemViewModel.itemEntity.get().getId() == item.getId());
        }

        selectedItem = item;
    }

    public void initToolbar(ActivityListEntity.ItemEntity item) {
        selectedItem = item;
        // The screen made anew at a turn (same model) starts again at the first page.
        page = 1;
        requestActivityData();
    }

    /**
     * Forwards to the private setActivityData; the observer below calls it with the outer
     * instance.
     */
    public static void applyActivityData(NearbyActivitySelectViewModel viewModel, ActivityListEntity notices) {
        viewModel.setActivityData(notices);
    }

    public NearbyActivitySelectViewModel(Application application, TrackRepository2 model) {
        super(application, model);
    }

    private void setActivityData(ActivityListEntity activityListEntity) {
        // Page 1 rebuilds the list, so network rows replace the cached rows shown for the same
        // page.
        if (page == 1) items.clear();
        //加载成功
        Logger2.i("observableList.size:" + activityListEntity.items);
        List<ActivityListEntity.ItemEntity> array = activityListEntity.items;
        // With no entities it stops here, leaving the list empty on page 1 or unchanged on later
        // pages.
        if (array == null || array.isEmpty()) return;

        for (ActivityListEntity.ItemEntity item : activityListEntity.items) {
            // Filters by trace: with selected trace id T, a page of 30 holding 4 entities on T
            // adds 4 rows.
            if (selectedItem.getTraceId().equals(item.getTraceId())) {
                addActivityList(item);
            }
        }
    }

    public void requestActivityData() {
        Logger2.i("requestActivityData");
        // 1000 * 3600 * 24 * 3 is 259,200,000, computed in int without overflow; read as
        // milliseconds it is three days, the cache age limit.
        long MIN_CACHE_AVAILABLE_TIME = 1000 * 3600 * 24 * 3;

        if (page == 1) {
            // Uses the same key as the write below, so a stored first page can be shown before the
            // network answers.
            String activityList = Mybase.getDataFromLocal("trace/activity/user/activity/list", MIN_CACHE_AVAILABLE_TIME);
            final ActivityListEntity activityListEntity;

            if (TextUtils.isEmpty(activityList)) {
                activityListEntity = new ActivityListEntity();
            } else {
                activityListEntity = new Gson().fromJson(activityList, ActivityListEntity.class);
            }
            setActivityData(activityListEntity);
        }


        model.getMyActivityList(page, pageSize, Utils.getUserId(), new LatLng(0, 0))
                .compose(RxSchedulers.schedulersTransformer())             //网络请求线程切换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        uiEvents.loadingEvent.setValue(1);
                    }
                })
                .subscribe(new ResultObserver<BaseResponse<ActivityListEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed later page undoes the page++ from loadMoreCommand, so the next
                        // load more asks for the same page.
                        if (page == 1)
                            uiEvents.errorEvent.setValue(1);
                        else {
                            page--;
                            uiEvents.loadMoreEvent.setValue(1);
                        }
                    }
                    @Override
                    public void onResult(BaseResponse<ActivityListEntity> response) {
                        if (page == 1)
                            uiEvents.errorEvent.setValue(1);
                        else
                            uiEvents.loadMoreEvent.setValue(1);
                        if (response.isOk()) {
                            ActivityListEntity entity = response.getResult();
                            if (entity.items != null) {
                                if (page == 1) {
                                    // Only page 1 is cached.
                                    String data = new Gson().toJson(entity);
                                    Mybase.writeDataToLocal(data, "trace/activity/user/activity/list", MIN_CACHE_AVAILABLE_TIME);
                                }
                                applyActivityData(NearbyActivitySelectViewModel.this, entity);
                            }
                        } else if (page > 1) {
                            page--;
                        }
                    }
                });
    }
}
