/*
 * Binds a TrackListViewModel2 to the choose-track screen. Changes to the model or to its three
 * observed fields set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears the bits under the lock, reads only the values the set bits call for, re-registers the
 * observables it read and pushes the results into the views. Bits 0x1, 0x2 and 0x4 mean
 * countryName, isTabSelected and tabPages changed, 0x8 means a new model and 0x10 a full refresh.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.HomeTabLayout;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.hjq.bar.TitleBar;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AdapterBindings;
import unnamed.PageScrollCommands;
import unnamed.TrackItem;
import unnamed.TrackListViewModel2;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.VisibilityBindingAdapter;

public class TracksActivityChooseTrackBindingImpl extends TracksActivityChooseTrackBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag get slots 5 to 7 of the bindings array; slots 0
     * to 4 come from tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.homeTab, 6);
        sViewsWithIds.put(R.id.tabs, 7);
    }
    /**
     * Row at slot 1: clicks run pickCountryCommand, and isTabSelected drives its visibility.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Text view at slot 2 that shows countryName.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks root into an array of 8 slots, which the private constructor unpacks by
     * index.
     */
    public TracksActivityChooseTrackBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TracksActivityChooseTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 to 2) used by updateRegistration; the casts
        // are passed in the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (ViewPager) bindings[3]
            , (HomeTabLayout) bindings[7]
            , (TitleBar) bindings[5]
            , (FontTextView) bindings[4]
            );
        // Tags used to locate views are cleared once the views are captured.
        this.mainBody.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.profileVP.setTag(null);
        this.trackDetailGo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x10 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: every mask in executeBindings includes 0x10, so any
                // other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and its value must be a TrackListViewModel2 or null, or the
     * cast throws; false tells the caller the id is not used here.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TrackListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable TrackListViewModel2 ViewModel) {
        // Stored before bit 0x8 is set so the scheduled pass reads the new model; with null, that
        // pass unregisters the old observables and the views get null or false values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is countryName, 1 is isTabSelected
     * and 2 is tabPages. A true return makes the binding schedule a rebind; unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCityVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<TrackItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityText(androidx.databinding.ObservableField<java.lang.String> ViewModelCityText, int fieldId) {
        // Only a BR._all notification marks the field dirty; other field ids are ignored and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityVisibility(androidx.databinding.ObservableBoolean ViewModelCityVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<TrackItem> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a change arriving mid-pass sets fresh bits for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCityVisibilityGet = false;
        TrackListViewModel2 viewModel = mViewModel;
        ObservableField<String> viewModelCityText = null;
        String viewModelCityTextGet = null;
        BindingViewPagerAdapter viewModelItemsBanner = null;
        ItemBinding viewModelItemsItemBinding = null;
        ObservableList<TrackItem> viewModelItems = null;
        ObservableBoolean viewModelCityVisibility = null;
        BindingViewPagerAdapter.PageTitles viewModelSelectTabCommand = null;
        BindingCommand viewModelPageScrollListener = null;
        BindingCommand viewModelGo = null;
        BindingCommand viewModelChooseCityCommand = null;

        // 0x1f is all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c is 0x4|0x8|0x10. Example: dirtyFlags 0x4 gives 0x4 here but 0 against 0x18,
            // 0x19 and 0x1a, so only the pager inputs are re-read and re-set.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerItemBinding
                        viewModelItemsBanner = viewModel.uiEvents;
                        // read viewModel.itemBinding
                        viewModelItemsItemBinding = viewModel.itemBinding;
                        // read viewModel.selectTabCommand
                        viewModelSelectTabCommand = viewModel.pageTitleAdapter;
                        // read viewModel.items
                        viewModelItems = viewModel.tabPages;
                    }
                    // Moves the slot 2 listener onto the list just read, dropping any listener on
                    // a previous list; a null list leaves the slot empty.
                    updateRegistration(2, viewModelItems);
            }
            // The commands are plain fields with no listener, so only a new model or a full
            // refresh (0x18) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageScrollListener
                        viewModelPageScrollListener = viewModel.tabSelectCommand;
                        // read viewModel.go
                        viewModelGo = viewModel.confirmCommand;
                        // read viewModel.chooseCityCommand
                        viewModelChooseCityCommand = viewModel.pickCountryCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityText
                        viewModelCityText = viewModel.countryName;
                    }
                    // Re-registered before get() so that later changes to countryName set bit 0x1.
                    updateRegistration(0, viewModelCityText);


                    // read viewModel.cityText.get()
                    viewModelCityTextGet = viewModelCityText != null ? viewModelCityText.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityVisibility
                        viewModelCityVisibility = viewModel.isTabSelected;
                    }
                    // A null isTabSelected field leaves the flag false.
                    updateRegistration(1, viewModelCityVisibility);


                    // read viewModel.cityVisibility.get()
                    viewModelCityVisibilityGet = viewModelCityVisibility != null ? viewModelCityVisibility.get() : false;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelChooseCityCommand, false);
            // Only the third argument carries a command; the other two are null.
            PageScrollCommands.onScrollChangeCommand(this.profileVP, null, viewModelPageScrollListener, null);
            ViewBindingAdapters.onClickCommand(this.trackDetailGo, viewModelGo, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            VisibilityBindingAdapter.isVisible(this.mboundView1, viewModelCityVisibilityGet, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelCityTextGet);
        }
        // All four adapter inputs are re-passed together whenever any of bits 0x4, 0x8 or 0x10 is
        // set.
        if ((dirtyFlags & 0x1cL) != 0) {

            AdapterBindings.setAdapter(this.profileVP, viewModelItemsItemBinding, viewModelItems, viewModelItemsBanner, viewModelSelectTabCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
