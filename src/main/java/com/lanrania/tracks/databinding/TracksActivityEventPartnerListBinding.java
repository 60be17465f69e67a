/*
 * Declares the typed view holder for the tracks_activity_event_partner_list layout: final
 * references to the confirm button, root ConstraintLayout, RecyclerView and TitleBar, plus a
 * bindable EventPartnerListViewModel slot. Every inflate and bind overload resolves to
 * ViewDataBinding with that one layout id, using DataBindingUtil's default component when none is
 * given. setViewModel is abstract, so the concrete binding returned decides how the model reaches
 * the views.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.tracks.R;
import com.hjq.bar.TitleBar;

import unnamed.EventPartnerListViewModel;

public abstract class TracksActivityEventPartnerListBinding extends ViewDataBinding {
  public final TextView btnConfirm;

  public final ConstraintLayout mainBody;

  public final RecyclerView recyclerView;

  public final TitleBar titleBar;

  /**
   * Only setViewModel in a subclass assigns this; getViewModel returns null until then.
   */
  @Bindable
  protected EventPartnerListViewModel mViewModel;

  public TracksActivityEventPartnerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, ConstraintLayout mainBody,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.mainBody = mainBody;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(EventPartnerListViewModel viewModel);

  public EventPartnerListViewModel getViewModel() {
    return mViewModel;
  }

  public static TracksActivityEventPartnerListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Both component-less overloads pass the default component into the deprecated forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TracksActivityEventPartnerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityEventPartnerListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the root view itself.
    return ViewDataBinding.<TracksActivityEventPartnerListBinding>inflateInternal(inflater, R.layout.tracks_activity_event_partner_list, null, false, component);
  }

  @Deprecated
  public static TracksActivityEventPartnerListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TracksActivityEventPartnerListBinding>inflateInternal(inflater, R.layout.tracks_activity_event_partner_list, root, attachToRoot, component);
  }

  public static TracksActivityEventPartnerListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityEventPartnerListBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (TracksActivityEventPartnerListBinding)bind(component, view, R.layout.tracks_activity_event_partner_list);
  }
}
