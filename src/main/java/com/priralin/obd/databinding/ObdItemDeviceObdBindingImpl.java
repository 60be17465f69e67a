/*
 * Binds one device row to a DeviceItemViewModel. The connection state, alias, signal text, icon,
 * alpha, switch state and upgrade flag are copied into the row's views, and four BindingCommand
 * fields are attached as swipe, click and checked-change handlers. setViewModel and the seven
 * onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, re-reads only the affected ObservableFields, re-registers listeners on
 * them and pushes the values to the views. Bit 0x80 stands for a new view model and 0x100 for
 * invalidateAll, and both force every group to refresh.
 */
package com.priralin.obd.databinding;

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

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.obd.BR;
import com.priralin.obd.widgets.SwipeBlockerLayout;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.MultipleLightView;
import com.lanrania.base.widgets.ios.IosSwitchButton;

import github.com.st235.swipetoactionlayout.SwipeToActionLayout;

import unnamed.BindingCommand;
import unnamed.ViewBindingAdapter2;
import unnamed.DeviceItemViewModel;

/**
 * Concrete binding whose constructor places the views found by mapBindings into the fields
 * declared by ObdItemDeviceObdBinding or into its own private fields.
 */
public class ObdItemDeviceObdBindingImpl extends ObdItemDeviceObdBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up only
     * by id, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SwipeBlockerLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * mapBindings collects the 14 tagged views under root into an array indexed by tag number, and
     * the private constructor casts each entry to its field. Index 0 is the root
     * SwipeBlockerLayout.
     */
    public ObdItemDeviceObdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ObdItemDeviceObdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching the ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (ImageView) bindings[11]
            , (FontTextView) bindings[7]
            , (SwipeToActionLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (MultipleLightView) bindings[8]
            , (IosSwitchButton) bindings[12]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[10]
            , (FontTextView) bindings[4]
            , (TextView) bindings[13]
            );
        // Each view's tag is cleared once the view has been located, so the layout markers no
        // longer occupy the tags.
        this.connect2DragySuc.setTag(null);
        this.evItemName.setTag(null);
        this.itemBody.setTag(null);
        this.itemContentBody.setTag(null);
        this.mboundView0 = (SwipeBlockerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mvItemBlueRssi.setTag(null);
        this.sbItemSwitch.setTag(null);
        this.tvItemBlueRssi.setTag(null);
        this.tvItemBlueState.setTag(null);
        this.tvItemIcon.setTag(null);
        this.vNewSoftwareMark.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets the 0x100 bit so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than ORed, because 0x100 alone is part of every
                // group mask and already forces a full refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over since the last executeBindings means the views still lag behind
            // the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout, so any other id returns false to
        // tell the caller nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceItemViewModel ViewModel) {
        // The 0x80 bit set next makes executeBindings re-read every ObservableField and all four
        // commands from the new object, or null them all when the argument is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own bindable viewModel property before scheduling
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the field: 0 rssiAlpha, 1
        // checked, 2 rssiIcon, 3 upgradeAvailable, 4 connectState, 5 rssiText, 6 alias.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlphaField((ObservableField<Float>) object, fieldId);
            case 1 :
                return onChangeViewModelLockedField((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLightNoNumField((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCanUpgradeField((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObdConnectStatus((ObservableField<DeviceConnectState>) object, fieldId);
            case 5 :
                return onChangeViewModelObdRssiField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelObdTitleField((ObservableField<String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelAlphaField(ObservableField<Float> ViewModelAlphaField, int fieldId) {
        // An ObservableField reports a new value with BR._all, and bit 0x1 then limits the next
        // pass to the alpha group. The handlers for ids 1 to 6 follow the same pattern with bits
        // 0x2 through 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockedField(ObservableField<Boolean> ViewModelLockedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLightNoNumField(ObservableField<Integer> ViewModelLightNoNumField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanUpgradeField(ObservableField<Boolean> ViewModelCanUpgradeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdConnectStatus(ObservableField<DeviceConnectState> ViewModelObdConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdRssiField(ObservableField<String> ViewModelObdRssiField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdTitleField(ObservableField<String> ViewModelObdTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceItemViewModel viewModel = mViewModel;
        float viewModelAlphaFieldGet = 0f;
        boolean viewModelAlphaFieldFull = false;
        boolean viewModelLockedFieldGet = false;
        int viewModelLightNoNumFieldGet = 0;
        boolean viewModelLightNoNumFieldNotZero = false;
        Boolean viewModelCanUpgradeFieldGet = null;
        DeviceConnectState viewModelObdConnectStatusGet = null;
        boolean obdConnectStatusConnected = false;
        boolean obdConnectStatusNotConnecting = false;
        String viewModelObdRssiFieldGet = null;
        String viewModelObdTitleFieldGet = null;
        BindingCommand viewModelOnSwipeAction = null;
        BindingCommand viewModelOnConnectedClick = null;
        BindingCommand viewModelOnCheckedChange = null;
        BindingCommand viewModelOnItemClick = null;

        // 0x1ff covers the seven field bits plus 0x80 and 0x100. Each group below tests its own
        // bit together with 0x180.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: when only rssiText has changed, the flags are 0x20. This group and every
            // other group except the 0x1a0 one are skipped, so only tvItemBlueRssi is updated.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.rssiAlpha
                    ObservableField<Float> viewModelAlphaField = null;
                if (viewModel != null) {
                    // read viewModel.rssiAlpha
                    viewModelAlphaField = viewModel.rssiAlpha;
                }
                // Re-registering moves the listener for id 0 to the current field, or drops it
                // when the view model is null. Changes on a replaced view model therefore stop
                // reaching this binding.
                updateRegistration(0, viewModelAlphaField);

                    // read safeUnbox(viewModel.rssiAlpha.get())
                    viewModelAlphaFieldGet = ViewDataBinding.safeUnbox(viewModelAlphaField != null ? viewModelAlphaField.get() : null);
                    // read safeUnbox(viewModel.rssiAlpha.get()) == 1.0f
                    viewModelAlphaFieldFull = viewModelAlphaFieldGet == 1.0f;
            }
            // The value read from checked is unboxed with safeUnbox, so a null view model or a
            // null value passes false to the switch.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.checked
                    ObservableField<Boolean> viewModelLockedField = null;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelLockedField = viewModel.checked;
                }
                updateRegistration(1, viewModelLockedField);

                    // read safeUnbox(viewModel.checked.get())
                    viewModelLockedFieldGet = ViewDataBinding.safeUnbox(viewModelLockedField != null ? viewModelLockedField.get() : null);
            }
            // rssiIcon unboxes to 0 when it is absent, and a value of 0 also makes the visibility
            // flag for mvItemBlueRssi false.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.rssiIcon
                    ObservableField<Integer> viewModelLightNoNumField = null;
                if (viewModel != null) {
                    // read viewModel.rssiIcon
                    viewModelLightNoNumField = viewModel.rssiIcon;
                }
                updateRegistration(2, viewModelLightNoNumField);

                    // read safeUnbox(viewModel.rssiIcon.get())
                    viewModelLightNoNumFieldGet = ViewDataBinding.safeUnbox(viewModelLightNoNumField != null ? viewModelLightNoNumField.get() : null);
                    // read safeUnbox(viewModel.rssiIcon.get()) != 0
                    viewModelLightNoNumFieldNotZero = viewModelLightNoNumFieldGet != 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.upgradeAvailable
                    ObservableField<Boolean> viewModelCanUpgradeField = null;
                if (viewModel != null) {
                    // read viewModel.upgradeAvailable
                    viewModelCanUpgradeField = viewModel.upgradeAvailable;
                }
                updateRegistration(3, viewModelCanUpgradeField);

                // upgradeAvailable stays a boxed Boolean and can reach the visibility call as
                // null.
                if (viewModelCanUpgradeField != null) {
                    // read viewModel.upgradeAvailable.get()
                    viewModelCanUpgradeFieldGet = viewModelCanUpgradeField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.connectState
                    ObservableField<DeviceConnectState> viewModelObdConnectStatus = null;
                if (viewModel != null) {
                    // read viewModel.connectState
                    viewModelObdConnectStatus = viewModel.connectState;
                }
                updateRegistration(4, viewModelObdConnectStatus);

                if (viewModelObdConnectStatus != null) {
                    // read viewModel.connectState.get()
                    viewModelObdConnectStatusGet = viewModelObdConnectStatus.get();
                }

                    // Example: CONNECTED gives connected true and notConnecting true. CONNECTING
                    // gives false and false. A null state gives false and true.
                    obdConnectStatusConnected = viewModelObdConnectStatusGet == DeviceConnectState.CONNECTED;
                    obdConnectStatusNotConnecting = viewModelObdConnectStatusGet != DeviceConnectState.CONNECTING;

                // 0x200 marks that the CONNECTING check is still needed for blocking swipes
                if((dirtyFlags & 0x190L) != 0) {
                    if(obdConnectStatusConnected) {
                            // The 0x400 and 0x200 bits exist only in the local copy and are never
                            // written back to mDirtyFlags. No later test reads 0x400, because a
                            // connected state already blocks swipes on its own.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.rssiText
                    ObservableField<String> viewModelObdRssiField = null;
                if (viewModel != null) {
                    // read viewModel.rssiText
                    viewModelObdRssiField = viewModel.rssiText;
                }
                updateRegistration(5, viewModelObdRssiField);

                if (viewModelObdRssiField != null) {
                    // read viewModel.rssiText.get()
                    viewModelObdRssiFieldGet = viewModelObdRssiField.get();
                }
            }
            // The four commands are plain fields, not observables. They are re-read only when the
            // view model is replaced or everything is invalidated, and a null view model leaves
            // them null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    viewModelOnSwipeAction = viewModel.onSwipeAction;
                    viewModelOnConnectedClick = viewModel.onConnectedClick;
                    viewModelOnCheckedChange = viewModel.onCheckedChange;
                    viewModelOnItemClick = viewModel.onItemClick;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.alias
                    ObservableField<String> viewModelObdTitleField = null;
                if (viewModel != null) {
                    // read viewModel.alias
                    viewModelObdTitleField = viewModel.alias;
                }
                updateRegistration(6, viewModelObdTitleField);

                if (viewModelObdTitleField != null) {
                    // read viewModel.alias.get()
                    viewModelObdTitleFieldGet = viewModelObdTitleField.get();
                }
            }
        }
        // batch finished
        boolean obdConnectStatusConnecting = (dirtyFlags & 0x200L) != 0 && viewModelObdConnectStatusGet == DeviceConnectState.CONNECTING;
        // Swipes are blocked while the state is CONNECTED or CONNECTING. For any other state,
        // including null, blockSwipe is false.
        boolean blockSwipe = (dirtyFlags & 0x190L) != 0 ? (obdConnectStatusConnected ? true : obdConnectStatusConnecting) : false;
        // All five views that depend on connectState are updated together whenever bit 0x10 or
        // 0x180 is set.
        if ((dirtyFlags & 0x190L) != 0) {
                ViewBindingAdapter2.isVisible(this.connect2DragySuc, obdConnectStatusConnected, 0);
                this.mboundView0.setBlockSwipe(blockSwipe);
                ViewBindingAdapter2.isSelect(this.mboundView3, obdConnectStatusConnected);
                // The switch is enabled in every state except CONNECTING, including a null state.
                ViewBindingAdapter2.isEnable(this.sbItemSwitch, obdConnectStatusNotConnecting);
                ViewBindingAdapter2.isVisible(this.tvItemBlueState, obdConnectStatusConnected, 0);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                TextViewBindingAdapter.setText(this.evItemName, viewModelObdTitleFieldGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                ViewBindingAdapter2.onMenuActionCommand(this.itemBody, viewModelOnSwipeAction);
                ViewBindingAdapter2.onClickCommand(this.mboundView2, viewModelOnConnectedClick, false);
                ViewBindingAdapter2.onClickCommand(this.mboundView6, viewModelOnItemClick, false);
                ViewBindingAdapter2.onCheckedChangedCommand(this.sbItemSwitch, viewModelOnCheckedChange);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // setAlpha is applied only when the build SDK level is 11 or higher, while the enable
            // call below runs in every case.
            if (getBuildSdkInt() >= 11) {
                this.itemContentBody.setAlpha(viewModelAlphaFieldGet);
                this.tvItemIcon.setAlpha(viewModelAlphaFieldGet);
            }
                // mboundView3 is enabled only at an alpha of exactly 1.0f. A value of 0.5f, or a
                // missing value unboxed to 0f, disables it.
                ViewBindingAdapter2.isEnable(this.mboundView3, viewModelAlphaFieldFull);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                ViewBindingAdapter2.setLightNoNum(this.mvItemBlueRssi, viewModelLightNoNumFieldGet);
                ViewBindingAdapter2.isVisible(this.mvItemBlueRssi, viewModelLightNoNumFieldNotZero, 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                ViewBindingAdapter2.checked(this.sbItemSwitch, viewModelLockedFieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                TextViewBindingAdapter.setText(this.tvItemBlueRssi, viewModelObdRssiFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                ViewBindingAdapter2.isVisible(this.vNewSoftwareMark, viewModelCanUpgradeFieldGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
