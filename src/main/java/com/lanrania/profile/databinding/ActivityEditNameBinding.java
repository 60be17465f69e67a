/*
 * Holds the views and view model for the edit-name screen, which is built from the
 * activity_edit_name layout. It exposes that layout's LinearLayout and TitleBar and carries an
 * EditNameViewModel. Every public factory ends in inflateInternal or the inherited bind with the
 * same layout resource. When the caller gives no binding component, DataBindingUtil's default
 * component is filled in. The object returned is whichever concrete subclass the data-binding
 * runtime maps to that layout.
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

import unnamed.EditNameViewModel;

public abstract class ActivityEditNameBinding extends ViewDataBinding {

      /**
       * Set once in the constructor from the bindings array that the concrete subclass builds.
       */
      @NonNull
    public final LinearLayout mainBody;
    

    @NonNull
    public final TitleBar titleBar;
    

    /**
     * Read by getViewModel. Subclasses write it in setViewModel and read it when pushing values
     * into views, so it is null until a model is supplied.
     */
    @Bindable
    protected EditNameViewModel mViewModel;

    public ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout mainBody
        ,TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
         this.mainBody = mainBody;
         this.titleBar = titleBar;
          }
        
    
    /**
     * Implemented by the concrete subclass, which also decides whether setting the model schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable EditNameViewModel viewModel);
            
    @Nullable
    public EditNameViewModel getViewModel() {
        return mViewModel;
    }
        
        

    
    /**
     * Same as inflating with no parent and attachToRoot false, since the one-argument component
     * overload passes null and false.
     */
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        
    /**
     * The parent only supplies layout parameters unless attachToRoot is true, in which case the
     * inflated tree is added to it.
     */
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        
    @Deprecated
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The binding component is handed through to the runtime, so that custom adapters supplied
        // by it are used for this instance.
        return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, null,
                false, component);
    }

    @Deprecated
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name,
                root, attachToRoot, component);
    }

    /**
     * The cast assumes view is the root of an activity_edit_name layout, so that the inherited
     * bind returns this layout's binding.
     */
    public static ActivityEditNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        
    @Deprecated
    public static ActivityEditNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
    }
}
