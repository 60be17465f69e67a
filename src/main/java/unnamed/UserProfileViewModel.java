/*
 * A view model for a user profile screen whose observable fields are bound by the layout. initData
 * stores userId, loads the user's details and fills the fields. The click commands each send a
 * logged-out user to login first. followingClick and fansClick open the following list for userId.
 * followClick either fires unfollowDialog or calls follow, which shows loading and flips isFollow
 * when the response is ok. The commands read userId, so initData should run before they are used.
 */
package unnamed;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.BaseUserEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

/**
 * @description： 个人空间
 */
public class UserProfileViewModel extends BaseViewModel {
    public ObservableField icon = new ObservableField();//头像地址
    public ObservableField toFollowNum = new ObservableField();//正在关注
    public ObservableField followNum = new ObservableField();//粉丝数量
    public ObservableField forumNum = new ObservableField("0");//用户发布的帖子
    public ObservableField<String> name = new ObservableField<>();//用户名称
    public ObservableField address = new ObservableField();
    /**
     * followClick unboxes this value, so it must hold a Boolean. initData sets it, and follow
     * flips it.
     */
    public ObservableField isFollow = new ObservableField(false);//是否关注


    /**
     * initData sets this to whether the viewed id differs from the logged-in user's id.
     */
    public ObservableField isOtherUser = new ObservableField(true);//当前登录用户和点进来的用户

    /**
     * This is true from the start of initData until its request errors or completes. follow does
     * not touch it.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(false);


    public SingleLiveEvent unfollowDialog = new SingleLiveEvent();

    /**
     * This stays 0 until initData runs, and the commands send it as it is.
     */
    public long userId;//用户ID

    /*
     * 已关注时触发 unfollowDialog，否则关注该用户
     */
    public BindingCommand followClick = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (!Utils.isLogin()) {
                Utils.goLogin();
                return;
            }
            // The cast unboxes the field, so a null value would throw here.
            boolean isFollows = (boolean) isFollow.get();
            if (isFollows) {
                unfollowDialog.call();
            } else {
                // Only the not-following case sends a request directly, with status 0.
                follow(userId, 0);
            }
        }
    });

    /*
     * 空白空间
     */
    public BindingCommand emptyClick = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {

        }
    });

    /*
     * 跳转到关注粉丝的列表，isFollow 传 1
     */
    public BindingCommand followingClick = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (!Utils.isLogin()) {
                Utils.goLogin();
                return;
            }
            // userId travels as a string under otherUserId, and the isFollow extra selects which
            // list opens.
            Router.getInstance().build("/profile/Following")
                    .withString("otherUserId", String.valueOf(userId))
                    .withInt("isFollow", 1)
                    .navigation();
        }
    });

    /*
     * 跳转到关注粉丝的列表，isFollow 传 0
     */
    public BindingCommand fansClick = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (!Utils.isLogin()) {
                Utils.goLogin();
                return;
            }
            Router.getInstance().build("/profile/Following")
                    .withString("otherUserId", String.valueOf(userId))
                    .withInt("isFollow", 0)
                    .navigation();
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public UserProfileViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    /*
     * 关注 取消关注
     */
    public void follow(long otherUserId, int status) {
        ((AppRepository) model).follow(otherUserId, status)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading indicator appears on subscription, before the request is
                        // sent.
                        showLoading();
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> homeBaseResponse) {
                        // Loading is dismissed before the check, so it closes whether or not the
                        // response is ok.
                        dismissLoading();
                        if (homeBaseResponse.isOk()) {
                            // Boolean.TRUE.equals treats null as false, so a null state flips to
                            // true. The flip is local and nothing is re-fetched, and a response
                            // that is not ok leaves the state unchanged.
                            boolean follow = Boolean.TRUE.equals(isFollow.get());
                            if (follow) {
                                isFollow.set(false);
                            } else {
                                isFollow.set(true);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure isFollow keeps its old value, and the error is only logged.
                        dismissLoading();
                        Logger.i("e:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /*
     * 获取页面数据
     */
    public void initData(long id) {
        // Loading is raised before the request, and userId is stored before it so the commands
        // work during the load.
        isLoading.set(true);
        userId = id;
        ((AppRepository) model).getUserDetail(String.valueOf(id)).compose(RxSchedulers.schedulersTransformer())
                .subscribe(new DisposableObserver<BaseResponse<BaseUserEntity<UserEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<BaseUserEntity<UserEntity>> res) {
                        // If any layer is missing, every field keeps its previous value, and
                        // onComplete still clears isLoading.
                        if (res != null && res.isOk() && res.getResult() != null && res.getResult().getData() != null) {
                            UserEntity userEntity = res.getResult().getData();//用户基本数据
                            icon.set(userEntity.getIcon());
                            name.set(userEntity.getName());
                            address.set(userEntity.getAddress());
                            // The counts pass through Utils.getUserNum before display.
                            toFollowNum.set(Utils.getUserNum(userEntity.getToFollowNum()));
                            followNum.set(Utils.getUserNum(userEntity.getFollowNum()));
                            forumNum.set(Utils.getUserNum(userEntity.getForumNum()));
                            // This compares the id parameter, not the stored userId, though the
                            // two are equal here.
                            isOtherUser.set(id != Utils.getUserId());
                            isFollow.set(userEntity.getIsFollow() == 1);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        isLoading.set(false);
                        Logger.i("e:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // This ends loading on success, and onError covers the failure path.
                        isLoading.set(false);
                    }
                });
    }
}
