/*
 * Keeps layout_obd in step with an ObdViewModel2. Setting the model sets bit 0x100, and each of
 * eight ObservableFields on the model is registered as a local field whose changes set their own
 * bit through onFieldChange. executeBindings snapshots and clears the mask, then reads only the
 * values whose own bit, the model bit or the invalidate-all bit is set. It re-registers those
 * observables against the current model and writes text, click commands and visibilities to the
 * views. From one DeviceConnectState it derives whether the success, loading and canbus indicators
 * show, recording with local bits above 0x200 which comparisons ran.
 */
package com.lanrania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.lanrania.base.BR;
import com.lanrania.base.R;

import unnamed.BindingCommand;
import unnamed.ObdViewModel2;
import unnamed.VisibilityBindingAdapter;

public class LayoutObdBindingImpl extends LayoutObdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views are found by id rather than by binding tag; mapBindings puts starConnectBody in
   * slot 12 and obdOilBody in slot 13, and the super call reads them from there.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.starConnectBody, 12);
    sViewsWithIds.put(R.id.obdOilBody, 13);
  }

  // views
  @NonNull
  private final com.lanrania.base.widgets.FontTextView mboundView2;

  @NonNull
  private final android.widget.ImageView mboundView3;

  @NonNull
  private final com.lanrania.base.widgets.FontTextView mboundView7;

  @NonNull
  private final android.widget.TextView mboundView8;

  @NonNull
  private final com.lanrania.base.widgets.FontTextView mboundView9;

  @NonNull
  private final android.widget.TextView mboundView10;

  // property dirty flags
  private long mDirtyFlags = -1;

  public LayoutObdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the slot count, indices 0 to 13: the tagged views 0 to 11 plus the two views mapped by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private LayoutObdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 8 is the local field count, one slot per observable registered in executeBindings with
    // ids 0 to 7, matching the cases in onFieldChange.
    super(bindingComponent, root, 8
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (com.lanrania.base.widgets.FontTextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.btnConnect.setTag(null);
    this.connect2DragySuc.setTag(null);
    this.connectDes.setTag(null);
    this.connectDesLoading.setTag(null);
    // Six bound views have no public field and are kept privately because executeBindings writes
    // to them: engine speed text (2), canbus image (3), water temperature (7), oil temperature (9)
    // and two unit texts (8 and 10).
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (com.lanrania.base.widgets.FontTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView7 = (com.lanrania.base.widgets.FontTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.lanrania.base.widgets.FontTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.starMeterBody.setTag(null);
    this.starSpeed.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x200 alone is enough, because every mask tested in executeBindings contains
        // it; the next pass therefore refreshes every view and re-registers every observable.
        mDirtyFlags = 0x200L;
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
      // Any other id returns false and leaves this binding unchanged.
      if (BR.obdViewModel == variableId) {
        // A non-null value of another type throws ClassCastException here.
        setObdViewModel((ObdViewModel2) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setObdViewModel(@Nullable ObdViewModel2 ObdViewModel) {
    this.mObdViewModel = ObdViewModel;
    synchronized(this) {
        // Bit 0x100 is in every mask, so replacing the model makes the next pass re-read every
        // field and point all eight registrations at the new model's observables.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.obdViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called for an observable registered under localFieldId; returning true marks the binding for
    // a rebind, and ids outside 0 to 7 return false.
    switch (localFieldId) {
      case 0 :
        return onChangeObdViewModelConnectStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeObdViewModelIsCanbusModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeObdViewModelConnectDesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeObdViewModelObdWaterTemperatureField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeObdViewModelObdOilTemperatureField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeObdViewModelTemperatureUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeObdViewModelObdConnectStatus((androidx.databinding.ObservableField<com.priralin.commonlib.ble.common.enums.DeviceConnectState>) object, fieldId);
      case 7 :
        return onChangeObdViewModelObdEngineSpeedField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeObdViewModelConnectStatusText(androidx.databinding.ObservableField<java.lang.String> ObdViewModelConnectStatusText, int fieldId) {
    // ObservableField reports a changed value with BR._all, so only that id sets the bit; the
    // seven handlers below follow the same rule, each with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeObdViewModelIsCanbusModel(androidx.databinding.ObservableField<java.lang.Boolean> ObdViewModelIsCanbusModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeObdViewModelConnectDesText(androidx.databinding.ObservableField<java.lang.String> ObdViewModelConnectDesText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeObdViewModelObdWaterTemperatureField(androidx.databinding.ObservableField<java.lang.String> ObdViewModelObdWaterTemperatureField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeObdViewModelObdOilTemperatureField(androidx.databinding.ObservableField<java.lang.String> ObdViewModelObdOilTemperatureField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeObdViewModelTemperatureUnitField(androidx.databinding.ObservableField<java.lang.String> ObdViewModelTemperatureUnitField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeObdViewModelObdConnectStatus(androidx.databinding.ObservableField<com.priralin.commonlib.ble.common.enums.DeviceConnectState> ObdViewModelObdConnectStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeObdViewModelObdEngineSpeedField(androidx.databinding.ObservableField<java.lang.String> ObdViewModelObdEngineSpeedField, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a field change that arrives while views are
      // being written sets a new bit for another pass instead of being dropped.
      mDirtyFlags = 0;
    }
    ObdViewModel2 obdViewModel = mObdViewModel;
    // Each derived value starts at null or false, and that is what the views receive when the
    // model is null.
    BindingCommand btnConnectOnClick = null;
    BindingCommand starSpeedOnClick = null;
    String connectStatusText = null;
    String connectDesText = null;
    String waterTemperature = null;
    String oilTemperature = null;
    String temperatureUnit = null;
    DeviceConnectState connectState = null;
    boolean connected = false;
    boolean connecting = false;
    String engineSpeed = null;

    // 0x3ff covers every real bit; bits above it are set only on this local copy, as markers of
    // which comparison branch was taken.
    if ((dirtyFlags & 0x3ffL) != 0) {
      // The click commands are plain fields rather than observables, so they are re-read only when
      // the model changes or on invalidate-all.
      if ((dirtyFlags & 0x300L) != 0 && obdViewModel != null) {
        btnConnectOnClick = obdViewModel.btnConnectOnClick;
        starSpeedOnClick = obdViewModel.starSpeedOnClick;
      }
      if ((dirtyFlags & 0x301L) != 0) {
        ObservableField<String> connectStatusTextField = obdViewModel != null ? obdViewModel.connectStatusText : null;
        // updateRegistration runs even when the field is null, so slot 0 follows whatever the
        // current model holds; the other slots work the same way.
        updateRegistration(0, connectStatusTextField);
        if (connectStatusTextField != null) {
          connectStatusText = connectStatusTextField.get();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {
        ObservableField<String> connectDesTextField = obdViewModel != null ? obdViewModel.connectDesText : null;
        updateRegistration(2, connectDesTextField);
        if (connectDesTextField != null) {
          connectDesText = connectDesTextField.get();
        }
      }
      if ((dirtyFlags & 0x308L) != 0) {
        ObservableField<String> waterTemperatureField = obdViewModel != null ? obdViewModel.obdWaterTemperatureField : null;
        updateRegistration(3, waterTemperatureField);
        if (waterTemperatureField != null) {
          waterTemperature = waterTemperatureField.get();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {
        ObservableField<String> oilTemperatureField = obdViewModel != null ? obdViewModel.obdOilTemperatureField : null;
        updateRegistration(4, oilTemperatureField);
        if (oilTemperatureField != null) {
          oilTemperature = oilTemperatureField.get();
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {
        ObservableField<String> temperatureUnitField = obdViewModel != null ? obdViewModel.temperatureUnitField : null;
        updateRegistration(5, temperatureUnitField);
        if (temperatureUnitField != null) {
          temperatureUnit = temperatureUnitField.get();
        }
      }
      // 0x342 includes the canbus bit because the canbus image depends on both isCanbusModel and
      // connected, so a change to either reruns this block.
      if ((dirtyFlags & 0x342L) != 0) {
        ObservableField<DeviceConnectState> connectStatusField = obdViewModel != null ? obdViewModel.obdConnectStatus : null;
        updateRegistration(6, connectStatusField);
        if (connectStatusField != null) {
          connectState = connectStatusField.get();
        }
        connected = connectState == DeviceConnectState.CONNECTED;
        if (connected) {
          // 0x20000 records connected and later gates the read of isCanbusModel; 0x10000 records
          // not connected.
          dirtyFlags |= 0x20000L;
        } else {
          dirtyFlags |= 0x10000L;
        }
        // The connecting test skips a canbus-only change; 0x2000 marks CONNECTING and 0x1000 marks
        // any other state.
        if ((dirtyFlags & 0x340L) != 0) {
          connecting = connectState == DeviceConnectState.CONNECTING;
          if (connecting) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {
        ObservableField<String> engineSpeedField = obdViewModel != null ? obdViewModel.obdEngineSpeedField : null;
        updateRegistration(7, engineSpeedField);
        if (engineSpeedField != null) {
          engineSpeed = engineSpeedField.get();
        }
      }
    }

    // CONNECTED_BLUETOOTH is tested only when the state was not CONNECTING, so this stays false in
    // that case.
    boolean connectedBluetooth = (dirtyFlags & 0x1000L) != 0 && connectState == DeviceConnectState.CONNECTED_BLUETOOTH;
    boolean loadingVisible = true;
    boolean canbusModel;
    // isCanbusModel is registered under slot 1 and read only while connected; safeUnbox turns a
    // null Boolean into false.
    if ((dirtyFlags & 0x20000L) != 0) {
      ObservableField<Boolean> canbusModelField = obdViewModel != null ? obdViewModel.isCanbusModel : null;
      updateRegistration(1, canbusModelField);
      canbusModel = ViewDataBinding.safeUnbox(canbusModelField != null ? canbusModelField.get() : null);
    } else {
      canbusModel = false;
    }

    boolean connectingOrBluetooth;
    if ((dirtyFlags & 0x340L) != 0) {
      connectingOrBluetooth = connecting || connectedBluetooth;
      if (connectingOrBluetooth) {
        // 0x400 means neither connecting nor on Bluetooth, and it is the only case in which the
        // SEARCHING test below runs.
        dirtyFlags |= 0x800L;
      } else {
        dirtyFlags |= 0x400L;
      }
    } else {
      connectingOrBluetooth = false;
    }
    // the canbus icon is only shown while connected
    if ((dirtyFlags & 0x342L) == 0 || !connected) {
      canbusModel = false;
    }

    boolean searching = (dirtyFlags & 0x400L) != 0 && connectState == DeviceConnectState.SEARCHING;
    boolean busy;
    if ((dirtyFlags & 0x340L) != 0) {
      // Example: the state SEARCHING gives connected, connecting and connectedBluetooth all false,
      // so 0x400 is set; searching is then true, busy is true, and loadingVisible keeps its
      // initial true.
      busy = connectingOrBluetooth || searching;
      if (busy) {
        dirtyFlags |= 0x8000L;
      } else {
        dirtyFlags |= 0x4000L;
      }
    } else {
      busy = false;
    }
    // CONNECT_FAILED is tested only when not busy (0x4000). The loading image therefore shows for
    // CONNECTING, CONNECTED_BLUETOOTH, SEARCHING and CONNECT_FAILED, and is hidden for CONNECTED,
    // null and any other state.
    boolean connectFailed = (dirtyFlags & 0x4000L) != 0 && connectState == DeviceConnectState.CONNECT_FAILED;
    long connectStateFlags = dirtyFlags & 0x340L;
    if (connectStateFlags != 0) {
      if (!busy) {
        loadingVisible = connectFailed;
      }
    } else {
      // With no state-related bit set, loadingVisible is false, but it goes unused because the
      // indicator writes below also require connectStateFlags.
      loadingVisible = false;
    }

    if ((dirtyFlags & 0x301L) != 0) {
      TextViewBindingAdapter.setText(this.btnConnect, connectStatusText);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      // When the model is null both commands are null and are passed to
      // VisibilityBindingAdapter.onClickCommand as they are.
      VisibilityBindingAdapter.onClickCommand(this.btnConnect, btnConnectOnClick, false);
      VisibilityBindingAdapter.onClickCommand(this.starSpeed, starSpeedOnClick, false);
    }
    if (connectStateFlags != 0) {
      // Both indicators are rewritten on any state, model or invalidate-all change, and the
      // success image follows connected directly.
      VisibilityBindingAdapter.isVisible(this.connect2DragySuc, connected, 0);
      VisibilityBindingAdapter.isVisible(this.connectDesLoading, loadingVisible, 0);
    }
    if ((dirtyFlags & 0x304L) != 0) {
      TextViewBindingAdapter.setText(this.connectDes, connectDesText);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      // The two unit views, mboundView10 and mboundView8, take the same unit string.
      TextViewBindingAdapter.setText(this.mboundView10, temperatureUnit);
      TextViewBindingAdapter.setText(this.mboundView8, temperatureUnit);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, engineSpeed);
    }
    if ((dirtyFlags & 0x342L) != 0) {
      // Rewritten on canbus, state, model or invalidate-all changes; by this point canbusModel is
      // false unless the state is CONNECTED.
      VisibilityBindingAdapter.isVisible(this.mboundView3, canbusModel, 0);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      // Water and oil temperatures are each rewritten only on their own bit, the model bit or
      // invalidate-all.
      TextViewBindingAdapter.setText(this.mboundView7, waterTemperature);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView9, oilTemperature);
    }
  }
  /* flag mapping
      flag 0 (0x1L): obdViewModel.connectStatusText
      flag 1 (0x2L): obdViewModel.isCanbusModel
      flag 2 (0x4L): obdViewModel.connectDesText
      flag 3 (0x8L): obdViewModel.obdWaterTemperatureField
      flag 4 (0x10L): obdViewModel.obdOilTemperatureField
      flag 5 (0x20L): obdViewModel.temperatureUnitField
      flag 6 (0x40L): obdViewModel.obdConnectStatus
      flag 7 (0x80L): obdViewModel.obdEngineSpeedField
      flag 8 (0x100L): obdViewModel
      flag 9 (0x200L): invalidate all
    flag mapping end*/
}
