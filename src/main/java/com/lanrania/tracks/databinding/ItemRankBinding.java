/*
 * Declares the six views of the item_rank layout as public fields, together with a bindable
 * RankItem slot whose setter the implementation class supplies. The static inflate and bind
 * overloads all go through ViewDataBinding.inflateInternal or bind with R.layout.item_rank. They
 * fill in the default binding component when none is given, and cast the result to this type.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.tracks.R;

import unnamed.RankItem;

public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankItemAdd;

  @NonNull
  public final TextView rankItemGarage;

  @NonNull
  public final RelativeLayout rankItemLl;

  @NonNull
  public final TextView rankItemName;

  @NonNull
  public final TextView rankItemTime;

  @NonNull
  public final CircleImageView rankItemUserImg;

  /**
   * Set by setViewModel; getViewModel returns it unchanged, and it may be null. Nothing in this
   * type reads it to update a view.
   */
  @Bindable
  protected RankItem mViewModel;

  /**
   * The views arrive already resolved. In ItemRankBindingImpl, rankItemLl comes from slot 0 of the
   * bindings array and the other five from slots 1 to 5.
   */
  public ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankItemAdd, TextView rankItemGarage, RelativeLayout rankItemLl, TextView rankItemName,
      TextView rankItemTime, CircleImageView rankItemUserImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankItemAdd = rankItemAdd;
    this.rankItemGarage = rankItemGarage;
    this.rankItemLl = rankItemLl;
    this.rankItemName = rankItemName;
    this.rankItemTime = rankItemTime;
    this.rankItemUserImg = rankItemUserImg;
  }

  public abstract void setViewModel(@Nullable RankItem viewModel);

  @Nullable
  public RankItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the inflated root receives no layout parameters from a parent.
    return (ItemRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_rank.
    return (ItemRankBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_rank);
  }
}
