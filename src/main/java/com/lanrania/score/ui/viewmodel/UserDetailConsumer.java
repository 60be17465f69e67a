/*
 * Fills the view model's user name and icon from a locally stored user record. It falls back to a
 * server fetch when the record has no name, and to a guest label when there is no usable record.
 */
package com.lanrania.score.ui.viewmodel;

import android.text.TextUtils;

import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.score.R;

import io.reactivex.functions.Consumer;

import unnamed.LapDataManager;
import unnamed.RxSchedulers;

public class UserDetailConsumer implements Consumer<UserDetailsDb> {
    public final RunDetailViewModel viewModel;

    public UserDetailConsumer(RunDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(UserDetailsDb details) throws Exception {
        // An id of -1 is handled the same as a missing record, giving the guest name and an empty
        // icon. When the name is empty, the fetch reads groupDetails.userId, so groupDetails must
        // already be assigned.
        if (details != null && details.id != -1) {
            if (!TextUtils.isEmpty(details.name)) {
                viewModel.userName.set(details.name);
                viewModel.userIcon.set(details.icon);
                viewModel.userInfo.setName(details.name);
                viewModel.userInfo.setIcon(details.icon);
            } else {
                // No cached name, fetch the user from the server
                RunDetailViewModel.modelForUserDetail(viewModel)
                        .getUserDetail(String.valueOf(viewModel.groupDetails.userId))
                        .compose(RxSchedulers.schedulersTransformer())
                        .subscribe(new UserInfoObserver(this));
            }
        } else {
            viewModel.userName.set(ResourcesUtil.getString(viewModel.getApplication(), R.string.guest));
            viewModel.userIcon.set("");
        }
        // Runs on every path, including null details, and runs at once, before any server fetch
        // started above has answered.
        RunDetailViewModel.modelForUserDetailsDb(viewModel).setUserDetailsDb(details);
    }
}
