/*
 * Concrete select-car binding that puts the click commands of SelectCarViewModel onto the three
 * item rows. A new view model or an invalidation raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, then passes the commands to
 * ViewBindingAdapter2: body12Command to the first two rows and body3Command to the third. No
 * observable fields are registered, so only these two triggers cause a rebind.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.hjq.bar.TitleBar;

import unnamed.BindingCommand;
import unnamed.SelectCarViewModel;
import unnamed.ViewBindingAdapter2;

public class ObdActivitySelectCarBindingImpl extends ObdActivitySelectCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. Each value is that view's slot in
        // the array mapBindings fills: 4 and 5 here, after slots 0 to 3 for the root and the three
        // tagged rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ObdActivitySelectCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObdActivitySelectCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (TitleBar) bindings[4]
            );
        // Clears the binding tags on these views once mapping is done, which leaves the tag free
        // for app code.
        this.itemBody1.setTag(null);
        this.itemBody2.setTag(null);
        this.itemBody3.setTag(null);
        this.mainBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. executeBindings tests 0x3, so this bit alone
                // makes every click command be set again.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.viewModel, which tells callers that the variable
        // is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SelectCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. The lock keeps this write from racing with
            // executeBindings, which clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration in this binding, so no field change can
        // arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits. That change then causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectCarViewModel viewModel = mViewModel;
        BindingCommand body12CommandViewModelBody12Command = null;
        BindingCommand body3CommandViewModelBody3Command = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, both commands stay null and are still passed to the
                // adapter.
                if (viewModel != null) {
                    // read viewModel.body12Command
                    body12CommandViewModelBody12Command = viewModel.body12Command;
                    // read viewModel.body3Command
                    body3CommandViewModelBody3Command = viewModel.body3Command;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.onClickCommand(this.itemBody1, body12CommandViewModelBody12Command, false);
            ViewBindingAdapter2.onClickCommand(this.itemBody2, body12CommandViewModelBody12Command, false);
            ViewBindingAdapter2.onClickCommand(this.itemBody3, body3CommandViewModelBody3Command, false);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
