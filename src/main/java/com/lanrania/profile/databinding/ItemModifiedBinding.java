/*
 * Abstract binding for the item_modified layout that holds an ItemViewModel2. Its static inflate
 * and bind methods create or attach the concrete binding, and the subclass implements setViewModel
 * to store the model and request a rebind.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.R;

import unnamed.ItemViewModel2;

public abstract class ItemModifiedBinding extends ViewDataBinding {
    @Bindable
    protected ItemViewModel2 mViewModel;

    public ItemModifiedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ItemViewModel2 ViewModel);

    @Nullable
    public ItemViewModel2 getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemModifiedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModifiedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Creates the views with no parent and without attaching them; the caller adds the root
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemModifiedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_modified and returns the binding made for it,
        // cast to this type.
        return (ItemModifiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_modified, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemModifiedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemModifiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_modified, null, false, bindingComponent);
    }

    public static ItemModifiedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemModifiedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view that is already inflated; the cast expects that view to
        // come from item_modified.
        return (ItemModifiedBinding)bind(bindingComponent, view, R.layout.item_modified);
    }
}
