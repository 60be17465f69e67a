package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The account screen (AccountActivity): deleting the account (DeleteAccountPopup asks for the
 * word DELETE, then the server deletes it and the app signs out), and the tip about it.
 */
public class AccountViewModel extends BaseViewModel<AppRepository> {
    /** Opens the delete-account popup. */
    public SingleLiveEvent<Boolean> confirmEvent = new SingleLiveEvent<>();
    /** Shows the tip about deleting the account. */
    public SingleLiveEvent<Boolean> toastEvent = new SingleLiveEvent<>();

    // The binding names of the rows' commands (their own names are lost).
    /** The delete-account row. */
    public BindingCommand batteryLowRes = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            confirmEvent.setValue(true);
        }
    });
    /** The tip row. */
    public BindingCommand createMissDataFormat = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toastEvent.setValue(true);
        }
    });

    public AccountViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /** Hands the signed-in user's record to user, now and whenever it changes. */
    public void getUserInfo(Consumer<UserDetailsDb> user) {
        addSubscribe(model.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user, e -> Logger2.i("getUserInfo:" + e.getMessage())));
    }

    /** Deletes the account on the server; once it is gone, signs out here too. */
    public void deleteAccount(ErrorHandlingObserver<BasePHPResponse<String>> observer) {
        model.deleteAccount()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnNext(response -> {
                    if (((BasePHPResponse<String>) response).isOk()) {
                        model.loginOut();
                    }
                })
                .subscribe(observer);
    }
}
