/*
 * Fills a RecyclerView from a PageItemViewModel by passing the model's items list and itemBinding
 * to RecyclerViewBinder.setAdapter. setViewModel, invalidateAll and change callbacks from the list
 * set bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits under
 * the object's lock. Bit 0x1 means the list changed, 0x2 means a new model, and 0x4 means a full
 * refresh.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.tracks.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.PageItemViewModel;
import unnamed.RankItem;
import unnamed.RecyclerViewBinder;

public class ItemViewpagerRankBindingImpl extends ItemViewpagerRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map is needed, because the only bound view is the root RecyclerView in slot 0.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RecyclerView recyclerView;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemViewpagerRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough, since the root is the only view this binding keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemViewpagerRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
    );
    // The root is itself the RecyclerView, so its tag is cleared once it has been found.
    this.recyclerView = (RecyclerView) bindings[0];
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Replaces the starting value of -1L with 0x4, so the first executeBindings sets the adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false, meaning this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((PageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PageItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelObservableList((ObservableList<RankItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<RankItem> ViewModelObservableList, int fieldId) {
    // Only BR._all counts as a change here; any other field id returns false and sets no bit.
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
      // Copying and zeroing the mask inside the lock means a change that arrives during binding
      // starts a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableList<RankItem> viewModelObservableList = null;
    ItemBinding viewModelItemBinding = null;
    PageItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelObservableList = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
        // Slot 0 follows the current items list, or drops its listener when the model is null.
        updateRegistration(0, viewModelObservableList);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Both the list and the item binding are passed again for every dirty bit, including a
        // list-only change; with a null model, both arguments are null.
        RecyclerViewBinder.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
  }
}
