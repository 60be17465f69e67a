/*
 * Holds the six views of the score_popup_item layout and offers static entry points that inflate
 * or bind it. Every overload without a component argument passes DataBindingUtil's default
 * component. Every path ends in ViewDataBinding with the same layout resource, so the returned
 * object wraps that layout's view tree.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;

public abstract class ScorePopupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkView;

  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final ImageView ivMarkCalculated;

  @NonNull
  public final FontTextView ivMarkObd;

  @NonNull
  public final LinearLayout ivMarkObdBody;

  @NonNull
  public final FontTextView tvText;

  /**
   * Stores the views that the subclass resolves from the layout. _localFieldCount sizes the base
   * class's observer tracking.
   */
  public ScorePopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkView, RelativeLayout itemBody, ImageView ivMarkCalculated,
      FontTextView ivMarkObd, LinearLayout ivMarkObdBody, FontTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.itemBody = itemBody;
    this.ivMarkCalculated = ivMarkCalculated;
    this.ivMarkObd = ivMarkObd;
    this.ivMarkObdBody = ivMarkObdBody;
    this.tvText = tvText;
  }

  @NonNull
  public static ScorePopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScorePopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScorePopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged, so whether the view is attached follows the
    // usual LayoutInflater rules.
    return ViewDataBinding.<ScorePopupItemBinding>inflateInternal(inflater, R.layout.score_popup_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScorePopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ScorePopupItemBinding>inflateInternal(inflater, R.layout.score_popup_item, null, false, component);
  }

  public static ScorePopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorePopupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a score_popup_item layout.
    return (ScorePopupItemBinding)bind(component, view, R.layout.score_popup_item);
  }
}
