/*
 * Gives typed access to the views of the item_track layout and holds the ItemTrackViewModel those
 * views show. Callers get an instance only through the static inflate or bind methods, which pass
 * R.layout.item_track to ViewDataBinding and cast the result back to this type. A subclass must
 * supply setViewModel and the logic that copies model values into the views. The public view
 * fields are final and set once in the constructor, so each one refers to the same view for the
 * binding's whole life.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.R;

import unnamed.ItemTrackViewModel;

public abstract class ItemTrackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final CardView itemTrackBody;

  @NonNull
  public final FontTextView itemTrackDistance;

  @NonNull
  public final ImageView itemTrackIcon;

  @NonNull
  public final FontTextView itemTrackLength;

  @NonNull
  public final FontTextView itemTrackName;

  @NonNull
  public final FontTextView itemTrackTime;

  @NonNull
  public final FontTextView itemTrackTimes;

  @Bindable
  protected ItemTrackViewModel mViewModel;

  public ItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemBody, CardView itemTrackBody, FontTextView itemTrackDistance,
      ImageView itemTrackIcon, FontTextView itemTrackLength, FontTextView itemTrackName,
      FontTextView itemTrackTime, FontTextView itemTrackTimes) {
    // _localFieldCount sizes the table of observables the binding can listen to; the subclass
    // passes 1, for the model's name field.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.itemTrackBody = itemTrackBody;
    this.itemTrackDistance = itemTrackDistance;
    this.itemTrackIcon = itemTrackIcon;
    this.itemTrackLength = itemTrackLength;
    this.itemTrackName = itemTrackName;
    this.itemTrackTime = itemTrackTime;
    this.itemTrackTimes = itemTrackTimes;
  }

  public abstract void setViewModel(@Nullable ItemTrackViewModel viewModel);

  @Nullable
  public ItemTrackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything; use the three-argument form when the row goes into a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_track, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root lends its layout params to the inflated view, and attachToRoot decides
    // whether the view is also added to that root.
    return (ItemTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_track, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches a binding to an item_track root view that already exists instead of inflating a new
    // one; the cast relies on that layout id resolving to this type.
    return (ItemTrackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_track);
  }
}
