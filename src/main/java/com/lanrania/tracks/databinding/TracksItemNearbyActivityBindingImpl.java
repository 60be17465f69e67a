/*
 * Binds one nearby-activity list item to an ActivityEntryViewModel, whose observable fields fill
 * the start time, status badge, activity code, icon, name, distance, fixed/autocross marker, extra
 * field text, user count and the user list. Every observed field has its own bit in mDirtyFlags.
 * Field listeners set those bits, setViewModel sets the view-model bit and invalidateAll sets the
 * whole-refresh bit. executeBindings then takes a snapshot of the bits and clears them. For each
 * block whose bit is set, it re-reads the value, re-registers the listener and pushes the result
 * into the views.
 */
package com.lanrania.tracks.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.RadiusImageView;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActivityEntryViewModel;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBinder;
import unnamed.UserItem;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;

/**
 * Receives its views from the superclass constructor and adds four more of its own: the root,
 * start time, user count and activity code views.
 */
public class TracksItemNearbyActivityBindingImpl extends TracksItemNearbyActivityBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no table of id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * These four views are kept only in this class and are not passed up to the superclass
     * constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FontTextView startTimeView;
    @NonNull
    private final FontTextView userText;
    @NonNull
    private final FontTextView activityCodeView;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces this with the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public TracksItemNearbyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array that mapBindings fills; the views below are read
        // from indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TracksItemNearbyActivityBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // 11 is the number of observable slots. It matches localFieldId 0 to 10 in onFieldChange
        // and the slot numbers passed to updateRegistration in executeBindings.
        super(
                bindingComponent,
                root,
                11,
                (FontTextView) bindings[6],
                (RecyclerView) bindings[9],
                (RelativeLayout) bindings[2],
                (FontTextView) bindings[11],
                (RadiusImageView) bindings[3],
                (FontTextView) bindings[5],
                (FontTextView) bindings[7],
                (FontTextView) bindings[8]
        );

        // Each bound view has its tag cleared once it has been captured from the bindings array.
        itemActivityName.setTag(null);
        itemActivityUserBody.setTag(null);
        itemBody.setTag(null);
        itemTrackDistance.setTag(null);

        itemTrackIcon.setTag(null);
        itemTrackIsStart.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        startTimeView = (FontTextView) bindings[1];
        startTimeView.setTag(null);

        userText = (FontTextView) bindings[10];
        userText.setTag(null);

        activityCodeView = (FontTextView) bindings[4];
        activityCodeView.setTag(null);

        trackDetailMarker.setTag(null);
        trackDetailSF.setTag(null);

        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind, because no view has been filled yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is the full-refresh bit. Every mask tested in executeBindings includes it, so
            // every block runs on the next pass.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, for example after setViewModel and before
            // executeBindings has run.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false and
        // nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((ActivityEntryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityEntryViewModel viewModel) {
        // 0x800 is the view-model bit. Every mask in executeBindings includes it, so replacing the
        // view model re-reads every field and re-registers every listener.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that field, and each handler
        // sets bit 1 << id; for example, slot 3 (itemActivityCode) sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemActivityStartTime(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangeViewModelStatusText(((ObservableField<String>) object), fieldId);
            case 2:
                return onChangeViewModelStatusTextColor(((ObservableField<Integer>) object), fieldId);
            case 3:
                return onChangeViewModelItemActivityCode(((ObservableField<String>) object), fieldId);
            case 4:
                return onChangeViewModelIsFixed(((ObservableField<Boolean>) object), fieldId);
            case 5:
                return onChangeViewModelItemActivityIcon(((ObservableField<String>) object), fieldId);
            case 6:
                return onChangeViewModelItemActivityName(((ObservableField<String>) object), fieldId);
            case 7:
                return onChangeViewModelSfFiled(((ObservableField<String>) object), fieldId);
            case 8:
                return onChangeViewModelItemTrackDistance(((ObservableField<String>) object), fieldId);
            case 9:
                return onChangeViewModelObservableList(((ObservableList<UserItem>) object), fieldId);
            case 10:
                return onChangeViewModelItemEntity(((ObservableField<ActivityListEntity.ItemEntity>) object), fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItemActivityStartTime(ObservableField<String> object, int fieldId) {
        // Only a whole-object change marks the field dirty. Any other property id returns false
        // and no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTextColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemActivityCode(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFixed(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemActivityIcon(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemActivityName(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfFiled(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackDistance(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 covers the user list itself. A whole-list change sets 0x200, which is part of the
     * 0x1a00 mask that re-applies the RecyclerView adapter.
     */
    private boolean onChangeViewModelObservableList(ObservableList<UserItem> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the item entity, and 0x400 drives the user-count text through the 0x1c00 mask.
     */
    private boolean onChangeViewModelItemEntity(ObservableField<ActivityListEntity.ItemEntity> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Every local starts as null or false, so a block that is skipped leaves its value unset;
        // its matching setter below is skipped by the same mask.
        ObservableField<String> itemActivityStartTime = null;
        String itemActivityStartTimeVmItemActivityStartTimeGet = null;
        ObservableField<String> statusText = null;
        String statusTextVmStatusTextGet = null;
        ObservableField<Integer> statusTextColor = null;
        Integer statusTextColorVmStatusTextColorGet = null;
        ObservableField<String> itemActivityCode = null;
        String itemActivityCodeVmItemActivityCodeGet = null;
        ObservableField<Boolean> isFixed = null;
        boolean isFixedVmIsFixedGet = false;
        boolean notIsFixedVmIsFixedGet = false;
        String vmIsFixedTrackDetailMarkerAndroidStringFixedAndroidStringAutocross = null;
        ObservableField<String> itemActivityIcon = null;
        String itemActivityIconVmItemActivityIconGet = null;
        ObservableField<String> itemActivityName = null;
        String itemActivityNameVmItemActivityNameGet = null;
        ActivityEntryViewModel viewModel = mViewModel;
        BindingCommand vmOnItemClick = null;
        ObservableField<String> sfFiled = null;
        String sfFiledVmSfFiledGet = null;
        boolean sfFiledIsNotEmpty = false;
        ItemBinding vmUserItemBinding = null;
        ObservableList<UserItem> vmObservableList = null;
        ObservableField<String> itemTrackDistance = null;
        String itemTrackDistanceVmItemTrackDistanceGet = null;
        ObservableField<ActivityListEntity.ItemEntity> entity = null;
        ActivityListEntity.ItemEntity entityGet = null;
        Integer entityGetUserNum = null;
        String userTextResourcesGetStringRGenericPersonEntityGetUserNum = null;
        String userTextResourcesGetStringRGenericPeopleEntityGetUserNum = null;
        int entityGetUserNum1 = 0;

        // 0x1801 is the full-refresh bit, the view-model bit and slot 0. Any one of them re-reads
        // the start time.
        if ((dirtyFlags & 0x1801L) != 0) {

            if (viewModel != null) {
                // read vm.itemActivityStartTime
                itemActivityStartTime = viewModel.itemActivityStartTime;
            }
            // Moves the slot 0 listener onto the current field, or drops it when the field is
            // null, so later updates to that field reach onFieldChange case 0.
            updateRegistration(0, itemActivityStartTime);


            if (itemActivityStartTime != null) {
                // read vm.itemActivityStartTime.get()
                itemActivityStartTimeVmItemActivityStartTimeGet = itemActivityStartTime.get();
            }
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            if (viewModel != null) {
                // read vm.statusText
                statusText = viewModel.statusText;
            }
            updateRegistration(1, statusText);


            if (statusText != null) {
                // read vm.statusText.get()
                statusTextVmStatusTextGet = statusText.get();
            }
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            if (viewModel != null) {
                // read vm.statusTextColor
                statusTextColor = viewModel.statusTextColor;
            }
            updateRegistration(2, statusTextColor);


            if (statusTextColor != null) {
                // read vm.statusTextColor.get()
                statusTextColorVmStatusTextColorGet = statusTextColor.get();
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            if (viewModel != null) {
                // read vm.itemActivityCode
                itemActivityCode = viewModel.itemActivityCode;
            }
            updateRegistration(3, itemActivityCode);


            if (itemActivityCode != null) {
                // read vm.itemActivityCode.get()
                itemActivityCodeVmItemActivityCodeGet = itemActivityCode.get();
            }
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            if (viewModel != null) {
                // read vm.isFixed
                isFixed = viewModel.isFixed;
            }
            updateRegistration(4, isFixed);


            if (isFixed != null) {
                // read vm.isFixed.get()
                isFixedVmIsFixedGet = ViewDataBinding.safeUnbox(isFixed.get());
            }
            if((dirtyFlags & 0x1810L) != 0) {
                if(isFixedVmIsFixedGet) {
                        // Records which branch of the fixed/autocross choice was taken in bits
                        // 0x8000 and 0x10000.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read !vm.isFixed.get()
            notIsFixedVmIsFixedGet = !isFixedVmIsFixedGet;
            // read vm.isFixed.get() ? @string/fixed : @string/autocross
            vmIsFixedTrackDetailMarkerAndroidStringFixedAndroidStringAutocross = ((notIsFixedVmIsFixedGet) ? (trackDetailMarker.getResources()
                    .getString(R.string.autocross)) : (trackDetailMarker.getResources()
                    .getString(R.string.fixed)));
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            if (viewModel != null) {
                // read vm.itemActivityIcon
                itemActivityIcon = viewModel.itemActivityIcon;
            }
            updateRegistration(5, itemActivityIcon);


            if (itemActivityIcon != null) {
                // read vm.itemActivityIcon.get()
                itemActivityIconVmItemActivityIconGet = itemActivityIcon.get();
            }
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            if (viewModel != null) {
                // read vm.itemActivityName
                itemActivityName = viewModel.itemActivityName;
            }
            updateRegistration(6, itemActivityName);


            if (itemActivityName != null) {
                // read vm.itemActivityName.get()
                itemActivityNameVmItemActivityNameGet = itemActivityName.get();
            }
        }
        // onItemClick is a plain field with no listener, so a new command is picked up only when
        // the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read vm.onItemClick
                    vmOnItemClick = viewModel.onItemClick;
                }
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            if (viewModel != null) {
                // read vm.sfFiled
                sfFiled = viewModel.sfFiled;
            }
            updateRegistration(7, sfFiled);


            // A null sfFiled leaves the text null, which counts as empty below.
            if (sfFiled != null) {
                // read vm.sfFiled.get()
                sfFiledVmSfFiledGet = sfFiled.get();
            }


            // read !TextUtils.isEmpty(vm.sfFiled.get())
            sfFiledIsNotEmpty = !TextUtils.isEmpty(sfFiledVmSfFiledGet);
        }
        // 0x1a00 is the full-refresh bit, the view-model bit and slot 9. userItemBinding is read
        // here without a listener, and only the list is registered.
        if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read vm.userItemBinding
                    vmUserItemBinding = viewModel.userItemBinding;
                    // read vm.observableList
                    vmObservableList = viewModel.observableList;
                }
                updateRegistration(9, vmObservableList);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            if (viewModel != null) {
                // read vm.itemTrackDistance
                itemTrackDistance = viewModel.itemTrackDistance;
            }
            updateRegistration(8, itemTrackDistance);


            if (itemTrackDistance != null) {
                // read vm.itemTrackDistance.get()
                itemTrackDistanceVmItemTrackDistanceGet = itemTrackDistance.get();
            }
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            if (viewModel != null) {
                // read vm.itemEntity
                entity = viewModel.itemEntity;
            }
            updateRegistration(10, entity);


            if (entity != null) {
                // read vm.itemEntity.get()
                entityGet = entity.get();
            }
            if (entityGet != null) {
                // read vm.itemEntity.get().getUserNum()
                entityGetUserNum = entityGet.getUserNum();
            }


            // Example: a user count of 1 sets this to 1 and picks the generic_person string. A
            // count of 3, or a null entity or count (unboxed to 0), picks generic_people.
            entityGetUserNum1 = ViewDataBinding.safeUnbox(entityGetUserNum) == 1 ? 1 : 0;
            if ((dirtyFlags & 0x1c00L) != 0) {
                if(entityGetUserNum1 != 0) {
                        // Bits 0x4000 and 0x2000 make sure only the chosen user-count string is
                        // loaded from resources below.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x4000L) != 0) {
            // entityGetUserNum is passed as the format argument as it is, and it may be null when
            // the entity or count is missing.
            userTextResourcesGetStringRGenericPersonEntityGetUserNum = userText.getResources().getString(R.string.generic_person, entityGetUserNum);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            userTextResourcesGetStringRGenericPeopleEntityGetUserNum = userText.getResources().getString(R.string.generic_people, entityGetUserNum);
        }

        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.itemActivityName, itemActivityNameVmItemActivityNameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Passes the item binding and the list, with null for the four remaining adapter
            // arguments.
            RecyclerViewBinder.setAdapter(this.itemActivityUserBody, vmUserItemBinding, vmObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Re-attaches the click command to the item body, using whatever command was read
            // above, which may be null.
            ViewBindingAdapters.onClickCommand(this.itemBody, vmOnItemClick, false);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.itemTrackDistance, itemTrackDistanceVmItemTrackDistanceGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Loads the icon from the string read from itemActivityIcon.
            ViewBindingAdapters.setImageAsset(this.itemTrackIcon, itemActivityIconVmItemActivityIconGet, 0);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.itemTrackIsStart, statusTextVmStatusTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Sets the status badge background from the Integer in statusTextColor, which may be
            // null.
            ViewBindingAdapters.setBackgroundInt(this.itemTrackIsStart, statusTextColorVmStatusTextColorGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.startTimeView, itemActivityStartTimeVmItemActivityStartTimeGet);
        }
        if (((dirtyFlags & 0x1c00L) != 0)) {
                // Uses the same flag computed above, so the text matches whichever string was
                // loaded.
                if(entityGetUserNum1 != 0) {

            TextViewBindingAdapter.setText(this.userText, userTextResourcesGetStringRGenericPersonEntityGetUserNum);
                }
                else {

            TextViewBindingAdapter.setText(this.userText, userTextResourcesGetStringRGenericPeopleEntityGetUserNum);
                }
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.activityCodeView, itemActivityCodeVmItemActivityCodeGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.trackDetailMarker, vmIsFixedTrackDetailMarkerAndroidStringFixedAndroidStringAutocross);
            // The selected state receives the inverted flag, so the marker is selected for
            // autocross and not for fixed.
            ViewBindingAdapters.isSelect(this.trackDetailMarker, notIsFixedVmIsFixedGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.trackDetailSF, sfFiledVmSfFiledGet);
            // Shows the extra field text only when sfFiled holds a non-empty string.
            VisibilityBindingAdapter.isVisible(this.trackDetailSF, sfFiledIsNotEmpty, 0);
        }
    }
}
