/*
 * Holds the bindable state and click commands for one ranking-list feed entry. The constructor
 * copies the entity into observable fields, turns null flags into false and picks a display time.
 * A click either navigates through Router or, after a login check, sends a favorite, like or
 * follow request through the repository. Each request shows the parent list's loading state on
 * subscribe and hides it on a result or an error. Flags and counts change only on an ok response,
 * and follow results are also reported to the parent through `followUpdateEvent`.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.popup.UnfollowPopupView;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ImageScale;
import com.lanrania.base.utils.Utils;
import com.lanrania.feed.ui.detail.FeedListViewModel;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

public class FeedDetailItemViewModel extends BaseViewModel2 {

    public Object itemType;//多种类型
    /**
     * Both counts come from the entity unchanged. `favorite` and `praise` unbox them to add or
     * subtract one, so a request that succeeds needs a non-null count here and in `likeCount`.
     */
    public ObservableField<Integer> favoriteCount = new ObservableField<>();//收藏数
    public ObservableField<Integer> likeCount = new ObservableField<>();//点赞数
    /**
     * Copied from `item.getId()` in the entity constructor. It is sent as the id for `favorite`
     * and `praise`, and it goes into the rank and play routes as a string. It stays 0 with the
     * one-argument constructor.
     */
    public long itemId;//网络 feedid
    public ObservableField<String> headIcon = new ObservableField<>();//头像
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> location = new ObservableField<>();//地点
    public ObservableField<String> garageInfo = new ObservableField<>();//车库信息
    public ObservableField<Boolean> ownProfile = new ObservableField<>(false);
    public ObservableField<Boolean> followed = new ObservableField<>(false);
    public ObservableField<Boolean> favorited = new ObservableField<>(false);
    public ObservableField<Boolean> liked = new ObservableField<>(false);//点赞
    public ObservableField<String> createTime = new ObservableField<>();//创建时间
    public ObservableField<String> endText = new ObservableField<>();//尾标题
    public ObservableField<String> commentCount = new ObservableField<>();//评论数
    public ObservableField<Boolean> endVisible = new ObservableField<>();//尾可见
    public boolean isLoading = false;
    public RankListEntity.ItemEntity item;
    public FeedRepository repository;
    //排行榜点击
    public ReplyCommand rankClick = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            Logger2.i("itemOnClick");
            // These setters change the shared item itself. After a rank click both fields stay
            // empty for any later use, including the entity that `playClick` parcels.
            item.setDataInfoURL("");
            item.setAccFileURL("");
            Router.getInstance().build("/score/Rank").withString("id", String.valueOf(itemId)).withParcelable("entity",item).navigation();
        }
    });
    //点击播放
    public ReplyCommand playClick = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            // Every play click sends index -1, `showRoadbed` false and the item id as `groupId`,
            // with the entity passed along as a parcel.
            Router.getInstance().build("/score/Play").withInt("index", -1)
                    .withBoolean("showRoadbed",false)
                    .withString("groupId", String.valueOf(itemId))
                    .withParcelable("entity",item)
                    .navigation();
        }
    });
    /**
     * 点击收藏按钮
     */
    public ReplyCommand favoriteClick = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            //判断是否登录
            if (!Utils.isLogin()){
                Utils.goLogin();
                return;
            }
            // The flag is passed as it is now. `favorited` and `favoriteCount` change only in
            // `favorite`'s `onNext` after an ok response, so a failed request leaves the screen as
            // it was.
            favorite(itemId, favorited.get());
        }
    });

    //空方法
    public ReplyCommand noOpClick = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    //点击赞
    public ReplyCommand praiseClick = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            //判断是否登录
            if (!Utils.isLogin()){
                Utils.goLogin();
                return;
            }
            //点过不能再点了
            if (Boolean.TRUE.equals(liked.get())) {
                return;
            }
            //点赞
            praise(itemId, false);
        }
    });

    //关注或取消关注
    public ReplyCommand followClick = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            //判断是否登录
            if (!Utils.isLogin()){
                Utils.goLogin();
                return;
            }
            // The unboxing cannot hit a null, because `followed` starts as false and the
            // constructor maps a null follow flag to false.
            boolean isfllowed = followed.get();
            // An already followed user goes through a confirm popup whose confirm sends actionType
            // 1. A user who is not followed is followed at once with actionType 0.
            if (isfllowed) {
                showFollowPopup();
            } else {
                follow(item.getUserId(), 0);
            }
        }
    });

    //查看用户资料
    public ReplyCommand profileClick = new ReplyCommand(new BindingAction() {
        @Override
        public void call() {
            //查看他人资料
            if (getViewModel().pageType == 4) {
                return;
            }
            Router.getInstance().build("/profile/UserDetail")
                    .withLong("userId", item.getUserId()).navigation();
        }
    });

    /**
     * `item` must be non-null. `item.getUserId()` must also be non-null unless `pageType` is 4,
     * because its `longValue()` is read for `ownProfile`.
     */
    public FeedDetailItemViewModel(FeedListViewModel viewModel, RankListEntity.ItemEntity item, FeedRepository repository) {
        super(viewModel);
        this.itemId = item.getId();
        this.item = item;
        this.repository = repository;
        // An empty or null icon is stored as an empty string instead of being passed to
        // `ImageScale.scaleHead`.
        if (!TextUtils.isEmpty(item.getUserIcon())) {
            headIcon.set(ImageScale.scaleHead(item.getUserIcon()));
        } else {
            headIcon.set("");
        }
        userName.set(item.getUserName());
        String garage = Utils.getGarage(item.getDecace(), item.getBrandName(), item.getModels());
        garageInfo.set(garage);
        String city = Utils.getAddress(item.getCity(), item.getProvince(), item.getIso2());
        location.set(city);
        //时间
        if (item.getCtime() != null && item.getCtime() > 0) {
            // A positive `ctime` wins. Otherwise a positive `createTime` is used, and if neither
            // is positive, `createTime` stays null. For example, ctime null and createTime 1000
            // formats 1000.
            createTime.set(FormatUtil.formatTime4(item.getCtime()));
        } else {
            if (item.getCreateTime() != null && item.getCreateTime() > 0) {
                createTime.set(FormatUtil.formatTime4(item.getCreateTime()));
            }
        }

        //自己的不需要关注
        if (viewModel.pageType == 4) {
            ownProfile.set(true);
        } else {
            // Compares the poster's id with the logged-in user's id.
            ownProfile.set(item.getUserId().longValue() == Utils.getUserId());
        }

        // Null flags become false, so later `get()` calls unbox safely.
        boolean favori = item.getFavoriteFlag() != null ? item.getFavoriteFlag() : false;
        favorited.set(favori);
        boolean followedFlag = item.getFollowFlag() != null ? item.getFollowFlag() : false;
        followed.set(followedFlag);
        boolean likedFlag = item.getLikeFlag() != null ? item.getLikeFlag() : false;
        liked.set(likedFlag);
        //评论数量
        commentCount.set(String.valueOf(item.getCommentCount()));
        //赞数量
        likeCount.set(item.getLikeCount());
        favoriteCount.set(item.getFavoriteCount());
        String enditText = item.getEnditText();
        // The literal text "null" counts as absent. "null" gives `endVisible` false and `endText`
        // "", while "abc" gives true and "abc".
        if (enditText != null && !enditText.equals("null")) {
            endVisible.set(true);
        } else {
            endVisible.set(false);
            enditText = "";
        }
        endText.set(enditText);
    }

    //关注状态改变
    private void setUi() {
        //切换关注状态
        if (followed.get()) {
            // `setUi` runs only from `follow`'s ok response and just flips `followed`.
            followed.set(false);
        } else {
            followed.set(true);
        }
    }

    //取消关注确认弹窗
    private void showFollowPopup() {
        // A fresh builder and popup are made on each click, and `isDestroyOnDismiss(true)` lets
        // XPopup destroy the popup when it closes.
        XPopup.Builder popupBuilder = new XPopup.Builder(getViewModel().getActivity())
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true); //是否是有导航栏的情况
        UnfollowPopupView moreMenuPopup = new UnfollowPopupView(getViewModel().getActivity(), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Only confirm sends the unfollow request. Dismissing the popup sends nothing and
                // leaves `followed` true.
                follow(item.getUserId(), 1);
            }
        });
        popupBuilder.asCustom(moreMenuPopup).show();
    }

    /**
     * The `isfavorite` argument only goes to the repository, and the local toggle reads
     * `favorited` when the response arrives. For example, favorited false and favoriteCount 5
     * become true and 6 on an ok response. A response that is not ok only hides the loading state.
     */
    public void favorite(long id, boolean isfavorite) {
        repository.favorite(id, isfavorite)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getViewModel().showLoading();
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        getViewModel().dismissLoading();
                        if (stringBaseResponse.isOk()) {
                            boolean isFavorite = favorited.get();
                            if (isFavorite) {
                                favorited.set(false);
                                favoriteCount.set(favoriteCount.get() - 1);
                            } else {//未收藏
                                favorited.set(true);
                                favoriteCount.set(favoriteCount.get() + 1);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only hides the loading state and logs the message. No flag or
                        // count changes.
                        getViewModel().dismissLoading();
                        Logger2.i("e:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //关注
    public void follow(long userId, int actionType) {
        repository.follow(userId, actionType)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getViewModel().showLoading();
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        getViewModel().dismissLoading();
                        if (stringBaseResponse.isOk()) {
                            // `setUi` must run before `followUpdateEvent` so the parent receives
                            // the new followed value. For example, it receives true after an
                            // actionType 0 request succeeds.
                            setUi();
                            getViewModel().followUpdateEvent(userId, followed.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewModel().dismissLoading();
                        Logger2.i("e:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public Object getItemType() {
        return itemType;
    }
    /**
     * Sets the tag that `getItemType` returns. The tag stays null until this is called.
     */
    public void multiItemType(Object itemType) {
        this.itemType = itemType;
    }


    //点赞API
    public void praise(long id, boolean isfavorite) {
        // Same flow as `favorite`: `isfavorite` goes only to the repository, and `liked` and
        // `likeCount` flip from their current values on an ok response.
        repository.praise(id, isfavorite)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getViewModel().showLoading();
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        getViewModel().dismissLoading();
                        if (stringBaseResponse.isOk()) {
                            boolean isLiked = liked.get();
                            if (isLiked) {
                                liked.set(false);
                                likeCount.set(likeCount.get() - 1);
                            } else {
                                liked.set(true);
                                likeCount.set(likeCount.get() + 1);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getViewModel().dismissLoading();
                        Logger2.i("e:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public FeedListViewModel getViewModel() {
        // `base` is the view model given to a constructor. Both constructors take a
        // `FeedListViewModel`, so the cast holds.
        return (FeedListViewModel) base;
    }

    /**
     * Leaves `item` and `repository` null and `itemId` 0. The click commands and request methods
     * all read `item` or `repository`.
     */
    public FeedDetailItemViewModel(FeedListViewModel viewModel) {
        super(viewModel);
    }

}
