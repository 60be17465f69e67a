/*
 * Keeps the detail2 screen's views in step with a TrackDetailViewModel by watching nine
 * observables from the model and rewriting only the views that depend on the ones that changed. A
 * model change, an observable callback or invalidateAll sets bits in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings then takes the bits, rereads the affected
 * observables, re-registers listeners on them, pushes values to the views, and finally runs both
 * nested bindings. In mDirtyFlags, bits 0x1 to 0x100 stand for the observables in local-id order,
 * 0x200 for the viewModel variable and 0x400 for invalidateAll. The constructor's invalidateAll
 * replaces the all-ones start value with 0x400.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

public class TracksActivityTrackDetail2BindingImpl extends TracksActivityTrackDetail2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Entries 1 and 2 are the binding slots of collapsingToolbar and trackDetailMapBody; each
        // names the layout included inside that view and the slot, 13 or 12, that its nested
        // binding fills. The 20 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
            , new String[] {"layout_track_list_detail_head_v2"}
            , new int[] {13}
            , new int[] {R.layout.layout_track_list_detail_head_v2});
        sIncludes.setIncludes(2
            , new String[] {"tracks_layout_track_line"}
            , new int[] {12}
            , new int[] {R.layout.tracks_layout_track_line});
        // Views found by android:id alone, with no expressions bound to them; they fill slots 14
        // to 19, after the tagged views in 0 to 11 and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainBody, 14);
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.trackDetailMap, 16);
        sViewsWithIds.put(R.id.titleBar2, 17);
        sViewsWithIds.put(R.id.trackDetailTabs, 18);
        sViewsWithIds.put(R.id.titleBar, 19);
    }
    // views
    @NonNull
    private final android.view.View customTrackBody;
    /**
     * These bound views are not fields of the base class, so only executeBindings here writes to
     * them.
     */
    @NonNull
    private final android.widget.ImageView finishIcon;
    @NonNull
    private final android.widget.ImageView scoreIcon;
    @NonNull
    private final android.widget.ImageView weatherIconView;
    @NonNull
    private final android.widget.TextView temperatureView;
    @NonNull
    private final android.widget.TextView uploadView;

    public TracksActivityTrackDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 20-element array by slot, using the view tags,
        // sIncludes and sViewsWithIds; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TracksActivityTrackDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable ids; onFieldChange handles 0 to 8 to match.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.lanrania.tracks.databinding.LayoutTrackListDetailHeadV2Binding) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (com.lanrania.base.widgets.map2.MapViewInScroll) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lanrania.tracks.databinding.TracksLayoutTrackLineBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the binding tag that mapBindings matched on; views taken by id from sViewsWithIds
        // need no clearing.
        this.collapsingToolbar.setTag(null);
        // Links the nested binding to this one, so a rebind it requests is handled through this
        // binding.
        setContainedBinding(this.include);
        this.mainContent.setTag(null);
        this.customTrackBody = (android.view.View) bindings[3];
        this.customTrackBody.setTag(null);
        this.finishIcon = (android.widget.ImageView) bindings[5];
        this.finishIcon.setTag(null);
        this.scoreIcon = (android.widget.ImageView) bindings[11];
        this.scoreIcon.setTag(null);
        this.temperatureView = (android.widget.TextView) bindings[8];
        this.temperatureView.setTag(null);
        this.trackDetailGo.setTag(null);
        this.trackDetailMapBody.setTag(null);
        this.trackDetailVP.setTag(null);
        setContainedBinding(this.trackLine);
        this.uploadView = (android.widget.TextView) bindings[9];
        this.uploadView.setTag(null);
        this.weatherBody.setTag(null);
        this.weatherIconView = (android.widget.ImageView) bindings[7];
        this.weatherIconView.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask executeBindings tests for
                // its own views, so any other pending bits are covered anyway.
                mDirtyFlags = 0x400L;
        }
        // The nested bindings are invalidated separately because this binding's flags cover none
        // of their views.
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
        // Work queued in either nested binding counts as pending, because executeBindings here
        // also runs theirs.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is not a variable of this layout; returning false
            // tells the caller it was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel ViewModel) {
        // The field is written before the flag is set, and executeBindings reads mViewModel only
        // after taking the flags, so a pass that sees 0x200 also sees the new model. 0x200 is in
        // every mask, so all expressions are reread.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that viewModel changed; requestRebind then defers
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both nested bindings observe with the same owner as this one.
        trackLine.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration; each index sets one dirty bit,
        // from 0x1 for 0 up to 0x100 for 8. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRerun((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUrlField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCustom2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTrack((androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb>) object, fieldId);
            case 4 :
                return onChangeInclude((com.lanrania.tracks.databinding.LayoutTrackListDetailHeadV2Binding) object, fieldId);
            case 5 :
                return onChangeViewModelIsConnect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTrackLine((com.lanrania.tracks.databinding.TracksLayoutTrackLineBinding) object, fieldId);
            case 7 :
                return onChangeViewModelHaveWeather((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRerun(androidx.databinding.ObservableBoolean ViewModelIsRerun, int fieldId) {
        // Only BR._all, a change of the held value as a whole, sets the bit; any other fieldId
        // returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUrlField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustom2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCustom2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrack(androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb> ViewModelTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.lanrania.tracks.databinding.LayoutTrackListDetailHeadV2Binding Include, int fieldId) {
        // No own view depends on bit 0x10, nor on 0x40 from trackLine; a pass with only such a bit
        // just reaches executeBindingsOn at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConnect(androidx.databinding.ObservableBoolean ViewModelIsConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackLine(com.lanrania.tracks.databinding.TracksLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveWeather(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, after the flags are taken; with a null model every value below keeps its
        // default of null, false or 0.
        com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelTemperature = null;
        androidx.databinding.ObservableBoolean viewModelIsRerun = null;
        boolean viewModelIsRerunGet = false;
        int viewModelUrlFieldValue = 0;
        unnamed.BindingCommand viewModelUploadCommand = null;
        unnamed.BindingCommand viewModelRunLapCommand = null;
        unnamed.BindingCommand viewModelScoreCommand = null;
        unnamed.BindingCommand viewModelFinishCommand = null;
        boolean viewModelIsCustom2Get1 = false;
        com.lanrania.base.db.TrackDetailsDb viewModelTrackGet = null;
        boolean viewModelIsConnectGet = false;
        java.lang.Boolean viewModelHaveWeatherGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUrlField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCustom2 = null;
        androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb> viewModelTrack = null;
        androidx.databinding.ObservableBoolean viewModelIsConnect = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveWeather = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureField = null;

        // 0x7af covers every own-view bit from 0x1 to 0x400 except 0x10 and 0x40, which belong to
        // the nested bindings; when only those two are set, all reads are skipped.
        if ((dirtyFlags & 0x7afL) != 0) {
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // The local named viewModelIsRerun holds viewModel.isOffline; index 0 ties
                        // it to onChangeViewModelIsRerun.
                        viewModelIsRerun = viewModel.isOffline;
                    }
                    // Moves the listener for index 0 to the current observable and drops the one
                    // held for a previous model, even when the new observable is null.
                    updateRegistration(0, viewModelIsRerun);
                    if (viewModelIsRerun != null) {
                        viewModelIsRerunGet = viewModelIsRerun.get();
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        viewModelUrlField = viewModel.weatherIcon;
                    }
                    updateRegistration(1, viewModelUrlField);
                    // safeUnbox turns a missing or null Integer into 0, so setImageUri receives 0
                    // when no icon value is held.
                    viewModelUrlFieldValue = ViewDataBinding.safeUnbox(viewModelUrlField != null ? viewModelUrlField.get() : null);
                }
                // The commands are plain fields, not observables, so only a new model or
                // invalidateAll rereads them.
                if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                    viewModelUploadCommand = viewModel.uploadCommand;
                    viewModelRunLapCommand = viewModel.runLapCommand;
                    viewModelScoreCommand = viewModel.scoreCommand;
                    viewModelFinishCommand = viewModel.finishCommand;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        viewModelIsCustom2 = viewModel.isCustomTrack;
                    }
                    updateRegistration(2, viewModelIsCustom2);
                    // Negated: with isCustomTrack null or false this is true, so customTrackBody
                    // and trackDetailVP are passed true; with true, both are passed false.
                    viewModelIsCustom2Get1 = !ViewDataBinding.safeUnbox(viewModelIsCustom2 != null ? viewModelIsCustom2.get() : null);
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        viewModelTrack = viewModel.trackDetails;
                    }
                    updateRegistration(3, viewModelTrack);
                    if (viewModelTrack != null) {
                        viewModelTrackGet = viewModelTrack.get();
                    }
                }
                // 0x621 also includes isOffline's bit 0x1, so a change to either canGo or
                // isOffline recomputes the value for trackDetailGo.
                if ((dirtyFlags & 0x621L) != 0) {
                    if (viewModel != null) {
                        viewModelIsConnect = viewModel.canGo;
                    }
                    updateRegistration(5, viewModelIsConnect);
                    if (viewModelIsConnect != null) {
                        viewModelIsConnectGet = viewModelIsConnect.get();
                    }
                    // remember which branch of the connected check is taken
                    if (viewModelIsConnectGet) {
                        // These bits exist only in the local dirtyFlags; 0x1000 decides below
                        // whether isOffline is read for trackDetailGo.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        viewModelHaveWeather = viewModel.isWeatherLoaded;
                    }
                    updateRegistration(7, viewModelHaveWeather);
                    if (viewModelHaveWeather != null) {
                        viewModelHaveWeatherGet = viewModelHaveWeather.get();
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        viewModelTemperatureField = viewModel.temperature;
                    }
                    updateRegistration(8, viewModelTemperatureField);
                    if (viewModelTemperatureField != null) {
                        viewModelTemperature = viewModelTemperatureField.get();
                    }
                }
        }

        // trackDetailGo is shown only while connected and not rerunning
        boolean viewModelIsConnectNotRerun = false;
        // Example: after setViewModel, dirtyFlags is 0x200; with canGo true, 0x1000 is set,
        // isOffline reads false, and the result is true. With isOffline true, the result would be
        // false.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelIsRerun = viewModel.isOffline;
            }
            // Needed when only canGo changed (bit 0x20): the 0x601 block above was then skipped,
            // so isOffline has not been read in this pass.
            updateRegistration(0, viewModelIsRerun);
            if (viewModelIsRerun != null) {
                viewModelIsRerunGet = viewModelIsRerun.get();
            }
            viewModelIsConnectNotRerun = !viewModelIsRerunGet;
        }
        // When canGo was read as false, the 0x1000 block did not run; this keeps the result false
        // in that case.
        if ((dirtyFlags & 0x621L) == 0 || !viewModelIsConnectGet) {
            viewModelIsConnectNotRerun = false;
        }

        if ((dirtyFlags & 0x608L) != 0) {
                // The header binding receives the raw TrackDetailsDb, which is null when the model
                // or its trackDetails holds none.
                this.include.setTrack(viewModelTrackGet);
        }
        // The click handlers and the nested model change only when the model itself changes or on
        // invalidateAll.
        if ((dirtyFlags & 0x600L) != 0) {
                include.setViewModel(viewModel);
                unnamed.ViewBindingAdapters.onClickCommand(this.scoreIcon, viewModelScoreCommand, false);
                unnamed.ViewBindingAdapters.onClickCommand(this.finishIcon, viewModelFinishCommand, false);
                unnamed.ViewBindingAdapters.onClickCommand(this.uploadView, viewModelUploadCommand, false);
                unnamed.ViewBindingAdapters.onClickCommand(this.trackDetailGo, viewModelRunLapCommand, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                // scoreIcon receives the isOffline value directly, not negated.
                unnamed.VisibilityBindingAdapter.isVisible(this.scoreIcon, viewModelIsRerunGet, 0);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                unnamed.VisibilityBindingAdapter.isVisible(this.customTrackBody, viewModelIsCustom2Get1, 0);
                unnamed.VisibilityBindingAdapter.isVisible(this.trackDetailVP, viewModelIsCustom2Get1, 0);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                unnamed.ViewBindingAdapters.setImageUri(this.weatherIconView, viewModelUrlFieldValue, 0);
        }
        if ((dirtyFlags & 0x700L) != 0) {
                // A null temperature is passed through unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureView, viewModelTemperature);
        }
        if ((dirtyFlags & 0x621L) != 0) {
                unnamed.VisibilityBindingAdapter.isVisible(this.trackDetailGo, viewModelIsConnectNotRerun, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {
                // viewModelHaveWeatherGet is a boxed Boolean and is null here when the model or
                // its isWeatherLoaded holds no value.
                unnamed.VisibilityBindingAdapter.isVisible(this.weatherBody, viewModelHaveWeatherGet, 0);
        }
        // The nested bindings run last, after setTrack and setViewModel above, so they bind with
        // the values set in this pass.
        executeBindingsOn(trackLine);
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
