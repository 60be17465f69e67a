/*
 * Binds an EditText in both directions to FeedbackViewModel.feedbackText, and attaches the model's
 * submitCommand to a TextView as a click command. setViewModel, invalidateAll and the field
 * callback record bits in mDirtyFlags and request a rebind. executeBindings consumes the bits and,
 * per bit group, decides which views to refresh. The inverse listener carries typed text back into
 * feedbackText. The text watcher that drives that listener is attached only under flag 0x4, which
 * the constructor's invalidateAll guarantees for the first pass.
 */
package com.lanrania.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.BindingCommand;
import unnamed.CommandBindingAdapters;
import unnamed.FeedbackViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar is found by id into slot 3. Slots 0 to 2 hold the root layout, the
        // EditText and the submit TextView.
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's text into feedbackText, and drops it when the model or field is
        // null. The set notifies the field's observers, including this binding through slot 0, so
        // the echo sets flag 0x1 and schedules another pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackText.get()
            //         is viewModel.feedbackText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edit);
            // localize variables for thread safety
            // viewModel.feedbackText
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackText = null;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedbackText = viewModel.feedbackText;

                boolean viewModelFeedbackTextJavaLangObjectNull = false;

                viewModelFeedbackTextJavaLangObjectNull = (viewModelFeedbackText) != (null);
                if (viewModelFeedbackTextJavaLangObjectNull) {




                    viewModelFeedbackText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree, and the private constructor
        // casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for feedbackText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.edit.setTag(null);
        this.mainBody.setTag(null);
        // The submit TextView has no public field in the base class, so it is held privately here.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, which also drops the all-ones start. Flag 0x4
                // makes the next pass set the text (0x7), attach the watcher (0x4) and bind the
                // command (0x6).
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
        // Any other variable id is ignored and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 falls within masks 0x7 and 0x6 but not 0x4. So a new model refreshes the
            // text and the command, but does not re-attach the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is feedbackText, the only observable this binding registers.
                return onChangeViewModelContentField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentField(androidx.databinding.ObservableField<java.lang.String> ViewModelContentField, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty. Other property ids return
        // false.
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
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets changes during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelContentFieldGet = null;
        // viewModel
        FeedbackViewModel viewModel = mViewModel;
        // viewModel.feedbackText
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackText = null;
        // viewModel.feedbackText.get()
        java.lang.String viewModelFeedbackTextGet = null;
        // viewModel.submitCommand
        BindingCommand viewModelSubmitCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The command is re-read only on a model change or full invalidation. For dirtyFlags
            // 0x1, 0x1 & 0x6 is zero, so the command stays unread and the click binding below is
            // skipped too.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }

                if (viewModel != null) {
                    // read viewModel.feedbackText
                    viewModelFeedbackText = viewModel.feedbackText;
                }
            // Re-registers slot 0 on each dirty pass, so a replaced model's field is watched and
            // the previous one released.
            updateRegistration(0, viewModelFeedbackText);


                if (viewModelFeedbackText != null) {
                    // read viewModel.feedbackText.get()
                    viewModelFeedbackTextGet = viewModelFeedbackText.get();
                }


                // read (viewModel.feedbackText.get())
                javaLangStringViewModelContentFieldGet = (viewModelFeedbackTextGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. The value is null when the model or field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, javaLangStringViewModelContentFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, so one invalidateAll installs the listener once
            // instead of on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Reached only under mask 0x6, so the command passed is the one just read, or null
            // when the model is null.
            CommandBindingAdapters.onClickCommand(this.mboundView2, viewModelSubmitCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedbackText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
