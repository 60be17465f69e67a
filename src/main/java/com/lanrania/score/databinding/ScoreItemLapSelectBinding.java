/*
 * Abstract binding for the score_item_lap_select layout, holding a check ImageView, number and
 * time FontTextViews, a RelativeLayout body and a @Bindable ScoreCircleItemViewModel. A subclass
 * must accept that view model through setViewModel. The static inflate and bind overloads supply
 * the default binding component when none is given. They end in ViewDataBinding.inflateInternal or
 * bind with this layout id and return the result as this type.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;

import unnamed.ScoreCircleItemViewModel;

public abstract class ScoreItemLapSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemLapCheckImg;

  @NonNull
  public final FontTextView itemLapNumTv;

  @NonNull
  public final FontTextView itemLapTimeTv;

  @NonNull
  public final RelativeLayout lapItemBody;

  @Bindable
  protected ScoreCircleItemViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; _localFieldCount tells the base class how many
   * observable fields it may track.
   */
  public ScoreItemLapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemLapCheckImg, FontTextView itemLapNumTv, FontTextView itemLapTimeTv,
      RelativeLayout lapItemBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLapCheckImg = itemLapCheckImg;
    this.itemLapNumTv = itemLapNumTv;
    this.itemLapTimeTv = itemLapTimeTv;
    this.lapItemBody = lapItemBody;
  }

  public abstract void setViewModel(@Nullable ScoreCircleItemViewModel viewModel);

  @Nullable
  public ScoreCircleItemViewModel getViewModel() {
    // Null until a subclass stores a view model.
    return mViewModel;
  }

  @NonNull
  public static ScoreItemLapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreItemLapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreItemLapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreItemLapSelectBinding>inflateInternal(inflater, R.layout.score_item_lap_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreItemLapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ScoreItemLapSelectBinding>inflateInternal(inflater, R.layout.score_item_lap_select, null, false, component);
  }

  public static ScoreItemLapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreItemLapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from score_item_lap_select, looked up by this layout's id.
    return (ScoreItemLapSelectBinding)bind(component, view, R.layout.score_item_lap_select);
  }
}
