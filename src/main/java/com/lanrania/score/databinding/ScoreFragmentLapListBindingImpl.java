/*
 * Binds the lap-list fragment to a LapListViewModel. The back image and save text view run its
 * commands on click, and the RecyclerView gets an adapter built from the view model's itemBinding
 * and observableList. mDirtyFlags holds three bits: 0x1 for a list change, 0x2 for a new view
 * model, 0x4 for a full invalidation. Setters and the list listener set bits and request a rebind,
 * and executeBindings clears them and reapplies only the affected bindings.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.LapItemViewModel;
import unnamed.LapListViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.ViewBindingAdapters2;

public class ScoreFragmentLapListBindingImpl extends ScoreFragmentLapListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the four slots from
        // layout tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4. Every
     * access holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ScoreFragmentLapListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScoreFragmentLapListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one local observable slot, which holds observableList.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.back.setTag(null);
        this.chartSaveBtn.setTag(null);
        this.mainBody.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the adapter and click commands are set without waiting
        // for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x7 and 0x6, so every block in executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles only BR.viewModel; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LapListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LapListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so replacing the view model, even with null, rebinds the
            // clicks and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<LapItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<LapItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a whole-object notification sets bit 0x1; other field ids return false.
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
        // Copies and clears the bits under the lock; bits set during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnBackCommand = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<LapItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelChartSaveCommand = null;
        LapListViewModel viewModel = mViewModel;

        // Mask 0x7 also fires on a list change, and itemBinding is re-read with the list, so the
        // adapter always gets a matching pair.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read ViewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves the list listener to the current observableList, or drops it when that is
                // null, so later list notifications mark 0x1.
                updateRegistration(0, viewModelObservableList);


        }
        // Mask 0x6 leaves out 0x1, so a list change alone does not rebind the commands. For
        // example, dirtyFlags 0x1 gives 0x1 & 0x6 = 0, and only the adapter call below runs.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                    // read ViewModel.chartSaveCommand
                    viewModelChartSaveCommand = viewModel.chartSaveCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters2.onClickCommand(this.back, viewModelOnBackCommand, false);
            ViewBindingAdapters2.onClickCommand(this.chartSaveBtn, viewModelChartSaveCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The last four arguments are null. With a null view model, itemBinding and the list
            // are both null here too.
            RecyclerViewBinder.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
}
