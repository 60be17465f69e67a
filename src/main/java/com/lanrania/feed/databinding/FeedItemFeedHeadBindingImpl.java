/*
 * Keeps the header row of a feed item in step with a FeedDetailItemViewModel: user icon, name,
 * address and garage text, plus a follow button whose label, selection state and visibility follow
 * the view model's observable fields. setViewModel and the six field callbacks do not touch the
 * views. They only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the fields whose bits are set, moves their listeners to the
 * current fields and writes the results to the views. The constructor has to map and store every
 * view before it calls invalidateAll, because that first pass writes to each of them.
 */
package com.lanrania.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.feed.BR;
import com.lanrania.feed.R;

import unnamed.BindingCommand;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindings2;

@SuppressWarnings("unchecked")
public class FeedItemFeedHeadBindingImpl extends FeedItemFeedHeadBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the view with R.id.userIconImg in slot 6 of the bindings array; the constructor
        // passes that slot to the super call as the CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userIconImg, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 of the bindings array; it receives the head icon value and the profile click command.
     */
    @NonNull
    private final com.lanrania.base.widgets.CircleImageView mboundView1;
    /**
     * Slot 4 of the bindings array; it receives the garage text.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Maps 7 slots (0 to 6) from the root view and hands the array to the private constructor.
     */
    public FeedItemFeedHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeedItemFeedHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching ids 0 to 5 in onFieldChange and
        // updateRegistration. The views that follow are slots 3, 5, 6 and 2, in the order the base
        // constructor takes them.
        super(bindingComponent, root, 6
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanrania.base.widgets.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.lanrania.base.widgets.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.userAddressTv.setTag(null);
        this.userFollowTv.setTag(null);
        this.userNameTv.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // Overwrites the initial -1 flags with only the 0x80 bit. Every mask in executeBindings
        // contains 0x80, so the first pass reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are changed only under the lock on this, the same lock executeBindings holds while
        // it takes and clears them.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 and 0x80, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false, and a
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.FeedDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable unnamed.FeedDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask in executeBindings. A new view model therefore makes the
            // next pass re-read all six fields and move every listener to the new model's fields,
            // and a null model drops them all.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration, so ids 0 to 5 map to
        // bits 0x1 through 0x20. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMainData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFollow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserGarage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMainData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMainData, int fieldId) {
        // BR._all is the id an ObservableField reports when its value is set. Other ids return
        // false, so no rebind is requested for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 combines with 0x40 and 0x80 into mask 0xc2, which guards both reading the icon and
     * writing it.
     */
    private boolean onChangeViewModelUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 combines into mask 0xc8 for the address text.
     */
    private boolean onChangeViewModelUserAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 combines into mask 0xd0 for the garage text.
     */
    private boolean onChangeViewModelUserGarage(androidx.databinding.ObservableField<java.lang.String> ViewModelUserGarage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 combines into mask 0xe0 for the name text.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.ownProfile
        flag 1 (0x2L): viewModel.headIcon
        flag 2 (0x4L): viewModel.followed
        flag 3 (0x8L): viewModel.location
        flag 4 (0x10L): viewModel.garageInfo
        flag 5 (0x20L): viewModel.userName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.followed is false
        flag 9 (0x200L): viewModel.followed is true
    flag mapping end*/
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps this default unless its read block runs. Every write below uses the
        // same mask as the read that fills its value, so a default never reaches a view by
        // mistake.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMainData = null;
        boolean notViewModelIsMainData = false;
        java.lang.Boolean viewModelIsFollowGet = null;
        java.lang.String viewModelUserIconGet = null;
        java.lang.String viewModelUserAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFollow = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAddress = null;
        java.lang.String javaLangStringViewModelUserGarageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserGarage = null;
        BindingCommand viewModelUserIconClickCommand = null;
        BindingCommand viewModelFollowClickCommand = null;
        unnamed.FeedDetailItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsMainDataGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowGetAndroidStringFollowing = null;

        // Mask 0xc1 is bit 0x1 plus 0x40 and 0x80. Each later read block pairs its own bit with
        // those two in the same way.
        if ((dirtyFlags & 0xc1L) != 0) {
            // read viewModel.ownProfile
            viewModelIsMainData = (viewModel != null) ? viewModel.ownProfile : null;
            // Moves the listener for local field 0 to the current field; with a null view model
            // the field is null and the listener is dropped.
            updateRegistration(0, viewModelIsMainData);
            // read viewModel.ownProfile.get()
            viewModelIsMainDataGet = (viewModelIsMainData != null) ? viewModelIsMainData.get() : null;
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ownProfile.get())
            notViewModelIsMainData = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMainDataGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // read viewModel.headIcon
            viewModelUserIcon = (viewModel != null) ? viewModel.headIcon : null;
            updateRegistration(1, viewModelUserIcon);
            // read viewModel.headIcon.get()
            viewModelUserIconGet = (viewModelUserIcon != null) ? viewModelUserIcon.get() : null;
        }
        // followed is read once and feeds two results. The unboxed flag picks R.string.following
        // when true and R.string.follow when false or null, read through userFollowTv's resources.
        // The raw Boolean, which may be null, goes to isSelect.
        if ((dirtyFlags & 0xc4L) != 0) {
            // read viewModel.followed
            viewModelIsFollow = (viewModel != null) ? viewModel.followed : null;
            updateRegistration(2, viewModelIsFollow);
            // read viewModel.followed.get()
            viewModelIsFollowGet = (viewModelIsFollow != null) ? viewModelIsFollow.get() : null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.followed.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowGet);

            if ((dirtyFlags & 0xc4L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.followed.get()) ? @string/following : @string/follow
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowGetAndroidStringFollowing = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowGet) ? (userFollowTv.getResources().getString(R.string.following)) : (userFollowTv.getResources().getString(R.string.follow)));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // read viewModel.location
            viewModelUserAddress = (viewModel != null) ? viewModel.location : null;
            updateRegistration(3, viewModelUserAddress);
            // read viewModel.location.get()
            viewModelUserAddressGet = (viewModelUserAddress != null) ? viewModelUserAddress.get() : null;
        }
        // The two click commands are plain fields with no listener. They are read again only when
        // the view model changes or everything is invalidated, and with a null view model both
        // stay null and are passed on as null.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (viewModel != null) {
                // read viewModel.profileClick
                viewModelUserIconClickCommand = viewModel.profileClick;
                // read viewModel.followClick
                viewModelFollowClickCommand = viewModel.followClick;
            }
        }
        // Mask 0xd0 is 0x10 plus 0x40 and 0x80.
        if ((dirtyFlags & 0xd0L) != 0) {
            // read viewModel.garageInfo
            viewModelUserGarage = (viewModel != null) ? viewModel.garageInfo : null;
            updateRegistration(4, viewModelUserGarage);
            // read viewModel.garageInfo.get()
            javaLangStringViewModelUserGarageGet = (viewModelUserGarage != null) ? viewModelUserGarage.get() : null;
        }
        // Mask 0xe0 is 0x20 plus 0x40 and 0x80.
        if ((dirtyFlags & 0xe0L) != 0) {
            // read viewModel.userName
            viewModelUserName = (viewModel != null) ? viewModel.userName : null;
            updateRegistration(5, viewModelUserName);
            // read viewModel.userName.get()
            viewModelUserNameGet = (viewModelUserName != null) ? viewModelUserName.get() : null;
        }
        // Writes start only after every read, so each view gets values taken from one snapshot of
        // the flags.
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindings2.setImageUriHead(this.mboundView1, viewModelUserIconGet, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindings2.onClickCommand(this.mboundView1, viewModelUserIconClickCommand, false);
            ViewBindings2.onClickCommand(this.userFollowTv, viewModelFollowClickCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringViewModelUserGarageGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.userAddressTv, viewModelUserAddressGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.userFollowTv, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowGetAndroidStringFollowing);
            ViewBindings2.isSelect(this.userFollowTv, viewModelIsFollowGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Receives the inverted ownProfile value computed in the first read block.
            VisibilityBindingAdapter.isVisible(this.userFollowTv, notViewModelIsMainData, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.userNameTv, viewModelUserNameGet);
        }
    }
}
