/*
 * Hosts a bottom popup that swaps between two routed fragments inside one container. One fragment
 * lists other laps and the other lists the laps of one group. On creation the popup shows the
 * first fragment. selectGroup records the group and moves to the list, and onBack returns to the
 * first fragment. Each switch hides both fragments first, then adds or shows one in a single
 * transaction on the activity's fragment manager. initData asks the activity-scoped view model to
 * load data for trackId.
 */
package com.lanrania.score.ui.popup;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.res.base.BaseBottomPopupWindow;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ScorePopupSelectOtherLapBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppViewModelFactory2;
import unnamed.InsetUtils;
import unnamed.Logger2;
import unnamed.Router;
import unnamed.SelectOtherLapViewModel;
import unnamed.SelectionListener;

/**
 * Two-view popup sharing selectOtherContentBody. View 0 is the OtherLap fragment and view 1 the
 * LapList fragment for one group. The OtherLap fragment is built once and the LapList fragment once
 * per selected group, then only hidden or shown.
 */
public class SelectOtherLapPopup extends BaseBottomPopupWindow<ScorePopupSelectOtherLapBinding, SelectOtherLapViewModel> {

    public Fragment otherLapFragment;
    public Fragment lapListFragment;
    /**
     * Group id the current lapListFragment was built for; compared with groupId to decide whether
     * that fragment can be reused.
     */
    private String lapListGroupId;
    /**
     * The activity's support fragment manager, so the fragments belong to the activity even though
     * their container is inside this popup.
     */
    public FragmentManager fragmentManager;

    public FragmentActivity activity;
    public long trackId;
    public String groupId;
    public long activityId;

    public String startLineVersion;
    public SelectionListener selectListener;

    public SelectOtherLapPopup(FragmentActivity activity,
                               long trackId,
                               String groupId,
                               long activityId,
                               String startLineVersion,
                               SelectionListener listener) {
        super(activity);
        this.activity = activity;
        this.trackId = trackId;
        this.selectListener = listener;
        this.groupId = groupId;
        this.activityId=activityId;
        this.startLineVersion = startLineVersion;
        Logger2.i("trackId:"+trackId);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.score_popup_select_other_lap;
    }

    @Override
    public List<String> getInternalFragmentNames() {
        List<String> fragmentList = new ArrayList<>();
        if (otherLapFragment != null)
            fragmentList.add(otherLapFragment.getClass().getSimpleName());
        if (lapListFragment != null)
            fragmentList.add(lapListFragment.getClass().getSimpleName());

        return fragmentList;
    }

    /**
     * Hiding every existing fragment before showing one leaves exactly one visible in the shared
     * container.
     */
    public void hideFragments(FragmentTransaction transaction) {
        if (otherLapFragment != null) {
            transaction.hide(otherLapFragment);
        }

        if (lapListFragment != null) {
            transaction.hide(lapListFragment);
        }
    }

    @Override
    public SelectOtherLapViewModel initViewModel(FragmentActivity activity) {
        // Obtained through ViewModelProviders.of(activity), so the view model is scoped to the
        // activity and shared with anything else that requests the same class there.
        AppViewModelFactory2 factory = AppViewModelFactory2.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(SelectOtherLapViewModel.class);
    }
    @Override
    public int initVariableId() {
        return com.lanrania.score.BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout body = findViewById(R.id.selectOtherBody);
        InsetUtils.applyBottomInsetPadding(body);
        // fragmentManager has to be assigned before switchTab, which begins its transaction on it.
        fragmentManager = activity.getSupportFragmentManager();
        switchTab(0);
    }

    @Override
    public void initData() {
        viewModel.requestData(trackId);
    }

    /**
     * Index 0 shows the other-lap view and 1 the group's lap list; any other value only hides both
     * and commits.
     */
    private void switchTab(int selectIndex) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        Logger2.i("index:" + selectIndex);
        switch (selectIndex) {
            case 0:
                if (otherLapFragment == null) {
                    otherLapFragment = (Fragment) Router.getInstance()
                            .build("/score/fragment/Popup/OtherLap")
                            .withLong("trackId", trackId)
                            .withString("groupId", groupId)
                            .withLong("activityId", activityId)
                            .withString("startLineVersion", startLineVersion)
                            .navigation();
                    transaction.add(R.id.selectOtherContentBody, otherLapFragment);
                } else {
                    transaction.show(otherLapFragment);
                }
                break;
            case 1:
                // The list is rebuilt only when the group changes; for example, selecting "A",
                // going back and selecting "A" again reuses the hidden fragment, while selecting
                // "B" removes A's fragment and adds a new one.
                if (lapListFragment == null || !TextUtils.equals(groupId, lapListGroupId)) {
                    if (lapListFragment != null) {
                        transaction.remove(lapListFragment);
                    }
                    lapListGroupId = groupId;
                    lapListFragment = (Fragment) Router.getInstance()
                            .build("/score/fragment/Popup/LapList")
                            .withString("id", groupId)
                            .withString("startLineVersion", startLineVersion)
                            .navigation();
                    transaction.add(R.id.selectOtherContentBody, lapListFragment);
                } else {
                    transaction.show(lapListFragment);
                }
                break;
        }
        // Commits even when the activity's state is already saved; in that case the change is not
        // kept in the saved state.
        transaction.commitAllowingStateLoss();
    }


    public void selectRank(RankListEntity.ItemEntity rank) {
        dismiss();
    }

    //选择单圈后展示圈数列表
    public void selectGroup(String lapId) {
        this.groupId = lapId;
        switchTab(1);
    }

    //选择圈详情后dismiss
    public void selectLap(Long trackId) {
        dismiss();
    }

    /**
     * Returns to the other-lap view; the lap list fragment stays attached but hidden for reuse.
     */
    public void onBack() {
        switchTab(0);
    }
}
