/*
 * Finds the six views of obd_popup_edit_dragy_name in one pass, hands them to the parent's final
 * fields and tracks a pending-rebind flag. The id table sets each view's array slot, and the
 * private constructor passes the slots on in parameter order. Construction ends with invalidateAll
 * scheduling a rebind. With no stored variables or watched fields, executeBindings only clears the
 * flag.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;

public class ObdPopupEditDragyNameBindingImpl extends ObdPopupEditDragyNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids take slots 1 to 5. Slot 0 is the LinearLayout root, so mapBindings is asked for
        // 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vImageClose, 1);
        sViewsWithIds.put(R.id.evEditName, 2);
        sViewsWithIds.put(R.id.tvEditLimit, 3);
        sViewsWithIds.put(R.id.btnStay, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }
    /**
     * Nonzero from the start, so the binding reports pending bindings before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ObdPopupEditDragyNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObdPopupEditDragyNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: btnSave comes first and reads slot 5, while
        // vImageClose comes last and reads slot 1.
        super(bindingComponent, root, 0
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the root tag, then setRootTag attaches this binding to the root for later lookup
        // from that view.
        this.popupMainBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so concurrent invalidateAll and executeBindings calls see one whole, current flag
        // value.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into views, so this only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
