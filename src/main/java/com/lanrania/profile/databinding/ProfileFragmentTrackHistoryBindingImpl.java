/*
 * Applies a TrackGroupViewModel to the track-history fragment using a two-bit dirty mask. Bit 0x1
 * marks a new view model and bit 0x2 means "everything". setViewModel and invalidateAll set bits
 * and request a rebind, and executeBindings clears them and writes the model's adapter and command
 * into the views. No observable fields are watched, so changes inside the model reach the views
 * only when setViewModel or invalidateAll is called again.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;

import unnamed.BindingCommand;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.TrackGroupAdapter;
import unnamed.TrackGroupViewModel;
import unnamed.ViewBindings2;

public class ProfileFragmentTrackHistoryBindingImpl extends ProfileFragmentTrackHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings relies on binding tags alone to
        // fill its 3 slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ProfileFragmentTrackHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root (0), the RecyclerView (1) and the chart-save TextView (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentTrackHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.chartSaveBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full pass, because the only mask used, 0x3, includes it.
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
            setViewModel((TrackGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit; with mask 0x3 this is enough to rebind both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing is routed here and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock so that a setViewModel arriving mid-pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnChartDrawCommand = null;
        TrackGroupViewModel viewModel = mViewModel;
        TrackGroupAdapter viewModelTrackGroupGroupRecyclerAdapter = null;

        // When the model is null, both values stay null and are still passed to the two calls
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelTrackGroupGroupRecyclerAdapter = viewModel.adapter;
                    // read viewModel.command
                    viewModelOnChartDrawCommand = viewModel.command;
                }
        }
        // Same mask as above, so the values read there are always written here in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The command read from viewModel.command, or null, goes to
            // ViewBindings2.onClickCommand with false.
            ViewBindings2.onClickCommand(this.chartSaveBtn, viewModelOnChartDrawCommand, false);
            RecyclerViewBindingAdapter.setLayoutManager(this.mboundView1, viewModelTrackGroupGroupRecyclerAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
