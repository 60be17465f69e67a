/*
 * Declares the binding for the activity_rank_detail layout: the constructor stores a reference to
 * each inflated view and to two included bindings, and a subclass supplies setViewModel for the
 * ScoreDetailViewModel kept in mViewModel. The static inflate and bind overloads all use that one
 * layout id and fall back to the default data-binding component when none is given.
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

import com.lanrania.base.widgets.FontEditView;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.base.widgets.scrolllayout.ScrollLayout;
import com.lanrania.base.widgets.scrolllayout.content.ContentScrollView;
import com.lanrania.score.R;

import unnamed.ScoreDetailViewModel;

public abstract class ActivityRankDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FontEditView commentEditText;

  @NonNull
  public final ContentScrollView contentScrollLayout;

  @NonNull
  public final LinearLayout editTextBody;

  /**
   * Holds the binding of an included layout rather than a view, so its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutRankDetailHeadBinding include;

  @NonNull
  public final RelativeLayout mainBody;

  @NonNull
  public final LinearLayout mapMask;

  @NonNull
  public final MapContentView runCirDetailMap;

  @NonNull
  public final RelativeLayout runcicleMapContant;

  @NonNull
  public final ScrollLayout scrollDownLayout;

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

  /**
   * Bindable, so changes can be announced to observers; null until a model is set, and
   * getViewModel returns it as stored.
   */
  @Bindable
  protected ScoreDetailViewModel mViewModel;

  public ActivityRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FontEditView commentEditText, ContentScrollView contentScrollLayout,
      LinearLayout editTextBody, LayoutRankDetailHeadBinding include, RelativeLayout mainBody,
      LinearLayout mapMask, MapContentView runCirDetailMap, RelativeLayout runcicleMapContant,
      ScrollLayout scrollDownLayout, ImageView startBtn, RelativeLayout titleBody,
      ScoreLayoutTrackLineBinding trackLine, LinearLayout weatherBody, ImageView weatherImg,
      TextView weatherTv) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commentEditText = commentEditText;
    this.contentScrollLayout = contentScrollLayout;
    this.editTextBody = editTextBody;
    this.include = include;
    this.mainBody = mainBody;
    this.mapMask = mapMask;
    this.runCirDetailMap = runCirDetailMap;
    this.runcicleMapContant = runcicleMapContant;
    this.scrollDownLayout = scrollDownLayout;
    this.startBtn = startBtn;
    this.titleBody = titleBody;
    this.trackLine = trackLine;
    this.weatherBody = weatherBody;
    this.weatherImg = weatherImg;
    this.weatherTv = weatherTv;
  }

  public abstract void setViewModel(@Nullable ScoreDetailViewModel viewModel);

  @Nullable
  public ScoreDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout; root supplies layout parameters and, when attachToRoot
    // is true, also becomes the parent.
    return ViewDataBinding.<ActivityRankDetailBinding>inflateInternal(inflater, R.layout.activity_rank_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityRankDetailBinding>inflateInternal(inflater, R.layout.activity_rank_detail, null, false, component);
  }

  public static ActivityRankDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against activity_rank_detail and casts the result to this
    // type.
    return (ActivityRankDetailBinding)bind(component, view, R.layout.activity_rank_detail);
  }
}
