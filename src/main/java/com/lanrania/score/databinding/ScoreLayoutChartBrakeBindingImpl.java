/*
 * Connects an AccViewModel to the brake chart layout: the maxBrake text goes to maxBrakeTv, the
 * brakeList entries go to runCirBrakeChart, and brakeClickCommand goes to runCirBrakeBody. A bit
 * mask, mDirtyFlags, records which sources changed. Setters and field callbacks set bits in it,
 * and executeBindings copies, clears and acts on them, so each view is refreshed only when its
 * source changed. Each pass also re-registers listeners on the two ObservableFields it reads,
 * which routes later updates back through onFieldChange.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;
import com.lanrania.score.R;

import unnamed.AccViewModel;
import unnamed.BindingCommand;
import unnamed.ViewBindingAdapters2;

public class ScoreLayoutChartBrakeBindingImpl extends ScoreLayoutChartBrakeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // brakeDic has no binding expression, so it is found by id into slot 3; the three bound views
    // fill slots 0 to 2.
    sViewsWithIds.put(R.id.brakeDic, 3);
  }

  public ScoreLayoutChartBrakeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the number of view slots mapBindings fills, matching the indices 0 to 3 cast in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ScoreLayoutChartBrakeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observable slots are watched: slot 0 for brakeList and slot 1 for maxBrake.
    super(bindingComponent, root, 2
        , (com.lanrania.base.widgets.FontTextView) bindings[3]
        , (com.lanrania.base.widgets.FontTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.lanrania.score.widgets.MyLineChart) bindings[2]
        );
    this.maxBrakeTv.setTag(null);
    this.runCirBrakeBody.setTag(null);
    this.runCirBrakeChart.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs: flag 3 belongs to every mask tested in executeBindings (0xd,
      // 0xe, 0xc), so this one bit refreshes all three views.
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
    if (BR.brakeViewModel == variableId) {
      setBrakeViewModel((AccViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBrakeViewModel(@Nullable AccViewModel BrakeViewModel) {
    this.mBrakeViewModel = BrakeViewModel;
    synchronized(this) {
      // Flag 2 is also in every mask, so a new view model rereads all fields. Passing null leaves
      // each local null, which clears the text, chart and command.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.brakeViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBrakeViewModelBrakeList((androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>>) object, fieldId);
      case 1 :
        return onChangeBrakeViewModelMaxBrake((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBrakeViewModelBrakeList(androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>> BrakeViewModelBrakeList, int fieldId) {
    // Only whole-object notifications (BR._all, which ObservableField.set sends) mark flag 0; any
    // other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBrakeViewModelMaxBrake(androidx.databinding.ObservableField<java.lang.String> BrakeViewModelMaxBrake, int fieldId) {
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
    synchronized(this) {
      // The mask is copied and cleared under the lock, so changes arriving during this pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String brakeViewModelMaxBrakeGet = null;
    AccViewModel brakeViewModel = mBrakeViewModel;
    java.util.List<com.github.mikephil.charting.data.Entry> brakeViewModelBrakeListGet = null;
    androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>> brakeViewModelBrakeList = null;
    androidx.databinding.ObservableField<java.lang.String> brakeViewModelMaxBrake = null;
    BindingCommand brakeViewModelBrakeClickCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Example: brakeList.set(...) alone sets 0x1, which passes 0xd but not 0xe or 0xc, so only
        // the chart is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

        if (brakeViewModel != null) {
          // read brakeViewModel.brakeList
          brakeViewModelBrakeList = brakeViewModel.brakeList;
        }
        // This runs even when the field is null, so a listener left on an earlier view model's
        // field is dropped.
        updateRegistration(0, brakeViewModelBrakeList);


        if (brakeViewModelBrakeList != null) {
          // read brakeViewModel.brakeList.get()
          brakeViewModelBrakeListGet = brakeViewModelBrakeList.get();
        }
    }
        if ((dirtyFlags & 0xeL) != 0) {

        if (brakeViewModel != null) {
          // read brakeViewModel.maxBrake
          brakeViewModelMaxBrake = brakeViewModel.maxBrake;
        }
        updateRegistration(1, brakeViewModelMaxBrake);


        if (brakeViewModelMaxBrake != null) {
          // read brakeViewModel.maxBrake.get()
          brakeViewModelMaxBrakeGet = brakeViewModelMaxBrake.get();
        }
    }
        // brakeClickCommand is a plain field, not observable, so only a new view model or a full
        // invalidate reloads it.
        if ((dirtyFlags & 0xcL) != 0) {

        if (brakeViewModel != null) {
          // read brakeViewModel.brakeClickCommand
          brakeViewModelBrakeClickCommand = brakeViewModel.brakeClickCommand;
        }
    }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxBrakeTv, brakeViewModelMaxBrakeGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      ViewBindingAdapters2.onClickCommand(this.runCirBrakeBody, brakeViewModelBrakeClickCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Passes the current entry list, possibly null, to the chart's static setter.
      com.lanrania.score.widgets.MyLineChart.setValue(this.runCirBrakeChart, brakeViewModelBrakeListGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): brakeViewModel.brakeList
      flag 1 (0x2L): brakeViewModel.maxBrake
      flag 2 (0x4L): brakeViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
