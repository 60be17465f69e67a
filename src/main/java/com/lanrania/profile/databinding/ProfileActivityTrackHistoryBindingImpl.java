/*
 * Keeps the track-detail screen in step with its TrackDetailViewModel by tracking dirty bits in
 * mDirtyFlags. Setters and observable-change callbacks OR in bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, reads only the view-model members
 * whose masks match, and writes them into views and into the nested include binding. Bit 0x80
 * stands for "everything" and is part of every mask. Bit 0x40 marks a new view model and is also
 * part of every mask, so replacing the model refreshes all views. Four ObservableFields are
 * watched through local field ids 2 to 5, and the two nested bindings through ids 0 and 1.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;

import unnamed.BindingCommand;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.TrackDetailViewModel;
import unnamed.TrackLayoutManager;
import unnamed.ViewBindings2;
import unnamed.VisibilityBindingAdapter;

public class ProfileActivityTrackHistoryBindingImpl extends ProfileActivityTrackHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array of 12 slots matches the count given to mapBindings; slot 1, the collapsing
        // toolbar, hosts the two included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"profile_layout_track_line", "profile_layout_track_list_detail_head"},
            new int[] {7, 8},
            new int[] {com.lanrania.profile.R.layout.profile_layout_track_line,
                com.lanrania.profile.R.layout.profile_layout_track_list_detail_head});
        // Views found only by id get slots 9 to 11, after the tagged views at 0 to 6 and the
        // includes at 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrania.profile.R.id.appbar, 9);
        sViewsWithIds.put(com.lanrania.profile.R.id.backdrop, 10);
        sViewsWithIds.put(com.lanrania.profile.R.id.titleBar, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    public ProfileActivityTrackHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-entry array, indexed as set up in
        // the static block, which the private constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileActivityTrackHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 6 local fields to match the ids 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.lanrania.profile.databinding.ProfileLayoutTrackListDetailHeadBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.lanrania.profile.databinding.ProfileLayoutTrackLineBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to find views, so those tags no longer hold
        // binding markers.
        this.collapsingToolbar.setTag(null);
        // Links the nested binding to this one, so it belongs to this binding rather than standing
        // alone.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.trackLine);
        this.weatherBody.setTag(null);
        // Stores this binding on the root view so it can be found from the view again.
        setRootTag(root);
        // Sets the "everything" bit so the first pass fills every view even before any view model
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x80 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // The nested bindings keep their own flags, so they must be invalidated separately to
        // fully refresh.
        trackLine.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts as pending if this binding or either nested binding has unapplied changes.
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
        // Only the viewModel variable is known here; any other id returns false and leaves state
        // untouched.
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
            // Bit 0x40 falls inside every mask, so a new model (or null) rereads all fields and
            // re-registers all four observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so their own LiveData-style bindings follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        trackLine.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 2 is haveWeather, 3
        // urlField, 4 track, 5 temperature; 0 and 1 are the nested bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.lanrania.profile.databinding.ProfileLayoutTrackListDetailHeadBinding) object, fieldId);
            case 1 :
                return onChangeTrackLine((com.lanrania.profile.databinding.ProfileLayoutTrackLineBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHaveWeather((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUrlField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTrack((androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb>) object, fieldId);
            case 5 :
                return onChangeViewModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.lanrania.profile.databinding.ProfileLayoutTrackListDetailHeadBinding Include, int fieldId) {
        // Only BR._all (the whole object changed) marks this dirty; a change to a single named
        // property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackLine(com.lanrania.profile.databinding.ProfileLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveWeather(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUrlField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrack(androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb> ViewModelTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUrlFieldGet = 0;
        TrackDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHaveWeatherGet = null;
        com.lanrania.base.db.TrackDetailsDb viewModelTrackGet = null;
        BindingCommand viewModelOnLeftBrushCommand = null;
        java.lang.String viewModelTemperatureGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveWeather = null;
        TrackLayoutManager viewModelLayoutManager = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUrlField = null;
        androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb> viewModelTrack = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperature = null;

        // Mask 0xc0 is the view-model bit plus the "everything" bit; these plain members are read
        // only when the model itself may have changed.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onLeftBrushCommand
                    viewModelOnLeftBrushCommand = viewModel.onLeftBrushCommand;
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.layoutManager;
                }
        }
        // Mask 0xc4 adds the haveWeather bit. For example, when only haveWeather fires, the flags
        // are 0x4, so 0x4 & 0xc4 is non-zero while 0x4 & 0xc0 is zero, and only this block and its
        // matching update run.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.haveWeather
                    viewModelHaveWeather = viewModel.haveWeather;
                }
                // Moves listener id 2 onto the current ObservableField, or drops it when the field
                // or model is null, so an old model's field stops triggering rebinds.
                updateRegistration(2, viewModelHaveWeather);


                if (viewModelHaveWeather != null) {
                    // read viewModel.haveWeather.get()
                    viewModelHaveWeatherGet = viewModelHaveWeather.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.urlField
                    viewModelUrlField = viewModel.urlField;
                }
                // safeUnbox below turns a null field or a null Integer into 0, so the image call
                // always gets a primitive.
                updateRegistration(3, viewModelUrlField);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.urlField.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUrlFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUrlField != null ? viewModelUrlField.get() : null);
        }
        // Mask 0xd0 pairs the track bit 0x10 with the model bits; track may stay null here and is
        // passed on as null.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.track
                    viewModelTrack = viewModel.track;
                }
                updateRegistration(4, viewModelTrack);


                if (viewModelTrack != null) {
                    // read viewModel.track.get()
                    viewModelTrackGet = viewModelTrack.get();
                }
        }
        // Mask 0xe0 covers temperature; a null model or field leaves the text null.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.temperature
                    viewModelTemperature = viewModel.temperature;
                }
                updateRegistration(5, viewModelTemperature);


                if (viewModelTemperature != null) {
                    // read viewModel.temperature.get()
                    viewModelTemperatureGet = viewModelTemperature.get();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The nested layout gets both the model and, below, the current track value; both are
            // applied when its pending bindings run at the end.
            this.include.setViewModel(viewModel);
            ViewBindings2.onClickCommand(this.mboundView2, viewModelOnLeftBrushCommand, false);
            RecyclerViewBindingAdapter.setLayoutManager(this.mboundView6, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.include.setTrack(viewModelTrackGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The unboxed urlField value goes to ViewBindings2.setImageUriInt together with a
            // trailing 0.
            ViewBindings2.setImageUriInt(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelUrlFieldGet, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTemperatureGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the possibly null Boolean from haveWeather straight through, along with 0, to
            // VisibilityBindingAdapter.isVisible.
            VisibilityBindingAdapter.isVisible(this.weatherBody, viewModelHaveWeatherGet, 0);
        }
        // Runs the nested bindings last, so they apply the values set on include during this same
        // pass.
        executeBindingsOn(trackLine);
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): trackLine
        flag 2 (0x4L): viewModel.haveWeather
        flag 3 (0x8L): viewModel.urlField
        flag 4 (0x10L): viewModel.track
        flag 5 (0x20L): viewModel.temperature
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
