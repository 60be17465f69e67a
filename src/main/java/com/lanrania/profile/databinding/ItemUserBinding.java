/*
 * Defines the abstract binding for the item_user layout: it holds that layout's seven views as
 * final fields and keeps the bound UserProfileViewModel2 in mViewModel. Every inflate and bind
 * overload that has no component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Those overloads create the binding for R.layout.item_user through
 * ViewDataBinding.inflateInternal or bind. ItemUserBindingImpl supplies setViewModel, which stores
 * the model and schedules the view updates.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.profile.R;

import unnamed.UserProfileViewModel2;

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentBody;

  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final TextView itemUserAddress;

  @NonNull
  public final TextView itemUserFollow;

  @NonNull
  public final TextView itemUserGarage;

  @NonNull
  public final CircleImageView itemUserIcon;

  @NonNull
  public final FontTextView itemUserName;

  /**
   * Holds the model that the views read from; it stays null until setViewModel in
   * ItemUserBindingImpl assigns it, and getViewModel returns it as is.
   */
  @Bindable
  protected UserProfileViewModel2 mViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding tracks; ItemUserBindingImpl
   * passes 6, one for each ObservableField it registers under ids 0 to 5.
   */
  public ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentBody, RelativeLayout itemBody, TextView itemUserAddress,
      TextView itemUserFollow, TextView itemUserGarage, CircleImageView itemUserIcon,
      FontTextView itemUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBody = contentBody;
    this.itemBody = itemBody;
    this.itemUserAddress = itemUserAddress;
    this.itemUserFollow = itemUserFollow;
    this.itemUserGarage = itemUserGarage;
    this.itemUserIcon = itemUserIcon;
    this.itemUserName = itemUserName;
  }

  /**
   * The implementation stores the model and only marks it dirty and requests a rebind, so the
   * views change on the next executeBindings and not during this call.
   */
  public abstract void setViewModel(@Nullable UserProfileViewModel2 viewModel);

  @Nullable
  public UserProfileViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root with attachToRoot false returns a layout that is not attached to any parent,
    // so the caller must add it to a parent itself.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated item_user layout is added to root;
    // with false, root is used only as the parent for inflation.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_user layout, because bind is given
    // R.layout.item_user as the expected layout.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
