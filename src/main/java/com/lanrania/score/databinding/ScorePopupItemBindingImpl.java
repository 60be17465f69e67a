/*
 * Popup item binding with no variables and no observed fields. It maps the layout's views by id
 * into a 6-slot array, and its bindings pass only clears the single full-rebind bit, so nothing is
 * written to views.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScorePopupItemBindingImpl extends ScorePopupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Each id is paired with its slot: tv_text 1, ivMarkObdBody 2, ivMarkObd 3,
        // ivMarkCalculated 4, check_view 5. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrania.score.R.id.tv_text, 1);
        sViewsWithIds.put(com.lanrania.score.R.id.ivMarkObdBody, 2);
        sViewsWithIds.put(com.lanrania.score.R.id.ivMarkObd, 3);
        sViewsWithIds.put(com.lanrania.score.R.id.ivMarkCalculated, 4);
        sViewsWithIds.put(com.lanrania.score.R.id.check_view, 5);
    }

    public ScorePopupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScorePopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The root at slot 0 becomes itemBody.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            );
        // Only the root carries a binding tag to reset.
        this.itemBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 (0x1) is the single full-rebind flag.
     */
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
        return false;
    }

    /**
     * Clearing the mask is the whole pass, after which hasPendingBindings reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
