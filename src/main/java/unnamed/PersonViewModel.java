/*
 * Loads the local user record into three display fields, then collects edits in a UserPo that
 * stays null until something changes. updateUser uploads a local icon file under a time-stamped
 * random key, replaces the path with the object's URL, and sendUser posts the UserPo. Only an
 * accepted response clears the pending edit and copies icon and place into the cached record,
 * which is then saved locally. A failed upload or a refused request leaves userPo in place, so a
 * later updateUser sends it again.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.data.http.po.UserPo;
import com.lanrania.base.model.AddressInfo;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.profile.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The signed-in user's profile (PersonalActivity): avatar, nickname and place. A new avatar is
 * uploaded to the object store first; the changes go to the server (u_user/modInfo) and, once it
 * accepts them, into the local user record, which the screens show.
 */
public class PersonViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> userIcon = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> userAdd = new ObservableField<>();
    /** A picture picked on this screen, not yet uploaded. */
    public ObservableField<String> iconPath = new ObservableField<>();
    /**
     * Null means nothing is pending, and updateUser then returns at once.
     */
    public UserPo userPo;
    public SingleLiveEvent<Void> cameraPermissionEvent = new SingleLiveEvent<>();

    private UserDetailsDb user;
    private Disposable addressSubscription;
    /**
     * Kept until the server accepts, because the UserPo carries only the place's id and city,
     * while the local record also needs province and country.
     */
    private AddressInfo pendingAddress;

    /** The avatar: asks for the album (after the permission check). */
    public BindingCommand mainClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            cameraPermissionEvent.call();
        }
    });

    public BindingCommand userNameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().build("/profile/EditName").withString("name", userName.get()).navigation();
        }
    });

    /** The place: picked in the place picker, which posts it as an AddressInfo. */
    public BindingCommand addClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().build("/Public/CityPicker").withInt("requestType", 1).navigation();
            // The first AddressInfo posted creates a UserPo if no edit is pending, records the
            // place and sends straight away.
            addressSubscription = RxBus.getDefault().toObservable(AddressInfo.class).subscribe(info -> {
                DisposableManager.remove(addressSubscription);
                if (userPo == null) {
                    userPo = new UserPo();
                }
                userPo.setAddressId(String.valueOf(info.getId()));
                userPo.setAddress(info.getCity());
                pendingAddress = info;
                // Calling updateUser here means a picked but unsent avatar goes along with the
                // place.
                updateUser();
            });
            DisposableManager.add(addressSubscription);
            // a picker left without a pick leaves it waiting: it goes with this screen
            addSubscribe(addressSubscription);
        }
    });


    public PersonViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void initData() {
        addSubscribe(model.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(db -> {
                    // Kept so the success path in sendUser can patch this record and save it.
                    user = db;
                    userIcon.set(db.icon);
                    userName.set(db.name);
                    userAdd.set(db.getAddDic2());
                }, e -> Logger2.i("initData:" + e.getMessage())));
    }

    public void updateUser() {
        if (userPo == null) {
            return;
        }
        showLoading();
        String path = userPo.getIcon();
        // The icon counts as a file to upload only when it names an existing file. An empty icon
        // or a URL set by an earlier upload is sent as it is.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            // The key is a folder named by the current time in yyyyMMddHHmmss form, then 16 random
            // characters and ".jpg", so two uploads in the same second still get different keys.
            String key = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                    + File.separator + StrUtils.getRandomString(16) + ".jpg";
            OssUploader.upload(key, path, new OssUploader.UploadCallback() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The URL replaces the local path, so a retry after the server refuses does
                    // not upload the picture again.
                    userPo.setIcon(OssUploader.getUrl(key));
                    sendUser();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // userPo keeps the local path, so the next updateUser tries the upload again.
                    dismissLoading();
                    ToastUtils.showShort(R.string.no_net);
                }
            });
        } else {
            sendUser();
        }
    }

    private void sendUser() {
        // Captured because userPo is set to null on success before the icon is copied into the
        // record.
        final UserPo sent = userPo;
        model.modUserInfo(sent)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BasePHPResponse>() {
                    @Override
                    public void onNext(BasePHPResponse response) {
                        dismissLoading();
                        if (!response.isOk()) {
                            ToastUtils.showShort(response.getMessage());
                            return;
                        }
                        userPo = null;
                        iconPath.set(null);
                        if (user != null) {
                            // Only a non-empty icon is copied, so an edit that changes only the
                            // place keeps the stored icon.
                            if (!TextUtils.isEmpty(sent.getIcon())) {
                                user.icon = sent.getIcon();
                            }
                            if (pendingAddress != null) {
                                user.addressId = pendingAddress.getId();
                                user.city = pendingAddress.getCity();
                                user.provinceName = pendingAddress.getProvince();
                                user.countryName = pendingAddress.getCountry();
                                pendingAddress = null;
                            }
                            // The record is saved on the io scheduler; a failure is only logged.
                            addSubscribe(model.updateUserInfo(user).subscribeOn(Schedulers.io()).subscribe(() -> {
                            }, e -> Logger2.i("updateUserInfo:" + e.getMessage())));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Every error, whatever its cause, shows the no-network message.
                        ToastUtils.showShort(R.string.no_net);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
