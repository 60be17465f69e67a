/*
 * Binds one track row to a TrackItemViewModel4. setViewModel, invalidateAll and every watched
 * observable set bits in mDirtyFlags and ask for a rebind, and executeBindings later reads and
 * clears those bits so it refreshes only the views tied to them. Slots 0 to 10 each watch one view
 * model field, bit 11 stands for the view model itself and bit 12 for a full refresh. Every mask
 * tested in executeBindings contains bits 11 and 12, so a new view model or invalidateAll redraws
 * all eleven views.
 */
package com.lanrania.tracks.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.UserItem;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBinder;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;
import unnamed.TrackItemViewModel4;

/**
 * Keeps bestScoreView and usersView privately, because they are the two mapped views not handed to
 * the base constructor, and owns all of the dirty-flag bookkeeping for the row.
 */
public class TracksItemTrackBindingImpl extends TracksItemTrackBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by id
     * alone, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FontTextView bestScoreView;
    /**
     * The adapter of this list is rebuilt from the view model's users list and itemBinding
     * whenever bit 6, 11 or 12 is set.
     */
    @NonNull
    private final RecyclerView usersView;

    public TracksItemTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 11 views indexed by binding
        // position, and the private constructor depends on exactly that indexing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TracksItemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor, and indices 2 and 7
        // are left out here because those views are stored below. The second 11 is the number of
        // observable slots, one for each updateRegistration index 0 to 10 used in executeBindings.
        super(bindingComponent, root, 11
            , (RelativeLayout) bindings[0]
            , (FontTextView) bindings[10]
            , (ImageView) bindings[1]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[6]
            , (ImageView) bindings[4]
            );
        // Clears the tag each view carried so mapBindings could find it, leaving the tags free for
        // other use.
        this.itemBody.setTag(null);
        this.itemTrackDistance.setTag(null);
        this.itemTrackIcon.setTag(null);
        this.itemTrackLength.setTag(null);
        this.itemTrackName.setTag(null);
        this.itemTrackTimes.setTag(null);
        this.bestScoreView = (FontTextView) bindings[2];
        this.bestScoreView.setTag(null);
        this.usersView = (RecyclerView) bindings[7];
        this.usersView.setTag(null);
        this.trackDetailCustom.setTag(null);
        this.trackDetailSF.setTag(null);
        this.trackKart.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings fills every view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags instead of OR-ing them, which drops any earlier bits. That loses
        // nothing, because bit 12 alone satisfies every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer of mDirtyFlags uses, so a bit set
        // by a listener is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts, and any other id returns false so
        // the caller knows nothing was set. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TrackItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackItemViewModel4 ViewModel) {
        // The reference is stored before the flag is raised so that the rebind reads the new
        // model. Bit 11 is part of every mask, so all views and all slot registrations are
        // refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and case
        // n sets bit 1 << n; for example, slot 6 (users list) sets 0x40. Returning true tells the
        // base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBestScoreField((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemTrackLength((ObservableField<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCustom((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItemTrackTimes((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSfFiled((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemTrackName((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableUserList((ObservableList<UserItem>) object, fieldId);
            case 7 :
                return onChangeViewModelItemTrackDistance((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsKart((ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelItemTrackIcon((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelItemTrackDefaultIcon((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which a plain ObservableField set reports, marks the field dirty, and any
     * other property id is ignored and returns false.
     */
    private boolean onChangeViewModelBestScoreField(ObservableField<java.lang.String> ViewModelBestScoreField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackLength(ObservableField<java.lang.Double> ViewModelItemTrackLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustom(ObservableField<java.lang.Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackTimes(ObservableField<java.lang.Integer> ViewModelItemTrackTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfFiled(ObservableField<java.lang.String> ViewModelSfFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackName(ObservableField<java.lang.String> ViewModelItemTrackName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported for the users list with BR._all sets bit 6, and executeBindings then
     * passes the list to RecyclerViewBinder.setAdapter again.
     */
    private boolean onChangeViewModelObservableUserList(ObservableList<UserItem> ViewModelObservableUserList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackDistance(ObservableField<java.lang.String> ViewModelItemTrackDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsKart(ObservableField<java.lang.Boolean> ViewModelIsKart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackIcon(ObservableField<java.lang.String> ViewModelItemTrackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackDefaultIcon(ObservableField<java.lang.Integer> ViewModelItemTrackDefaultIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and zeroes them in one locked step, so a change arriving while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, which is what the views receive for each value
        // when the view model or its field is null.
        java.lang.String viewModelBestScoreFieldGet = null;
        java.lang.Double viewModelItemTrackLengthGet = null;
        double viewModelItemTrackLengthGetValue = 0;
        java.lang.Boolean viewModelIsCustomGet = null;
        java.lang.String viewModelItemTrackTimesGetValueString = null;
        java.lang.String stringFormatTracksGenericLength = null;
        java.lang.String viewModelItemTrackNameGet = null;
        ObservableList<UserItem> viewModelObservableUserList = null;
        int viewModelItemTrackTimesGetValueInt = 0;
        java.lang.String viewModelItemTrackDistanceGet = null;
        java.lang.Boolean viewModelIsKartGet = null;
        // mViewModel is read once so the whole pass uses a single view model, even if setViewModel
        // runs meanwhile.
        TrackItemViewModel4 viewModel = mViewModel;
        boolean stringSfFiledViewStringEmpty = false;
        java.lang.String viewModelItemTrackIconGet = null;
        boolean viewModelItemTrackLengthGetValueDouble0 = false;
        int viewModelItemTrackDefaultIconGet = 0;
        ItemBinding viewModelItemBinding = null;
        java.lang.String sfFiledGet = null;
        ObservableField<java.lang.String> viewModelItemTrackName = null;
        boolean viewModelItemTrackTimesGetValueIntGT0View = false;
        BindingCommand viewModelOnItemClickCommand = null;
        BindingCommand viewModelOnSecondaryClickCommand = null;
        ObservableField<java.lang.Boolean> viewModelIsCustom = null;
        ObservableField<java.lang.Integer> viewModelItemTrackTimes = null;
        ObservableField<java.lang.String> viewModelItemTrackDistance = null;
        ObservableField<java.lang.Boolean> viewModelIsKart = null;
        ObservableField<java.lang.String> sfFiled = null;
        ObservableField<java.lang.String> viewModelBestScoreField = null;
        ObservableField<java.lang.Integer> viewModelItemTrackDefaultIcon = null;
        ObservableField<java.lang.String> viewModelItemTrackIcon = null;
        ObservableField<java.lang.Double> viewModelItemTrackLengthField = null;

        // 0x1fff covers bits 0 through 12, so when no bit is set no field is read and no
        // registration changes.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bestScoreField
                        viewModelBestScoreField = viewModel.bestScore;
                    }
                    // Moves slot 0's listener onto the current view model's field, which drops the
                    // listener on any field from a previous view model. A null field leaves the
                    // slot unregistered.
                    updateRegistration(0, viewModelBestScoreField);


                    if (viewModelBestScoreField != null) {
                        // read viewModel.bestScoreField.get()
                        viewModelBestScoreFieldGet = viewModelBestScoreField.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTrackLength
                        viewModelItemTrackLengthField = viewModel.length;
                    }
                    updateRegistration(1, viewModelItemTrackLengthField);


                    if (viewModelItemTrackLengthField != null) {
                        // read viewModel.itemTrackLength.get()
                        viewModelItemTrackLengthGet = viewModelItemTrackLengthField.get();
                    }


                    // read Utils.formatLength(viewModel.itemTrackLength.get())
                    java.lang.Object[] stringFormatTracksGenericLengthArgs = {Utils.formatLength(viewModelItemTrackLengthGet)};
                    // safeUnbox maps a null length to 0.0. For example, a length of 1200.0 gives
                    // true below, while null gives 0.0 and therefore false to isVisible.
                    viewModelItemTrackLengthGetValue = ViewDataBinding.safeUnbox(viewModelItemTrackLengthGet);
                    // The template R.string.generic_length is filled with the formatLength result
                    // as its only argument, and the resources are taken from the itemTrackLength
                    // view.
                    stringFormatTracksGenericLength = itemTrackLength.getResources().getString(R.string.generic_length, stringFormatTracksGenericLengthArgs);


                    // read viewModel.itemTrackLength.get() > 0
                    viewModelItemTrackLengthGetValueDouble0 = (viewModelItemTrackLengthGetValue) > (0.0);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCustom
                        viewModelIsCustom = viewModel.custom;
                    }
                    updateRegistration(2, viewModelIsCustom);


                    if (viewModelIsCustom != null) {
                        // read viewModel.isCustom.get()
                        viewModelIsCustomGet = viewModelIsCustom.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTrackTimes
                        viewModelItemTrackTimes = viewModel.userNum;
                    }
                    updateRegistration(3, viewModelItemTrackTimes);


                    // read viewModel.itemTrackTimes.get()
                    viewModelItemTrackTimesGetValueInt = ViewDataBinding.safeUnbox((viewModelItemTrackTimes != null) ? viewModelItemTrackTimes.get() : null);


                    // read viewModel.itemTrackTimes.get() > 0
                    viewModelItemTrackTimesGetValueIntGT0View = (viewModelItemTrackTimesGetValueInt) > (0);


                    // read String.valueOf(viewModel.itemTrackTimes.get())
                    viewModelItemTrackTimesGetValueString = java.lang.String.valueOf(viewModelItemTrackTimesGetValueInt);
            }
            // Only the users list is registered. itemBinding is read without a listener, so a
            // change to itemBinding alone is picked up only on the next setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x1840L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableUserList
                        viewModelObservableUserList = viewModel.users;
                    }
                    updateRegistration(6, viewModelObservableUserList);
            }
            // The click commands are not observable, so they are read only when bit 11 or 12 is
            // set, that is after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onItemClickCommand
                        viewModelOnItemClickCommand = viewModel.onItemClick;
                        // read viewModel.onSecondaryClickCommand
                        viewModelOnSecondaryClickCommand = viewModel.onSecondaryClick;
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sfFiled
                        sfFiled = viewModel.trackType;
                    }
                    updateRegistration(4, sfFiled);


                    if (sfFiled != null) {
                        // read viewModel.sfFiled.get()
                        sfFiledGet = sfFiled.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.sfFiled.get())
                    stringSfFiledViewStringEmpty = !TextUtils.isEmpty(sfFiledGet);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTrackName
                        viewModelItemTrackName = viewModel.title;
                    }
                    updateRegistration(5, viewModelItemTrackName);


                    if (viewModelItemTrackName != null) {
                        // read viewModel.itemTrackName.get()
                        viewModelItemTrackNameGet = viewModelItemTrackName.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTrackDistance
                        viewModelItemTrackDistance = viewModel.distanceText;
                    }
                    updateRegistration(7, viewModelItemTrackDistance);


                    if (viewModelItemTrackDistance != null) {
                        // read viewModel.itemTrackDistance.get()
                        viewModelItemTrackDistanceGet = viewModelItemTrackDistance.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKart
                        viewModelIsKart = viewModel.kart;
                    }
                    updateRegistration(8, viewModelIsKart);


                    if (viewModelIsKart != null) {
                        // read viewModel.isKart.get()
                        viewModelIsKartGet = viewModelIsKart.get();
                    }
            }
            // 0x1e00 groups bits 9, 10, 11 and 12, because the image needs both the icon string
            // and the fallback resource. A change to either one reloads the image with both
            // values.
            if ((dirtyFlags & 0x1e00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemTrackIcon
                        viewModelItemTrackIcon = viewModel.icon;
                        // read viewModel.itemTrackDefaultIcon
                        viewModelItemTrackDefaultIcon = viewModel.iconRes;
                    }
                    updateRegistration(9, viewModelItemTrackIcon);
                    updateRegistration(10, viewModelItemTrackDefaultIcon);


                    // read viewModel.itemTrackIcon.get()
                    viewModelItemTrackIconGet = (viewModelItemTrackIcon != null) ? viewModelItemTrackIcon.get() : null;
                    // read viewModel.itemTrackDefaultIcon.get()
                    viewModelItemTrackDefaultIconGet = ViewDataBinding.safeUnbox((viewModelItemTrackDefaultIcon != null) ? viewModelItemTrackDefaultIcon.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

                // A long click on the row runs the secondary command and a plain click runs the
                // item click command. Both are null when there is no view model.
                ViewBindingAdapters.onLongClickCommand(this.itemBody, viewModelOnSecondaryClickCommand);
                ViewBindingAdapters.onClickCommand(this.itemBody, viewModelOnItemClickCommand, false);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                TextViewBindingAdapter.setText(this.itemTrackDistance, viewModelItemTrackDistanceGet);
        }
        if ((dirtyFlags & 0x1e00L) != 0) {

                // The icon string and the default icon resource, which is 0 when null, are handed
                // together to setImageAsset.
                ViewBindingAdapters.setImageAsset(this.itemTrackIcon, viewModelItemTrackIconGet, viewModelItemTrackDefaultIconGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                TextViewBindingAdapter.setText(this.itemTrackLength, stringFormatTracksGenericLength);
                // The length text is always set, but its visibility follows whether the unboxed
                // length is greater than 0.
                VisibilityBindingAdapter.isVisible(this.itemTrackLength, viewModelItemTrackLengthGetValueDouble0, 0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                TextViewBindingAdapter.setText(this.itemTrackName, viewModelItemTrackNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                TextViewBindingAdapter.setText(this.itemTrackTimes, viewModelItemTrackTimesGetValueString);
                // The count text is set even when it is "0", and its visibility is decided
                // separately by the count being greater than 0.
                VisibilityBindingAdapter.isVisible(this.itemTrackTimes, viewModelItemTrackTimesGetValueIntGT0View, 0);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                TextViewBindingAdapter.setText(this.bestScoreView, viewModelBestScoreFieldGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                // The four trailing nulls leave the remaining adapter options unset, so only the
                // item binding and the users list drive the adapter.
                RecyclerViewBinder.setAdapter(this.usersView, viewModelItemBinding, viewModelObservableUserList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                // isCustom is passed as a Boolean that has not been unboxed, so a null field or
                // value reaches the adapter as null.
                VisibilityBindingAdapter.isVisible(this.trackDetailCustom, viewModelIsCustomGet, 0);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                TextViewBindingAdapter.setText(this.trackDetailSF, sfFiledGet);
                // The same trackType value drives both the label text and, through the non-empty
                // test, its visibility.
                VisibilityBindingAdapter.isVisible(this.trackDetailSF, stringSfFiledViewStringEmpty, 0);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                VisibilityBindingAdapter.isVisible(this.trackKart, viewModelIsKartGet, 0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bestScoreField
        flag 1 (0x2L): viewModel.itemTrackLength
        flag 2 (0x4L): viewModel.isCustom
        flag 3 (0x8L): viewModel.itemTrackTimes
        flag 4 (0x10L): viewModel.sfFiled
        flag 5 (0x20L): viewModel.itemTrackName
        flag 6 (0x40L): viewModel.observableUserList
        flag 7 (0x80L): viewModel.itemTrackDistance
        flag 8 (0x100L): viewModel.isKart
        flag 9 (0x200L): viewModel.itemTrackIcon
        flag 10 (0x400L): viewModel.itemTrackDefaultIcon
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    */
}
