/*
 * Locates the activity_disclaimer views and keeps the bookkeeping ViewDataBinding expects, but it
 * has no variables or expressions, so executeBindings only clears its single dirty bit.
 */
package com.lanrania.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.R;

public class ActivityDisclaimerBindingImpl extends ActivityDisclaimerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title bar and the content view are found by id at slots 1 and 2; slot 0 is the tagged
    // root.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.contentTv, 2);
  }

  private long mDirtyFlags = -1L;

  public ActivityDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lanrania.base.widgets.XQJustifyTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.hjq.bar.TitleBar) bindings[1]
        );
    this.mainBody.setTag(null);
    setRootTag(root);
    // Sets flag 0x1, so hasPendingBindings reports true until the first executeBindings pass
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for every id without storing anything, since this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push to the views; resetting the flags to 0 is what makes
    // hasPendingBindings return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // flag mapping
  //   flag 0 (0x1L): null
  // flag mapping end
}
