/*
 * Keeps the item_track views in step with an ItemTrackViewModel by recording pending work as bits
 * in mDirtyFlags. setViewModel, invalidateAll and change callbacks from the model's name field
 * each set a bit and ask for a rebind. executeBindings then reads and clears the mask under the
 * object's lock and rewrites only the views those bits affect. Bit 0x1 means the name field
 * changed, 0x2 means a new view model, and 0x4 means a full refresh.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import unnamed.BindingCommand;
import unnamed.ItemTrackViewModel;
import unnamed.ViewBindingAdapters;

public class ItemTrackBindingImpl extends ItemTrackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array given to the private constructor; slots
    // 0 and 1 (the root and itemTrackName) are not in this map, and the constructor clears their
    // tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemTrackBody, 2);
    sViewsWithIds.put(R.id.itemTrackIcon, 3);
    sViewsWithIds.put(R.id.itemTrackLength, 4);
    sViewsWithIds.put(R.id.itemTrackTimes, 5);
    sViewsWithIds.put(R.id.itemTrackDistance, 6);
    sViewsWithIds.put(R.id.itemTrackTime, 7);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the number of slots, one for each index from 0 to 7 used in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
    , (RelativeLayout) bindings[0]
    , (CardView) bindings[2]
    , (FontTextView) bindings[6]
    , (ImageView) bindings[3]
    , (FontTextView) bindings[4]
    , (FontTextView) bindings[1]
    , (FontTextView) bindings[7]
    , (FontTextView) bindings[5]
    );
    // Clears the tags these two views carry in the layout once mapBindings has found them.
    this.itemBody.setTag(null);
    this.itemTrackName.setTag(null);
    setRootTag(root);
    // Before this call mDirtyFlags is -1L, with all bits set; this call resets it to 0x4 so the
    // first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the mask instead of ORing into it, because 0x4 alone already passes both
        // the 0x7 and 0x6 tests in executeBindings.
        mDirtyFlags = 0x4L;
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
    // Any id other than BR.viewModel returns false, which tells the caller this layout has no such
    // variable.
    if (BR.viewModel == variableId) {
      setViewModel((ItemTrackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ItemTrackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes executeBindings read both the name and the click command again from the new
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelItemTrackName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItemTrackName(ObservableField<String> ViewModelItemTrackName, int fieldId) {
    // Only a whole-object change (BR._all) marks the name dirty; any other field id returns false
    // and leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed inside the lock, so a change that arrives during binding
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelItemTrackNameGet = null;
    ItemTrackViewModel viewModel = mViewModel;
    BindingCommand viewModelItemClick = null;
    ObservableField<String> viewModelItemTrackName = null;

    if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                viewModelItemTrackName = viewModel.name;
            }
        // Slot 0 now listens to the current model's name field; when there is no model, passing
        // null drops the earlier listener.
        updateRegistration(0, viewModelItemTrackName);

        if (viewModelItemTrackName != null) {
            // read viewModel.name.get()
            viewModelItemTrackNameGet = viewModelItemTrackName.get();
        }
        // A name-only change (0x1) fails this test, so the click command is read only for a new
        // model or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemClick
                viewModelItemClick = viewModel.itemClick;
            }
        }
    }
    // With a null model, viewModelItemClick stays null and is still passed to the adapter.
    if ((dirtyFlags & 0x6L) != 0) {
        ViewBindingAdapters.onClickCommand(this.itemBody, viewModelItemClick, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: with flags 0x1, 0x1 & 0x7 = 1 so the text updates, while 0x1 & 0x6 = 0 leaves
        // the click binding alone.
        TextViewBindingAdapter.setText(this.itemTrackName, viewModelItemTrackNameGet);
    }
  }
}
