/*
 * Keeps a log-file row in sync with a LogFileViewModel: three observable strings fill itemTitle,
 * itemSize and itemTime, and the model's clickCommand is attached to itemBody. A new model, a
 * change in one of the observables, or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the bits under the lock and rewrites only the
 * views whose masks they hit. On each pass it re-registers listeners on the observables of
 * whichever model is current.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.BR;
import com.lanrania.base.widgets.FontTextView;

import unnamed.BindingCommand;
import unnamed.ViewBindingAdapter2;
import unnamed.LogFileViewModel;

public class ObdItemLogFileBindingImpl extends ObdItemLogFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ObdItemLogFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are located in the layout, but the super call registers only three
        // observables, because clickCommand is read as a plain field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ObdItemLogFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Array indices follow the layout's binding slots, not the field order: title is 1, time
        // is 2 and size is 3.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[1]
            );
        this.itemBody.setTag(null);
        this.itemSize.setTag(null);
        this.itemTime.setTag(null);
        this.itemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used below (0x19, 0x1a, 0x1c and 0x18), so a full pass
                // rewrites all three texts and the click handler.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LogFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LogFileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in every mask, so replacing the model rewrites all views, including
            // the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0, 1 and 2 match the updateRegistration calls for fileTitle, fileSize
                // and fileCreateTime.
                return onChangeViewModelFileTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFileSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFileCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFileTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFileTitle, int fieldId) {
        // Only BR._all, the id ObservableField uses for a value change, sets bit 0x1; any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileSize(androidx.databinding.ObservableField<java.lang.String> ViewModelFileSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelFileCreateTime, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets a change that arrives during
            // this pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFileTitleGet = null;
        java.lang.String viewModelFileSizeGet = null;
        LogFileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileSize = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileCreateTime = null;
        java.lang.String viewModelFileCreateTimeGet = null;
        BindingCommand viewModelFClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileTitle = null;
        java.lang.String viewModelFileTitleGetGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // clickCommand is read on any dirty pass but applied only under 0x18, so
                // reassigning that field on an existing model takes effect only after setViewModel
                // or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelFClickCommand = viewModel.clickCommand;
                }
                // 0x19 means fileTitle, model or full invalidation; for example, a fileSize change
                // alone gives 0x2, which hits only 0x1a, so only itemSize is rewritten.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fileTitle
                            viewModelFileTitle = viewModel.fileTitle;
                        }
                        // Registering null when the model or field is absent drops the listener
                        // previously held on id 0.
                        updateRegistration(0, viewModelFileTitle);


                        if (viewModelFileTitle != null) {
                            // read viewModel.fileTitle.get()
                            viewModelFileTitleGetGet = viewModelFileTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fileSize
                            viewModelFileSize = viewModel.fileSize;
                        }
                        updateRegistration(1, viewModelFileSize);


                        if (viewModelFileSize != null) {
                            // read viewModel.fileSize.get()
                            viewModelFileSizeGet = viewModelFileSize.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fileCreateTime
                            viewModelFileCreateTime = viewModel.fileCreateTime;
                        }
                        updateRegistration(2, viewModelFileCreateTime);


                        if (viewModelFileCreateTime != null) {
                            // read viewModel.fileCreateTime.get()
                            viewModelFileCreateTimeGet = viewModelFileCreateTime.get();
                        }
                }


                // read viewModel.fileTitle.get()
                viewModelFileTitleGet = viewModelFileTitleGetGet;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null command reaches the adapter when there is no model.
            ViewBindingAdapter2.onClickCommand(this.itemBody, viewModelFClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSize, viewModelFileSizeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no model or no fileCreateTime, null is set as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, viewModelFileCreateTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The copied title value is null whenever 0x19 was not dirty, but in that case this
            // write is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelFileTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fileTitle
        flag 1 (0x2L): viewModel.fileSize
        flag 2 (0x4L): viewModel.fileCreateTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
