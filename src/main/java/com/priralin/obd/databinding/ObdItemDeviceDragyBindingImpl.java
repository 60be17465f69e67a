/*
 * Binds a DeviceItem's observable fields onto a swipeable device-row layout: name and version
 * text, RSSI text and light count, device icon, alpha, a switch, and views that depend on
 * connection state. Setting the view model or changing any observed field ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose source bits are set. Each field read re-registers that
 * ObservableField under a fixed local id from 0 to 7, so onFieldChange can map a later
 * notification back to its bit. Connection state also derives two local bits, 0x400 and 0x800,
 * which decide whether the CONNECTING comparison is needed.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.obd.BR;

import unnamed.BindingCommand;
import unnamed.ViewBindingAdapter2;
import unnamed.DeviceItem;

/**
 * The public view fields and mViewModel come from the superclass; this class adds the dirty-bit
 * bookkeeping and the bodies of the binding callbacks.
 */
public class ObdItemDeviceDragyBindingImpl extends ObdItemDeviceDragyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every view in the array
        // through the binding tags set at inflation.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root SwipeBlockerLayout is kept here because the superclass has no field for it; its
     * swipe blocking follows connection state.
     */
    @NonNull
    private final com.priralin.obd.widgets.SwipeBlockerLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings collects the tagged views into an array indexed by binding slot. The size 14
     * must cover the highest slot used below, which is 13.
     */
    public ObdItemDeviceDragyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ObdItemDeviceDragyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 gives one listener slot for each observable id 0 to 7 used in
        // executeBindings. The array indices pick each view in the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[12]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (github.com.st235.swipetoactionlayout.SwipeToActionLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.lanrania.base.widgets.MultipleLightView) bindings[9]
            , (com.lanrania.base.widgets.ios.IosSwitchButton) bindings[13]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            );
        // The binding tags have served their purpose once mapBindings has run, so each bound
        // view's tag is cleared here.
        this.connect2DragySuc.setTag(null);
        this.evItemName.setTag(null);
        this.itemBody.setTag(null);
        this.itemContentBody.setTag(null);
        this.mboundView0 = (com.priralin.obd.widgets.SwipeBlockerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mvItemBlueRssi.setTag(null);
        this.sbItemSwitch.setTag(null);
        this.tvItemBlueRssi.setTag(null);
        this.tvItemBlueState.setTag(null);
        this.tvItemIcon.setTag(null);
        this.tvItemName.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // This runs last, after every field is assigned, so the first rebind can reach all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 (invalidate all) replaces any pending bits. Every mask tested in
                // executeBindings contains 0x200, so all views refresh on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending while any bit is set; it has no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceItem ViewModel) {
        // The model is stored before bit 0x100 is set, so the rebind reads the new model. Every
        // mask contains 0x100, so all fields are re-read and re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Cases 0 to 7 must
        // stay aligned with those ids and with the flag mapping, or a change marks the wrong views
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlphaField((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLockedField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLightNoNumField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIconField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelObdConnectStatus((androidx.databinding.ObservableField<DeviceConnectState>) object, fieldId);
            case 6 :
                return onChangeViewModelObdRssiField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelObdTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlphaField(androidx.databinding.ObservableField<java.lang.Float> ViewModelAlphaField, int fieldId) {
        // Only BR._all counts, which is the id ObservableField.set sends. Returning true tells the
        // base class the binding is now dirty and should rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockedField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLockedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLightNoNumField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLightNoNumField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdConnectStatus(androidx.databinding.ObservableField<DeviceConnectState> ViewModelObdConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdRssiField(androidx.databinding.ObservableField<java.lang.String> ViewModelObdRssiField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelObdTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are snapshotted and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults whenever viewModel or a field is null. The result is
        // null text, icon and light values of 0, switches off, and alpha 0.
        java.lang.String ViewModelObdRssiFieldGet = null;
        java.lang.Integer ViewModelIconFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconFieldGet = 0;
        boolean aBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLightNoNumFieldGet = 0;
        DeviceItem viewModel = mViewModel;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaFieldGet = 0f;
        java.lang.Boolean ViewModelLockedFieldGet = null;
        BindingCommand viewModelUnBindCommand = null;
        BindingCommand viewModelConnectCommand = null;
        BindingCommand viewModelUnVerifyCommand = null;
        java.lang.String viewModelNameFieldGet = null;
        DeviceConnectState viewModelObdConnectStatusGet = null;
        java.lang.Integer ViewModelLightNoNumFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLockedFieldGet = false;
        boolean viewModelIsConnectedModelObdConnectStatusGet = false;
        boolean viewModelObdConnectStatusNotConnecting = false;
        boolean viewModelObdConnectStatusConnecting = false;
        boolean viewModelIsConnectedOrConnecting = false;
        ObservableField<java.lang.String> viewModelObdRssiField = null;
        ObservableField<java.lang.Integer> viewModelIconField = null;
        ObservableField<java.lang.Boolean> viewModelLockedField = null;
        ObservableField<DeviceConnectState> viewModelObdConnectStatus = null;
        ObservableField<java.lang.Float> viewModelAlphaField = null;
        ObservableField<java.lang.String> viewModelNameField = null;
        ObservableField<java.lang.String> viewModelObdTitleField = null;
        ObservableField<java.lang.Integer> viewModelLightNoNumField = null;
        java.lang.String viewModelObdTitleFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaFieldGetEqualsOne = false;

        // 0x3ff covers bits 0 to 9, which are the only bits set from outside; bits 10 and 11 are
        // set only within this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is one field's bit plus 0x300, so a field is re-read when it changes, when
            // the model is replaced, or on invalidate all.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alpha
                        viewModelAlphaField = viewModel.alpha;
                    }
                    // Registering null when the model or field is null stops listening to any
                    // field previously held in slot 0.
                    updateRegistration(0, viewModelAlphaField);
                    // safeUnbox turns null into 0f. For example, alpha 0.5 makes the two content
                    // views half transparent, and because it is not exactly 1.0f, mboundView2 is
                    // disabled.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaFieldGet = ViewDataBinding.safeUnbox(viewModelAlphaField != null ? viewModelAlphaField.get() : null);
                    // read safe_unbox(viewModel.alpha.get()) == 1.0f
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaFieldGetEqualsOne = (androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaFieldGet) == (1.0f);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameField
                        viewModelNameField = viewModel.nameField;
                    }
                    updateRegistration(1, viewModelNameField);

                    if (viewModelNameField != null) {
                        // read viewModel.nameField.get()
                        viewModelNameFieldGet = viewModelNameField.get();
                    }
            }
            // A null checked value unboxes to false, so the switch shows unchecked.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelLockedField = viewModel.checked;
                    }
                    updateRegistration(2, viewModelLockedField);

                    if (viewModelLockedField != null) {
                        // read viewModel.checked.get()
                        ViewModelLockedFieldGet = viewModelLockedField.get();
                    }


                    // read safe_unbox(viewModel.checked.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLockedFieldGet = ViewDataBinding.safeUnbox(ViewModelLockedFieldGet);
            }
            // bluetoothIcon feeds both the light count of mvItemBlueRssi and its visibility.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bluetoothIcon
                        viewModelLightNoNumField = viewModel.bluetoothIcon;
                    }
                    updateRegistration(3, viewModelLightNoNumField);

                    if (viewModelLightNoNumField != null) {
                        // read viewModel.bluetoothIcon.get()
                        ViewModelLightNoNumFieldGet = viewModelLightNoNumField.get();
                    }


                    // read safe_unbox(viewModel.bluetoothIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLightNoNumFieldGet = ViewDataBinding.safeUnbox(ViewModelLightNoNumFieldGet);


                    // read (safe_unbox(viewModel.bluetoothIcon.get())) != (0)
                    aBoolean = (androidxDatabindingViewDataBindingSafeUnboxViewModelLightNoNumFieldGet) != (0);
            }
            // A null deviceIcon unboxes to 0 before it is passed to the icon view.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceIcon
                        viewModelIconField = viewModel.deviceIcon;
                    }
                    updateRegistration(4, viewModelIconField);

                    if (viewModelIconField != null) {
                        // read viewModel.deviceIcon.get()
                        ViewModelIconFieldGet = viewModelIconField.get();
                    }


                    // read safe_unbox(viewModel.deviceIcon.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIconFieldGet = ViewDataBinding.safeUnbox(ViewModelIconFieldGet);
            }
            // A null state is neither CONNECTED nor CONNECTING. The status views stay hidden,
            // swiping is allowed and the switch is enabled.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectState
                        viewModelObdConnectStatus = viewModel.connectState;
                    }
                    updateRegistration(5, viewModelObdConnectStatus);

                    if (viewModelObdConnectStatus != null) {
                        // read viewModel.connectState.get()
                        viewModelObdConnectStatusGet = viewModelObdConnectStatus.get();
                    }


                    // read viewModel.connectState.get() == DeviceConnectState.CONNECTED
                    viewModelIsConnectedModelObdConnectStatusGet = (viewModelObdConnectStatusGet) == (DeviceConnectState.CONNECTED);
                    // read viewModel.connectState.get() != DeviceConnectState.CONNECTING
                    viewModelObdConnectStatusNotConnecting = (viewModelObdConnectStatusGet) != (DeviceConnectState.CONNECTING);
                // Picks a derived bit: 0x800 when connected, otherwise 0x400. Only 0x400 leads to
                // the CONNECTING comparison below.
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsConnectedModelObdConnectStatusGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // RSSI text goes to tvItemBlueRssi unchanged; null gives empty text.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rssiText
                        viewModelObdRssiField = viewModel.rssiText;
                    }
                    updateRegistration(6, viewModelObdRssiField);

                    if (viewModelObdRssiField != null) {
                        // read viewModel.rssiText.get()
                        ViewModelObdRssiFieldGet = viewModelObdRssiField.get();
                    }
            }
            // The three commands are plain fields with no registration. Replacing them on an
            // existing model reaches the views only after a new setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeListener
                        viewModelUnBindCommand = viewModel.swipeListener;
                        // read viewModel.checkListener
                        viewModelUnVerifyCommand = viewModel.checkListener;
                        // read viewModel.refreshAction
                        viewModelConnectCommand = viewModel.refreshAction;
                    }
            }
            // versionName, not nameField, is what fills evItemName.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelObdTitleField = viewModel.versionName;
                    }
                    updateRegistration(7, viewModelObdTitleField);

                    if (viewModelObdTitleField != null) {
                        // read viewModel.versionName.get()
                        viewModelObdTitleFieldGet = viewModelObdTitleField.get();
                    }
            }
        }
        // This is needed only when not connected, since CONNECTED already decides the OR below.
        // For CONNECTING, bit 0x400 is set, this comparison yields true, and swiping is blocked.
        if ((dirtyFlags & 0x400L) != 0) {
                // read viewModel.connectState.get() == DeviceConnectState.CONNECTING
                viewModelObdConnectStatusConnecting = (viewModelObdConnectStatusGet) == (DeviceConnectState.CONNECTING);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                // swiping is blocked while connected or connecting
                viewModelIsConnectedOrConnecting = ((viewModelIsConnectedModelObdConnectStatusGet) ? (true) : (viewModelObdConnectStatusConnecting));
        }

        // For CONNECTED, connect2DragySuc and tvItemBlueState are shown, mboundView2 is selected,
        // swiping is blocked and the switch is enabled. For CONNECTING, the indicators are hidden
        // and the switch is disabled. Any other state hides the indicators, allows swiping and
        // enables the switch.
        if ((dirtyFlags & 0x320L) != 0) {

            ViewBindingAdapter2.isVisible(this.connect2DragySuc, viewModelIsConnectedModelObdConnectStatusGet, 0);
            this.mboundView0.setBlockSwipe(viewModelIsConnectedOrConnecting);
            ViewBindingAdapter2.isSelect(this.mboundView2, viewModelIsConnectedModelObdConnectStatusGet);
            ViewBindingAdapter2.isEnable(this.sbItemSwitch, viewModelObdConnectStatusNotConnecting);
            ViewBindingAdapter2.isVisible(this.tvItemBlueState, viewModelIsConnectedModelObdConnectStatusGet, 0);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.evItemName, viewModelObdTitleFieldGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The swipe listener drives itemBody's menu action, refreshAction handles clicks on
            // mboundView7, and checkListener receives the switch's checked changes.
            ViewBindingAdapter2.onMenuActionCommand(this.itemBody, viewModelUnBindCommand);
            ViewBindingAdapter2.onClickCommand(this.mboundView7, viewModelConnectCommand, false);
            ViewBindingAdapter2.onCheckedChangedCommand(this.sbItemSwitch, viewModelUnVerifyCommand);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // View.setAlpha exists only from API 11, so on older builds the alpha is skipped while
            // the enable state below still applies.
            if(getBuildSdkInt() >= 11) {

                    this.itemContentBody.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaFieldGet);
                    this.mboundView3.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaFieldGet);
            }
            // mboundView2 is enabled only when alpha is exactly 1.0f; any fade disables it.
            ViewBindingAdapter2.isEnable(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaFieldGetEqualsOne);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ViewBindingAdapter2.setLightNoNum(this.mvItemBlueRssi, androidxDatabindingViewDataBindingSafeUnboxViewModelLightNoNumFieldGet);
            ViewBindingAdapter2.isVisible(this.mvItemBlueRssi, aBoolean, 0);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The switch's checked state comes from viewModel.checked, refreshed on bit 0x4.
            ViewBindingAdapter2.checked(this.sbItemSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelLockedFieldGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemBlueRssi, ViewModelObdRssiFieldGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The unboxed deviceIcon value goes to the icon view; null arrives as 0.
            ViewBindingAdapter2.setImageUri(this.tvItemIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIconFieldGet, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemName, viewModelNameFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alpha
        flag 1 (0x2L): viewModel.nameField
        flag 2 (0x4L): viewModel.checked
        flag 3 (0x8L): viewModel.bluetoothIcon
        flag 4 (0x10L): viewModel.deviceIcon
        flag 5 (0x20L): viewModel.connectState
        flag 6 (0x40L): viewModel.rssiText
        flag 7 (0x80L): viewModel.versionName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.connectState.get() != DeviceConnectState.CONNECTED
        flag 11 (0x800L): viewModel.connectState.get() == DeviceConnectState.CONNECTED
    flag mapping end*/
}
