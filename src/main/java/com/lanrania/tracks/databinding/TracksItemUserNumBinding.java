/*
 * Inflates tracks_item_user_num and holds its count text view as activityUsersNum. Every inflate
 * and bind overload ends in the data binding runtime with this layout id, so the data binding
 * runtime builds the object that comes back. The overloads without a component pass
 * DataBindingUtil's default one, which stays null unless one was registered.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.R;

/**
 * Binding for tracks_item_user_num (the number of riders after a row of rider avatars), with no
 * variables.
 */
public abstract class TracksItemUserNumBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass found in the layout.
   */
  @NonNull
  public final FontTextView activityUsersNum;

  public TracksItemUserNumBinding(Object _bindingComponent, View _root, int _localFieldCount, FontTextView activityUsersNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityUsersNum = activityUsersNum;
  }

  @NonNull
  public static TracksItemUserNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksItemUserNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static TracksItemUserNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TracksItemUserNumBinding>inflateInternal(inflater, R.layout.tracks_item_user_num, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksItemUserNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout params from the layout's root element are not applied.
    return ViewDataBinding.<TracksItemUserNumBinding>inflateInternal(inflater, R.layout.tracks_item_user_num, null, false, component);
  }

  public static TracksItemUserNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tracks_item_user_num layout for the cast and the binding to
   * succeed.
   */
  @Deprecated
  public static TracksItemUserNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (TracksItemUserNumBinding)bind(component, view, R.layout.tracks_item_user_num);
  }
}
