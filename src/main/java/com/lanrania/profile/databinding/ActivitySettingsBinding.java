/*
 * Abstract binding for the activity_settings layout. It exposes ten id-bearing views as public
 * final fields and keeps a nullable SettingsViewModel for a subclass to set through setViewModel.
 * Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_settings, then casts the result. The shorter overloads add DataBindingUtil's
 * default component.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import unnamed.SettingsViewModel;

/**
 * The binding class generated from XML <code>layout/activity_settings</code>.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySettingsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.lanrania.base.widgets.FontTextView changePasswordTab;
    @NonNull
    public final android.widget.TextView city;
    @NonNull
    public final com.lanrania.base.widgets.ios.IosSwitchButton coordinate;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView disclaimerTab;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView feedbackTab;
    @NonNull
    public final android.widget.TextView logOutInTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainBody;
    @NonNull
    public final android.widget.TextView shareDb;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView version;
    // variables
    @Nullable
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * The view parameters come in alphabetical order of field name and are stored one to one, so a
     * caller must keep that order. localFieldCount is handed to ViewDataBinding to size its
     * observable listener slots.
     */
    public ActivitySettingsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.lanrania.base.widgets.FontTextView changePasswordTab
        , @NonNull android.widget.TextView city
        , @NonNull com.lanrania.base.widgets.ios.IosSwitchButton coordinate
        , @NonNull com.lanrania.base.widgets.FontTextView disclaimerTab
        , @NonNull com.lanrania.base.widgets.FontTextView feedbackTab
        , @NonNull android.widget.TextView logOutInTv
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout mainBody
        , @NonNull android.widget.TextView shareDb
        , @NonNull com.hjq.bar.TitleBar titleBar
        , @NonNull android.widget.TextView version
    ) {
        super(bindingComponent, root, localFieldCount);
        this.changePasswordTab = changePasswordTab;
        this.city = city;
        this.coordinate = coordinate;
        this.disclaimerTab = disclaimerTab;
        this.feedbackTab = feedbackTab;
        this.logOutInTv = logOutInTv;
        this.mainBody = mainBody;
        this.shareDb = shareDb;
        this.titleBar = titleBar;
        this.version = version;
    }
    //getters
    @Nullable
    public SettingsViewModel getViewModel() {
        // Null until a subclass's setViewModel stores a value, or after it was given null.
        return mViewModel;
    }
    //setters
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is null and attachToRoot is false, so the root view is returned detached.
        return (ActivitySettingsBinding)inflateInternal(inflater, com.lanrania.profile.R.layout.activity_settings, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; the binding is returned
        // either way.
        return (ActivitySettingsBinding)inflateInternal(inflater, com.lanrania.profile.R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Meant for a view already inflated from activity_settings; supplies the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding result to this type.
        return (ActivitySettingsBinding)bind(bindingComponent, view, com.lanrania.profile.R.layout.activity_settings);
    }
}
