/*
 * Binds each observable field of a RunDetailActivityItemViewModel to the views of the run-detail
 * activity item layout and keeps them current. Each observable gets a listener slot (0 to 10) and
 * a dirty bit; onFieldChange sets that bit, while setViewModel and invalidateAll set bits shared
 * by every binding. executeBindings snapshots and clears the bits, re-reads only the dirty fields,
 * re-registers their listeners, and then pushes values to the views through TextView,
 * RecyclerView, click, image, background, selection and visibility adapters. All dirty-flag reads
 * and writes are done under the object's own lock.
 */
package com.lanrania.score.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.ui.viewmodel.RunDetailViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.UserItem;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBinder;
import unnamed.VisibilityBindingAdapter;
import unnamed.RunDetailActivityItemViewModel;
import unnamed.ViewBindingAdapters;
import unnamed.ViewBindingAdapters2;

/**
 * Concrete binding that resolves views from the inflated layout and runs the dirty-bit update
 * cycle.
 */
public class LayoutRunDetailActivityBindingImpl extends LayoutRunDetailActivityBinding {

  /**
   * No included layouts, so the includes table stays null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only tvTitle is found by its view id, at index 12; the other bound views are found through
    // their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 12);
  }

  /**
   * Views with no id that still show bound values, so they stay private and are reached only by
   * their binding index.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FontTextView mboundView1;
  @NonNull
  private final FontTextView mboundView10;
  @NonNull
  private final FontTextView mboundView4;

  /**
   * Starts with every bit set so nothing is missed before the constructor's invalidateAll replaces
   * it with the full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public LayoutRunDetailActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a 13-slot array, indexes 0 to 12, with the views the
    // layout marks for binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutRunDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 11 listener slots match registration ids 0 to 10 used in executeBindings; each index below
    // picks the view for one named field.
    super(bindingComponent, root, 11
        , (com.lanrania.base.widgets.FontTextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.lanrania.base.widgets.FontTextView) bindings[11]
        , (com.lanrania.base.widgets.RadiusImageView) bindings[3]
        , (com.lanrania.base.widgets.FontTextView) bindings[5]
        , (com.lanrania.base.widgets.FontTextView) bindings[7]
        , (com.lanrania.base.widgets.FontTextView) bindings[8]
        , (com.lanrania.base.widgets.FontTextView) bindings[12]
        );
    // Clearing the tags removes the binding markers once the views are resolved, so they are free
    // for other use.
    this.itemActivityName.setTag(null);
    this.itemActivityUserBody.setTag(null);
    this.itemBody.setTag(null);
    this.itemTrackDistance.setTag(null);
    this.itemTrackIcon.setTag(null);
    this.itemTrackIsStart.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.lanrania.base.widgets.FontTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (com.lanrania.base.widgets.FontTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView4 = (com.lanrania.base.widgets.FontTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.trackDetailMarker.setTag(null);
    this.trackDetailSF.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view returns it rather
    // than mapping again.
    setRootTag(root);
    // Forces a first full pass, so views show view-model values as soon as bindings run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2000 is the full-refresh bit; every update mask in executeBindings includes it, so
        // each view is rebound.
        mDirtyFlags = 0x2000L;
    }
    // Schedules executeBindings rather than running it now, so several changes made together
    // collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one from a single field change, means executeBindings still has
      // work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches a layout variable id to its typed setter; the cast throws ClassCastException if
    // the value is of another type.
    if (BR.runDetailViewModel == variableId) {
      setRunDetailViewModel((com.lanrania.score.ui.viewmodel.RunDetailViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((RunDetailActivityItemViewModel) variable);
    }
    else {
      // Unknown ids are reported as not handled, so the caller can try another binding.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRunDetailViewModel(@Nullable RunDetailViewModel RunDetailViewModel) {
    this.mRunDetailViewModel = RunDetailViewModel;
  }

  @Override
  public void setViewModel(@Nullable RunDetailActivityItemViewModel ViewModel) {
    // Stored before the flag is raised, so the rebind that follows reads the new view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1000 is part of every update mask, so a new view model, or null, re-reads all of its
      // fields and moves every listener to the new observables.
      mDirtyFlags |= 0x1000L;
    }
    // Tells observers of this binding that its viewModel property changed, then queues a rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, so each case maps back to the field
    // that was registered there; unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItemActivityStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelStatusTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelItemActivityCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelIsFixed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelItemActivityIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelItemActivityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelSfFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelItemTrackDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<UserItem>) object, fieldId);
      case 10 :
        return onChangeViewModelItemEntity((androidx.databinding.ObservableField<com.lanrania.base.data.entity.ActivityListEntity.ItemEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItemActivityStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelItemActivityStartTime, int fieldId) {
    // Only a whole-object change (BR._all) marks the bit; any other fieldId is ignored and returns
    // false, so no rebind is asked for.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatusTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusTextColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemActivityCode(androidx.databinding.ObservableField<java.lang.String> ViewModelItemActivityCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFixed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFixed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemActivityIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemActivityIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemActivityName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemActivityName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSfFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelSfFiled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemTrackDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackDistance, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Reached for list notifications from slot 9; only BR._all marks the adapter binding for
   * refresh.
   */
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<UserItem> ViewModelObservableList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemEntity(androidx.databinding.ObservableField<com.lanrania.base.data.entity.ActivityListEntity.ItemEntity> ViewModelItemEntity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Bits are read and cleared in one locked step, so a change that arrives mid-pass sets a fresh
    // bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> viewModelItemActivityStartTime = null;
    java.lang.String viewModelItemActivityStartTimeGet = null;
    ObservableField<String> viewModelItemActivityName = null;
    java.lang.String viewModelItemActivityNameGet = null;
    java.lang.String viewModelIsFixedBooleanFixedItemActivityA = null;
    ObservableField<String> viewModelSfFiled = null;
    java.lang.String viewModelSfFiledGet = null;
    java.lang.Integer viewModelItemEntityUserNum = null;
    ObservableField<String> viewModelStatusText = null;
    java.lang.String viewModelStatusTextGet = null;
    BindingCommand viewModelClick = null;
    ObservableField<Boolean> viewModelIsFixed = null;
    boolean viewModelIsFixedGet = false;
    // Read once into a local, so every branch below uses the same view model even if setViewModel
    // runs concurrently.
    RunDetailActivityItemViewModel viewModel = mViewModel;
    ObservableField<ActivityListEntity.ItemEntity> viewModelItemEntity = null;
    ActivityListEntity.ItemEntity viewModelItemEntityGet = null;
    ObservableList<UserItem> viewModelObservableList = null;
    boolean viewModelSfFiledNotEmpty = false;
    boolean viewModelIsFixedNot = false;
    boolean viewModelItemEntityUserNumInt1 = false;
    java.lang.String viewModelItemEntityUserNumPerson = null;
    java.lang.String viewModelItemEntityUserNumPeople = null;
    java.lang.String viewModelItemEntityUserNumText = null;
    ObservableField<String> viewModelItemTrackDistance = null;
    java.lang.String viewModelItemTrackDistanceGet = null;
    ObservableField<String> viewModelItemActivityIcon = null;
    java.lang.String viewModelItemActivityIconGet = null;
    ItemBinding viewModelItemBinding = null;
    ObservableField<Integer> viewModelStatusTextColor = null;
    java.lang.Integer viewModelStatusTextColorGet = null;
    ObservableField<String> viewModelItemActivityCode = null;
    java.lang.String viewModelItemActivityCodeGet = null;

    // 0x37ff covers bits 0 to 10 plus the view-model and full-refresh bits; if none are set, no
    // field is read and only the derived-bit blocks below are checked.
    if ((dirtyFlags & 0x37ffL) != 0) {


      // Each block's mask is its own bit plus 0x3000, for example 0x3001 for the start time, so it
      // runs on that field's change, a new view model, or invalidateAll.
      if ((dirtyFlags & 0x3001L) != 0) {

        if (viewModel != null) {
          // read ViewModel.itemActivityStartTime
          viewModelItemActivityStartTime = viewModel.itemActivityStartTime;
        }
        // Moves listener slot 0 to the current observable; when the view model is null this passes
        // null and the old listener is dropped.
        updateRegistration(0, viewModelItemActivityStartTime);
        if (viewModelItemActivityStartTime != null) {
          viewModelItemActivityStartTimeGet = viewModelItemActivityStartTime.get();
        }
      }
      if ((dirtyFlags & 0x3002L) != 0) {

        if (viewModel != null) {
          // read ViewModel.statusText
          viewModelStatusText = viewModel.statusText;
        }
        updateRegistration(1, viewModelStatusText);
        if (viewModelStatusText != null) {
          viewModelStatusTextGet = viewModelStatusText.get();
        }
      }
      if ((dirtyFlags & 0x3004L) != 0) {

        if (viewModel != null) {
          // read ViewModel.statusTextColor
          viewModelStatusTextColor = viewModel.statusTextColor;
        }
        updateRegistration(2, viewModelStatusTextColor);
        if (viewModelStatusTextColor != null) {
          viewModelStatusTextColorGet = viewModelStatusTextColor.get();
        }
      }
      if ((dirtyFlags & 0x3008L) != 0) {

        if (viewModel != null) {
          // read ViewModel.itemActivityCode
          viewModelItemActivityCode = viewModel.itemActivityCode;
        }
        updateRegistration(3, viewModelItemActivityCode);
        if (viewModelItemActivityCode != null) {
          viewModelItemActivityCodeGet = viewModelItemActivityCode.get();
        }
      }
      if ((dirtyFlags & 0x3010L) != 0) {

        if (viewModel != null) {
          // read ViewModel.isFixed
          viewModelIsFixed = viewModel.isFixed;
        }
        updateRegistration(4, viewModelIsFixed);

        // A null field or value unboxes to false, so for example a missing isFixed gives
        // viewModelIsFixedNot true and the autocross string.
        viewModelIsFixedGet = ViewDataBinding.safeUnbox(viewModelIsFixed != null ? viewModelIsFixed.get() : null);
        viewModelIsFixedNot = !viewModelIsFixedGet;
        if((dirtyFlags & 0x3010L) != 0) {
          dirtyFlags |= viewModelIsFixedNot ? 0x20000L : 0x10000L;
        }
        // The text comes from the marker's own resources: false picks R.string.autocross and true
        // picks R.string.fixed.
        viewModelIsFixedBooleanFixedItemActivityA = trackDetailMarker.getResources().getString(((viewModelIsFixedNot) ? (R.string.autocross) : (R.string.fixed)));
      }
      if ((dirtyFlags & 0x3020L) != 0) {

        if (viewModel != null) {
          // read ViewModel.itemActivityIcon
          viewModelItemActivityIcon = viewModel.itemActivityIcon;
        }
        updateRegistration(5, viewModelItemActivityIcon);
        if (viewModelItemActivityIcon != null) {
          viewModelItemActivityIconGet = viewModelItemActivityIcon.get();
        }
      }
      if ((dirtyFlags & 0x3040L) != 0) {

        if (viewModel != null) {
          // read ViewModel.itemActivityName
          viewModelItemActivityName = viewModel.itemActivityName;
        }
        updateRegistration(6, viewModelItemActivityName);
        if (viewModelItemActivityName != null) {
          viewModelItemActivityNameGet = viewModelItemActivityName.get();
        }
      }
      // itemClick is read without a listener, so a replaced command is only picked up when the
      // view model is set again or on a full refresh.
      if ((dirtyFlags & 0x3000L) != 0) {

        if (viewModel != null) {
          // read ViewModel.itemClick
          viewModelClick = viewModel.itemClick;
        }
      }
      if ((dirtyFlags & 0x3080L) != 0) {

        if (viewModel != null) {
          // read ViewModel.sfFiled
          viewModelSfFiled = viewModel.sfFiled;
        }
        updateRegistration(7, viewModelSfFiled);
        if (viewModelSfFiled != null) {
          viewModelSfFiledGet = viewModelSfFiled.get();
        }

        // A null or empty sfFiled gives false, which the isVisible adapter below receives for
        // trackDetailSF.
        viewModelSfFiledNotEmpty = !TextUtils.isEmpty(viewModelSfFiledGet);
      }
      if ((dirtyFlags & 0x3100L) != 0) {

        if (viewModel != null) {
          // read ViewModel.itemTrackDistance
          viewModelItemTrackDistance = viewModel.itemTrackDistance;
        }
        updateRegistration(8, viewModelItemTrackDistance);
        if (viewModelItemTrackDistance != null) {
          viewModelItemTrackDistanceGet = viewModelItemTrackDistance.get();
        }
      }
      // itemBinding and observableList are read together because the adapter call needs both; only
      // the list is observed, in slot 9.
      if ((dirtyFlags & 0x3200L) != 0) {

        if (viewModel != null) {
          // read ViewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
          // read ViewModel.observableList
          viewModelObservableList = viewModel.observableList;
        }
        updateRegistration(9, viewModelObservableList);
      }
      if ((dirtyFlags & 0x3400L) != 0) {

        if (viewModel != null) {
          // read ViewModel.itemEntity
          viewModelItemEntity = viewModel.itemEntity;
        }
        updateRegistration(10, viewModelItemEntity);
        if (viewModelItemEntity != null) {
          viewModelItemEntityGet = viewModelItemEntity.get();
        }


        // A null entity leaves userNum null, which safeUnbox turns into 0, so the plural branch is
        // chosen.
        if (viewModelItemEntityGet != null) {
          // read ViewModel.itemEntity.userNum
          viewModelItemEntityUserNum = viewModelItemEntityGet.getUserNum();
        }


        // read ViewModelItemEntityUserNum == 1
        viewModelItemEntityUserNumInt1 = (ViewDataBinding.safeUnbox(viewModelItemEntityUserNum)) == (1);
        // Sets one derived bit so only the needed string is formatted: userNum 1 sets 0x8000, any
        // other value, for example 3 or 0, sets 0x4000.
        if((dirtyFlags & 0x3400L) != 0) {
          if(viewModelItemEntityUserNumInt1) {
                dirtyFlags |= 0x8000L;
          }
          else {
                dirtyFlags |= 0x4000L;
          }
        }
      }
    }
    // Runs outside the 0x37ff block because the derived bit was only just set above in this same
    // pass.
    if ((0x8000L & dirtyFlags) != 0) {

        // Formats R.string.generic_person with the count as its argument, using mboundView10's
        // resources.
        viewModelItemEntityUserNumPerson = mboundView10.getResources().getString(R.string.generic_person, viewModelItemEntityUserNum);
    }
    if ((0x4000L & dirtyFlags) != 0) {

        viewModelItemEntityUserNumPeople = mboundView10.getResources().getString(R.string.generic_people, viewModelItemEntityUserNum);
    }
    // Picks the formatted string that matches the count; the other one stays null and is not used.
    if ((dirtyFlags & 0x3400L) != 0) {

        // read ViewModelItemEntityUserNum == 1 ? @string/generic_person : @string/generic_people
        viewModelItemEntityUserNumText = ((viewModelItemEntityUserNumInt1) ? (viewModelItemEntityUserNumPerson) : (viewModelItemEntityUserNumPeople));
    }
    if ((dirtyFlags & 0x3040L) != 0) {

      // Each view update below reuses the mask that read its value, so a view is only touched when
      // its source changed or a full refresh is due.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemActivityName, viewModelItemActivityNameGet);
    }
    if ((dirtyFlags & 0x3200L) != 0) {

      // Hands the item binding and list to the RecyclerView adapter binder; the remaining adapter
      // arguments are passed as null.
      RecyclerViewBinder.setAdapter(this.itemActivityUserBody, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
    if ((dirtyFlags & 0x3000L) != 0) {

      // Binds the click command to the whole item row; a null command is passed through when there
      // is no view model.
      ViewBindingAdapters.onClickCommand(this.itemBody, viewModelClick, false);
    }
    if ((dirtyFlags & 0x3100L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackDistance, viewModelItemTrackDistanceGet);
    }
    if ((dirtyFlags & 0x3020L) != 0) {

      // Loads the icon named by itemActivityIcon into the image view.
      ViewBindingAdapters2.setImageAsset(this.itemTrackIcon, viewModelItemActivityIconGet, 0);
    }
    if ((dirtyFlags & 0x3002L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackIsStart, viewModelStatusTextGet);
    }
    if ((dirtyFlags & 0x3004L) != 0) {

      // The status label gets both its text and, here, its background from the view model, each
      // under its own dirty bit.
      ViewBindingAdapters2.setBackgroundInt(this.itemTrackIsStart, viewModelStatusTextColorGet);
    }
    if ((dirtyFlags & 0x3001L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelItemActivityStartTimeGet);
    }
    if ((dirtyFlags & 0x3400L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelItemEntityUserNumText);
    }
    if ((dirtyFlags & 0x3008L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemActivityCodeGet);
    }
    if ((dirtyFlags & 0x3010L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailMarker, viewModelIsFixedBooleanFixedItemActivityA);
      // Selection is the inverse of isFixed, so the autocross state shows selected and fixed shows
      // unselected.
      ViewBindingAdapters.isSelect(this.trackDetailMarker, viewModelIsFixedNot);
    }
    if ((dirtyFlags & 0x3080L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailSF, viewModelSfFiledGet);
      // Text and visibility update together under the sfFiled bit, so an empty value is set as
      // text and passed as false.
      VisibilityBindingAdapter.isVisible(this.trackDetailSF, viewModelSfFiledNotEmpty, 0);
    }
  }
  /* flag mapping
    flag 0 (0x1L): viewModel.itemActivityStartTime
    flag 1 (0x2L): viewModel.statusText
    flag 2 (0x4L): viewModel.statusTextColor
    flag 3 (0x8L): viewModel.itemActivityCode
    flag 4 (0x10L): viewModel.isFixed
    flag 5 (0x20L): viewModel.itemActivityIcon
    flag 6 (0x40L): viewModel.itemActivityName
    flag 7 (0x80L): viewModel.sfFiled
    flag 8 (0x100L): viewModel.itemTrackDistance
    flag 9 (0x200L): viewModel.observableList
    flag 10 (0x400L): viewModel.itemEntity
    flag 12 (0x1000L): viewModel
    flag 13 (0x2000L): invalidateAll
    flag 14 (0x4000L): viewModel.itemEntity.userNum != 1 ? @string/generic_people
    flag 15 (0x8000L): viewModel.itemEntity.userNum == 1 ? @string/generic_person
    flag 16 (0x10000L): viewModel.isFixed ? @string/fixed
    flag 17 (0x20000L): !viewModel.isFixed ? @string/autocross
  flag mapping end*/
}
