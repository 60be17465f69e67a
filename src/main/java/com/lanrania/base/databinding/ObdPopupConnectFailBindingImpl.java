/*
 * Binds obd_popup_connect_fail with no variables and no observed fields, so its rebind cycle
 * tracks a single dirty bit. The constructor maps the view tree into an array and gives the button
 * and root body to the base fields. It then tags the root and calls invalidateAll to request a
 * rebind. executeBindings only clears the flags.
 */
package com.lanrania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.R;
import com.lanrania.base.widgets.FontTextView;

public class ObdPopupConnectFailBindingImpl extends ObdPopupConnectFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btnOk is looked up by id, at slot 1. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.btnOk, 1);
    }

    public ObdPopupConnectFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-slot array, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ObdPopupConnectFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes first because the base constructor takes btnOk before popupMainBody.
        // Swapping the order would make the casts fail.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's existing tag before setRootTag marks the root as belonging to this
        // binding.
        this.popupMainBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit. hasPendingBindings reports true until executeBindings resets the
                // flags to 0.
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
        boolean variableSet = true;
            // Accepts any variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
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
