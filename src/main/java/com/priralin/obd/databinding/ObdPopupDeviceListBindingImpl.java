/*
 * Finds the ten views of obd_popup_device_list in one pass, passes them to the parent's final
 * fields, and keeps a dirty flag for the rebind cycle. mapBindings uses the static id table to
 * place each view in a slot, and the private constructor reorders those slots into the parent's
 * parameter order. The public constructor ends by marking the binding dirty and requesting a
 * rebind. setVariable stores nothing and onFieldChange reacts to nothing, so executeBindings only
 * clears the flag.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;

public class ObdPopupDeviceListBindingImpl extends ObdPopupDeviceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9. Slot 0 is the root, popupMainBody, which gives the 10 slots
        // asked for in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivLoading, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.tvLoading, 4);
        sViewsWithIds.put(R.id.emptyBody, 5);
        sViewsWithIds.put(R.id.ivEmpty, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
        sViewsWithIds.put(R.id.btnAgainScan, 8);
        sViewsWithIds.put(R.id.deviceRecycleView, 9);
    }
    /**
     * All bits set means the binding is pending from construction. invalidateAll later narrows
     * this to the single bit 0x1, and either value reads as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ObdPopupDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ObdPopupDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order: ivLoading is the sixth parameter but reads slot 2,
        // because its id was registered second. Editing the id table means updating these indices
        // to match.
        super(bindingComponent, root, 0
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            );
        // Clears the root's tag, then setRootTag records this binding on the root so lookups from
        // that view return it.
        this.popupMainBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so the 64-bit flag is read and written whole and stays visible across
        // threads calling invalidateAll and executeBindings.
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
        // Every variableId is accepted: the value is dropped and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, as no expression updates any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
