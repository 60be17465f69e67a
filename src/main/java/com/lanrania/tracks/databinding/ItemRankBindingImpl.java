/*
 * Resolves the six views of an item_rank row into fields but binds nothing to them. No observable
 * is registered, setViewModel only stores the RankItem, and executeBindings just clears the dirty
 * flags. The text and images of these views are therefore left as this class finds them.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import unnamed.RankItem;

public class ItemRankBindingImpl extends ItemRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All five non-root views are listed because none carries a bound expression; slots 1 to 5
        // let mapBindings still find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rankItemUserImg, 1);
        sViewsWithIds.put(R.id.rankItemName, 2);
        sViewsWithIds.put(R.id.rankItemAdd, 3);
        sViewsWithIds.put(R.id.rankItemGarage, 4);
        sViewsWithIds.put(R.id.rankItemTime, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root rankItemLl, and slots 1 to 5 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which matches onFieldChange handling no ids.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.lanrania.base.widgets.CircleImageView) bindings[1]
                );
        // Only the root had a binding tag to clear; the other views were found by id.
        this.rankItemLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, and hasPendingBindings reports true until
            // executeBindings zeroes the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RankItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RankItem ViewModel) {
        // Only stores the value. No dirty bit is set, no property change is notified and no rebind
        // is requested, so the views do not change.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change is reported as unhandled and no rebind
        // follows.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from the view model; only clear the dirty flags
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
