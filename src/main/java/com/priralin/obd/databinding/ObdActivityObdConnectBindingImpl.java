/*
 * Binds the OBD connect screen's views to an ObdViewModel and to the header model it exposes,
 * using the data binding library's dirty-bit scheme. Setting the view model or invalidating sets
 * bits in mDirtyFlags, and each observed field (vin, isLoading, updateModels, isCustom, pidItems,
 * and the header model's mode, status, frequency, car, canbus and obdModel fields) sets its own
 * bit through onFieldChange when it reports a change. executeBindings takes and clears those bits
 * under a lock and reads only the values the set bits need. It also sets extra bits in its local
 * copy to record which side of each condition was taken, then writes text, isVisible flags, click
 * commands and adapters to the views. The included layout_obd binding is invalidated with this
 * one, gets the lifecycle owner and the header model, and is run at the end of every pass.
 */
package com.priralin.obd.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.obd.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.ViewBindingAdapter2;
import unnamed.PidGaugeViewModel;
import unnamed.RecyclerViewBinder;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PidListAdapter;
import unnamed.ObdViewModel;
import unnamed.ObdViewModel2;

/**
 * Holds the seven bound views that the superclass has no fields for; the superclass gets the other
 * views and the count of 13 observed-field slots that updateRegistration ids 0 to 12 use.
 */
public class ObdActivityObdConnectBindingImpl extends ObdActivityObdConnectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 26 binding slots; slot 3, the FrameLayout starObdBgBody, hosts the layout_obd
        // include, whose binding is placed in slot 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(3, 
            new String[] {"layout_obd"},
            new int[] {18},
            new int[] {com.lanrania.base.R.layout.layout_obd});
        // Views that have ids but no binding expressions get slots 19 to 25, so mapBindings can
        // hand them to the superclass constructor; for example titleBar lands in slot 20 and
        // curSelectModeBody in slot 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priralin.obd.R.id.mainBody, 19);
        sViewsWithIds.put(com.priralin.obd.R.id.titleBar, 20);
        sViewsWithIds.put(com.priralin.obd.R.id.vToTestBtn, 21);
        sViewsWithIds.put(com.priralin.obd.R.id.curSelectModeBody, 22);
        sViewsWithIds.put(com.priralin.obd.R.id.ivArrow, 23);
        sViewsWithIds.put(com.priralin.obd.R.id.leftDrawer, 24);
        sViewsWithIds.put(com.priralin.obd.R.id.onCloseBtn, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView9;

    public ObdActivityObdConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 26-slot array using sIncludes and
        // sViewsWithIds; the private constructor then indexes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ObdActivityObdConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the layout declares, so these indices must match the
        // ones in the static block and the slots used for the mboundView fields below.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[22]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lanrania.base.databinding.LayoutObdBinding) bindings[18]
            , (com.hjq.bar.TitleBar) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[21]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            );
        // Each view found through its binding tag has that tag cleared once it is mapped.
        this.curSelectModeTv.setTag(null);
        this.drawerLayout.setTag(null);
        this.frequencyTempTv.setTag(null);
        this.instrumentRecyclerView.setTag(null);
        // The mboundView fields are filled from their slots here because the superclass
        // constructor does not receive them.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.lanrania.base.widgets.FontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lanrania.base.widgets.FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.lanrania.base.widgets.FontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.onAddBtn.setTag(null);
        this.onSettingBtn.setTag(null);
        this.pidRecyclerView.setTag(null);
        this.saveBtn.setTag(null);
        this.starObdBgBody.setTag(null);
        // The include is not tag-cleared like the other views; it is linked to this binding as its
        // container instead.
        setContainedBinding(this.starObdBody);
        this.vToTestBody.setTag(null);
        this.vinTv.setTag(null);
        // After the root is tagged with this binding, invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the bits rather than OR-ing them, leaving only the full-rebind bit 0x4000, which
     * every mask tested on the stored bits contains, so the next pass recomputes every view; the
     * include is invalidated too, so it refreshes in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        starObdBody.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists when any own bit is set or the include still has pending bindings; the
     * lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (starObdBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; for any other id the value is ignored and false tells the
     * caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ObdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x2000, which every view-model-derived mask contains, so
     * the next pass re-reads all view model fields and re-registers their observers.
     */
    @Override
    public void setViewModel(@Nullable ObdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        starObdBody.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each handler below marks a single bit for one observed field, and only when fieldId is
     * BR._all; any other field id returns false and marks nothing. Bit 0x1 is the header model's
     * mode text shown in curSelectModeTv.
     */
    private boolean onChangeViewModelObdViewModelModeField(androidx.databinding.ObservableField<java.lang.String> ViewModelObdViewModelModeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is vin, which drives the vinTv text and the isVisible flag of mboundView2.
     */
    private boolean onChangeViewModelVinField(androidx.databinding.ObservableField<java.lang.String> ViewModelVinField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is isLoading, which drives instrumentRecyclerView and the first test for
     * mboundView10.
     */
    private boolean onChangeViewModelIsShowPidList(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPidList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is the connection state, which feeds every condition built on CONNECTED,
     * CONNECT_FAILED or DISCONNECT.
     */
    private boolean onChangeViewModelObdViewModelObdConnectStatus(androidx.databinding.ObservableField<com.priralin.commonlib.ble.common.enums.DeviceConnectState> ViewModelObdViewModelObdConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is the frequency text, which supplies both the text and the non-empty flag for
     * frequencyTempTv.
     */
    private boolean onChangeViewModelObdViewModelFrequencyField(androidx.databinding.ObservableField<java.lang.String> ViewModelObdViewModelFrequencyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is the canbus flag, whose value is read only in the second phase of
     * executeBindings.
     */
    private boolean onChangeViewModelObdViewModelIsCanbusModel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObdViewModelIsCanbusModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is the car text, used for mboundView13 and for the car-empty test on mboundView6.
     */
    private boolean onChangeViewModelObdViewModelCarField(androidx.databinding.ObservableField<java.lang.String> ViewModelObdViewModelCarField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the only field bit outside the 0x7f7f gate in executeBindings, so a change
     * reported by the include recomputes none of this layout's values; the include still refreshes
     * through executeBindingsOn.
     */
    private boolean onChangeStarObdBody(com.lanrania.base.databinding.LayoutObdBinding StarObdBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is updateModels, which decides saveBtn together with isCustom.
     */
    private boolean onChangeViewModelIsUpdateModel(androidx.databinding.ObservableBoolean ViewModelIsUpdateModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is isCustom, which joins the saveBtn and vToTestBody decisions.
     */
    private boolean onChangeViewModelIsTestModel(androidx.databinding.ObservableBoolean ViewModelIsTestModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is the headerModel field itself; every nested header mask contains 0x400, so a new
     * header model re-reads each nested field and is passed on to the include.
     */
    private boolean onChangeViewModelObdViewModel(androidx.databinding.ObservableField<ObdViewModel2> ViewModelObdViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is pidItems; a change rebinds the instrument list adapter.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<PidGaugeViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is obdModel, which decides showCar for mboundView13 and isCustomModel for
     * onSettingBtn.
     */
    private boolean onChangeViewModelObdViewModelObdModel(androidx.databinding.ObservableField<com.priralin.commonlib.ble.obd.ObdBleOrigin.CmdStartModel> ViewModelObdViewModelObdModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the id the observable was registered under through updateRegistration, so
     * each case number must equal that id; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObdViewModelModeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVinField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowPidList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObdViewModelObdConnectStatus((androidx.databinding.ObservableField<com.priralin.commonlib.ble.common.enums.DeviceConnectState>) object, fieldId);
            case 4 :
                return onChangeViewModelObdViewModelFrequencyField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObdViewModelIsCanbusModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelObdViewModelCarField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStarObdBody((com.lanrania.base.databinding.LayoutObdBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsUpdateModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsTestModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelObdViewModel((androidx.databinding.ObservableField<ObdViewModel2>) object, fieldId);
            case 11 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<PidGaugeViewModel>) object, fieldId);
            case 12 :
                return onChangeViewModelObdViewModelObdModel((androidx.databinding.ObservableField<com.priralin.commonlib.ble.obd.ObdBleOrigin.CmdStartModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the bits and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works from a single view model.
        ObdViewModel viewModel = mViewModel;
        boolean vinNotEmpty;
        boolean boundView10Visible;
        boolean isUpdateModelGet;
        boolean isConnected;
        boolean isConnectFailed;
        DeviceConnectState connectState;
        boolean frequencyNotEmpty;
        PidListAdapter pidAdapter;
        BindingCommand saveClickCommand;
        BindingCommand statusLongClickCommand;
        String carFieldGet;
        String modeFieldGet;
        ObservableList<PidGaugeViewModel> observableList;
        ItemBinding itemBinding;
        String frequencyFieldGet;
        boolean isShowPidListValue;
        Boolean isShowPidListGet;
        boolean customModel;
        boolean showCar;
        ObservableField<ObdViewModel2> obdViewModelField;
        ObservableField<DeviceConnectState> connectStatusField;
        ObservableField<String> carField;
        BindingCommand settingClickCommand;
        String vinFieldGet;
        ObdViewModel2 obdViewModelGet;
        BindingCommand failedClickCommand;
        BindingCommand statusClickCommand;
        BindingCommand vinClickCommand;
        // 0x7f7f covers bits 0 to 6 and 8 to 14, which is every stored bit except the include's
        // 0x80; when none of them is set, all locals take the defaults in the final else branch.
        if ((dirtyFlags & 0x7f7fL) != 0) {
            // Commands and the pid adapter are plain fields, not observables, so they are
            // refreshed only on a new view model or a full rebind (0x6000).
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                statusLongClickCommand = viewModel.shareLogCommand;
                settingClickCommand = viewModel.obdCommand;
                statusClickCommand = viewModel.singlePidCommand;
                failedClickCommand = viewModel.endStreamCommand;
                pidAdapter = viewModel.pidAdapter;
                vinClickCommand = viewModel.selectGarageCommand;
                saveClickCommand = viewModel.saveCommand;
            } else {
                statusLongClickCommand = null;
                settingClickCommand = null;
                statusClickCommand = null;
                failedClickCommand = null;
                pidAdapter = null;
                vinClickCommand = null;
                saveClickCommand = null;
            }
            // vinNotEmpty is true only for a non-null, non-empty vin; a missing view model or
            // field gives null and therefore false.
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> vinField;
                if (viewModel != null) {
                    vinField = viewModel.vin;
                } else {
                    vinField = null;
                }
                // Registering under id 1 routes later vin changes to bit 0x2 through
                // onFieldChange; each updateRegistration id below works the same way with its own
                // bit.
                updateRegistration(1, vinField);
                if (vinField != null) {
                    vinFieldGet = vinField.get();
                } else {
                    vinFieldGet = null;
                }
                vinNotEmpty = !TextUtils.isEmpty(vinFieldGet);
            } else {
                vinFieldGet = null;
                vinNotEmpty = false;
            }
            // 0x642c gathers everything mboundView10's flag depends on: isLoading, connection
            // state, canbus, header model, view model and full rebind.
            long showPidListFlags = dirtyFlags & 0x642cL;
            // Starts as true so that a loading state keeps mboundView10's flag true without any
            // connection check.
            boundView10Visible = true;
            if (showPidListFlags != 0) {
                ObservableField<Boolean> isShowPidList;
                if (viewModel != null) {
                    isShowPidList = viewModel.isLoading;
                } else {
                    isShowPidList = null;
                }
                updateRegistration(2, isShowPidList);
                if (isShowPidList != null) {
                    isShowPidListGet = isShowPidList.get();
                } else {
                    isShowPidListGet = null;
                }
                // safeUnbox turns a null Boolean into false. Bit 0x40000 records loading and
                // 0x20000 not loading; only 0x20000 leads to the canbus flag being read later.
                isShowPidListValue = ViewDataBinding.safeUnbox(isShowPidListGet);
                if (showPidListFlags != 0) {
                    if (isShowPidListValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                isShowPidListGet = null;
                isShowPidListValue = false;
            }
            // itemBinding and pidItems both come from the view model, but only pidItems is
            // observed (id 11), so a new itemBinding takes effect only on a new view model or a
            // full rebind.
            if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    observableList = viewModel.pidItems;
                } else {
                    observableList = null;
                    itemBinding = null;
                }
                updateRegistration(11, observableList);
            } else {
                observableList = null;
                itemBinding = null;
            }
            // updateModels sets bit 0x400000 when true and 0x200000 when false; only the false bit
            // causes isCustom to be read, because true already makes saveBtn's flag true.
            if ((dirtyFlags & 0x6300L) != 0) {
                ObservableBoolean isUpdateModel;
                if (viewModel != null) {
                    isUpdateModel = viewModel.updateModels;
                } else {
                    isUpdateModel = null;
                }
                updateRegistration(8, isUpdateModel);
                if (isUpdateModel != null) {
                    isUpdateModelGet = isUpdateModel.get();
                } else {
                    isUpdateModelGet = false;
                }
                if ((dirtyFlags & 0x6300L) != 0) {
                    dirtyFlags |= isUpdateModelGet ? 0x400000L : 0x200000L;
                }
            } else {
                isUpdateModelGet = false;
            }
            // 0x7679 covers every header-derived value. headerModel is re-registered whenever any
            // of them must be recomputed, and a null view model or header model leaves every
            // nested field null.
            if ((dirtyFlags & 0x7679L) != 0) {
                if (viewModel != null) {
                    obdViewModelField = viewModel.headerModel;
                } else {
                    obdViewModelField = null;
                }
                updateRegistration(10, obdViewModelField);
                if (obdViewModelField != null) {
                    obdViewModelGet = obdViewModelField.get();
                } else {
                    obdViewModelGet = null;
                }
                // Mode text is re-read only when its own bit, the header bit, the view model bit
                // or the rebind bit is set.
                if ((dirtyFlags & 0x6401L) != 0) {
                    ObservableField<String> modeField;
                    if (obdViewModelGet != null) {
                        modeField = obdViewModelGet.modeField;
                    } else {
                        modeField = null;
                    }
                    updateRegistration(0, modeField);
                    if (modeField != null) {
                        modeFieldGet = modeField.get();
                    } else {
                        modeFieldGet = null;
                    }
                } else {
                    modeFieldGet = null;
                }
                // 0x6668 is the union of the three status masks used below (0x6468, 0x6608 and
                // 0x6428), so the state is read whenever any of them will use it.
                if ((dirtyFlags & 0x6668L) != 0) {
                    if (obdViewModelGet != null) {
                        connectStatusField = obdViewModelGet.obdConnectStatus;
                    } else {
                        connectStatusField = null;
                    }
                    updateRegistration(3, connectStatusField);
                    if (connectStatusField != null) {
                        connectState = connectStatusField.get();
                    } else {
                        connectState = null;
                    }
                    // A null state counts as not connected. Bits 0x1000000/0x800000 record the
                    // result for the car-empty chain and 0x10000000/0x8000000 for the test-body
                    // chain; the connected bits decide whether canbus and isCustom are read later.
                    isConnected = connectState == DeviceConnectState.CONNECTED;
                    if ((dirtyFlags & 0x6468L) != 0) {
                        dirtyFlags |= isConnected ? 0x1000000L : 0x800000L;
                    }
                    if ((dirtyFlags & 0x6608L) != 0) {
                        dirtyFlags |= isConnected ? 0x10000000L : 0x8000000L;
                    }
                    // CONNECT_FAILED is checked only for mboundView8's chain; bit 0x4000000 causes
                    // the canbus flag to be read in phase two.
                    if ((dirtyFlags & 0x6428L) != 0) {
                        isConnectFailed = connectState == DeviceConnectState.CONNECT_FAILED;
                        if ((dirtyFlags & 0x6428L) != 0) {
                            dirtyFlags |= isConnectFailed ? 0x4000000L : 0x2000000L;
                        }
                    } else {
                        isConnectFailed = false;
                    }
                } else {
                    connectState = null;
                    connectStatusField = null;
                    isConnectFailed = false;
                    isConnected = false;
                }
                // frequencyNotEmpty becomes false for a null field or a null value.
                if ((dirtyFlags & 0x6410L) != 0) {
                    ObservableField<String> frequencyField;
                    if (obdViewModelGet != null) {
                        frequencyField = obdViewModelGet.frequencyField;
                    } else {
                        frequencyField = null;
                    }
                    updateRegistration(4, frequencyField);
                    if (frequencyField != null) {
                        frequencyFieldGet = frequencyField.get();
                    } else {
                        frequencyFieldGet = null;
                    }
                    frequencyNotEmpty = !TextUtils.isEmpty(frequencyFieldGet);
                } else {
                    frequencyFieldGet = null;
                    frequencyNotEmpty = false;
                }
                // The car text read here feeds mboundView13; it may be read again in phase two for
                // the car-empty test.
                if ((dirtyFlags & 0x6440L) != 0) {
                    if (obdViewModelGet != null) {
                        carField = obdViewModelGet.carField;
                    } else {
                        carField = null;
                    }
                    updateRegistration(6, carField);
                    if (carField != null) {
                        carFieldGet = carField.get();
                    } else {
                        carFieldGet = null;
                    }
                } else {
                    carField = null;
                    carFieldGet = null;
                }
                // 0x7400 is the obdModel, header, view model and rebind bits; showCar and
                // isCustomModel are static helpers that receive null when no model is set.
                if ((dirtyFlags & 0x7400L) != 0) {
                    ObservableField<ObdBleOrigin.CmdStartModel> obdModel;
                    if (obdViewModelGet != null) {
                        obdModel = obdViewModelGet.obdModel;
                    } else {
                        obdModel = null;
                    }
                    updateRegistration(12, obdModel);
                    ObdBleOrigin.CmdStartModel model;
                    if (obdModel != null) {
                        model = obdModel.get();
                    } else {
                        model = null;
                    }
                    showCar = ObdBleOrigin.CmdStartModel.showCar(model);
                    customModel = ObdBleOrigin.CmdStartModel.isCustomModel(model);
                } else {
                    showCar = false;
                    customModel = false;
                }
            } else {
                // No header-derived bit is set, so every header value falls back to null or false.
                modeFieldGet = null;
                showCar = false;
                customModel = false;
                obdViewModelField = null;
                isConnectFailed = false;
                connectState = null;
                isConnected = false;
                connectStatusField = null;
                frequencyNotEmpty = false;
                carField = null;
                obdViewModelGet = null;
                carFieldGet = null;
                frequencyFieldGet = null;
            }
        } else {
            // With no stored bit other than 0x80, every later mask fails except the final
            // executeBindingsOn, so none of these defaults reaches a view.
            boundView10Visible = true;
            modeFieldGet = null;
            frequencyFieldGet = null;
            carFieldGet = null;
            isShowPidListGet = null;
            isShowPidListValue = false;
            itemBinding = null;
            observableList = null;
            vinFieldGet = null;
            settingClickCommand = null;
            statusClickCommand = null;
            failedClickCommand = null;
            statusLongClickCommand = null;
            vinNotEmpty = false;
            isUpdateModelGet = false;
            showCar = false;
            customModel = false;
            obdViewModelField = null;
            isConnectFailed = false;
            connectState = null;
            isConnected = false;
            connectStatusField = null;
            frequencyNotEmpty = false;
            carField = null;
            obdViewModelGet = null;
            pidAdapter = null;
            vinClickCommand = null;
            saveClickCommand = null;
        }
        boolean isCanbusModelValue;
        boolean isTestModelGet;
        // Second phase: 0x15220000 is the union of the branch bits that need isCustom or canbus
        // (connected on either chain, failed, isLoading false, updateModels false), so those
        // fields are read and observed only when a condition depends on them.
        if ((dirtyFlags & 0x15220000L) != 0) {
            // isCustom is needed when the device is connected (test body) or when updateModels is
            // false (saveBtn).
            if ((dirtyFlags & 0x10200000L) != 0) {
                ObservableBoolean isTestModel;
                if (viewModel != null) {
                    isTestModel = viewModel.isCustom;
                } else {
                    isTestModel = null;
                }
                updateRegistration(9, isTestModel);
                if (isTestModel != null) {
                    isTestModelGet = isTestModel.get();
                } else {
                    isTestModelGet = false;
                }
            } else {
                isTestModelGet = false;
            }
            // Canbus is needed when the device failed (mboundView8), is connected (mboundView6) or
            // is not loading (mboundView10); with a null view model, the header field from phase
            // one is kept, and it may be null.
            if ((dirtyFlags & 0x5020000L) != 0) {
                if (viewModel != null) {
                    obdViewModelField = viewModel.headerModel;
                }
                updateRegistration(10, obdViewModelField);
                if (obdViewModelField != null) {
                    obdViewModelGet = obdViewModelField.get();
                }
                ObservableField<Boolean> isCanbusModel;
                if (obdViewModelGet != null) {
                    isCanbusModel = obdViewModelGet.isCanbusModel;
                } else {
                    isCanbusModel = null;
                }
                updateRegistration(5, isCanbusModel);
                isCanbusModelValue = ViewDataBinding.safeUnbox(isCanbusModel != null ? isCanbusModel.get() : null);
                // Only the not-loading path records canbus true or false (0x100000/0x80000),
                // because only mboundView10 goes on to test the state against DISCONNECT.
                if ((dirtyFlags & 0x20000L) != 0) {
                    dirtyFlags |= isCanbusModelValue ? 0x100000L : 0x80000L;
                }
            } else {
                isCanbusModelValue = false;
            }
        } else {
            isTestModelGet = false;
            isCanbusModelValue = false;
        }
        // saveBtn's flag is updateModels or isCustom; for example, updateModels false with
        // isCustom true gives true.
        boolean saveBtnVisible = (dirtyFlags & 0x6300L) != 0 ? (isUpdateModelGet ? true : isTestModelGet) : false;
        boolean connectedCanbus;
        // connectedCanbus means connected and canbus; when it is true, bit 0x10000 causes the car
        // text to be read for the empty test.
        if ((dirtyFlags & 0x6468L) != 0) {
            connectedCanbus = isConnected ? isCanbusModelValue : false;
            if ((dirtyFlags & 0x6468L) != 0) {
                if (connectedCanbus) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            connectedCanbus = false;
        }
        // mboundView8's flag requires both a failed connection and the canbus flag.
        long connectFailedFlags = dirtyFlags & 0x6428L;
        boolean connectFailedCanbus = connectFailedFlags != 0 && isConnectFailed ? isCanbusModelValue : false;
        // vToTestBody's flag requires both a connected state and isCustom.
        long toTestBodyFlags = dirtyFlags & 0x6608L;
        boolean toTestBodyVisible = toTestBodyFlags != 0 && isConnected ? isTestModelGet : false;
        boolean notDisconnected;
        // Reached only when not loading and canbus is true; the state is re-read here in case
        // phase one skipped it.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (obdViewModelGet != null) {
                connectStatusField = obdViewModelGet.obdConnectStatus;
            }
            updateRegistration(3, connectStatusField);
            if (connectStatusField != null) {
                connectState = connectStatusField.get();
            }
            notDisconnected = connectState != DeviceConnectState.DISCONNECT;
        } else {
            notDisconnected = false;
        }
        boolean carEmpty;
        // Reached only for a connected canbus device; the car text is re-read here in case phase
        // one skipped it.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (obdViewModelGet != null) {
                carField = obdViewModelGet.carField;
            }
            updateRegistration(6, carField);
            if (carField != null) {
                carFieldGet = carField.get();
            }
            carEmpty = TextUtils.isEmpty(carFieldGet);
        } else {
            carEmpty = false;
        }
        long boundView6Flags = dirtyFlags & 0x6468L;
        // Clears carEmpty when its chain is not dirty or the device is not a connected canbus one,
        // so mboundView6 gets true only for a connected canbus device with empty car text.
        if (boundView6Flags == 0 || !connectedCanbus) {
            carEmpty = false;
        }
        // notDisconnected counts only on the not-loading path with canbus set; otherwise it is
        // cleared.
        if ((dirtyFlags & 0x20000L) == 0 || !isCanbusModelValue) {
            notDisconnected = false;
        }
        // mboundView10's flag is true while loading; otherwise it is canbus and a state other than
        // DISCONNECT. For example, not loading, canbus true and CONNECT_FAILED give true, while
        // canbus false gives false.
        long boundView10Flags = dirtyFlags & 0x642cL;
        if (boundView10Flags != 0) {
            if (!isShowPidListValue) {
                boundView10Visible = notDisconnected;
            }
        } else {
            boundView10Visible = false;
        }
        // Each write below runs only when its own mask is set, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0x6401L) != 0) {
            TextViewBindingAdapter.setText(this.curSelectModeTv, modeFieldGet);
        }
        if ((dirtyFlags & 0x6410L) != 0) {
            TextViewBindingAdapter.setText(this.frequencyTempTv, frequencyFieldGet);
            ViewBindingAdapter2.isVisible(this.frequencyTempTv, frequencyNotEmpty, 0);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            RecyclerViewBinder.setAdapter(this.instrumentRecyclerView, itemBinding, observableList, null, null, null, null);
        }
        // Here isVisible receives the Boolean itself, which is null when no view model or field is
        // set.
        if ((dirtyFlags & 0x6004L) != 0) {
            ViewBindingAdapter2.isVisible(this.instrumentRecyclerView, isShowPidListGet, 0);
        }
        // Commands are rebound only on a new view model or a full rebind; mboundView10 and
        // mboundView7 share singlePidCommand, and mboundView2 and vinTv share selectGarageCommand.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewBindingAdapter2.onLongClickCommand(this.mboundView10, statusLongClickCommand);
            ViewBindingAdapter2.onClickCommand(this.mboundView10, statusClickCommand, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView2, vinClickCommand, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView7, statusClickCommand, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView9, failedClickCommand, false);
            ViewBindingAdapter2.onClickCommand(this.onSettingBtn, settingClickCommand, false);
            this.pidRecyclerView.setAdapter(pidAdapter);
            ViewBindingAdapter2.onClickCommand(this.saveBtn, saveClickCommand, false);
            ViewBindingAdapter2.onClickCommand(this.vinTv, vinClickCommand, false);
        }
        if (boundView10Flags != 0) {
            ViewBindingAdapter2.isVisible(this.mboundView10, boundView10Visible, 0);
        }
        if ((dirtyFlags & 0x6440L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, carFieldGet);
        }
        // One obdModel value drives both views: showCar for mboundView13 and isCustomModel for
        // onSettingBtn.
        if ((dirtyFlags & 0x7400L) != 0) {
            ViewBindingAdapter2.isVisible(this.mboundView13, showCar, 0);
            ViewBindingAdapter2.isVisible(this.onSettingBtn, customModel, 0);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            ViewBindingAdapter2.isVisible(this.mboundView2, vinNotEmpty, 0);
            TextViewBindingAdapter.setText(this.vinTv, vinFieldGet);
        }
        if (boundView6Flags != 0) {
            ViewBindingAdapter2.isVisible(this.mboundView6, carEmpty, 0);
        }
        if (connectFailedFlags != 0) {
            ViewBindingAdapter2.isVisible(this.mboundView8, connectFailedCanbus, 0);
        }
        // onAddBtn depends on no field; it is given a constant false on each full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {
            ViewBindingAdapter2.isVisible(this.onAddBtn, Boolean.FALSE, 0);
        }
        if ((dirtyFlags & 0x6300L) != 0) {
            ViewBindingAdapter2.isVisible(this.saveBtn, saveBtnVisible, 0);
        }
        // Passes the current header model to the include whenever the header or view model
        // changes; it is null when either is missing.
        if ((dirtyFlags & 0x6400L) != 0) {
            starObdBody.setObdViewModel(obdViewModelGet);
        }
        if (toTestBodyFlags != 0) {
            ViewBindingAdapter2.isVisible(this.vToTestBody, toTestBodyVisible, 0);
        }
        // The include's own pending bindings run last, after it has received the header model.
        executeBindingsOn(starObdBody);
    }
    // bits 0-12 follow the observed fields, 0x2000 the view model, 0x4000 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
