/*
 * Implements the item_shop_order2 binding, which applies no variables to its views. The public
 * constructor gathers the views into a nine-slot array through mapBindings and sViewsWithIds. The
 * private constructor casts each slot into the parent's fields and keeps the CardView root.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock:
 * the first sets it, the second tests it and the third clears it.
 */
package com.lanrania.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.shop.R;

public class ItemShopOrder2BindingImpl extends ItemShopOrder2Binding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigns each child id a slot from 1 to 8; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemBody, 1);
        sViewsWithIds.put(R.id.item_order_delete, 2);
        sViewsWithIds.put(R.id.item_order_image, 3);
        sViewsWithIds.put(R.id.order_corner_marker, 4);
        sViewsWithIds.put(R.id.item_order_title, 5);
        sViewsWithIds.put(R.id.item_order_goods_num, 6);
        sViewsWithIds.put(R.id.item_order_price, 7);
        sViewsWithIds.put(R.id.item_order_goods_num2, 8);
    }

    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    public ItemShopOrder2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots means the root plus eight ids, so the count must grow whenever an id is added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShopOrder2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order. For example, itemOrderGoodsNum is the third
        // argument but comes from slot 6, and itemOrderImage, fifth, comes from slot 3.
        super(bindingComponent, root, 0
            , (me.thanel.swipeactionview.SwipeActionView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            );
        // Slot 0 is the root, which must be a CardView.
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so a rebind never sees an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty, replacing the all-ones initial value.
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
        // No variables exist, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view changes here; clearing the flag just ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
