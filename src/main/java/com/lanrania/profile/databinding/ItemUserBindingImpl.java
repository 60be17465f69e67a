/*
 * Connects an item_user layout to a UserProfileViewModel2 and keeps its views in step with the
 * model's observable fields. A long bit set, mDirtyFlags, records what has changed. Bits 0 to 5
 * are the six ObservableFields, set from onFieldChange. Bit 6 (0x40) means a new model was set,
 * and bit 7 (0x80) means everything was invalidated. executeBindings takes the flags, then for
 * each group rereads only the fields whose mask matches, re-registers them and writes the results
 * into the views. Every mask includes 0xc0, so setting a new model or calling invalidateAll
 * refreshes all views, while a change in one field refreshes only that field's views.
 */
package com.lanrania.profile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.BindingCommand;
import unnamed.UserProfileViewModel2;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindings3;

public class ItemUserBindingImpl extends ItemUserBinding {

    /**
     * No included layouts, so mapBindings has nothing from other layouts to nest.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by binding tag; only contentBody is found this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is the last of the 7 slots that mapBindings allocates in the public constructor;
        // slots 0 to 5 are taken by the tagged views.
        sViewsWithIds.put(R.id.contentBody, 6);
    }

    public ItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array from the layout, and the private constructor reads
        // the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as follows: 0 is the root itemBody, 1 the icon, 2 the name, 3 the garage, 4
        // the address, 5 the follow view and 6 contentBody; 6 is the number of observable slots
        // used by updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.lanrania.base.widgets.CircleImageView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            );
        // Clears the tags of the views found by tag, so their tags are free again; contentBody was
        // found by id and has no tag to clear.
        this.itemBody.setTag(null);
        this.itemUserAddress.setTag(null);
        this.itemUserFollow.setTag(null);
        this.itemUserGarage.setTag(null);
        this.itemUserIcon.setTag(null);
        this.itemUserName.setTag(null);
        // Marks the root view as belonging to this binding so that bind or getBinding on the root
        // can find it again.
        setRootTag(root);
        // mDirtyFlags begins with all bits set, and this call replaces that with 0x80, so the
        // first executeBindings reads every field even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits; this causes no loss, because
                // 0x80 is part of every mask in executeBindings and so re-runs every group anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including field bits set by onFieldChange that have not yet
            // been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and no state changes.
        if (BR.viewModel == variableId) {
            setViewModel((UserProfileViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserProfileViewModel2 ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under synchronization,
        // so the bit and the later read in executeBindings stay consistent.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is included in every mask in executeBindings, so a new model, even null,
            // rereads and re-registers all six fields and both commands.
            mDirtyFlags |= 0x40L;
        }
        // Tells the binding's own property listeners that BR.viewModel changed, in addition to
        // scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 is isFollowed,
        // 1 garageInfo, 2 isSelf, 3 userName, 4 address and 5 headUrl. These ids must stay in step
        // with the registrations there, or a change would mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFollow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemUserGarage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMainField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItemUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids return false, so no rebind is requested.
        return false;
    }
    /**
     * Each onChange method marks dirty only when fieldId is BR._all, a change to the field's whole
     * value. It returns true so that a rebind is scheduled, and false for any other property id.
     */
    private boolean onChangeViewModelIsFollow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 alone matches only mask 0xc1, so a change in isFollowed updates only the
                    // follow text and its selected state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemUserGarage(androidx.databinding.ObservableField<java.lang.String> ViewModelItemUserGarage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches only mask 0xc2, so a change in garageInfo rereads and updates
                    // only the garage text and its visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMainField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMainField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 matches only mask 0xc4, so a change in isSelf updates only the follow
                    // view's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 matches only mask 0xc8, so a change in userName refreshes only
                    // itemUserName.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemUserAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelItemUserAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 matches only mask 0xd0, so a change in address refreshes only
                    // itemUserAddress.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 matches only mask 0xe0, so a change in headUrl reloads only the icon.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a field change that
            // arrives while the views are being updated sets fresh bits and causes another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local variable starts as null or false, so a group that is skipped or that meets a
        // null model passes these defaults to its views.
        java.lang.String viewModelIsFollowText = null;
        java.lang.Boolean viewModelIsFollowGet = null;
        boolean viewModelIsFollowUnboxed = false;
        ObservableField<java.lang.Boolean> viewModelIsFollow = null;
        ObservableField<java.lang.String> viewModelItemUserGarage = null;
        java.lang.String viewModelItemUserGarageGet = null;
        boolean viewModelItemUserGarageNotEmpty = false;
        ObservableField<java.lang.Boolean> viewModelIsMainField = null;
        java.lang.Boolean viewModelIsMainFieldGet = null;
        boolean viewModelIsMainFieldNot = false;
        ObservableField<java.lang.String> viewModelItemUserName = null;
        java.lang.String viewModelItemUserNameGet = null;
        ObservableField<java.lang.String> viewModelItemUserAddress = null;
        java.lang.String viewModelItemUserAddressGet = null;
        ObservableField<java.lang.String> viewModelItemUserIcon = null;
        java.lang.String viewModelItemUserIconGet = null;
        BindingCommand viewModelDetailCommand = null;
        BindingCommand viewModelFollowCommand = null;
        UserProfileViewModel2 viewModel = mViewModel;

        // 0xff covers bits 0 to 7; when none is set, no field is read and every setter below is
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for an isFollowed change (0x1), a new model (0x40) or invalidation (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isFollowed
                        viewModelIsFollow = viewModel.isFollowed;
                    }
                    // Registering under id 0 makes later changes to isFollowed come back through
                    // onFieldChange; passing null when there is no model drops the earlier
                    // registration.
                    updateRegistration(0, viewModelIsFollow);

                    if (viewModelIsFollow != null) {
                        // read ViewModel.isFollowed.get()
                        viewModelIsFollowGet = viewModelIsFollow.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model, field or
                    // value shows the follow string. For example, if isFollowed holds TRUE, the
                    // text becomes R.string.following.
                    viewModelIsFollowUnboxed = ViewDataBinding.safeUnbox(viewModelIsFollowGet);
                // Records in the local copy which branch of the text choice was taken; bits 8 and
                // 9 sit above 0xff and are not tested by any mask below.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsFollowUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewModel.isFollowed.get() ? @string/following : @string/follow
                    viewModelIsFollowText = ((viewModelIsFollowUnboxed) ? (itemUserFollow.getResources().getString(R.string.following)) : (itemUserFollow.getResources().getString(R.string.follow)));
            }
            // The garage group refreshes for a garageInfo change (0x2) or a model change.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.garageInfo
                        viewModelItemUserGarage = viewModel.garageInfo;
                    }
                    updateRegistration(1, viewModelItemUserGarage);


                    if (viewModelItemUserGarage != null) {
                        // read ViewModel.garageInfo.get()
                        viewModelItemUserGarageGet = viewModelItemUserGarage.get();
                    }


                    // read !TextUtils.isEmpty(ViewModel.garageInfo.get())
                    viewModelItemUserGarageNotEmpty = !TextUtils.isEmpty(viewModelItemUserGarageGet);
            }
            // headUrl is read under its own mask, 0xe0, so a change in the image address reloads
            // only the icon.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.headUrl
                        viewModelItemUserIcon = viewModel.headUrl;
                    }
                    updateRegistration(5, viewModelItemUserIcon);


                    if (viewModelItemUserIcon != null) {
                        // read ViewModel.headUrl.get()
                        viewModelItemUserIconGet = viewModelItemUserIcon.get();
                    }
            }
            // detailCommand and followCommand are plain fields, not observables, so they are
            // reread only when a model is set or the binding is invalidated; changing them later
            // on the same model has no effect on the views.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.detailCommand
                        viewModelDetailCommand = viewModel.detailCommand;
                        // read ViewModel.followCommand
                        viewModelFollowCommand = viewModel.followCommand;
                    }
            }
            // The isSelf group is under mask 0xc4; its result is the negated, null-safe value of
            // isSelf.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSelf
                        viewModelIsMainField = viewModel.isSelf;
                    }
                    updateRegistration(2, viewModelIsMainField);


                    if (viewModelIsMainField != null) {
                        // read ViewModel.isSelf.get()
                        viewModelIsMainFieldGet = viewModelIsMainField.get();
                    }
                    // read !ViewModel.isSelf.get()
                    viewModelIsMainFieldNot = !ViewDataBinding.safeUnbox(viewModelIsMainFieldGet);
            }
            // The userName group is under mask 0xc8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userName
                        viewModelItemUserName = viewModel.userName;
                    }
                    updateRegistration(3, viewModelItemUserName);


                    if (viewModelItemUserName != null) {
                        // read ViewModel.userName.get()
                        viewModelItemUserNameGet = viewModelItemUserName.get();
                    }
            }
            // The address group is under mask 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.address
                        viewModelItemUserAddress = viewModel.address;
                    }
                    updateRegistration(4, viewModelItemUserAddress);


                    if (viewModelItemUserAddress != null) {
                        // read ViewModel.address.get()
                        viewModelItemUserAddressGet = viewModelItemUserAddress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            // All reads are done before any view is changed. Each setter below is guarded by the
            // same mask as its read, so views whose inputs did not change keep their current
            // values.
            TextViewBindingAdapter.setText(this.itemUserAddress, viewModelItemUserAddressGet);
        }
        // itemUserFollow is set by three groups: text and selected state from 0xc1, click command
        // from 0xc0 and visibility from 0xc4, so each kind of change touches only its part.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.itemUserFollow, viewModelIsFollowText);
            // Passes the boxed value, so null reaches isSelect as null, unlike the unboxed value
            // that chose the text.
            ViewBindings3.isSelect(this.itemUserFollow, viewModelIsFollowGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both commands are handed over with false as the third argument, and are re-applied
            // only when the model is replaced or everything is invalidated.
            ViewBindings3.onClickCommand(this.itemUserFollow, viewModelFollowCommand, false);
            ViewBindings3.onClickCommand(this.itemUserIcon, viewModelDetailCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The follow view's visibility follows the negated isSelf value worked out above.
            VisibilityBindingAdapter.isVisible(this.itemUserFollow, viewModelIsMainFieldNot, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The garage text and its visibility flag come from the same read, so they cannot
            // disagree after a pass.
            TextViewBindingAdapter.setText(this.itemUserGarage, viewModelItemUserGarageGet);
            VisibilityBindingAdapter.isVisible(this.itemUserGarage, viewModelItemUserGarageNotEmpty, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The icon receives the headUrl string, or null when there is no model or value.
            ViewBindings3.setImageUri(this.itemUserIcon, viewModelItemUserIconGet, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The name text is set from userName, or null when the model or field is missing.
            TextViewBindingAdapter.setText(this.itemUserName, viewModelItemUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isFollowed
        flag 1 (0x2L): ViewModel.garageInfo
        flag 2 (0x4L): ViewModel.isSelf
        flag 3 (0x8L): ViewModel.userName
        flag 4 (0x10L): ViewModel.address
        flag 5 (0x20L): ViewModel.headUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): ViewModel.isFollowed.get() ? @string/following : @string/follow
        flag 9 (0x200L): ViewModel.isFollowed.get() ? @string/following : @string/follow
    flag mapping end*/
}
