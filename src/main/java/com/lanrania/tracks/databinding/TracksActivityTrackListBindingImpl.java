/*
 * Keeps the track list screen's views in step with a TrackListViewModel. Four observables on the
 * model each hold a local slot: two visibility ints, the country name and the tab list. Their
 * changes set bits in mDirtyFlags through onFieldChange. executeBindings then clears the bits,
 * rereads and re-registers only the affected values, and applies them to the two tab containers,
 * the country text and the pager. setViewModel and invalidateAll set bits 0x10 and 0x20, which
 * every mask includes, so either forces a full refresh.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AdapterBindings;
import unnamed.BindingCommand;
import unnamed.BindingPagerAdapter;
import unnamed.PageScrollCommands;
import unnamed.TracksViewModel;
import unnamed.TrackListViewModel;
import unnamed.ViewBindingAdapters;

public class TracksActivityTrackListBindingImpl extends TracksActivityTrackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no nested layouts; titleBar and tabs are found by id and stored in slots 5 and
        // 6, while the other views fill slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.tabs, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout tab0Container;
    @NonNull
    private final android.widget.TextView countryNameText;
    @NonNull
    private final android.widget.LinearLayout tab1Container;

    // Dirty bits: 0x1 addTrackVisibility, 0x2 cityText, 0x4 cityVisibility, 0x8 items,
    // 0x10 viewModel, 0x20 everything
    private long mDirtyFlags = -1L;

    public TracksActivityTrackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array from the inflated root before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TracksActivityTrackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.lanrania.base.widgets.HomeTabLayout) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[5]
            );
        // Clears the marker each bound view was found by; titleBar and tabs were found by id and
        // are left alone.
        this.mainBody.setTag(null);
        this.tab0Container = (android.widget.RelativeLayout) bindings[1];
        this.tab0Container.setTag(null);
        this.countryNameText = (android.widget.TextView) bindings[2];
        this.countryNameText.setTag(null);
        this.tab1Container = (android.widget.LinearLayout) bindings[3];
        this.tab1Container.setTag(null);
        this.profileVP.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x20 is enough because every mask in executeBindings
                // includes it, and there are no nested bindings to invalidate here.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags matter, because it contains no other bindings.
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
        // Any id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((TrackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackListViewModel ViewModel) {
        // Bit 0x10 forces every view-model value to be reread on the next pass, so swapping in a
        // new model, or null, refreshes all views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is tab1Visibility, 1 is countryName, 2 is
        // tab0Visibility and 3 is tabs.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddTrackVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCityText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCityVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelItems((ObservableList<TracksViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other handlers, this one reacts only to BR._all and returns false for any other
     * field id.
     */
    private boolean onChangeViewModelAddTrackVisibility(ObservableInt ViewModelAddTrackVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityText(ObservableField<String> ViewModelCityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityVisibility(ObservableInt ViewModelCityVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<TracksViewModel> ViewModelItems, int fieldId) {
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
        // Copying and clearing the flags under the lock keeps any change made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackListViewModel viewModel = mViewModel;
        BindingPagerAdapter viewModelAdapter = null;
        ItemBinding viewModelItemBinding = null;
        BindingViewPagerAdapter.PageTitles viewModelPageTitles = null;
        ObservableList<TracksViewModel> viewModelItems = null;
        BindingCommand viewModelPageSelectedCommand = null;
        BindingCommand viewModelAddTrackCommand = null;
        BindingCommand viewModelCityCommand = null;
        int viewModelAddTrackVisibilityGet = 0;
        String viewModelCityTextGet = null;
        int viewModelCityVisibilityGet = 0;

        // 0x3f covers every bit, and each inner mask pairs one field bit with 0x30. For example,
        // setting tab0Visibility to View.GONE (8) fires slot 2 and sets 0x4; only the 0x34 blocks
        // then run, ending in tab0Container.setVisibility(8).
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x38L) != 0) {

                    // The pager's four inputs are read together; only tabs is observed, so the
                    // other three are reread only on a model change or a full refresh.
                    if (viewModel != null) {
                        viewModelAdapter = viewModel.subscriptions;
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelPageTitles = viewModel.pagerAdapter;
                        // read viewModel.items
                        viewModelItems = viewModel.tabs;
                    }
                    updateRegistration(3, viewModelItems);
            }
            // The commands are plain fields, read only when the model changes or on a full
            // refresh; a null model leaves all three null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    viewModelPageSelectedCommand = viewModel.tabChangeCommand;
                    viewModelAddTrackCommand = viewModel.addTrackCommand;
                    viewModelCityCommand = viewModel.countryCommand;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableInt viewModelAddTrackVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.addTrackVisibility
                        viewModelAddTrackVisibility = viewModel.tab1Visibility;
                    }
                    updateRegistration(0, viewModelAddTrackVisibility);

                    // A missing observable leaves the value at 0, which equals View.VISIBLE, so
                    // the container is shown by default.
                    if (viewModelAddTrackVisibility != null) {
                        // read viewModel.addTrackVisibility.get()
                        viewModelAddTrackVisibilityGet = viewModelAddTrackVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> viewModelCityText = null;
                    if (viewModel != null) {
                        // read viewModel.cityText
                        viewModelCityText = viewModel.countryName;
                    }
                    updateRegistration(1, viewModelCityText);

                    if (viewModelCityText != null) {
                        // read viewModel.cityText.get()
                        viewModelCityTextGet = viewModelCityText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableInt viewModelCityVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.cityVisibility
                        viewModelCityVisibility = viewModel.tab0Visibility;
                    }
                    updateRegistration(2, viewModelCityVisibility);

                    if (viewModelCityVisibility != null) {
                        // read viewModel.cityVisibility.get()
                        viewModelCityVisibilityGet = viewModelCityVisibility.get();
                    }
            }
        }
        // The visibility ints go straight to setVisibility, so the model's values are taken as
        // View visibility constants.
        if ((dirtyFlags & 0x34L) != 0) {
            this.tab0Container.setVisibility(viewModelCityVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.onClickCommand(this.tab0Container, viewModelCityCommand, false);
            ViewBindingAdapters.onClickCommand(this.tab1Container, viewModelAddTrackCommand, false);
            // Only the middle argument, the page-selected command, is supplied; the other two are
            // null.
            PageScrollCommands.onScrollChangeCommand(this.profileVP, null, viewModelPageSelectedCommand, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.countryNameText, viewModelCityTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tab1Container.setVisibility(viewModelAddTrackVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes subscriptions as the adapter argument together with itemBinding, tabs and
            // pagerAdapter; all four are null when there is no model.
            AdapterBindings.setAdapter(this.profileVP, viewModelItemBinding, viewModelItems, viewModelAdapter, viewModelPageTitles);
        }
    }
}
