/*
 * Declares the views of the item_event_partner layout as public fields, together with a bindable
 * EventPartnerViewModel slot whose setter the implementation class supplies. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout id. They
 * use the default binding component unless one is passed, and cast the result to this type.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.R;

import unnamed.EventPartnerViewModel;

public abstract class ItemEventPartnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FontTextView tvText;

  /**
   * Holds the value last given to setViewModel; getViewModel returns it unchanged, and it may be
   * null.
   */
  @Bindable
  protected EventPartnerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the implementation may register. The four views
   * arrive already resolved from the inflated layout.
   */
  public ItemEventPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBody, ImageView ivLogo, ImageView ivSelect, FontTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.ivLogo = ivLogo;
    this.ivSelect = ivSelect;
    this.tvText = tvText;
  }

  public abstract void setViewModel(@Nullable EventPartnerViewModel viewModel);

  @Nullable
  public EventPartnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEventPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemEventPartnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_event_partner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemEventPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the inflated root receives no layout parameters from a parent.
    return (ItemEventPartnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_event_partner, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEventPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventPartnerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_event_partner.
    return (ItemEventPartnerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_event_partner);
  }
}
