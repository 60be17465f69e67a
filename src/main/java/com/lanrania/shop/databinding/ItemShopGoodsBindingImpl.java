/*
 * Implements the goods item binding for a layout that binds no variables. The public constructor
 * maps the inflated view tree into a twelve-slot array, and the private constructor casts each
 * slot into the parent's fields. mDirtyFlags is the only mutable state: invalidateAll sets it and
 * asks for a rebind, hasPendingBindings reports whether it is set, and executeBindings clears it
 * without changing any view. Each of those methods reads or writes the flag inside
 * synchronized(this).
 */
package com.lanrania.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.shop.R;

public class ItemShopGoodsBindingImpl extends ItemShopGoodsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each child id to a slot in the bindings array. Slot 0 holds the root, so the eleven
        // ids take slots 1 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_goods_body, 1);
        sViewsWithIds.put(R.id.item_goods_image, 2);
        sViewsWithIds.put(R.id.item_goods_hot, 3);
        sViewsWithIds.put(R.id.item_goods_title, 4);
        sViewsWithIds.put(R.id.item_goods_dec, 5);
        sViewsWithIds.put(R.id.tagBody, 6);
        sViewsWithIds.put(R.id.item_goods_tag_hot, 7);
        sViewsWithIds.put(R.id.item_goods_tag_new, 8);
        sViewsWithIds.put(R.id.item_goods_price_unit, 9);
        sViewsWithIds.put(R.id.item_goods_price_new, 10);
        sViewsWithIds.put(R.id.item_goods_price_old, 11);
    }

    @NonNull
    private final com.lihang.ShadowLayout rootLayout;

    public ItemShopGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven mapped ids. A new id added to
        // sViewsWithIds needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShopGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, slot 1 (item_goods_body) goes first and slot 5 (item_goods_dec) goes second. A
        // view whose type changes in the layout makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is the layout root, which must be a ShadowLayout.
        this.rootLayout = (com.lihang.ShadowLayout) bindings[0];
        // Clears the root's view tag once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; with nothing to bind, one bit is enough to mark
                // the binding dirty. This overwrites the all-ones initializer, which Java runs
                // after super returns and before this call.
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
        // No variables are defined, so nothing is stored and true comes back for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, so hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
