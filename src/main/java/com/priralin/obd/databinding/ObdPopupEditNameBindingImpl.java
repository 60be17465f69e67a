/*
 * Finds the five views of obd_popup_edit_name in one pass and hands them to the parent's final
 * fields, then tracks whether a rebind is pending. The id table fixes each view's slot, and the
 * private constructor reorders the slots into parameter order. Construction ends with
 * invalidateAll scheduling a rebind. setVariable keeps nothing and onFieldChange ignores every
 * change, so executeBindings only resets the flag.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;

public class ObdPopupEditNameBindingImpl extends ObdPopupEditNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four ids fill slots 1 to 4. Slot 0 is the LinearLayout root, hence 5 slots in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evEditName, 1);
        sViewsWithIds.put(R.id.tvEditLimit, 2);
        sViewsWithIds.put(R.id.btnStay, 3);
        sViewsWithIds.put(R.id.btnSave, 4);
    }
    /**
     * Every bit is set at creation, which hasPendingBindings reads as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ObdPopupEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ObdPopupEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and parameter order differ: btnSave is first but reads slot 4, and evEditName is
        // third but reads slot 1.
        super(bindingComponent, root, 0
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.FontEditView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            );
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.popupMainBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of the 64-bit flag whole and visible across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id, returns true and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is all this does, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
