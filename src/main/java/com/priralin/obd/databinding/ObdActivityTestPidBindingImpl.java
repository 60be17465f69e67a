/*
 * Binds a CustomPidViewModel to a screen with a RecyclerView of PidItemViewModel rows and a
 * clickable text view. Setting the view model or calling invalidateAll sets bits in mDirtyFlags
 * and requests a rebind. The pidItems list is registered in observable slot 0, so a change to it
 * comes back through onFieldChange and sets its own bit. executeBindings then takes and clears the
 * bits under the lock and re-reads just the view-model members whose bits are set.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.hjq.bar.TitleBar;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.CustomPidViewModel;
import unnamed.PidItemViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.BindingCommand;
import unnamed.ViewBindingAdapter2;

public class ObdActivityTestPidBindingImpl extends ObdActivityTestPidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the title bar id to slot 3 of the bindings array, which the private constructor
        // casts to TitleBar.
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ObdActivityTestPidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views, slots 0 to 3, from the root before the private constructor casts each
        // one to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObdActivityTestPidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the pidItems list.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TitleBar) bindings[3]
            );
        this.mainBody.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pidRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so a full rebind reads the list, the
                // item binding and the click command.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CustomPidViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomPidViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebind both the adapter and the click
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<PidItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<PidItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification sets the list bit; any other field id is ignored and returns
        // false.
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
        // Taking and clearing under the lock means a change arriving mid-pass sets a fresh bit for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomPidViewModel viewModel = mViewModel;
        ObservableList<PidItemViewModel> viewModelObservableList = null;
        ItemBinding viewModelBinding = null;
        BindingCommand viewModelAddCmd = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.pidItems
                viewModelObservableList = viewModel.pidItems;
                // read viewModel.itemBinding
                viewModelBinding = viewModel.itemBinding;
            }
            // Registers the current list, or null when there is no view model, in slot 0 so later
            // list changes reach onFieldChange.
            updateRegistration(0, viewModelObservableList);
        }
        // The click command's mask leaves out the list bit, so a list-only change (0x1) skips
        // rebinding it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startDataCommand
                    viewModelAddCmd = viewModel.startDataCommand;
                }


                // With a null view model the command passed to the text view is null.
                ViewBindingAdapter2.onClickCommand(this.mboundView2, viewModelAddCmd, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Also runs when only the list changed, handing the newly read list and item binding
            // to the RecyclerView.
            RecyclerViewBinder.setAdapter(this.pidRecyclerView, viewModelBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pidItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
