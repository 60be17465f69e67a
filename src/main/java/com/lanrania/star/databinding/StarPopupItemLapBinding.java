/*
 * Abstract binding for the reference lap row, which has no variables. It exposes the five text
 * views the concrete subclass finds by id, while the RelativeLayout root stays private to that
 * subclass. The plain inflate overloads and the one-argument bind add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.star_popup_item_lap to ViewDataBinding.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.star.R;

/**
 * Binding for star_popup_item_lap (a reference lap row of the lap picker: title, time, today-best label,
 * select and add marks), with no variables.
 */
public abstract class StarPopupItemLapBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyAddTv;

  @NonNull
  public final TextView historySelectTv;

  /**
   * Second time label, taken from slot 3 of the bindings array, next to historyTimeTv in slot 2.
   */
  @NonNull
  public final TextView historyTime2Tv;

  @NonNull
  public final TextView historyTimeTv;

  @NonNull
  public final TextView historyTitle;

  /**
   * The parameter order must match the casts in StarPopupItemLapBindingImpl, which passes slots 5,
   * 4, 3, 2 and 1 with a local field count of 0.
   */
  public StarPopupItemLapBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView historyAddTv, TextView historySelectTv, TextView historyTime2Tv, TextView historyTimeTv, TextView historyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyAddTv = historyAddTv;
    this.historySelectTv = historySelectTv;
    this.historyTime2Tv = historyTime2Tv;
    this.historyTimeTv = historyTimeTv;
    this.historyTitle = historyTitle;
  }

  @NonNull
  public static StarPopupItemLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarPopupItemLapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarPopupItemLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StarPopupItemLapBinding>inflateInternal(inflater, R.layout.star_popup_item_lap, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StarPopupItemLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<StarPopupItemLapBinding>inflateInternal(inflater, R.layout.star_popup_item_lap, null, false, component);
  }

  public static StarPopupItemLapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarPopupItemLapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (StarPopupItemLapBinding)bind(component, view, R.layout.star_popup_item_lap);
  }
}
