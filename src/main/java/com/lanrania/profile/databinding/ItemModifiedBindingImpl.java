/*
 * Binds a row with a label, an editable text and a switch to an ItemViewModel2. name fills the
 * label, content fills the edit view and is updated from user edits, and the hasContent boolean
 * drives both the edit view's visibility and the switch's checked state. checkedAction is handed
 * to the switch as its change command. Observables use local ids 0 (content), 1 (hasContent) and 2
 * (name), with bit 0x8 for a new view model and 0x10 for a full invalidate; executeBindings
 * refreshes only the branches whose masks match.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;

import unnamed.ItemViewModel2;
import unnamed.BindingCommand;

/**
 * Holds its four views in private final fields filled from the array built by mapBindings.
 */
public class ItemModifiedBindingImpl extends ItemModifiedBinding  {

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
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView1;
    @NonNull
    private final com.lanrania.base.widgets.FontEditView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;

    public ItemModifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views indexed by tag: the root LinearLayout, the label, the edit view and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemModifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables are tracked, one for each local id from 0 to 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanrania.base.widgets.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lanrania.base.widgets.FontEditView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only 0x10 set, so the first pass fills all views and attaches both the text
        // watcher and the switch command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask used in executeBindings (0x19, 0x1a, 0x18, 0x1c and
                // 0x10), so a full invalidate refreshes everything.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel2 ViewModel) {
        // Bit 0x8 re-reads all three observables and checkedAction but does not re-attach the
        // watcher, which looks up mViewModel each time it fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the local ids registered in executeBindings; id 1 is cast to
        // ObservableBoolean, not ObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditVisibility(androidx.databinding.ObservableBoolean ViewModelEditVisibility, int fieldId) {
        // Only a BR._all notification on hasContent sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
        // Copying and then clearing under the lock keeps a change made during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        boolean viewModelEditVisibilityGet = false;
        BindingCommand viewModelSwitchCommand = null;
        java.lang.String viewModelNameGet = null;
        unnamed.ItemViewModel2 viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableBoolean viewModelEditVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = content 0x1 + view model 0x8 + invalidate 0x10. Example: toggling hasContent
            // alone gives 0x2, and 0x2 & 0x19 is 0, so content is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.content
                    viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(0, viewModelContent);


                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.content.get()
                        viewModelContentGet = (viewModelContent != null) ? viewModelContent.get() : null;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.hasContent
                    viewModelEditVisibility = null;
                if (viewModel != null) {
                    // read viewModel.hasContent
                    viewModelEditVisibility = viewModel.hasContent;
                }
                // With a null view model, the registration on id 1 is removed.
                updateRegistration(1, viewModelEditVisibility);


                // A missing hasContent field reads as false, so the edit view and the switch both
                // receive false.
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.hasContent.get()
                        viewModelEditVisibilityGet = (viewModelEditVisibility != null) ? viewModelEditVisibility.get() : false;
                }
            }
            // checkedAction is not observable, so it is read only when the view model changes or
            // everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel.checkedAction
                    viewModelSwitchCommand = (viewModel != null) ? viewModel.checkedAction : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.name
                    viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Registers id 2 on name and drops any listener on a previous name field.
                updateRegistration(2, viewModelName);


                if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.name.get()
                        viewModelNameGet = (viewModelName != null) ? viewModelName.get() : null;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Edits flow back through the inverse listener into content, which raises 0x1 and
            // writes this text again; setText returns early when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same boolean goes to both the visibility helper and the checked helper, so the
            // edit view and the switch always change together.
            unnamed.ViewBindings3.isVisible2(this.mboundView2, viewModelEditVisibilityGet);
            unnamed.ViewBindings3.isCheck(this.mboundView3, viewModelEditVisibilityGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set up only under 0x10; the null callbacks mean the watcher only forwards each text
            // change to the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Re-applied whenever the view model changes, with a null command when there is none.
            unnamed.ViewBindings3.onCheckedChangeCommand(this.mboundView3, viewModelSwitchCommand);
        }
    }
    /**
     * The view model is looked up at call time rather than captured, so this listener stays valid
     * after setViewModel without being re-attached.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            unnamed.ItemViewModel2 viewModel = mViewModel;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If there is no view model or no content field, the edit is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // The set notifies content's listeners; while this field is registered under
                    // id 0, that includes this binding.
                    viewModelContent.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.hasContent
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
