/*
 * Gives access to the two container layouts of the score_popup_select_other_lap popup and holds
 * its SelectOtherLapViewModel variable. Static factories inflate that layout or bind an existing
 * view to it. The non-deprecated factories add DataBindingUtil's default component and forward to
 * the deprecated ones. Those inflate or bind using the layout's resource id. A subclass supplies
 * setViewModel.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.R;

import unnamed.SelectOtherLapViewModel;

public abstract class ScorePopupSelectOtherLapBinding extends ViewDataBinding {
  public final LinearLayout selectOtherBody;

  public final FrameLayout selectOtherContentBody;

  @Bindable
  protected SelectOtherLapViewModel mViewModel;

  /**
   * _localFieldCount is how many observable listener slots the subclass uses; both layouts are
   * stored as given.
   */
  public ScorePopupSelectOtherLapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout selectOtherBody, FrameLayout selectOtherContentBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectOtherBody = selectOtherBody;
    this.selectOtherContentBody = selectOtherContentBody;
  }

  public abstract void setViewModel(SelectOtherLapViewModel viewModel);

  public SelectOtherLapViewModel getViewModel() {
    return mViewModel;
  }

  public static ScorePopupSelectOtherLapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is returned unattached.
   */
  public static ScorePopupSelectOtherLapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScorePopupSelectOtherLapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorePopupSelectOtherLapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ScorePopupSelectOtherLapBinding>inflateInternal(inflater, R.layout.score_popup_select_other_lap, root, attachToRoot, component);
  }

  @Deprecated
  public static ScorePopupSelectOtherLapBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ScorePopupSelectOtherLapBinding>inflateInternal(inflater, R.layout.score_popup_select_other_lap, null, false, component);
  }

  @Deprecated
  public static ScorePopupSelectOtherLapBinding bind(View view, Object component) {
    // Checks the view against score_popup_select_other_lap through the library's bind and casts
    // the result to this type.
    return (ScorePopupSelectOtherLapBinding)bind(component, view, R.layout.score_popup_select_other_lap);
  }
}
