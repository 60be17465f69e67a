/*
 * Concrete binding for the city picker layout: it finds the views, keeps a dirty-flag word and
 * stores the SettingsViewModel2 handed in. Because 0 local fields are passed up, nothing
 * observable is tracked and onFieldChange returns false. executeBindings touches no view and only
 * clears the flags.
 */
package com.lanrania.publics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.indexablerv.IndexableLayout;
import com.lanrania.publics.BR;
import com.lanrania.publics.R;
import com.hjq.bar.TitleBar;

import unnamed.SettingsViewModel2;

public class ActivityCityPickerBindingImpl extends ActivityCityPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers in the array returned by mapBindings: slot 0 is the root, slot 1 the TitleBar
     * and slot 2 the IndexableLayout, giving 3 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.indexableLayout, 2);
    }

    public ActivityCityPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCityPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IndexableLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TitleBar) bindings[1]
            );
        // The tag is cleared after it has been checked, then setRootTag attaches this binding to
        // the root view.
        this.mainBody.setTag(null);
        setRootTag(root);
        // This runs after the field initialiser, so the all-ones starting flags become 0x2 and
        // hasPendingBindings stays true until executeBindings sets them to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel, 14, is accepted; any other id returns false and changes nothing. A value
     * of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field; no dirty bit is set and no rebind is requested here.
     */
    @Override
    public void setViewModel(@Nullable SettingsViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
