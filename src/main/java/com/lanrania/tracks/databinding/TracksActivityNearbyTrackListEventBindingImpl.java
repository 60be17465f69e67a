/*
 * Receives a NearbyTracksViewModel through setViewModel or setVariable, records what changed as
 * dirty bits under the object's lock, and asks for a rebind. executeBindings then reads the view
 * model and hands its values to two pager binding adapters. The pages list is the only watched
 * observable, under local id 0. A change to that list therefore re-sets the pager adapter without
 * a new view model.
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

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AdapterBindings;
import unnamed.BindingCommand;
import unnamed.NearbyListViewModel;
import unnamed.NearbyTracksViewModel;
import unnamed.PageHolder;
import unnamed.PageScrollCommands;

/**
 * Binds a NearbyTracksViewModel to the pager of the nearby track/event picker (slot 3): its pages,
 * their item binding, titles and adapter, and the page-selected command. The back button and the
 * tabs are found by id. Dirty bits: 0x1 the pages changed, 0x2 the view model was replaced, 0x4 a
 * full invalidate.
 */
public class TracksActivityNearbyTrackListEventBindingImpl extends TracksActivityNearbyTrackListEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivBack and tabs take slots 1 and 2 by id. mainBody and viewPager come from binding tags
        // into slots 0 and 3.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tabs, 2);
    }

    public TracksActivityNearbyTrackListEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the mapped view array for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TracksActivityNearbyTrackListEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Only the tag-mapped views have their tags cleared. setRootTag then attaches this binding
        // to the root.
        this.mainBody.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the adapter and the page command are applied even before a
        // view model is set, with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which both masks in executeBindings include.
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
        // Any id other than BR.viewModel is refused with false, and a mismatched type fails the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NearbyTracksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NearbyTracksViewModel ViewModel) {
        // Bit 0x2 is set even if the same view model is passed again, so both adapters are
        // reapplied on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPages((ObservableList<NearbyListViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with any other id leaves the flags unchanged and returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelPages(ObservableList<NearbyListViewModel> ViewModelPages, int fieldId) {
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
            // Flags are taken and reset in one locked step. A change landing during the pass gets
            // its own bit and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyTracksViewModel viewModel = mViewModel;
        ObservableList<NearbyListViewModel> viewModelPages = null;
        ItemBinding<NearbyListViewModel> viewModelItemBinding = null;
        PageHolder viewModelPageHolder = null;
        BindingViewPagerAdapter.PageTitles<NearbyListViewModel> viewModelPageTitleAdapter = null;
        BindingCommand<Integer> viewModelLoadingPage = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // loadingPage is read only under 0x6. A pages change alone (0x1) leaves it null and
            // skips the scroll command call below.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingPage
                        viewModelLoadingPage = viewModel.loadingPage;
                    }
            }

                // Adapter inputs are re-read for any bit. Example: dirtyFlags 0x1 passes the 0x7
                // check, so itemBinding, pageHolder, pageTitleAdapter and pages are fetched afresh
                // and the pager adapter is reset.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.pageHolder
                    viewModelPageHolder = viewModel.pageHolder;
                    // read viewModel.pageTitleAdapter
                    viewModelPageTitleAdapter = viewModel.pageTitleAdapter;
                    // read viewModel.pages
                    viewModelPages = viewModel.pages;
                }
                // Moves the id 0 listener to the current pages list. With a null view model this
                // only removes the old listener.
                updateRegistration(0, viewModelPages);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            PageScrollCommands.onScrollChangeCommand(this.viewPager, null, viewModelLoadingPage, null);
        }
        // Runs after the scroll command call, for any dirty bit. With a null view model every
        // argument except the pager is null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            AdapterBindings.setAdapter(this.viewPager, viewModelItemBinding, viewModelPages, viewModelPageHolder, viewModelPageTitleAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pages
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
