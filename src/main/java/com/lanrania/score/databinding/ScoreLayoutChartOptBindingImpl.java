/*
 * Connects a RunDetailViewModel to the opt chart layout: bestLapText fills maxGPlotTv, lapDiffText
 * fills minGPlotTv, and lapSwitchCommand becomes the click handler of runCirPointBody. A bit mask,
 * mDirtyFlags, records which sources changed. Setters and field callbacks set bits in it, and
 * executeBindings copies, clears and acts on them, refreshing only the affected views. Each pass
 * re-registers listeners on the two ObservableFields it read, so later set calls on them come back
 * through onFieldChange.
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

import unnamed.BindingCommand;
import unnamed.ViewBindingAdapters2;

public class ScoreLayoutChartOptBindingImpl extends ScoreLayoutChartOptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.operationContentBody, 3);
    sViewsWithIds.put(R.id.minGPlotBody, 4);
    sViewsWithIds.put(R.id.minGPlotUnit, 5);
    sViewsWithIds.put(R.id.maxGPlotBody, 6);
    sViewsWithIds.put(R.id.maxGPlotUnit, 7);
    // Six views without binding expressions are found by id into slots 3 to 8; the three bound
    // views take slots 0 to 2.
    sViewsWithIds.put(R.id.optMapView, 8);
  }

  public ScoreLayoutChartOptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots, one for each view cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ScoreLayoutChartOptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: slot 0 watches bestLapText and slot 1 watches lapDiffText.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[6]
        , (com.lanrania.base.widgets.FontTextView) bindings[2]
        , (com.lanrania.base.widgets.FontTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (com.lanrania.base.widgets.FontTextView) bindings[1]
        , (com.lanrania.base.widgets.FontTextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.lanrania.score.widgets.OptMapView) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.maxGPlotTv.setTag(null);
    this.minGPlotTv.setTag(null);
    this.runCirPointBody.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 3 is part of the 0xd, 0xe and 0xc masks, so this single bit reloads both texts and
      // the command.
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
    if (BR.optViewModel == variableId) {
      setOptViewModel((com.lanrania.score.ui.viewmodel.RunDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOptViewModel(@Nullable com.lanrania.score.ui.viewmodel.RunDetailViewModel OptViewModel) {
    this.mOptViewModel = OptViewModel;
    synchronized(this) {
      // Flag 2 also belongs to every mask; setting null leaves both texts null and passes a null
      // command.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.optViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // These slot numbers match the updateRegistration calls in executeBindings: 0 for
      // bestLapText and 1 for lapDiffText.
      case 0 :
        return onChangeOptViewModelOptTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeOptViewModelOptTimeDifText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOptViewModelOptTimeText(androidx.databinding.ObservableField<java.lang.String> OptViewModelOptTimeText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOptViewModelOptTimeDifText(androidx.databinding.ObservableField<java.lang.String> OptViewModelOptTimeDifText, int fieldId) {
    // Only BR._all, sent by ObservableField.set, marks flag 1; other field ids return false.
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
      // Copying and clearing under the lock keeps bits set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String optViewModelOptTimeTextGet = null;
    java.lang.String optViewModelOptTimeDifTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> optViewModelOptTimeText = null;
    com.lanrania.score.ui.viewmodel.RunDetailViewModel optViewModel = mOptViewModel;
    androidx.databinding.ObservableField<java.lang.String> optViewModelOptTimeDifText = null;
    BindingCommand optViewModelLapSwitchCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Example: bestLapText.set(...) alone sets 0x1, which passes 0xd but not 0xe or 0xc, so
        // only maxGPlotTv is updated.
        if ((dirtyFlags & 0xdL) != 0) {

        if (optViewModel != null) {
          // read optViewModel.optTimeText
          optViewModelOptTimeText = optViewModel.bestLapText;
        }
        // This is called even with null, so a listener left on a previous view model's field is
        // removed.
        updateRegistration(0, optViewModelOptTimeText);


        if (optViewModelOptTimeText != null) {
          // read optViewModel.optTimeText.get()
          optViewModelOptTimeTextGet = optViewModelOptTimeText.get();
        }
    }
        if ((dirtyFlags & 0xeL) != 0) {

        if (optViewModel != null) {
          // read optViewModel.optTimeDifText
          optViewModelOptTimeDifText = optViewModel.lapDiffText;
        }
        updateRegistration(1, optViewModelOptTimeDifText);


        if (optViewModelOptTimeDifText != null) {
          // read optViewModel.optTimeDifText.get()
          optViewModelOptTimeDifTextGet = optViewModelOptTimeDifText.get();
        }
    }
        // lapSwitchCommand is not observable, so only a new view model or a full invalidate
        // reloads it.
        if ((dirtyFlags & 0xcL) != 0) {

        if (optViewModel != null) {
          // read optViewModel.lapSwitchCommand
          optViewModelLapSwitchCommand = optViewModel.lapSwitchCommand;
        }
    }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxGPlotTv, optViewModelOptTimeTextGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minGPlotTv, optViewModelOptTimeDifTextGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Reattaches the click command whenever flag 2 or flag 3 is set.
      ViewBindingAdapters2.onClickCommand(this.runCirPointBody, optViewModelLapSwitchCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): optViewModel.optTimeText
      flag 1 (0x2L): optViewModel.optTimeDifText
      flag 2 (0x4L): optViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
