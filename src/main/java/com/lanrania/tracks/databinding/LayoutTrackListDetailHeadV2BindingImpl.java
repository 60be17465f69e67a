/*
 * Keeps the views of a track-detail header in step with one TrackDetailsDb record and one
 * TrackDetailViewModel. Setters and observable-field callbacks only set bits in a shared long of
 * dirty flags under a lock and ask for a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected values into views. Bits 0x1 to 0x2000 stand for the fourteen
 * observed view-model fields, 0x4000 for the track, 0x8000 for the view model and 0x10000 for a
 * full refresh. Higher bits are derived only inside one binding pass, and each view write is
 * guarded by a mask of the bits its inputs depend on.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBinder;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;
import unnamed.TrackItemViewModel5;

/**
 * Holds five views that the base binding does not expose and fills the base's view fields from one
 * array built by mapBindings. The mTrack and mViewModel fields it writes come from the base.
 */
public class LayoutTrackListDetailHeadV2BindingImpl extends LayoutTrackListDetailHeadV2Binding  {

    /**
     * Null because the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two view ids that are looked up by id to slots 26 and 27 of the bindings array.
        // Those two views get no bound values and are left out of the setTag(null) calls below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trackBody, 26);
        sViewsWithIds.put(R.id.trackDetailDiv, 27);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView17;
    /**
     * Shows the activity image string taken from activityImage.
     */
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView2;
    /**
     * Runs the view model's refreshCommand when clicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    /**
     * Shows the activityTitle text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Takes its text from activityStatus, its background from activityStatusBg and its visibility
     * from isEventActive.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Scans root into an array of 28 slots, indices 0 to 27, and hands it to the private
     * constructor. The indices must match the casts there, so changing the layout's bound views
     * means changing both.
     */
    public LayoutTrackListDetailHeadV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LayoutTrackListDetailHeadV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the base is the number of local observable ids, 0 to 13, that
        // onFieldChange switches over and updateRegistration uses.
        super(bindingComponent, root, 14
            , (android.widget.RelativeLayout) bindings[26]
            , (com.lanrania.base.widgets.FontTextView) bindings[22]
            , (com.lanrania.base.widgets.FontTextView) bindings[12]
            , (com.lanrania.base.widgets.FontTextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (com.lanrania.base.widgets.FontTextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.lanrania.base.widgets.FontTextView) bindings[23]
            , (com.lanrania.base.widgets.FontTextView) bindings[16]
            , (com.lanrania.base.widgets.FontTextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Slot 17 is the user-list RecyclerView. It and the other private views are kept here
        // because only this class writes to them.
        this.mboundView17 = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        // Each bound view's tag is cleared once mapBindings has located it, so the tag no longer
        // carries the lookup marker.
        this.mboundView17.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.trackDetailAdd.setTag(null);
        this.trackDetailBestScore.setTag(null);
        this.trackDetailCustom.setTag(null);
        this.trackDetailDelete.setTag(null);
        this.trackDetailDistance.setTag(null);
        this.trackDetailDistanceBody.setTag(null);
        this.trackDetailEdit.setTag(null);
        this.trackDetailExport.setTag(null);
        this.trackDetailFavorite.setTag(null);
        this.trackDetailLength.setTag(null);
        this.trackDetailMaskShow.setTag(null);
        this.trackDetailName.setTag(null);
        this.trackDetailSF.setTag(null);
        this.trackDetailSwitch.setTag(null);
        this.trackDetailTime.setTag(null);
        this.trackDetailTimes.setTag(null);
        this.trackDetailWeather.setTag(null);
        this.trackDetailWeatherIcon.setTag(null);
        this.trackEvent.setTag(null);
        this.trackParentBody.setTag(null);
        this.trackTimesBody.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10000 rather than OR-ing it in. Every mask in executeBindings
     * includes that bit, so the next pass recomputes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * True while any bit is set: right after construction, and between a setter or field change
     * and the next pass.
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
     * Routes a variable by its BR id to the typed setter. A wrong type for a known id throws
     * ClassCastException from the cast. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.track == variableId) {
            setTrack((com.lanrania.base.db.TrackDetailsDb) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4000 drives every track-derived text and also the length-row visibility. A null track
     * is accepted; all track texts are then computed from null inputs.
     */
    @Override
    public void setTrack(@Nullable com.lanrania.base.db.TrackDetailsDb Track) {
        this.mTrack = Track;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding that the track variable changed, then requestRebind
        // schedules a pass.
        notifyPropertyChanged(BR.track);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 re-reads all eleven commands and every observed field of the new model. It also
     * moves all fourteen registrations to that model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the id given to
     * updateRegistration. Registrations: 0 isFavorite, 1 weatherIcon, 2 isEventActive, 3
     * isSatelliteMode, 4 activityImage, 5 activityTitle, 6 temperature, 7 activityStatus, 8
     * isCustomTrack, 9 isAdvanced, 10 trackDate, 11 isOverlayShown, 12 userItems, 13
     * activityStatusBg. This holds whatever the handler names say.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavoriteField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUrlField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHasActivity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSatellite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelActivityIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelActivityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelActivityStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsCustom2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsCustom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelObservableUserList((androidx.databinding.ObservableList<TrackItemViewModel5>) object, fieldId);
            case 13 :
                return onChangeViewModelActivityStatusTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 13 is ignored and reports no change.
        return false;
    }
    /**
     * Each handler sets the single bit 1 shifted left by its local id, here 0x1, and only when
     * fieldId is BR._all, the id an ObservableField reports on set. Any other field id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeViewModelIsFavoriteField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFavoriteField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for local id 1, which executeBindings registers on the view model's weatherIcon
     * field.
     */
    private boolean onChangeViewModelUrlField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUrlField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for local id 2, registered on isEventActive. It drives the visibility of the status
     * text and of the event view.
     */
    private boolean onChangeViewModelHasActivity(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for isSatelliteMode, which drives the mask toggle's visibility.
     */
    private boolean onChangeViewModelIsSatellite(androidx.databinding.ObservableBoolean ViewModelIsSatellite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for activityImage, the string given to the image view.
     */
    private boolean onChangeViewModelActivityIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityName(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for the temperature text.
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
    private boolean onChangeViewModelActivityStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for local id 8, registered on isCustomTrack. It controls the delete, edit and
     * export buttons and, negated, the user-count row.
     */
    private boolean onChangeViewModelIsCustom2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCustom2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for local id 9, registered on isAdvanced. Besides the custom view's visibility, it
     * feeds the length-row rule.
     */
    private boolean onChangeViewModelIsCustom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 for isOverlayShown, the mask toggle's selected state.
     */
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 for the userItems list. Any reported change re-runs the adapter setup for the
     * RecyclerView.
     */
    private boolean onChangeViewModelObservableUserList(androidx.databinding.ObservableList<TrackItemViewModel5> ViewModelObservableUserList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 for activityStatusBg, the status text's background value.
     */
    private boolean onChangeViewModelActivityStatusTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActivityStatusTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. It snapshots the flags, derives values for each
     * dirty group, and may add derived bits 0x20000 and above to the local copy. It then writes
     * only the views whose masks match; those derived bits never reach mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works from one track and one
        // view model.
        TrackDetailsDb track = mTrack;
        TrackDetailViewModel viewModel = mViewModel;
        java.lang.String trackTitle = null;
        java.lang.String trackAddress = null;
        java.lang.String trackRouterTypeStr = null;
        java.lang.String trackBestScoreStr = null;
        java.lang.String trackDistanceStr = null;
        java.lang.String trackLengthStr = null;
        java.lang.Double trackLength = null;
        java.lang.Integer trackUserNum = null;
        // Stays false unless the track group runs. safeUnbox turns a null count into 0, so a
        // missing count takes the singular branch.
        boolean trackUserNumGreaterThan1 = false;

        // 0x14000 is the track bit plus the full-refresh bit. With a null track every field stays
        // null and the formatters are still called with null.
        if ((dirtyFlags & 0x14000L) != 0) {
            java.lang.Integer trackRouterType = null;
            java.lang.Double trackBestScore = null;
            java.lang.Double trackDistance = null;

                if (track != null) {
                    // read track.title
                    trackTitle = track.getTitle();
                    // read track.address
                    trackAddress = track.getAddress();
                    // read track.routerType
                    trackRouterType = track.getRouterType();
                    // read track.bestScore
                    trackBestScore = track.getBestScore();
                    // read track.distance
                    trackDistance = track.getDistance();
                    // read track.length
                    trackLength = track.getLength();
                    // read track.userNum
                    trackUserNum = track.getUserNum();
                }


                // read Utils.getTrackType(track.routerType)
                trackRouterTypeStr = Utils.getTrackType(trackRouterType);
                // read FormatUtil.formatDataFormDS(track.bestScore)
                trackBestScoreStr = FormatUtil.formatDataFormDS(trackBestScore);
                // read Utils.formatDis(track.distance)
                trackDistanceStr = Utils.formatDis(trackDistance);
                // read Utils.formatLength(track.length)
                trackLengthStr = Utils.formatLength(trackLength);
                // read androidx.databinding.ViewDataBinding.safeUnbox(track.userNum) > 1
                trackUserNumGreaterThan1 = ViewDataBinding.safeUnbox(trackUserNum) > 1;
            // Picks which user-count string to load later: 0x40000 for more than one user, 0x20000
            // otherwise. For userNum 3 the plural resource is used; for 1, 0 or null the singular
            // one.
            if((dirtyFlags & 0x14000L) != 0) {
                if(trackUserNumGreaterThan1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // Commands and field values default to null, false or 0. A null view model therefore hands
        // null commands and null or false values to the adapters.
        BindingCommand viewModelOpenShowCommand = null;
        BindingCommand viewModelToggleRoadbedCommand = null;
        BindingCommand viewModelEditCommand = null;
        BindingCommand viewModelOpenActivityCommand = null;
        BindingCommand viewModelCustomEventCommand = null;
        BindingCommand viewModelFavoriteCommand = null;
        BindingCommand viewModelDismissCommand = null;
        BindingCommand viewModelExportCommand = null;
        BindingCommand viewModelTraceUsersCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelToggleMapTypeCommand = null;
        java.lang.Boolean viewModelIsFavoriteGet = null;
        int viewModelWeatherIconGet = 0;
        java.lang.Boolean viewModelHasActivityGet = null;
        boolean viewModelIsSatelliteModeGet = false;
        java.lang.String viewModelActivityImageGet = null;
        java.lang.String viewModelActivityTitleGet = null;
        java.lang.String viewModelTemperatureGet = null;
        java.lang.String viewModelActivityStatusGet = null;
        java.lang.Boolean viewModelIsCustomTrackGet = null;
        // Negations are taken after unboxing, so a null isCustomTrack counts as false and its
        // negation as true.
        boolean notViewModelIsCustomTrack = false;
        java.lang.Boolean viewModelIsAdvancedGet = null;
        boolean notViewModelIsAdvanced = false;
        ItemBinding viewModelUserItemBinding = null;
        ObservableList<TrackItemViewModel5> viewModelUserItems = null;
        java.lang.String viewModelTrackDateGet = null;
        boolean viewModelIsOverlayShownGet = false;
        java.lang.Integer viewModelActivityStatusBgGet = null;
        // cleared below unless the track is not custom and has a positive length
        boolean trackDetailLengthVisible = true;

        // 0x1ffff covers every stored bit, so this block runs whenever anything is pending. Each
        // inner group then checks its own field bit plus 0x18000, the view-model and full-refresh
        // bits.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // The eleven commands are plain fields of the view model, read only when it changes;
            // none of them is observed.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                viewModelOpenShowCommand = viewModel.openShowCommand;
                viewModelToggleRoadbedCommand = viewModel.toggleRoadbedCommand;
                viewModelEditCommand = viewModel.editCommand;
                viewModelOpenActivityCommand = viewModel.openActivityCommand;
                viewModelCustomEventCommand = viewModel.customEventCommand;
                viewModelFavoriteCommand = viewModel.favoriteCommand;
                viewModelDismissCommand = viewModel.dismissCommand;
                viewModelExportCommand = viewModel.exportCommand;
                viewModelTraceUsersCommand = viewModel.traceUsersCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelToggleMapTypeCommand = viewModel.toggleMapTypeCommand;
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsFavorite = null;
                if (viewModel != null) {
                    viewModelIsFavorite = viewModel.isFavorite;
                }
                // Moves the listener for local id 0 to the current field, or drops it when the
                // field is null. A replaced view model's old field then no longer marks this
                // binding dirty.
                updateRegistration(0, viewModelIsFavorite);
                if (viewModelIsFavorite != null) {
                    viewModelIsFavoriteGet = viewModelIsFavorite.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<java.lang.Integer> viewModelWeatherIcon = null;
                if (viewModel != null) {
                    viewModelWeatherIcon = viewModel.weatherIcon;
                }
                updateRegistration(1, viewModelWeatherIcon);
                // The weather icon is unboxed to an int, so a null field or null value becomes 0
                // before it goes to setImageUri.
                viewModelWeatherIconGet = ViewDataBinding.safeUnbox(viewModelWeatherIcon != null ? viewModelWeatherIcon.get() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasActivity = null;
                if (viewModel != null) {
                    viewModelHasActivity = viewModel.isEventActive;
                }
                updateRegistration(2, viewModelHasActivity);
                if (viewModelHasActivity != null) {
                    viewModelHasActivityGet = viewModelHasActivity.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableBoolean viewModelIsSatelliteMode = null;
                if (viewModel != null) {
                    viewModelIsSatelliteMode = viewModel.isSatelliteMode;
                }
                updateRegistration(3, viewModelIsSatelliteMode);
                if (viewModelIsSatelliteMode != null) {
                    viewModelIsSatelliteModeGet = viewModelIsSatelliteMode.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<java.lang.String> viewModelActivityImage = null;
                if (viewModel != null) {
                    viewModelActivityImage = viewModel.activityImage;
                }
                updateRegistration(4, viewModelActivityImage);
                if (viewModelActivityImage != null) {
                    viewModelActivityImageGet = viewModelActivityImage.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<java.lang.String> viewModelActivityTitle = null;
                if (viewModel != null) {
                    viewModelActivityTitle = viewModel.activityTitle;
                }
                updateRegistration(5, viewModelActivityTitle);
                if (viewModelActivityTitle != null) {
                    viewModelActivityTitleGet = viewModelActivityTitle.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<java.lang.String> viewModelTemperature = null;
                if (viewModel != null) {
                    viewModelTemperature = viewModel.temperature;
                }
                updateRegistration(6, viewModelTemperature);
                if (viewModelTemperature != null) {
                    viewModelTemperatureGet = viewModelTemperature.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<java.lang.String> viewModelActivityStatus = null;
                if (viewModel != null) {
                    viewModelActivityStatus = viewModel.activityStatus;
                }
                updateRegistration(7, viewModelActivityStatus);
                if (viewModelActivityStatus != null) {
                    viewModelActivityStatusGet = viewModelActivityStatus.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsCustomTrack = null;
                if (viewModel != null) {
                    viewModelIsCustomTrack = viewModel.isCustomTrack;
                }
                updateRegistration(8, viewModelIsCustomTrack);
                if (viewModelIsCustomTrack != null) {
                    viewModelIsCustomTrackGet = viewModelIsCustomTrack.get();
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCustomTrack)
                notViewModelIsCustomTrack = !ViewDataBinding.safeUnbox(viewModelIsCustomTrackGet);
            }
            // The mask adds the track bit 0x4000 because the length row depends on both isAdvanced
            // and the track's length. A new track therefore re-reads isAdvanced too.
            if ((dirtyFlags & 0x1c200L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsAdvanced = null;
                if (viewModel != null) {
                    viewModelIsAdvanced = viewModel.isAdvanced;
                }
                updateRegistration(9, viewModelIsAdvanced);
                if (viewModelIsAdvanced != null) {
                    viewModelIsAdvancedGet = viewModelIsAdvanced.get();
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAdvanced)
                boolean viewModelIsAdvancedUnboxed = ViewDataBinding.safeUnbox(viewModelIsAdvancedGet);
                notViewModelIsAdvanced = !viewModelIsAdvancedUnboxed;
                // Records the outcome as a derived bit: 0x100000 when isAdvanced is false or null,
                // 0x80000 when true. Only 0x100000 is tested later.
                if((dirtyFlags & 0x1c200L) != 0) {
                    if(!viewModelIsAdvancedUnboxed) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // The item binding and the list are read together. Only the list is registered (id 12)
            // so that changes in its contents are seen; the item binding is not observed.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    viewModelUserItemBinding = viewModel.userItemBinding;
                    viewModelUserItems = viewModel.userItems;
                }
                updateRegistration(12, viewModelUserItems);
            }
            // trackDate is registered under id 10 and feeds the time text.
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<java.lang.String> viewModelTrackDate = null;
                if (viewModel != null) {
                    viewModelTrackDate = viewModel.trackDate;
                }
                updateRegistration(10, viewModelTrackDate);
                if (viewModelTrackDate != null) {
                    viewModelTrackDateGet = viewModelTrackDate.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableBoolean viewModelIsOverlayShown = null;
                if (viewModel != null) {
                    viewModelIsOverlayShown = viewModel.isOverlayShown;
                }
                updateRegistration(11, viewModelIsOverlayShown);
                if (viewModelIsOverlayShown != null) {
                    viewModelIsOverlayShownGet = viewModelIsOverlayShown.get();
                }
            }
            // activityStatusBg is an Integer and may stay null; it is passed to setBackgroundInt
            // unboxed by nothing here.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<java.lang.Integer> viewModelActivityStatusBg = null;
                if (viewModel != null) {
                    viewModelActivityStatusBg = viewModel.activityStatusBg;
                }
                updateRegistration(13, viewModelActivityStatusBg);
                if (viewModelActivityStatusBg != null) {
                    viewModelActivityStatusBgGet = viewModelActivityStatusBg.get();
                }
            }
        }

        java.lang.String trackUserNumString = null;
        // The user-count strings come from trackDetailTimes' resources, and only the branch chosen
        // above is loaded. The raw count, possibly null, is the format argument; the other string
        // stays null.
        if ((dirtyFlags & 0x20000L) != 0) {
                trackUserNumString = trackDetailTimes.getResources().getString(R.string.generic_user, trackUserNum);
        }
        // First condition for showing the length row: isAdvanced was found false in this pass and
        // the length is above zero. A null track or null length unboxes to 0.0 and hides the row.
        if ((dirtyFlags & 0x100000L) == 0
                || !(ViewDataBinding.safeUnbox(track != null ? track.getLength() : trackLength) > 0.0)) {
            trackDetailLengthVisible = false;
        }
        java.lang.String trackUserNumPluralString = null;
        if ((dirtyFlags & 0x40000L) != 0) {
                trackUserNumPluralString = trackDetailTimes.getResources().getString(R.string.generic_users, trackUserNum);
        }
        // trackChanged reuses the track mask. trackDetailTimesText has meaning only when it is
        // true, which is also the only time the text is written.
        boolean trackChanged = (dirtyFlags & 0x14000L) != 0;
        java.lang.String trackDetailTimesText = trackChanged ? (trackUserNumGreaterThan1 ? trackUserNumPluralString : trackUserNumString) : null;
        boolean isAdvancedChanged = (dirtyFlags & 0x1c200L) != 0;
        // Second condition, checked via the same mask and the stored negation. Example: isAdvanced
        // false with length 2.5 leaves the flag true; isAdvanced true or length 0 clears it.
        if (!isAdvancedChanged || !notViewModelIsAdvanced) {
            trackDetailLengthVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x19000L) != 0) {
                // Repeated whenever the list contents, the view model or a full refresh is dirty;
                // the trailing null arguments are passed as they stand.
                RecyclerViewBinder.setAdapter(this.mboundView17, viewModelUserItemBinding, viewModelUserItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
                // The activity image string goes to the image view on bit 0x10 or a view-model
                // change, with 0 as the third argument.
                ViewBindingAdapters.setImageUri(this.mboundView2, viewModelActivityImageGet, 0);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
                // Click commands are rebound only when the view model changes or on a full
                // refresh. The views and commands are paired as written: mboundView21 runs
                // refreshCommand, trackDetailAdd runs dismissCommand and trackDetailDelete runs
                // customEventCommand.
                ViewBindingAdapters.onClickCommand(this.mboundView21, viewModelRefreshCommand, false);
                ViewBindingAdapters.onClickCommand(this.trackDetailAdd, viewModelDismissCommand, false);
                ViewBindingAdapters.onClickCommand(this.trackDetailDelete, viewModelCustomEventCommand, false);
                ViewBindingAdapters.onClickCommand(this.trackDetailDistanceBody, viewModelOpenShowCommand, false);
                ViewBindingAdapters.onClickCommand(this.trackDetailEdit, viewModelEditCommand, false);
                ViewBindingAdapters.onClickCommand(this.trackDetailExport, viewModelExportCommand, false);
                ViewBindingAdapters.onClickCommand(this.trackDetailFavorite, viewModelFavoriteCommand, false);
                ViewBindingAdapters.onClickCommand(this.trackDetailMaskShow, viewModelToggleRoadbedCommand, false);
                ViewBindingAdapters.onClickCommand(this.trackDetailSwitch, viewModelToggleMapTypeCommand, false);
                ViewBindingAdapters.onClickCommand(this.trackEvent, viewModelOpenActivityCommand, false);
                ViewBindingAdapters.onClickCommand(this.trackTimesBody, viewModelTraceUsersCommand, false);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, viewModelActivityTitleGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, viewModelActivityStatusGet);
        }
        // mboundView4 gets its text, background and visibility from three separate fields, each
        // under its own bit, so one changing does not rewrite the others.
        if ((dirtyFlags & 0x1a000L) != 0) {
                ViewBindingAdapters.setBackgroundInt(this.mboundView4, viewModelActivityStatusBgGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
                VisibilityBindingAdapter.isVisible(this.mboundView4, viewModelHasActivityGet, 0);
                VisibilityBindingAdapter.isVisible(this.trackEvent, viewModelHasActivityGet, 0);
        }
        // All seven track texts are written together even when only one track property differs,
        // because the track has a single dirty bit.
        if (trackChanged) {
                TextViewBindingAdapter.setText(this.trackDetailAdd, trackAddress);
                TextViewBindingAdapter.setText(this.trackDetailBestScore, trackBestScoreStr);
                TextViewBindingAdapter.setText(this.trackDetailDistance, trackDistanceStr);
                TextViewBindingAdapter.setText(this.trackDetailLength, trackLengthStr);
                TextViewBindingAdapter.setText(this.trackDetailName, trackTitle);
                TextViewBindingAdapter.setText(this.trackDetailSF, trackRouterTypeStr);
                TextViewBindingAdapter.setText(this.trackDetailTimes, trackDetailTimesText);
        }
        // The mask lacks 0x4000, so a track change alone does not reapply this visibility, even
        // though it re-reads isAdvanced above.
        if ((dirtyFlags & 0x18200L) != 0) {
                VisibilityBindingAdapter.isVisible(this.trackDetailCustom, viewModelIsAdvancedGet, 0);
        }
        // The same isCustomTrack value goes to delete, edit and export, and its negation goes to
        // the user-count row, so the two groups always get opposite flags.
        if ((dirtyFlags & 0x18100L) != 0) {
                VisibilityBindingAdapter.isVisible(this.trackDetailDelete, viewModelIsCustomTrackGet, 0);
                VisibilityBindingAdapter.isVisible(this.trackDetailEdit, viewModelIsCustomTrackGet, 0);
                VisibilityBindingAdapter.isVisible(this.trackDetailExport, viewModelIsCustomTrackGet, 0);
                VisibilityBindingAdapter.isVisible(this.trackTimesBody, notViewModelIsCustomTrack, 0);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
                ViewBindingAdapters.isSelect(this.trackDetailFavorite, viewModelIsFavoriteGet);
        }
        // Written only when the isAdvanced group ran, since otherwise the flag has been forced
        // false.
        if (isAdvancedChanged) {
                ViewBindingAdapters.isVisible2(this.trackDetailLength, trackDetailLengthVisible);
        }
        // trackDetailMaskShow takes its selected state from isOverlayShown here and its visibility
        // from isSatelliteMode below, each under its own bit.
        if ((dirtyFlags & 0x18800L) != 0) {
                ViewBindingAdapters.isSelect(this.trackDetailMaskShow, viewModelIsOverlayShownGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
                VisibilityBindingAdapter.isVisible(this.trackDetailMaskShow, viewModelIsSatelliteModeGet, 0);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
                TextViewBindingAdapter.setText(this.trackDetailTime, viewModelTrackDateGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
                TextViewBindingAdapter.setText(this.trackDetailWeather, viewModelTemperatureGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
                // Uses the unboxed int from above, so a missing icon passes 0.
                ViewBindingAdapters.setImageUri(this.trackDetailWeatherIcon, viewModelWeatherIconGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
