/*
 * Holds the views and view model for the favorites screen, which is built from the
 * activity_favorite layout. It exposes that layout's FrameLayout, RelativeLayout and TitleBar, and
 * carries a FavoriteViewModel. Each public factory funnels into inflateInternal or the inherited
 * bind with that one layout resource. DataBindingUtil's default component is substituted when none
 * is passed. The concrete subclass chosen by the data-binding runtime for this layout is what
 * callers receive.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.R;
import com.hjq.bar.TitleBar;

import unnamed.FavoriteViewModel;

public abstract class ActivityFavoriteBinding extends ViewDataBinding {

      /**
       * Assigned once in the constructor, from the bindings slot the concrete subclass picks for
       * it.
       */
      @NonNull
    public final FrameLayout frameLayout;
    

      @NonNull
    public final RelativeLayout mainBody;
    

    @NonNull
    public final TitleBar titleBody;
    

    /**
     * Returned by getViewModel and written by the subclass's setViewModel, so it stays null until
     * a model is given.
     */
    @Bindable
    protected FavoriteViewModel mViewModel;

    public ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,FrameLayout frameLayout
        ,RelativeLayout mainBody
        ,TitleBar titleBody
    ) {
        super(_bindingComponent, _root, _localFieldCount);
         this.frameLayout = frameLayout;
         this.mainBody = mainBody;
         this.titleBody = titleBody;
          }
        
    
    /**
     * The concrete subclass decides what setting the model does beyond storing it.
     */
    public abstract void setViewModel(@Nullable FavoriteViewModel viewModel);
            
    @Nullable
    public FavoriteViewModel getViewModel() {
        return mViewModel;
    }
        
        

    
    /**
     * Uses a null parent and attachToRoot false, through the component overload.
     */
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        
    /**
     * With attachToRoot false, the parent only provides layout parameters; with true, the inflated
     * tree is added to it.
     */
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        
    @Deprecated
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The component argument is passed through, so adapters it provides apply to this
        // instance.
        return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, null,
                false, component);
    }

    @Deprecated
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite,
                root, attachToRoot, component);
    }

    /**
     * The cast assumes view is the root of an activity_favorite layout, so the inherited bind
     * returns this layout's binding.
     */
    public static ActivityFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        
    @Deprecated
    public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFavoriteBinding)bind(component, view, R.layout.activity_favorite);
    }
}
