/*
 * Binds an ActivityItemViewModel to one activity list row. Each of twelve observable fields on the
 * view model is registered under its own local slot, and a change to any of them sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings later snapshots and clears those bits under
 * the object lock. It re-reads only the groups whose bit is set, re-registers the current
 * observables, and pushes values into the text views, the user RecyclerView, the click command,
 * the icon and two visibility toggles. Bit 12 (new view model) and bit 13 (invalidateAll) are part
 * of every group mask, so either one refreshes everything.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActivityItemViewModel;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBinder;
import unnamed.UserItem;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;

/**
 * Concrete binding for the activity item layout: the named view fields and mViewModel are
 * inherited, and this class adds the four views without ids and the dirty-bit logic.
 */
public class TracksItemActivityBindingImpl extends TracksItemActivityBinding {

    /**
     * No included layouts and no id-only views are mapped, so both lookup tables stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without an id are kept here: bindings[1] shows viewModel.dateText, bindings[11] the
     * person count text and bindings[4] viewModel.invitationCode, while bindings[0] above is the
     * root LinearLayout.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView1;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView11;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView4;

    /**
     * mapBindings walks root and fills a 13-slot array (indices 0 to 12), which the private
     * constructor unpacks by index.
     */
    public TracksItemActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable slots, matching registrations 0 to 11 in
     * executeBindings; the nine cast views go to the parent's named fields in its parameter order,
     * so reordering either side breaks the casts.
     */
    private TracksItemActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[12]
            , (com.lanrania.base.widgets.RadiusImageView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            );
        // Tags that mapBindings used to find each view are cleared once the view is held, and
        // setRootTag then links root back to this binding so it can be found again from the view.
        this.itemActivityName.setTag(null);
        this.itemActivityUserBody.setTag(null);
        this.itemBody.setTag(null);
        this.itemTrackDistance.setTag(null);
        this.itemTrackIcon.setTag(null);
        this.itemTrackIsStart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanrania.base.widgets.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lanrania.base.widgets.FontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (com.lanrania.base.widgets.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.trackDetailMarker.setTag(null);
        this.trackDetailSF.setTag(null);
        this.trackKart.setTag(null);
        setRootTag(root);
        // Sets only bit 13 and replaces the all-ones start value, which is enough because every
        // group mask in executeBindings includes 0x2000; the first pass then binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are dropped, since bit 13 alone already
                // selects every group.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set only by invalidateAll or
            // setViewModel; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable. The cast throws ClassCastException for an object that is not an
     * ActivityItemViewModel, while null passes through.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ActivityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 12 is set, so the rebind that bit triggers sees the new
     * model. Null is allowed: executeBindings then reads no observables, drops every slot's
     * listener and writes null or default values to the views.
     */
    public void setViewModel(@Nullable ActivityItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged tells observers of the binding itself that viewModel changed;
        // super.requestRebind schedules the pass that reads the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot numbers
        // here and there must match; each handler sets the bit with the same index (slot 3 sets
        // 0x8). Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemActivityStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelItemActivityCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFixed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelItemActivityIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItemActivityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSfFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelItemTrackDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<UserItem>) object, fieldId);
            case 10 :
                return onChangeViewModelIsKart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelItemEntity((androidx.databinding.ObservableField<com.lanrania.base.data.entity.ActivityListEntity.ItemEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which an ObservableField sends on set(); other field ids return
     * false and leave the bit clear. Returning true tells the framework to schedule a rebind.
     */
    private boolean onChangeViewModelItemActivityStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelItemActivityStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 follows viewModel.statusText, shown as the status view's text.
     */
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 follows viewModel.statusBackground, whose Integer sets the status view's background.
     */
    private boolean onChangeViewModelStatusTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 follows viewModel.invitationCode, shown in mboundView4.
     */
    private boolean onChangeViewModelItemActivityCode(androidx.databinding.ObservableField<java.lang.String> ViewModelItemActivityCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFixed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFixed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemActivityIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemActivityIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 follows viewModel.title, shown as the activity name.
     */
    private boolean onChangeViewModelItemActivityName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemActivityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 follows viewModel.trackTypeText; its bit 0x80 also drives the SF label's visibility
     * flag.
     */
    private boolean onChangeViewModelSfFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelSfFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 follows viewModel.distanceText for the distance label.
     */
    private boolean onChangeViewModelItemTrackDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is an ObservableList; list changes reach this handler with BR._all too, so adding,
     * removing or replacing users sets 0x200 and setAdapter runs again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<UserItem> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 follows viewModel.traceTypeFlag, which feeds the kart view's visibility call.
     */
    private boolean onChangeViewModelIsKart(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsKart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 follows viewModel.entity; only replacing the entity sets 0x800, so changing userNum
     * inside the same entity object does not refresh the count text.
     */
    private boolean onChangeViewModelItemEntity(androidx.databinding.ObservableField<com.lanrania.base.data.entity.ActivityListEntity.ItemEntity> ViewModelItemEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot-and-clear under the lock: changes that arrive while views update set fresh bits
        // in mDirtyFlags and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemActivityStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemActivityCode = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusTextColor = null;
        java.lang.Integer viewModelStatusTextColorGet = null;
        androidx.databinding.ObservableList<UserItem> viewModelObservableList = null;
        java.lang.String itemEntityUserNumJavaLangObjectNull = null;
        java.lang.String itemEntityUserNumGenericPerson = null;
        java.lang.String itemEntityUserNumGenericPeople = null;
        java.lang.String viewModelIsFixedGetViewModelFixedViewModelAutocross = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackDistance = null;
        BindingCommand viewModelDetailCommand = null;
        java.lang.Boolean viewModelIsKartGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFixed = null;
        androidx.databinding.ObservableField<com.lanrania.base.data.entity.ActivityListEntity.ItemEntity> viewModelItemEntity = null;
        java.lang.String viewModelItemTrackDistanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemActivityName = null;
        java.lang.String viewModelItemActivityNameGet = null;
        java.lang.String viewModelSfFiledGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemActivityIcon = null;
        java.lang.String viewModelItemActivityIconGet = null;
        java.lang.String viewModelItemActivityCodeGet = null;
        // viewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        ActivityItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemActivityStartTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.Boolean getViewModelIsFixed = null;
        int itemEntityUserNum = 0;
        java.lang.String viewModelStatusTextGet = null;
        boolean viewModelSfFiledIsNotEmpty = false;
        boolean viewModelIsFixedValue = false;
        boolean viewModelIsFixedViewModelAutocross = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSfFiled = null;
        ItemBinding viewModelItemBinding = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelItemEntityUserNumJavaLangObjectNull = false;
        java.lang.Integer viewModelItemEntityGetUserNum = null;
        com.lanrania.base.data.entity.ActivityListEntity.ItemEntity viewModelItemEntityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsKart = null;

        // 0x3fff covers bits 0 to 13 (the twelve field bits plus model and invalidate); bits 14
        // and up are only ever set in this local copy.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each group runs when its own bit or bit 12 or 13 is set; here 0x3001 is the start
            // time. It reads the field, registers it in slot 0, then gets its value.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemActivityStartTime
                        viewModelItemActivityStartTime = viewModel.dateText;
                    }
                    // Registration runs even when the field is null, so the slot stops listening
                    // to the previous model's field.
                    updateRegistration(0, viewModelItemActivityStartTime);


                    if (viewModelItemActivityStartTime != null) {
                        // read viewModel.itemActivityStartTime.get()
                        viewModelItemActivityStartTimeGet = viewModelItemActivityStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    updateRegistration(1, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusTextColor
                        viewModelStatusTextColor = viewModel.statusBackground;
                    }
                    updateRegistration(2, viewModelStatusTextColor);


                    if (viewModelStatusTextColor != null) {
                        // read viewModel.statusTextColor.get()
                        viewModelStatusTextColorGet = viewModelStatusTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemActivityCode
                        viewModelItemActivityCode = viewModel.invitationCode;
                    }
                    updateRegistration(3, viewModelItemActivityCode);


                    if (viewModelItemActivityCode != null) {
                        // read viewModel.itemActivityCode.get()
                        viewModelItemActivityCodeGet = viewModelItemActivityCode.get();
                    }
            }
            // safeUnbox turns a null field or null value into false, so such a row gets the
            // autocross label and a selected state of true (!false).
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFixed
                        viewModelIsFixed = viewModel.fixed;
                    }
                    updateRegistration(4, viewModelIsFixed);


                    if (viewModelIsFixed != null) {
                        // read viewModel.isFixed.get()
                        getViewModelIsFixed = viewModelIsFixed.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFixed.get())
                    viewModelIsFixedValue = androidx.databinding.ViewDataBinding.safeUnbox(getViewModelIsFixed);
                // Records the chosen branch in the local bits: 0x20000 when not fixed, 0x10000
                // when fixed.
                if((dirtyFlags & 0x3010L) != 0) {
                    if(!viewModelIsFixedValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFixed.get())
                    viewModelIsFixedViewModelAutocross = !viewModelIsFixedValue;
            }
            // The icon string comes from viewModel.image and goes to setImageAsset.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemActivityIcon
                        viewModelItemActivityIcon = viewModel.image;
                    }
                    updateRegistration(5, viewModelItemActivityIcon);


                    if (viewModelItemActivityIcon != null) {
                        // read viewModel.itemActivityIcon.get()
                        viewModelItemActivityIconGet = viewModelItemActivityIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemActivityName
                        viewModelItemActivityName = viewModel.title;
                    }
                    updateRegistration(6, viewModelItemActivityName);


                    if (viewModelItemActivityName != null) {
                        // read viewModel.itemActivityName.get()
                        viewModelItemActivityNameGet = viewModelItemActivityName.get();
                    }
            }
            // detailCommand is a plain field, not an observable, so only a new model or
            // invalidateAll (0x3000) refreshes the click handler.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailCommand
                        viewModelDetailCommand = viewModel.detailCommand;
                    }
            }
            // TextUtils.isEmpty is true for both null and "", so either gives
            // viewModelSfFiledIsNotEmpty false.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sfFiled
                        viewModelSfFiled = viewModel.trackTypeText;
                    }
                    updateRegistration(7, viewModelSfFiled);


                    if (viewModelSfFiled != null) {
                        // read viewModel.sfFiled.get()
                        viewModelSfFiledGet = viewModelSfFiled.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.sfFiled.get())
                    viewModelSfFiledIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelSfFiledGet);
            }
            // Only the users list is registered; userItemBinding is re-read whenever the list bit
            // fires, but a change to it alone raises no bit.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.userItemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.users;
                    }
                    updateRegistration(9, viewModelObservableList);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTrackDistance
                        viewModelItemTrackDistance = viewModel.distanceText;
                    }
                    updateRegistration(8, viewModelItemTrackDistance);


                    if (viewModelItemTrackDistance != null) {
                        // read viewModel.itemTrackDistance.get()
                        viewModelItemTrackDistanceGet = viewModelItemTrackDistance.get();
                    }
            }
            // traceTypeFlag's value is passed as a boxed Boolean, possibly null, straight to
            // isVisible without unboxing.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKart
                        viewModelIsKart = viewModel.traceTypeFlag;
                    }
                    updateRegistration(10, viewModelIsKart);


                    if (viewModelIsKart != null) {
                        // read viewModel.isKart.get()
                        viewModelIsKartGet = viewModelIsKart.get();
                    }
            }
            // Count chain: entity, then getUserNum(), then safeUnbox, so a missing entity or null
            // count becomes 0. Exactly 1 selects bit 0x8000 (R.string.generic_person) and anything
            // else 0x4000 (R.string.generic_people); e.g. userNum 3 gives 0x4000, and a null
            // entity gives 0 and so 0x4000.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemEntity
                        viewModelItemEntity = viewModel.entity;
                    }
                    updateRegistration(11, viewModelItemEntity);


                    if (viewModelItemEntity != null) {
                        // read viewModel.itemEntity.get()
                        viewModelItemEntityGet = viewModelItemEntity.get();
                    }


                    if (viewModelItemEntityGet != null) {
                        // read viewModel.itemEntity.get().getUserNum()
                        viewModelItemEntityGetUserNum = viewModelItemEntityGet.getUserNum();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemEntity.get().getUserNum())
                    itemEntityUserNum = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemEntityGetUserNum);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemEntity.get().getUserNum())) == (1)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemEntityUserNumJavaLangObjectNull = (itemEntityUserNum) == (1);
                if((dirtyFlags & 0x3800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelItemEntityUserNumJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // These checks sit outside the 0x3fff block, but their bits are only set inside the 0x3800
        // group, so only the chosen string is formatted. The raw Integer, not the unboxed int, is
        // the format argument.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read @string/generic_person with viewModel.itemEntity.get().getUserNum()
            itemEntityUserNumGenericPerson = mboundView11.getResources().getString(R.string.generic_person, viewModelItemEntityGetUserNum);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // read @string/generic_people with viewModel.itemEntity.get().getUserNum()
            itemEntityUserNumGenericPeople = mboundView11.getResources().getString(R.string.generic_people, viewModelItemEntityGetUserNum);
        }
        // The ternary tests the negated flag: true (not fixed) picks R.string.autocross, false
        // picks R.string.fixed.
        if ((dirtyFlags & 0x3010L) != 0) {

                // read viewModel.isFixed.get() ? @string/fixed : @string/autocross
                viewModelIsFixedGetViewModelFixedViewModelAutocross = this.trackDetailMarker.getResources().getString((viewModelIsFixedViewModelAutocross) ? (R.string.autocross) : (R.string.fixed));
        }
        // Takes whichever of the two strings was just formatted; the other stays null.
        if ((dirtyFlags & 0x3800L) != 0) {
            // read viewModel.itemEntity.get().getUserNum() == 1 ? @string/generic_person : @string/generic_people
            itemEntityUserNumJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxViewModelItemEntityUserNumJavaLangObjectNull) ? (itemEntityUserNumGenericPerson) : (itemEntityUserNumGenericPeople));
        }
        // From here values are applied; each view update uses the same mask as the group that
        // computed its value, so a view is touched only when its source changed or everything is
        // rebound.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemActivityName, viewModelItemActivityNameGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Passes the item binding and users list; the other four arguments are null.
            RecyclerViewBinder.setAdapter(this.itemActivityUserBody, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Passes the possibly null detail command with false as the third argument.
            ViewBindingAdapters.onClickCommand(this.itemBody, viewModelDetailCommand, false);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackDistance, viewModelItemTrackDistanceGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The icon string is null when the model or its image field is missing.
            ViewBindingAdapters.setImageAsset(this.itemTrackIcon, viewModelItemActivityIconGet, 0);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackIsStart, viewModelStatusTextGet);
        }
        // Status text and background both go to itemTrackIsStart but refresh separately, on bits
        // 0x2 and 0x4.
        if ((dirtyFlags & 0x3004L) != 0) {

            ViewBindingAdapters.setBackgroundInt(this.itemTrackIsStart, viewModelStatusTextColorGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemActivityStartTimeGet);
        }
        // mboundView11 gets the singular or plural count text chosen above.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemEntityUserNumJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemActivityCodeGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Text and selected state come from the same negated flag, so label and selection
            // always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailMarker, viewModelIsFixedGetViewModelFixedViewModelAutocross);
            ViewBindingAdapters.isSelect(this.trackDetailMarker, viewModelIsFixedViewModelAutocross);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailSF, viewModelSfFiledGet);
            // The visibility flag is the non-empty test on the same text just set, so empty
            // track-type text turns it off.
            VisibilityBindingAdapter.isVisible(this.trackDetailSF, viewModelSfFiledIsNotEmpty, 0);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            VisibilityBindingAdapter.isVisible(this.trackKart, viewModelIsKartGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemActivityStartTime
        flag 1 (0x2L): viewModel.statusText
        flag 2 (0x4L): viewModel.statusTextColor
        flag 3 (0x8L): viewModel.itemActivityCode
        flag 4 (0x10L): viewModel.isFixed
        flag 5 (0x20L): viewModel.itemActivityIcon
        flag 6 (0x40L): viewModel.itemActivityName
        flag 7 (0x80L): viewModel.sfFiled
        flag 8 (0x100L): viewModel.itemTrackDistance
        flag 9 (0x200L): viewModel.observableList
        flag 10 (0x400L): viewModel.isKart
        flag 11 (0x800L): viewModel.itemEntity
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): viewModel.itemEntity.get().getUserNum() != 1 -> @string/generic_people
        flag 15 (0x8000L): viewModel.itemEntity.get().getUserNum() == 1 -> @string/generic_person
        flag 16 (0x10000L): viewModel.isFixed.get() -> @string/fixed
        flag 17 (0x20000L): !viewModel.isFixed.get() -> @string/autocross
    flag mapping end*/
}
