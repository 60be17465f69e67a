/*
 * A bottom-sheet popup that hosts one fragment passed in at construction. When the popup is
 * created, it adds that fragment to its body container through the hosting activity's support
 * fragment manager. It also reports the fragment's class name to the popup framework as an
 * internal fragment. The context must be a FragmentActivity: the constructor asks for one, and
 * switchTab casts to it.
 */
package com.lanrania.base.popup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanrania.base.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

public class SelectTrackPopup extends BottomPopupView {
    private Fragment otherLapFragment;

    public SelectTrackPopup(@NonNull FragmentActivity context, Fragment otherLapFragment) {
        super(context);
        this.otherLapFragment = otherLapFragment;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.score_popup_select_track;
    }

    /**
     * Returns an empty list when no fragment was given; otherwise the list has one entry, the
     * fragment's simple class name.
     */
    @Override
    public List<String> getInternalFragmentNames() {
        List<String> list = new ArrayList();
        if(null != this.otherLapFragment) {
            list.add(otherLapFragment.getClass().getSimpleName());
        }
        return list;
    }

    public void hideFragments(FragmentTransaction transaction) {
        if(null != this.otherLapFragment) {
            transaction.hide(this.otherLapFragment);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        switchTab(0);
    }

    /**
     * The index is only logged. Each call adds the same fragment to nearByListBody, and
     * commitAllowingStateLoss lets the commit go through even after the activity has saved its
     * state.
     */
    private void switchTab(int index){
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        Logger2.i("index:"+index);
        transaction.add(R.id.nearByListBody, otherLapFragment);
        transaction.commitAllowingStateLoss();
    }
}
