/*
 * Resets an account password using a code sent by email, with the email, new password and code
 * held in data-bound fields. The two text-change commands keep uiState.submitEnabled in step with
 * the fields. sendCodeCommand checks the email and asks the repository for a code. confirmCommand
 * runs changePassword, which checks every field in turn before calling the repository. Each
 * request shows the loading indicator when it is subscribed and hides it again from the observer.
 * A successful reset saves the account locally and closes the screen through onBack(true), which
 * first posts the result on the RxBus.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.sign.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.Objects;

public class ChangePasswordViewModel2 extends BaseViewModel<AppRepository> {
    public ObservableInt mode = new ObservableInt(0);
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableInt countdown = new ObservableInt();
    /**
     * One-shot events for the view; the text-change commands below set submitEnabled on each edit.
     */
    public UiState uiState = new UiState();
    /**
     * Enables submit only when both the changed text and the current password field are non-empty.
     */
    public BindingCommand<String> emailChangedCommand = new BindingCommand<String>(new ValueCallback2<String>() {
        @Override
        public void call(String text) {
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(password.get())) {
                uiState.submitEnabled.setValue(true);
            } else {
                uiState.submitEnabled.setValue(false);
            }
        }
    });
    /**
     * The new password text arrives as the argument and the email is read from its field, so an
     * edit to either field applies the same both-non-empty rule.
     */
    public BindingCommand<String> passwordChangedCommand = new BindingCommand<String>(new ValueCallback2<String>() {
        @Override
        public void call(String text) {
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(email.get())) {
                uiState.submitEnabled.setValue(true);
            } else {
                uiState.submitEnabled.setValue(false);
            }
        }
    });
    public BindingCommand backCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Posting false on the RxBus tells subscribers the screen closed without a reset.
            onBack(false);
        }
    });
    public BindingCommand confirmCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            changePassword();
        }
    });
    public BindingCommand sendCodeCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // The empty check runs before the format check, so an empty email shows the empty-user
            // message rather than the invalid-email one.
            if (TextUtils.isEmpty(email.get())) {
                ToastUtils.showShort(R.string.sign_userEmpty);
                return;
            }
            if (!RegexMatcher.isEmail(email.get())) {
                ToastUtils.showShort(R.string.sign_invalid_email);
                return;
            }

            // The same "2" literal is also passed to forgetEmailPassword. A normal response
            // reaches both onNext and onComplete, so dismissLoading runs twice for it.
            model.getEmailCode(email.get(), "2").compose(RxSchedulers.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) {
                    showLoading();
                }
            }).subscribe(new DisposableObserver<BasePHPResponse<ReLoginEntity>>() {
                @Override
                public void onNext(BasePHPResponse<ReLoginEntity> response) {
                    dismissLoading();
                    if (response.isOk()) {
                        ToastUtils.showShort(R.string.sign_get_cod_success);
                    } else {
                        // A response that is not ok shows the server's message instead of the
                        // success toast.
                        ToastUtils.showShort(response.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // An error only hides the loading indicator, so the user sees no message.
                    dismissLoading();
                }

                @Override
                public void onComplete() {
                    dismissLoading();
                }
            });
        }
    });



    public ChangePasswordViewModel2(Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * The result is posted before finish, so subscribers get it even though the screen closes
     * straight after.
     */
    public void onBack(boolean isSuccess) {
        RxBus.getDefault().post(isSuccess);
        finish();
    }
    public class UiState {
        public SingleLiveEvent loadingState = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> submitEnabled = new SingleLiveEvent<>();

    }
    /**
     * Checks run in this order: empty email, empty password, code empty or not exactly 4
     * characters, email format, password pattern. The first failure shows a toast and returns
     * without a request. For example, the code "123" fails the length check and shows the
     * code-empty message.
     */
    private void changePassword() {
        if (TextUtils.isEmpty(email.get())) {
            ToastUtils.showShort(R.string.sign_userEmpty);
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort(R.string.sign_pwdEmpty);
            return;
        }
        // TextUtils.isEmpty is true for null, so the code is non-null by the time requireNonNull
        // runs and that call cannot throw.
        if (TextUtils.isEmpty(code.get()) || Objects.requireNonNull(code.get()).length() != 4) {
            ToastUtils.showShort(R.string.sign_msgCodeEmpty);
            return;
        }
        if(!RegexMatcher.isEmail(email.get())) {
            ToastUtils.showShort(R.string.sign_invalid_email);
            return ;
        }

        if (!RegexMatcher.isPwd(password.get())) {
            ToastUtils.showShort(R.string.sign_pwdLetterNum);
            return;
        }

        model.forgetEmailPassword(email.get(), password.get(), code.get(), "2")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(mDisposable -> showLoading())
                .subscribe(new DisposableObserver<BasePHPResponse>() {
                    @Override
                    public void onNext(BasePHPResponse response) {
                        dismissLoading();
                        if (response.isOk()) {
                            // On success the email and new password are stored through the
                            // repository before the screen closes with a true result.
                            model.saveUserAccount(email.get());
                            model.savePassword(password.get());
                            onBack(true);//关闭页面
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is empty, so a successful request hides loading only in
                        // onNext; an error hides it here and logs the message without showing a
                        // toast.
                        dismissLoading();
                        Logger2.i("onError:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
