/*
 * Backs the profile screen: it exposes observable fields and one-shot events for the layout, fills
 * them from the repository and network, and routes taps to other screens. onCreate hides the
 * banner, sets the default head icon and, for a logged-in user, reads a local triple from the
 * repository and reports it through statisticMemory. Each onResume re-runs initProfileData, which
 * loads the stored user, the remote follow and forum counts, the user group and the unit labels.
 * The top-level subscriptions are registered through addSubscribe.
 */
package unnamed;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lanrania.base.data.entity.BaseUserEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.db.vo.UserGroupVo;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.profile.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.Triple;

public class ProfileViewModel extends BaseViewModel<AppRepository> {
    /**
     * Snapshot of AppConfig.isNewUi taken when the view model is built; aboutCommand reads
     * AppConfig directly instead.
     */
    public ObservableField<Boolean> isNewUi = new ObservableField<>(AppConfig.isNewUi);
    /** Copied from AppConfig.isChina, as MainViewModel does; the layout hides the social views when true. */
    public ObservableField<Boolean> isChina = new ObservableField<>(AppConfig.isChina);
    public ObservableField<String> avatarUrl = new ObservableField();
    /**
     * Drawable resource id, set to the default head icon in onCreate.
     */
    public ObservableField<Integer> headIcon = new ObservableField();
    public ObservableField<String> nickname = new ObservableField();
    public ObservableField<String> addressInfo = new ObservableField();
    /**
     * The three unit labels are rewritten on every initProfileData call: MPH or KPH, °C or °F, and
     * the id of the current pressure unit.
     */
    public ObservableField<String> distanceUnit = new ObservableField();
    public ObservableField<String> temperatureUnit = new ObservableField();
    public ObservableField<String> pressureUnit = new ObservableField();
    /**
     * Starts false, and the only write in this class is obdCommand setting it false again after a
     * tap.
     */
    public ObservableField<Boolean> obdEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> obdState = new ObservableField<>(false);
    /**
     * Counts are held as display strings, starting at "0" and replaced with Utils.getUserNum
     * output when the remote user detail loads.
     */
    public ObservableField<String> toFollowCount = new ObservableField<>("0");
    public ObservableField<String> followerCount = new ObservableField<>("0");
    public ObservableField<String> forumCount = new ObservableField<>("0");
    /**
     * Set from model.isLogin() each time initProfileData runs, so it follows login changes on
     * resume.
     */
    public ObservableBoolean isLoggedIn = new ObservableBoolean(false); // 控制登录状态
    /**
     * Holds a View visibility constant: GONE from onCreate, VISIBLE after onClick(5).
     */
    public ObservableInt bannerVisibility = new ObservableInt();
    /**
     * Receives the loaded user group, or null on the guest path before the group load returns.
     */
    public SingleLiveEvent<UserGroupVo> groupLiveData = new SingleLiveEvent();
    public SingleLiveEvent<Triple<Long, Long, Long>> refreshEvent = new SingleLiveEvent();
    public SingleLiveEvent<String> userDetailEvent = new SingleLiveEvent();

    public BindingCommand recordsCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Router.getInstance().build("/profile/Records").navigation();
        }
    });

    public BindingCommand deviceManageCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Router.getInstance().build("/obd/ObdDeviceDragyManagement").navigation();
        }
    });

    public BindingCommand obdCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Only the first tap while the flag is set clears it and calls setShow with 3;
            // navigation to the device screen happens on every tap.
            if (obdEnabled.get()) {
                obdEnabled.set(false);
                ObdGuidePopupManager.getInstance().setShow(getApplication(), 3);
            }
            Router.getInstance().build("/obd/ObdDeviceManagement").navigation();
        }
    });

    public BindingCommand aboutCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Reads AppConfig.isNewUi at tap time rather than the isNewUi field, so the choice of
            // about screen tracks the current config.
            if (AppConfig.isNewUi == false){
                Router.getInstance().build("/profile/AboutApp").navigation();
            } else {
                Router.getInstance().build("/profile/AboutAppV2").navigation();
            }
        }
    });

    public BindingCommand favoriteCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Router.getInstance().build("/profile/Favorite").navigation();
        }
    });

    public BindingCommand profileListCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Guests are sent to login instead, and the return skips navigation.
            if (!Utils.isLogin()) {
                Utils.goLogin();
                return;
            }

            Router.getInstance().build("/feed/ProfileList").navigation();
        }
    });

    public BindingCommand userDetailCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            if (!Utils.isLogin()) {
                Utils.goLogin();
                return;
            }

            Router.getInstance().build("/profile/UserDetail").navigation();
        }
    });

    public ProfileViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // GONE is set before any click can run, so the banner stays hidden until onClick(5).
        bannerVisibility.set(View.GONE);
        headIcon.set(R.drawable.headicon);
        // Runs once per creation and does nothing for guests.
        getLocalSD();
    }

    @Override
    public void onResume() {
        // Reloads the whole header on each resume, so login and profile changes made on other
        // screens appear when returning.
        initProfileData();
    }

    /**
     * Reads the local triple on an IO thread, then on the main thread passes it to
     * statisticMemory; the emitter sends one value and never completes.
     */
    private void getLocalSD() {
        if (!Utils.isLogin()) {
            return;
        }
        addSubscribe(Observable.create(new ObservableOnSubscribe<Triple<Long, Long, Long>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Triple<Long, Long, Long>> emitter) {
                emitter.onNext(model.getLocalSD());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Triple<Long, Long, Long>>() {
                    @Override
                    public void accept(Triple<Long, Long, Long> triple) {

                        // The request is subscribed with an observer whose methods are all empty,
                        // so its response and any error are dropped; this subscription is not
                        // passed to addSubscribe.
                        model.statisticMemory(triple)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<BaseResponse>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(BaseResponse objectBaseResponse) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                }));
    }

    /** 获取分组数据 */
    private void initGroup(UserGroupVo userGroupVo) {
        Logger2.i("initGroup");
        // Called from the getUserGroup subscription, which observes on the main thread.
        groupLiveData.setValue(userGroupVo);
    }

    /**
     * 获取用户详情
     * */
    private void initUser(UserDetailsDb userDetailsDb) {
        Logger2.i("userDetailsDb:" + userDetailsDb.toString());
        // A null or non-positive id is treated as a guest record: for example id 0 clears the
        // avatar and address and shows the guest string as the nickname.
        if (userDetailsDb.id != null && userDetailsDb.id > 0) {
            avatarUrl.set(userDetailsDb.icon);
            nickname.set(userDetailsDb.name);
            addressInfo.set(userDetailsDb.getAddDic2());
        }else{
            avatarUrl.set("");
            nickname.set(ResourcesUtil.getString(getApplication(),R.string.guest));
            addressInfo.set("");
        }
    }

    // 初始化个人页面数据（分组、用户信息等）
    public void initProfileData() {
        boolean isLogin = model.isLogin();
        if (isLogin) {
            isLoggedIn.set(true); // 已登录
            // The stored user and the remote detail load independently; either may finish first,
            // and each writes different fields.
            addSubscribe(
                    model.getUserInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<UserDetailsDb>() {
                                public void accept(UserDetailsDb userDetailsDb) {
                                    initUser(userDetailsDb);
                                }
                            })
            );
            // 进入该界面请求接口数据
            addSubscribe((Disposable) model.getUserDetail(String.valueOf(Utils.getUserId()))
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribeWith(new DisposableObserver<BaseResponse<BaseUserEntity<UserEntity>>>() {
                        @Override
                        public void onNext(@NonNull BaseResponse<BaseUserEntity<UserEntity>> response) {
                            if (response.isOk()) {
                                UserEntity data = response.getResult().getData();
                                if (data != null) {
                                    // Null counts become 0 before Utils.getUserNum formats them
                                    // for display.
                                    toFollowCount.set(Utils.getUserNum(data.getToFollowNum() == null ? 0 : data.getToFollowNum()));
                                    followerCount.set(Utils.getUserNum(data.getFollowNum() == null ? 0 : data.getFollowNum()));
                                    forumCount.set(Utils.getUserNum(data.getForumNum() == null ? 0 : data.getForumNum()));
                                }
                            }
                        }
                        @Override
                        public void onComplete() {
                        }
                        @Override
                        public void onError(@NonNull Throwable e) {
                        }
                    }));
        } else {
            // Guest path resets the header to guest values and clears the group event immediately.
            isLoggedIn.set(false); // 未登录
            avatarUrl.set("");
            nickname.set(ResourcesUtil.getString(getApplication(),R.string.guest));
            addressInfo.set("");
            groupLiveData.setValue(null);
        }
        // Runs for both logged-in users and guests, so the null group set above can later be
        // replaced by the loaded value.
        addSubscribe(
                model.getUserGroup()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<UserGroupVo>() {
                            public void accept(UserGroupVo userGroupVo) {
                                initGroup(userGroupVo);
                            }
                        })
        );
        // isMile picks MPH over KPH and isC picks °C over °F; these are set directly, without
        // waiting for the loads above.
        distanceUnit.set(model.isMile() ? "MPH" : "KPH");
        temperatureUnit.set(model.isC() ? "°C" : "°F");
        pressureUnit.set(Utils.getPressureUnit().getId());
    }

    /**
     * Maps numeric ids to actions; cases 2, 7, 8, 9 and 10 require login and send guests to login
     * instead, and ids outside 1 to 10 do nothing.
     */
    public void onClick(int id) {
        switch (id) {
            case 1:
                Router.getInstance().build("/video/Video").navigation();
                break;
            case 2:
                if (!Utils.isLogin()) {
                    Utils.goLogin();
                    return;
                }
                Router.getInstance().build("/profile/MyGarage").navigation();
                break;
            case 3:
                Router.getInstance().build("/profile/UnitSetting").navigation();
                break;
            case 4:
                Router.getInstance().build("/profile/Setting").navigation();
                break;
            case 5:
                // Case 5 shows the banner instead of navigating; in this class only onCreate sets
                // it back to GONE.
                bannerVisibility.set(View.VISIBLE);
                break;
            case 6:
                Router.getInstance().build("/star/RunLap").navigation(); // RunLap
                break;
            case 7:
                if (!Utils.isLogin()) {
                    Utils.goLogin();
                    return;
                }
                Router.getInstance().build("/shop/DiscountList").withBoolean("selectModel", false).navigation();
                break;
            case 8:
                if (!Utils.isLogin()) {
                    Utils.goLogin();
                    return;
                }
                // Cases 8 and 9 open the same screen, differing only in the isFollow extra, 1 and
                // 0.
                Router.getInstance().build("/profile/Following").withInt("isFollow", 1).navigation();
                break;
            case 9:
                if (!Utils.isLogin()) {
                    Utils.goLogin();
                    return;
                }
                Router.getInstance().build("/profile/Following").withInt("isFollow", 0).navigation();
                break;
            case 10:
                if (!Utils.isLogin()) {
                    Utils.goLogin();
                    return;
                }
                 Router.getInstance().build("/profile/Person").navigation();
                break;
        }
    }

}
