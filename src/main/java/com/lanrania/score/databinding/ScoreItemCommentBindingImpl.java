/*
 * Binds one comment row to a CommentItemViewModel. Five observables on the model (time, url, reply
 * list, name and content) are tracked as local fields 0 to 4. Each owns one bit in mDirtyFlags,
 * with 0x20 for a replaced model and 0x40 for a full rebind. Change callbacks and setViewModel
 * only set bits and request a rebind. executeBindings then reads, re-registers and applies only
 * the groups whose mask meets the pending bits, so a single field change touches a single view.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.CommentItemViewModel;
import unnamed.CommentReplyItemViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.ViewBindingAdapter;

public class ScoreItemCommentBindingImpl extends ScoreItemCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // All six views carry binding tags, so no view has to be looked up by id alone.
    sViewsWithIds = null;
  }

  // dirty flags: 0x1 timeField, 0x2 urlField, 0x4 observableList, 0x8 nameField,
  // 0x10 contentField, 0x20 viewModel, 0x40 full rebind
  private long mDirtyFlags = -1L;
  public ScoreItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects six views into the array. The constructor below reads them as body 0, icon 1, name
    // 2, time 3, content 4 and reply list 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ScoreItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares five observable local fields, matching the five updateRegistration slots used in
    // executeBindings.
    super(bindingComponent, root, 5
      , (RelativeLayout) bindings[0]
      , (FontTextView) bindings[4]
      , (CircleImageView) bindings[1]
      , (RecyclerView) bindings[5]
      , (FontTextView) bindings[2]
      , (FontTextView) bindings[3]
      );
    this.commentItemBody.setTag(null);
    this.itemCommentContent.setTag(null);
    this.itemCommentIcon.setTag(null);
    this.itemCommentList.setTag(null);
    this.itemCommentName.setTag(null);
    this.itemCommentTime.setTag(null);
    setRootTag(root);
    // Starts with only the full-rebind bit set, so the first pass sets every view from the model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
      // Any variable id other than viewModel is refused with false. A value that is not a
      // CommentItemViewModel throws ClassCastException here.
      setViewModel((CommentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CommentItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The model bit is part of every mask in executeBindings, so replacing the model refreshes
      // all six views and all five registrations.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateRegistration: 0 time, 1 url, 2 reply list, 3
    // name, 4 content. Unknown ids return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTimeField((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelUrlField((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelObservableList((ObservableList<CommentReplyItemViewModel>) object, fieldId);
      case 3 :
        return onChangeViewModelNameField((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelContentField((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTimeField(ObservableField<String> ViewModelTimeField, int fieldId) {
    // Each of these handlers reacts only to BR._all. It sets its own bit and returns true, so the
    // base class schedules executeBindings.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUrlField(ObservableField<String> ViewModelUrlField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<CommentReplyItemViewModel> ViewModelObservableList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNameField(ObservableField<String> ViewModelNameField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentField(ObservableField<String> ViewModelContentField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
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
      // Taking and zeroing the flags under the lock means bits set while views are being updated
      // start a new pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.timeField.get()
    String viewModelTimeFieldGet = null;
    // viewModel
    CommentItemViewModel viewModel = mViewModel;
    // viewModel.urlField.get()
    String viewModelUrlFieldGet = null;
    // viewModel.clickCommand
    BindingCommand viewModelClickCommand = null;
    // viewModel.urlField
    ObservableField<String> viewModelUrlField = null;
    // viewModel.observableList
    ObservableList<CommentReplyItemViewModel> viewModelObservableList = null;
    // viewModel.nameField
    ObservableField<String> viewModelNameField = null;
    // viewModel.contentField.get()
    String viewModelContentFieldGet = null;
    // viewModel.replyItemBinding
    ItemBinding viewModelReplyItemBinding = null;
    // viewModel.nameField.get()
    String viewModelNameFieldGet = null;
    // viewModel.contentField
    ObservableField<String> viewModelContentField = null;
    // viewModel.timeField
    ObservableField<String> viewModelTimeField = null;

    // 0x7f is every bit, so nothing is read from the model when no bit is pending.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 is the time bit plus the model and full-rebind bits. For example, a name change
        // sets only 0x8; 0x8 & 0x61 is 0, so the time text is left untouched.
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeField
                    viewModelTimeField = viewModel.timeField;
                }
                // Re-registering moves the listener to the current timeField, or removes it when
                // the model or field is null. The time text then becomes null.
                updateRegistration(0, viewModelTimeField);


                if (viewModelTimeField != null) {
                    // read viewModel.timeField.get()
                    viewModelTimeFieldGet = viewModelTimeField.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.urlField
                    viewModelUrlField = viewModel.urlField;
                }
                updateRegistration(1, viewModelUrlField);


                if (viewModelUrlField != null) {
                    // read viewModel.urlField.get()
                    viewModelUrlFieldGet = viewModelUrlField.get();
                }
        }
        // The reply list and its item binding are read together, so a list change also rereads
        // replyItemBinding.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.replyItemBinding
                    viewModelReplyItemBinding = viewModel.replyItemBinding;
                }
                updateRegistration(2, viewModelObservableList);
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nameField
                    viewModelNameField = viewModel.nameField;
                }
                updateRegistration(3, viewModelNameField);


                if (viewModelNameField != null) {
                    // read viewModel.nameField.get()
                    viewModelNameFieldGet = viewModelNameField.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentField
                    viewModelContentField = viewModel.contentField;
                }
                updateRegistration(4, viewModelContentField);


                if (viewModelContentField != null) {
                    // read viewModel.contentField.get()
                    viewModelContentFieldGet = viewModelContentField.get();
                }
        }
        // The click command is not observed, so it is reread only when the model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // Reattaches the model's click command to the whole row body, passing false unchanged to the
      // adapter.
      ViewBindingAdapter.onClickCommand(this.commentItemBody, viewModelClickCommand, false);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      TextViewBindingAdapter.setText(this.itemCommentContent, viewModelContentFieldGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // The URL is null when the model or its urlField is null. The 0 is forwarded unchanged to
      // setImageUri.
      ViewBindingAdapter.setImageUri(this.itemCommentIcon, viewModelUrlFieldGet, 0);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // Only the reply item binding and list are supplied; the remaining four adapter arguments
      // are null.
      RecyclerViewBinder.setAdapter(this.itemCommentList, viewModelReplyItemBinding, viewModelObservableList, null, null, null, null);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      TextViewBindingAdapter.setText(this.itemCommentName, viewModelNameFieldGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // Runs under the same 0x61 mask as the time read block, so the text is set only when a fresh
      // value was read.
      TextViewBindingAdapter.setText(this.itemCommentTime, viewModelTimeFieldGet);
    }
  }
}
