/*
 * Binds the time page, whose root is a RecyclerView, to a TimeViewModel. No observable fields are
 * registered, so setViewModel and invalidateAll are the only triggers; each raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings then hands the view model's
 * multiTypeNodeAdapter to LayoutManagerBindingAdapters.setLayoutManager.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;

public class ScoreItemViewpagerTimeBindingImpl extends ScoreItemViewpagerTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ScoreItemViewpagerTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is collected: the RecyclerView root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ScoreItemViewpagerTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, which matches onFieldChange below handling none.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so construction leads to one full pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.TimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    public void setViewModel(@Nullable unnamed.TimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new view model, including null, makes the next pass reread multiTypeNodeAdapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field callback can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are cleared before the work, so a setViewModel during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.TimeViewModel ViewModel = mViewModel;
        unnamed.MultiTypeNodeAdapter ViewModelMultiTypeNodeAdapter = null;

        // Both defined bits fall in 0x3, so any pending bind reads the adapter; a null view model
        // passes null to setLayoutManager.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.multiTypeNodeAdapter
                    ViewModelMultiTypeNodeAdapter = ViewModel.multiTypeNodeAdapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            unnamed.LayoutManagerBindingAdapters.setLayoutManager(this.mboundView0, ViewModelMultiTypeNodeAdapter);
        }
    }

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
