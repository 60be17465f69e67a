/*
 * Declares the typed binding for R.layout.tracks_item_user3. It holds the userImg view and an
 * AvatarViewModel variable, and setViewModel is left abstract for a concrete subclass. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout.
 * The overloads without a component pass DataBindingUtil's default component.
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

import unnamed.AvatarViewModel;

public abstract class TracksItemUser3Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView userImg;

  @Bindable
  protected AvatarViewModel mViewModel;

  /**
   * userImg comes from the view the subclass maps, and _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  public TracksItemUser3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImg = userImg;
  }

  public abstract void setViewModel(@Nullable AvatarViewModel viewModel);

  @Nullable
  public AvatarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksItemUser3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksItemUser3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemUser3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TracksItemUser3Binding>inflateInternal(inflater, R.layout.tracks_item_user3, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TracksItemUser3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TracksItemUser3Binding>inflateInternal(inflater, R.layout.tracks_item_user3, null, false, component);
  }

  /**
   * Casts the result of the base bind for this layout, so the view must belong to
   * R.layout.tracks_item_user3.
   */
  public static TracksItemUser3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksItemUser3Binding bind(@NonNull View view, @Nullable Object component) {
    return (TracksItemUser3Binding)bind(component, view, R.layout.tracks_item_user3);
  }
}
