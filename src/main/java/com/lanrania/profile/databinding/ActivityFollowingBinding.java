/*
 * Holds the views and view model for the following-list screen, which is built from the
 * activity_following layout. It exposes that layout's LinearLayout, SmartRefreshLayout and
 * TitleBar, and carries a FollowingViewModel. Every public factory ends in inflateInternal or the
 * inherited bind for that single layout resource. DataBindingUtil's default component is
 * substituted when the caller omits one. Callers receive whichever concrete subclass the
 * data-binding runtime maps to this layout.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.FollowingViewModel;

public abstract class ActivityFollowingBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor, from the bindings slot the subclass chooses.
     */
    @NonNull
    public final LinearLayout mainBody;
    

    /**
     * The concrete subclass attaches the model's refresh and load-more commands to this view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    

    @NonNull
    public final TitleBar titleBar;
    

    /**
     * Returned by getViewModel and written by the subclass's setViewModel, so it is null until
     * supplied.
     */
    @Bindable
    protected FollowingViewModel mViewModel;

    public ActivityFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout mainBody
        ,SmartRefreshLayout refreshLayout
        ,TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
         this.mainBody = mainBody;
         this.refreshLayout = refreshLayout;
         this.titleBar = titleBar;
          }
        
    
    /**
     * The concrete subclass decides how a new model is marked dirty and rebound.
     */
    public abstract void setViewModel(@Nullable FollowingViewModel viewModel);
            
    @Nullable
    public FollowingViewModel getViewModel() {
        return mViewModel;
    }
        
        

    
    /**
     * Inflates with no parent and attachToRoot false, through the component overload.
     */
    public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        
    /**
     * A parent given with attachToRoot false only supplies layout parameters.
     */
    public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        
    @Deprecated
    public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The component is passed through so its adapters apply to this instance.
        return ViewDataBinding.<ActivityFollowingBinding>inflateInternal(inflater, R.layout.activity_following, null,
                false, component);
    }

    @Deprecated
    public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFollowingBinding>inflateInternal(inflater, R.layout.activity_following,
                root, attachToRoot, component);
    }

    /**
     * The cast assumes view is the root of an activity_following layout, so the inherited bind
     * returns this layout's binding.
     */
    public static ActivityFollowingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        
    @Deprecated
    public static ActivityFollowingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFollowingBinding)bind(component, view, R.layout.activity_following);
    }
}
