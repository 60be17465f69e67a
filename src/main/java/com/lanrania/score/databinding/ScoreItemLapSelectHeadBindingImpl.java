/*
 * Maps the head row layout's two views but never writes view-model data to them, so the head row
 * shows only what the layout itself defines. mDirtyFlags uses one bit, 0x2, set by invalidateAll.
 * executeBindings only clears it, and onFieldChange always reports no change because no observable
 * slots exist.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;
import com.lanrania.score.R;

public class ScoreItemLapSelectHeadBindingImpl extends ScoreItemLapSelectHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // itemLapNumTv is found by its view id at index 1, and lapItemBody by its binding tag at
        // index 0, whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLapNumTv, 1);
    }
    private long mDirtyFlags = -1L;

    public ScoreItemLapSelectHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views, indices 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScoreItemLapSelectHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.lapItemBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((unnamed.ScoreCircleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable unnamed.ScoreCircleItemViewModel ViewModel) {
        // Only stores the reference: it sets no flag and requests no rebind, since executeBindings
        // here reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
