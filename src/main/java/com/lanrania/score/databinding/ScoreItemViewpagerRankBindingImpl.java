/*
 * Drives the rank page layout: a LinearLayout root, a RecyclerView whose adapter is built from the
 * view model's itemBinding and observableList, and a click command on chartSaveBtn. Setting the
 * view model, invalidating, or a change in observableList raises bits in mDirtyFlags and requests
 * a rebind. executeBindings snapshots and clears the bits, rereads the affected view-model fields
 * and passes them to RecyclerViewBinder and ViewBindingAdapters2. observableList is the one
 * observed slot; the click command is reread only when the view model is set or everything is
 * invalidated.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;

public class ScoreItemViewpagerRankBindingImpl extends ScoreItemViewpagerRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScoreItemViewpagerRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root at index 0, the RecyclerView at 1 and chartSaveBtn
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScoreItemViewpagerRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; only slot 0, observableList, is used.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.chartSaveBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x7 and 0x6 masks, so the first pass sets the adapter and
                // the click command.
                mDirtyFlags = 0x4L;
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
            setViewModel((unnamed.RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    public void setViewModel(@Nullable unnamed.RankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new view model rebinds the list and the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.RankItem2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.RankItem2> ViewModelObservableList, int fieldId) {
        // A list change reported with BR._all sets bit 0x1; returning true asks the base class for
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<unnamed.RankItem2> ViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        unnamed.RankViewModel ViewModel = mViewModel;
        unnamed.BindingCommand ViewModelChartSaveOnClickCommand = null;

        // Example: an edit to observableList gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero, so the
        // list and itemBinding are reread and the adapter is set again, but 0x1 & 0x6 is 0, so the
        // click command is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.observableList
                    ViewModelObservableList = ViewModel.observableList;
                    // read ViewModel.itemBinding
                    ViewModelItemBinding = ViewModel.itemBinding;
                }
                // Registers observableList as slot 0, or drops the old listener when it is null,
                // so its changes reach onFieldChange.
                updateRegistration(0, ViewModelObservableList);

                if ((dirtyFlags & 0x6L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.chartSaveOnClickCommand
                        ViewModelChartSaveOnClickCommand = ViewModel.chartSaveOnClickCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // false is forwarded as the adapter's third argument; a null view model passes a null
            // command.
            unnamed.ViewBindingAdapters2.onClickCommand(this.chartSaveBtn, ViewModelChartSaveOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The four trailing nulls fill the adapter's remaining parameters; with no view model
            // both itemBinding and the list are null.
            unnamed.RecyclerViewBinder.setAdapter(this.mboundView1, ViewModelItemBinding, ViewModelObservableList, null, null, null, null);
        }
    }

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
