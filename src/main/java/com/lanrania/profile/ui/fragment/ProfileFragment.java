/*
 * Builds the profile screen. It moves the user body below the status bar, mirrors OBD guide and
 * upgrade state into the viewModel, and shows distance, track count and top speed from the group
 * summary. On each resume it decides whether to show the social coupon hint. The hint state
 * persists in shared preferences under CarTypes.SOCIAL_COUPON_KEY. The static CarTypes.couponShown
 * flag can skip that check entirely.
 */
package com.lanrania.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.db.vo.UserGroupVo;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.FragmentTrackProfileBinding;
import com.lanrania.res.base.BaseFragment;

import kotlin.Triple;

import unnamed.AppViewModelFactory;
import unnamed.CarTypes;
import unnamed.Logger2;
import unnamed.ObdGuidePopupManager;
import androidx.lifecycle.Observer;
import unnamed.ProfileViewModel;

public class ProfileFragment extends BaseFragment<FragmentTrackProfileBinding, ProfileViewModel> {
    private boolean isShow = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_track_profile;
    }

    @Override
    public void initData() {
        // The cast requires userBody's parent to be a RelativeLayout. The top margin equals the
        // status bar height, so the body starts just below it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.userBody.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight2();
        binding.userBody.setLayoutParams(params);
        // obdEnabled takes the popup manager's isShow2 result as is, true or false.
        boolean showState = ObdGuidePopupManager.getInstance().isShow2();
        if (showState) {
            viewModel.obdEnabled.set(true);
        } else {
            viewModel.obdEnabled.set(false);
        }
        //监听add obd按钮,布局完成后刷新OBD升级状态

        ViewTreeObserver viewTreeObserver = binding.vAddObd.getViewTreeObserver();
        // Nothing in this class removes this listener. Upgrade availability is therefore re-read
        // after every global layout pass, not just the first. The null checks skip passes that
        // occur before the viewModel or its obdState field exists.
        viewTreeObserver.addOnGlobalLayoutListener(() -> {
            if (viewModel != null && viewModel.obdState != null) {
                boolean canUpdateObd = ObdManager.getInstance().isCanUpgrade();
                if (canUpdateObd) {
                    viewModel.obdState.set(true);
                } else {
                    viewModel.obdState.set(false);
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ProfileViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ProfileViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.userDetailEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {


            }
        });
        viewModel.groupLiveData.observe(this, new Observer<UserGroupVo>() {
            @Override
            public void onChanged(UserGroupVo groupDetailsDb) {
                // A missing summary still shows formatted zeros, for example Utils.formatDis(0f)
                // for distance, so the three fields never stay blank.
                if (null == groupDetailsDb) {
                    binding.profileDistance.setTopText(Utils.formatDis(0f));
                    binding.profileTracks.setTopText(String.valueOf(0));
                    binding.profileFastest.setTopText(Utils.formatSpeed(0d));
                } else {
                    binding.profileDistance.setTopText(Utils.formatDis(groupDetailsDb.getDistance()));
                    binding.profileTracks.setTopText(String.valueOf(groupDetailsDb.getTrackNum()));
                    binding.profileFastest.setTopText(Utils.formatSpeed(groupDetailsDb.getMaxSpeed()));
                }
            }
        });
        viewModel.refreshEvent.observe(this, new Observer<Triple<Long, Long, Long>>() {
            @Override
            public void onChanged(Triple<Long, Long, Long> longLongLongTriple) {
            }
        });

    }



    @Override
    public void onResume() {
        super.onResume();
        // Once couponShown is true, resumes no longer read the preference or touch the coupon
        // views.
        if (!CarTypes.couponShown) {
            showSocialAccountCouponTip();
        }


    }


    /**
     * The stored string acts as a state. Empty means first visit: "3" is stored and only the
     * message view is shown. "0" hides both the message and follow views. Any other value,
     * including "3", shows both. Trace: the first resume stores "3" and shows the message; the
     * next resume reads "3" and also shows the follow view.
     */
    public void showSocialAccountCouponTip() {
        // The empty default makes a missing key read as "", which is the first-visit case below.
        String isShowTemp = SharedPreferenceUtils.get(getContext(), CarTypes.SOCIAL_COUPON_KEY, "");
        Logger2.i("facebook_instagram:"+isShowTemp);
        if (isShowTemp.isEmpty()) {
            //首次进入显示
            SharedPreferenceUtils.set(getContext(), CarTypes.SOCIAL_COUPON_KEY, "3");
            binding.messageSocial.setVisibility(View.VISIBLE);
        } else {
            if (isShowTemp.equals("0")) {
                binding.messageSocial.setVisibility(View.GONE);
                binding.followSocial.setVisibility(View.GONE);
            } else {
                binding.messageSocial.setVisibility(View.VISIBLE);
                binding.followSocial.setVisibility(View.VISIBLE);
            }
        }
    }
}
