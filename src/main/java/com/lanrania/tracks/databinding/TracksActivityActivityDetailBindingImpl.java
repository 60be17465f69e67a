/*
 * Connects the activity detail layout to an ActivityDetailViewModel: it keeps the views found
 * during inflation, listens to the view model's observable fields, and pushes the image URL,
 * track, click commands and visibility into the views and the included header binding. Changes
 * come in through setViewModel, invalidateAll or onFieldChange, and each of these only sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The run-lap button's visibility is a chain: canGo is
 * read first, inProgress only when canGo is true, and joined only when both are true.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import unnamed.ActivityDetailViewModel;
import unnamed.BindingCommand;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;

public class TracksActivityActivityDetailBindingImpl extends TracksActivityActivityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are thirteen binding slots in all. Slot 1, the collapsing toolbar, holds the included
    // header layout in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"layout_activity_list_detail_head"},
            new int[] {6},
            new int[] {R.layout.layout_activity_list_detail_head});
    // Views without binding expressions are located by id into slots 7 to 12 instead of by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainBody, 7);
    sViewsWithIds.put(R.id.appBarLayout, 8);
    sViewsWithIds.put(R.id.activityPost, 9);
    sViewsWithIds.put(R.id.trackDetailTabs, 10);
    sViewsWithIds.put(R.id.trackDetailVP, 11);
    sViewsWithIds.put(R.id.titleBar, 12);
  }
  /**
   * Slot 0 is the root. Slots 3 and 4 are the image views that receive the back and refresh
   * commands.
   */
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView3;
  @NonNull
  private final ImageView mboundView4;

  public TracksActivityActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 13-element array using the tag and id
    // tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private TracksActivityActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are seven observable slots, matching cases 0 to 6 in onFieldChange. Each array index
    // here must match the layout's tags and the sViewsWithIds table.
    super(bindingComponent, root, 7
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[9]
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (com.lanrania.tracks.databinding.LayoutActivityListDetailHeadBinding) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        );
    // Clears the tags that were only used to find these views during inflation.
    this.activityImage.setTag(null);
    this.collapsingToolbar.setTag(null);
    // Makes the header binding a child of this one, so its rebind requests are handled through
    // this binding.
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.trackDetailGo.setTag(null);
    // Tags the root with this binding so a later bind on the same root finds it.
    setRootTag(root);
    // Schedules the first full binding pass; until it runs, the views show layout defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x100 alone satisfies every mask tested in executeBindings, so
        // every value is read again.
        mDirtyFlags = 0x100L;
    }
    // The header binding keeps its own flags, so it is invalidated separately.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a watched field change that has not been bound
        // yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable exists here; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((ActivityDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ActivityDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x80 is part of every mask in executeBindings, so a new view model makes every value be
        // read again.
        mDirtyFlags |= 0x80L;
    }
    // Lets observers of this binding's own viewModel property hear of the change.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the header binding so it follows the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, and each case marks
    // that slot's bit; for example, slot 4, the track field, sets 0x10. Returning true makes the
    // library schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeInclude((com.lanrania.tracks.databinding.LayoutActivityListDetailHeadBinding) object, fieldId);
        case 1 :
            return onChangeViewModelIsConnect((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeViewModelIsFounder((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelIsJoined((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelTrack((androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb>) object, fieldId);
        case 5 :
            return onChangeViewModelActivityImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeViewModelInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.lanrania.tracks.databinding.LayoutActivityListDetailHeadBinding Include, int fieldId) {
      // Only a change of the whole object is acted on. A change reported for a single property id
      // is ignored and returns false, so no rebind follows.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeViewModelIsConnect(androidx.databinding.ObservableBoolean ViewModelIsConnect, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeViewModelIsFounder(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFounder, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeViewModelIsJoined(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsJoined, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeViewModelTrack(androidx.databinding.ObservableField<com.lanrania.base.db.TrackDetailsDb> ViewModelTrack, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeViewModelActivityImage(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityImage, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeViewModelInProgress(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
      }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change that lands while views are being
    // updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewModelIsConnectGet = false;
    boolean viewModelInProgressGet = false;
    boolean connectedAndInProgress = false;
    boolean viewModelIsJoinedGet = false;
    ObservableBoolean viewModelIsConnect = null;
    ActivityDetailViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsFounderGet = null;
    BindingCommand viewModelRunLapCommand = null;
    java.lang.String viewModelActivityImageGet = null;
    BindingCommand viewModelBackCommand = null;
    ObservableField<TrackDetailsDb> viewModelTrack = null;
    ObservableField<java.lang.Boolean> viewModelIsFounder = null;
    ObservableField<java.lang.String> viewModelActivityImage = null;
    ObservableBoolean viewModelInProgress = null;
    TrackDetailsDb viewModelTrackGet = null;
    ObservableField<java.lang.Boolean> viewModelIsJoined = null;
    BindingCommand viewModelRefreshCommand = null;

    // 0x1fe is every bit except the header's own bit, so a header-only change skips all view-model
    // reads.
    if ((dirtyFlags & 0x1feL) != 0) {

        // 0x1ca covers canGo, joined, inProgress, the view model and invalidateAll. Any of these
        // can change whether the run-lap button shows, so canGo is read again.
        if ((dirtyFlags & 0x1caL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isConnect
                    viewModelIsConnect = viewModel.canGo;
                }
                // When there is no view model, null is passed, which drops any listener held
                // earlier in slot 1.
                updateRegistration(1, viewModelIsConnect);

                if (viewModelIsConnect != null) {
                    // read viewModel.isConnect.get()
                    viewModelIsConnectGet = viewModelIsConnect.get();
                }
            if((dirtyFlags & 0x1caL) != 0) {
                // The branch bit exists only in this local copy and steers the reads below; 0x400
                // means inProgress is read next.
                if(viewModelIsConnectGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The commands are plain fields, not observables, so they are re-read only when the view
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.runLapCommand
                    viewModelRunLapCommand = viewModel.runLapCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFounder
                    viewModelIsFounder = viewModel.isOwner;
                }
                updateRegistration(2, viewModelIsFounder);

                if (viewModelIsFounder != null) {
                    // read viewModel.isFounder.get()
                    viewModelIsFounderGet = viewModelIsFounder.get();
                }
        }
        // A track change (0x10) only feeds the header binding's track variable.
        if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.track
                    viewModelTrack = viewModel.trackDetails;
                }
                updateRegistration(4, viewModelTrack);

                if (viewModelTrack != null) {
                    // read viewModel.track.get()
                    viewModelTrackGet = viewModelTrack.get();
                }
        }
        // A new image URL (0x20) triggers only the image load further down.
        if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activityImage
                    viewModelActivityImage = viewModel.imageUrl;
                }
                updateRegistration(5, viewModelActivityImage);

                if (viewModelActivityImage != null) {
                    // read viewModel.activityImage.get()
                    viewModelActivityImageGet = viewModelActivityImage.get();
                }
        }
    }
    // inProgress is read only when canGo is true. Otherwise it stays false, and slot 6 is not
    // passed to updateRegistration in this pass.
    if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                // read viewModel.inProgress
                viewModelInProgress = viewModel.inProgress;
            }
            updateRegistration(6, viewModelInProgress);

            if (viewModelInProgress != null) {
                // read viewModel.inProgress.get()
                viewModelInProgressGet = viewModelInProgress.get();
            }
    }
    // For example, canGo true with inProgress false gives false, and canGo false gives false
    // without inProgress being read.
    if ((dirtyFlags & 0x1caL) != 0) {
            // read viewModel.isConnect.get() ? viewModel.inProgress.get() : false
            connectedAndInProgress = viewModelIsConnectGet ? viewModelInProgressGet : false;
        if((dirtyFlags & 0x1caL) != 0) {
            if(connectedAndInProgress) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    }
    // joined is read only when canGo and inProgress are both true. safeUnbox turns a null Boolean,
    // or a missing field, into false.
    if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isJoined
                viewModelIsJoined = viewModel.joined;
            }
            updateRegistration(3, viewModelIsJoined);

            // read viewModel.isJoined.get()
            viewModelIsJoinedGet = safeUnbox(viewModelIsJoined != null ? viewModelIsJoined.get() : null);
    }
    // trackDetailGo is shown only while connected, in progress and joined
    if ((dirtyFlags & 0x1caL) == 0 || !connectedAndInProgress) {
        viewModelIsJoinedGet = false;
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        // Runs only when the URL or the view model changed, so the image is not loaded again on
        // unrelated updates.
        ViewBindingAdapters.setImageUri(this.activityImage, viewModelActivityImageGet, 0);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        this.include.setTrack(viewModelTrackGet);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // The header receives the same view-model object, so both bindings read from one instance.
        this.include.setViewModel(viewModel);
        // The back, refresh and run-lap commands go to slot 3, slot 4 and the run-lap button; with
        // no view model each gets null.
        ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelBackCommand, false);
        ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelRefreshCommand, false);
        ViewBindingAdapters.onClickCommand(this.trackDetailGo, viewModelRunLapCommand, false);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        // The refresh view's visibility follows isOwner. The value is null when there is no view
        // model or the field holds null.
        VisibilityBindingAdapter.isVisible(this.mboundView4, viewModelIsFounderGet, 0);
    }
    if ((dirtyFlags & 0x1caL) != 0) {
        // For example, canGo, inProgress and joined all true make the run-lap button visible. If
        // any of them is false, false is passed.
        VisibilityBindingAdapter.isVisible(this.trackDetailGo, viewModelIsJoinedGet, 0);
    }
    // The header binding runs last, after its track and view model were set above, so it binds the
    // new values in this same pass.
    executeBindingsOn(include);
  }
  /**
   * All bits are set at construction, but the constructor's invalidateAll replaces them with 0x100
   * before any binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel.isConnect
      flag 2 (0x4L): viewModel.isFounder
      flag 3 (0x8L): viewModel.isJoined
      flag 4 (0x10L): viewModel.track
      flag 5 (0x20L): viewModel.activityImage
      flag 6 (0x40L): viewModel.inProgress
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): set by invalidateAll
      flag 9 (0x200L): viewModel.isConnect.get() is false
      flag 10 (0x400L): viewModel.isConnect.get() is true
      flag 11 (0x800L): connected and in progress is false
      flag 12 (0x1000L): connected and in progress is true
    flag mapping end*/
}
