/*
 * Abstract data binding for the activity_edit_score layout. It holds final references to the map,
 * title bar, D-pad, lat/lon row, bottom popup and the included track-line binding, plus a bindable
 * ScoreAdjustViewModel. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * with no component use DataBindingUtil's default component. A subclass supplies setViewModel and
 * the work of updating the views.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.R;
import com.lanrania.score.widgets.DPadView;
import com.hjq.bar.TitleBar;

import unnamed.ScoreAdjustViewModel;

public abstract class ActivityEditScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomPopup;

  @NonNull
  public final DPadView dpadView;

  @NonNull
  public final LinearLayout llLatlon;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final TitleBar mainTitleBar;

  @NonNull
  public final FrameLayout mapBody;

  @NonNull
  public final MapContentView runCirDetailMap;

  @NonNull
  public final ScoreLayoutTrackLineBinding trackLine;

  /**
   * Written only through the subclass's setViewModel. It is null until a model is set, and
   * getViewModel returns it as it stands.
   */
  @Bindable
  protected ScoreAdjustViewModel mViewModel;

  public ActivityEditScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomPopup, DPadView dpadView, LinearLayout llLatlon,
      ConstraintLayout mainBody, TitleBar mainTitleBar, FrameLayout mapBody,
      MapContentView runCirDetailMap, ScoreLayoutTrackLineBinding trackLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPopup = bottomPopup;
    this.dpadView = dpadView;
    this.llLatlon = llLatlon;
    this.mainBody = mainBody;
    this.mainTitleBar = mainTitleBar;
    this.mapBody = mapBody;
    this.runCirDetailMap = runCirDetailMap;
    this.trackLine = trackLine;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views update
   * on the next binding pass.
   */
  public abstract void setViewModel(@Nullable ScoreAdjustViewModel viewModel);

  @Nullable
  public ScoreAdjustViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_score and returns the binding for it; component is passed on
    // to the data binding library.
    return ViewDataBinding.<ActivityEditScoreBinding>inflateInternal(inflater, R.layout.activity_edit_score, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and without attaching, so the caller places the returned
    // root view.
    return ViewDataBinding.<ActivityEditScoreBinding>inflateInternal(inflater, R.layout.activity_edit_score, null, false, component);
  }

  public static ActivityEditScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this binding type.
    return (ActivityEditScoreBinding)bind(component, view, R.layout.activity_edit_score);
  }
}
