/*
 * Holds the views and view model for the feedback screen, which is built from the
 * activity_feedback layout. It exposes that layout's EditText, LinearLayout and TitleBar, and
 * carries a FeedbackViewModel. All public factories resolve to inflateInternal or the inherited
 * bind with that layout resource. DataBindingUtil's default component is supplied when the caller
 * passes none. The object returned is the concrete subclass the data-binding runtime associates
 * with the layout.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.R;
import com.hjq.bar.TitleBar;

import unnamed.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

      /**
       * Set once in the constructor. The concrete subclass binds its text in both directions.
       */
      @NonNull
    public final EditText edit;
    

      @NonNull
    public final LinearLayout mainBody;
    

    @NonNull
    public final TitleBar titleBar;
    

    /**
     * Exposed through getViewModel and written by the subclass's setViewModel, so it is null until
     * supplied.
     */
    @Bindable
    protected FeedbackViewModel mViewModel;

    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,EditText edit
        ,LinearLayout mainBody
        ,TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
         this.edit = edit;
         this.mainBody = mainBody;
         this.titleBar = titleBar;
          }
        
    
    /**
     * The concrete subclass decides how a new model is marked dirty and rebound.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);
            
    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }
        
        

    
    /**
     * Inflates with no parent and attachToRoot false, through the component overload.
     */
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        
    /**
     * A parent given with attachToRoot false only supplies layout parameters.
     */
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The component is handed to the runtime so its adapters serve this instance.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null,
                false, component);
    }

    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback,
                root, attachToRoot, component);
    }

    /**
     * The cast assumes view is the root of an activity_feedback layout, so the inherited bind
     * returns this layout's binding.
     */
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
