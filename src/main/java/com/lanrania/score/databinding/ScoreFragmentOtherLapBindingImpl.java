/*
 * Keeps the other-lap fragment's view pager in step with an OtherLapViewModel. Setters and
 * list-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits under the lock and pushes the model's adapter, item binding, items, page titles
 * and scroll command into the pager. The items list is the only observed field (local id 0), so
 * list changes refresh just the adapter. Replacing the model or a full invalidation also reapplies
 * the scroll command.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.HomeTabLayout;
import com.lanrania.base.widgets.NoScrollViewPager;
import com.lanrania.score.BR;
import com.lanrania.score.R;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AdapterBindings;
import unnamed.BindingCommand;
import unnamed.OtherLapItemViewModel;
import unnamed.OtherLapViewModel;
import unnamed.ScrollBindingAdapter;

public class ScoreFragmentOtherLapBindingImpl extends ScoreFragmentOtherLapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // otherTabs is found by id rather than by binding tag. It lands at index 2 of the mapped view
    // array.
    sViewsWithIds.put(R.id.otherTabs, 2);
  }

  // dirty flags: 0x1 viewModel.items, 0x2 viewModel, 0x4 full rebind
  private long mDirtyFlags = -1L;
  public ScoreFragmentOtherLapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the layout's three views into an array: index 0 is the root LinearLayout, 1 the pager
    // and 2 the tabs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ScoreFragmentOtherLapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observable local field: the items list, watched through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[0]
      , (HomeTabLayout) bindings[2]
      , (NoScrollViewPager) bindings[1]
      );
    this.OtherBody.setTag(null);
    this.otherVP.setTag(null);
    setRootTag(root);
    // Leaves only the full-rebind bit set, so the first executeBindings reads every model value.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // A value of the wrong type makes this cast throw ClassCastException. Any other variable id
      // returns false and changes nothing.
      setViewModel((OtherLapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable OtherLapViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the model as replaced, so the next pass rereads every model field and re-registers
      // the items list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((ObservableList<OtherLapItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(ObservableList<OtherLapItemViewModel> ViewModelItems, int fieldId) {
    // Only BR._all dirties the items and returns true. Any other field id returns false and
    // requests no rebind.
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
      // Flags are copied and cleared in one locked step. A change that arrives during the pass
      // sets fresh bits and is handled by another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    OtherLapViewModel viewModel = mViewModel;
    // viewModel.adapter
    BindingViewPagerAdapter viewModelAdapter = null;
    // viewModel.scrollChangeCommand
    BindingCommand viewModelScrollChangeCommand = null;
    // viewModel.pageTitles
    BindingViewPagerAdapter.PageTitles viewModelPageTitles = null;
    // viewModel.itemBinding
    ItemBinding viewModelItemBinding = null;
    // viewModel.items
    ObservableList<OtherLapItemViewModel> viewModelItems = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.adapter;
          // read viewModel.pageTitles
          viewModelPageTitles = viewModel.pageTitles;
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
          // read viewModel.items
          viewModelItems = viewModel.items;
        }
        // Moves the list listener to the current items list, or drops it when the model is null.
        updateRegistration(0, viewModelItems);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.scrollChangeCommand
          viewModelScrollChangeCommand = viewModel.scrollChangeCommand;
        }
    }
    // Mask 0x7 covers items, model and full rebind. For example, an items change sets 0x1: this
    // adapter call runs, but 0x1 & 0x6 is 0, so the scroll block below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
      AdapterBindings.setAdapter(this.otherVP, viewModelItemBinding, viewModelItems, viewModelAdapter, viewModelPageTitles);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The two null arguments are passed as they are; only the scroll change command comes from
      // the model.
      ScrollBindingAdapter.onScrollChangeCommand(this.otherVP, null, viewModelScrollChangeCommand, null);
    }
  }
}
