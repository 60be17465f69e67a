/*
 * A centred popup that embeds one fragment supplied by the caller under an optional title and a
 * back button that closes the popup. In onCreate the title is shown or hidden, and switchTab then
 * adds the fragment to the nearByListBody container through the host activity's support fragment
 * manager. getInternalFragmentNames reports the fragment's simple class name to the popup library,
 * and hideFragments hides it inside a transaction the caller owns.
 */
package com.lanrania.base.popup;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lanrania.base.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

public class FragmentPopup extends CenterPopupView {

    private Fragment otherLapFragment;
    private String mTitle;
    private ImageView backBtn;

    /**
     * The fragment may be null; the popup still opens, but nothing is added to its body.
     */
    public FragmentPopup(FragmentActivity context,Fragment fragment,String title) {
        super(context);
        this.otherLapFragment=fragment;
        this.mTitle=title;
        Logger2.i("FragmentPopup ："+otherLapFragment);
    }


   /**
    * The index only appears in the log, and the same fragment is added whatever its value.
    * getContext() must be the FragmentActivity for the cast to hold.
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
        // Commits even after the activity has saved its state, where commit() would throw
        // IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The cast requires the view's parent to be a FrameLayout, and position is a Gravity value
     * such as Gravity.CENTER.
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
        return R.layout.score_popup_fragment;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView titleTv = findViewById(R.id.titleTv);
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(v->{
            dismiss();
        });
        // A null or empty title hides the title view entirely rather than leaving a blank row.
        if(!TextUtils.isEmpty(mTitle)){
            titleTv.setText(mTitle);
        }else{
            titleTv.setVisibility(GONE);
        }


        switchTab(0);
        Logger2.i("onCreate ");
    }



}
