/*
 * Drives a sign-up screen: bound fields hold the email, its confirmation, the user name and the
 * password pair, and bound commands react to input, back and register taps. A register tap checks
 * the fields in a fixed order, shows a toast and stops at the first failure, then sends the
 * repository's registerEmail request behind a loading indicator. On an ok response it stores the
 * account and password, binds push, and requests the account app type; when that answers or fails,
 * onBack(true) posts true on RxBus and closes the screen. The registering flag blocks repeat
 * submissions while a request runs.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lanrania.base.http.ResultException;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.res.http.ResponseThrowable;
import com.lanrania.sign.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class SignViewModel extends BaseViewModel<AppRepository> {
    public ObservableField userName = new ObservableField<>("");
    public ObservableField email = new ObservableField<>("");
    public ObservableField confirmEmail = new ObservableField<>("");
    public ObservableField password = new ObservableField<>("");
    public ObservableField confirmPassword = new ObservableField<>("");
    public ObservableInt visibility = new ObservableInt();
    /**
     * Set just before the request and cleared only on a rejected response or an error, so a tap
     * while a request runs only shows a toast; after success it stays set until the screen
     * finishes.
     */
    public boolean registering = false;// 是否注册中

    //封装一个界面发生改变的观察者
    public UiState uiState = new UiState();

    /**
     * 封装一个界面发生改变的观察者
     */
    public class UiState {
        public SingleLiveEvent loadingFlag = new SingleLiveEvent<>();
        /**
         * Each change callback below sets this from its own field alone, so whichever field
         * changed last decides the value.
         */
        public SingleLiveEvent<Boolean> submitEnabled = new SingleLiveEvent<>();
    }

    public SignViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 用户名绑定
     */
    public BindingCommand userNameChange = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            //当用户名输入框有变化的时候，就会收到回调
            //s为当前输入框的内容，如果没有内容，submitEnabled = false
            if (TextUtils.isEmpty(s) || TextUtils.isEmpty((CharSequence) userName.get())) {
                uiState.submitEnabled.setValue(false);
            } else {
                uiState.submitEnabled.setValue(true);
            }
        }
    });

    public BindingCommand passwordChange = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            //当密码输入框有变化的时候，就会收到回调
            //s为当前输入框的内容，如果没有内容，submitEnabled = false
            if (TextUtils.isEmpty(s) || TextUtils.isEmpty((CharSequence) password.get())) {
                uiState.submitEnabled.setValue(false);
            } else {
                uiState.submitEnabled.setValue(true);
            }
        }
    });

    /**
     * 返回按钮监听
     */
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // false tells RxBus listeners that the user left without registering.
            onBack(false);
        }
    });
    /**
     * 注册
     */
    public BindingCommand registerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            register();
        }
    });

    private void register() {
        // Rejects a second tap while a request is still running.
        if (registering) {
            ToastUtils.showShort(R.string.sign_signing);
            return;
        }
        // Checks run as emptiness first, then the match within each pair, then format; for
        // example, an email "a" typed twice passes the match but fails isEmail and shows
        // sign_invalid_email.
        if (TextUtils.isEmpty((CharSequence) email.get())) {
            ToastUtils.showShort(R.string.sign_userEmpty);
            return;
        }
        // An empty confirmation reuses the same message as an empty email.
        if (TextUtils.isEmpty((CharSequence) confirmEmail.get())) {
            ToastUtils.showShort(R.string.sign_userEmpty);
            return;
        }
        if (!Objects.equals(confirmEmail.get(), email.get())) {
            ToastUtils.showShort(R.string.sign_emailMatch);
            return;
        }

        if (TextUtils.isEmpty((CharSequence) userName.get())) {
            ToastUtils.showShort(R.string.sign_userNameEmpty);
            return;
        }

        if (TextUtils.isEmpty((CharSequence) password.get())) {
            ToastUtils.showShort(R.string.sign_pwdEmpty);
            return;
        }
        if (TextUtils.isEmpty((CharSequence) confirmPassword.get())) {
            ToastUtils.showShort(R.string.sign_pwdAgainEmpty);
            return;
        }
        if (!Objects.equals(confirmPassword.get(), password.get())) {
            ToastUtils.showShort(R.string.sign_pwdMatch);
            return;
        }
        if (!RegexMatcher.isEmail((CharSequence) email.get())) {
            ToastUtils.showShort(R.string.sign_invalid_email);
            return;
        }
        if (!RegexMatcher.isPwd((CharSequence) password.get())) {
            ToastUtils.showShort(R.string.sign_pwdLetterNum);
            return;
        }
        // Set before sending so that taps during the request are stopped at the top of register.
        registering = true;
        registerEmail();
    }

    /**
     * 下方为发起http请求
     */
    private void registerEmail() {
        // The request reads email, password and user name from the bound fields at subscribe time,
        // showLoading runs when the subscription starts, and the disposable is tracked through
        // addSubscribe.
        addSubscribe((Disposable) model.registerEmail((String) email.get(), (String) password.get(), (String) userName.get())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(disposable -> showLoading())
                .subscribeWith(new DisposableObserver<BasePHPResponse>() {
                    @Override
                    public void onNext(BasePHPResponse response) {
                        // Loading is dismissed for every response, whether ok or not.
                        dismissLoading();
                        Logger.i("response");
                        if (response.isOk()) {
                            // The follow-up request runs in the background; onBack(true) runs
                            // when it emits a result or fails.
                            addSubscribe(model.accountAppType((String) email.get()).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError(throwable -> {
                                                // Logs the failure before the error consumer in
                                                // subscribe calls onBack(true).
                                                Logger.e("请求失败", throwable);
                                            }
                                    ).subscribe(this::onRegisterResult, throwable -> onBack(true)));

                            // These steps do not wait for the account app type request, and they
                            // read email and password from the fields again.
                            ToastUtils.showShort(R.string.sign_registerSuccess);
                            model.saveUserAccount((String) email.get());
                            model.savePassword((String) password.get());
                            model.bindJPush();
                        } else {
                            // A rejected registration clears the flag so the user can retry, and
                            // shows the server's message.
                            registering = false;
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    private void onRegisterResult(BaseResponse response) {
                        // The response content is not read; any emitted result closes the screen
                        // as registered.
                        onBack(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String message;
                        Logger.i("onError:" + throwable.getMessage());
                        // For a ResponseThrowable the cause's message comes first, then its
                        // message field, then getMessage(); a ResultException uses its own
                        // message; any other error prefers its cause's message over its own.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            if (responseThrowable.getCause() != null && !TextUtils.isEmpty(responseThrowable.getCause().getMessage())) {
                                message = responseThrowable.getCause().getMessage();
                            } else if (!TextUtils.isEmpty(responseThrowable.message)) {
                                message = responseThrowable.message;
                            } else {
                                message = responseThrowable.getMessage();
                            }
                        } else if (throwable instanceof ResultException) {
                            message = throwable.getMessage();
                        } else {
                            if (throwable.getCause() != null && !TextUtils.isEmpty(throwable.getCause().getMessage())) {
                                message = throwable.getCause().getMessage();
                            } else {
                                message = throwable.getMessage();
                            }
                        }
                        // Clearing the flag lets register send again.
                        dismissLoading();
                        registering = false;
                        // No toast is shown when every candidate message was null or empty.
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void onBack(boolean isRegisterIn) {
        // Posts the boolean before finishing so that RxBus listeners learn whether registration
        // succeeded: true from the register path, false from the back button.
        RxBus.getDefault().post(Boolean.valueOf(isRegisterIn));
        finish();
    }
}
