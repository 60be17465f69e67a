/*
 * Saves a new nickname for the signed-in user, first on the server and then on the device. The
 * name field is two-way bound to the screen; initData seeds it once, and saveName reads it back.
 * Only after the server answers OK does saveName write the name into the saved user name and the
 * stored user record, and only after that local write does the screen finish.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanrania.base.data.http.po.UserPo;
import com.lanrania.profile.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Renames the signed-in user (EditNameActivity): the new nickname goes to the server
 * (u_user/modInfo) and, once it accepts it, into the local user record; then the screen closes.
 */
public class EditNameViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> name = new ObservableField<>();

    public EditNameViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Only a null field is seeded, so a name the user already typed is never overwritten; a null
     * current name shows as an empty box.
     */
    public void initData(String current) {
        // a turned screen is made anew with this model: what was typed stays
        if (name.get() == null) {
            name.set(current == null ? "" : current);
        }
    }

    public void saveName() {
        // Surrounding blanks are dropped, so "  Ann " is sent as "Ann", while a name of only
        // spaces becomes "" and stops at the empty-parameter toast below.
        final String newName = name.get() == null ? "" : name.get().trim();
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.paramEmpty);
            return;
        }
        UserPo userPo = new UserPo();
        userPo.setName(newName);
        model.modUserInfo(userPo)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(new DisposableObserver<BasePHPResponse>() {
                    @Override
                    public void onNext(BasePHPResponse response) {
                        // The loading shown on subscribe is dismissed in both onNext and onError,
                        // so neither path leaves it spinning.
                        dismissLoading();
                        // On a refusal the server's own message is shown, nothing is stored
                        // locally, and the screen stays open for another try.
                        if (!response.isOk()) {
                            ToastUtils.showShort(response.getMessage());
                            return;
                        }
                        model.saveUserName(newName);
                        // firstElement takes one emission of the user record, so the update runs
                        // once. If there is no stored record, the Completable completes empty and
                        // finish still runs.
                        addSubscribe(model.getUserInfo().firstElement()
                                .flatMapCompletable(user -> {
                                    user.name = newName;
                                    return model.updateUserInfo(user);
                                })
                                .subscribeOn(Schedulers.io())
                                .subscribe(() -> finish(), e -> Logger2.i("saveName:" + e.getMessage())));
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShort(R.string.no_net);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
