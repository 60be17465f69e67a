/*
 * Binds an unnamed.DeviceUpgrade view model to a card layout of seven views. The views are a
 * device name label, formatted upgrade-version and current-version texts, a container whose
 * visibility adapter gets the connection flag, the upgrade notes, and a view wired to the model's
 * open-page command. Each of the six observable fields on the model has its own bit in
 * mDirtyFlags. The bit is set by setViewModel, by invalidateAll, or by the per-field handlers that
 * onFieldChange routes to when the library reports a change. executeBindings takes and clears
 * those bits under a lock and re-reads only the fields that are marked. It moves listeners onto
 * the current field objects and then writes the new values into the views.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.BR;
import com.priralin.obd.R;

/**
 * Holds direct references to every view of the layout, taken by index from the array that
 * mapBindings fills from the root.
 */
public class ObdFragmentUpgradeBindingImpl extends ObdFragmentUpgradeBinding {

    /**
     * Both lookup tables are null, so the layout has no included layouts and no extra views that
     * are found only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    /**
     * Starts as -1 (all bits set) so that the binding counts as pending until the constructor's
     * invalidateAll runs. Bits 0 to 5 track the six observable fields, bit 6 the view model and
     * bit 7 a full refresh, as listed in the mapping at the end.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ObdFragmentUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of bound views, and indices 0 to 6 of the resulting array match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ObdFragmentUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching the ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag that marked this view for lookup once the reference is held, so the tag
        // no longer points at binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so that later lookups of the binding from the root
        // return this instance.
        setRootTag(root);
        // Forces the first pass to fill every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough because every mask tested in executeBindings (0xc1, 0xc2, 0xc4,
            // 0xc8, 0xd0, 0xe0, 0xc0 and 0xff) contains bit 7, so every block runs. Assigning
            // rather than OR-ing loses nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view still has to be written. There are no included bindings
            // whose state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false. A value of the
        // wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.DeviceUpgrade) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.DeviceUpgrade ViewModel) {
        // The field is stored before the flag is set because executeBindings reads mViewModel when
        // it runs, not when it is scheduled.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 6 is in every read mask, so replacing the model re-reads all six fields and
            // re-registers listeners on the new model's field objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it, so several changes before the next
        // frame cost a single pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slots 0 to 5 follow the same
        // order as flag bits 0 to 5. Returning true tells the library the binding is dirty and
        // needs a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUpgradeVersionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelUpgradeContentField((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2:
                return onChangeViewModelIsConnectField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelDeviceNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelCurrentVersionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelIsLastestField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUpgradeVersionField(androidx.databinding.ObservableField<java.lang.String> ViewModelUpgradeVersion, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set reports, marks the field
        // dirty. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as above, for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelUpgradeContentField(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelUpgradeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4.
     */
    private boolean onChangeViewModelIsConnectField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8.
     */
    private boolean onChangeViewModelDeviceNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10.
     */
    private boolean onChangeViewModelCurrentVersionField(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20.
     */
    private boolean onChangeViewModelIsLastestField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLastest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being written sets a fresh bit and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView2AndroidStringObdGenericSoftwareViewModelUpgradeVersionFieldGet = null;
        java.lang.String mboundView3AndroidStringObdGenericCurrentSoftwareViewModelCurrentVersionFieldGet = null;
        java.lang.CharSequence viewModelUpgradeContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentVersion = null;
        java.lang.Boolean viewModelIsLastestGet = null;
        java.lang.String viewModelUpgradeVersionGet = null;
        java.lang.Boolean viewModelIsConnectGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastestGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        unnamed.BindingCommand viewModelOpenPage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLastest = null;
        java.lang.String viewModelCurrentVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpgradeVersion = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsConnect = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelUpgradeContent = null;
        java.lang.String viewModelDeviceNameGet = null;
        unnamed.DeviceUpgrade viewModel = mViewModel;
        // 0xff covers all eight bits, so the model is not read at all when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, a change to displayVersionField sets 0x1. Since 0x1 & 0xc1 is nonzero,
            // this block and the matching mboundView2 write run. Since 0x1 & 0xc2 is 0, the other
            // fields are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {


                    // read viewModel.displayVersionField
                    viewModelUpgradeVersion = null;
                if (viewModel != null) {
                    // read viewModel.displayVersionField
                    viewModelUpgradeVersion = viewModel.displayVersionField;
                }
                // Re-registers slot 0 on the current field object, so a replaced model moves the
                // listener from its old field to its new one, and a null field removes it.
                updateRegistration(0, viewModelUpgradeVersion);


                if (viewModelUpgradeVersion != null) {
                    // read viewModel.displayVersionField.get()
                    viewModelUpgradeVersionGet = viewModelUpgradeVersion.get();
                }
                // Formats the resource string with the version. When the model or its field is
                // null, null is passed as the format argument.
                mboundView2AndroidStringObdGenericSoftwareViewModelUpgradeVersionFieldGet = mboundView2.getResources().getString(R.string.obd_generic_software, viewModelUpgradeVersionGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewModel.updateContentField
                    viewModelUpgradeContent = null;
                if (viewModel != null) {
                    // read viewModel.updateContentField
                    viewModelUpgradeContent = viewModel.updateContentField;
                }
                // Slot 1 must be re-registered even when the model is null, so the old field's
                // listener is dropped.
                updateRegistration(1, viewModelUpgradeContent);


                if (viewModelUpgradeContent != null) {
                    // read viewModel.updateContentField.get()
                    viewModelUpgradeContentGet = viewModelUpgradeContent.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewModel.isConnectField
                    viewModelIsConnect = null;
                if (viewModel != null) {
                    // read viewModel.isConnectField
                    viewModelIsConnect = viewModel.isConnectField;
                }
                updateRegistration(2, viewModelIsConnect);


                if (viewModelIsConnect != null) {
                    // read viewModel.isConnectField.get()
                    viewModelIsConnectGet = viewModelIsConnect.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel.deviceNameLabelField
                    viewModelDeviceName = null;
                if (viewModel != null) {
                    // read viewModel.deviceNameLabelField
                    viewModelDeviceName = viewModel.deviceNameLabelField;
                }
                updateRegistration(3, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceNameLabelField.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read viewModel.currentVersionField
                    viewModelCurrentVersion = null;
                if (viewModel != null) {
                    // read viewModel.currentVersionField
                    viewModelCurrentVersion = viewModel.currentVersionField;
                }
                updateRegistration(4, viewModelCurrentVersion);


                if (viewModelCurrentVersion != null) {
                    // read viewModel.currentVersionField.get()
                    viewModelCurrentVersionGet = viewModelCurrentVersion.get();
                }
                mboundView3AndroidStringObdGenericCurrentSoftwareViewModelCurrentVersionFieldGet = mboundView3.getResources().getString(R.string.obd_generic_current_software, viewModelCurrentVersionGet);
            }
            // Worked values for the flag sent to the adapter: isLatestField true gives safeUnbox
            // true, negated to false. A false or null value (safeUnbox turns null into false)
            // gives true.
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read viewModel.isLatestField
                    viewModelIsLastest = null;
                if (viewModel != null) {
                    // read viewModel.isLatestField
                    viewModelIsLastest = viewModel.isLatestField;
                }
                updateRegistration(5, viewModelIsLastest);


                if (viewModelIsLastest != null) {
                    // read viewModel.isLatestField.get()
                    viewModelIsLastestGet = viewModelIsLastest.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLatestField.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastestGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastestGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLatestField.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastestGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastestGet;
            }
            // openPageAction is not observable, so it is read only when the model is replaced or
            // everything is invalidated. Reassigning it on the same model does not reach the view
            // until one of those happens.
            if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.openPageAction
                    viewModelOpenPage = viewModel.openPageAction;
                }
            }
        }
        // Each write uses the same mask as its read block, so a view is written only when its
        // value was just computed. Otherwise the local would still hold its null default.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringObdGenericSoftwareViewModelUpgradeVersionFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringObdGenericCurrentSoftwareViewModelCurrentVersionFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView3 takes its text from currentVersionField (0xd0) and its visibility from
            // isLatestField (0xe0), so the two can update separately.
            unnamed.ViewBindingAdapter2.isVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastestGet, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The Boolean is passed as read, so it is null when the model or its field is null.
            unnamed.ViewBindingAdapter2.isVisible(this.mboundView4, viewModelIsConnectGet, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUpgradeContentGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            unnamed.ViewBindingAdapter2.onClickCommand(this.mboundView6, viewModelOpenPage, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.displayVersionField
        flag 1 (0x2L): viewModel.updateContentField
        flag 2 (0x4L): viewModel.isConnectField
        flag 3 (0x8L): viewModel.deviceNameLabelField
        flag 4 (0x10L): viewModel.currentVersionField
        flag 5 (0x20L): viewModel.isLatestField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
