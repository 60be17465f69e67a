/*
 * Keeps the map settings popup in step with a MapPlaybackViewModel. The constructor takes the 32
 * views found by mapBindings and stores them in fields. When an observable field of the view model
 * changes, onFieldChange sets a bit in mDirtyFlags, and requestRebind later runs executeBindings.
 * That method snapshots and clears the bits and updates only the views whose source bits are set.
 * Bits 0–8 belong to the nine listener slots (eight view model fields plus the track-line
 * binding), bit 9 to the view model reference and bit 10 to invalidateAll. The included track-line
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrania.score.BR;
import com.lanrania.score.R;

import unnamed.BindingCommand;
import unnamed.MapPlaybackViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters2;

public class ScorePopupMapSettingBindingImpl extends ScorePopupMapSettingBinding {

    /**
     * Describes the include: inside the view at index 1 of the bindings array, the
     * score_layout_track_line layout is bound into slot 25.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to fixed slots 26–31, which is
     * how the constructor finds mainBody, selectLapMap and the other body layouts.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 32, the same length mapBindings is asked to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"score_layout_track_line"},
            new int[] {25},
            new int[] {R.layout.score_layout_track_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainBody, 26);
        sViewsWithIds.put(R.id.selectLapMap, 27);
        sViewsWithIds.put(R.id.modelLineBody, 28);
        sViewsWithIds.put(R.id.lineBody, 29);
        sViewsWithIds.put(R.id.dimsBody, 30);
        sViewsWithIds.put(R.id.roadBody, 31);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Each mboundViewN field holds the view at index N of the bindings array; these fields are
     * private, so only this binding updates them.
     */
    private final View mboundView10;
    private final com.lanrania.base.widgets.FontRadioButton mboundView11;
    private final View mboundView12;
    private final com.lanrania.base.widgets.FontRadioButton mboundView13;
    private final android.widget.RadioGroup mboundView14;
    private final com.lanrania.base.widgets.FontRadioButton mboundView15;
    private final com.lanrania.base.widgets.FontRadioButton mboundView16;
    private final android.widget.RadioGroup mboundView17;
    private final com.lanrania.base.widgets.FontRadioButton mboundView18;
    private final com.lanrania.base.widgets.FontRadioButton mboundView19;
    private final androidx.appcompat.widget.SwitchCompat mboundView20;
    private final android.widget.LinearLayout mboundView21;
    private final androidx.appcompat.widget.SwitchCompat mboundView22;
    private final androidx.appcompat.widget.SwitchCompat mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.RadioGroup playRateGroup;
    private final com.lanrania.base.widgets.FontRadioButton playRateRadio1;
    private final View playRateRadioDivider1;
    private final com.lanrania.base.widgets.FontRadioButton playRateRadio2;
    private final View playRateRadioDivider2;
    private final com.lanrania.base.widgets.FontRadioButton playRateRadio9;

    /**
     * mapBindings walks the root's view tree once and fills a 32-slot array, using sIncludes to
     * create the nested track-line binding and sViewsWithIds to place the id-only views.
     */
    public ScorePopupMapSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ScorePopupMapSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of listener slots, matching localFieldId 0–8 in onFieldChange; the
        // other arguments pick the public views by fixed index, for example mapBody at 1,
        // settingMapBtn at 2 and trackLine at 25.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[27]
            , (com.lanrania.base.widgets.SquareImageview2) bindings[2]
            , (com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) bindings[25]
            );
        // setTag(null) clears the tag that mapBindings used to locate each bound view.
        this.mapBody.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.lanrania.base.widgets.FontRadioButton) bindings[11];
        // Five play-rate buttons get string tags instead of null: "4" and "3" here, and "1", "2"
        // and "9" below. executeBindings passes all five the same playRateText value, so the tag
        // is the only per-button difference, and the same five numbers are what the play-rate
        // value is compared against when dividers are hidden.
        this.mboundView11.setTag("4");
        this.mboundView12 = (View) bindings[12];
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
        this.mboundView20 = (androidx.appcompat.widget.SwitchCompat) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.SwitchCompat) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.SwitchCompat) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.playRateGroup = (android.widget.RadioGroup) bindings[4];
        this.playRateGroup.setTag(null);
        this.playRateRadio1 = (com.lanrania.base.widgets.FontRadioButton) bindings[5];
        this.playRateRadio1.setTag("1");
        this.playRateRadio2 = (com.lanrania.base.widgets.FontRadioButton) bindings[7];
        this.playRateRadio2.setTag("2");
        this.playRateRadio9 = (com.lanrania.base.widgets.FontRadioButton) bindings[9];
        this.playRateRadio9.setTag("9");
        this.playRateRadioDivider1 = (View) bindings[6];
        this.playRateRadioDivider1.setTag(null);
        this.playRateRadioDivider2 = (View) bindings[8];
        this.playRateRadioDivider2.setTag(null);
        this.modelBody.setTag(null);
        this.settingMapBtn.setTag(null);
        // Registers trackLine as a child of this binding before the first bind runs.
        setContainedBinding(this.trackLine);
        // Stores this binding on the root view so a data-binding lookup on that view returns it.
        setRootTag(root);
        // Schedules the first full bind; without it no view would get a value until some field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x400: bit 10 alone passes every mask executeBindings tests on
        // the stored flags, so any other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated too, so the executeBindingsOn call at the end of the
        // next pass rebinds all of its views.
        trackLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; pending work in the included
        // track-line binding also counts as pending here.
        synchronized(this) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layout observes with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        trackLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves state unchanged,
        // and a value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MapPlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MapPlaybackViewModel ViewModel) {
        // The field is written before bit 9 is set, so the rebind that follows reads the new
        // reference. Bit 9 is part of every field's mask, so each field is fetched again from the
        // new view model and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Announces the viewModel property, which the base class marks @Bindable, to anything
        // observing this binding.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, for example 2
        // for playRateValue and 7 for typeText. The matching handler sets that slot's bit so only
        // views fed by it update; true asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDimsType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSpeedRange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelModelValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFixMap((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowTrackLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTrackLine((com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) object, fieldId);
            case 7 :
                return onChangeViewModelLineType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRunPlayMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDimsType(androidx.databinding.ObservableField<java.lang.String> ViewModelDimsType, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) sets the bit; any
        // other property id is ignored and reported as false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSpeedRange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSpeedRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFixMap(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFixMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTrackLayout(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTrackLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the track-line binding. Bit 6 is left out of the 0x7bf mask, so this change
     * re-reads no view model field and reaches only executeBindingsOn(trackLine).
     */
    private boolean onChangeTrackLine(com.lanrania.score.databinding.ScoreLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineType(androidx.databinding.ObservableField<java.lang.String> ViewModelLineType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRunPlayMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRunPlayMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile. When it is null, every field, command and value below stays null, false or 0.
        MapPlaybackViewModel viewModel = mViewModel;
        java.lang.String viewModelDimsTypeGetValue = null;
        java.lang.Boolean viewModelShowSpeedRangeGetValue = null;
        int viewModelModelValueGetValue = 0;
        boolean viewModelModelValueNot1 = false;
        boolean viewModelModelValueNot2 = false;
        boolean viewModelModelValueNot9 = false;
        boolean viewModelModelValueNot4 = false;
        java.lang.Boolean viewModelIsFixMapGetValue = null;
        BindingCommand roadCommand = null;
        BindingCommand mapDialogCommand = null;
        BindingCommand fixMapCommand = null;
        BindingCommand titleCommand = null;
        BindingCommand playRateCommand = null;
        BindingCommand speedCommand = null;
        BindingCommand mapCommand = null;
        BindingCommand lineTypeCommand = null;
        java.lang.String viewModelModelTypeGetValue = null;
        java.lang.Boolean viewModelShowTrackLayoutGetValue = null;
        java.lang.String viewModelLineTypeGetValue = null;
        java.lang.Boolean viewModelIsRunPlayModeGetValue = null;
        boolean viewModelIsRunPlayModeNot = false;
        boolean mboundView12Visible = true;

        // 0x7bf covers bits 0–5 and 7–10, so the reads are skipped only when the change came
        // solely from trackLine.
        if ((dirtyFlags & 0x7bfL) != 0) {
            // Each block pairs one field's bit with 0x600 (view model replaced or invalidateAll),
            // here 0x601 for titleText. It re-fetches the field from the current view model, moves
            // the slot's listener onto it and reads its value.
            if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDimsType = null;
                    if (viewModel != null) {
                        // read viewModel.dimsType
                        viewModelDimsType = viewModel.titleText;
                    }
                    // Ties slot 0 to this field object, so its later changes come back through
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelDimsType);

                    if (viewModelDimsType != null) {
                        // read viewModel.dimsType.get()
                        viewModelDimsTypeGetValue = viewModelDimsType.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSpeedRange = null;
                    if (viewModel != null) {
                        // read viewModel.showSpeedRange
                        viewModelShowSpeedRange = viewModel.speedRangeChecked;
                    }
                    updateRegistration(1, viewModelShowSpeedRange);

                    if (viewModelShowSpeedRange != null) {
                        // read viewModel.showSpeedRange.get()
                        viewModelShowSpeedRangeGetValue = viewModelShowSpeedRange.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelModelValue = null;
                    if (viewModel != null) {
                        // read viewModel.modelValue
                        viewModelModelValue = viewModel.playRateValue;
                    }
                    updateRegistration(2, viewModelModelValue);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.modelValue.get())
                    viewModelModelValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelValue != null ? viewModelModelValue.get() : null);
                    viewModelModelValueNot1 = viewModelModelValueGetValue != 1;
                    viewModelModelValueNot2 = viewModelModelValueGetValue != 2;
                    viewModelModelValueNot9 = viewModelModelValueGetValue != 9;
                    viewModelModelValueNot4 = viewModelModelValueGetValue != 4;
                // Records each comparison as a branch bit, in the local copy only. For 4, bit 12
                // (0x1000) means not equal and bit 11 means equal; for 1 the pair is bits 13/14,
                // for 9 bits 15/16 and for 2 bits 17/18, with the higher bit meaning not equal.
                // Only 0x1000 is tested again below.
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelModelValueNot1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelModelValueNot2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelModelValueNot9) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelModelValueNot4) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFixMap = null;
                    if (viewModel != null) {
                        // read viewModel.isFixMap
                        viewModelIsFixMap = viewModel.fixMapChecked;
                    }
                    updateRegistration(3, viewModelIsFixMap);

                    if (viewModelIsFixMap != null) {
                        // read viewModel.isFixMap.get()
                        viewModelIsFixMapGetValue = viewModelIsFixMap.get();
                    }
            }
            // Commands are plain fields rather than observables, so they are read only when the
            // view model itself changed or everything was invalidated, and they get no listener
            // slot.
            if ((dirtyFlags & 0x600L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roadCommand
                        roadCommand = viewModel.showRoadCommand;
                        // read viewModel.mapDialogCommand
                        mapDialogCommand = viewModel.showDialogCommand;
                        // read viewModel.fixMapCommand
                        fixMapCommand = viewModel.fixMapCommand;
                        // read viewModel.titleCommand
                        titleCommand = viewModel.titleCommand;
                        // read viewModel.playRateCommand
                        playRateCommand = viewModel.playRateCommand;
                        // read viewModel.speedCommand
                        speedCommand = viewModel.speedRangeCommand;
                        // read viewModel.mapCommand
                        mapCommand = viewModel.mapTypeCommand;
                        // read viewModel.lineTypeCommand
                        lineTypeCommand = viewModel.lineTypeCommand;
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelModelType = null;
                    if (viewModel != null) {
                        // read viewModel.modelType
                        viewModelModelType = viewModel.playRateText;
                    }
                    updateRegistration(4, viewModelModelType);

                    if (viewModelModelType != null) {
                        // read viewModel.modelType.get()
                        viewModelModelTypeGetValue = viewModelModelType.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTrackLayout = null;
                    if (viewModel != null) {
                        // read viewModel.showTrackLayout
                        viewModelShowTrackLayout = viewModel.roadShown;
                    }
                    updateRegistration(5, viewModelShowTrackLayout);

                    if (viewModelShowTrackLayout != null) {
                        // read viewModel.showTrackLayout.get()
                        viewModelShowTrackLayoutGetValue = viewModelShowTrackLayout.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelLineType = null;
                    if (viewModel != null) {
                        // read viewModel.lineType
                        viewModelLineType = viewModel.typeText;
                    }
                    updateRegistration(7, viewModelLineType);

                    if (viewModelLineType != null) {
                        // read viewModel.lineType.get()
                        viewModelLineTypeGetValue = viewModelLineType.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRunPlayMode = null;
                    if (viewModel != null) {
                        // read viewModel.isRunPlayMode
                        viewModelIsRunPlayMode = viewModel.runPlayMode;
                    }
                    updateRegistration(8, viewModelIsRunPlayMode);

                    if (viewModelIsRunPlayMode != null) {
                        // read viewModel.isRunPlayMode.get()
                        viewModelIsRunPlayModeGetValue = viewModelIsRunPlayMode.get();
                    }

                    // read !viewModel.isRunPlayMode.get()
                    viewModelIsRunPlayModeNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRunPlayModeGetValue);
            }
        }

        // each divider is shown only while the model value matches neither option beside it
        if ((dirtyFlags & 0x1000L) == 0 || viewModelModelValueGetValue == 3) {
            // mboundView12, at index 12 between the buttons tagged "4" and "3", is hidden when the
            // value is 3 or when bit 12 is absent, that is, when the value is 4 or modelValue was
            // not re-read in this pass.
            mboundView12Visible = false;
        }
        // These defaults are never applied to a view, because the visibility calls below run only
        // under 0x604, when the real values are computed.
        boolean playRateRadioDivider1Visible = false;
        boolean mboundView10Visible = false;
        boolean playRateRadioDivider2Visible = false;
        if ((dirtyFlags & 0x604L) != 0) {
            // Divider 1 (index 6) lies between the buttons tagged "1" and "2" (5 and 7), divider 2
            // (8) between "2" and "9" (7 and 9), and mboundView10 between "9" and "4" (9 and 11).
            // Example: value 2 hides both dividers and shows mboundView10 and mboundView12.
            playRateRadioDivider1Visible = viewModelModelValueNot1 ? viewModelModelValueNot2 : false;
            mboundView10Visible = viewModelModelValueNot9 ? viewModelModelValueNot4 : false;
            playRateRadioDivider2Visible = viewModelModelValueNot2 ? viewModelModelValueNot9 : false;
        }
        // Repeats the value-4 test on the boolean itself, and also hides mboundView12 whenever
        // modelValue was not re-read.
        if ((dirtyFlags & 0x604L) == 0 || !viewModelModelValueNot4) {
            mboundView12Visible = false;
        }

        // Each view update runs only under the mask its value was read under, so a view whose
        // source did not change keeps its current state.
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBindingAdapters2.isVisible2(this.mboundView10, mboundView10Visible);
            ViewBindingAdapters2.isVisible2(this.mboundView12, mboundView12Visible);
            ViewBindingAdapters2.isVisible2(this.playRateRadioDivider1, playRateRadioDivider1Visible);
            ViewBindingAdapters2.isVisible2(this.playRateRadioDivider2, playRateRadioDivider2Visible);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // All five play-rate buttons receive the same playRateText string; only their
            // constructor tags set them apart.
            ViewBindingAdapters2.judgeCheckV2(this.mboundView11, viewModelModelTypeGetValue);
            ViewBindingAdapters2.judgeCheckV2(this.mboundView13, viewModelModelTypeGetValue);
            ViewBindingAdapters2.judgeCheckV2(this.playRateRadio1, viewModelModelTypeGetValue);
            ViewBindingAdapters2.judgeCheckV2(this.playRateRadio2, viewModelModelTypeGetValue);
            ViewBindingAdapters2.judgeCheckV2(this.playRateRadio9, viewModelModelTypeGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Listeners are rebound only when the view model was replaced or everything was
            // invalidated; with a null view model every command passed here is null.
            ViewBindingAdapters2.onItemCheckedCommand(this.mboundView14, lineTypeCommand);
            ViewBindingAdapters2.onItemCheckedCommand(this.mboundView17, titleCommand);
            ViewBindingAdapters2.onCheckedChangeCommand(this.mboundView20, speedCommand);
            ViewBindingAdapters2.onCheckedChangeCommand(this.mboundView22, roadCommand);
            ViewBindingAdapters2.onCheckedChangeCommand(this.mboundView23, fixMapCommand);
            ViewBindingAdapters2.onClickCommand(this.mboundView24, mapDialogCommand, false);
            ViewBindingAdapters2.onItemCheckedCommandV2(this.playRateGroup, playRateCommand);
            ViewBindingAdapters2.onClickCommand(this.settingMapBtn, mapCommand, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // typeText drives the two buttons in group 14, whose listener is lineTypeCommand, and
            // titleText drives the two in group 17, whose listener is titleCommand.
            ViewBindingAdapters2.judgeCheck(this.mboundView15, viewModelLineTypeGetValue);
            ViewBindingAdapters2.judgeCheck(this.mboundView16, viewModelLineTypeGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindingAdapters2.judgeCheck(this.mboundView18, viewModelDimsTypeGetValue);
            ViewBindingAdapters2.judgeCheck(this.mboundView19, viewModelDimsTypeGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindingAdapters2.isCheck(this.mboundView20, viewModelShowSpeedRangeGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // mboundView21 gets the negated runPlayMode and modelBody the raw Boolean, so with
            // true or false exactly one of them is passed true, while null gives modelBody null.
            VisibilityBindingAdapter.isVisible(this.mboundView21, viewModelIsRunPlayModeNot, 0);
            VisibilityBindingAdapter.isVisible(this.modelBody, viewModelIsRunPlayModeGetValue, 0);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The road switch shows roadShown and reports through roadCommand; the fix-map switch
            // below pairs fixMapChecked with fixMapCommand in the same way.
            ViewBindingAdapters2.isCheck(this.mboundView22, viewModelShowTrackLayoutGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBindingAdapters2.isCheck(this.mboundView23, viewModelIsFixMapGetValue);
        }
        // Runs the included track-line binding's pending updates after this layout's views, on
        // every pass, including a pass triggered only by bit 6.
        executeBindingsOn(trackLine);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.dimsType
        flag 1 (0x2L): viewModel.showSpeedRange
        flag 2 (0x4L): viewModel.modelValue
        flag 3 (0x8L): viewModel.isFixMap
        flag 4 (0x10L): viewModel.modelType
        flag 5 (0x20L): viewModel.showTrackLayout
        flag 6 (0x40L): trackLine
        flag 7 (0x80L): viewModel.lineType
        flag 8 (0x100L): viewModel.isRunPlayMode
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L) / 12 (0x1000L): viewModel.modelValue.get() != 4 false / true
        flag 13 (0x2000L) / 14 (0x4000L): viewModel.modelValue.get() != 1 false / true
        flag 15 (0x8000L) / 16 (0x10000L): viewModel.modelValue.get() != 9 false / true
        flag 17 (0x20000L) / 18 (0x40000L): viewModel.modelValue.get() != 2 false / true
    flag mapping end*/
}
