/*
 * Concrete select-model binding that keeps the rows, labels and custom-car text in step with
 * SelectModelViewModel. Two observable fields, typeFiled and selectCarField, are registered in
 * listener slots 0 and 1. A change to either one reaches onFieldChange, sets its dirty bit and
 * leads to a rebind. executeBindings takes the pending bits and reads only what they cover, then
 * sets the click commands, the selected state of four labels, and the custom car text and
 * visibility. A new view model or an invalidation marks all three groups.
 */
package com.priralin.obd.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;
import com.hjq.bar.TitleBar;

import unnamed.BindingCommand;
import unnamed.SelectModelViewModel;
import unnamed.ViewBindingAdapter2;

public class ObdActivitySelectModelBindingImpl extends ObdActivitySelectModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only views without expressions take slots 11 to 14 of the mapped array. Slots 0
        // to 10 hold the root and the views that carry binding tags.
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.vCustomTitle, 12);
        sViewsWithIds.put(R.id.ivAlpha, 13);
        sViewsWithIds.put(R.id.vTurnArrow, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * These expression views have no id and are reached only through these fields. mboundView2,
     * mboundView4 and mboundView6 show the selected state for S8, S1 and SN, and mboundView10 is
     * the custom-car row.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    public ObdActivitySelectModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ObdActivitySelectModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 makes the base class keep two listener slots, which updateRegistration fills with
        // typeFiled and selectCarField.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[0]
            , (TitleBar) bindings[11]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[12]
            , (TextView) bindings[8]
            , (ImageView) bindings[14]
            );
        this.itemBody1.setTag(null);
        this.itemBody2.setTag(null);
        this.itemBody3.setTag(null);
        this.itemBody4.setTag(null);
        this.mainBody.setTag(null);
        // Pulls out the expression views that have no public field and clears their binding tags,
        // as is done for the public ones above.
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.vCustomCar.setTag(null);
        this.vItemSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all bit. It belongs to every mask executeBindings
                // tests (0xf, 0xd, 0xc, 0xe), so all bindings run again.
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
        // Only BR.viewModel is accepted. Any other id yields false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SelectModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectModelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xc and 0xe. A new view model therefore redoes the
            // type selection, the click commands and the custom car text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for typeFiled and
        // 1 for selectCarField. A true return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeFiled((ObservableField<ObdBleOrigin.CmdStartModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectCarFiled((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeFiled(ObservableField<ObdBleOrigin.CmdStartModel> ViewModelTypeFiled, int fieldId) {
        // Only BR._all is handled, which is the id an ObservableField reports when its value is
        // set. Any other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectCarFiled(ObservableField<String> ViewModelSelectCarFiled, int fieldId) {
        // Follows the same rule as for typeFiled but raises bit 0x2, which only mask 0xe contains.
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
        // Snapshots and clears the flags under the lock. Anything set while the views are being
        // updated stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTypeFiledCmdStartModelS3 = false;
        boolean viewModelTypeFiledCmdStartModelSN = false;
        boolean viewModelTypeFiledCmdStartModelS8 = false;
        boolean viewModelTypeFiledCmdStartModelS1 = false;
        boolean viewModelSelectCarFiledNotEmpty = false;
        SelectModelViewModel viewModel = mViewModel;
        BindingCommand body1CommandViewModelBody1Command = null;
        BindingCommand body2CommandViewModelBody2Command = null;
        BindingCommand body3CommandViewModelBody3Command = null;
        BindingCommand body4CommandViewModelBody4Command = null;
        BindingCommand customCarCommandViewModelCustomCarCommand = null;
        String viewModelSelectCarFiledGet = null;
        ObdBleOrigin.CmdStartModel viewModelTypeFiledGet = null;
        ObservableField<String> viewModelSelectCarField = null;
        ObservableField<ObdBleOrigin.CmdStartModel> viewModelTypeFiled = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers typeFiled, the view model and invalidate-all. A change to
            // selectCarField alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeFiled
                    viewModelTypeFiled = viewModel.typeFiled;
                }
                // Registering on every pass moves the slot 0 listener to the field of the current
                // view model. With null, the slot is left empty.
                updateRegistration(0, viewModelTypeFiled);

                if (viewModelTypeFiled != null) {
                    // read viewModel.typeFiled.get()
                    viewModelTypeFiledGet = viewModelTypeFiled.get();
                }

                // A null type value leaves all four comparisons false.
                viewModelTypeFiledCmdStartModelS3 = viewModelTypeFiledGet == ObdBleOrigin.CmdStartModel.S3;
                viewModelTypeFiledCmdStartModelSN = viewModelTypeFiledGet == ObdBleOrigin.CmdStartModel.SN;
                viewModelTypeFiledCmdStartModelS8 = viewModelTypeFiledGet == ObdBleOrigin.CmdStartModel.S8;
                viewModelTypeFiledCmdStartModelS1 = viewModelTypeFiledGet == ObdBleOrigin.CmdStartModel.S1;
                // The local 0x200 or 0x100 bit records whether S3 matched, so the ST check below
                // runs only when it did not. These bits never reach mDirtyFlags.
                if (viewModelTypeFiledCmdStartModelS3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Click commands depend only on the view model itself, so a change in either
            // observable field leaves them untouched.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read the click commands of viewModel
                    body3CommandViewModelBody3Command = viewModel.body3Command;
                    body1CommandViewModelBody1Command = viewModel.body1Command;
                    customCarCommandViewModelCustomCarCommand = viewModel.customCarCommand;
                    body4CommandViewModelBody4Command = viewModel.body4Command;
                    body2CommandViewModelBody2Command = viewModel.body2Command;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectCarField
                    viewModelSelectCarField = viewModel.selectCarField;
                }
                // Moves the slot 1 listener to the current view model's selectCarField, or empties
                // the slot when that field is null.
                updateRegistration(1, viewModelSelectCarField);

                if (viewModelSelectCarField != null) {
                    // read viewModel.selectCarField.get()
                    viewModelSelectCarFiledGet = viewModelSelectCarField.get();
                }
                // Null and empty text both count as empty, so the visibility flag for vCustomCar
                // is false in either case.
                viewModelSelectCarFiledNotEmpty = !TextUtils.isEmpty(viewModelSelectCarFiledGet);
            }
        }

        // vItemSelect is selected for S3, ST, SA or STA; each further model is only compared when no earlier one matched
        boolean viewModelTypeFiledS3OrST = (dirtyFlags & 0x100L) != 0 && viewModelTypeFiledGet == ObdBleOrigin.CmdStartModel.ST;
        // For ST, S3 was false, so 0x100 is set and the comparison above already gives true; for
        // S3 the flag is forced true here. The resulting 0x20 or 0x10 bit then gates the SA
        // comparison.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModelTypeFiledCmdStartModelS3) {
                viewModelTypeFiledS3OrST = true;
            }
            if (viewModelTypeFiledS3OrST) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        else {
            viewModelTypeFiledS3OrST = false;
        }
        boolean viewModelTypeFiledS3OrSTOrSA = (dirtyFlags & 0x10L) != 0 && viewModelTypeFiledGet == ObdBleOrigin.CmdStartModel.SA;
        // For SA, the S3-or-ST result is false, so 0x10 is set and the comparison above gives
        // true, which raises 0x80. For STA both earlier checks fail, and 0x40 opens the last
        // comparison.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModelTypeFiledS3OrST) {
                viewModelTypeFiledS3OrSTOrSA = true;
            }
            if (viewModelTypeFiledS3OrSTOrSA) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            viewModelTypeFiledS3OrSTOrSA = false;
        }
        boolean viewModelTypeFiledItemSelected = (dirtyFlags & 0x40L) != 0 && viewModelTypeFiledGet == ObdBleOrigin.CmdStartModel.STA;
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModelTypeFiledS3OrSTOrSA) {
                viewModelTypeFiledItemSelected = true;
            }
        }
        else {
            // When none of the type inputs changed, the result is false, but isSelect is skipped
            // then too, so no label is touched.
            viewModelTypeFiledItemSelected = false;
        }

        // mboundView10, the custom-car row, takes customCarCommand alongside the four item rows.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter2.onClickCommand(this.itemBody1, body1CommandViewModelBody1Command, false);
            ViewBindingAdapter2.onClickCommand(this.itemBody2, body2CommandViewModelBody2Command, false);
            ViewBindingAdapter2.onClickCommand(this.itemBody3, body3CommandViewModelBody3Command, false);
            ViewBindingAdapter2.onClickCommand(this.itemBody4, body4CommandViewModelBody4Command, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView10, customCarCommandViewModelCustomCarCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Each plain label is marked for exactly one model. vItemSelect covers the four-model
            // group worked out above: S3, ST, SA and STA.
            ViewBindingAdapter2.isSelect(this.mboundView2, viewModelTypeFiledCmdStartModelS8);
            ViewBindingAdapter2.isSelect(this.mboundView4, viewModelTypeFiledCmdStartModelS1);
            ViewBindingAdapter2.isSelect(this.mboundView6, viewModelTypeFiledCmdStartModelSN);
            ViewBindingAdapter2.isSelect(this.vItemSelect, viewModelTypeFiledItemSelected);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Text and visibility both come from the same read of selectCarField in this pass.
            TextViewBindingAdapter.setText(this.vCustomCar, viewModelSelectCarFiledGet);
            ViewBindingAdapter2.isVisible(this.vCustomCar, viewModelSelectCarFiledNotEmpty, 0);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows this to 0x8 before
     * any binding runs. Bits from 0x10 up are only ever raised in the local copy inside
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeFiled
        flag 1 (0x2L): viewModel.selectCarField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): typeFiled is neither S3 nor ST
        flag 5 (0x20L): typeFiled is S3 or ST
        flag 6 (0x40L): typeFiled is none of S3, ST, SA
        flag 7 (0x80L): typeFiled is S3, ST or SA
        flag 8 (0x100L): typeFiled is not S3
        flag 9 (0x200L): typeFiled is S3
    flag mapping end*/
}
