/*
 * Declares the binding for the lap-list fragment layout. It holds the back image, the save text
 * view and the root LinearLayout, plus a bindable LapListViewModel that a subclass applies through
 * setViewModel. Static inflate and bind methods create or attach a binding for
 * R.layout.score_fragment_lap_list, and the shorter forms fill in DataBindingUtil's default
 * component.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.R;

import unnamed.LapListViewModel;

public abstract class ScoreFragmentLapListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chartSaveBtn;

  @NonNull
  public final LinearLayout mainBody;

  /**
   * Written by the implementing subclass in setViewModel; getViewModel returns it and it may be
   * null.
   */
  @Bindable
  protected LapListViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable slots that the subclass registers.
   */
  public ScoreFragmentLapListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView chartSaveBtn, LinearLayout mainBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chartSaveBtn = chartSaveBtn;
    this.mainBody = mainBody;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LapListViewModel viewModel);

  @Nullable
  public LapListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreFragmentLapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreFragmentLapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreFragmentLapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<ScoreFragmentLapListBinding>inflateInternal(inflater, R.layout.score_fragment_lap_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreFragmentLapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreFragmentLapListBinding>inflateInternal(inflater, R.layout.score_fragment_lap_list, null, false, component);
  }

  /**
   * Builds a binding over a view of this layout that is already inflated, instead of inflating a
   * new one.
   */
  public static ScoreFragmentLapListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreFragmentLapListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScoreFragmentLapListBinding)bind(component, view, R.layout.score_fragment_lap_list);
  }
}
