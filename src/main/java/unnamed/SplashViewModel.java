/*
 * Drives the splash screen's exit through observable event fields. isHaveDevice applies first-run
 * unit defaults, then chooses between going home and showAD using a stored checked flag, a
 * remembered current device, or a device count from the repository. getImageUrl fetches remote
 * config, publishes it through configData, starts a background download of the ad image, and
 * publishes imagePath only if an ad file already exists. reLogin refreshes the session, goes home
 * on success, and saves the returned user info before binding the cart.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.ImageDownloader;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class SplashViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> adImage = new ObservableField<>();
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public SingleLiveEvent<ReLoginEntity.ConfigEntity> configData = new SingleLiveEvent<>();
    public SingleLiveEvent<String> imagePath = new SingleLiveEvent<>();
    /**
     * Fired with no value to leave the splash; goHome is the only place in this class that fires
     * it.
     */
    public SingleLiveEvent<String> homeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();

    public SplashViewModel(Application application, AppRepository model) {
        super(application, model);
    }


    //跳转页面
    private void goHome() {
        homeEvent.call();
    }

    /**
     * Delegates to goHome; showAD, mainCommand, isHaveDevice and getImageUrl all route through
     * here.
     */
    private void inMain() {
        goHome();
    }

    /**
     * Goes home as soon as the server reports success, before user info is saved; errors are only
     * logged and a non-ok response does nothing, so the splash stays in those cases.
     */
    private void reLogin() {
        Logger.i("reLogin:");
        model.reLogin().compose(RxSchedulers.schedulersTransformer()).subscribe(new ErrorHandlingObserver<BasePHPResponse<ReLoginEntity>>() {

            @Override
            public void onComplete() {
                Logger.i("onComplete:");
            }

            @Override
            public void onError(Throwable e) {
                Logger.i("e:" + e.getMessage());
            }

            @Override
            public void onNext(final BasePHPResponse<ReLoginEntity> response) {
                if (response.isOk()) {
                    goHome();
                    // The save runs on the io scheduler and is passed to addSubscribe; doFinally
                    // binds the cart whether the save completes, fails or is disposed.
                    addSubscribe(model.saveUserInfo(response.getResult())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() {
                                    ReLoginEntity entity = response.getResult();
                                    // Uses the cart id from the response itself, not from the
                                    // saved copy.
                                    CartManager.bindShopfy(0, entity.getUserInfo().getCartId());
                                }
                            })
                            .subscribe());
                }
            }
        });
    }


    public void getImageUrl(String type, String name) {
        // The existence check at the end of this method looks at this file right after the request
        // is subscribed, not after the config reply arrives.
        final File adFile = new File(FileUtils.getFilePath(getApplication(), ""), "adImage.png");
        model.getConfigData(type, name).compose(RxSchedulers.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        })
                .subscribe(new DisposableObserver<BasePHPResponse<ReLoginEntity.ConfigEntity>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("onError:" + e.getMessage());
                    }

                    @Override
                    public void onNext(BasePHPResponse<ReLoginEntity.ConfigEntity> response) {
                        Logger.i("response");
                        final ReLoginEntity.ConfigEntity config = response.getResult();
                        // A null result skips both the configData event and the download.
                        if (config != null) {
                            configData.setValue(response.getResult());
                            final String tempUrl = config.getCfg_ad_dragy();

                            // The download runs inside an Observable that emits no items, so its
                            // only effect is the file ImageDownloader writes.
                            if (!TextUtils.isEmpty(tempUrl)) {
                                Observable.create(new ObservableOnSubscribe<Object>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<Object> e) throws Exception {
                                        ImageDownloader.downloadImage(getApplication(), tempUrl, adFile);
                                    }
                                }).compose(RxSchedulers.schedulersTransformer()).subscribe();
                            }
                        }
                    }
                });
        // A saved ad image is shown through imagePath; otherwise the splash moves on home straight
        // away.
        if (adFile.exists()) {
            imagePath.setValue(adFile.getPath());
        } else {
            inMain();
        }
    }

    public void isHaveDevice() {
        // On the first run (isFirst false) sets units to MPH and °F, then saves the flag so these
        // defaults are applied once.
        if (!model.isFirst()) {
            model.saveUnitDistance("MPH");
            model.saveUnitTemperature("\u00b0F");
            model.saveIsFirst(true);
        }
        Utils.init();
        if (Utils.isLogin()) {
            // A stored flag of 1 means a device was confirmed on an earlier launch, so both
            // lookups below are skipped; the default 0 means not yet checked.
            int ischange = PreferenceStore.getInstance().getInt(AppConfig.KEY_DEVICE_CHECKED, 0);
            if (ischange == 1) {
                inMain();
                return;
            }
            Context context = getApplication();
            String currentDevice = SharedPreferenceUtils.get(context, "K_CURRENT_DEVICE.", "");
            Logger.i("currentDevice:" + currentDevice);
            // A non-empty current device also counts as having a device, and the flag is stored so
            // later launches take the shorter path above.
            if (!TextUtils.isEmpty(currentDevice)) {
                PreferenceStore.getInstance().put(AppConfig.KEY_DEVICE_CHECKED, 1);
                inMain();
                return;
            }

            // Only when neither local check finds a device is the repository asked for a count;
            // zero or an error goes to showAD, any other count stores the flag and goes home.
            addSubscribe(model.getDeviceNum()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        Logger.i("getDeviceNum:" + integer);
                        if (integer == 0) {
                            showAD();
                        } else {
                            PreferenceStore.getInstance().put(AppConfig.KEY_DEVICE_CHECKED, 1);
                            inMain();
                        }

                    }, throwable -> {
                        Logger.i("getDeviceNum error:" + throwable.getMessage());
                        showAD();
                    }));
            // Keeps the logged-out showAD below from also running while the count request is
            // pending.
            return;
        }
        showAD();
    }

    /**
     * Goes home exactly as inMain does, so each branch of isHaveDevice ends in homeEvent.
     */
    public void showAD() {
        inMain();
    }


    /**
     * Binding hook that lets the UI leave the splash directly through inMain.
     */
    public BindingCommand mainCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            inMain();
        }
    });

}
