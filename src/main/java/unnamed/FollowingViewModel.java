/*
 * Loads a paged list of riders from one of three endpoints, chosen by pageType. Each response is
 * mapped to a plain List<UserEntity>, so a single observer fills items for every mode: page 1
 * replaces the list and later pages append. pageType must be set before initToolbar, because
 * initToolbar requests right away. Follow and unfollow go through follow, which updates a row only
 * when the server agrees.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.utils.Utils;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A list of riders, paged: whom a user follows or who follows them (FollowingActivity), or who
 * ran a track (pageType 3) or joined an event (pageType 4) (TraceUserListActivity). Each can be
 * followed or unfollowed from the list.
 */
public class FollowingViewModel extends BaseViewModel<AppRepository> {
    /**
     * Sent as the request's size, 20 riders per page.
     */
    static final int PAGE_SIZE = 20;
    static final int PAGE_TRACK_USERS = 3;
    static final int PAGE_ACTIVITY_USERS = 4;

    public ObservableList<UserProfileViewModel2> items = new ObservableArrayList<>();
    public ItemBinding<UserProfileViewModel2> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_user);
    /** Asks to confirm unfollowing a rider. */
    public SingleLiveEvent<UserProfileViewModel2> unfollowEvent = new SingleLiveEvent<>();
    public final UiEvents uiEvents = new UiEvents();
    /**
     * Set by the screen before initToolbar; any value other than 3 or 4 selects the user's follow
     * list.
     */
    public int pageType;

    public static class UiEvents {
        public SingleLiveEvent<Object> refreshFinished = new SingleLiveEvent<>();
        /** The size of the page just loaded (0: no more). */
        public SingleLiveEvent<Integer> loadMoreFinished = new SingleLiveEvent<>();
    }

    private int page = 1;
    /**
     * Used only by the follow-list mode, as the request's isFollow and to build the rows.
     */
    private int isFollow;
    private String otherUserId;
    /**
     * The track or event id, sent as traceId for pageType 3 or activityId for pageType 4.
     */
    private long id;

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            requestData();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page++;
            requestData();
        }
    });

    public FollowingViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /** A user's follow list (isFollow as the screen was opened with: 1 following, 0 followers). */
    public void initToolbar(int isFollow, String otherUserId) {
        this.isFollow = isFollow;
        this.otherUserId = otherUserId;
        page = 1;
        requestData();
    }

    /** The riders of a track or event (by pageType). */
    public void initToolbar(long id) {
        this.id = id;
        page = 1;
        requestData();
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", PAGE_SIZE);
        Observable<List<UserEntity>> users;
        if (pageType == PAGE_TRACK_USERS) {
            params.put("traceId", id);
            // The track endpoint returns a bare list, while the other two wrap it in a
            // BaseListEntity, which is why they go through rows.
            users = model.getTracUserList(params).map(response -> orEmpty(response.getResult()));
        } else if (pageType == PAGE_ACTIVITY_USERS) {
            params.put("activityId", id);
            users = model.getActivityUserList(params).map(FollowingViewModel::rows);
        } else {
            // A null otherUserId means the signed-in user's own list.
            params.put("otherUserId", otherUserId == null ? String.valueOf(Utils.getUserId()) : otherUserId);
            params.put("isFollow", isFollow);
            users = model.getFollowList(params).map(FollowingViewModel::rows);
        }
        // The page and the signed-in id are captured at request time, so the callbacks use the
        // values this request was made with.
        final int loadedPage = page;
        final long uid = Utils.getUserId();
        users.compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<List<UserEntity>>() {
                    @Override
                    public void onNext(List<UserEntity> list) {
                        // Old rows are cleared only when page 1 arrives, so they stay visible
                        // during a refresh and remain after a failed one.
                        if (loadedPage == 1) {
                            items.clear();
                        }
                        for (UserEntity user : list) {
                            // In a follow list with isFollow 0 a row names its rider by followUser;
                            // every other list names riders by userId.
                            if (pageType == PAGE_TRACK_USERS || pageType == PAGE_ACTIVITY_USERS) {
                                items.add(new UserProfileViewModel2(FollowingViewModel.this, model, user, uid));
                            } else {
                                items.add(new UserProfileViewModel2(FollowingViewModel.this, model, user, isFollow, uid));
                            }
                        }
                        // Both signals fire on success. refreshFinished carries the page number
                        // and loadMoreFinished carries the row count, for example 7 when a page
                        // brought 7 of a possible 20.
                        uiEvents.refreshFinished.setValue(loadedPage);
                        uiEvents.loadMoreFinished.setValue(list.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.i("requestData:" + e.getMessage());
                        // Even on failure both signals fire, so the indicators stop and load-more
                        // sees 0 rows.
                        uiEvents.refreshFinished.setValue(loadedPage);
                        uiEvents.loadMoreFinished.setValue(0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A null result or item list becomes an empty list, so onNext never loops over null.
     */
    private static List<UserEntity> rows(BaseResponse<BaseListEntity<UserEntity>> response) {
        BaseListEntity<UserEntity> result = response.getResult();
        return orEmpty(result == null ? null : result.getItems());
    }

    private static List<UserEntity> orEmpty(List<UserEntity> list) {
        return list == null ? new ArrayList<UserEntity>() : list;
    }

    /** type 0 follows the rider, 1 unfollows; the row changes once the server agrees. */
    public void follow(UserProfileViewModel2 profile, int type) {
        model.follow(profile.userId, type)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isOk()) {
                            // The row changes only after an OK response; a refusal or network
                            // failure leaves it as it was, with a toast.
                            profile.setUi();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(R.string.no_net);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
