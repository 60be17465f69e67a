/*
 * Abstract binding for the lap2 row layout, which has no variables. It keeps the six views the
 * concrete subclass finds, the swipe container among them, and offers the usual inflate and bind
 * entry points. The plain inflate overloads and the one-argument bind only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.star_popup_item_lap2 to ViewDataBinding, so every path ends in the same layout id.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import github.com.st235.swipetoactionlayout.SwipeToActionLayout;
import com.lanrania.star.R;

/**
 * Binding for star_popup_item_lap2 (a history lap row of the lap picker, swiped to delete), with no
 * variables.
 */
public abstract class StarPopupItemLap2Binding extends ViewDataBinding {
  @NonNull
  public final TextView historyAddTv;

  @NonNull
  public final LinearLayout historyBody;

  @NonNull
  public final TextView historySelectTv;

  @NonNull
  public final TextView historyTimeTv;

  @NonNull
  public final TextView historyTitle;

  /**
   * The swipe container is the layout's root; the subclass takes it from slot 0 of the bindings
   * array, not by id.
   */
  @NonNull
  public final SwipeToActionLayout itemBody;

  /**
   * The parameter order must match the casts in StarPopupItemLap2BindingImpl, which passes slots
   * 5, 1, 4, 3, 2 and 0 in that order, with a local field count of 0.
   */
  public StarPopupItemLap2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView historyAddTv, LinearLayout historyBody, TextView historySelectTv, TextView historyTimeTv, TextView historyTitle, SwipeToActionLayout itemBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyAddTv = historyAddTv;
    this.historyBody = historyBody;
    this.historySelectTv = historySelectTv;
    this.historyTimeTv = historyTimeTv;
    this.historyTitle = historyTitle;
    this.itemBody = itemBody;
  }

  @NonNull
  public static StarPopupItemLap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarPopupItemLap2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarPopupItemLap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is inflated against root for its layout params but is not
    // added to it.
    return ViewDataBinding.<StarPopupItemLap2Binding>inflateInternal(inflater, R.layout.star_popup_item_lap2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StarPopupItemLap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StarPopupItemLap2Binding>inflateInternal(inflater, R.layout.star_popup_item_lap2, null, false, component);
  }

  public static StarPopupItemLap2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarPopupItemLap2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (StarPopupItemLap2Binding)bind(component, view, R.layout.star_popup_item_lap2);
  }
}
