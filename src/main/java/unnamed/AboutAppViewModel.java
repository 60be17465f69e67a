package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.lanrania.base.data.entity.CustomWeChatListEntity;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * The About screens (AboutAppActivity abroad, AboutAppActivityV2 in China): the website, the
 * Facebook and Instagram pages (following each earns a shop coupon once, AppConfig.facebookInsKey:
 * "3" both still to visit, "2" only Facebook, "1" only Instagram, "0" none), and the customer
 * service's WeChat contact. The pages' own addresses are not in the sources; they are kept under
 * the backend's address.
 */
public class AboutAppViewModel extends BaseViewModel<AppRepository> {
    static final String WEBSITE_URL = ApiUrls.BACKEND + "web/";
    static final String FACEBOOK_URL = ApiUrls.BACKEND + "web/facebook";
    static final String INSTAGRAM_URL = ApiUrls.BACKEND + "web/instagram";
    /** CartManager.createCoupon source types. */
    static final int COUPON_FACEBOOK = 1;
    static final int COUPON_INSTAGRAM = 2;

    public SingleLiveEvent<String> openUrlEvent = new SingleLiveEvent<>();
    /** 1: the first social row (Facebook; the WeChat id in China), 2: the second (Instagram). */
    public SingleLiveEvent<Integer> socialClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CustomWeChatListEntity.ItemEntity> weChatEvent = new SingleLiveEvent<>();
    /** The stored facebookInsKey state, as the screen read it. */
    public int selectedTab = 3;

    // The binding names of the rows' commands (their own names are lost).
    /** The website link. */
    public BindingCommand batteryEmptyRes = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openUrlEvent.setValue(WEBSITE_URL);
        }
    });
    /** The first social row. */
    public BindingCommand batteryUnknownRes = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            socialClickEvent.setValue(1);
        }
    });
    /** The second social row. */
    public BindingCommand createAlphaAnimator = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            socialClickEvent.setValue(2);
        }
    });
    /** The disclaimer row. */
    public BindingCommand batteryHalfRes = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().build("/profile/Disclaimer").navigation();
        }
    });

    public AboutAppViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void goFacebook(Activity activity) {
        SystemUtils._openUrl(activity, FACEBOOK_URL);
        visited(activity, selectedTab == 3 ? 1 : selectedTab == 2 ? 0 : selectedTab, COUPON_FACEBOOK);
    }

    public void goIns(Activity activity) {
        SystemUtils._openUrl(activity, INSTAGRAM_URL);
        visited(activity, selectedTab == 3 ? 2 : selectedTab == 1 ? 0 : selectedTab, COUPON_INSTAGRAM);
    }

    /** The first visit of a page (the state changes) earns its coupon when signed in. */
    private void visited(Activity activity, int state, int couponType) {
        if (state == selectedTab) {
            return;
        }
        selectedTab = state;
        SharedPreferenceUtils.set(activity, AppConfig.facebookInsKey, String.valueOf(state));
        if (Utils.isLogin()) {
            CartManager.getInstance().createCoupon(String.valueOf(Utils.getUserId()), couponType, 1);
        }
    }

    public void requestData() {
        model.getCustomWeChatList()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<CustomWeChatListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<CustomWeChatListEntity> response) {
                        if (response.isOk() && response.getResult() != null
                                && response.getResult().getItems() != null
                                && !response.getResult().getItems().isEmpty()) {
                            weChatEvent.setValue(response.getResult().getItems().get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.i("requestData:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
