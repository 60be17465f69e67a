/*
 * Binds a TrackListViewModel to the track list layout. It resolves the layout's views into fields,
 * watches six observables on the view model, and pushes their values and the view model's click
 * and scroll commands onto the views. setViewModel and the observable listeners only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only the
 * views whose masks overlap them. Until a view model is set, every view is bound with null
 * commands, null text and visibility 0.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AdapterBindings;
import unnamed.BindingCommand;
import unnamed.BindingPagerAdapter;
import unnamed.PageScrollCommands;
import unnamed.TrackListViewModel;
import unnamed.TracksViewModel;
import unnamed.ViewBindingAdapters;

public class FragmentTrackListBindingImpl extends FragmentTrackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound expression to their slots in the bindings array, so
     * mapBindings still finds them; slots 10 to 12 become titleBar, rgTrackMode and tabs in the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.rgTrackMode, 11);
        sViewsWithIds.put(R.id.tabs, 12);
    }

    /**
     * Views that only this class updates; the constructor fills them from slots 3 to 8 of the
     * bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Bits 0 to 5 stand for the six watched observables, bit 6 for the view model reference and
     * bit 7 for a full invalidation, as listed in the flag mapping at the end. Every read and
     * write happens under synchronized(this), and the constructor replaces the initial -1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public FragmentTrackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, indices 0 to 12, one per
        // tagged or id-listed view; the private constructor then casts each slot to its widget
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentTrackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids registered later through updateRegistration,
        // ids 0 to 5, and it matches the cases in onFieldChange. Each cast throws
        // ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.viewpager.widget.ViewPager) bindings[9]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
                , (android.widget.RadioGroup) bindings[11]
                , (com.lanrania.base.widgets.HomeTabLayout) bindings[12]
                , (com.hjq.bar.TitleBar) bindings[10]
                );
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.mainBody.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.profileVP.setTag(null);
        // Unlike every other view here, the two radio buttons keep non-null tags after
        // construction: "1" on rbKart and "0" on rbRace.
        this.rbKart.setTag("1");
        this.rbRace.setTag("0");
        // Stores this binding on the root view so that a later lookup or bind of the same view
        // returns this instance.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled once the pending rebind runs even
        // if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 0x80 alone already satisfies every mask in
            // executeBindings (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0).
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the listeners write under, so bits set from any thread are
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TrackListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is part of every mask, so a new view model re-reads all of its fields. It
            // also moves each listener slot to the new observables and rebinds every view.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the bindable viewModel property declared in the base class.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local ids given to updateRegistration in executeBindings: 0
        // countryName, 1 tab0Visibility, 2 trackMode, 3 tab1Visibility, 4 tab2Visibility, 5 tabs.
        // An unknown id marks nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCityVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelTrackMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelAddTrackVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelAddActivityTrackVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelItems((androidx.databinding.ObservableList<TracksViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCityText(androidx.databinding.ObservableField<java.lang.String> ViewModelCityText
            , int fieldId) {
        // Only a change reported for all properties sets bit 0x1, and returning true lets the base
        // class request a rebind. Any narrower field id returns false and leaves the views as they
        // are. The five handlers below work the same way with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCityVisibility(androidx.databinding.ObservableInt ViewModelCityVisibility
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTrackMode(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackMode
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddTrackVisibility(androidx.databinding.ObservableInt ViewModelAddTrackVisibility
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddActivityTrackVisibility(androidx.databinding.ObservableInt ViewModelAddActivityTrackVisibility
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<TracksViewModel> ViewModelItems
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change that arrives while
        // the views are being written sets fresh bits, which causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model is null. The views then get null
        // commands and null text, and visibility 0, which is View.VISIBLE.
        java.lang.String viewModelCityTextGet = null;
        TrackListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityText = null;
        ItemBinding viewModelTabItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackMode = null;
        BindingPagerAdapter viewModelSubscriptions = null;
        BindingViewPagerAdapter.PageTitles viewModelPagerAdapter = null;
        java.lang.String viewModelTrackModeGet = null;
        BindingCommand viewModelTabChangeCommand = null;
        BindingCommand viewModelCreateActivityCommand = null;
        BindingCommand viewModelCountryCommand = null;
        BindingCommand viewModelAddTrackCommand = null;
        androidx.databinding.ObservableList<TracksViewModel> viewModelItems = null;
        BindingCommand viewModelTrackModeZeroCommand = null;
        BindingCommand viewModelTrackModeOneCommand = null;
        androidx.databinding.ObservableInt viewModelAddActivityTrackVisibility = null;
        BindingCommand viewModelCustomTrackCommand = null;
        int viewModelAddActivityTrackVisibilityGet = 0;
        int viewModelAddTrackVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelCityVisibility = null;
        androidx.databinding.ObservableInt viewModelAddTrackVisibility = null;
        int viewModelCityVisibilityGet = 0;

        // 0xff covers every flag, so all reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: when countryName changes, only 0x1 is set. This block and the setText block
            // below run, while the blocks whose masks lack bit 0 are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.cityText
                    viewModelCityText = viewModel.countryName;
                }
                // Ties this observable's later changes to onFieldChange case 0. When the view
                // model is null, null is passed, which drops any listener held in that slot.
                updateRegistration(0, viewModelCityText);


                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelCityText != null) {
                        // read ViewModel.cityText.get()
                        viewModelCityTextGet = viewModelCityText.get();
                    }
                }
            }
            // When the tabs list changes (0x20), this block re-reads the item binding,
            // subscriptions and pager adapter, and all four values go to setAdapter again.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.tabItemBinding
                    viewModelTabItemBinding = viewModel.itemBinding;
                    // read ViewModel.subscriptions
                    viewModelSubscriptions = viewModel.subscriptions;
                    // read ViewModel.pagerAdapter
                    viewModelPagerAdapter = viewModel.pagerAdapter;
                    // read ViewModel.items
                    viewModelItems = viewModel.tabs;
                }
                updateRegistration(5, viewModelItems);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.cityVisibility
                    viewModelCityVisibility = viewModel.tab0Visibility;
                }
                updateRegistration(1, viewModelCityVisibility);


                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelCityVisibility != null) {
                        // read ViewModel.cityVisibility.get()
                        viewModelCityVisibilityGet = viewModelCityVisibility.get();
                    }
                }
            }
            // The commands are plain fields and not observables, so they are re-read only when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.createActivityCommand
                    viewModelCreateActivityCommand = viewModel.createActivityCommand;
                    // read ViewModel.trackModeOneCommand
                    viewModelTrackModeOneCommand = viewModel.trackModeOneCommand;
                    // read ViewModel.tabChangeCommand
                    viewModelTabChangeCommand = viewModel.tabChangeCommand;
                    // read ViewModel.trackModeZeroCommand
                    viewModelTrackModeZeroCommand = viewModel.trackModeZeroCommand;
                    // read ViewModel.customTrackCommand
                    viewModelCustomTrackCommand = viewModel.customTrackCommand;
                    // read ViewModel.addTrackCommand
                    viewModelAddTrackCommand = viewModel.addTrackCommand;
                    // read ViewModel.countryCommand
                    viewModelCountryCommand = viewModel.countryCommand;
                }
            }
            // trackMode is read once here and later fed to both radio buttons.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.trackMode
                    viewModelTrackMode = viewModel.trackMode;
                }
                updateRegistration(2, viewModelTrackMode);


                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelTrackMode != null) {
                        // read ViewModel.trackMode.get()
                        viewModelTrackModeGet = viewModelTrackMode.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.addTrackVisibility
                    viewModelAddTrackVisibility = viewModel.tab1Visibility;
                }
                updateRegistration(3, viewModelAddTrackVisibility);


                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelAddTrackVisibility != null) {
                        // read ViewModel.addTrackVisibility.get()
                        viewModelAddTrackVisibilityGet = viewModelAddTrackVisibility.get();
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.addActivityTrackVisibility
                    viewModelAddActivityTrackVisibility = viewModel.tab2Visibility;
                }
                updateRegistration(4, viewModelAddActivityTrackVisibility);


                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelAddActivityTrackVisibility != null) {
                        // read ViewModel.addActivityTrackVisibility.get()
                        viewModelAddActivityTrackVisibilityGet = viewModelAddActivityTrackVisibility.get();
                    }
                }
            }
        }
        // Each write block reuses the mask of its read block, so a view is touched only when one
        // of its inputs was dirty; here tab0Visibility drives mboundView3.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setVisibility(viewModelCityVisibilityGet);
        }
        // Every click binding passes false as its third argument. The profileVP scroll hook gets
        // only the tab change command, with null in the other two slots.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelCountryCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelCustomTrackCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelCreateActivityCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView8, viewModelAddTrackCommand, false);
            PageScrollCommands.onScrollChangeCommand(this.profileVP, null, viewModelTabChangeCommand, null);
            ViewBindingAdapters.onClickCommand(this.rbKart, viewModelTrackModeOneCommand, false);
            ViewBindingAdapters.onClickCommand(this.rbRace, viewModelTrackModeZeroCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCityTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView5.setVisibility(viewModelAddTrackVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView6.setVisibility(viewModelAddActivityTrackVisibilityGet);
        }
        // Example: replacing the view model sets 0x40, and 0x40 & 0xe0 is nonzero, so setAdapter
        // runs again even if the same tabs list comes back.
        if ((dirtyFlags & 0xe0L) != 0) {

            AdapterBindings.setAdapter(this.profileVP, viewModelTabItemBinding, viewModelItems, viewModelSubscriptions, viewModelPagerAdapter);
        }
        // Both radio buttons receive the same trackMode string. They differ only in the view
        // passed and in the tags "1" and "0" set by the constructor.
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapters.judgeCheckV2(this.rbKart, viewModelTrackModeGet);
            ViewBindingAdapters.judgeCheckV2(this.rbRace, viewModelTrackModeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.countryName
        flag 1 (0x2L): viewModel.tab0Visibility
        flag 2 (0x4L): viewModel.trackMode
        flag 3 (0x8L): viewModel.tab1Visibility
        flag 4 (0x10L): viewModel.tab2Visibility
        flag 5 (0x20L): viewModel.tabs
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    */
}
