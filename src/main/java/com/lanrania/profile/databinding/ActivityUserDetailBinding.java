/*
 * Gives typed access to the views of the activity_user_detail layout and holds the
 * UserProfileViewModel they are bound to. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, which returns the concrete subclass that fills in the view
 * fields and does the actual binding. Callers read the view fields directly and set the model
 * through setViewModel. The subclass implements setViewModel, so later changes to the model's
 * observable fields reach the views.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.HomeTabLayout;
import com.lanrania.profile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.bar.TitleBar;

import unnamed.UserProfileViewModel;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView backdrop;

    /**
     * Round avatar whose image the subclass loads from the model's icon value.
     */
    @NonNull
    public final CircleImageView circleimageviewIconHead;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinatorlayout;

    /**
     * Follow button: its text, selected state, visibility and click command all come from the
     * model.
     */
    @NonNull
    public final TextView itemUserFollow;

    @NonNull
    public final LinearLayout mainBody;

    @NonNull
    public final LinearLayout mainContentBody;

    @NonNull
    public final LinearLayout personFollowInfo;

    /**
     * Shows the model's toFollowNum value, while clicks on the personFollowInfo row run
     * followingClick.
     */
    @NonNull
    public final FontTextView personFollowNum;

    @NonNull
    public final LinearLayout personForumInfo;

    /**
     * Shows the model's forumNum value.
     */
    @NonNull
    public final FontTextView personForumNum;

    @NonNull
    public final LinearLayout personPeopleInfo;

    /**
     * Shows the model's followNum value, while clicks on the personPeopleInfo row run fansClick.
     */
    @NonNull
    public final FontTextView personPeopleNum;

    @NonNull
    public final HomeTabLayout tabs;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final FontTextView userAddressTv;

    @NonNull
    public final CardView userIconImg;

    @NonNull
    public final FontTextView userNameTv;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Current model, null until set and returned as is by getViewModel; writes go through
     * setViewModel so observers of BR.viewModel are notified.
     */
    @Bindable
    protected UserProfileViewModel mViewModel;

    /**
     * Receives the views already found in the layout, in a fixed order, and stores them;
     * _localFieldCount is how many observables the subclass may register listeners for, eight in
     * the shown subclass.
     */
    public ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, ImageView backdrop, CircleImageView circleimageviewIconHead,
        CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorlayout,
        TextView itemUserFollow, LinearLayout mainBody, LinearLayout mainContentBody,
        LinearLayout personFollowInfo, FontTextView personFollowNum, LinearLayout personForumInfo,
        FontTextView personForumNum, LinearLayout personPeopleInfo, FontTextView personPeopleNum,
        HomeTabLayout tabs, TitleBar toolbar, FontTextView userAddressTv, CardView userIconImg,
        FontTextView userNameTv, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.backdrop = backdrop;
        this.circleimageviewIconHead = circleimageviewIconHead;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorlayout = coordinatorlayout;
        this.itemUserFollow = itemUserFollow;
        this.mainBody = mainBody;
        this.mainContentBody = mainContentBody;
        this.personFollowInfo = personFollowInfo;
        this.personFollowNum = personFollowNum;
        this.personForumInfo = personForumInfo;
        this.personForumNum = personForumNum;
        this.personPeopleInfo = personPeopleInfo;
        this.personPeopleNum = personPeopleNum;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.userAddressTv = userAddressTv;
        this.userIconImg = userIconImg;
        this.userNameTv = userNameTv;
        this.viewpager = viewpager;
    }

    /**
     * Implementations must store the model and schedule a rebind; passing null unbinds the views
     * from any previous model.
     */
    public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

    @Nullable
    public UserProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; as with LayoutInflater, when attachToRoot is
     * false the root only supplies layout params and the view is not added to it.
     */
    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared path for the inflate overloads; the component is handed to the new binding
        // unchanged.
        return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_user_detail instead of inflating a new one.
     */
    public static ActivityUserDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
    }
}
