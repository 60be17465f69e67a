/*
 * Gives typed access to the run detail layout's views, including the map, scroll layouts, stacked
 * bar chart and weather row, together with the RunDetailViewModel bound to them. Creation goes
 * through the inflate and bind factories, which tie the binding to R.layout.activity_run_detail.
 * The plain overloads insert DataBindingUtil's default component and hand off to the deprecated
 * ones. A subclass supplies setViewModel, while getViewModel reads the protected field directly.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.base.widgets.scrolllayout.ScrollLayout;
import com.lanrania.base.widgets.scrolllayout.content.ContentScrollView;
import com.lanrania.score.R;
import com.lanrania.score.ui.viewmodel.RunDetailViewModel;
import com.lanrania.score.widgets.StackUpBarCharView;

public abstract class ActivityRunDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ContentScrollView contentScrollLayout;

  /**
   * Like trackLine, this holds a binding object, not a View, so the views of that part of the
   * layout are reached through its members.
   */
  @NonNull
  public final LayoutRunDetailHeadBinding include;

  @NonNull
  public final RelativeLayout mainBody;

  @NonNull
  public final MapContentView runCirDetailMap;

  @NonNull
  public final RelativeLayout runcicleMapContant;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final StackUpBarCharView stackUpBarCharView;

  @NonNull
  public final ImageView startBtn;

  @NonNull
  public final RelativeLayout titleBody;

  @NonNull
  public final ScoreLayoutTrackLineBinding trackLine;

  @NonNull
  public final LinearLayout weatherBody;

  @NonNull
  public final ImageView weatherImg;

  @NonNull
  public final TextView weatherTv;

  @Bindable
  protected RunDetailViewModel mViewModel;

  /**
   * Each view argument is assigned once to a final field, so this binding stays tied to the single
   * view tree it was built from.
   */
  public ActivityRunDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, ContentScrollView contentScrollLayout, LayoutRunDetailHeadBinding include,
      RelativeLayout mainBody, MapContentView runCirDetailMap, RelativeLayout runcicleMapContant,
      ScrollLayout scrollDownLayout, StackUpBarCharView stackUpBarCharView, ImageView startBtn,
      RelativeLayout titleBody, ScoreLayoutTrackLineBinding trackLine, LinearLayout weatherBody,
      ImageView weatherImg, TextView weatherTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contentScrollLayout = contentScrollLayout;
    this.include = include;
    this.mainBody = mainBody;
    this.runCirDetailMap = runCirDetailMap;
    this.runcicleMapContant = runcicleMapContant;
    this.scrollDownLayout = scrollDownLayout;
    this.stackUpBarCharView = stackUpBarCharView;
    this.startBtn = startBtn;
    this.titleBody = titleBody;
    this.trackLine = trackLine;
    this.weatherBody = weatherBody;
    this.weatherImg = weatherImg;
    this.weatherTv = weatherTv;
  }

  /**
   * Abstract, so every instance is a subclass that decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable RunDetailViewModel viewModel);

  @Nullable
  public RunDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static ActivityRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Performs the inflation of activity_run_detail for every inflate path. The explicit type
    // argument makes inflateInternal return this binding type.
    return ViewDataBinding.<ActivityRunDetailBinding>inflateInternal(inflater, R.layout.activity_run_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunDetailBinding>inflateInternal(inflater, R.layout.activity_run_detail, null, false, component);
  }

  /**
   * Binds an existing root view of activity_run_detail rather than inflating a new one.
   */
  public static ActivityRunDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRunDetailBinding)bind(component, view, R.layout.activity_run_detail);
  }
}
