/*
 * Binds the partner list screen to its view model. setViewModel sets bit 0x2 and schedules a
 * rebind. executeBindings then reads confirmCommand, itemBinding and items, and registers items as
 * observed field 0 so that list notifications set bit 0x1 through onFieldChange. It hands these
 * values to ViewBindingAdapters and RecyclerViewBinder. The click command is rebound only when the
 * view model is replaced or everything is invalidated, while the list adapter is rebound on any
 * flag.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.EventPartnerListViewModel;
import unnamed.EventPartnerViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.ViewBindingAdapters;

/**
 * Binds an EventPartnerListViewModel to the partner picker: the list of partners (slot 2) and the
 * confirm button (slot 1). The title bar is found by id.
 */
public class TracksActivityEventPartnerListBindingImpl extends TracksActivityEventPartnerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no included layouts. Only the title bar is located by id, as slot 3; slots 0 to 2
     * are the root and the two bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
    }

    public TracksActivityEventPartnerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TracksActivityEventPartnerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the items list is the single observed field, registered as id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.btnConfirm.setTag(null);
        this.mainBody.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((EventPartnerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventPartnerListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects both the command branch and the list branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the items list registered in executeBindings; no other id is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<EventPartnerViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<EventPartnerViewModel> ViewModelItems, int fieldId) {
        // Only a BR._all change marks the list dirty and asks for a rebind; other field ids return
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<EventPartnerViewModel> viewModelItemBinding = null;
        ObservableList<EventPartnerViewModel> viewModelItems = null;
        BindingCommand viewModelConfirmCommand = null;
        EventPartnerListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 means the view model was replaced or everything was invalidated. A list-only
            // change (0x1) skips this branch, and the button keeps the command set earlier.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves observation to the current list; a null list, as when viewModel is null,
                // leaves nothing observed.
                updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            ViewBindingAdapters.onClickCommand(this.btnConfirm, viewModelConfirmCommand, false);
        }
        // Any flag resets the adapter inputs. For example, a list change gives 0x1, and 0x1 & 0x7
        // != 0, so the list is set again while the click command is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            RecyclerViewBinder.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
