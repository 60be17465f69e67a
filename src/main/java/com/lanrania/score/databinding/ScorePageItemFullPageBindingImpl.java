/*
 * Binds the full-page score layout: a scroll view whose frame includes the share-QR-code layout
 * beside an image loaded from the view model's observable path. Setting a view model, or a change
 * to its path field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits, re-registers the path observer and loads the image. The included QR-code binding is
 * invalidated, polled for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;

import unnamed.ImageSaveViewModel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewBindingAdapters2;

public class ScorePageItemFullPageBindingImpl extends ScorePageItemFullPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped; the include under view 1 lands in slot 3 of the bindings array,
        // which the constructor passes on as layoutShareQrcode.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"score_layout_share_qrcode"},
            new int[] {3},
            new int[] {com.lanrania.score.R.layout.score_layout_share_qrcode});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ScorePageItemFullPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScorePageItemFullPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable fields, 0 for the path field and 1 for the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lanrania.score.databinding.ScoreLayoutShareQrcodeBinding) bindings[3]
            );
        setContainedBinding(this.layoutShareQrcode);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings updates both the image and the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone already selects every step in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        layoutShareQrcode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShareQrcode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves state untouched and returns false, telling the caller it
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ImageSaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageSaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShareQrcode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPathField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutShareQrcode((com.lanrania.score.databinding.ScoreLayoutShareQrcodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPathField(androidx.databinding.ObservableField<java.lang.String> ViewModelPathField, int fieldId) {
        // Only a whole-object change (BR._all) marks the path dirty; other field ids return false
        // and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShareQrcode(com.lanrania.score.databinding.ScoreLayoutShareQrcodeBinding LayoutShareQrcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0xd mask used in executeBindings, so a change in
                    // the include alone does not reload the image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives mid-binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageSaveViewModel viewModel = mViewModel;
        java.lang.String viewModelPath = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPathField = null;

        // 0xd is path 0x1 plus viewModel 0x4 plus invalidate-all 0x8; for example, after
        // setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so the path is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.path
                    viewModelPathField = viewModel.pathObservable;
                }
                // Replaces any observer on a previous view model's path field; a null field leaves
                // slot 0 unobserved.
                updateRegistration(0, viewModelPathField);


                if (viewModelPathField != null) {
                    // read viewModel.path.get()
                    viewModelPath = viewModelPathField.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The path passed here is null when the view model or its path field is missing.
            ViewBindingAdapters2.setImageLocalUri(this.mboundView2, viewModelPath, 0);
        }
        // Runs the included layout's pending bindings in the same pass.
        executeBindingsOn(layoutShareQrcode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.path
        flag 1 (0x2L): layoutShareQrcode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
