/*
 * Binds a two-text row to an ItemViewModel3 in both directions: the name and content observables
 * fill mboundView1 and mboundView2, and edits in mboundView2 are written back into content. The
 * observables use local ids 0 (content) and 1 (name), while bit 0x4 marks a new view model and 0x8
 * a full invalidate. executeBindings re-reads only the branches whose bits are set and then
 * updates the matching views. The inverse text listener is attached only on a full invalidate,
 * which the constructor always triggers.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.profile.BR;

import unnamed.ItemViewModel3;

/**
 * Keeps its three views in private final fields, since the abstract parent declares none.
 */
public class ItemModified2BindingImpl extends ItemModified2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views are used, so mapBindings gathers only the three
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView1;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView2;

    public ItemModified2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views indexed by tag: slot 0 is the root RelativeLayout, slot 1
        // the name text and slot 2 the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemModified2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables tracked, matching local ids 0 and 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanrania.base.widgets.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lanrania.base.widgets.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves flag 0x8 set, so the first pass fills both texts and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 survives. The masks 0xd and 0xe both contain it, so both texts refresh,
                // and the watcher block guarded by 0x8 runs again.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ItemViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel3 ViewModel) {
        // Bit 0x4 re-reads both texts but does not re-attach the watcher; it needs none, because
        // the listener reads mViewModel each time it fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the ids passed to updateRegistration: 0 is content and 1 is
        // name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only a BR._all notification sets 0x1; property-specific ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelNameGet = null;
        unnamed.ItemViewModel3 viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers content (0x1), view model (0x4) and invalidate (0x8). Example: a name
            // change alone gives 0x2, and 0x2 & 0xd is 0, so content is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.content
                    viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Re-registers id 0 on the current content field and removes the listener on any
                // previous one; with null, content is left unobserved.
                updateRegistration(0, viewModelContent);


                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.content.get()
                        viewModelContentGet = (viewModelContent != null) ? viewModelContent.get() : null;
                }
            }
            // 0xe covers name (0x2), view model (0x4) and invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.name
                    viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);


                if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.name.get()
                        viewModelNameGet = (viewModelName != null) ? viewModelName.get() : null;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 shows the name; TextViewBindingAdapter.setText returns without touching
            // the view when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This text can originate from the inverse listener below. An edit sets content, which
            // raises 0x1 and writes the same text back here, and setText skipping unchanged text
            // keeps that loop from disturbing the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // All three callback slots are null, so the watcher only forwards each text change to
            // the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // writes the edited text of mboundView2 back to viewModel.content
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in mboundView2.
        @Override
        public void onChange() {
            // Reads the current text as a String; if there is no view model or no content field,
            // the edit is dropped.
            String textString = TextViewBindingAdapter.getTextString(mboundView2);
            ItemViewModel3 viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    // Setting content notifies its listeners; while this field is registered under
                    // id 0, that includes this binding, so the text is pushed back on the next
                    // pass.
                    viewModelContent.set(textString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
