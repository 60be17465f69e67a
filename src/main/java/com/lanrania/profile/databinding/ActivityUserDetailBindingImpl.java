/*
 * Binds a UserProfileViewModel to the user detail views: the avatar, name, address, three counters
 * and the follow button. Each of eight observable fields on the model gets a local field id from 0
 * to 7 and a dirty bit of the same index, while bit 8 marks a new model and bit 9 a full
 * invalidation. Setters and change listeners only set bits and ask for a rebind. executeBindings
 * later takes and clears the bits, rereads just the affected fields, re-registers listeners on
 * them and pushes the values into the views. The methods read and write mDirtyFlags only while
 * holding the instance lock.
 */
package com.lanrania.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.BindingCommand;
import unnamed.UserProfileViewModel;
import unnamed.ViewBindingAdapter;
import unnamed.VisibilityBindingAdapter;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 11 to 19 of the
        // bindings array; slots 0 to 10 are filled from the binding tags on the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.coordinatorlayout, 12);
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(R.id.backdrop, 15);
        sViewsWithIds.put(R.id.userIconImg, 16);
        sViewsWithIds.put(R.id.mainBody, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
    }

    public ActivityUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 20 views, one per slot read
        // in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one for each observable handled in onFieldChange,
        // then hands each slot to its view field; for example slot 1 is the follow button and slot
        // 0 holds mainContentBody.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.lanrania.base.widgets.CircleImageView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.lanrania.base.widgets.HomeTabLayout) bindings[18]
            , (com.hjq.bar.TitleBar) bindings[11]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.circleimageviewIconHead.setTag(null);
        this.itemUserFollow.setTag(null);
        this.mainContentBody.setTag(null);
        this.personFollowInfo.setTag(null);
        this.personFollowNum.setTag(null);
        this.personForumInfo.setTag(null);
        this.personForumNum.setTag(null);
        this.personPeopleInfo.setTag(null);
        this.personPeopleNum.setTag(null);
        this.userAddressTv.setTag(null);
        this.userNameTv.setTag(null);
        // Tags the root with this binding, so a later bind call on the same root can find it.
        setRootTag(root);
        // Schedules the first full bind, so the views get their values in the next rebind pass
        // rather than here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them: 0x200 alone matches every section
                // mask in executeBindings, since each mask includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a listener since the last pass, means a rebind is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so a caller can tell the variable does not
     * belong to this layout; the cast throws ClassCastException if BR.viewModel comes with an
     * object of another type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserProfileViewModel ViewModel) {
        // Stored before the bit is set, so a pass that sees bit 8 reads the new model. Bit 8 lies
        // in the 0x300 part of every mask, so a new model reruns every section; a null model makes
        // each read below null, which clears the texts and unregisters the field listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed, separate from the
        // rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id used with updateRegistration back to its model field; the id
        // also equals the index of that field's dirty bit, so id 3 (isFollow) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFollow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelToFollowNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFollow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPostNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFollowNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids cause no rebind.
        return false;
    }
    /**
     * Only a whole-value change, reported as BR._all as ObservableField does on set, marks the bit
     * and returns true so a rebind is requested; other property ids are ignored. The seven
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelShowFollow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToFollowNum(androidx.databinding.ObservableField<java.lang.String> ViewModelToFollowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPostNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAddressField(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAddressField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and clears them in one locked step, so a change that
        // arrives while the views are being updated sets fresh bits and gets its own pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowFollowGet = null;
        java.lang.String viewModelToFollowNumGet = null;
        java.lang.String viewModelUserIconGet = null;
        // Read once, so every section works on the same model even if setViewModel runs during the
        // pass.
        UserProfileViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsFollowGet = null;
        java.lang.String viewModelPostNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowNum = null;
        boolean viewModelIsFollowGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFollow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFollow = null;
        java.lang.String viewModelFollowNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAddressField = null;
        BindingCommand viewModelFollowingClick = null;
        BindingCommand viewModelEmptyClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostNum = null;
        BindingCommand viewModelFollowClick = null;
        java.lang.String viewModelUserAddressFieldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToFollowNum = null;
        java.lang.String viewModelUserNameFieldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNameField = null;
        java.lang.String viewModelIsFollowText = null;
        BindingCommand viewModelPeopleClick = null;

        // Each block runs when its field's bit or either of bits 8 and 9 is set. Example: after
        // isFollow changes, dirtyFlags is 0x8, so only the 0x308 blocks run and the other views
        // keep their values.
        if ((dirtyFlags & 0x301L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOtherUser
                    viewModelShowFollow = viewModel.isOtherUser;
                }
                // Moves the listener for local id 0 onto the current isOtherUser field, leaving it
                // in place if the field is unchanged; with null it only unregisters.
                updateRegistration(0, viewModelShowFollow);


                if (viewModelShowFollow != null) {
                    // read viewModel.isOtherUser.get()
                    viewModelShowFollowGet = viewModelShowFollow.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toFollowNum
                    viewModelToFollowNum = viewModel.toFollowNum;
                }
                updateRegistration(1, viewModelToFollowNum);


                if (viewModelToFollowNum != null) {
                    // read viewModel.toFollowNum.get()
                    viewModelToFollowNumGet = viewModelToFollowNum.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {



                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelUserIcon = viewModel.icon;
                }
                updateRegistration(2, viewModelUserIcon);


                if (viewModelUserIcon != null) {
                    // read viewModel.icon.get()
                    viewModelUserIconGet = viewModelUserIcon.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFollow
                    viewModelIsFollow = viewModel.isFollow;
                }
                updateRegistration(3, viewModelIsFollow);


                // A null field or a null value leaves viewModelIsFollowGet null; safeUnbox then
                // yields false, so the button shows the follow text rather than following.
                if (viewModelIsFollow != null) {
                    // read viewModel.isFollow.get()
                    viewModelIsFollowGet = viewModelIsFollow.get();
                }
                // read safeUnbox(viewModel.isFollow.get())
                viewModelIsFollowGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowGet);
            if((dirtyFlags & 0x308L) != 0) {
                if(viewModelIsFollowGetBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(viewModel.isFollow.get()) ? @string/following : @string/follow
                viewModelIsFollowText = this.itemUserFollow.getResources().getString((viewModelIsFollowGetBoolean) ? (R.string.following) : (R.string.follow));
        }
        // The click commands are plain fields, not observables, so they are reread only when the
        // model itself is set or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {



                if (viewModel != null) {
                    // read viewModel.followClick
                    viewModelFollowClick = viewModel.followClick;
                    // read viewModel.followingClick
                    viewModelFollowingClick = viewModel.followingClick;
                    // read viewModel.fansClick
                    viewModelPeopleClick = viewModel.fansClick;
                    // read viewModel.emptyClick
                    viewModelEmptyClick = viewModel.emptyClick;
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {



                if (viewModel != null) {
                    // read viewModel.forumNum
                    viewModelPostNum = viewModel.forumNum;
                }
                updateRegistration(4, viewModelPostNum);


                if (viewModelPostNum != null) {
                    // read viewModel.forumNum.get()
                    viewModelPostNumGet = viewModelPostNum.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelUserNameField = viewModel.name;
                }
                updateRegistration(5, viewModelUserNameField);


                if (viewModelUserNameField != null) {
                    // read viewModel.name.get()
                    viewModelUserNameFieldJavaLangString = viewModelUserNameField.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelUserAddressField = viewModel.address;
                }
                updateRegistration(6, viewModelUserAddressField);


                if (viewModelUserAddressField != null) {
                    // read viewModel.address.get()
                    viewModelUserAddressFieldJavaLangString = viewModelUserAddressField.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {



                if (viewModel != null) {
                    // read viewModel.followNum
                    viewModelFollowNum = viewModel.followNum;
                }
                updateRegistration(7, viewModelFollowNum);


                if (viewModelFollowNum != null) {
                    // read viewModel.followNum.get()
                    viewModelFollowNumGet = viewModelFollowNum.get();
                }
        }
        // All writes come after all reads and use the same masks, so a view is written only when a
        // value it shows was reread.
        if ((dirtyFlags & 0x304L) != 0) {

            ViewBindingAdapter.setImageUri(this.circleimageviewIconHead, viewModelUserIconGet, 0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The text uses the follow button's own resources, while the selected state receives
            // the raw Boolean, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUserFollow, viewModelIsFollowText);
            ViewBindingAdapter.isSelect(this.itemUserFollow, viewModelIsFollowGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Clicks are rewired only on bit 8 or 9; the forum row receives emptyClick and the
            // people row receives fansClick.
            ViewBindingAdapter.onClickCommand(this.itemUserFollow, viewModelFollowClick, false);
            ViewBindingAdapter.onClickCommand(this.personFollowInfo, viewModelFollowingClick, false);
            ViewBindingAdapter.onClickCommand(this.personForumInfo, viewModelEmptyClick, false);
            ViewBindingAdapter.onClickCommand(this.personPeopleInfo, viewModelPeopleClick, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Visibility follows isOtherUser, so a change to that field alone reruns only this
            // write.
            VisibilityBindingAdapter.isVisible(this.itemUserFollow, viewModelShowFollowGet, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // personFollowNum shows toFollowNum, and personPeopleNum further down shows followNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personFollowNum, viewModelToFollowNumGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personForumNum, viewModelPostNumGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personPeopleNum, viewModelFollowNumGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userAddressTv, viewModelUserAddressFieldJavaLangString);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, viewModelUserNameFieldJavaLangString);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x200
     * before any pass; bits 10 and 11 in the map below are set only on the local copy during a
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOtherUser
        flag 1 (0x2L): viewModel.toFollowNum
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel.isFollow
        flag 4 (0x10L): viewModel.forumNum
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.address
        flag 7 (0x80L): viewModel.followNum
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.isFollow false -> follow
        flag 11 (0x800L): viewModel.isFollow true -> following
    flag mapping end*/
}
