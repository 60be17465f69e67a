/*
 * Shows a FeedActivityViewModel's activityUserNum in activityUsersNum. It uses the generic_person
 * string when the count is exactly 1 and generic_people otherwise, each formatted with the count.
 * setViewModel, invalidateAll and the listener on activityUserNum set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits, reads the count, and adds one of two branch
 * bits to its local copy to pick which resource string to load. All three input bits share the
 * mask 0x7, so any change rebuilds and resets the whole text.
 */
package com.lanrania.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.feed.BR;
import com.lanrania.feed.R;

import unnamed.FeedActivityViewModel;

public class FeedItemUserNumBindingImpl extends FeedItemUserNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FeedItemUserNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped, the root FrameLayout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeedItemUserNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: activityUserNum, registered as local field 0.
        super(bindingComponent, root, 1
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            );
        this.activityUsersNum.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no model the count is null, which unboxes to 0, so the
        // text already takes the generic_people form.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every update in executeBindings tests the mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other variable id returns false without touching the binding.
        if (BR.viewModel == variableId) {
            setViewModel((FeedActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 forces activityUserNum to be re-read from the new model and its listener moved
            // to the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is activityUserNum; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivityUserNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivityUserNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActivityUserNum, int fieldId) {
        // Only whole-object (BR._all) notifications mark the count dirty; other ids cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together under the lock keeps a change made during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityUsersNumGenericPerson = null;
        java.lang.String activityUsersNumGenericPeople = null;
        boolean activityUserNumOneselectVariable = false;
        java.lang.String activityUsersNumText = null;
        FeedActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelActivityUserNum = null;
        java.lang.Integer viewModelActivityUserNumGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activityUserNum
                    viewModelActivityUserNum = viewModel.activityUserNum;
                }
                // Registering the current field, or null, moves the listener off whatever field
                // was watched before.
                updateRegistration(0, viewModelActivityUserNum);

                if (viewModelActivityUserNum != null) {
                    // read viewModel.activityUserNum.get()
                    viewModelActivityUserNumGet = viewModelActivityUserNum.get();
                }

                // read (viewModel.activityUserNum.get()) == (1)
                activityUserNumOneselectVariable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivityUserNumGet) == (1);
                // The branch bits 0x10 and 0x8 go only into the local copy, never into
                // mDirtyFlags, so they last for this pass alone. For example, a count of 1 sets
                // 0x10, while a count of 2, or a null field that unboxes to 0, sets 0x8.
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityUserNumOneselectVariable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Only the chosen branch loads its string, so a pass never formats both. The format
        // argument is the boxed count, which can be null even though the branch test saw 0.
        if ((dirtyFlags & 0x10L) != 0) {
                // read activityUsersNum.getResources().getString(R.string.generic_person, viewModel.activityUserNum.get())
                activityUsersNumGenericPerson = activityUsersNum.getResources().getString(R.string.generic_person, viewModelActivityUserNumGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read activityUsersNum.getResources().getString(R.string.generic_people, viewModel.activityUserNum.get())
                activityUsersNumGenericPeople = activityUsersNum.getResources().getString(R.string.generic_people, viewModelActivityUserNumGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // singular text for exactly one user, plural text otherwise
                activityUsersNumText = ((activityUserNumOneselectVariable) ? (activityUsersNumGenericPerson) : (activityUsersNumGenericPeople));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Written only after the string is chosen. For example, a count of 3 yields
            // generic_people formatted with 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityUsersNum, activityUsersNumText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.activityUserNum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.activityUserNum.get() != 1, generic_people
        flag 4 (0x10L): viewModel.activityUserNum.get() == 1, generic_person
    flag mapping end*/
}
