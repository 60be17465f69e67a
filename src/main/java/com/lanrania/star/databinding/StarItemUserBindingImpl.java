/*
 * Keeps a user item's start margin and image in step with a TrackItemViewModel6, using a bit set
 * of pending changes that setters and change callbacks fill and executeBindings drains. Bits 0x1
 * and 0x2 mark the marginStart and itemUserIcon observables, 0x4 a new model and 0x8 a full
 * invalidate. setViewModel and invalidateAll add bits and request a rebind, and onFieldChange adds
 * a bit and returns true. executeBindings then takes and clears the bits under the lock and
 * updates only the views whose masks match, re-registering listeners on the current model's
 * observables as it reads them.
 */
package com.lanrania.star.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.star.BR;

import unnamed.BindingAdapters2;

public class StarItemUserBindingImpl extends StarItemUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which still
   * selects both view updates.
   */
  private long mDirtyFlags = -1;

  public StarItemUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps 2 views: index 0 is the FrameLayout root and index 1 the user image; there are no
    // includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private StarItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.lanrania.base.widgets.CircleImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.userImg.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets both views, even before any model
    // is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because a full invalidate covers every narrower bit.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, which tells the caller the layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((unnamed.TrackItemViewModel6) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable unnamed.TrackItemViewModel6 ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A new model makes both views stale, because masks 0xd and 0xe both include 0x4.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMarginStart((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelItemUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMarginStart(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMarginStart, int fieldId) {
    // Only a BR._all notification sets the bit; any other field id returns false and leaves the
    // flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemUserIcon, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock that the setters also take means a change arriving after this
      // point keeps its bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelItemUserIconGet = null;
    int viewModelMarginStartInt0 = 0;
    unnamed.TrackItemViewModel6 viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelMarginStart = null;
    java.lang.Integer viewModelMarginStartGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelItemUserIcon = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x8|0x4|0x1: a full invalidate, a new model or a marginStart change. Example: if
        // only itemUserIcon changed, dirtyFlags is 0x2, this block is skipped and the margin is
        // left as it is.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.marginStart
                if (viewModel != null) {
                    viewModelMarginStart = viewModel.marginStart;
                }
                // Moves slot 0's listener to the current model's observable; when the model is
                // null this passes null and drops the old registration.
                updateRegistration(0, viewModelMarginStart);


                // A null model or null field leaves viewModelMarginStartGet null, and safeUnbox
                // turns that into 0, so the margin falls back to 0.
                if((viewModelMarginStart != null)) {
                    // read viewModel.marginStart.get()
                    viewModelMarginStartGet = viewModelMarginStart.get();
                }


                // read safeUnbox(viewModel.marginStart.get())
                viewModelMarginStartInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarginStartGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.itemUserIcon
                if (viewModel != null) {
                    viewModelItemUserIcon = viewModel.itemUserIcon;
                }
                updateRegistration(1, viewModelItemUserIcon);


                if (viewModelItemUserIcon != null) {
                    // read viewModel.itemUserIcon.get()
                    viewModelItemUserIconGet = viewModelItemUserIcon.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Uses the same mask as the read block above, so the margin passed here is always the
        // value just read, or 0 when there is no model.
        BindingAdapters2.setMarginLeft(this.mboundView0, viewModelMarginStartInt0);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // viewModelItemUserIconGet stays null when the model or its field is null, and the image
        // adapter is still called with that null.
        BindingAdapters2.setImageUriInt(this.userImg, viewModelItemUserIconGet, 0);
    }
  }

}
