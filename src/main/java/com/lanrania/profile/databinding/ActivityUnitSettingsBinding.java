/*
 * Declares the unit settings binding's public view fields and its view model slot, plus static
 * factories that inflate the activity_unit_settings layout or bind an already inflated view.
 * setViewModel is abstract, so storing the model and scheduling a rebind is left to a subclass.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Data binding for the unit settings layout.
 */
public abstract class ActivityUnitSettingsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Views exposed to callers, assigned once by the constructor from views the subclass has
     * already cast.
     */
    public final android.widget.LinearLayout mainBody;
    public final com.lanrania.base.widgets.FontRadioButton tempUnit1;
    public final com.lanrania.base.widgets.FontRadioButton tempUnit2;
    public final com.hjq.bar.TitleBar titleBar;
    @Bindable
    protected unnamed.UnitSettingsViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observables the binding can watch
     * at once.
     */
    public ActivityUnitSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout mainBody
        , com.lanrania.base.widgets.FontRadioButton tempUnit1
        , com.lanrania.base.widgets.FontRadioButton tempUnit2
        , com.hjq.bar.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBody = mainBody;
        this.tempUnit1 = tempUnit1;
        this.tempUnit2 = tempUnit2;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(unnamed.UnitSettingsViewModel viewModel);
    public unnamed.UnitSettingsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    public static ActivityUnitSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnitSettingsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUnitSettingsBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // Inflates with no parent view and without attaching to one.
        return (ActivityUnitSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lanrania.profile.R.layout.activity_unit_settings, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityUnitSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        return (ActivityUnitSettingsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lanrania.profile.R.layout.activity_unit_settings, root, attachToRoot, bindingComponent);
    }
    public static ActivityUnitSettingsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUnitSettingsBinding bind(android.view.View view, java.lang.Object bindingComponent) {
        // The view must come from the activity_unit_settings layout, since the result is cast to
        // this binding type.
        return (ActivityUnitSettingsBinding)bind(bindingComponent, view, com.lanrania.profile.R.layout.activity_unit_settings);
    }
}
