/*
 * Works like FragmentPopup without a title: a centred popup that places one supplied fragment into
 * its nearByListBody container when created and closes from its back button. The fragment's class
 * name is reported to the popup library, and hideFragments hides it inside a transaction the
 * caller provides.
 */
package com.lanrania.base.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lanrania.base.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

public class FragmentPopup2 extends CenterPopupView {

    private Fragment otherLapFragment;
    private ImageView backBtn;

    public FragmentPopup2(FragmentActivity context, Fragment fragment) {
        super(context);
        this.otherLapFragment=fragment;
        Logger2.i("FragmentPopup ："+otherLapFragment);
    }


   /**
    * The index is only logged. A null fragment ends the method before the commit, so no
    * transaction is committed.
    */
   private void switchTab(int index) {
        FragmentTransaction transaction = ((FragmentActivity)getContext()).getSupportFragmentManager().beginTransaction();
        Logger2.i("index:"+index);
        if(otherLapFragment!=null) {
            transaction.add(R.id.nearByListBody, otherLapFragment);
        }else{
            Logger2.i("otherLapFragment==null ");
            return;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The view's parent must be a FrameLayout for this cast, and position is a Gravity constant.
     */
    public void setChildViewPosition(View view,int position) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity=position;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public List<String> getInternalFragmentNames() {
        List<String> list = new ArrayList<>();
        if (otherLapFragment != null)
            list.add(otherLapFragment.getClass().getSimpleName());
        return list;
    }
    public void hideFragments(FragmentTransaction transaction) {
        if(otherLapFragment!=null)transaction.hide(otherLapFragment);
    }

    @Override
    public int getImplLayoutId() {
        // popup_fragment2 must provide both backBtn and a nearByListBody container, since onCreate
        // and switchTab look them up by id.
        return R.layout.popup_fragment2;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        backBtn=findViewById(R.id.backBtn);
        backBtn.setOnClickListener(v->{
            dismiss();
        });

        // Runs after the back button is wired, so the popup can be closed even when no fragment
        // was supplied.
        switchTab(0);
        Logger2.i("onCreate ");
    }



}
