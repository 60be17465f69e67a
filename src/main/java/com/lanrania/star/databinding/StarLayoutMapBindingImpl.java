/*
 * Binds the map layout's views by id but applies no model values to them: it registers no
 * observables, setViewModel only stores the reference, and executeBindings only clears the pending
 * state. Its one dirty bit, 0x2, is set by invalidateAll, reported by hasPendingBindings and reset
 * by executeBindings.
 */
package com.lanrania.star.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.star.BR;
import com.lanrania.star.R;

public class StarLayoutMapBindingImpl extends StarLayoutMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The four child views are located by id into slots 1 to 4; slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.runLapMap, 1);
    sViewsWithIds.put(R.id.switchCoordinate, 2);
    sViewsWithIds.put(R.id.switchWGS84, 3);
    sViewsWithIds.put(R.id.switchGCJ02, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public StarLayoutMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array: the root plus the four views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StarLayoutMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots, so nothing is ever registered and onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.lanrania.base.widgets.map2.MapContentView) bindings[1]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
      setViewModel((unnamed.RunViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable unnamed.RunViewModel2 ViewModel) {
    // No dirty bit is set and no rebind is requested, because executeBindings reads nothing from
    // the model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to apply; clearing the flags makes hasPendingBindings return false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

}
