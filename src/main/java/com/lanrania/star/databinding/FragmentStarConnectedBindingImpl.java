/*
 * Keeps a screen's views in step with one LapTracksViewModel, and holds two included bindings for
 * an OBD panel and a lite storage panel. Each observable the view model exposes gets a listener
 * slot through updateRegistration. A change in slot N comes back through onFieldChange, which sets
 * bit N of mDirtyFlags and asks for a rebind. Bit 23 marks a newly set view model and bit 24 a
 * full invalidation; higher bits are set only inside executeBindings, to record which side of a
 * condition was taken. executeBindings takes and clears the flags under the lock, re-reads only
 * the groups whose bits are set, writes the views, then flushes both included bindings.
 */
package com.lanrania.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.star.BR;
import com.lanrania.star.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingAdapters;
import unnamed.BindingCommand;
import unnamed.LapTracksViewModel;
import unnamed.ObdViewModel2;
import unnamed.RecyclerViewBinder;
import unnamed.TrackItemViewModel2;

public class FragmentStarConnectedBindingImpl extends FragmentStarConnectedBinding  {

    /**
     * Describes which layouts are included inside this one. The view at binding index 20 holds the
     * lite storage layout at index 32, and the view at index 16 holds the OBD layout at index 31.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped by resource id to binding indices 33
     * through 52, so that mapBindings can place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 53 is the size of the whole binding array, indices 0 to 52, and must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // The include parent index, the included tag, its binding slot and its layout must stay
        // aligned; a mismatch would put the wrong binding object in slot 32.
        sIncludes.setIncludes(20, 
            new String[] {"score_layout_lite_storage_record"},
            new int[] {32},
            new int[] {com.lanrania.star.R.layout.score_layout_lite_storage_record});
        sIncludes.setIncludes(16, 
            new String[] {"layout_obd"},
            new int[] {31},
            new int[] {com.lanrania.base.R.layout.layout_obd});
        // Views found only by id, not by layout tag; they are passed to the base class but get no
        // expression in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapContent, 33);
        sViewsWithIds.put(R.id.starMap, 34);
        sViewsWithIds.put(R.id.trackMarkerBody, 35);
        sViewsWithIds.put(R.id.trackMarkerBubble, 36);
        sViewsWithIds.put(R.id.rgTrackMode, 37);
        sViewsWithIds.put(R.id.deviceBody, 38);
        sViewsWithIds.put(R.id.starDeviceBody, 39);
        sViewsWithIds.put(R.id.startDeviceBlueImg, 40);
        sViewsWithIds.put(R.id.startDeviceBlueMV, 41);
        sViewsWithIds.put(R.id.startDeviceStaImg, 42);
        sViewsWithIds.put(R.id.startDeviceStaMV, 43);
        sViewsWithIds.put(R.id.starDeviceBat, 44);
        sViewsWithIds.put(R.id.startDeviceBatMV, 45);
        sViewsWithIds.put(R.id.starObdMV, 46);
        sViewsWithIds.put(R.id.starMeterBody, 47);
        sViewsWithIds.put(R.id.starExpand, 48);
        sViewsWithIds.put(R.id.starConnectBody, 49);
        sViewsWithIds.put(R.id.connectDesLoading, 50);
        sViewsWithIds.put(R.id.starBottomDrawer, 51);
        sViewsWithIds.put(R.id.starBottomHandle, 52);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Clickable container that runs the connect-expand command and is shown only while the scale
     * animation is on and OBD is available.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView22;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Clickable row that runs the open-lite command; the two text views inside it, mboundView7 and
     * mboundView8, switch visibility on the lite connection flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView7;
    /**
     * Shown when the lite connection flag is false (null counts as false) and given a fixed
     * unselected state on full invalidation.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView8;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with bit 24
     * alone before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills a 53-slot array with the bound views and included bindings by tag, id and include
     * table, then hands it to the private constructor.
     */
    public FragmentStarConnectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array into the base class fields and this class's private view fields.
     * The binding indices here must agree with the static tables and with the layout, or the casts
     * fail.
     */
    private FragmentStarConnectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable slots this binding may register, matching onFieldChange
        // cases 0 to 22 and dirty bits 0 to 22.
        super(bindingComponent, root, 23
            , (android.widget.TextView) bindings[27]
            , (com.lanrania.base.widgets.FontTextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.lanrania.base.widgets.FontTextView) bindings[26]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[37]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[15]
            , (com.lanrania.star.databinding.ScoreLayoutLiteStorageRecordBinding) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[34]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (com.lanrania.base.databinding.LayoutObdBinding) bindings[31]
            , (com.lanrania.base.widgets.MultipleLightView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (com.lanrania.base.widgets.MultipleLightView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (com.lanrania.base.widgets.MultipleLightView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (com.lanrania.base.widgets.MultipleLightView) bindings[43]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.lanrania.base.widgets.BubbleView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Once mapBindings has found each bound view by its layout tag, the tag is cleared so it
        // is not left on the view.
        this.btnConnect.setTag(null);
        this.connect2Dragy.setTag(null);
        this.connect2DragySuc.setTag(null);
        this.connectDes.setTag(null);
        this.deviceStaNumTv.setTag(null);
        this.frequencyBody.setTag(null);
        this.goBtn.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.lanrania.base.widgets.FontTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (com.lanrania.base.widgets.FontTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.lanrania.base.widgets.FontTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lanrania.base.widgets.FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.lanrania.base.widgets.FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.obdConnectBody.setTag(null);
        // The two radio buttons get the tags "1" and "0" instead of a cleared tag. These tags are
        // the only per-button value set here, and judgeCheckV2 later receives each button with the
        // same trackMode string.
        this.rbKart.setTag("1");
        this.rbRace.setTag("0");
        this.starBottomBody.setTag(null);
        this.starDragyBody.setTag(null);
        this.starListBtn.setTag(null);
        // Marks the included lite binding as contained in this one, so its rebind requests go
        // through this binding rather than being scheduled alone.
        setContainedBinding(this.starLiteBody);
        this.starLocationBtn.setTag(null);
        this.starObd.setTag(null);
        setContainedBinding(this.starObdBody);
        this.starRecyclerView.setTag(null);
        this.starSpeed.setTag(null);
        this.tvTrailUse.setTag(null);
        this.vObdBody.setTag(null);
        this.weatherBody.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first executeBindings evaluates every
        // expression against the assigned views.
        invalidateAll();
    }

    /**
     * Resets this binding's flags and both included bindings, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 24 alone is enough, because every group mask in
                // executeBindings includes 0x1000000. For example, 0x1000000 & 0x1a00001 is
                // non-zero, so the OBD group runs.
                mDirtyFlags = 0x1000000L;
        }
        // Included bindings are invalidated before the rebind request so they are also dirty when
        // executeBindings flushes them at its end.
        starObdBody.invalidateAll();
        starLiteBody.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or either included binding
     * still has pending work; the lock covers only the read of mDirtyFlags.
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
        if (starLiteBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id. Any other id returns false, so the caller can tell
     * the variable does not belong to this layout. An object of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LapTracksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 23 (0x800000). Every group mask in executeBindings includes
     * bit 23, so all view model reads and registrations are redone against the new model. A null
     * model leaves every value at its default of null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable LapTracksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they observe with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        starObdBody.setLifecycleOwner(lifecycleOwner);
        starLiteBody.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot number that updateRegistration used for each observable. A true
     * result means a dirty bit was set, and the base class then requests a rebind. Unknown slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHaveObdField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFrequencyField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStarLiteBody((com.lanrania.star.databinding.ScoreLayoutLiteStorageRecordBinding) object, fieldId);
            case 3 :
                return onChangeViewModelUrlField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTemperatureField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTrackMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWeatherBodyVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsLiteConnect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelObdViewModelIsCanbusModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsScaleAnimField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelConnectTitleText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelConnectStatusText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelConnectDesText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelSpeedUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelConnectStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeStarObdBody((com.lanrania.base.databinding.LayoutObdBinding) object, fieldId);
            case 16 :
                return onChangeViewModelMarkerDevice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsTrailUse((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelSpeedField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelObdViewModel((androidx.databinding.ObservableField<ObdViewModel2>) object, fieldId);
            case 20 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<TrackItemViewModel2>) object, fieldId);
            case 21 :
                return onChangeViewModelObdIsConnect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelObdViewModelObdEngineSpeedField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0. That bit is in the OBD-availability mask 0x1a00001 and in the scale
     * animation mask 0x1800201, so both the OBD body visibility and the three scale-dependent
     * visibilities are recomputed.
     */
    private boolean onChangeViewModelHaveObdField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveObdField, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a notification for any
        // specific property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrequencyField(androidx.databinding.ObservableField<java.lang.String> ViewModelFrequencyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is left out of the outer mask 0x1ff7ffb, so a change in the included lite binding
     * skips all re-reads here and is handled only by executeBindingsOn at the end of
     * executeBindings.
     */
    private boolean onChangeStarLiteBody(com.lanrania.star.databinding.ScoreLayoutLiteStorageRecordBinding StarLiteBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUrlField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureField(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackMode(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherBodyVisibility(androidx.databinding.ObservableBoolean ViewModelWeatherBodyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLiteConnect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLiteConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the canbus flag of the current OBD holder, registered in the nested block of
     * executeBindings. Bit 8 reruns only the nested read through mask 0x1880100 and the visibility
     * of mboundView13.
     */
    private boolean onChangeViewModelObdViewModelIsCanbusModel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObdViewModelIsCanbusModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 reruns the scale animation group. That group also triggers the second haveObd read
     * through the branch bits 0x4000000 and 0x10000000.
     */
    private boolean onChangeViewModelIsScaleAnimField(androidx.databinding.ObservableBoolean ViewModelIsScaleAnimField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectTitleText(androidx.databinding.ObservableField<java.lang.Integer> ViewModelConnectTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectStatusText(androidx.databinding.ObservableField<java.lang.Integer> ViewModelConnectStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectDesText(androidx.databinding.ObservableField<java.lang.Integer> ViewModelConnectDesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedUnitField(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 reruns the connect status group, which recomputes whether the status is 3 or 5 and so
     * the visibility of two views.
     */
    private boolean onChangeViewModelConnectStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like bit 2, bit 15 is excluded from the outer mask 0x1ff7ffb, so OBD include changes reach
     * the screen only through executeBindingsOn(starObdBody).
     */
    private boolean onChangeStarObdBody(com.lanrania.base.databinding.LayoutObdBinding StarObdBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 is in both nested masks, 0x1880100 and 0x1c80000, so replacing the holder
     * re-registers slots 8 and 22 on the new holder's observables and passes the new holder to the
     * OBD include.
     */
    private boolean onChangeViewModelObdViewModel(androidx.databinding.ObservableField<ObdViewModel2> ViewModelObdViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 is part of the adapter mask 0x1900000, so a list change causes
     * RecyclerViewBinder.setAdapter to be called again with the current item binding and list.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<TrackItemViewModel2> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 is part of two masks: 0x1a00000 for the selected state of starObd, and 0x1a00001
     * because the OBD body visibility needs both availability and connection.
     */
    private boolean onChangeViewModelObdIsConnect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelObdIsConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdViewModelObdEngineSpeedField(androidx.databinding.ObservableField<java.lang.String> ViewModelObdViewModelObdEngineSpeedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 16 (0x10000), even though this handler comes after slot 22 in the source;
     * bit positions follow the slot ids, not the order of the methods.
     */
    private boolean onChangeViewModelMarkerDevice(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkerDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTrailUse(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTrailUse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedField(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. It first reads and registers the dirty groups and records branch
     * bits, then evaluates the derived conditions, then writes only the views whose masks are
     * dirty, and finally flushes both included bindings.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        LapTracksViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveObdField = null;
        java.lang.Boolean viewModelHaveObdFieldGet = null;
        boolean haveObd = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrequencyField = null;
        java.lang.String viewModelFrequencyFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUrlField = null;
        java.lang.Integer viewModelUrlFieldGet = null;
        int viewModelUrlFieldValue = 0;
        BindingCommand viewModelTrackModeKartCommand = null;
        BindingCommand viewModelOpenObdCommand = null;
        BindingCommand viewModelOpenDragyLiteCommand = null;
        BindingCommand viewModelTrackModeOtherCommand = null;
        BindingCommand viewModelTrailUseToggleCommand = null;
        BindingCommand viewModelMoveToLocationCommand = null;
        BindingCommand viewModelOpenTrackListCommand = null;
        BindingCommand viewModelShowConnectAnimationCommand = null;
        BindingCommand viewModelConnectToggleCommand = null;
        BindingCommand viewModelStartRunCommand = null;
        BindingCommand viewModelShowTrackCountCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureField = null;
        java.lang.String viewModelTemperatureFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackMode = null;
        java.lang.String viewModelTrackModeGet = null;
        androidx.databinding.ObservableBoolean viewModelWeatherBodyVisibility = null;
        boolean viewModelWeatherBodyVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLiteConnect = null;
        java.lang.Boolean viewModelIsLiteConnectGet = null;
        boolean notLiteConnect = false;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<TrackItemViewModel2> viewModelObservableList = null;
        androidx.databinding.ObservableBoolean viewModelIsScaleAnimField = null;
        java.lang.Boolean viewModelIsScaleAnimFieldGet = null;
        boolean isScaleAnim = false;
        boolean notScaleAnim = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelConnectTitleText = null;
        java.lang.Integer viewModelConnectTitleTextGet = null;
        int viewModelConnectTitleTextValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelConnectStatusText = null;
        java.lang.Integer viewModelConnectStatusTextGet = null;
        int viewModelConnectStatusTextValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelConnectDesText = null;
        java.lang.Integer viewModelConnectDesTextGet = null;
        int viewModelConnectDesTextValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedUnitField = null;
        java.lang.String viewModelSpeedUnitFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelConnectStatus = null;
        java.lang.Integer viewModelConnectStatusGet = null;
        int viewModelConnectStatusValue = 0;
        boolean connectStatusIsThree = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarkerDevice = null;
        java.lang.String viewModelMarkerDeviceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTrailUse = null;
        java.lang.Boolean viewModelIsTrailUseGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedField = null;
        java.lang.String viewModelSpeedFieldGet = null;
        androidx.databinding.ObservableField<ObdViewModel2> viewModelObdViewModel = null;
        ObdViewModel2 viewModelObdViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObdViewModelIsCanbusModel = null;
        java.lang.Boolean viewModelObdViewModelIsCanbusModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObdViewModelObdEngineSpeedField = null;
        java.lang.String viewModelObdViewModelObdEngineSpeedFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelObdIsConnect = null;
        java.lang.Boolean viewModelObdIsConnectGet = null;

        // Outer mask 0x1ff7ffb covers bits 0 to 24 except 2 and 15, the two include bits, so a
        // change that touches only an include skips every read below.
        if ((dirtyFlags & 0x1ff7ffbL) != 0) {

            // The OBD availability group also runs on bit 21, because the later combined flag
            // haveObdAndConnected depends on the connection flag too.
            if ((dirtyFlags & 0x1a00001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.haveObdField
                        viewModelHaveObdField = viewModel.obdAvailableFlag;
                    }
                    // Registering even when the field is null unregisters slot 0, so a field from
                    // a previous model stops sending change events.
                    updateRegistration(0, viewModelHaveObdField);

                    if (viewModelHaveObdField != null) {
                        // read viewModel.haveObdField.get()
                        viewModelHaveObdFieldGet = viewModelHaveObdField.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model or a null
                    // value counts as no OBD.
                    haveObd = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHaveObdFieldGet);
                if((dirtyFlags & 0x1a00001L) != 0) {
                    // The branch bit records which side of haveObd was taken. Bit 0x100000000
                    // later allows the connection flag to be read; bit 0x80000000 leaves
                    // haveObdAndConnected false.
                    if(haveObd) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.frequencyField
                        viewModelFrequencyField = viewModel.sampleRateText;
                    }
                    updateRegistration(1, viewModelFrequencyField);

                    if (viewModelFrequencyField != null) {
                        // read viewModel.frequencyField.get()
                        viewModelFrequencyFieldGet = viewModelFrequencyField.get();
                    }
            }
            // The value is unboxed to an int, with null becoming 0, before it is given to
            // setImageUri.
            if ((dirtyFlags & 0x1800008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.urlField
                        viewModelUrlField = viewModel.weatherIconRes;
                    }
                    updateRegistration(3, viewModelUrlField);

                    if (viewModelUrlField != null) {
                        // read viewModel.urlField.get()
                        viewModelUrlFieldGet = viewModelUrlField.get();
                    }
                    viewModelUrlFieldValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUrlFieldGet);
            }
            // The commands are not observable, so they are re-read only when the view model is
            // replaced (bit 23) or everything is invalidated (bit 24).
            if ((dirtyFlags & 0x1800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.trackModeKartCommand
                        viewModelTrackModeKartCommand = viewModel.trackModeKartCommand;
                        // read viewModel.openObdCommand
                        viewModelOpenObdCommand = viewModel.openObdCommand;
                        // read viewModel.openDragyLiteCommand
                        viewModelOpenDragyLiteCommand = viewModel.openDragyLiteCommand;
                        // read viewModel.trackModeOtherCommand
                        viewModelTrackModeOtherCommand = viewModel.trackModeOtherCommand;
                        // read viewModel.trailUseToggleCommand
                        viewModelTrailUseToggleCommand = viewModel.trailUseToggleCommand;
                        // read viewModel.moveToLocationCommand
                        viewModelMoveToLocationCommand = viewModel.moveToLocationCommand;
                        // read viewModel.openTrackListCommand
                        viewModelOpenTrackListCommand = viewModel.openTrackListCommand;
                        // read viewModel.showConnectAnimationCommand
                        viewModelShowConnectAnimationCommand = viewModel.expandConnectCommand;
                        // read viewModel.connectToggleCommand
                        viewModelConnectToggleCommand = viewModel.connectToggleCommand;
                        // read viewModel.startRunCommand
                        viewModelStartRunCommand = viewModel.startRunCommand;
                        // read viewModel.showTrackCountCommand
                        viewModelShowTrackCountCommand = viewModel.showTrackCountCommand;
                    }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.temperatureField
                        viewModelTemperatureField = viewModel.temperatureText;
                    }
                    updateRegistration(4, viewModelTemperatureField);

                    if (viewModelTemperatureField != null) {
                        // read viewModel.temperatureField.get()
                        viewModelTemperatureFieldGet = viewModelTemperatureField.get();
                    }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.trackMode
                        viewModelTrackMode = viewModel.trackMode;
                    }
                    updateRegistration(5, viewModelTrackMode);

                    if (viewModelTrackMode != null) {
                        // read viewModel.trackMode.get()
                        viewModelTrackModeGet = viewModelTrackMode.get();
                    }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weatherBodyVisibility
                        viewModelWeatherBodyVisibility = viewModel.weatherLoaded;
                    }
                    updateRegistration(6, viewModelWeatherBodyVisibility);

                    if (viewModelWeatherBodyVisibility != null) {
                        // read viewModel.weatherBodyVisibility.get()
                        viewModelWeatherBodyVisibilityGet = viewModelWeatherBodyVisibility.get();
                    }
            }
            // notLiteConnect is the negation of the unboxed flag, so a null flag gives
            // notLiteConnect true, while the raw Boolean, which may be null, is what goes to
            // isVisible for mboundView7.
            if ((dirtyFlags & 0x1800080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLiteConnect
                        viewModelIsLiteConnect = viewModel.dragyDisconnected;
                    }
                    updateRegistration(7, viewModelIsLiteConnect);

                    if (viewModelIsLiteConnect != null) {
                        // read viewModel.isLiteConnect.get()
                        viewModelIsLiteConnectGet = viewModelIsLiteConnect.get();
                    }
                    // read !viewModel.isLiteConnect.get()
                    notLiteConnect = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLiteConnectGet);
            }
            // The item binding is read but not registered; only the list gets slot 20, so a change
            // in the item binding is seen only when the view model is replaced.
            if ((dirtyFlags & 0x1900000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.trackItems;
                    }
                    updateRegistration(20, viewModelObservableList);
            }
            // Includes bit 0, because scaleAnimAndHaveObd and noScaleAnimAndHaveObd combine the
            // animation flag with OBD availability.
            if ((dirtyFlags & 0x1800201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isScaleAnimField
                        viewModelIsScaleAnimField = viewModel.connectAnimating;
                    }
                    updateRegistration(9, viewModelIsScaleAnimField);

                    if (viewModelIsScaleAnimField != null) {
                        // read viewModel.isScaleAnimField.get()
                        viewModelIsScaleAnimFieldGet = viewModelIsScaleAnimField.get();
                    }
                    isScaleAnim = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsScaleAnimFieldGet);
                if((dirtyFlags & 0x1800201L) != 0) {
                    // Exactly one of 0x4000000 and 0x10000000 ends up set whenever this group
                    // runs, because notScaleAnim is the negation of isScaleAnim. Either bit
                    // triggers the second haveObd read below.
                    if(isScaleAnim) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read !viewModel.isScaleAnimField.get()
                    notScaleAnim = !isScaleAnim;
                if((dirtyFlags & 0x1800201L) != 0) {
                    if(notScaleAnim) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // The unboxed Integer goes later to TextView.setText(int), which treats it as a string
            // resource id; a null field becomes 0.
            if ((dirtyFlags & 0x1800400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.connectTitleText
                        viewModelConnectTitleText = viewModel.connectTitle;
                    }
                    updateRegistration(10, viewModelConnectTitleText);

                    if (viewModelConnectTitleText != null) {
                        // read viewModel.connectTitleText.get()
                        viewModelConnectTitleTextGet = viewModelConnectTitleText.get();
                    }
                    viewModelConnectTitleTextValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectTitleTextGet);
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.connectStatusText
                        viewModelConnectStatusText = viewModel.emptyText;
                    }
                    updateRegistration(11, viewModelConnectStatusText);

                    if (viewModelConnectStatusText != null) {
                        // read viewModel.connectStatusText.get()
                        viewModelConnectStatusTextGet = viewModelConnectStatusText.get();
                    }
                    viewModelConnectStatusTextValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectStatusTextGet);
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.connectDesText
                        viewModelConnectDesText = viewModel.connectHint;
                    }
                    updateRegistration(12, viewModelConnectDesText);

                    if (viewModelConnectDesText != null) {
                        // read viewModel.connectDesText.get()
                        viewModelConnectDesTextGet = viewModelConnectDesText.get();
                    }
                    viewModelConnectDesTextValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectDesTextGet);
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.speedUnitField
                        viewModelSpeedUnitField = viewModel.speedUnitText;
                    }
                    updateRegistration(13, viewModelSpeedUnitField);

                    if (viewModelSpeedUnitField != null) {
                        // read viewModel.speedUnitField.get()
                        viewModelSpeedUnitFieldGet = viewModelSpeedUnitField.get();
                    }
            }
            // Status 3 is tested here and status 5 only after the block, on the non-3 branch;
            // together they decide whether the status views are shown.
            if ((dirtyFlags & 0x1804000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.connectStatus
                        viewModelConnectStatus = viewModel.connectStatus;
                    }
                    updateRegistration(14, viewModelConnectStatus);

                    if (viewModelConnectStatus != null) {
                        // read viewModel.connectStatus.get()
                        viewModelConnectStatusGet = viewModelConnectStatus.get();
                    }
                    viewModelConnectStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectStatusGet);

                    // read viewModel.connectStatus.get() == 3
                    connectStatusIsThree = (viewModelConnectStatusValue) == (3);
                if((dirtyFlags & 0x1804000L) != 0) {
                    // Example: status 3 sets 0x40000000 and the later test for 5 is skipped.
                    // Status 5 sets 0x20000000, and the test for 5 then passes.
                    if(connectStatusIsThree) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.markerDevice
                        viewModelMarkerDevice = viewModel.lastAddress;
                    }
                    updateRegistration(16, viewModelMarkerDevice);

                    if (viewModelMarkerDevice != null) {
                        // read viewModel.markerDevice.get()
                        viewModelMarkerDeviceGet = viewModelMarkerDevice.get();
                    }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isTrailUse
                        viewModelIsTrailUse = viewModel.trailUse;
                    }
                    updateRegistration(17, viewModelIsTrailUse);

                    if (viewModelIsTrailUse != null) {
                        // read viewModel.isTrailUse.get()
                        viewModelIsTrailUseGet = viewModelIsTrailUse.get();
                    }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.speedField
                        viewModelSpeedField = viewModel.speedText;
                    }
                    updateRegistration(18, viewModelSpeedField);

                    if (viewModelSpeedField != null) {
                        // read viewModel.speedField.get()
                        viewModelSpeedFieldGet = viewModelSpeedField.get();
                    }
            }
            // Mask 0x1c80100 covers bits 8, 19, 22, 23 and 24. The holder is read first, because
            // both nested fields belong to whichever OBD holder it currently contains.
            if ((dirtyFlags & 0x1c80100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obdViewModel
                        viewModelObdViewModel = viewModel.obdDeviceHolder;
                    }
                    updateRegistration(19, viewModelObdViewModel);

                    if (viewModelObdViewModel != null) {
                        // read viewModel.obdViewModel.get()
                        viewModelObdViewModelGet = viewModelObdViewModel.get();
                    }
                // Mask 0x1880100 covers bits 8, 19, 23 and 24. With a null holder, the canbus
                // field and its value stay null and slot 8 is unregistered.
                if ((dirtyFlags & 0x1880100L) != 0) {
                        if (viewModelObdViewModelGet != null) {
                            // read viewModel.obdViewModel.get().isCanbusModel
                            viewModelObdViewModelIsCanbusModel = viewModelObdViewModelGet.isCanbusModel;
                        }
                        updateRegistration(8, viewModelObdViewModelIsCanbusModel);

                        if (viewModelObdViewModelIsCanbusModel != null) {
                            // read viewModel.obdViewModel.get().isCanbusModel.get()
                            viewModelObdViewModelIsCanbusModelGet = viewModelObdViewModelIsCanbusModel.get();
                        }
                }
                // Mask 0x1c80000 covers bits 19, 22, 23 and 24. The engine speed string comes from
                // the current holder, and slot 22 is moved to it.
                if ((dirtyFlags & 0x1c80000L) != 0) {
                        if (viewModelObdViewModelGet != null) {
                            // read viewModel.obdViewModel.get().obdEngineSpeedField
                            viewModelObdViewModelObdEngineSpeedField = viewModelObdViewModelGet.obdEngineSpeedField;
                        }
                        updateRegistration(22, viewModelObdViewModelObdEngineSpeedField);

                        if (viewModelObdViewModelObdEngineSpeedField != null) {
                            // read viewModel.obdViewModel.get().obdEngineSpeedField.get()
                            viewModelObdViewModelObdEngineSpeedFieldGet = viewModelObdViewModelObdEngineSpeedField.get();
                        }
                }
            }
            // This read feeds only the selected state of starObd. A second read of the same field
            // below feeds the OBD body visibility.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obdIsConnect
                        viewModelObdIsConnect = viewModel.obdConnectedFlag;
                    }
                    updateRegistration(21, viewModelObdIsConnect);

                    if (viewModelObdIsConnect != null) {
                        // read viewModel.obdIsConnect.get()
                        viewModelObdIsConnectGet = viewModelObdIsConnect.get();
                    }
            }
        }

        // haveObdField is read again when the scale animation branches need it
        if ((dirtyFlags & 0x14000000L) != 0) {
                // Example: if only bit 9 changed, the first haveObd block did not run and haveObd
                // is still false. This block, triggered by the branch bit from the scale group,
                // reads the real value before the combined visibilities are computed.
                if (viewModel != null) {
                    // read viewModel.haveObdField
                    viewModelHaveObdField = viewModel.obdAvailableFlag;
                }
                updateRegistration(0, viewModelHaveObdField);

                if (viewModelHaveObdField != null) {
                    // read viewModel.haveObdField.get()
                    viewModelHaveObdFieldGet = viewModelHaveObdField.get();
                }
                haveObd = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHaveObdFieldGet);
            // The branch bits are set only if the OBD group itself is dirty, so a scale-only
            // change does not trigger the connection read at 934.
            if((dirtyFlags & 0x1a00001L) != 0) {
                if(haveObd) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }

        // read viewModel.connectStatus.get() == 5
        boolean connectStatusIsFive = ((dirtyFlags & 0x20000000L) != 0) && viewModelConnectStatusValue == 5;

        boolean scaleAnimAndHaveObd = false;
        boolean noScaleAnimAndHaveObd = false;
        // Example: with animation on and OBD available, scaleAnimAndHaveObd is true and
        // noScaleAnimAndHaveObd is false, so mboundView18 shows while mboundView17 and vObdBody
        // get false. With OBD unavailable, both are false.
        if ((dirtyFlags & 0x1800201L) != 0) {
                // read viewModel.isScaleAnimField.get() ? viewModel.haveObdField.get() : false
                scaleAnimAndHaveObd = isScaleAnim ? haveObd : false;
                // read !viewModel.isScaleAnimField.get() ? viewModel.haveObdField.get() : false
                noScaleAnimAndHaveObd = notScaleAnim ? haveObd : false;
        }

        boolean connectStatusShown = false;
        if ((dirtyFlags & 0x1804000L) != 0) {
                // read viewModel.connectStatus.get() == 3 ? true : viewModel.connectStatus.get() == 5
                connectStatusShown = connectStatusIsThree ? true : connectStatusIsFive;
        }

        boolean haveObdAndConnected = false;
        // Runs only on the haveObd-true branch, so the connection flag is read for this purpose
        // only when OBD is available.
        if ((dirtyFlags & 0x100000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obdIsConnect
                    viewModelObdIsConnect = viewModel.obdConnectedFlag;
                }
                updateRegistration(21, viewModelObdIsConnect);

                if (viewModelObdIsConnect != null) {
                    // read viewModel.obdIsConnect.get()
                    viewModelObdIsConnectGet = viewModelObdIsConnect.get();
                }
                // A null connection flag unboxes to false, so the OBD body is not treated as
                // connected.
                haveObdAndConnected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObdIsConnectGet);
        }
        // read viewModel.haveObdField.get() ? viewModel.obdIsConnect.get() : false
        if ((dirtyFlags & 0x1a00001L) == 0 || !haveObd) {
                haveObdAndConnected = false;
        }

        // Runs when the status text field, the model or everything changed, and shows the resource
        // from the field, which the view model calls its connect status text.
        if ((dirtyFlags & 0x1800800L) != 0) {
            this.btnConnect.setText(viewModelConnectStatusTextValue);
        }
        // All click handlers are rebound together when the model is replaced or everything is
        // invalidated. obdConnectBody and vObdBody both get the open-OBD command, and the lite
        // include gets the whole view model here.
        if ((dirtyFlags & 0x1800000L) != 0) {
            BindingAdapters.onClickCommand(this.btnConnect, viewModelShowTrackCountCommand, false);
            BindingAdapters.onClickCommand(this.goBtn, viewModelStartRunCommand, false);
            BindingAdapters.onClickCommand(this.mboundView18, viewModelShowConnectAnimationCommand, false);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelOpenDragyLiteCommand, false);
            BindingAdapters.onClickCommand(this.obdConnectBody, viewModelOpenObdCommand, false);
            BindingAdapters.onClickCommand(this.rbKart, viewModelTrackModeKartCommand, false);
            BindingAdapters.onClickCommand(this.rbRace, viewModelTrackModeOtherCommand, false);
            BindingAdapters.onClickCommand(this.starListBtn, viewModelOpenTrackListCommand, false);
            this.starLiteBody.setLiteViewModel(viewModel);
            BindingAdapters.onClickCommand(this.starLocationBtn, viewModelMoveToLocationCommand, false);
            BindingAdapters.onClickCommand(this.starSpeed, viewModelConnectToggleCommand, false);
            BindingAdapters.onClickCommand(this.tvTrailUse, viewModelTrailUseToggleCommand, false);
            BindingAdapters.onClickCommand(this.vObdBody, viewModelOpenObdCommand, false);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            this.connect2Dragy.setText(viewModelConnectTitleTextValue);
        }
        // Both views share one visibility, the status 3 or 5 result.
        if ((dirtyFlags & 0x1804000L) != 0) {
            BindingAdapters.isVisible(this.connect2DragySuc, connectStatusShown, 0);
            BindingAdapters.isVisible(this.deviceStaNumTv, connectStatusShown, 0);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.connectDes.setText(viewModelConnectDesTextValue);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frequencyBody, viewModelFrequencyFieldGet);
        }
        // The canbus Boolean is passed as is and may be null when there is no OBD holder or no
        // field.
        if ((dirtyFlags & 0x1880100L) != 0) {
            BindingAdapters.isVisible(this.mboundView13, viewModelObdViewModelIsCanbusModelGet, 0);
        }
        // These three visibilities are written together because they come from the same pair of
        // derived flags.
        if ((dirtyFlags & 0x1800201L) != 0) {
            BindingAdapters.isVisible(this.mboundView17, noScaleAnimAndHaveObd, 0);
            BindingAdapters.isVisible(this.mboundView18, scaleAnimAndHaveObd, 0);
            BindingAdapters.isVisible(this.vObdBody, noScaleAnimAndHaveObd, 0);
        }
        if ((dirtyFlags & 0x1c80000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelObdViewModelObdEngineSpeedFieldGet);
        }
        // The image value is the unboxed int from the weather icon field; 0 is passed when the
        // field or model is null.
        if ((dirtyFlags & 0x1800008L) != 0) {
            BindingAdapters.setImageUri(this.mboundView2, viewModelUrlFieldValue, 0);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelSpeedFieldGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelSpeedUnitFieldGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTemperatureFieldGet);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMarkerDeviceGet);
        }
        // Only a full invalidation sets these constant selected states, so replacing the view
        // model does not reapply them.
        if ((dirtyFlags & 0x1000000L) != 0) {
            BindingAdapters.isSelect(this.mboundView7, java.lang.Boolean.TRUE);
            BindingAdapters.isSelect(this.mboundView8, java.lang.Boolean.FALSE);
        }
        // The two text views are driven by one flag and its negation, so on a non-null flag
        // exactly one is asked to be visible.
        if ((dirtyFlags & 0x1800080L) != 0) {
            BindingAdapters.isVisible(this.mboundView7, viewModelIsLiteConnectGet, 0);
            BindingAdapters.isVisible(this.mboundView8, notLiteConnect, 0);
        }
        // Unlike the other isVisible calls here, the last argument is 2 instead of 0.
        if ((dirtyFlags & 0x1a00001L) != 0) {
            BindingAdapters.isVisible(this.obdConnectBody, haveObdAndConnected, 2);
        }
        // Both buttons get the same trackMode string; the tags set in the constructor, "1" and
        // "0", are what tell them apart.
        if ((dirtyFlags & 0x1800020L) != 0) {
            BindingAdapters.judgeCheckV2(this.rbKart, viewModelTrackModeGet);
            BindingAdapters.judgeCheckV2(this.rbRace, viewModelTrackModeGet);
        }
        // The selected state of starObd follows the connection flag read in the 0x1a00000 group
        // and may be null.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            BindingAdapters.isSelect(this.starObd, viewModelObdIsConnectGet);
        }
        // Mask 0x1880000 covers bits 19, 23 and 24, so the OBD include gets the new holder, or
        // null, whenever the holder or the model changes.
        if ((dirtyFlags & 0x1880000L) != 0) {
            this.starObdBody.setObdViewModel(viewModelObdViewModelGet);
        }
        // The four trailing nulls are passed through unchanged to RecyclerViewBinder.setAdapter.
        if ((dirtyFlags & 0x1900000L) != 0) {
            RecyclerViewBinder.setAdapter(this.starRecyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            BindingAdapters.isSelect(this.tvTrailUse, viewModelIsTrailUseGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            BindingAdapters.isVisible(this.weatherBody, viewModelWeatherBodyVisibilityGet, 0);
        }
        // The included bindings are flushed last, after setObdViewModel and setLiteViewModel have
        // updated their variables in this pass.
        executeBindingsOn(starObdBody);
        executeBindingsOn(starLiteBody);
    }
}
