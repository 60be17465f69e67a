/*
 * Declares the binding type for the user avatar item layout and its inflate and bind entry points.
 * Each inflate overload ends in inflateInternal with the tracks_item_user layout id, and fills in
 * the default DataBindingComponent when none is given. The concrete subclass maps the views,
 * stores the UserItem and rebinds it.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.tracks.R;

import unnamed.UserItem;

/**
 * Base binding for the tracks_item_user layout. userImg is the only view exposed. The view model
 * is read through getViewModel and written only through the subclass's setViewModel.
 */
public abstract class TracksItemUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView userImg;

  @Bindable
  protected UserItem mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register;
   * TracksItemUserBindingImpl passes 2.
   */
  public TracksItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImg = userImg;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns, and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable UserItem viewModel);

  @Nullable
  public UserItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TracksItemUserBinding>inflateInternal(inflater, R.layout.tracks_item_user, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TracksItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root is inflated on its own, so the caller has to add it to
    // a container.
    return ViewDataBinding.<TracksItemUserBinding>inflateInternal(inflater, R.layout.tracks_item_user, null, false, component);
  }

  /**
   * The view must be the root of a tracks_item_user layout, otherwise the cast to this type does
   * not hold.
   */
  public static TracksItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (TracksItemUserBinding)bind(component, view, R.layout.tracks_item_user);
  }
}
