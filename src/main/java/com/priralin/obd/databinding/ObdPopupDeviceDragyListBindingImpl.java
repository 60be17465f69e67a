/*
 * Finds the fourteen views of obd_popup_device_dragy_list in one pass and hands them to the
 * parent's final fields, then tracks whether a rebind is pending. The static id table tells
 * mapBindings which array slot each view goes into. The private constructor passes those slots on
 * in the parent's parameter order, and the public constructor finishes by marking the binding
 * dirty and scheduling a rebind. setVariable stores nothing and no fields are watched, so
 * executeBindings only clears the dirty flag.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;

public class ObdPopupDeviceDragyListBindingImpl extends ObdPopupDeviceDragyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Ids start at 1 because slot 0 holds
        // the root, popupMainBody, which gives the 14 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.vLoadingBody, 3);
        sViewsWithIds.put(R.id.ivPhoneLoading, 4);
        sViewsWithIds.put(R.id.ivBlueLight, 5);
        sViewsWithIds.put(R.id.ivDragyLoading, 6);
        sViewsWithIds.put(R.id.ivDragyLight, 7);
        sViewsWithIds.put(R.id.tvLoading, 8);
        sViewsWithIds.put(R.id.emptyBody, 9);
        sViewsWithIds.put(R.id.ivEmpty, 10);
        sViewsWithIds.put(R.id.tvEmpty, 11);
        sViewsWithIds.put(R.id.btnAgainScan, 12);
        sViewsWithIds.put(R.id.deviceRecycleView, 13);
    }
    /**
     * Starts with every bit set, so hasPendingBindings, which only tests for nonzero, reports true
     * even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ObdPopupDeviceDragyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ObdPopupDeviceDragyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnAgainScan comes first
        // yet reads slot 12, and popupMainBody reads slot 0. Passing 0 local fields matches
        // onFieldChange never reacting to a change.
        super(bindingComponent, root, 0
            , (com.lanrania.base.widgets.FontTextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the root view's tag before setRootTag stores this binding on the root, so a later
        // binding lookup on that view finds this instance.
        this.popupMainBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit flag's reads and writes whole and visible when invalidateAll
        // and executeBindings run on different threads.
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
        // Ignores both arguments and returns true for every variableId; no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags to 0, ending the pending state. No view changes because no
        // variable feeds any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
