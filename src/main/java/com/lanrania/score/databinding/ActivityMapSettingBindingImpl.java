/*
 * Connects a MapPlaybackViewModel to the map settings screen. The constructor unpacks the views
 * found in the inflated layout, and the binding then watches the model's observable fields and
 * pushes their values and command handlers onto radio groups, switches, dividers and a text view.
 * A change only sets a bit in mDirtyFlags under a lock and asks for a rebind; executeBindings
 * later takes and clears those bits and refreshes just the views whose inputs they cover. Bits 0x1
 * to 0x200 belong to the ten slots handled in onFieldChange, 0x400 to a new view model and 0x800
 * to a full invalidation. The included track-line binding is kept in step on invalidation,
 * lifecycle owner, pending checks and execution.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrania.base.enums.RadioButtonEnum;
import com.lanrania.base.widgets.FontRadioButton;
import com.lanrania.base.widgets.SquareImageview2;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.hjq.bar.TitleBar;

import unnamed.BindingCommand;
import unnamed.MapPlaybackViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters2;

public class ActivityMapSettingBindingImpl extends ActivityMapSettingBinding {

    /**
     * Describes the 36 binding slots; slot 1 hosts an included score_layout_track_line layout
     * whose binding lands in slot 28.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"score_layout_track_line"},
            new int[] {28},
            new int[] {R.layout.score_layout_track_line});
        // Slots 29 to 35 are views found only by id, with no expressions on them; they reach the
        // base class as fields and nothing in executeBindings refreshes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_title_bar, 29);
        sViewsWithIds.put(R.id.selectLapMap, 30);
        sViewsWithIds.put(R.id.modelLineBody, 31);
        sViewsWithIds.put(R.id.lineBody, 32);
        sViewsWithIds.put(R.id.xAxisBody, 33);
        sViewsWithIds.put(R.id.dimsBody, 34);
        sViewsWithIds.put(R.id.roadBody, 35);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x800.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final View mboundView10;
    @NonNull
    private final FontRadioButton mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final FontRadioButton mboundView13;
    @NonNull
    private final RadioGroup mboundView14;
    @NonNull
    private final FontRadioButton mboundView15;
    @NonNull
    private final FontRadioButton mboundView16;
    @NonNull
    private final RadioGroup mboundView17;
    @NonNull
    private final FontRadioButton mboundView18;
    @NonNull
    private final FontRadioButton mboundView19;
    @NonNull
    private final RadioGroup mboundView20;
    @NonNull
    private final FontRadioButton mboundView21;
    @NonNull
    private final FontRadioButton mboundView22;
    @NonNull
    private final SwitchCompat mboundView23;
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final SwitchCompat mboundView25;
    @NonNull
    private final SwitchCompat mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final RadioGroup mboundView4;
    @NonNull
    private final FontRadioButton mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final FontRadioButton mboundView7;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final FontRadioButton mboundView9;

    public ActivityMapSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 36 entries indexed by slot, holding views
        // or the nested binding, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMapSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange; the
        // other arguments hand the id-only views, the root layout, the map card and the included
        // binding to the base class.
        super(bindingComponent, root, 10
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[32]
            , (RelativeLayout) bindings[0]
            , (TitleBar) bindings[29]
            , (CardView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[35]
            , (MapContentView) bindings[30]
            , (SquareImageview2) bindings[2]
            , (ScoreLayoutTrackLineBinding) bindings[28]
            , (LinearLayout) bindings[33]
            );
        // Setting the tag to null removes the marker the layout carried so mapBindings could find
        // the view.
        this.mainBody.setTag(null);
        this.mapBody.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.lanrania.base.widgets.FontRadioButton) bindings[11];
        // Each play-rate button keeps a number as a string tag; the same numbers 4, 3, 1, 2 and 9
        // are the values playRateValue is compared with in executeBindings to decide which
        // dividers to hide.
        this.mboundView11.setTag("4");
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.lanrania.base.widgets.FontRadioButton) bindings[13];
        this.mboundView13.setTag("3");
        this.mboundView14 = (android.widget.RadioGroup) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.lanrania.base.widgets.FontRadioButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.lanrania.base.widgets.FontRadioButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RadioGroup) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.lanrania.base.widgets.FontRadioButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.lanrania.base.widgets.FontRadioButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RadioGroup) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.lanrania.base.widgets.FontRadioButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.lanrania.base.widgets.FontRadioButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.SwitchCompat) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.SwitchCompat) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.SwitchCompat) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (android.widget.RadioGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lanrania.base.widgets.FontRadioButton) bindings[5];
        this.mboundView5.setTag("1");
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lanrania.base.widgets.FontRadioButton) bindings[7];
        this.mboundView7.setTag("2");
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.lanrania.base.widgets.FontRadioButton) bindings[9];
        this.mboundView9.setTag("9");
        this.modelBody.setTag(null);
        this.settingMapBtn.setTag(null);
        // Registers the included binding as a child of this one; setRootTag then ties root to this
        // binding, and invalidateAll schedules the first full bind.
        setContainedBinding(this.trackLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x800 is part of every mask tested in executeBindings,
                // so it alone makes every section run.
                mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own flags, which mDirtyFlags does not cover, so it is
        // invalidated separately.
        trackLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use; the included binding is asked
            // only when this one has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trackLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MapPlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MapPlaybackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 makes the next executeBindings reread every field and command from the new
            // model; with a null model the fields and commands are read as null and playRateValue
            // as 0.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of the binding's viewModel property about the swap; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding so both follow one lifecycle.
        trackLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and slot
        // 7 is the included track-line binding; each case marks its dirty bit and returns true
        // when a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDimsType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelXAxisType((androidx.databinding.ObservableField<com.lanrania.base.enums.RadioButtonEnum>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSpeedRange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelModelValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFixMap((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowTrackLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeTrackLine((com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) object, fieldId);
            case 8 :
                return onChangeViewModelLineType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsRunPlayMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDimsType(androidx.databinding.ObservableField<java.lang.String> ViewModelDimsType, int fieldId) {
        // Reacts only to BR._all, the id an ObservableField reports a whole-value change with; any
        // other property id is ignored and returns false, and the methods below follow the same
        // pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelXAxisType(androidx.databinding.ObservableField<com.lanrania.base.enums.RadioButtonEnum> ViewModelXAxisType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSpeedRange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSpeedRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFixMap(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFixMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTrackLayout(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTrackLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackLine(com.lanrania.score.databinding.ScoreLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 lies outside the 0xf7f mask in executeBindings, so a track-line
                    // change reads nothing from the model and only leads to
                    // executeBindingsOn(trackLine).
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineType(androidx.databinding.ObservableField<java.lang.String> ViewModelLineType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRunPlayMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRunPlayMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        MapPlaybackViewModel viewModel = mViewModel;
        BindingCommand xAxisTypeCommand = null;
        BindingCommand modelTypeCommand = null;
        BindingCommand showSpeedRangeCommand = null;
        BindingCommand settingMapCommand = null;
        BindingCommand dimsTypeCommand = null;
        BindingCommand fixMapCommand = null;
        BindingCommand textClickCommand = null;
        BindingCommand showTrackLayoutCommand = null;
        BindingCommand lineTypeCommand = null;
        String lineType = null;
        String dimsType = null;
        String modelType = null;
        RadioButtonEnum xAxisType = null;
        Boolean showSpeedRange = null;
        Boolean isFixMap = null;
        Boolean showTrackLayout = null;
        Boolean isRunPlayMode = null;
        boolean notRunPlayMode = false;
        int modelValue = 0;
        boolean notModelValue1 = false;
        boolean notModelValue2 = false;
        boolean notModelValue9 = false;
        boolean notModelValue4 = false;

        // 0xf7f covers every source bit except 0x80, and each inner mask adds 0xc00 so a new model
        // or a full invalidation rereads everything; for example a change of playRateText sets
        // 0x20, which passes only the 0xc20 test.
        if ((dirtyFlags & 0xf7fL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> viewModelDimsType = null;
                if (viewModel != null) {
                    viewModelDimsType = viewModel.titleText;
                }
                // Moves the slot-0 listener onto the current field, or drops it when the field is
                // null, so changes to a previous model's field no longer mark this binding dirty.
                updateRegistration(0, viewModelDimsType);
                if (viewModelDimsType != null) {
                    dimsType = viewModelDimsType.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<RadioButtonEnum> viewModelXAxisType = null;
                if (viewModel != null) {
                    viewModelXAxisType = viewModel.axisType;
                }
                updateRegistration(1, viewModelXAxisType);
                if (viewModelXAxisType != null) {
                    xAxisType = viewModelXAxisType.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<Boolean> viewModelShowSpeedRange = null;
                if (viewModel != null) {
                    viewModelShowSpeedRange = viewModel.speedRangeChecked;
                }
                updateRegistration(2, viewModelShowSpeedRange);
                if (viewModelShowSpeedRange != null) {
                    showSpeedRange = viewModelShowSpeedRange.get();
                }
            }
            // Commands are plain fields, not observables, so they are reloaded only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                xAxisTypeCommand = viewModel.axisTypeCommand;
                showTrackLayoutCommand = viewModel.showRoadCommand;
                textClickCommand = viewModel.showDialogCommand;
                fixMapCommand = viewModel.fixMapCommand;
                dimsTypeCommand = viewModel.titleCommand;
                modelTypeCommand = viewModel.playRateCommand;
                showSpeedRangeCommand = viewModel.speedRangeCommand;
                settingMapCommand = viewModel.mapTypeCommand;
                lineTypeCommand = viewModel.lineTypeCommand;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<Integer> viewModelModelValue = null;
                if (viewModel != null) {
                    viewModelModelValue = viewModel.playRateValue;
                }
                updateRegistration(3, viewModelModelValue);
                // safeUnbox turns a null field or null value into 0, which matches none of the
                // compared numbers, so all four flags below become true.
                modelValue = ViewDataBinding.safeUnbox(viewModelModelValue != null ? viewModelModelValue.get() : null);
                notModelValue1 = modelValue != 1;
                notModelValue2 = modelValue != 2;
                notModelValue9 = modelValue != 9;
                notModelValue4 = modelValue != 4;
                if ((dirtyFlags & 0xc08L) != 0) {
                    // Bits from 0x1000 upward exist only in this local copy and record comparison
                    // results; 0x2000 means playRateValue is not 4 and is read when computing the
                    // mboundView12 divider.
                    dirtyFlags |= notModelValue1 ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    dirtyFlags |= notModelValue2 ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    dirtyFlags |= notModelValue9 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    dirtyFlags |= notModelValue4 ? 0x2000L : 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<Boolean> viewModelIsFixMap = null;
                if (viewModel != null) {
                    viewModelIsFixMap = viewModel.fixMapChecked;
                }
                updateRegistration(4, viewModelIsFixMap);
                if (viewModelIsFixMap != null) {
                    isFixMap = viewModelIsFixMap.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> viewModelModelType = null;
                if (viewModel != null) {
                    viewModelModelType = viewModel.playRateText;
                }
                updateRegistration(5, viewModelModelType);
                if (viewModelModelType != null) {
                    modelType = viewModelModelType.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<Boolean> viewModelShowTrackLayout = null;
                if (viewModel != null) {
                    viewModelShowTrackLayout = viewModel.roadShown;
                }
                updateRegistration(6, viewModelShowTrackLayout);
                if (viewModelShowTrackLayout != null) {
                    showTrackLayout = viewModelShowTrackLayout.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> viewModelLineType = null;
                if (viewModel != null) {
                    viewModelLineType = viewModel.typeText;
                }
                updateRegistration(8, viewModelLineType);
                if (viewModelLineType != null) {
                    lineType = viewModelLineType.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<Boolean> viewModelIsRunPlayMode = null;
                if (viewModel != null) {
                    viewModelIsRunPlayMode = viewModel.runPlayMode;
                }
                updateRegistration(9, viewModelIsRunPlayMode);
                if (viewModelIsRunPlayMode != null) {
                    isRunPlayMode = viewModelIsRunPlayMode.get();
                }
                // A missing or null runPlayMode unboxes to false, so notRunPlayMode becomes true.
                notRunPlayMode = !ViewDataBinding.safeUnbox(isRunPlayMode);
            }
        }
        // each divider is hidden when one of the two model buttons beside it is selected
        boolean mboundView12Visible = (dirtyFlags & 0x2000L) != 0 && modelValue != 3;
        // Nonzero only when playRateValue, the model or everything changed; otherwise the four
        // divider visibilities keep their previous state.
        long modelValueFlags = dirtyFlags & 0xc08L;
        boolean mboundView6Visible;
        boolean mboundView10Visible;
        boolean mboundView8Visible;
        if (modelValueFlags != 0) {
            // Traced out: view6 is hidden for 1 or 2, view8 for 2 or 9, view10 for 9 or 4. For
            // playRateValue 2, view6 and view8 are hidden while view10 stays visible.
            mboundView6Visible = notModelValue1 ? notModelValue2 : false;
            mboundView10Visible = notModelValue9 ? notModelValue4 : false;
            mboundView8Visible = notModelValue2 ? notModelValue9 : false;
        } else {
            mboundView6Visible = false;
            mboundView10Visible = false;
            mboundView8Visible = false;
        }
        // Combined with the 0x2000 test above, view12 is visible only when the value is neither 4
        // nor 3, and is forced false when no play-rate section ran so that stale bits cannot show
        // it.
        if (modelValueFlags == 0 || !notModelValue4) {
            mboundView12Visible = false;
        }
        if (modelValueFlags != 0) {
            // Applied only inside the play-rate section, so a pass triggered by another field
            // leaves the dividers untouched.
            ViewBindingAdapters2.isVisible2(this.mboundView10, mboundView10Visible);
            ViewBindingAdapters2.isVisible2(this.mboundView12, mboundView12Visible);
            ViewBindingAdapters2.isVisible2(this.mboundView6, mboundView6Visible);
            ViewBindingAdapters2.isVisible2(this.mboundView8, mboundView8Visible);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // All five play-rate buttons are refreshed together from the same playRateText value
            // whenever it, the model or everything changes.
            ViewBindingAdapters2.judgeCheckV2(this.mboundView11, modelType);
            ViewBindingAdapters2.judgeCheckV2(this.mboundView13, modelType);
            ViewBindingAdapters2.judgeCheckV2(this.mboundView5, modelType);
            ViewBindingAdapters2.judgeCheckV2(this.mboundView7, modelType);
            ViewBindingAdapters2.judgeCheckV2(this.mboundView9, modelType);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Handlers for the three radio groups, the three switches, the text view and the
            // settings button are attached here; with a null model each receives a null command.
            ViewBindingAdapters2.onItemCheckedCommand(this.mboundView14, lineTypeCommand);
            ViewBindingAdapters2.onItemCheckedCommand(this.mboundView17, xAxisTypeCommand);
            ViewBindingAdapters2.onItemCheckedCommand(this.mboundView20, dimsTypeCommand);
            ViewBindingAdapters2.onCheckedChangeCommand(this.mboundView23, showSpeedRangeCommand);
            ViewBindingAdapters2.onCheckedChangeCommand(this.mboundView25, showTrackLayoutCommand);
            ViewBindingAdapters2.onCheckedChangeCommand(this.mboundView26, fixMapCommand);
            ViewBindingAdapters2.onClickCommand(this.mboundView27, textClickCommand, false);
            ViewBindingAdapters2.onItemCheckedCommandV2(this.mboundView4, modelTypeCommand);
            ViewBindingAdapters2.onClickCommand(this.settingMapBtn, settingMapCommand, true);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Both buttons of each group get the same value, typeText here, axisType and titleText
            // below, and re-run only when that field, the model or everything changes.
            ViewBindingAdapters2.judgeCheck(this.mboundView15, lineType);
            ViewBindingAdapters2.judgeCheck(this.mboundView16, lineType);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewBindingAdapters2.judgeCheckEnum(this.mboundView18, xAxisType);
            ViewBindingAdapters2.judgeCheckEnum(this.mboundView19, xAxisType);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBindingAdapters2.judgeCheck(this.mboundView21, dimsType);
            ViewBindingAdapters2.judgeCheck(this.mboundView22, dimsType);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Switch states follow their Boolean fields, which are null when the model or field is
            // missing.
            ViewBindingAdapters2.isCheck(this.mboundView23, showSpeedRange);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // runPlayMode drives two opposite areas: mboundView24 gets its negation while
            // modelBody gets the raw Boolean, which may be null.
            VisibilityBindingAdapter.isVisible(this.mboundView24, notRunPlayMode, 0);
            VisibilityBindingAdapter.isVisible(this.modelBody, isRunPlayMode, 0);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewBindingAdapters2.isCheck(this.mboundView25, showTrackLayout);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewBindingAdapters2.isCheck(this.mboundView26, isFixMap);
        }
        // Runs on every pass, even with no bits set here, so pending work in the included
        // track-line binding is carried out together with this one.
        executeBindingsOn(trackLine);
    }
}
