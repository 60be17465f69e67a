/*
 * Concrete binding for the link-garage popup that finds its three views once, at construction, and
 * keeps no variables or observed fields. Its only state is a dirty flag word. Construction marks
 * it dirty and schedules a rebind, and executeBindings just clears it. So hasPendingBindings is
 * true only between an invalidation and the next executed pass.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;

public class ObdPopupLinkGarageBindingImpl extends ObdPopupLinkGarageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, with slot 0 kept for the root; for example
        // R.id.linkBtn lands in slot 2 and is cast to FontTextView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linkBtnBody, 1);
        sViewsWithIds.put(R.id.linkBtn, 2);
    }

    public ObdPopupLinkGarageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must equal the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ObdPopupLinkGarageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.popupMainBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
