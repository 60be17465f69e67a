/*
 * Gives typed access to four views of the fragment_records layout and to a bindable
 * RecordListViewModel, whose setter FragmentRecordsBindingImpl supplies. All static entry points
 * lead to ViewDataBinding.inflateInternal or bind with R.layout.fragment_records. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.HomeTabLayout;
import com.lanrania.base.widgets.NoScrollViewPager;
import com.lanrania.profile.R;

import unnamed.RecordListViewModel;

public abstract class FragmentRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainBody;

  @NonNull
  public final NoScrollViewPager profileVP;

  @NonNull
  public final HomeTabLayout tabs;

  @NonNull
  public final LinearLayout titleBody;

  /**
   * Set only through setViewModel in the subclass; getViewModel returns it, and it stays null
   * until a model is set.
   */
  @Bindable
  protected RecordListViewModel mViewModel;

  /**
   * _localFieldCount sizes the slots the base class keeps for observed objects;
   * FragmentRecordsBindingImpl passes 1, for the view model's items list.
   */
  public FragmentRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainBody, NoScrollViewPager profileVP, HomeTabLayout tabs,
      LinearLayout titleBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.profileVP = profileVP;
    this.tabs = tabs;
    this.titleBody = titleBody;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so views update on
   * the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable RecordListViewModel viewModel);

  @Nullable
  public RecordListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_records and returns its binding; with attachToRoot true the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentRecordsBinding>inflateInternal(inflater, R.layout.fragment_records, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentRecordsBinding>inflateInternal(inflater, R.layout.fragment_records, null, false, component);
  }

  public static FragmentRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated, keyed by the fragment_records layout id; the
    // cast holds only when that view came from this layout.
    return (FragmentRecordsBinding)bind(component, view, R.layout.fragment_records);
  }
}
