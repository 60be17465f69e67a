/*
 * Connects the transcribe screen's views to a VideoViewModel. Setting the model or an observed
 * change sets a bit in mDirtyFlags and requests a rebind, and executeBindings later reads and
 * clears those bits to choose which views to refresh. The included overlay binding is kept in
 * step: it gets the same view model, lifecycle owner, invalidation and pending-binding checks. Two
 * observables are tracked by slot, 0 for the overlay binding and 1 for the model's lap item list,
 * and onFieldChange routes their callbacks to the matching bit. The lap list feeds the
 * RecyclerView adapter, and the add-lap command becomes the play button's click handler.
 */
package com.lanrania.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.BR;
import com.lanrania.video.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.ImageUriBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import unnamed.RecyclerViewBinder;
import unnamed.VideoLapItemViewModel;

public class ActivityTranscribeBindingImpl extends ActivityTranscribeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots; the overlay layout is included inside the view at slot 1, and its
        // binding is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"layout_video_overlay"}, new int[] {4}, new int[] {R.layout.layout_video_overlay});
        // Views that have IDs but no expressions get fixed slots: the title bar at 5 and the cover
        // image at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.coverView, 6);
    }

    /**
     * Dirty bits are 0x1 overlay changed, 0x2 lap list changed, 0x4 view model set and 0x8 full
     * invalidation; the all-ones start value is replaced with 0x8 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public ActivityTranscribeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTranscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[6]
                , (LayoutVideoOverlayBinding) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.hjq.bar.TitleBar) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                );
        // Links the overlay binding to this one as its container.
        setContainedBinding(this.include);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already located these views, so their binding tags are cleared.
        this.rootLayout.setTag(null);
        this.playVideoBtn.setTag(null);
        this.recyclerView.setTag(null);
        this.videoBody.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes both masks used in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay counts too, because its views are refreshed from this
        // binding's executeBindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanrania.video.ui.viewmodel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrania.video.ui.viewmodel.VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xe and 0xc, so a new model refreshes the overlay, the click
            // command and the list adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the overlay's bindings observe with the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((LayoutVideoOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList1((ObservableList<VideoLapItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(LayoutVideoOverlayBinding Include, int fieldId) {
        // Only whole-object notices (BR._all) set a bit; no mask in executeBindings includes 0x1,
        // so the overlay is refreshed just by the final executeBindingsOn call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList1(ObservableList<VideoLapItemViewModel> ViewModelObservableList, int fieldId) {
        // A list change sets 0x2, which is inside 0xe but not 0xc: for flags 0x2 only the
        // RecyclerView adapter is rebound, while the click handler and overlay model are skipped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrania.video.ui.viewmodel.VideoViewModel viewModel = mViewModel;
        ItemBinding viewModelVideoLapItemBinding = null;
        ObservableList<VideoLapItemViewModel> viewModelVideoLapItems = null;
        BindingCommand viewModelAddLapCommand = null;

        if ((dirtyFlags & 0xeL) != 0) {



                // With a null model, both values stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.videoLapItemBinding
                    viewModelVideoLapItemBinding = viewModel.videoLapItemBinding;
                    // read viewModel.videoLapItems
                    viewModelVideoLapItems = viewModel.videoLapItems;
                }
                // Moves the slot 1 listener to the current list, so a replaced or null list stops
                // reporting into this binding.
                updateRegistration(1, viewModelVideoLapItems);


                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addLapCommand
                            viewModelAddLapCommand = viewModel.addLapCommand;
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setViewModel(viewModel);
            // Runs on 0x4 or 0x8, so the click command and the overlay's model are always replaced
            // together.
            ImageUriBindingAdapter.onClickCommand(this.playVideoBtn, viewModelAddLapCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            RecyclerViewBinder.setAdapter(this.recyclerView, viewModelVideoLapItemBinding, viewModelVideoLapItems, null, null, null, null);
        }
        // Runs the overlay's own pending bindings on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(include);
    }
}
