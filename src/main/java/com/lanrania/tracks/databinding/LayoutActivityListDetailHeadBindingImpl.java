/*
 * Binds one activity-detail header layout to an ActivityDetailViewModel and a TrackDetailsDb,
 * filling texts, images, visibility, click commands and a participant list. Setters and observable
 * callbacks only set bits in a shared dirty mask and request a rebind. executeBindings later takes
 * the mask, reads just the observables whose bits are set, derives extra local bits for choices
 * such as singular or plural text, and pushes results to the views. Bit 16 is the track variable,
 * bit 17 the view model, and bit 18 the full invalidation that every update block also tests.
 */
package com.lanrania.tracks.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.Utils;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBinder;
import unnamed.ViewBindingAdapters;
import unnamed.ActivityDetailViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.TrackItemViewModel5;

public class LayoutActivityListDetailHeadBindingImpl extends LayoutActivityListDetailHeadBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two layout ids to binding slots 23 and 24; those views are handed to the base class
        // but get no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentBody, 23);
        sViewsWithIds.put(R.id.activityBody, 24);
    }
    // views
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    /**
     * Bound views without a public field: the list at slot 10, the participant-count text at 11,
     * the weather icon at 18, the temperature at 19, and the image at 6 that is shown and hidden
     * with the description.
     */
    private final com.lanrania.base.widgets.FontTextView mboundView11;
    private final android.widget.ImageView mboundView18;
    private final com.lanrania.base.widgets.FontTextView mboundView19;
    private final android.widget.ImageView mboundView6;

    /**
     * Collects the 25 bound views from the inflated root into an array indexed by binding slot,
     * then hands that array to the private constructor.
     */
    public LayoutActivityListDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type and stores it, in the order the base class
     * constructor expects.
     */
    private LayoutActivityListDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 16 is the number of local observable ids (0 to 15) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 16
            , (android.widget.RelativeLayout) bindings[24]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.lanrania.base.widgets.FontTextView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (com.lanrania.base.widgets.FontTextView) bindings[20]
            , (com.lanrania.base.widgets.FontTextView) bindings[14]
            , (com.lanrania.base.widgets.FontTextView) bindings[21]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[15]
            , (com.lanrania.base.widgets.FontTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the tags that were placed on views only so mapBindings could find them.
        this.activityDate.setTag(null);
        this.activityDec.setTag(null);
        this.activityInvite.setTag(null);
        this.activityJoin.setTag(null);
        this.activityName.setTag(null);
        this.activityStatus.setTag(null);
        this.activityUserBody.setTag(null);
        this.itemBody.setTag(null);
        this.itemTrackDistance.setTag(null);
        this.itemTrackIcon.setTag(null);
        this.itemTrackLength.setTag(null);
        this.itemTrackName.setTag(null);
        this.itemTrackTimes.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.lanrania.base.widgets.FontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.lanrania.base.widgets.FontTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.trackDetailAdd.setTag(null);
        this.trackDetailCustom.setTag(null);
        this.trackDetailSF.setTag(null);
        this.trackParentBody.setTag(null);
        this.weatherBody.setTag(null);
        // Tags the root so the binding can later be found from the root view.
        setRootTag(root);
        // Schedules the first full bind; without it the views stay empty until some variable is
        // set.
        invalidateAll();
    }

    /**
     * Marks a full refresh by setting only bit 18; every mask tested in executeBindings includes
     * that bit, so all view updates run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits, which loses nothing because bit 18
                // alone already selects every update block.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including bit 18, is still waiting for executeBindings.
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
     * Routes a variable by its BR id to the typed setter; the cast fails if the object has a
     * different type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.track == variableId) {
            setTrack((TrackDetailsDb) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ActivityDetailViewModel) variable);
        }
        else {
            // Any other id is ignored and reported with false, so the caller can see that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 16, which only the address block (mask 0x50000) checks, so replacing the track
     * refreshes only the address text.
     */
    @Override
    public void setTrack(TrackDetailsDb Track) {
        this.mTrack = Track;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.track);
        // notifyPropertyChanged informs outside listeners of this binding, and requestRebind
        // schedules executeBindings to apply the new bit.
        super.requestRebind();
    }

    /**
     * Sets bit 17; every view-model block tests 0x60000, so a new view model makes each observable
     * be read again and registered again.
     */
    @Override
    public void setViewModel(ActivityDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the mask,
            // so it cannot be lost during a running bind.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under a local id reports a change; each id maps to one
     * dirty bit equal to 1 shifted left by that id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here must match the first argument of the updateRegistration calls in
        // executeBindings, otherwise a change would set the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanJoinState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUrlField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelActivityDescrption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTrack((androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb>) object, fieldId);
            case 4 :
                return onChangeViewModelHaveWeather((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelActivityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTrackDistance((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStatusTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelActivityDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsCustom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsJoined((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<TrackItemViewModel5>) object, fieldId);
            case 14 :
                return onChangeViewModelCanJoin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelActivityUserNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Unknown ids return false, which leaves the dirty mask as it is and asks for no rebind.
        return false;
    }
    /**
     * Handles changes to viewModel.started, registered as id 0; bit 0x1 drives the enabled state
     * of the join view.
     */
    private boolean onChangeViewModelCanJoinState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanJoinState, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a change reported for a single
        // property id is ignored and returns false.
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
    private boolean onChangeViewModelActivityDescrption(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityDescrption, int fieldId) {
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
    private boolean onChangeViewModelHaveWeather(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveWeather, int fieldId) {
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
    private boolean onChangeViewModelTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackDistance(androidx.databinding.ObservableField<java.lang.Double> ViewModelTrackDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityDate(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustom(androidx.databinding.ObservableBoolean ViewModelIsCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJoined(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsJoined, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The participant list registered as id 13 sets bit 0x2000, which makes the RecyclerView
     * adapter be bound again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<TrackItemViewModel5> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanJoin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanJoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityUserNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActivityUserNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only when its mask overlaps the dirty bits; bits 17 and 18 are in
     * every view-model mask, so a new view model or a full invalidation refreshes everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock; changes arriving during this pass set new
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so one pass works with one consistent pair even if a
        // setter runs meanwhile.
        TrackDetailsDb track = mTrack;
        ActivityDetailViewModel viewModel = mViewModel;
        String trackAddress = null;
        boolean viewModelCanJoinStateGet = false;
        int viewModelUrlFieldGet = 0;
        String viewModelActivityDescrptionGet = null;
        boolean activityDescrptionNotEmpty = false;
        String trackTypeText = null;
        Integer traceType = null;
        boolean hasTraceType = false;
        String trackTitle = null;
        String icon = null;
        String userNumText = null;
        boolean userNumPositive = false;
        String trackLengthText = null;
        boolean lengthPositive = false;
        ItemBinding viewModelItemBinding = null;
        ObservableList<TrackItemViewModel5> viewModelObservableList = null;
        Boolean viewModelHaveWeatherGet = null;
        String viewModelActivityNameGet = null;
        String viewModelTemperatureGet = null;
        String trackDistanceText = null;
        BindingCommand viewModelLocate = null;
        BindingCommand viewModelShare = null;
        BindingCommand viewModelJoin = null;
        BindingCommand viewModelUserCountClick = null;
        BindingCommand viewModelShowAll = null;
        String viewModelStatusTextGet = null;
        Integer viewModelStatusTextColorGet = null;
        String viewModelActivityDateGet = null;
        boolean viewModelIsCustomGet = false;
        String trackDetailCustomText = null;
        ObservableField<Boolean> viewModelIsJoined = null;
        Boolean viewModelIsJoinedGet = null;
        boolean viewModelCanJoinGet = false;
        Integer viewModelActivityUserNumGet = null;
        boolean isSingleUser = false;

        // The address is the only value read from the track variable; with a null track it stays
        // null and the text is set to null.
        if ((dirtyFlags & 0x50000L) != 0 && track != null) {
            trackAddress = track.getAddress();
        }
        // Each observable block reads the view-model field, re-registers it under its id so later
        // changes are observed (a null view model passes null and so stops observing that id),
        // then unboxes or reads the value.
        if ((dirtyFlags & 0x60001L) != 0) {
            ObservableField<Boolean> viewModelCanJoinState = null;
            if (viewModel != null) {
                viewModelCanJoinState = viewModel.started;
            }
            updateRegistration(0, viewModelCanJoinState);
            // safeUnbox turns a null field or a null value into false, so the join view is
            // disabled when nothing is known.
            viewModelCanJoinStateGet = ViewDataBinding.safeUnbox(viewModelCanJoinState != null ? viewModelCanJoinState.get() : null);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            ObservableField<Integer> viewModelUrlField = null;
            if (viewModel != null) {
                viewModelUrlField = viewModel.weatherIcon;
            }
            updateRegistration(1, viewModelUrlField);
            viewModelUrlFieldGet = ViewDataBinding.safeUnbox(viewModelUrlField != null ? viewModelUrlField.get() : null);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            ObservableField<String> viewModelActivityDescrption = null;
            if (viewModel != null) {
                viewModelActivityDescrption = viewModel.description;
            }
            updateRegistration(2, viewModelActivityDescrption);
            if (viewModelActivityDescrption != null) {
                viewModelActivityDescrptionGet = viewModelActivityDescrption.get();
            }
            // Both the description and the image at slot 6 are shown only when the text is not
            // null and not empty.
            activityDescrptionNotEmpty = !TextUtils.isEmpty(viewModelActivityDescrptionGet);
        }
        // The track card reads viewModel.trackDetails, not the track variable; when it or its
        // value is null every field below stays null.
        if ((dirtyFlags & 0x60008L) != 0) {
            ObservableField<TrackDetailsDb> viewModelTrack = null;
            if (viewModel != null) {
                viewModelTrack = viewModel.trackDetails;
            }
            updateRegistration(3, viewModelTrack);
            TrackDetailsDb viewModelTrackGet = null;
            if (viewModelTrack != null) {
                viewModelTrackGet = viewModelTrack.get();
            }
            Integer routerType = null;
            Integer userNum = null;
            Double len = null;
            // With a null track, userNum unboxes to 0 and length to 0.0, so the count and the
            // length views are hidden.
            if (viewModelTrackGet != null) {
                routerType = viewModelTrackGet.getRouterType();
                traceType = viewModelTrackGet.getTraceType();
                trackTitle = viewModelTrackGet.getTitle();
                userNum = viewModelTrackGet.getUserNum();
                len = viewModelTrackGet.getLength();
                icon = viewModelTrackGet.getIcon();
            }
            // Utils.getTrackType and Utils.formatLength are called even when their input is null.
            trackTypeText = Utils.getTrackType(routerType);
            hasTraceType = traceType != null;
            int viewModelUserNum = ViewDataBinding.safeUnbox(userNum);
            String trackLengthFormat = Utils.formatLength(len);
            double lenDec = ViewDataBinding.safeUnbox(len);
            // Local bit 0x400000 means a trace type is present and 0x200000 that it is not; the
            // placeholder icon choice below reads them in this same pass.
            if (hasTraceType) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            userNumText = String.valueOf(viewModelUserNum);
            // For example userNum 3 gives the text "3" and the count view shown; userNum 0 or null
            // hides it.
            userNumPositive = viewModelUserNum > 0;
            // Puts the formatted length into the generic_length string resource.
            trackLengthText = itemTrackLength.getResources().getString(R.string.generic_length, trackLengthFormat);
            lengthPositive = lenDec > 0.0;
        }
        // The item binding is read but not observed; only the list is registered, as id 13, so
        // list changes rebind the adapter.
        if ((dirtyFlags & 0x62000L) != 0) {
            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelObservableList = viewModel.userItems;
            }
            updateRegistration(13, viewModelObservableList);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            ObservableField<Boolean> viewModelHaveWeather = null;
            if (viewModel != null) {
                viewModelHaveWeather = viewModel.weatherVisible;
            }
            updateRegistration(4, viewModelHaveWeather);
            if (viewModelHaveWeather != null) {
                viewModelHaveWeatherGet = viewModelHaveWeather.get();
            }
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            ObservableField<String> viewModelActivityName = null;
            if (viewModel != null) {
                viewModelActivityName = viewModel.title;
            }
            updateRegistration(5, viewModelActivityName);
            if (viewModelActivityName != null) {
                viewModelActivityNameGet = viewModelActivityName.get();
            }
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            ObservableField<String> viewModelTemperature = null;
            if (viewModel != null) {
                viewModelTemperature = viewModel.temperature;
            }
            updateRegistration(6, viewModelTemperature);
            if (viewModelTemperature != null) {
                viewModelTemperatureGet = viewModelTemperature.get();
            }
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            ObservableField<Double> viewModelTrackDistance = null;
            if (viewModel != null) {
                viewModelTrackDistance = viewModel.distance;
            }
            updateRegistration(7, viewModelTrackDistance);
            // Utils.formatDis gets null when the field or its value is null.
            trackDistanceText = Utils.formatDis(viewModelTrackDistance != null ? viewModelTrackDistance.get() : null);
        }
        // Commands are read only when the view model changes or all is invalidated, never
        // observed; with a null view model all five stay null.
        if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
            viewModelLocate = viewModel.mapCommand;
            viewModelShare = viewModel.shareCommand;
            viewModelJoin = viewModel.joinCommand;
            viewModelUserCountClick = viewModel.trackDetailCommand;
            viewModelShowAll = viewModel.participantsCommand;
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            ObservableField<String> viewModelStatusText = null;
            if (viewModel != null) {
                viewModelStatusText = viewModel.statusText;
            }
            updateRegistration(8, viewModelStatusText);
            if (viewModelStatusText != null) {
                viewModelStatusTextGet = viewModelStatusText.get();
            }
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            ObservableField<Integer> viewModelStatusTextColor = null;
            if (viewModel != null) {
                viewModelStatusTextColor = viewModel.statusBackground;
            }
            updateRegistration(9, viewModelStatusTextColor);
            if (viewModelStatusTextColor != null) {
                viewModelStatusTextColorGet = viewModelStatusTextColor.get();
            }
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            ObservableField<String> viewModelActivityDate = null;
            if (viewModel != null) {
                viewModelActivityDate = viewModel.dateText;
            }
            updateRegistration(10, viewModelActivityDate);
            if (viewModelActivityDate != null) {
                viewModelActivityDateGet = viewModelActivityDate.get();
            }
        }
        // The custom flag picks between the autocross and fixed strings; a null ObservableBoolean
        // leaves it false, which gives the fixed text.
        if ((dirtyFlags & 0x60800L) != 0) {
            ObservableBoolean viewModelIsCustom = null;
            if (viewModel != null) {
                viewModelIsCustom = viewModel.isSpecialEvent;
            }
            updateRegistration(11, viewModelIsCustom);
            if (viewModelIsCustom != null) {
                viewModelIsCustomGet = viewModelIsCustom.get();
            }
            // These local bits are set here but no later step in this pass tests them.
            if (viewModelIsCustomGet) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            if (viewModelIsCustomGet) {
                trackDetailCustomText = trackDetailCustom.getResources().getString(R.string.autocross);
            }
            else {
                trackDetailCustomText = trackDetailCustom.getResources().getString(R.string.fixed);
            }
        }
        // joined is read here only for the invite view's visibility; the join button reads it
        // again below when viewModel.showAllUsers is true.
        if ((dirtyFlags & 0x61000L) != 0) {
            if (viewModel != null) {
                viewModelIsJoined = viewModel.joined;
            }
            updateRegistration(12, viewModelIsJoined);
            if (viewModelIsJoined != null) {
                viewModelIsJoinedGet = viewModelIsJoined.get();
            }
        }
        // The mask also includes the joined bit 0x1000, so a change to joined recomputes the join
        // button too, not just the invite view.
        if ((dirtyFlags & 0x65000L) != 0) {
            ObservableField<Boolean> viewModelCanJoin = null;
            if (viewModel != null) {
                viewModelCanJoin = viewModel.showAllUsers;
            }
            updateRegistration(14, viewModelCanJoin);
            viewModelCanJoinGet = ViewDataBinding.safeUnbox(viewModelCanJoin != null ? viewModelCanJoin.get() : null);
            // Local bit 0x10000000 records a true showAllUsers value and asks the step below to
            // read joined; 0x8000000 records false.
            if (viewModelCanJoinGet) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        // userCount chooses between singular and plural text; a null count unboxes to 0, which is
        // not 1 and so gives the plural form.
        if ((dirtyFlags & 0x68000L) != 0) {
            ObservableField<Integer> viewModelActivityUserNum = null;
            if (viewModel != null) {
                viewModelActivityUserNum = viewModel.userCount;
            }
            updateRegistration(15, viewModelActivityUserNum);
            if (viewModelActivityUserNum != null) {
                viewModelActivityUserNumGet = viewModelActivityUserNum.get();
            }
            // For example a count of 1 sets local bit 0x100000 (person text), while 0 or 5 set
            // 0x80000 (people text).
            isSingleUser = ViewDataBinding.safeUnbox(viewModelActivityUserNumGet) == 1;
            if (isSingleUser) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }

        String peopleText = null;
        // Both strings get the boxed count as their format argument; only the one whose bit is set
        // is built.
        if ((dirtyFlags & 0x80000L) != 0) {
            peopleText = mboundView11.getResources().getString(R.string.generic_people, viewModelActivityUserNumGet);
        }
        String personText = null;
        if ((dirtyFlags & 0x100000L) != 0) {
            personText = mboundView11.getResources().getString(R.string.generic_person, viewModelActivityUserNumGet);
        }

        // the join button is shown only when joining is possible and the user has not joined yet
        boolean showJoin = false;
        // Runs when showAllUsers was true; joined must be read here because the earlier joined
        // block does not run when only showAllUsers changed.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (viewModel != null) {
                viewModelIsJoined = viewModel.joined;
            }
            // Registers the same joined field under id 12 again so its changes keep marking bit
            // 0x1000.
            updateRegistration(12, viewModelIsJoined);
            if (viewModelIsJoined != null) {
                viewModelIsJoinedGet = viewModelIsJoined.get();
            }
            // A null joined value unboxes to false, so the join button shows in that case.
            showJoin = !ViewDataBinding.safeUnbox(viewModelIsJoinedGet);
        }

        // trace type 1 uses the kart placeholder icon
        boolean traceTypeIsKart = (dirtyFlags & 0x400000L) != 0 && ViewDataBinding.safeUnbox(traceType) == 1;
        // The count text is picked only when the user-count block ran in this pass; otherwise it
        // stays null and its view is not touched.
        String userNumCountText = (dirtyFlags & 0x68000L) != 0 ? (isSingleUser ? personText : peopleText) : null;
        // Records the placeholder choice as local bits: 0x4000000 for the kart icon when the trace
        // type is 1, else 0x2000000 for the default icon.
        if ((dirtyFlags & 0x60008L) != 0) {
            if (!hasTraceType) {
                traceTypeIsKart = false;
            }
            if (traceTypeIsKart) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        else {
            // When the track card is not refreshed the placeholder is unused, since setImageAsset
            // runs under the same mask.
            traceTypeIsKart = false;
        }
        // Forces the join button hidden when showAllUsers is false or its block did not run in
        // this pass; for example showAllUsers true and joined false gives showJoin true, joined
        // true gives false.
        if ((dirtyFlags & 0x65000L) == 0 || !viewModelCanJoinGet) {
            showJoin = false;
        }
        // Each icon id is nonzero only when its local bit was set, so exactly one of the two is
        // picked whenever the track block ran.
        int kartIcon = (dirtyFlags & 0x4000000L) != 0 ? R.mipmap.icon_track_default_kart : 0;
        int defaultIcon = (dirtyFlags & 0x2000000L) != 0 ? R.mipmap.icon_track_default : 0;
        // For example trace type 1 gives the kart placeholder, trace type 2 or a missing type
        // gives the default one.
        int trackIconPlaceholder = (dirtyFlags & 0x60008L) != 0 ? (traceTypeIsKart ? kartIcon : defaultIcon) : 0;

        // Updates below test the same masks as the reads above, so a view is written only when the
        // value behind it was read in this pass.
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.activityDate, viewModelActivityDateGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            TextViewBindingAdapter.setText(this.activityDec, viewModelActivityDescrptionGet);
            VisibilityBindingAdapter.isVisible(this.activityDec, activityDescrptionNotEmpty, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView6, activityDescrptionNotEmpty, 0);
        }
        // Connects each clickable view to its command, including the address text to the share
        // command; null commands from a null view model are passed on as null.
        if ((dirtyFlags & 0x60000L) != 0) {
            ViewBindingAdapters.onClickCommand(this.activityInvite, viewModelLocate, false);
            ViewBindingAdapters.onClickCommand(this.activityJoin, viewModelJoin, false);
            ViewBindingAdapters.onClickCommand(this.activityUserBody, viewModelShowAll, false);
            ViewBindingAdapters.onClickCommand(this.itemBody, viewModelUserCountClick, false);
            ViewBindingAdapters.onClickCommand(this.trackDetailAdd, viewModelShare, false);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // The invite view's visibility follows joined directly, and the value passed may be
            // null.
            VisibilityBindingAdapter.isVisible(this.activityInvite, viewModelIsJoinedGet, 0);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // Enabled state follows viewModel.started, while the button's visibility is set
            // separately from showJoin.
            this.activityJoin.setEnabled(viewModelCanJoinStateGet);
        }
        if ((dirtyFlags & 0x65000L) != 0) {
            VisibilityBindingAdapter.isVisible(this.activityJoin, showJoin, 0);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.activityName, viewModelActivityNameGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.activityStatus, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            ViewBindingAdapters.setBackgroundInt(this.activityStatus, viewModelStatusTextColorGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.itemTrackDistance, trackDistanceText);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // Loads the track icon asset with the placeholder chosen above; the name and length
            // texts follow, and length and count views are hidden when their values are not
            // positive.
            ViewBindingAdapters.setImageAsset(this.itemTrackIcon, icon, trackIconPlaceholder);
            TextViewBindingAdapter.setText(this.itemTrackLength, trackLengthText);
            VisibilityBindingAdapter.isVisible(this.itemTrackLength, lengthPositive, 0);
            TextViewBindingAdapter.setText(this.itemTrackName, trackTitle);
            TextViewBindingAdapter.setText(this.itemTrackTimes, userNumText);
            VisibilityBindingAdapter.isVisible(this.itemTrackTimes, userNumPositive, 0);
            TextViewBindingAdapter.setText(this.trackDetailSF, trackTypeText);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Rebinds the participant RecyclerView with the view model's item binding and list;
            // the four null arguments leave the other adapter options unset.
            RecyclerViewBinder.setAdapter(this.mboundView10, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, userNumCountText);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // The weather icon gets the integer from viewModel.weatherIcon, which is 0 when the
            // field or its value is null.
            ViewBindingAdapters.setImageUri(this.mboundView18, viewModelUrlFieldGet, 0);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelTemperatureGet);
        }
        // Driven by bits 16 and 18 only, so a new view model does not refresh the address, and a
        // new track refreshes nothing else.
        if ((dirtyFlags & 0x50000L) != 0) {
            TextViewBindingAdapter.setText(this.trackDetailAdd, trackAddress);
        }
        // The same custom flag sets both the text and the selected state, so they always agree.
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.trackDetailCustom, trackDetailCustomText);
            ViewBindingAdapters.isSelect(this.trackDetailCustom, viewModelIsCustomGet);
        }
        // Weather visibility takes the raw Boolean, which stays null when the field or its value
        // is null.
        if ((dirtyFlags & 0x60010L) != 0) {
            VisibilityBindingAdapter.isVisible(this.weatherBody, viewModelHaveWeatherGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canJoinState
        flag 1 (0x2L): viewModel.urlField
        flag 2 (0x4L): viewModel.activityDescrption
        flag 3 (0x8L): viewModel.track
        flag 4 (0x10L): viewModel.haveWeather
        flag 5 (0x20L): viewModel.activityName
        flag 6 (0x40L): viewModel.temperature
        flag 7 (0x80L): viewModel.trackDistance
        flag 8 (0x100L): viewModel.statusText
        flag 9 (0x200L): viewModel.statusTextColor
        flag 10 (0x400L): viewModel.activityDate
        flag 11 (0x800L): viewModel.isCustom
        flag 12 (0x1000L): viewModel.isJoined
        flag 13 (0x2000L): viewModel.observableList
        flag 14 (0x4000L): viewModel.canJoin
        flag 15 (0x8000L): viewModel.activityUserNum
        flag 16 (0x10000L): track
        flag 17 (0x20000L): viewModel
    flag mapping end*/
}
