/*
 * Binds a TrackDetailViewModel to the tracks_activity_track_custom views and to two nested
 * bindings for the layout's includes. Each observable the layout reads (canGo, isWeatherLoaded,
 * weatherIcon, trackDetails, temperature) has its own listener slot and dirty bit, and
 * setViewModel sets a separate bit that covers every expression. executeBindings snapshots the
 * bits, reads again only the model values whose bit group is set, applies them through the
 * adapters, then runs pending work in the nested bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the nested bindings so parent and children stay in step.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;

public class TracksActivityTrackCustomBindingImpl extends TracksActivityTrackCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots: slot 0 (the root) holds the include placed at slot 9,
        // and slot 4 (trackDetailMapBody) holds the one placed at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_track_list_detail_head"},
            new int[] {9},
            new int[] {R.layout.layout_track_list_detail_head});
        sIncludes.setIncludes(4, 
            new String[] {"tracks_layout_track_line"},
            new int[] {8},
            new int[] {R.layout.tracks_layout_track_line});
        // These three views have ids but no bound expressions, so mapBindings finds them by id and
        // puts them in slots 10 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.person_userName, 11);
        sViewsWithIds.put(R.id.trackDetailMap, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView weatherIconView;
    @NonNull
    private final android.widget.TextView temperatureView;

    public TracksActivityTrackCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TracksActivityTrackCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, 0 to 6, one for each case in onFieldChange.
        super(bindingComponent, root, 7
            , (com.lanrania.tracks.databinding.LayoutTrackListDetailHeadBinding) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.lanrania.base.widgets.map2.MapViewInScroll) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.lanrania.tracks.databinding.TracksLayoutTrackLineBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root RelativeLayout; it has no public field and is kept here so its tag
        // can be cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags that mapBindings used to find these views are cleared now that the views are
        // captured; the views found by id are not touched.
        this.trackDetailFavorite.setTag(null);
        this.trackDetailGo.setTag(null);
        this.trackDetailMapBody.setTag(null);
        this.trackDetailSwitch.setTag(null);
        this.weatherBody.setTag(null);
        this.weatherIconView = (android.widget.ImageView) bindings[2];
        this.weatherIconView.setTag(null);
        this.temperatureView = (android.widget.TextView) bindings[3];
        this.temperatureView.setTag(null);
        // Marks the nested bindings as contained, so their rebind requests go through this binding
        // and run from its executeBindings.
        setContainedBinding(this.trackLine);
        setContainedBinding(this.include);
        setRootTag(root);
        // Schedules the first pass with every expression dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100 (for example 0x182 and 0x1c0), so
                // this bit alone refreshes all views on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The nested bindings are invalidated too, so their views are rebuilt on the same pass.
        trackLine.invalidateAll();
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
        // Pending work in either nested binding counts as well, since this binding's
        // executeBindings is what drives them.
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
        // Only viewModel is accepted; any other id returns false.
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
            // 0x80 is part of every read mask in executeBindings, so a new model makes every field
            // be read and registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the nested layouts follow the same lifecycle as this one.
        trackLine.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the indices passed to updateRegistration in
        // executeBindings: 1 canGo, 3 isWeatherLoaded, 4 weatherIcon, 5 trackDetails, 6
        // temperature; slots 0 and 2 belong to the nested bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanrania.tracks.databinding.LayoutTrackListDetailHeadBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsConnect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTrackLine((com.lanrania.tracks.databinding.TracksLayoutTrackLineBinding) object, fieldId);
            case 3 :
                return onChangeViewModelHaveWeather((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelUrlField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTrack((androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb>) object, fieldId);
            case 6 :
                return onChangeViewModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lanrania.tracks.databinding.LayoutTrackListDetailHeadBinding Include, int fieldId) {
        // Each handler reacts only to BR._all and turns it into its slot's dirty bit; returning
        // true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConnect(androidx.databinding.ObservableBoolean ViewModelIsConnect, int fieldId) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveWeather(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUrlField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which feeds both the favourite state and the track pushed into the include.
     */
    private boolean onChangeViewModelTrack(androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb> ViewModelTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40; in executeBindings that bit alone reaches only the temperature text.
     */
    private boolean onChangeViewModelTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so changes made during this pass set fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackDetailViewModel viewModel = mViewModel;
        // These defaults are safe to leave when a group is skipped, because each value is applied
        // only under the same mask that computes it.
        unnamed.BindingCommand viewModelGoClickCommand = null;
        unnamed.BindingCommand viewModelFavoriteClickCommand = null;
        java.lang.Integer viewModelUrlFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelIsConnect = null;
        com.lanrania.base.db.TrackDetailsDb viewModelTrackGet = null;
        int viewModelUrlFieldGetUnbox = 0;
        java.lang.String viewModelTemperatureGet = null;
        boolean viewModelTrackGetBooleanFalse = false;
        androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb> viewModelTrack = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTrackGetIsFavorite = 0;
        unnamed.BindingCommand viewModelSwitchClickCommand = null;
        boolean viewModelIsConnectGetBoolean0 = false;
        java.lang.Boolean viewModelHaveWeatherGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperature = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveWeather = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUrlField = null;

        // 0x1fa is the union of the read groups; 0x1 and 0x4, the nested-binding bits, are not in
        // it, so a change reported by a nested binding reads nothing here.
        if ((dirtyFlags & 0x1faL) != 0) {


            // Example: canGo flips, onChangeViewModelIsConnect sets 0x2, and 0x2 & 0x182 is
            // non-zero while 0x2 & 0x180 is 0, so only this read and the visibility of
            // trackDetailGo are redone.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConnect
                        viewModelIsConnect = viewModel.canGo;
                    }
                    // Registered again every time it is read, so slot 1 follows whichever
                    // ObservableBoolean the model now holds.
                    updateRegistration(1, viewModelIsConnect);


                    if (viewModelIsConnect != null) {
                        // read viewModel.isConnect.get()
                        viewModelIsConnectGetBoolean0 = viewModelIsConnect.get();
                    }
            }
            // The commands are plain model members with no listener, so they are read again only
            // for a new model or a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goClickCommand
                        viewModelGoClickCommand = viewModel.runLapCommand;
                        // read viewModel.favoriteClickCommand
                        viewModelFavoriteClickCommand = viewModel.favoriteCommand;
                        // read viewModel.switchClickCommand
                        viewModelSwitchClickCommand = viewModel.toggleMapTypeCommand;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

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
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.urlField
                        viewModelUrlField = viewModel.weatherIcon;
                    }
                    updateRegistration(4, viewModelUrlField);


                    if (viewModelUrlField != null) {
                        // read viewModel.urlField.get()
                        viewModelUrlFieldGet = viewModelUrlField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.urlField.get())
                    viewModelUrlFieldGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUrlFieldGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.track
                        viewModelTrack = viewModel.trackDetails;
                    }
                    updateRegistration(5, viewModelTrack);


                    if (viewModelTrack != null) {
                        // read viewModel.track.get()
                        viewModelTrackGet = viewModelTrack.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.track.get().isFavorite)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTrackGetIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrackGet != null ? viewModelTrackGet.getIsFavorite() : null);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.track.get().isFavorite) == 1
                    viewModelTrackGetBooleanFalse = androidxDatabindingViewDataBindingSafeUnboxViewModelTrackGetIsFavorite == 1;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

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
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The include receives the current track object, or null when there is none, and binds
            // it on its own pass at the end of this method.
            this.include.setTrack(viewModelTrackGet);
            ViewBindingAdapters.isSelect(this.trackDetailFavorite, viewModelTrackGetBooleanFalse);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The model is handed to the include only under 0x180, the only bits that mean the
            // model itself may have changed.
            this.include.setViewModel(viewModel);
            ViewBindingAdapters.onClickCommand(this.trackDetailFavorite, viewModelFavoriteClickCommand, false);
            ViewBindingAdapters.onClickCommand(this.trackDetailGo, viewModelGoClickCommand, false);
            ViewBindingAdapters.onClickCommand(this.trackDetailSwitch, viewModelSwitchClickCommand, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindingAdapters.setImageUri(this.weatherIconView, viewModelUrlFieldGetUnbox, 0);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureView, viewModelTemperatureGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Whether trackDetailGo is shown follows the value read from canGo.
            VisibilityBindingAdapter.isVisible(this.trackDetailGo, viewModelIsConnectGetBoolean0, 0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The visibility of the weather area follows the value read from isWeatherLoaded.
            VisibilityBindingAdapter.isVisible(this.weatherBody, viewModelHaveWeatherGet, 0);
        }
        // The nested bindings run last, after the track and model have been pushed into the
        // include, so they bind the values just set.
        executeBindingsOn(trackLine);
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.isConnect
        flag 2 (0x4L): trackLine
        flag 3 (0x8L): viewModel.haveWeather
        flag 4 (0x10L): viewModel.urlField
        flag 5 (0x20L): viewModel.track
        flag 6 (0x40L): viewModel.temperature
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
