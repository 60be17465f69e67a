/*
 * Binds a RunDetailViewModel to the head of a run detail screen, driving texts, visibility,
 * selection state, click commands, a lap list and four included layouts. setViewModel and
 * invalidateAll set bits in mDirtyFlags and schedule a rebind. Each observable of the view model
 * is registered under a local field id, and onFieldChange turns its change into the matching bit.
 * executeBindings takes and clears the bits under the lock, reads only the values whose bits are
 * set, writes them to the views and then runs the included layouts' own bindings. Bits 0 to 37
 * follow the field ids, bit 38 the view model and bit 39 a full refresh.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.ui.viewmodel.RunDetailViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActivityModel;
import unnamed.AccViewModel;
import unnamed.BindingCommand;
import unnamed.ChartViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters2;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the bound views that LayoutRunDetailHeadBinding does not expose, plus the dirty bits.
 * mViewModel is not declared here, so it is inherited from LayoutRunDetailHeadBinding, and
 * setViewModel writes it there.
 */
public class LayoutRunDetailHeadBindingImpl extends LayoutRunDetailHeadBinding {

    /**
     * Tells mapBindings which bound slots host included layouts; the 49 given to its constructor
     * is the length of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The container in slot 31 holds three includes whose bindings land in slots 38, 39 and
        // 40, in the same order as the layout names and layout ids. The constructor casts those
        // slots to LayoutRunDetailActivityBinding, ScoreLayoutChartOptBinding and
        // ScoreLayoutChartSpeedBinding, so the three arrays here must stay in step with those
        // casts.
        sIncludes.setIncludes(31, 
            new String[] {"layout_run_detail_activity", "score_layout_chart_opt", "score_layout_chart_speed"},
            new int[] {38, 39, 40},
            new int[] {R.layout.layout_run_detail_activity,
                R.layout.score_layout_chart_opt,
                R.layout.score_layout_chart_speed});
        // The container in slot 37 holds the weather include, whose binding lands in slot 41 and
        // becomes weatherInfoBody in the constructor.
        sIncludes.setIncludes(37, 
            new String[] {"score_layout_weather_info"},
            new int[] {41},
            new int[] {R.layout.score_layout_weather_info});
        // Views that have an id but no binding expression get slots 42 to 48, after every
        // expression and include slot, so the array holds 49 entries, 0 to 48. The constructor
        // passes these through to the parent but never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userInfoBody, 42);
        sViewsWithIds.put(R.id.ivNoteBgLeft, 43);
        sViewsWithIds.put(R.id.ivNoteBgCenter, 44);
        sViewsWithIds.put(R.id.ivNoteBgRight, 45);
        sViewsWithIds.put(R.id.ivNoteEdit, 46);
        sViewsWithIds.put(R.id.slow, 47);
        sViewsWithIds.put(R.id.scoreBody, 48);
    }
    // Each bit marks one observable or included binding whose value has changed.
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.lanrania.base.widgets.FontTextView mboundView11;
    /**
     * Each mboundView field is a view that has a binding expression but no field in the parent
     * class; the number is its slot in the bindings array.
     */
    @Nullable
    private final com.lanrania.base.widgets.FontTextView mboundView25;
    @Nullable
    private final com.lanrania.base.widgets.FontTextView mboundView26;
    @Nullable
    private final com.lanrania.base.widgets.FontTextView mboundView27;
    /**
     * mboundView29 is the card that receives the user card click command.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView29;
    /**
     * mboundView32, mboundView33 and mboundView34 are shown or hidden together with hasLaps.
     */
    @Nullable
    private final android.view.View mboundView32;
    @Nullable
    private final android.widget.RelativeLayout mboundView33;
    @Nullable
    private final android.widget.RelativeLayout mboundView34;
    @Nullable
    private final android.widget.LinearLayout mboundView37;
    @Nullable
    private final android.widget.RelativeLayout mboundView8;
    @Nullable
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks root once and fills a 49-slot array using the include and id tables above,
     * and the private constructor then reads the views out of that array by slot.
     */
    public LayoutRunDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 38 passed to the parent is the number of local field ids, 0 to 37, that onFieldChange
     * can receive. Every argument after it is a slot cast to the type the parent declares, so a
     * change to the layout's slot order has to be made both here and in the static tables.
     */
    private LayoutRunDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 38
            , (com.lanrania.score.databinding.LayoutRunDetailActivityBinding) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.lanrania.score.databinding.ScoreLayoutChartOptBinding) bindings[39]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.lanrania.base.widgets.FontTextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.lanrania.base.widgets.FontTextView) bindings[16]
            , (com.lanrania.base.widgets.FontTextView) bindings[28]
            , (com.lanrania.base.widgets.FontTextView) bindings[19]
            , (com.lanrania.base.widgets.CircleImageView) bindings[30]
            , (com.lanrania.base.widgets.FontTextView) bindings[20]
            , (com.lanrania.base.widgets.FontTextView) bindings[17]
            , (com.lanrania.base.widgets.FontTextView) bindings[24]
            , (com.lanrania.base.widgets.FontTextView) bindings[21]
            , (com.lanrania.base.widgets.FontTextView) bindings[22]
            , (com.lanrania.base.widgets.FontTextView) bindings[23]
            , (com.lanrania.base.widgets.FontTextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[48]
            , (com.lanrania.base.widgets.FontTextView) bindings[36]
            , (com.lanrania.base.widgets.FontTextView) bindings[47]
            , (com.lanrania.score.databinding.ScoreLayoutChartSpeedBinding) bindings[40]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.lanrania.base.widgets.RadiusImageView) bindings[2]
            , (com.lanrania.score.databinding.ScoreLayoutWeatherInfoBinding) bindings[41]
            );
        // setContainedBinding makes each include a child of this binding so that a rebind it
        // requests goes through this one; the opt, speed and weather includes are attached the
        // same way further down.
        setContainedBinding(this.activityBody);
        // Clearing the tag removes the marker that mapBindings used to locate the view, which
        // leaves the view's tag free for other code.
        this.chartBody.setTag(null);
        this.clNoteBody.setTag(null);
        this.downloadShare.setTag(null);
        this.goProVideoImg.setTag(null);
        this.infomationLL.setTag(null);
        this.lapListView.setTag(null);
        // Views with expressions but no parent field are taken from their slots here, kept in the
        // mboundView fields, and have their markers cleared in the same way.
        this.mboundView11 = (com.lanrania.base.widgets.FontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView25 = (com.lanrania.base.widgets.FontTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.lanrania.base.widgets.FontTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.lanrania.base.widgets.FontTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (androidx.cardview.widget.CardView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.optBody);
        this.runCirBody.setTag(null);
        this.runCirDevice.setTag(null);
        this.runCirFrequency.setTag(null);
        this.runCirMarkerObd.setTag(null);
        this.runCirQualify.setTag(null);
        this.runCirTime.setTag(null);
        this.runCirUserGarage.setTag(null);
        this.runCirUserImage.setTag(null);
        this.runCirUserLap.setTag(null);
        this.runCirUserName.setTag(null);
        this.runCirUserSpeed.setTag(null);
        this.runCirUserSpeedUnit.setTag(null);
        this.runCirUserTime.setTag(null);
        this.runCirUserTimeUnit.setTag(null);
        this.runCirVboMarker.setTag(null);
        this.scoreAdjust.setTag(null);
        this.sectorsBtn.setTag(null);
        setContainedBinding(this.speedChartBody);
        this.switchMap.setTag(null);
        this.trackDetailMaskShow.setTag(null);
        this.videoBody.setTag(null);
        this.videoImg.setTag(null);
        setContainedBinding(this.weatherInfoBody);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with a full refresh. invalidateAll overwrites the -1 start value with bit 39
        // alone, and the first executeBindings it schedules reads and registers every observable.
        invalidateAll();
    }

    /**
     * Forces every value to be recomputed. Assigning bit 39 on its own, not OR-ing it in, is
     * enough because the mask for each observable in executeBindings includes bits 38 and 39. The
     * included bindings keep their own flags, so they are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        // This is the same lock that executeBindings and every change handler take, so a bit is
        // never lost between being read and being cleared.
        synchronized(this) {
                mDirtyFlags = 0x8000000000L;
        }
        activityBody.invalidateAll();
        optBody.invalidateAll();
        speedChartBody.invalidateAll();
        weatherInfoBody.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any include still has pending work. The
     * own flags are checked under the lock first, and the includes are asked outside it in a fixed
     * order that stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityBody.hasPendingBindings()) {
            return true;
        }
        if (optBody.hasPendingBindings()) {
            return true;
        }
        if (speedChartBody.hasPendingBindings()) {
            return true;
        }
        if (weatherInfoBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that know only the BR id. Only BR.viewModel is accepted; any
     * other id returns false and changes nothing. A non-null value of another type makes the cast
     * throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanrania.score.ui.viewmodel.RunDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 38, which every field mask in executeBindings includes, either directly or through
     * the branch bits derived during the pass, so a new view model rereads all values and
     * commands. With null, each field read yields null and each registration is dropped, so texts
     * clear, commands detach and the boolean flags turn false.
     */
    @Override
    public void setViewModel(@Nullable com.lanrania.score.ui.viewmodel.RunDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        // Tells listeners on this binding that the viewModel variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all four includes so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityBody.setLifecycleOwner(lifecycleOwner);
        optBody.setLifecycleOwner(lifecycleOwner);
        speedChartBody.setLifecycleOwner(lifecycleOwner);
        weatherInfoBody.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when something registered under a local field id reports a change;
     * a true result makes the base class schedule a rebind. Each case casts to the type expected
     * for that id, so an id and its type must change together. Ids 8, 11, 20 and 27 belong to the
     * included bindings, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComeFromType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFrequencyField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWeatherInfo((androidx.databinding.ObservableField<WeatherEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelShowVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGarageInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelChartViewModel((androidx.databinding.ObservableField<AccViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelCenterItemField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSpeedChartBody((com.lanrania.score.databinding.ScoreLayoutChartSpeedBinding) object, fieldId);
            case 9 :
                return onChangeViewModelSplitLinesNumField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelIsSatellite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeOptBody((com.lanrania.score.databinding.ScoreLayoutChartOptBinding) object, fieldId);
            case 12 :
                return onChangeViewModelDeviceTypeField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelLeftItemField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelShowNoteName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelNoteName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelHaveWeather((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelHaveObd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelCenterItemUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelRightItemField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeActivityBody((com.lanrania.score.databinding.LayoutRunDetailActivityBinding) object, fieldId);
            case 21 :
                return onChangeViewModelLapIndexField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelTestTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelIsChangeTrack((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelCurLapTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeWeatherInfoBody((com.lanrania.score.databinding.ScoreLayoutWeatherInfoBinding) object, fieldId);
            case 28 :
                return onChangeViewModelIsQualify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeViewModelIsShapeNoCreating((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeViewModelIsAdjusted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeViewModelMaxGroupSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ChartViewModel>) object, fieldId);
            case 33 :
                return onChangeViewModelQualifyField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewModelActivityViewModel((androidx.databinding.ObservableField<ActivityModel>) object, fieldId);
            case 35 :
                return onChangeViewModelLapNumField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 36 :
                return onChangeViewModelVideoImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelLeftItemUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All handlers below share this shape. Only BR._all, the id ObservableField and
     * ObservableBoolean use when their whole value is set, marks the bit; any other fieldId
     * returns false and schedules nothing. Bit 0 here makes executeBindings recompute the
     * visibility of runCirVboMarker from comeFromType.
     */
    private boolean onChangeViewModelComeFromType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelComeFromType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 refreshes the runCirFrequency text from frequencyText.
     */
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
     * Bit 2 hands the current weatherInfo value to weatherInfoBody.setWeather.
     */
    private boolean onChangeViewModelWeatherInfo(androidx.databinding.ObservableField<WeatherEntity> ViewModelWeatherInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 recomputes the visibility of videoBody and goProVideoImg, which also depends on
     * isMapVisible.
     */
    private boolean onChangeViewModelShowVideo(androidx.databinding.ObservableBoolean ViewModelShowVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 refreshes the runCirUserName text.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 refreshes the runCirUserGarage text from garageName.
     */
    private boolean onChangeViewModelGarageInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelGarageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 passes the current chartModel value to speedChartBody.
     */
    private boolean onChangeViewModelChartViewModel(androidx.databinding.ObservableField<AccViewModel> ViewModelChartViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 refreshes mboundView26 from lapLabel.
     */
    private boolean onChangeViewModelCenterItemField(androidx.databinding.ObservableField<java.lang.String> ViewModelCenterItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 marks the speed chart include. The guard in executeBindings leaves this bit out, so on
     * its own it recomputes nothing here.
     */
    private boolean onChangeSpeedChartBody(com.lanrania.score.databinding.ScoreLayoutChartSpeedBinding SpeedChartBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 makes splitCount count again for the opt chart visibility, together with lapCount.
     */
    private boolean onChangeViewModelSplitLinesNumField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSplitLinesNumField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 recomputes the visibility of trackDetailMaskShow, which needs both isSatellite and
     * isMapVisible.
     */
    private boolean onChangeViewModelIsSatellite(androidx.databinding.ObservableBoolean ViewModelIsSatellite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 marks the opt chart include and, like bit 8, is left out of the guard in
     * executeBindings.
     */
    private boolean onChangeOptBody(com.lanrania.score.databinding.ScoreLayoutChartOptBinding OptBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 reloads the runCirDevice image from markerIcon.
     */
    private boolean onChangeViewModelDeviceTypeField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDeviceTypeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 refreshes mboundView25 from speedLabel.
     */
    private boolean onChangeViewModelLeftItemField(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 recomputes the visibility of clNoteBody from isNoteEnabled.
     */
    private boolean onChangeViewModelShowNoteName(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNoteName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 refreshes mboundView11 from noteTitle.
     */
    private boolean onChangeViewModelNoteName(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 recomputes the visibility of the weather include's root from hasWeather.
     */
    private boolean onChangeViewModelHaveWeather(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveWeather, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 recomputes the visibility of runCirMarkerObd from hasObdData.
     */
    private boolean onChangeViewModelHaveObd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveObd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 refreshes the runCirUserTimeUnit text from distanceUnit.
     */
    private boolean onChangeViewModelCenterItemUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelCenterItemUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 refreshes mboundView27 from bestLabel.
     */
    private boolean onChangeViewModelRightItemField(androidx.databinding.ObservableField<java.lang.String> ViewModelRightItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 marks the activity include and is left out of the guard in executeBindings.
     */
    private boolean onChangeActivityBody(com.lanrania.score.databinding.LayoutRunDetailActivityBinding ActivityBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 refreshes the runCirUserTime text from distanceValue.
     */
    private boolean onChangeViewModelLapIndexField(androidx.databinding.ObservableField<java.lang.String> ViewModelLapIndexField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 refreshes the runCirTime text from dateText.
     */
    private boolean onChangeViewModelTestTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTestTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 updates the selected state of trackDetailMaskShow from isRoadbedShown.
     */
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 re-evaluates the scoreAdjust and downloadShare visibility, both of which need
     * isRerunPending to be false.
     */
    private boolean onChangeViewModelIsChangeTrack(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChangeTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 refreshes the runCirUserSpeed text from maxSpeedText.
     */
    private boolean onChangeViewModelCurLapTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCurLapTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 reloads the runCirUserImage image from userIcon.
     */
    private boolean onChangeViewModelUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 marks the weather include and is left out of the guard in executeBindings.
     */
    private boolean onChangeWeatherInfoBody(com.lanrania.score.databinding.ScoreLayoutWeatherInfoBinding WeatherInfoBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 recomputes the visibility of runCirQualify from isUnknownDevice; its text follows bit
     * 33.
     */
    private boolean onChangeViewModelIsQualify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsQualify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 tracks isMapVisible, which feeds the most results: switchMap, the two video views,
     * trackDetailMaskShow, scoreAdjust and downloadShare.
     */
    private boolean onChangeViewModelIsShapeNoCreating(androidx.databinding.ObservableBoolean ViewModelIsShapeNoCreating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 updates the selected state of scoreAdjust from hasAdjustInfo.
     */
    private boolean onChangeViewModelIsAdjusted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAdjusted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 refreshes the runCirUserLap text from lapTimeText.
     */
    private boolean onChangeViewModelMaxGroupSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxGroupSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 rebinds the lap RecyclerView adapter. List edits report BR._all through the list
     * listener, so adding or removing items sets this bit too.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ChartViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 refreshes the runCirQualify text from qualityStatus.
     */
    private boolean onChangeViewModelQualifyField(androidx.databinding.ObservableField<java.lang.String> ViewModelQualifyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 re-evaluates the activity include: its visibility and the model handed to it.
     */
    private boolean onChangeViewModelActivityViewModel(androidx.databinding.ObservableField<ActivityModel> ViewModelActivityViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 tracks lapCount, which decides the lap views, the opt chart and the downloadShare
     * visibility.
     */
    private boolean onChangeViewModelLapNumField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLapNumField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 reloads the videoImg image from videoCoverPath.
     */
    private boolean onChangeViewModelVideoImg(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 refreshes the runCirUserSpeedUnit text from speedUnit.
     */
    private boolean onChangeViewModelLeftItemUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftItemUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works in three stages: it snapshots and clears the dirty bits, computes every value whose
     * bits are set while registering each observable it reads, then writes only the views whose
     * masks match and runs the includes. Combined conditions use branch bits 40 to 53, set during
     * the pass, so that a second operand is read only when the first leaves the result open, and
     * an observable is registered only while its value can matter.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits inside one lock means a change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once so that the whole pass works against one instance even if
        // setViewModel runs meanwhile.
        RunDetailViewModel viewModel = mViewModel;
        // Each local is named after the layout role it feeds, which can differ from the view-model
        // member it is read from; for example centerItem comes from lapLabel, lapIndex from
        // distanceValue and isQualify from isUnknownDevice.
        BindingCommand downloadShareCommand;
        Boolean showNoteName;
        boolean isShow;
        boolean isShapeNoCreating;
        boolean hasActivityViewModel;
        boolean hasLaps;
        boolean noLaps;
        Integer lapNum;
        boolean hasMultipleLaps;
        BindingCommand mapAreaCommand;
        BindingCommand sectorsCommand;
        String frequency;
        BindingCommand garageCommand;
        BindingCommand switchMapCommand;
        BindingCommand noteCommand;
        BindingCommand goProVideoCommand;
        BindingCommand obdMarkerCommand;
        BindingCommand userCardCommand;
        boolean isSatellite;
        String leftItem;
        String noteName;
        WeatherEntity weatherInfo;
        BindingCommand scoreAdjustCommand;
        int deviceType;
        BindingCommand runInfoCommand;
        boolean showVideo;
        boolean showVboMarker;
        boolean hideVideo;
        ActivityModel activityViewModel;
        BindingCommand videoCommand;
        BindingCommand trackDetailMaskCommand;
        ObservableBoolean isShapeNoCreatingField;
        ObservableField<Integer> lapNumField;
        String userName;
        String leftItemUnit;
        String garageInfo;
        ItemBinding lapItemBinding;
        AccViewModel chartViewModel;
        String centerItem;
        ObservableList<ChartViewModel> lapList;
        Boolean haveWeather;
        Boolean haveObd;
        String centerItemUnit;
        String rightItem;
        String lapIndex;
        String testTime;
        String curLapTime;
        String userIcon;
        Boolean isQualify;
        String videoImgUri;
        Boolean isAdjusted;
        String maxGroupSpeed;
        String qualify;
        // Bits 8, 11, 20 and 27 are outside this mask. When only those are dirty, nothing below is
        // recomputed and the else branch fills neutral defaults, and no view write further down
        // matches, because none of their masks include those bits.
        if ((dirtyFlags & 0xfff7eff6ffL) != 0L) {
            // The mask 0xc000000001 is bit 0 plus bits 38 and 39, the form every field check below
            // follows: the field's own bit, the view-model bit and the full-refresh bit.
            // showVboMarker is true only when comeFromType holds 4, and safeUnbox turns a null
            // Integer into 0, so a missing value hides the marker.
            if ((dirtyFlags & 0xc000000001L) != 0L) {
                ObservableField<Integer> comeFromTypeField = viewModel != null ? viewModel.comeFromType : null;
                // updateRegistration replaces whatever was watched under id 0 with this field, or
                // stops watching when the field is null, so only the current view model's field
                // can reach case 0 of onFieldChange.
                updateRegistration(0, comeFromTypeField);
                showVboMarker = ViewDataBinding.safeUnbox(comeFromTypeField != null ? comeFromTypeField.get() : null) == 4;
            } else {
                showVboMarker = false;
            }
            if ((dirtyFlags & 0xc000000002L) != 0L) {
                ObservableField<String> frequencyField = viewModel != null ? viewModel.frequencyText : null;
                updateRegistration(1, frequencyField);
                frequency = frequencyField != null ? frequencyField.get() : null;
            } else {
                frequency = null;
            }
            if ((dirtyFlags & 0xc000000004L) != 0L) {
                // The entity is only handed on here; weatherInfoBody decides how to show it,
                // including a null value.
                ObservableField<WeatherEntity> weatherInfoField = viewModel != null ? viewModel.weatherInfo : null;
                updateRegistration(2, weatherInfoField);
                weatherInfo = weatherInfoField != null ? weatherInfoField.get() : null;
            } else {
                weatherInfo = null;
            }
            // Commands are plain fields, not observables, so they are reread only when the view
            // model changes or a full refresh runs, and nothing is registered for them. With a
            // null view model all of them stay null.
            if ((dirtyFlags & 0xc000000000L) != 0L && viewModel != null) {
                userCardCommand = viewModel.profileCommand;
                trackDetailMaskCommand = viewModel.roadbedCommand;
                downloadShareCommand = viewModel.shareCommand;
                scoreAdjustCommand = viewModel.editScoreCommand;
                obdMarkerCommand = viewModel.noopCommand;
                noteCommand = viewModel.noteCommand;
                goProVideoCommand = viewModel.deleteCommand;
                runInfoCommand = viewModel.summaryCommand;
                mapAreaCommand = viewModel.showLoadingCommand;
                videoCommand = viewModel.videoCommand;
                garageCommand = viewModel.garageCommand;
                switchMapCommand = viewModel.mapTypeCommand;
                sectorsCommand = viewModel.startLineCommand;
            } else {
                videoCommand = null;
                sectorsCommand = null;
                garageCommand = null;
                runInfoCommand = null;
                noteCommand = null;
                obdMarkerCommand = null;
                mapAreaCommand = null;
                goProVideoCommand = null;
                userCardCommand = null;
                trackDetailMaskCommand = null;
                downloadShareCommand = null;
                scoreAdjustCommand = null;
                switchMapCommand = null;
            }
            // hasVideo is read when its own bit, the isMapVisible bit 29, the view model or a
            // refresh is dirty, because the two video visibilities combine both values.
            long showVideoFlags = dirtyFlags & 0xc020000008L;
            if (showVideoFlags != 0L) {
                ObservableBoolean showVideoField = viewModel != null ? viewModel.hasVideo : null;
                updateRegistration(3, showVideoField);
                showVideo = showVideoField != null && showVideoField.get();
                // 140737488355328L is bit 47 for showVideo true and 70368744177664L is bit 46 for
                // false; the next step sets bit 49 or 48 for hideVideo. Exactly one of showVideo
                // and hideVideo is true, so bit 47 or 49 is always set here, and that later makes
                // isMapVisible be read even if its own bit was clean. Example: hasVideo false sets
                // bits 46 and 49.
                dirtyFlags |= showVideo ? 140737488355328L : 70368744177664L;
                hideVideo = !showVideo;
                if ((dirtyFlags & 0xc020000008L) != 0L) {
                    dirtyFlags |= hideVideo ? 562949953421312L : 281474976710656L;
                }
            } else {
                showVideo = false;
                hideVideo = false;
            }
            if ((dirtyFlags & 0xc000000010L) != 0L) {
                ObservableField<String> userNameField = viewModel != null ? viewModel.userName : null;
                updateRegistration(4, userNameField);
                userName = userNameField != null ? userNameField.get() : null;
            } else {
                userName = null;
            }
            if ((dirtyFlags & 0xc000000020L) != 0L) {
                ObservableField<String> garageInfoField = viewModel != null ? viewModel.garageName : null;
                updateRegistration(5, garageInfoField);
                garageInfo = garageInfoField != null ? garageInfoField.get() : null;
            } else {
                garageInfo = null;
            }
            if ((dirtyFlags & 0xc000000040L) != 0L) {
                ObservableField<AccViewModel> chartViewModelField = viewModel != null ? viewModel.chartModel : null;
                updateRegistration(6, chartViewModelField);
                chartViewModel = chartViewModelField != null ? chartViewModelField.get() : null;
            } else {
                chartViewModel = null;
            }
            if ((dirtyFlags & 0xc000000080L) != 0L) {
                ObservableField<String> centerItemField = viewModel != null ? viewModel.lapLabel : null;
                updateRegistration(7, centerItemField);
                centerItem = centerItemField != null ? centerItemField.get() : null;
            } else {
                centerItem = null;
            }
            // isSatellite is reread together with isMapVisible's bit because showTrackDetailMask
            // needs both. 8796093022208L is bit 43, set when it is true, and it later triggers the
            // isMapVisible read; bit 42 marks false.
            long satelliteFlags = dirtyFlags & 0xc020000400L;
            if (satelliteFlags != 0L) {
                ObservableBoolean isSatelliteField = viewModel != null ? viewModel.isSatellite : null;
                updateRegistration(10, isSatelliteField);
                isSatellite = isSatelliteField != null && isSatelliteField.get();
                dirtyFlags |= isSatellite ? 8796093022208L : 4398046511104L;
            } else {
                isSatellite = false;
            }
            // The item binding and the list are read together so the adapter always gets a
            // matching pair. Only lapItems is an observable, registered under id 32.
            if ((dirtyFlags & 0xc100000000L) != 0L) {
                if (viewModel != null) {
                    lapItemBinding = viewModel.lapItemBinding;
                    lapList = viewModel.lapItems;
                } else {
                    lapList = null;
                    lapItemBinding = null;
                }
                // Registration runs even with a null view model, which stops watching a list from
                // an earlier view model.
                updateRegistration(32, lapList);
            } else {
                lapItemBinding = null;
                lapList = null;
            }
            // safeUnbox turns a null markerIcon into 0, and 0 is what setImageUri then receives.
            if ((dirtyFlags & 0xc000001000L) != 0L) {
                ObservableField<Integer> deviceTypeField = viewModel != null ? viewModel.markerIcon : null;
                updateRegistration(12, deviceTypeField);
                deviceType = ViewDataBinding.safeUnbox(deviceTypeField != null ? deviceTypeField.get() : null);
            } else {
                deviceType = 0;
            }
            if ((dirtyFlags & 0xc000002000L) != 0L) {
                ObservableField<String> leftItemField = viewModel != null ? viewModel.speedLabel : null;
                updateRegistration(13, leftItemField);
                leftItem = leftItemField != null ? leftItemField.get() : null;
            } else {
                leftItem = null;
            }
            // showNoteName stays a boxed Boolean, so a null value reaches the visibility adapter
            // as null rather than false.
            if ((dirtyFlags & 0xc000004000L) != 0L) {
                ObservableField<Boolean> showNoteNameField = viewModel != null ? viewModel.isNoteEnabled : null;
                updateRegistration(14, showNoteNameField);
                showNoteName = showNoteNameField != null ? showNoteNameField.get() : null;
            } else {
                showNoteName = null;
            }
            if ((dirtyFlags & 0xc000008000L) != 0L) {
                ObservableField<String> noteNameField = viewModel != null ? viewModel.noteTitle : null;
                updateRegistration(15, noteNameField);
                noteName = noteNameField != null ? noteNameField.get() : null;
            } else {
                noteName = null;
            }
            if ((dirtyFlags & 0xc000010000L) != 0L) {
                ObservableField<Boolean> haveWeatherField = viewModel != null ? viewModel.hasWeather : null;
                updateRegistration(16, haveWeatherField);
                haveWeather = haveWeatherField != null ? haveWeatherField.get() : null;
            } else {
                haveWeather = null;
            }
            if ((dirtyFlags & 0xc000020000L) != 0L) {
                ObservableField<Boolean> haveObdField = viewModel != null ? viewModel.hasObdData : null;
                updateRegistration(17, haveObdField);
                haveObd = haveObdField != null ? haveObdField.get() : null;
            } else {
                haveObd = null;
            }
            if ((dirtyFlags & 0xc000040000L) != 0L) {
                ObservableField<String> centerItemUnitField = viewModel != null ? viewModel.distanceUnit : null;
                updateRegistration(18, centerItemUnitField);
                centerItemUnit = centerItemUnitField != null ? centerItemUnitField.get() : null;
            } else {
                centerItemUnit = null;
            }
            if ((dirtyFlags & 0xc000080000L) != 0L) {
                ObservableField<String> rightItemField = viewModel != null ? viewModel.bestLabel : null;
                updateRegistration(19, rightItemField);
                rightItem = rightItemField != null ? rightItemField.get() : null;
            } else {
                rightItem = null;
            }
            if ((dirtyFlags & 0xc000200000L) != 0L) {
                ObservableField<String> lapIndexField = viewModel != null ? viewModel.distanceValue : null;
                updateRegistration(21, lapIndexField);
                lapIndex = lapIndexField != null ? lapIndexField.get() : null;
            } else {
                lapIndex = null;
            }
            if ((dirtyFlags & 0xc000400000L) != 0L) {
                ObservableField<String> testTimeField = viewModel != null ? viewModel.dateText : null;
                updateRegistration(22, testTimeField);
                testTime = testTimeField != null ? testTimeField.get() : null;
            } else {
                testTime = null;
            }
            // An ObservableBoolean cannot hold null, so only a missing field gives false here.
            if ((dirtyFlags & 0xc000800000L) != 0L) {
                ObservableBoolean isShowField = viewModel != null ? viewModel.isRoadbedShown : null;
                updateRegistration(23, isShowField);
                isShow = isShowField != null && isShowField.get();
            } else {
                isShow = false;
            }
            if ((dirtyFlags & 0xc002000000L) != 0L) {
                ObservableField<String> curLapTimeField = viewModel != null ? viewModel.maxSpeedText : null;
                updateRegistration(25, curLapTimeField);
                curLapTime = curLapTimeField != null ? curLapTimeField.get() : null;
            } else {
                curLapTime = null;
            }
            if ((dirtyFlags & 0xc004000000L) != 0L) {
                ObservableField<String> userIconField = viewModel != null ? viewModel.userIcon : null;
                updateRegistration(26, userIconField);
                userIcon = userIconField != null ? userIconField.get() : null;
            } else {
                userIcon = null;
            }
            if ((dirtyFlags & 0xc010000000L) != 0L) {
                ObservableField<Boolean> isQualifyField = viewModel != null ? viewModel.isUnknownDevice : null;
                updateRegistration(28, isQualifyField);
                isQualify = isQualifyField != null ? isQualifyField.get() : null;
            } else {
                isQualify = null;
            }
            // isMapVisible is read here when its own bit, isRerunPending (bit 24), lapCount (bit
            // 35), the view model or a refresh is dirty, since showScoreAdjust and
            // showDownloadShare depend on all three. The field is kept in isShapeNoCreatingField
            // so the later block can reuse it.
            long shapeFlags = dirtyFlags & 0xc821000000L;
            if (shapeFlags != 0L) {
                isShapeNoCreatingField = viewModel != null ? viewModel.isMapVisible : null;
                updateRegistration(29, isShapeNoCreatingField);
                isShapeNoCreating = isShapeNoCreatingField != null && isShapeNoCreatingField.get();
                // Bit 41 records true and bit 40 false; bit 41 later makes lapCount be reread for
                // hasLaps.
                if (isShapeNoCreating) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
                // Under the narrower mask of bits 24, 29, 38 and 39, bit 51 (true) or bit 50
                // (false) decides whether isRerunPending has to be read for showScoreAdjust.
                if ((dirtyFlags & 0xc021000000L) != 0L) {
                    if (isShapeNoCreating) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                isShapeNoCreatingField = null;
                isShapeNoCreating = false;
            }
            if ((dirtyFlags & 0xc040000000L) != 0L) {
                ObservableField<Boolean> isAdjustedField = viewModel != null ? viewModel.hasAdjustInfo : null;
                updateRegistration(30, isAdjustedField);
                // hasAdjustInfo stays boxed and goes straight to the selected-state adapter.
                isAdjusted = isAdjustedField != null ? isAdjustedField.get() : null;
            } else {
                isAdjusted = null;
            }
            if ((dirtyFlags & 0xc080000000L) != 0L) {
                ObservableField<String> maxGroupSpeedField = viewModel != null ? viewModel.lapTimeText : null;
                updateRegistration(31, maxGroupSpeedField);
                maxGroupSpeed = maxGroupSpeedField != null ? maxGroupSpeedField.get() : null;
            } else {
                maxGroupSpeed = null;
            }
            if ((dirtyFlags & 0xc200000000L) != 0L) {
                ObservableField<String> qualifyField = viewModel != null ? viewModel.qualityStatus : null;
                updateRegistration(33, qualifyField);
                qualify = qualifyField != null ? qualifyField.get() : null;
            } else {
                qualify = null;
            }
            // hasActivityViewModel comes from the value, not the field, so a field holding null
            // hides the whole activity include.
            if ((dirtyFlags & 0xc400000000L) != 0L) {
                ObservableField<ActivityModel> activityViewModelField = viewModel != null ? viewModel.activityModel : null;
                updateRegistration(34, activityViewModelField);
                activityViewModel = activityViewModelField != null ? activityViewModelField.get() : null;
                hasActivityViewModel = activityViewModel != null;
            } else {
                activityViewModel = null;
                hasActivityViewModel = false;
            }
            // lapCount is read for the lap views (bit 35) and also when only splitCount (bit 9)
            // changed, because showOptChart needs lapCount above 1. Example: lapCount 1 gives
            // hasLaps true, noLaps false and hasMultipleLaps false, setting bit 44
            // (17592186044416L) so the chart stays hidden; lapCount 3 sets bit 45, which makes
            // splitCount be read after this block.
            long lapNumFlags = dirtyFlags & 0xc800000200L;
            if (lapNumFlags != 0L) {
                lapNumField = viewModel != null ? viewModel.lapCount : null;
                updateRegistration(35, lapNumField);
                lapNum = lapNumField != null ? lapNumField.get() : null;
                int lapCount = ViewDataBinding.safeUnbox(lapNum);
                // hasLaps and noLaps are valid only when bit 35, 38 or 39 is dirty. When only
                // splitCount changed they stay false, and the lap views are not written because
                // their mask lacks bit 9. A negative count leaves both false.
                if ((dirtyFlags & 0xc800000000L) != 0L) {
                    hasLaps = lapCount > 0;
                    noLaps = lapCount == 0;
                } else {
                    hasLaps = false;
                    noLaps = false;
                }
                hasMultipleLaps = lapCount > 1;
                dirtyFlags |= hasMultipleLaps ? 35184372088832L : 17592186044416L;
            } else {
                hasMultipleLaps = false;
                lapNumField = null;
                hasLaps = false;
                noLaps = false;
                lapNum = null;
            }
            // The mask is bit 36 plus bits 38 and 39.
            if ((dirtyFlags & 0xd000000000L) != 0L) {
                ObservableField<String> videoImgField = viewModel != null ? viewModel.videoCoverPath : null;
                updateRegistration(36, videoImgField);
                videoImgUri = videoImgField != null ? videoImgField.get() : null;
            } else {
                videoImgUri = null;
            }
            // The mask is bit 37 plus bits 38 and 39.
            if ((dirtyFlags & 0xe000000000L) != 0L) {
                ObservableField<String> leftItemUnitField = viewModel != null ? viewModel.speedUnit : null;
                updateRegistration(37, leftItemUnitField);
                leftItemUnit = leftItemUnitField != null ? leftItemUnitField.get() : null;
            } else {
                leftItemUnit = null;
            }
        } else {
            // Reached when no observable or view-model bit is dirty. Since no branch bit can be
            // set here either, none of the later reads or view writes run.
            mapAreaCommand = null;
            trackDetailMaskCommand = null;
            switchMapCommand = null;
            videoCommand = null;
            activityViewModel = null;
            goProVideoCommand = null;
            userCardCommand = null;
            sectorsCommand = null;
            garageCommand = null;
            runInfoCommand = null;
            noteCommand = null;
            obdMarkerCommand = null;
            scoreAdjustCommand = null;
            downloadShareCommand = null;
            userName = null;
            showVboMarker = false;
            leftItemUnit = null;
            garageInfo = null;
            lapItemBinding = null;
            frequency = null;
            leftItem = null;
            hideVideo = false;
            chartViewModel = null;
            centerItem = null;
            isSatellite = false;
            isShapeNoCreating = false;
            lapList = null;
            showVideo = false;
            noteName = null;
            showNoteName = null;
            isShapeNoCreatingField = null;
            haveWeather = null;
            haveObd = null;
            centerItemUnit = null;
            rightItem = null;
            lapIndex = null;
            testTime = null;
            isShow = false;
            curLapTime = null;
            userIcon = null;
            isQualify = null;
            hasMultipleLaps = false;
            videoImgUri = null;
            isAdjusted = null;
            maxGroupSpeed = null;
            qualify = null;
            hasActivityViewModel = false;
            lapNumField = null;
            hasLaps = false;
            noLaps = false;
            lapNum = null;
            weatherInfo = null;
            deviceType = 0;
        }
        // showOptChart is true only when lapCount exceeds 1 (bit 45) and splitCount exceeds 0, and
        // splitCount is not read or registered otherwise. Example: lapCount 3 with splitCount 0
        // gives false, and lapCount 3 with splitCount 2 gives true.
        boolean showOptChart;
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            ObservableField<Integer> splitLinesNumField = viewModel != null ? viewModel.splitCount : null;
            updateRegistration(9, splitLinesNumField);
            showOptChart = ViewDataBinding.safeUnbox(splitLinesNumField != null ? splitLinesNumField.get() : null) > 0;
        } else {
            showOptChart = false;
        }
        // Bits 49, 47 and 43 mean a video or satellite result needs isMapVisible. If the earlier
        // block skipped it because bits 24, 29 and 35 were clean, it is read and registered here;
        // if it was already read, the same field gives the same value. A null field keeps the
        // value set before.
        if ((dirtyFlags & 0x2880000000000L) != 0L) {
            if (viewModel != null) {
                isShapeNoCreatingField = viewModel.isMapVisible;
            }
            updateRegistration(29, isShapeNoCreatingField);
            if (isShapeNoCreatingField != null) {
                isShapeNoCreating = isShapeNoCreatingField.get();
            }
            // The branch bits are set again here only where their masks are dirty, so a pass that
            // reached this block only through the video or satellite bits does not trigger the
            // lapCount or isRerunPending reads.
            if ((dirtyFlags & 0xc821000000L) != 0L) {
                if (isShapeNoCreating) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0xc021000000L) != 0L) {
                if (isShapeNoCreating) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        }
        // trackDetailMaskShow shows only in satellite mode with a visible map; outside its mask
        // the value is false, and that view is not written anyway.
        boolean showTrackDetailMask = (dirtyFlags & 0xc020000400L) != 0L && isSatellite && isShapeNoCreating;
        // This enforces the lapCount part of the condition: when lapCount was not read, or is 1 or
        // less, any splitCount result is discarded.
        if ((dirtyFlags & 0xc800000200L) == 0L || !hasMultipleLaps) {
            showOptChart = false;
        }
        boolean showGoProVideo;
        boolean showVideoBody;
        // Example: hasVideo true with isMapVisible true shows videoBody and hides goProVideoImg,
        // and with isMapVisible false both are hidden.
        if ((dirtyFlags & 0xc020000008L) != 0L) {
            showVideoBody = showVideo && isShapeNoCreating;
            showGoProVideo = hideVideo && isShapeNoCreating;
        } else {
            showVideoBody = false;
            showGoProVideo = false;
        }
        Boolean isChangeTrack;
        ObservableField<Boolean> isChangeTrackField;
        boolean trackUnchanged;
        // isRerunPending is read only when isMapVisible is true (bit 51), since showScoreAdjust is
        // false otherwise. safeUnbox turns null into false, so an empty field gives trackUnchanged
        // true.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            isChangeTrackField = viewModel != null ? viewModel.isRerunPending : null;
            updateRegistration(24, isChangeTrackField);
            isChangeTrack = isChangeTrackField != null ? isChangeTrackField.get() : null;
            trackUnchanged = !ViewDataBinding.safeUnbox(isChangeTrack);
        } else {
            isChangeTrackField = null;
            isChangeTrack = null;
            trackUnchanged = false;
        }
        // When isMapVisible is true (bit 41), lapCount is reread so that hasLaps is valid for
        // showDownloadShare even if lapCount's own bit was clean, for example when only bit 24
        // changed. If the field is null it falls back to lapNum.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (viewModel != null) {
                lapNumField = viewModel.lapCount;
            }
            updateRegistration(35, lapNumField);
            hasLaps = ViewDataBinding.safeUnbox(lapNumField != null ? lapNumField.get() : lapNum) > 0;
        }
        long shapeLapFlags = dirtyFlags & 0xc821000000L;
        boolean shapeReadyWithLaps;
        if (shapeLapFlags != 0L) {
            // 9007199254740992L is bit 53 for true and 4503599627370496L is bit 52 for false; bit
            // 53 decides whether isRerunPending is needed for downloadShare.
            shapeReadyWithLaps = isShapeNoCreating && hasLaps;
            dirtyFlags |= shapeReadyWithLaps ? 9007199254740992L : 4503599627370496L;
        } else {
            shapeReadyWithLaps = false;
        }
        boolean scoreAdjustDirty = (dirtyFlags & 0xc021000000L) != 0L;
        // showScoreAdjust is isMapVisible and not isRerunPending, and it counts only under bits
        // 24, 29, 38 and 39.
        boolean showScoreAdjust = scoreAdjustDirty && isShapeNoCreating && trackUnchanged;
        // With bit 53 set, isRerunPending is read again so downloadShare gets a value even when
        // only lapCount changed and the earlier read was skipped; a null field falls back to the
        // value read before.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            if (viewModel != null) {
                isChangeTrackField = viewModel.isRerunPending;
            }
            updateRegistration(24, isChangeTrackField);
            trackUnchanged = !ViewDataBinding.safeUnbox(isChangeTrackField != null ? isChangeTrackField.get() : isChangeTrack);
        }
        boolean downloadShareDirty = (dirtyFlags & 0xc821000000L) != 0L;
        // Example: isMapVisible true, lapCount 2 and isRerunPending false show downloadShare,
        // while lapCount 0 or a pending rerun hides it.
        boolean showDownloadShare = downloadShareDirty && shapeReadyWithLaps && trackUnchanged;
        // The activity include is hidden when activityModel holds no value and is given that value
        // either way.
        if ((dirtyFlags & 0xc400000000L) != 0L) {
            ViewBindingAdapters2.isVisible(activityBody.getRoot(), hasActivityViewModel);
            activityBody.setViewModel(activityViewModel);
        }
        // Click commands are bound only when the view model changes or a refresh runs, since
        // commands are not observed. runInfoCommand is shared by chartBody, mboundView37 and
        // runCirBody, and mapAreaCommand by mboundView8 and mboundView9. optBody and activityBody
        // receive the whole view model here.
        if ((dirtyFlags & 0xc000000000L) != 0L) {
            activityBody.setRunDetailViewModel(viewModel);
            ViewBindingAdapters2.onClickCommand(chartBody, runInfoCommand, false);
            ViewBindingAdapters2.onClickCommand(clNoteBody, noteCommand, false);
            ViewBindingAdapters2.onClickCommand(downloadShare, downloadShareCommand, false);
            ViewBindingAdapters2.onClickCommand(goProVideoImg, goProVideoCommand, false);
            ViewBindingAdapters2.onClickCommand(mboundView29, userCardCommand, false);
            ViewBindingAdapters2.onClickCommand(mboundView37, runInfoCommand, false);
            ViewBindingAdapters2.onClickCommand(mboundView8, mapAreaCommand, false);
            ViewBindingAdapters2.onClickCommand(mboundView9, mapAreaCommand, false);
            optBody.setOptViewModel(viewModel);
            ViewBindingAdapters2.onClickCommand(runCirBody, runInfoCommand, false);
            ViewBindingAdapters2.onClickCommand(runCirMarkerObd, obdMarkerCommand, false);
            ViewBindingAdapters2.onClickCommand(runCirUserGarage, garageCommand, false);
            ViewBindingAdapters2.onClickCommand(scoreAdjust, scoreAdjustCommand, false);
            ViewBindingAdapters2.onClickCommand(sectorsBtn, sectorsCommand, false);
            ViewBindingAdapters2.onClickCommand(switchMap, switchMapCommand, true);
            ViewBindingAdapters2.onClickCommand(trackDetailMaskShow, trackDetailMaskCommand, true);
            ViewBindingAdapters2.onClickCommand(videoBody, videoCommand, false);
        }
        if ((dirtyFlags & 0xc000004000L) != 0L) {
            VisibilityBindingAdapter.isVisible(clNoteBody, showNoteName, 0);
        }
        // The same combined mask computed above guards this write, so downloadShare is only
        // touched when one of its inputs may have changed.
        if (downloadShareDirty) {
            VisibilityBindingAdapter.isVisible(downloadShare, showDownloadShare, 0);
        }
        if ((dirtyFlags & 0xc020000008L) != 0L) {
            VisibilityBindingAdapter.isVisible(goProVideoImg, showGoProVideo, 0);
            VisibilityBindingAdapter.isVisible(videoBody, showVideoBody, 0);
        }
        // Passes the item binding and list to the RecyclerView adapter helper; the other arguments
        // are left null.
        if ((dirtyFlags & 0xc100000000L) != 0L) {
            RecyclerViewBinder.setAdapter(lapListView, lapItemBinding, lapList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc000008000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, noteName);
        }
        if ((dirtyFlags & 0xc000002000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView25, leftItem);
        }
        if ((dirtyFlags & 0xc000000080L) != 0L) {
            TextViewBindingAdapter.setText(mboundView26, centerItem);
        }
        if ((dirtyFlags & 0xc000080000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView27, rightItem);
        }
        // The three lap views show when lapCount exceeds 0, and runCirUserTimeUnit shows only when
        // it is exactly 0.
        if ((dirtyFlags & 0xc800000000L) != 0L) {
            VisibilityBindingAdapter.isVisible(mboundView32, hasLaps, 0);
            VisibilityBindingAdapter.isVisible(mboundView33, hasLaps, 0);
            VisibilityBindingAdapter.isVisible(mboundView34, hasLaps, 0);
            VisibilityBindingAdapter.isVisible(runCirUserTimeUnit, noLaps, 0);
        }
        // This runs whenever lapCount or splitCount may have changed, so the opt chart root is
        // hidden again when either condition fails.
        if ((dirtyFlags & 0xc800000200L) != 0L) {
            ViewBindingAdapters2.isVisible(optBody.getRoot(), showOptChart);
        }
        if ((dirtyFlags & 0xc000001000L) != 0L) {
            // The integer from markerIcon is handed to setImageUri, with 0 as the third argument.
            ViewBindingAdapters2.setImageUri(runCirDevice, deviceType, 0);
        }
        if ((dirtyFlags & 0xc000000002L) != 0L) {
            TextViewBindingAdapter.setText(runCirFrequency, frequency);
        }
        if ((dirtyFlags & 0xc000020000L) != 0L) {
            VisibilityBindingAdapter.isVisible(runCirMarkerObd, haveObd, 0);
        }
        // The text and the visibility of runCirQualify come from different observables,
        // qualityStatus and isUnknownDevice, so each is written under its own bit.
        if ((dirtyFlags & 0xc200000000L) != 0L) {
            TextViewBindingAdapter.setText(runCirQualify, qualify);
        }
        if ((dirtyFlags & 0xc010000000L) != 0L) {
            VisibilityBindingAdapter.isVisible(runCirQualify, isQualify, 0);
        }
        if ((dirtyFlags & 0xc000400000L) != 0L) {
            TextViewBindingAdapter.setText(runCirTime, testTime);
        }
        if ((dirtyFlags & 0xc000000020L) != 0L) {
            TextViewBindingAdapter.setText(runCirUserGarage, garageInfo);
        }
        if ((dirtyFlags & 0xc004000000L) != 0L) {
            ViewBindingAdapters2.setImageUri(runCirUserImage, userIcon, 0);
        }
        if ((dirtyFlags & 0xc080000000L) != 0L) {
            TextViewBindingAdapter.setText(runCirUserLap, maxGroupSpeed);
        }
        if ((dirtyFlags & 0xc000000010L) != 0L) {
            TextViewBindingAdapter.setText(runCirUserName, userName);
        }
        if ((dirtyFlags & 0xc002000000L) != 0L) {
            TextViewBindingAdapter.setText(runCirUserSpeed, curLapTime);
        }
        if ((dirtyFlags & 0xe000000000L) != 0L) {
            TextViewBindingAdapter.setText(runCirUserSpeedUnit, leftItemUnit);
        }
        if ((dirtyFlags & 0xc000200000L) != 0L) {
            TextViewBindingAdapter.setText(runCirUserTime, lapIndex);
        }
        if ((dirtyFlags & 0xc000040000L) != 0L) {
            TextViewBindingAdapter.setText(runCirUserTimeUnit, centerItemUnit);
        }
        if ((dirtyFlags & 0xc000000001L) != 0L) {
            VisibilityBindingAdapter.isVisible(runCirVboMarker, showVboMarker, 0);
        }
        if ((dirtyFlags & 0xc040000000L) != 0L) {
            ViewBindingAdapters2.isSelect(scoreAdjust, isAdjusted);
        }
        // The same combined mask computed above guards this write.
        if (scoreAdjustDirty) {
            VisibilityBindingAdapter.isVisible(scoreAdjust, showScoreAdjust, 0);
        }
        if ((dirtyFlags & 0xc000000040L) != 0L) {
            speedChartBody.setSpeedViewModel(chartViewModel);
        }
        // switchMap follows isMapVisible alone, under bit 29 plus bits 38 and 39.
        if ((dirtyFlags & 0xc020000000L) != 0L) {
            VisibilityBindingAdapter.isVisible(switchMap, isShapeNoCreating, 0);
        }
        if ((dirtyFlags & 0xc000800000L) != 0L) {
            ViewBindingAdapters2.isSelect(trackDetailMaskShow, isShow);
        }
        // Written under the satellite and map bits so that either change can show or hide the
        // button.
        if ((dirtyFlags & 0xc020000400L) != 0L) {
            VisibilityBindingAdapter.isVisible(trackDetailMaskShow, showTrackDetailMask, 0);
        }
        // videoImg loads through setImageUriLocal, unlike the other images, which use setImageUri.
        if ((dirtyFlags & 0xd000000000L) != 0L) {
            ViewBindingAdapters2.setImageUriLocal(videoImg, videoImgUri, 0);
        }
        if ((dirtyFlags & 0xc000010000L) != 0L) {
            // The weather include's root visibility comes from hasWeather, a separate observable
            // from the weather entity passed to it below.
            ViewBindingAdapters2.isVisible(weatherInfoBody.getRoot(), haveWeather);
        }
        if ((dirtyFlags & 0xc000000004L) != 0L) {
            weatherInfoBody.setWeather(weatherInfo);
        }
        // The includes run their pending work last, after this pass has handed them new view
        // models and data, so they bind against the values set above within the same pass.
        ViewDataBinding.executeBindingsOn(activityBody);
        ViewDataBinding.executeBindingsOn(optBody);
        ViewDataBinding.executeBindingsOn(speedChartBody);
        ViewDataBinding.executeBindingsOn(weatherInfoBody);
    }
}
