/*
 * Abstract binding for the item_modified2 layout that holds an ItemViewModel3. Its static inflate
 * and bind methods create or attach the concrete binding, and the subclass implements setViewModel
 * to store the model and schedule a rebind.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.R;

import unnamed.ItemViewModel3;

public abstract class ItemModified2Binding extends ViewDataBinding {
    @Bindable
    protected ItemViewModel3 mViewModel;

    public ItemModified2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ItemViewModel3 ViewModel);

    @Nullable
    public ItemViewModel3 getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemModified2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModified2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemModified2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_modified2 and returns the binding created for it,
        // cast to this type.
        return (ItemModified2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_modified2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemModified2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemModified2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_modified2, null, false, bindingComponent);
    }

    public static ItemModified2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemModified2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast expects that view to come from
        // item_modified2.
        return (ItemModified2Binding)bind(bindingComponent, view, R.layout.item_modified2);
    }
}
