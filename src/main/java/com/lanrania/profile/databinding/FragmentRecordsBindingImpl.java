/*
 * Concrete binding for fragment_records: it turns the views found by mapBindings into fields and
 * pushes the RecordListViewModel onto them. Inputs that change set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads and clears that mask under a lock, reads the model's fields
 * and applies them. The close and refresh commands become click handlers on two image views, and
 * the item binding, items list, pager helper and title provider go to profileVP's adapter. The
 * model's items list is observed in local slot 0, so changes to the list come back through
 * onFieldChange.
 */
package com.lanrania.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AdapterBindings;
import unnamed.BindingCommand;
import unnamed.ItemViewModel;
import unnamed.RecordListViewModel;
import unnamed.ViewBindings3;

public class FragmentRecordsBindingImpl extends FragmentRecordsBinding {

    /**
     * Null because the layout has no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their indexes in the bindings
     * array: titleBody to 4, tabs to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBody, 4);
        sViewsWithIds.put(R.id.tabs, 5);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * The image view at index 2 takes the refresh command and mboundView1 takes the close command.
     */
    @NonNull
    private final ImageView mboundView2;

    public FragmentRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 6-slot array: indexes 0 to 3 come from
        // binding tags in the layout, 4 and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the items list. The array indexes must line up with the parent's
        // parameters: mainBody 0, profileVP 3, tabs 5, titleBody 4.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.NoScrollViewPager) bindings[3]
            , (com.lanrania.base.widgets.HomeTabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view once the view is held in a field.
        this.mainBody.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.profileVP.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass, so views get initial values even before any model is set; with no
        // model they receive null commands and adapter arguments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks executeBindings tests (0x7 and 0x6), so this one bit
                // rebinds everything; overwriting rather than OR-ing loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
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
            setViewModel((RecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects both the command branch and the pager branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelItems((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<ItemViewModel> ViewModelItems, int fieldId) {
        // Only BR._all marks 0x1; returning true makes the base class schedule a rebind, while
        // other ids return false and change nothing.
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
            // Reading and clearing the mask under the lock means a change made during the rest of
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingViewPagerAdapter viewModelPagerHelper = null;
        ItemBinding viewModelItemBinding = null;
        BindingViewPagerAdapter.PageTitles viewModelPageTitleProvider = null;
        BindingCommand viewModelOnRefreshCommand = null;
        ObservableList<ItemViewModel> viewModelItems = null;
        BindingCommand viewModelCloseCommand = null;
        RecordListViewModel viewModel = mViewModel;

        // Example: if only the list changed (0x1), this branch rereads the pager fields, but 0x1 &
        // 0x6 is 0, so the click handlers are neither reread nor reset.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pagerHelper
                    viewModelPagerHelper = viewModel.pagerHelper;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.pageTitleProvider
                    viewModelPageTitleProvider = viewModel.pageTitleProvider;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the listener to the current list, or drops it when the list or model is
                // null, so a replaced list stops being observed.
                updateRegistration(0, viewModelItems);
            // Commands are reread only when the model itself changed (0x2) or everything was
            // invalidated (0x4).
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings3.onClickCommand(this.mboundView1, viewModelCloseCommand, false);
            ViewBindings3.onClickCommand(this.mboundView2, viewModelOnRefreshCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // With no model, every argument here is null.
                AdapterBindings.setAdapter(this.profileVP, viewModelItemBinding, viewModelItems, viewModelPagerHelper, viewModelPageTitleProvider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
