/*
 * Binds a track-detail header layout to two variables, a TrackDetailsDb record and a
 * TrackDetailViewModel2, and keeps its texts, visibilities, click commands, weather icon and user
 * list in step with them. The setters and the onChange handlers only set bits in a shared dirty
 * mask under the object's lock and then ask for a rebind. executeBindings later takes and clears
 * that mask and refreshes just the views whose bits are set. Six observable fields of the view
 * model are registered under local slots 0 to 5, and onFieldChange maps a change notice back to
 * the matching bit. Bit 0x100 means full refresh, and bits 0x200 to 0x1000 live only inside one
 * executeBindings pass to pick between derived branches.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.Utils;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBinder;
import unnamed.TrackDetailViewModel2;
import unnamed.VisibilityBindingAdapter;
import unnamed.ProfileUserViewModel;
import unnamed.ViewBindings3;

public class ProfileLayoutTrackListDetailHeadBindingImpl extends ProfileLayoutTrackListDetailHeadBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, keyed by id to their slot in the bindings
     * array: slots 15 to 17 follow the bound slots 0 to 14, giving the 18 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trackDetailMapBody, 15);
        sViewsWithIds.put(R.id.trackDetailMap, 16);
        sViewsWithIds.put(R.id.trackDetailDiv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 and 7 are not handed to the superclass constructor, so this class keeps its own
     * references to the root LinearLayout and to the RecyclerView that shows the view model's user
     * items.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    /**
     * Maps the root's 18 view slots into an array and delegates to the private constructor, which
     * picks views out of it by index.
     */
    public ProfileLayoutTrackListDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProfileLayoutTrackListDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching the local
        // ids 0 to 5 used by updateRegistration and onFieldChange; each cast fixes which array
        // slot feeds each superclass view field, so these indexes and those in sViewsWithIds must
        // agree.
        super(bindingComponent, root, 6
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[17]
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[12]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the marker mapBindings used to find the bound view, before
        // setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.trackDetailAdd.setTag(null);
        this.trackDetailBastTime.setTag(null);
        this.trackDetailCustom.setTag(null);
        this.trackDetailDistance.setTag(null);
        this.trackDetailDistanceBody.setTag(null);
        this.trackDetailLength.setTag(null);
        this.trackDetailName.setTag(null);
        this.trackDetailSF.setTag(null);
        this.trackDetailTime.setTag(null);
        this.trackDetailTimes.setTag(null);
        this.trackDetailWeather.setTag(null);
        this.trackDetailWeatherIcon.setTag(null);
        this.trackTimesBody.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings,
                // so a full refresh covers any bits already pending, and the all-ones start value
                // is replaced here during construction.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than track and viewModel return false; a matching id whose value has the wrong
        // type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.track == variableId) {
            setTrack((TrackDetailsDb) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TrackDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrack(@Nullable TrackDetailsDb Track) {
        // The 0x40 bit makes executeBindings re-read every track field, the user-count text and
        // the length visibility.
        this.mTrack = Track;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.track);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TrackDetailViewModel2 ViewModel) {
        // 0x80 is part of every mask except the track-only 0x140, so a new view model refreshes
        // every view-model view and moves all six registrations to its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 weatherIcon,
        // 1 customTrack, 2 date, 3 userItems, 4 temperature, 5 minLapTime; the slot number, not
        // the handler name, decides the bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrlField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCustom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableUserList((androidx.databinding.ObservableList<ProfileUserViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBestTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 5 reports no change and schedules nothing.
        return false;
    }
    /**
     * Slot 0 is registered with viewModel.weatherIcon, so bit 0x1 refreshes the weather icon
     * image.
     */
    private boolean onChangeViewModelUrlField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUrlField, int fieldId) {
        // Only a notice carrying BR._all sets the bit and returns true; any other property id
        // returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is customTrack; bit 0x2 drives the custom badge, the times row and the length
     * visibility.
     */
    private boolean onChangeViewModelIsCustom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is date; bit 0x4 refreshes the trackDetailTime text.
     */
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the userItems list; bit 0x8 re-runs the RecyclerView adapter binding.
     */
    private boolean onChangeViewModelObservableUserList(androidx.databinding.ObservableList<ProfileUserViewModel> ViewModelObservableUserList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is temperature; bit 0x10 refreshes the trackDetailWeather text.
     */
    private boolean onChangeViewModelTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is minLapTime; bit 0x20 refreshes the trackDetailBastTime text.
     */
    private boolean onChangeViewModelBestTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelBestTimeField, int fieldId) {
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
        // The mask is copied and cleared under the lock so that a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost; the derived bits 0x200 to 0x1000
        // are added only to this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTemperature = null;
        java.lang.String viewModelMinLapTime = null;
        java.lang.String viewModelDate = null;
        java.lang.Boolean viewModelIsCustom = null;
        boolean viewModelIsCustomBoolean = false;
        boolean booleanViewModelIsCustomFalse = false;
        boolean trackLengthPositive = false;
        boolean showTrackLength = false;
        int viewModelWeatherIcon = 0;
        java.lang.String trackDetailsDbTitle = null;
        java.lang.Double trackDetailsDbLength = null;
        java.lang.String trackDetailsDbAddress = null;
        java.lang.Integer trackDetailsDbUserNum = null;
        java.lang.Integer trackDetailsDbRouterType = null;
        java.lang.Double trackDetailsDbDistance = null;
        java.lang.String formattedLength = null;
        java.lang.String formattedDistance = null;
        java.lang.String trackType = null;
        boolean hasSeveralUsers = false;
        java.lang.String singleUserText = null;
        java.lang.String severalUsersText = null;
        java.lang.String userNumText = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelDetailCommand = null;
        BindingCommand viewModelUserListCommand = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<ProfileUserViewModel> viewModelUserItems = null;
        ObservableField<java.lang.Integer> viewModelWeatherIconField = null;
        ObservableField<java.lang.Boolean> viewModelIsCustomField = null;
        ObservableField<java.lang.String> viewModelDateField = null;
        ObservableField<java.lang.String> viewModelTemperatureField = null;
        ObservableField<java.lang.String> viewModelMinLapTimeField = null;
        // Reading both variables once keeps the whole pass on one pair even if a setter runs
        // meanwhile.
        TrackDetailsDb track = mTrack;
        TrackDetailViewModel2 viewModel = mViewModel;

        // Each read block below tests its own bit together with 0x80 (viewModel) and 0x100 (full
        // refresh); here 0x1a0 covers minLapTime.
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.minLapTime
                    viewModelMinLapTimeField = viewModel.minLapTime;
                }
                // Re-registering slot 5 moves the listener to the current field, or drops it when
                // the view model is null, so a replaced view model's field no longer marks this
                // binding dirty.
                updateRegistration(5, viewModelMinLapTimeField);


                if (viewModelMinLapTimeField != null) {
                    // read viewModel.minLapTime.get()
                    viewModelMinLapTime = viewModelMinLapTimeField.get();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.weatherIcon
                    viewModelWeatherIconField = viewModel.weatherIcon;
                }
                updateRegistration(0, viewModelWeatherIconField);


                // read safeUnbox(viewModel.weatherIcon.get())
                viewModelWeatherIcon = ViewDataBinding.safeUnbox(viewModelWeatherIconField != null ? viewModelWeatherIconField.get() : null);
        }
        // Runs for the track bit or a full refresh only; a null track leaves every track value
        // null, and the user count then unboxes to 0.
        if ((dirtyFlags & 0x140L) != 0) {



                if (track != null) {
                    // read track.title
                    trackDetailsDbTitle = track.getTitle();
                    // read track.length
                    trackDetailsDbLength = track.getLength();
                    // read track.address
                    trackDetailsDbAddress = track.getAddress();
                    // read track.userNum
                    trackDetailsDbUserNum = track.getUserNum();
                    // read track.routerType
                    trackDetailsDbRouterType = track.getRouterType();
                    // read track.distance
                    trackDetailsDbDistance = track.getDistance();
                }


                formattedLength = Utils.formatLength(trackDetailsDbLength);
                // read safeUnbox(track.userNum) > 1
                hasSeveralUsers = ViewDataBinding.safeUnbox(trackDetailsDbUserNum) > 1;
                trackType = Utils.getTrackType(trackDetailsDbRouterType);
                formattedDistance = Utils.formatDis(trackDetailsDbDistance);
            // Setting exactly one of 0x200 and 0x400 lets the later lookups fetch only the
            // resource string that will be shown.
            if((dirtyFlags & 0x140L) != 0) {
                if(hasSeveralUsers) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x188 covers userItems; the item binding is read alongside because the adapter needs
        // both together.
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.userItems
                    viewModelUserItems = viewModel.userItems;
                }
                // Slot 3 follows whichever userItems list the current view model holds, or none
                // when it is null.
                updateRegistration(3, viewModelUserItems);
        }
        // 0x1c2 also includes the track bit because the length visibility computed from this block
        // depends on the track's length.
        if ((dirtyFlags & 0x1c2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.customTrack
                    viewModelIsCustomField = viewModel.customTrack;
                }
                updateRegistration(1, viewModelIsCustomField);


                if (viewModelIsCustomField != null) {
                    // read viewModel.customTrack.get()
                    viewModelIsCustom = viewModelIsCustomField.get();
                }


                // read safeUnbox(viewModel.customTrack.get())
                viewModelIsCustomBoolean = ViewDataBinding.safeUnbox(viewModelIsCustom);
            // Exactly one of 0x800 (custom) and 0x1000 (not custom) is added, and only 0x1000
            // triggers the length read further down.
            if((dirtyFlags & 0x1c2L) != 0) {
                if(viewModelIsCustomBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !safeUnbox(viewModel.customTrack.get())
                booleanViewModelIsCustomFalse = !viewModelIsCustomBoolean;
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDateField = viewModel.date;
                }
                updateRegistration(2, viewModelDateField);


                if (viewModelDateField != null) {
                    // read viewModel.date.get()
                    viewModelDate = viewModelDateField.get();
                }
        }
        // The three commands are read only on a viewModel change or full refresh; no field is
        // registered for them, so they are re-bound only then.
        if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.detailCommand
                    viewModelDetailCommand = viewModel.detailCommand;
                    // read viewModel.userListCommand
                    viewModelUserListCommand = viewModel.userListCommand;
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.temperature
                    viewModelTemperatureField = viewModel.temperature;
                }
                updateRegistration(4, viewModelTemperatureField);


                if (viewModelTemperatureField != null) {
                    // read viewModel.temperature.get()
                    viewModelTemperature = viewModelTemperatureField.get();
                }
        }

        // When only customTrack changed, the track block was skipped and trackDetailsDbLength is
        // still null, so the length is read here; example: customTrack turns false with dirty bits
        // 0x2, bit 0x1000 is set, and a length of 2.5 gives trackLengthPositive true.
        if (((dirtyFlags & 0x1000L) != 0) && (track != null)) {
            // read track.length
            trackDetailsDbLength = track.getLength();
        }
        if (((dirtyFlags & 0x1000L) != 0)) {
            // read safeUnbox(track.length) > 0
            trackLengthPositive = ViewDataBinding.safeUnbox(trackDetailsDbLength) > 0.0;
        }
        if (((dirtyFlags & 0x200L) != 0)) {
            // read @string/generic_user(track.userNum)
            singleUserText = trackDetailTimes.getResources().getString(R.string.generic_user, trackDetailsDbUserNum);
        }
        if (((dirtyFlags & 0x400L) != 0)) {
            // read @string/generic_users(track.userNum)
            severalUsersText = trackDetailTimes.getResources().getString(R.string.generic_users, trackDetailsDbUserNum);
        }

        if ((dirtyFlags & 0x140L) != 0) {
                // Only the string matching hasSeveralUsers was built above; the other is still
                // null and is not chosen.
                userNumText = ((hasSeveralUsers) ? (severalUsersText) : (singleUserText));
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
                // the length is only shown for non-custom tracks with a positive length
                showTrackLength = ((booleanViewModelIsCustomFalse) ? (trackLengthPositive) : (false));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Passes the current item binding and list, both null when the view model is null.
            RecyclerViewBinder.setAdapter(this.mboundView7, viewModelItemBinding, viewModelUserItems, null, null, null, null);
        }
        // All six track texts are set together because they share the single track read block
        // above.
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailAdd, trackDetailsDbAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailDistance, formattedDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailLength, formattedLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailName, trackDetailsDbTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailSF, trackType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailTimes, userNumText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Binds the view model's commands to taps on the address, the distance body and the
            // times row; with a null view model each command passed is null.
            ViewBindings3.onClickCommand(this.trackDetailAdd, viewModelRefreshCommand, false);
            ViewBindings3.onClickCommand(this.trackDetailDistanceBody, viewModelDetailCommand, false);
            ViewBindings3.onClickCommand(this.trackTimesBody, viewModelUserListCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailBastTime, viewModelMinLapTime);
        }
        // 0x182 leaves out the track bit since both views depend only on customTrack: the badge
        // gets the boxed value, which may be null, and the times row gets its negation.
        if ((dirtyFlags & 0x182L) != 0) {
            VisibilityBindingAdapter.isVisible(this.trackDetailCustom, viewModelIsCustom, 0);
            VisibilityBindingAdapter.isVisible(this.trackTimesBody, booleanViewModelIsCustomFalse, 0);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            // Kept apart from the 0x182 block because showTrackLength also changes when the track
            // changes.
            VisibilityBindingAdapter.isVisible(this.trackDetailLength, showTrackLength, 0);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Date text follows the date field (0x4), the view model or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailTime, viewModelDate);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Temperature text is null when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailWeather, viewModelTemperature);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // viewModelWeatherIcon is 0 when the view model, the field or its value is null.
            ViewBindings3.setImageUri(this.trackDetailWeatherIcon, viewModelWeatherIcon, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weatherIcon
        flag 1 (0x2L): viewModel.customTrack
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.userItems
        flag 4 (0x10L): viewModel.temperature
        flag 5 (0x20L): viewModel.minLapTime
        flag 6 (0x40L): track
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): track.userNum <= 1
        flag 10 (0x400L): track.userNum > 1
        flag 11 (0x800L): viewModel.customTrack
        flag 12 (0x1000L): !viewModel.customTrack
    flag mapping end*/
}
