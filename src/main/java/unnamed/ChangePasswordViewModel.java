/*
 * Backs a change-password screen: the view binds the account, old password and new password fields
 * and fires the two commands. Confirm runs local checks in a fixed order and stops at the first
 * failure with a toast, then calls the repository. A successful reply stores the account and new
 * password before leaving. Both ways out go through onBack, which posts on the RxBus whether the
 * change succeeded and then closes the screen.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanrania.base.http.ResultException;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.ResponseThrowable;
import com.lanrania.sign.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.Objects;

@SuppressLint("CheckResult")
public class ChangePasswordViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");

    //关闭界面
    public BindingCommand backCommand = new BindingCommand(() -> onBack(false));

    //确认修改密码
    public BindingCommand confirmCommand = new BindingCommand(() -> changePassword());

    public ChangePasswordViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The order of checks decides which message appears: empty account, bad email format, empty
     * old password, empty new password, old password against isPwdV2, new password against isPwd,
     * then equality. For example, an empty old password together with a malformed new one shows
     * only the empty-password toast.
     */
    private void changePassword() {
        if (TextUtils.isEmpty(account.get())) {
            ToastUtils.showShort(R.string.sign_userEmpty);
            return;
        }
        if (!RegexMatcher.isEmail(account.get())) {
            ToastUtils.showShort(R.string.sign_invalid_email);
            return;
        }

        if (TextUtils.isEmpty(oldPassword.get())) {
            ToastUtils.showShort(R.string.sign_pwdEmpty);
            return;
        }
        if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtils.showShort(R.string.sign_pwdEmpty);
            return;
        }
        if (!RegexMatcher.isPwdV2(oldPassword.get())) {
            ToastUtils.showShort(R.string.sign_pwdLetterNum);
            return;
        }

        if (!RegexMatcher.isPwd(newPassword.get())) {
            ToastUtils.showShort(R.string.sign_pwdLetterNum);
            return;
        }

        if (Objects.equals(newPassword.get(), oldPassword.get())) {
            ToastUtils.showShort(R.string.sign_newPwdDiffOldPwd);
            return;
        }

        // The repository gets the account, then the new password, then the old one. The loading
        // indicator appears on subscription, and each terminal callback below dismisses it.
        model.changePassword(account.get(), newPassword.get(), oldPassword.get())
                .compose(RxSchedulers.schedulersTransformer()) //线程调度
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                .subscribe(new DisposableObserver<BasePHPResponse>() {
                    @Override
                    public void onNext(BasePHPResponse basePHPResponse) {
                        dismissLoading();
                        // Credentials are saved only after the server reports success. A rejected
                        // change saves nothing, and the screen stays open showing the server's
                        // message.
                        if (basePHPResponse.isOk()) {
                            model.saveUserAccount(account.get());
                            model.savePassword(newPassword.get());
                            onBack(true);
                        } else {
                            ToastUtils.showShort(basePHPResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Logger2.i("onError:" + e.getMessage());
                        // Only a ResponseThrowable wrapping a ResultException produces a toast,
                        // showing the inner message. Any other error is only logged, and the
                        // screen stays open.
                        if (e instanceof ResponseThrowable
                                && e.getCause() instanceof ResultException) {
                            ToastUtils.showShort(e.getCause().getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Subscribers receive true after a successful change and false when the user backs out.
     */
    public void onBack(boolean changeSuccess) {
        RxBus.getDefault().post(changeSuccess);
        finish();
    }
}
