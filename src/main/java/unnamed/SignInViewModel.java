/*
 * Backs the sign-in screen: it keeps the account, password and remember-me fields, enables login
 * only when both fields are long enough, and sends login requests to the repository. When the view
 * model is built, remembered credentials from the repository are loaded into the fields. The
 * forget and register commands open other screens and listen on RxBus for a Boolean result, which
 * refills the fields from the repository. After a successful login, the token, credentials and
 * user info are saved, true is posted on the same bus, and the screen closes. The loggingIn flag
 * blocks a second request until the current one ends.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.ResponseThrowable;
import com.lanrania.sign.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SignInViewModel extends BaseViewModel<AppRepository> {
        public ObservableField<String> account = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
        public ObservableField<Boolean> rememberFlag = new ObservableField<>(false);
        public ObservableField<Boolean> agreementChecked = new ObservableField<>(AppConfig.agreementChecked);

        public ObservableInt pageState = new ObservableInt();

        public UiState uiState = new UiState();

        /**
         * Holds one-shot events for the view: enableLoginEvent comes from the text watchers, and
         * errorEvent from login failures of network type.
         */
        public class UiState {
                public SingleLiveEvent loadingEvent = new SingleLiveEvent();
                public SingleLiveEvent<Boolean> enableLoginEvent = new SingleLiveEvent<>();
                public SingleLiveEvent<Boolean> errorEvent = new SingleLiveEvent<>();
        }

        /**
         * Holds the saveUserInfo subscription started after a successful login.
         */
        public final CompositeDisposable disposables = new CompositeDisposable();

        /**
         * Shared by forgetCommand and registerCommand, so at most one of their bus listeners is
         * live at a time; starting either command disposes the previous listener.
         */
        public Disposable subscription;

        public BindingCommand accountWatcher;
        public BindingCommand passwordWatcher;
        public BindingCommand rememberToggle;
        public BindingCommand forgetCommand;
        public BindingCommand registerCommand;
        public BindingCommand loginCommand;


        public SignInViewModel(@NonNull Application application, AppRepository repository) {
                super(application, repository);


                accountWatcher = new BindingCommand<>(new BindingConsumer<String>() {
                        @Override
                        public void call(String account) {

                                // The edited field's new text comes from the argument, while the
                                // other field is read from its binding. Login is enabled only when
                                // both have 6 or more characters.
                                if (judgeTextChange(account) && judgeTextChange(password.get())) {
                                        uiState.enableLoginEvent.setValue(true);
                                } else {
                                        uiState.enableLoginEvent.setValue(false);
                                }
                        }
                });


                passwordWatcher = new BindingCommand<>(new BindingConsumer<String>() {
                        @Override
                        public void call(String password) {

                                // Mirrors accountWatcher: the new password text is checked
                                // together with the current account value.
                                if (judgeTextChange(password) && judgeTextChange(account.get())) {
                                        uiState.enableLoginEvent.setValue(true);
                                } else {
                                        uiState.enableLoginEvent.setValue(false);
                                }
                        }
                });

                rememberToggle = new BindingCommand(new BindingAction() {
                        @Override
                        public void call() {

                                // The log shows the value before it is flipped on the next line.
                                Logger2.i("isRemember:" + rememberFlag.get());
                                rememberFlag.set(!rememberFlag.get());

                        }
                });

                forgetCommand = new BindingCommand(new BindingAction() {
                        @Override
                        public void call() {
                                // Navigation starts before the listener is subscribed, so the
                                // result event from the forget screen has to arrive later to be
                                // seen.
                                Router.getInstance()
                                        .build("/sign/Forget")
                                        .navigation();
                                if (subscription != null && !subscription.isDisposed()) {
                                        subscription.dispose();
                                        DisposableManager.remove(subscription);
                                }
                                // Any Boolean posted on the bus reaches this consumer, including
                                // the true that login posts on success. Only true reloads account
                                // and password from the repository, and the first event removes
                                // the subscription from DisposableManager.
                                subscription = RxBus.getDefault().toObservable(Boolean.class)
                                        .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) {
                                                        Logger2.i("accept :" + aBoolean);
                                                        if (aBoolean) {
                                                                account.set(model.getUserAccount());
                                                                password.set(model.getPassword());
                                                        }
                                                        DisposableManager.remove(subscription);

                                                }
                                        });

                                DisposableManager.add(subscription);
                        }
                });

                registerCommand = new BindingCommand(new BindingAction() {
                        @Override
                        public void call() {
                                Router.getInstance()
                                        .build("/sign/Register")
                                        .navigation();
                                // Same replace-then-subscribe pattern as forgetCommand, sharing
                                // the subscription field, so a pending forget listener is dropped
                                // here.
                                if (subscription != null && !subscription.isDisposed()) {
                                        subscription.dispose();
                                        DisposableManager.remove(subscription);
                                }

                                subscription = RxBus.getDefault().toObservable(Boolean.class)
                                        .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) {
                                                        Logger2.i("accept :" + aBoolean);
                                                        if (aBoolean) {
                                                                account.set(model.getUserAccount());
                                                                password.set(model.getPassword());
                                                        }
                                                        DisposableManager.remove(subscription);

                                                }
                                        });
                                DisposableManager.add(subscription);
                        }
                });

                loginCommand = new BindingCommand(new BindingAction() {
                        @Override
                        public void call() {
                                login();
                        }
                });


                Logger2.i("model.isRemember():" + repository.isRemember());
                // Restores the saved credentials only when the user chose to be remembered;
                // otherwise the fields keep their empty defaults and the box stays unchecked.
                if (repository.isRemember()) {
                        account.set(repository.getUserAccount());
                        password.set(repository.getPassword());
                        rememberFlag.set(true);

                } else {
                        rememberFlag.set(false);
                }

        }

        public boolean loggingIn = false;

        private void login() {
                // Blocks repeat taps while a request is in flight; the flag is cleared only in
                // onError or onNext.
                if (loggingIn) {
                        ToastUtils.showShort(R.string.sign_logging);
                        return;
                }
                if (TextUtils.isEmpty(account.get())) {
                        ToastUtils.showShort(R.string.sign_userEmpty);
                        return;
                }

                if (TextUtils.isEmpty(password.get())) {
                        ToastUtils.showShort(R.string.sign_pwdEmpty);
                        return;
                }

                // The account passes if it is either an exact mobile number or an email, and each
                // check shows its own message. Empty values are caught first, so the regex checks
                // never see an empty account.
                if (!RegexMatcher.isMobileExact(account.get()) && !RegexMatcher.isEmail(account.get())) {
                        ToastUtils.showShort(R.string.sign_invalid_email);
                        return;
                }

                if (!RegexMatcher.isPwdV2(password.get())) {
                        ToastUtils.showShort(R.string.sign_pwdLetterNum);
                        return;
                }

                // Set only after every check passes, so a rejected input never leaves the flag
                // stuck at true.
                loggingIn = true;

                model.login(account.get(), password.get())
                        .compose(RxSchedulers.schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(@NonNull Disposable disposable) throws Exception {
                                        // Loading is shown when the request is subscribed; both
                                        // onError and onNext dismiss it.
                                        showLoading();
                                }
                        })
                        .subscribe(new ErrorHandlingObserver<BasePHPResponse<ReLoginEntity>>() {

                                @Override
                                public void onError(@NonNull Throwable e) {
                                        boolean error;
                                        // Only a ResponseThrowable wrapping an HTTP, connect or
                                        // timeout failure counts as a network error and raises
                                        // errorEvent. Any other failure goes to the superclass
                                        // handler instead, and no event is raised.
                                        if (e instanceof ResponseThrowable
                                                && (e.getCause() instanceof HttpException
                                                || e.getCause() instanceof ConnectException
                                                || e.getCause() instanceof SocketTimeoutException)) {

                                                error = true;
                                        } else {
                                                super.onError(e);
                                                error = false;
                                        }
                                        // These run for both kinds of error, so the loading
                                        // indicator is dismissed and the user can retry.
                                        dismissLoading();
                                        loggingIn = false;
                                        Logger2.i("err:" + e.getMessage());
                                  if (error) {
                                          uiState.errorEvent.setValue(true);
                                  }
                                }

                                @Override
                                public void onNext(@NonNull BasePHPResponse<ReLoginEntity> response) {
                                        dismissLoading();
                                        loggingIn = false;
                                        // A response can arrive without a transport error and
                                        // still be refused; isOk separates success from a
                                        // server-side rejection, which only shows the server's
                                        // message.
                                        if (response.isOk()) {

                                                ReLoginEntity loginResult = response.getResult();

                                                // The token is stored before the statistics call and
                                                // the user-info save below, which run afterwards.
                                                PreferenceStore.getInstance().put("K_TOKEN", loginResult.getToken());

                                                // The result and any error of this call are ignored,
                                                // and it is not added to disposables.
                                                model.statisticNum()
                                                        .compose(RxSchedulers.schedulersTransformer())
                                                        .subscribe(new Observer<Object>() {
                                                                @Override
                                                                public void onSubscribe(Disposable d) {
                                                                }

                                                                @Override
                                                                public void onNext(Object o) {

                                                                }

                                                                @Override
                                                                public void onError(Throwable e) {

                                                                }

                                                                @Override
                                                                public void onComplete() {

                                                                }
                                                        });
                                                // Saved on every successful login; updateRemember
                                                // stores the checkbox state, which the constructor
                                                // reads back on the next launch.
                                                model.saveUserAccount(account.get());
                                                model.savePassword(password.get());
                                                model.updateRemember(rememberFlag.get());

                                                disposables.add(
                                                        model.saveUserInfo(loginResult).subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .doFinally(new Action() {
                                                                        @Override
                                                                        public void run() throws Exception {

                                                                                CartManager.bindShopfy(1, loginResult.getUserInfo().getCartId());
                                                                        }
                                                                })
                                                                .subscribe());


                                                model.bindJPush();

                                                // Listeners from the forget and register commands
                                                // that are still subscribed also receive this true
                                                // and reload the saved credentials.
                                                RxBus.getDefault().post(true);

                                                // finish runs right away, without waiting for the
                                                // user-info save above.
                                                finish();
                                        } else {

                                                Logger2.i("err" + response.getCode());

                                                Logger2.i("err" + response.getMessage());
                                                ToastUtils.showShort(response.getMessage());

                                        }
                                }
                        });
        }

        /**
         * Returns true only for non-null text of at least 6 characters: "abc12" gives false and
         * "abc123" gives true. Both text watchers rely on this rule to enable the login button.
         */
        public boolean judgeTextChange(String text) {
                // Only the length is logged, since the text may be a password.
                Logger2.i("s:" + (text == null ? 0 : text.length()));
                return !TextUtils.isEmpty(text) && text.length() >= 6;
        }
}
