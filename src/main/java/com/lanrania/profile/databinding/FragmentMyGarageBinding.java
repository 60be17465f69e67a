/*
 * Holds the GarageViewModel for the fragment_my_garage layout and offers static inflate and bind
 * entry points. The layout exposes no view fields, so callers get only the root view and the
 * model, and the subclass does the binding through setViewModel.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.R;

import unnamed.GarageViewModel;

public abstract class FragmentMyGarageBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected GarageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass may watch, one in the shown
     * subclass.
     */
    public FragmentMyGarageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable GarageViewModel viewModel);

    @Nullable
    public GarageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static FragmentMyGarageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyGarageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyGarageBinding>inflateInternal(inflater, R.layout.fragment_my_garage, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMyGarageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMyGarageBinding>inflateInternal(inflater, R.layout.fragment_my_garage, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_my_garage.
     */
    public static FragmentMyGarageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyGarageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyGarageBinding)bind(component, view, R.layout.fragment_my_garage);
    }
}
