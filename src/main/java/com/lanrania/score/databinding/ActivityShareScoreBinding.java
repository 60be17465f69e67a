/*
 * Exposes the views of the activity_share_score layout as public final fields and keeps a
 * ScorePageViewModel behind an abstract setter. Static factories either inflate that layout or
 * attach to a view already inflated from it. Both paths go through ViewDataBinding, which creates
 * the concrete subclass; the overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrania.base.widgets.HomeTabLayout;
import com.lanrania.score.R;

import unnamed.ScorePageViewModel;

public abstract class ActivityShareScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBody;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final ImageView shareBackBtn;

  @NonNull
  public final HomeTabLayout tabs;

  @NonNull
  public final LinearLayout titleBody;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as stored, which is null
   * until one is set.
   */
  @Bindable
  protected ScorePageViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register; the views arrive
   * already mapped and are never reassigned.
   */
  public ActivityShareScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBody, ConstraintLayout mainBody, ImageView shareBackBtn,
      HomeTabLayout tabs, LinearLayout titleBody, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBody = bottomBody;
    this.mainBody = mainBody;
    this.shareBackBtn = shareBackBtn;
    this.tabs = tabs;
    this.titleBody = titleBody;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ScorePageViewModel viewModel);

  @Nullable
  public ScorePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShareScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the new
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareScoreBinding>inflateInternal(inflater, R.layout.activity_share_score, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view gets no layout params from a container.
    return ViewDataBinding.<ActivityShareScoreBinding>inflateInternal(inflater, R.layout.activity_share_score, null, false, component);
  }

  public static ActivityShareScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of this layout rather than inflating a new one.
    return (ActivityShareScoreBinding)bind(component, view, R.layout.activity_share_score);
  }
}
