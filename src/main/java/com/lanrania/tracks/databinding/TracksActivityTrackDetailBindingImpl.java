/*
 * Binds a track detail screen's views to a TrackDetailViewModel, along with two nested layouts
 * whose bindings it owns. Each watched observable on the view model, and each nested binding, has
 * a local slot. When one changes, onFieldChange sets a bit in mDirtyFlags and requestRebind
 * schedules executeBindings. That method takes and clears the bits under the lock, rereads only
 * the view-model values whose bits are set and re-registers listeners on them. It then pushes the
 * values into views, click commands and the pager adapter, and runs the two nested bindings last.
 * setViewModel sets bit 0x100 and invalidateAll sets 0x200; every read mask includes both, so
 * either forces every value to be reread.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AdapterBindings;
import unnamed.BindingCommand;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PageHolder;
import unnamed.PageItemViewModel;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;

public class TracksActivityTrackDetailBindingImpl extends TracksActivityTrackDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots: the FrameLayout at index 1 hosts the tracks_layout_track_line
        // layout, whose binding lands in slot 11, and statusBody at index 4 hosts
        // layout_track_list_detail_head, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"tracks_layout_track_line"},
            new int[] {11},
            new int[] {R.layout.tracks_layout_track_line});
        sIncludes.setIncludes(4, 
            new String[] {"layout_track_list_detail_head"},
            new int[] {12},
            new int[] {R.layout.layout_track_list_detail_head});
        // mapBindings stores the view with id trackDetailMap in slot 13, which the constructor
        // then casts to MapContentView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trackDetailMap, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    private final android.widget.LinearLayout statusBody;
    @NonNull
    private final android.widget.ImageView closeButton;
    @NonNull
    private final android.widget.ImageView weatherImage;
    @NonNull
    private final android.widget.TextView temperatureText;

    // Dirty bits: 0x1 include, 0x2 isConnect, 0x4 trackLine, 0x8 haveWeather, 0x10 urlField,
    // 0x20 track, 0x40 temperature, 0x80 items, 0x100 viewModel, 0x200 everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 14-element array, and the private
     * constructor then casts each slot into a typed field.
     */
    public TracksActivityTrackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TracksActivityTrackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots and matches cases 0 to 7 in onFieldChange;
        // slots 12 and 11 hold the nested bindings described by sIncludes.
        super(bindingComponent, root, 8
            , (com.lanrania.tracks.databinding.LayoutTrackListDetailHeadBinding) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.lanrania.tracks.databinding.TracksLayoutTrackLineBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Makes the head binding a child of this one, and trackLine gets the same treatment below;
        // invalidateAll, hasPendingBindings, setLifecycleOwner and the end of executeBindings all
        // forward to both children.
        setContainedBinding(this.include);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.rootView.setTag(null);
        this.statusBody = (android.widget.LinearLayout) bindings[4];
        this.statusBody.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[6];
        this.closeButton.setTag(null);
        this.weatherImage = (android.widget.ImageView) bindings[8];
        this.weatherImage.setTag(null);
        this.temperatureText = (android.widget.TextView) bindings[9];
        this.temperatureText.setTag(null);
        this.trackDetailFavorite.setTag(null);
        this.trackDetailGo.setTag(null);
        this.trackDetailMapBody.setTag(null);
        this.trackDetailSwitch.setTag(null);
        this.trackDetailVP.setTag(null);
        setContainedBinding(this.trackLine);
        this.weatherBody.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set; with a null view model the reads fall back to false, null and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags instead of ORing into them, and 0x200 alone is enough because every
        // mask tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Nested bindings keep their own flags, so they must be invalidated separately or they
        // would keep stale values after a full refresh.
        trackLine.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either nested binding has unprocessed bits; the
        // lock guards only this object's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trackLine.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id leaves state untouched and returns
        // false, so the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel ViewModel) {
        // The field is written outside the lock; the 0x100 bit set next makes executeBindings
        // reread every view-model member, so replacing the model with another one, or with null,
        // refreshes all views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same lifecycle owner as this binding.
        trackLine.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; slots 1, 3, 4, 5, 6 and 7
        // match the updateRegistration calls in executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanrania.tracks.databinding.LayoutTrackListDetailHeadBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsConnect((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTrackLine((com.lanrania.tracks.databinding.TracksLayoutTrackLineBinding) object, fieldId);
            case 3 :
                return onChangeViewModelHaveWeather((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUrlField((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTrack((ObservableField<TrackDetailsDb>) object, fieldId);
            case 6 :
                return onChangeViewModelTemperature((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelItems((ObservableList<PageItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, meaning a change of the whole observable, by setting
     * its own dirty bit and returning true; any other field id is ignored and returns false.
     */
    private boolean onChangeInclude(com.lanrania.tracks.databinding.LayoutTrackListDetailHeadBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x3fa mask, so it triggers no reads here; the head
                    // layout refreshes itself through executeBindingsOn at the end of
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 follows viewModel.canGo, which drives the visibility of trackDetailGo.
     */
    private boolean onChangeViewModelIsConnect(ObservableBoolean ViewModelIsConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackLine(com.lanrania.tracks.databinding.TracksLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Like 0x1, bit 0x4 causes no reads in this binding; trackLine runs its own
                    // pass at the end of executeBindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveWeather(ObservableField<Boolean> ViewModelHaveWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlField(ObservableField<Integer> ViewModelUrlField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrack(ObservableField<TrackDetailsDb> ViewModelTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperature(ObservableField<String> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<PageItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackDetailViewModel viewModel = mViewModel;
        boolean viewModelIsConnectGet = false;
        BindingCommand viewModelGoCommand = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelFavoriteCommand = null;
        BindingCommand viewModelSwitchCommand = null;
        ItemBinding viewModelItemBinding = null;
        PageHolder viewModelAdapter = null;
        BindingViewPagerAdapter.PageTitles viewModelPageTitles = null;
        ObservableList<PageItemViewModel> viewModelItems = null;
        Boolean viewModelHaveWeatherGet = null;
        int viewModelUrlFieldGetInt = 0;
        TrackDetailsDb viewModelTrackGet = null;
        boolean viewModelTrackGetIsFavoriteInt1 = false;
        String viewModelTemperatureGet = null;

        // 0x3fa is every bit except the nested-binding bits 0x1 and 0x4, so if only those are set
        // all reads are skipped and only the children run. Each inner mask pairs one field bit
        // with 0x300: for example, a temperature change alone gives 0x40, matches only 0x340, and
        // leaves every other view untouched.
        if ((dirtyFlags & 0x3faL) != 0) {

            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableBoolean viewModelIsConnect = null;
                    if (viewModel != null) {
                        // read viewModel.isConnect
                        viewModelIsConnect = viewModel.canGo;
                    }
                    // Re-registers slot 1 on the current observable, or on null when there is no
                    // view model, so later changes to it come back through onFieldChange case 1.
                    updateRegistration(1, viewModelIsConnect);

                    if (viewModelIsConnect != null) {
                        // read viewModel.isConnect.get()
                        viewModelIsConnectGet = viewModelIsConnect.get();
                    }
            }
            // The commands are plain fields, not observables, so they are reread only on a model
            // change or a full refresh; with a null view model all four stay null.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                    viewModelGoCommand = viewModel.runLapCommand;
                    viewModelCloseCommand = viewModel.finishCommand;
                    viewModelFavoriteCommand = viewModel.favoriteCommand;
                    viewModelSwitchCommand = viewModel.toggleMapTypeCommand;
            }
            // The pager's four inputs are read under one mask and handed to setAdapter together;
            // only pageItems is observed, through slot 7.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.emptyItemBinding;
                        viewModelAdapter = viewModel.pageState;
                        viewModelPageTitles = viewModel.pagerAdapter;
                        // read viewModel.items
                        viewModelItems = viewModel.pageItems;
                    }
                    updateRegistration(7, viewModelItems);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<Boolean> viewModelHaveWeather = null;
                    if (viewModel != null) {
                        // read viewModel.haveWeather
                        viewModelHaveWeather = viewModel.isWeatherLoaded;
                    }
                    updateRegistration(3, viewModelHaveWeather);

                    if (viewModelHaveWeather != null) {
                        // read viewModel.haveWeather.get()
                        viewModelHaveWeatherGet = viewModelHaveWeather.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<Integer> viewModelUrlField = null;
                    if (viewModel != null) {
                        // read viewModel.urlField
                        viewModelUrlField = viewModel.weatherIcon;
                    }
                    // safeUnbox below turns a missing observable or a null value into 0, so
                    // setImageUri then receives 0 for the weather icon.
                    updateRegistration(4, viewModelUrlField);

                    // read safeUnbox(viewModel.urlField.get())
                    viewModelUrlFieldGetInt = ViewDataBinding.safeUnbox(viewModelUrlField != null ? viewModelUrlField.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<TrackDetailsDb> viewModelTrack = null;
                    if (viewModel != null) {
                        // read viewModel.track
                        viewModelTrack = viewModel.trackDetails;
                    }
                    updateRegistration(5, viewModelTrack);

                    if (viewModelTrack != null) {
                        // read viewModel.track.get()
                        viewModelTrackGet = viewModelTrack.get();
                    }

                    // read viewModel.track.get().isFavorite == 1
                    Integer viewModelTrackGetIsFavorite = viewModelTrackGet != null ? viewModelTrackGet.getIsFavorite() : null;
                    // safeUnbox maps a null track or a null isFavorite to 0, so the favorite
                    // button is selected only when isFavorite is exactly 1: 1 gives true, while 0,
                    // 2 or null give false.
                    viewModelTrackGetIsFavoriteInt1 = ViewDataBinding.safeUnbox(viewModelTrackGetIsFavorite) == 1;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<String> viewModelTemperature = null;
                    if (viewModel != null) {
                        // read viewModel.temperature
                        viewModelTemperature = viewModel.temperature;
                    }
                    updateRegistration(6, viewModelTemperature);

                    if (viewModelTemperature != null) {
                        // read viewModel.temperature.get()
                        viewModelTemperatureGet = viewModelTemperature.get();
                    }
            }
        }
        // Write phase: each block uses the same mask as its read, so a view is touched only when
        // one of its inputs changed or on a full refresh.
        if ((dirtyFlags & 0x300L) != 0) {
            // The head layout receives the whole view model here, and the current track in the
            // 0x320 block below, for binding its own views.
            this.include.setViewModel(viewModel);
            ViewBindingAdapters.onClickCommand(this.closeButton, viewModelCloseCommand, false);
            ViewBindingAdapters.onClickCommand(this.trackDetailFavorite, viewModelFavoriteCommand, false);
            ViewBindingAdapters.onClickCommand(this.trackDetailGo, viewModelGoCommand, false);
            ViewBindingAdapters.onClickCommand(this.trackDetailSwitch, viewModelSwitchCommand, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.include.setTrack(viewModelTrackGet);
            ViewBindingAdapters.isSelect(this.trackDetailFavorite, viewModelTrackGetIsFavoriteInt1);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingAdapters.setImageUri(this.weatherImage, viewModelUrlFieldGetInt, 0);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.temperatureText, viewModelTemperatureGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The go button's visibility follows canGo, which is false whenever the view model or
            // its canGo field is null.
            VisibilityBindingAdapter.isVisible(this.trackDetailGo, viewModelIsConnectGet, 0);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Passes emptyItemBinding, pageItems, pageState and pagerAdapter in that order; all
            // four are null when there is no view model.
            AdapterBindings.setAdapter(this.trackDetailVP, viewModelItemBinding, viewModelItems, viewModelAdapter, viewModelPageTitles);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // weatherBody's visibility follows isWeatherLoaded; the Boolean is passed boxed and is
            // null when the field or the model is missing.
            VisibilityBindingAdapter.isVisible(this.weatherBody, viewModelHaveWeatherGet, 0);
        }
        // Nested bindings run last, after include has received this pass's view model and track,
        // so they bind with current values.
        executeBindingsOn(trackLine);
        executeBindingsOn(include);
    }
}
