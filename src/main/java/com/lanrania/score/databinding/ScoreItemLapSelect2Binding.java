/*
 * Abstract binding for the score_item_lap_select2 layout, holding the row's LinearLayout body,
 * three FontTextViews and a @Bindable LapItemViewModel, with setViewModel left to a subclass. The
 * static inflate and bind overloads fill in the default binding component when none is given. They
 * end in ViewDataBinding.inflateInternal or bind with this layout's id and return the result as
 * this type.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;

import unnamed.LapItemViewModel;

public abstract class ScoreItemLapSelect2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lapItemBody;

  @NonNull
  public final FontTextView lapNum;

  @NonNull
  public final FontTextView lapSelect;

  @NonNull
  public final FontTextView lapTime;

  @Bindable
  protected LapItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may track; the
   * four views are passed in already found by the subclass.
   */
  public ScoreItemLapSelect2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lapItemBody, FontTextView lapNum, FontTextView lapSelect, FontTextView lapTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lapItemBody = lapItemBody;
    this.lapNum = lapNum;
    this.lapSelect = lapSelect;
    this.lapTime = lapTime;
  }

  public abstract void setViewModel(@Nullable LapItemViewModel viewModel);

  @Nullable
  public LapItemViewModel getViewModel() {
    // Null until a subclass stores a view model through setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ScoreItemLapSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreItemLapSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreItemLapSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreItemLapSelect2Binding>inflateInternal(inflater, R.layout.score_item_lap_select2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreItemLapSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // in a container.
    return ViewDataBinding.<ScoreItemLapSelect2Binding>inflateInternal(inflater, R.layout.score_item_lap_select2, null, false, component);
  }

  public static ScoreItemLapSelect2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreItemLapSelect2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from score_item_lap_select2, looked up by this layout's id.
    return (ScoreItemLapSelect2Binding)bind(component, view, R.layout.score_item_lap_select2);
  }
}
