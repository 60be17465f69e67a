/*
 * Concrete binding for the track detail screen: it maps the inflated view tree into typed fields,
 * watches observable members of TrackDetailViewModel, and writes their values into the views.
 * Pending work is tracked as bits in mDirtyFlags. setViewModel, invalidateAll and the onChange
 * handlers set bits and request a rebind. executeBindings then takes and clears the bits under the
 * lock, and runs only the read and write groups whose masks match. updateRegistration ties local
 * slots 1 to 3 to the model's observables, so later changes return through onFieldChange. The
 * included head binding is invalidated and executed together with this one.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.BR;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AdapterBindings;
import unnamed.BindingCommand;
import unnamed.PageHolder;
import unnamed.PageItemViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters;

public class ActivityTrackDetailBindingImpl extends ActivityTrackDetailBinding  {

    /**
     * Binding index 1, the collapsing toolbar, holds the included head layout at index 6. The size
     * 13 matches the array length passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_track_list_detail_head"},
            new int[] {6},
            new int[] {com.lanrania.tracks.R.layout.layout_track_list_detail_head});
        // Views with ids but no binding expressions get fixed indexes 7 to 12. The private
        // constructor casts the array by these same indexes, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrania.tracks.R.id.appbar, 7);
        sViewsWithIds.put(com.lanrania.tracks.R.id.trackDetailMapBody, 8);
        sViewsWithIds.put(com.lanrania.tracks.R.id.trackDetailMap, 9);
        sViewsWithIds.put(com.lanrania.tracks.R.id.toolbar, 10);
        sViewsWithIds.put(com.lanrania.tracks.R.id.trackName, 11);
        sViewsWithIds.put(com.lanrania.tracks.R.id.trackDetailTabs, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTrackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 13-slot array, guided by sIncludes and
        // sViewsWithIds, before the private constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityTrackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.lanrania.tracks.databinding.LayoutTrackListDetailHeadBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            );
        // Clears the binding tags on views that carry expressions once they have been mapped.
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackDetailFavorite.setTag(null);
        this.trackDetailGo.setTag(null);
        this.trackDetailSwitch.setTag(null);
        this.trackDetailVP.setTag(null);
        // Links the root view back to this binding so that later bind calls on the same view can
        // find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit. Every group mask in executeBindings (0x30, 0x32,
                // 0x34, 0x38) contains it, so all groups run.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included one has unexecuted changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((TrackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every group mask, so a new model reruns every read and write
            // that depends on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding as well, so it gets the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanrania.tracks.databinding.LayoutTrackListDetailHeadBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsConnect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTrack((androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<PageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lanrania.tracks.databinding.LayoutTrackListDetailHeadBinding Include, int fieldId) {
        // Only a change reported as BR._all sets a bit; a notification about a single property of
        // the head binding is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which reruns the canGo read and the visibility of the go button.
     */
    private boolean onChangeViewModelIsConnect(androidx.databinding.ObservableBoolean ViewModelIsConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which reruns the track read, the head layout's setTrack and the favourite
     * selection.
     */
    private boolean onChangeViewModelTrack(androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb> ViewModelTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which rebuilds the inputs to the pager adapter.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<PageItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrania.base.db.TrackDetailsDb viewModelTrackGet = null;
        boolean viewModelTrackGetIsFavoriteInt1Boolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsConnectGet = false;
        BindingCommand viewModelRunLapCommand = null;
        BindingCommand viewModelFavoriteCommand = null;
        BindingCommand viewModelToggleMapTypeCommand = null;
        java.lang.Integer viewModelTrackGetIsFavorite = null;
        androidx.databinding.ObservableBoolean viewModelIsConnect = null;
        androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb> viewModelTrack = null;
        int viewModelTrackGetIsFavoriteInt1 = 0;
        androidx.databinding.ObservableList<PageItemViewModel> viewModelItems = null;
        com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel viewModel = mViewModel;
        ItemBinding trackDetailPageVpAdapterItemBinding = null;
        PageHolder trackDetailPageVpAdapterPageHolder = null;
        BindingViewPagerAdapter.PageTitles trackDetailPageVpAdapterTitles = null;

        // 0x3e covers bits 1 to 5. Bit 0, the include, needs no reads here.
        if ((dirtyFlags & 0x3eL) != 0) {


            // canGo is read and registered in slot 1. If the model or the observable is null, the
            // value stays false.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConnect
                        viewModelIsConnect = viewModel.canGo;
                    }
                    // Registering a null value drops any earlier listener in slot 1, so the
                    // observable of a replaced model stops triggering rebinds.
                    updateRegistration(1, viewModelIsConnect);


                    if (viewModelIsConnect != null) {
                        // read viewModel.isConnect.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsConnectGet = viewModelIsConnect.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.runLapCommand
                    viewModelRunLapCommand = viewModel.runLapCommand;
                    // read viewModel.favoriteCommand
                    viewModelFavoriteCommand = viewModel.favoriteCommand;
                    // read viewModel.toggleMapTypeCommand
                    viewModelToggleMapTypeCommand = viewModel.toggleMapTypeCommand;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // Of the four pager inputs (emptyItemBinding, pageState, pagerAdapter and
                // pageItems), only pageItems is observed, in slot 3.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    trackDetailPageVpAdapterItemBinding = viewModel.emptyItemBinding;
                    // read viewModel.pageHolder
                    trackDetailPageVpAdapterPageHolder = viewModel.pageState;
                    // read viewModel.pageTitles
                    trackDetailPageVpAdapterTitles = viewModel.pagerAdapter;
                    // read viewModel.items
                    viewModelItems = viewModel.pageItems;
                }
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.track
                        viewModelTrack = viewModel.trackDetails;
                    }
                    updateRegistration(2, viewModelTrack);


                    // A null track or a null isFavorite unboxes to 0, which leaves the favourite
                    // unselected. Only the value 1 selects it; for example, isFavorite 2 gives
                    // false.
                    if (viewModelTrack != null) {
                        // read viewModel.track.get()
                        viewModelTrackGet = viewModelTrack.get();
                    }


                    if (viewModelTrackGet != null) {
                        // read viewModel.track.get().isFavorite
                        viewModelTrackGetIsFavorite = viewModelTrackGet.getIsFavorite();
                    }


                    // read safeUnbox(viewModel.track.get().isFavorite)
                    viewModelTrackGetIsFavoriteInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrackGetIsFavorite);


                    // read safeUnbox(viewModel.track.get().isFavorite) == 1
                    viewModelTrackGetIsFavoriteInt1Boolean = viewModelTrackGetIsFavoriteInt1 == 1;
            }
        }
        // Click commands and the head layout's model are reapplied only for bit 0x10 or 0x20,
        // since no observable feeds them.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setViewModel(viewModel);
            ViewBindingAdapters.onClickCommand(this.trackDetailFavorite, viewModelFavoriteCommand, false);
            ViewBindingAdapters.onClickCommand(this.trackDetailGo, viewModelRunLapCommand, false);
            ViewBindingAdapters.onClickCommand(this.trackDetailSwitch, viewModelToggleMapTypeCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.include.setTrack(viewModelTrackGet);
            ViewBindingAdapters.isSelect(this.trackDetailFavorite, viewModelTrackGetIsFavoriteInt1Boolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            VisibilityBindingAdapter.isVisible(this.trackDetailGo, androidxDatabindingViewDataBindingSafeUnboxViewModelIsConnectGet, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            AdapterBindings.setAdapter(this.trackDetailVP, trackDetailPageVpAdapterItemBinding, viewModelItems, trackDetailPageVpAdapterPageHolder, trackDetailPageVpAdapterTitles);
        }
        // Runs the included binding after this binding has handed it new values, so it uses them
        // in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.isConnect
        flag 2 (0x4L): viewModel.track
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
