/*
 * Implements the item_shop_order binding, which applies no variables to its views. mapBindings
 * places the root and six child views into a seven-slot array by their sViewsWithIds slots, and
 * the private constructor casts each one into the parent's fields. mDirtyFlags, guarded by
 * synchronized(this), records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.lanrania.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.shop.R;

public class ItemShopOrderBindingImpl extends ItemShopOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 go to the six child ids, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_order_image, 1);
        sViewsWithIds.put(R.id.item_order_title, 2);
        sViewsWithIds.put(R.id.item_order_price, 3);
        sViewsWithIds.put(R.id.item_order_goods_num, 4);
        sViewsWithIds.put(R.id.item_order_num, 5);
        sViewsWithIds.put(R.id.item_order_time, 6);
    }

    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    public ItemShopOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six ids; an id added above needs a larger count, or its slot falls
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShopOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is by parameter, not slot. For example, itemOrderGoodsNum, the first argument,
        // reads slot 4, and itemOrderTitle, the last, reads slot 2.
        super(bindingComponent, root, 0
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            );
        // The root in slot 0 must be a CardView.
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty; this replaces the all-ones initializer.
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
            // Nothing is bound, so the value is discarded for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
