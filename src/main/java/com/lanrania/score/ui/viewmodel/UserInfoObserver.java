/*
 * Receives the server's answer to the user lookup that UserDetailConsumer starts, and shows the
 * returned name and icon through that consumer's view model. It also saves them as a local
 * UserDetailsDb record so the name is stored for later loads. A missing user in an OK response
 * turns into the guest label.
 */
package com.lanrania.score.ui.viewmodel;

import com.lanrania.base.data.entity.BaseUserEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.score.R;

import io.reactivex.observers.DisposableObserver;

import unnamed.LapDataManager;
import unnamed.RxSchedulers;

public class UserInfoObserver extends DisposableObserver<BaseResponse<BaseUserEntity<UserEntity>>> {

    public final UserDetailConsumer consumer;

    public UserInfoObserver(UserDetailConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onNext(BaseResponse<BaseUserEntity<UserEntity>> response) {
        // A response that is not OK changes nothing and leaves whatever name was shown before.
        if (response.isOk()) {
            UserEntity userEntity = response.getResult().getData();
            if (userEntity != null) {
                consumer.viewModel.userName.set(userEntity.getName());
                consumer.viewModel.userIcon.set(userEntity.getIcon());
                consumer.viewModel.userInfo.setName(userEntity.getName());
                consumer.viewModel.userInfo.setIcon(userEntity.getIcon());
                UserDetailsDb details = new UserDetailsDb();
                // The saved record is keyed by groupDetails.userId, the same id the request was
                // made with.
                details.id = consumer.viewModel.groupDetails.userId;
                details.name = userEntity.getName();
                details.icon = userEntity.getIcon();
                // Cache the fetched user locally
                RunDetailViewModel.addSubscribeFor(consumer.viewModel,
                        RunDetailViewModel.modelForSaveUser(consumer.viewModel).saveUserDetails(details)
                        .compose(RxSchedulers.schedulersTransformer2())
                        .subscribe());
            } else {
                consumer.viewModel.userName.set(ResourcesUtil.getString(consumer.viewModel.getApplication(), R.string.guest));
                consumer.viewModel.userIcon.set("");
            }
        }
    }

    /**
     * On error, a name already shown is kept; otherwise the guest fallback is shown.
     */
    @Override
    public void onError(Throwable t) {
        Object name = consumer.viewModel.userName.get();
        // toString() lets any stored object be checked, so both null and an empty string count as
        // no name.
        if (name == null || name.toString().isEmpty()) {
            consumer.viewModel.userName.set(ResourcesUtil.getString(consumer.viewModel.getApplication(), R.string.guest));
            consumer.viewModel.userIcon.set("");
        }
    }

    /**
     * Completion needs no action because all the work happens in onNext.
     */
    @Override
    public void onComplete() {
    }
}
