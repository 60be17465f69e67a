/*
 * Keeps an editable text view and the name field of an EditNameViewModel in step, in both
 * directions. setViewModel, invalidateAll and the field-change callback each record what changed
 * as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock and pushes the current name into the view. Text the user types travels back
 * through the inverse listener, which writes it into viewModel.name. The constructor must end with
 * invalidateAll, so that the first pass both sets the text and attaches the text watcher.
 */
package com.lanrania.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.widgets.FontEditView;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.EditNameViewModel;

public class ActivityEditNameBindingImpl extends ActivityEditNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar is found by its id and put into slot 2 of the bindings array. Slots 0 and
        // 1 hold the root layout and the bound edit view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
    }
    // views
    @NonNull
    private final FontEditView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once executeBindings has attached the watcher. If the model or
        // its name field is null, the typed text is dropped. Otherwise the set notifies the
        // field's observers, including this binding through slot 0, which marks flag 0x1 and
        // schedules another pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            EditNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                boolean viewModelNameJavaLangObjectNull = false;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityEditNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a three-slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEditNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, which executeBindings uses for
        // viewModel.name.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[2]
            );
        // Clears the tags that were only used to locate views during mapBindings.
        this.mainBody.setTag(null);
        this.mboundView1 = (com.lanrania.base.widgets.FontEditView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it also discards the all-ones starting
                // value. Flag 0x4 alone makes the next pass refresh the text (mask 0x7) and attach
                // the watcher (mask 0x4).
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
        // Any other variable id is ignored and reported as not set by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((EditNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EditNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 refreshes the text but not the watcher: 0x2 & 0x7 is nonzero, while 0x2 &
            // 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false and
                // triggers no rebind.
                return onChangeViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelNameText, int fieldId) {
        // Only a whole-object change (BR._all) marks the name dirty. Any other property id returns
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelNameTextGet = null;
        // viewModel.name
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel
        EditNameViewModel viewModel = mViewModel;
        // viewModel.name.get()
        java.lang.String viewModelNameTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
            // Re-registers slot 0 on every dirty pass, so a replaced model's field is observed and
            // the old one dropped.
            updateRegistration(0, viewModelName);


            if (viewModelName != null) {
                // read viewModel.name.get()
                viewModelNameTextGet = viewModelName.get();
            }


                // read (viewModel.name.get())
                javaLangStringViewModelNameTextGet = (viewModelNameTextGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or its field is null, the value passed here stays null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so the listener is installed once per invalidateAll
            // rather than on every name change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
