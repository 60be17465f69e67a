/*
 * Binds the single RecyclerView root of item_viewpager_data to the layoutManager field of an
 * ItemViewpagerDataViewModel. Two dirty bits drive it: 0x1 for a new model and 0x2 for
 * invalidation. executeBindings reapplies the layout manager when either bit is set. Nothing is
 * observed, so the view changes only when a model is set or the binding is invalidated.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.profile.BR;

import unnamed.ItemViewpagerDataViewModel;
import unnamed.RecyclerViewLayoutBinder;
import unnamed.RecyclerViewLayoutManager;

public class ItemViewpagerDataBindingImpl extends ItemViewpagerDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds the one view, the root, by its binding tag at slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ItemViewpagerDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemViewpagerDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since layoutManager is a plain field and nothing is registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // Clears the tag used to find the root, so it is free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by mask 0x3, so invalidation reapplies the layout manager even
                // with no model.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ItemViewpagerDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemViewpagerDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is covered by mask 0x3, so a new model, including null, reapplies its layout
            // manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a model set during this pass leaves a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        ItemViewpagerDataViewModel viewModel = mViewModel;
        RecyclerViewLayoutManager viewModelLayoutManager = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the layout manager stays null and is still passed to the
                // setter below.
                if (viewModel != null) {
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.layoutManager;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Changes to viewModel.layoutManager after binding are not seen until setViewModel or
            // invalidateAll runs again.
            RecyclerViewLayoutBinder.setLayoutManager(this.mboundView0, viewModelLayoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
