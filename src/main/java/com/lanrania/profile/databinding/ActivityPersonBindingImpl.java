/*
 * Binds the person screen's views to a PersonViewModel. Three ObservableField<String> values,
 * userIcon, userName and userAdd, are watched through listener slots 0, 1 and 2, and each change
 * sets its own bit in mDirtyFlags. Setting the view model sets 0x8, and invalidateAll sets 0x10.
 * executeBindings takes and clears the bits under the object lock. It then rereads and reapplies
 * only the groups whose masks overlap them: the city text, the name text, the avatar image and
 * three click commands.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.PersonViewModel;

public class ActivityPersonBindingImpl extends ActivityPersonBinding {

    /**
     * Stays null, so there are no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title, message and userNameTitle have ids but no expressions, so they take slots 7 to 9
        // after the seven bound views at 0 to 6.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.userNameTitle, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final CircleImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ActivityPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: bound views 0 to 6 plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three ObservableField slots. The arguments map city to slot 6,
        // mainBody to 0, message to 8, name to 4, title to 7 and userNameTitle to 9.
        super(bindingComponent, root, 3
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            );
        // Only the bound views have their tags cleared; title, message and userNameTitle are left
        // untouched.
        this.city.setTag(null);
        this.mainBody.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Comes last, so every view field is assigned before the first rebind.
        invalidateAll();
    }

    /**
     * Assigns 0x10, which every group mask includes, so all bindings rerun and any earlier pending
     * bits become redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending.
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
     * Accepts only BR.viewModel; other ids return false, and a non-null value of another type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PersonViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * 0x8 is inside every mask in executeBindings, so a new or null view model rereads all three
     * fields and all three commands.
     */
    @Override
    public void setViewModel(@Nullable PersonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the icon field, 1 the name field and 2 the address field; unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserAdd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIcon, int fieldId) {
        // Only a BR._all notification marks bit 0x1; other ids return false and leave the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAdd(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a change that lands mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserIconGet = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAdd = null;
        PersonViewModel viewModel = mViewModel;
        java.lang.String viewModelUserAddGet = null;
        unnamed.BindingCommand viewModelMainClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserIcon = null;
        unnamed.BindingCommand viewModelUserNameClick = null;
        unnamed.BindingCommand viewModelAddClick = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is icon, view model and invalidateAll. A userIcon change (0x1) gives 0x1 & 0x19
            // = 1 but 0x1 & 0x1a = 0, so only the image is reread.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userIcon
                        viewModelUserIcon = viewModel.userIcon;
                    }
                    // Runs even when viewModel is null, so the slot is then registered with null
                    // instead of staying on the old field.
                    updateRegistration(0, viewModelUserIcon);


                    // Without a field the string stays null, and that null is what reaches the
                    // view.
                    if (viewModelUserIcon != null) {
                        // read viewModel.userIcon.get()
                        viewModelUserIconGet = viewModelUserIcon.get();
                    }
            }
            // 0x1a pairs the name bit (0x2) with the view model and invalidateAll bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // 0x1c pairs the address bit (0x4) with the view model and invalidateAll bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAdd
                        viewModelUserAdd = viewModel.userAdd;
                    }
                    updateRegistration(2, viewModelUserAdd);


                    if (viewModelUserAdd != null) {
                        // read viewModel.userAdd.get()
                        viewModelUserAddGet = viewModelUserAdd.get();
                    }
            }
        }
        // The commands are plain fields rather than observables, so only a new view model or
        // invalidateAll (0x18) rereads them.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mainClick
                    viewModelMainClick = viewModel.mainClick;
                    // read viewModel.userNameClick
                    viewModelUserNameClick = viewModel.userNameClick;
                    // read viewModel.addClick
                    viewModelAddClick = viewModel.addClick;
                }
        }
        // city receives viewModel.userAdd.get(), which is null when there is no view model or
        // field.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, viewModelUserAddGet);
        }
        // mainClick goes to mboundView1, addClick to mboundView3 and userNameClick to mboundView5.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.ViewBindings3.onClickCommand(this.mboundView1, viewModelMainClick, false);
            unnamed.ViewBindings3.onClickCommand(this.mboundView3, viewModelAddClick, false);
            unnamed.ViewBindings3.onClickCommand(this.mboundView5, viewModelUserNameClick, false);
        }
        // Reapplied when userIcon, the view model or invalidateAll is dirty.
        if ((dirtyFlags & 0x19L) != 0) {

            unnamed.ViewBindings3.setImageUri(this.mboundView2, viewModelUserIconGet, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // name receives viewModel.userName.get(), which is null when there is no view model or
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userIcon
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.userAdd
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
