/*
 * Binds the activity_transcribe2 layout to typed view references and a VideoViewModel variable.
 * Every static inflate and bind factory ends in ViewDataBinding with that same layout resource,
 * using DataBindingUtil's default component unless the caller passes one. The constructor stores
 * each view once in a final field, so callers reach views directly instead of looking them up by
 * id. The view model lives in a protected field that setViewModel fills and getViewModel reads.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.SwitchMultiButton;
import com.lanrania.video.R;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.lanrania.video.widgets.ResolutionSliderViewSliderView;
import com.lanrania.video.widgets.VideoDetailView;
import com.hjq.bar.TitleBar;

/**
 * Abstract because setViewModel has no body here, so only a subclass that supplies it can be
 * instantiated; callers use this type as the binding for the layout.
 */
public abstract class ActivityTranscribe2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addVideoBody;

  @NonNull
  public final ImageView addVideoBtn;

  @NonNull
  public final ConstraintLayout bottomBody;

  @NonNull
  public final FontTextView chooseBubble;

  @NonNull
  public final TextView firstVideoBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resolutionBody;

  @NonNull
  public final FrameLayout resolutionContent;

  @NonNull
  public final ResolutionSliderViewSliderView sbResolution;

  @NonNull
  public final TextView secondUnknownVideoBtn;

  @NonNull
  public final FontTextView secondVideoBtn;

  @NonNull
  public final RelativeLayout settingBody;

  @NonNull
  public final SwitchMultiButton switchMultiBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvResolution1080P;

  @NonNull
  public final TextView tvResolution4K;

  @NonNull
  public final FontTextView tvResolutionTitle;

  @NonNull
  public final ImageView vBtnAlign;

  @NonNull
  public final FrameLayout videoBody;

  @NonNull
  public final VideoDetailView videoView;

  @NonNull
  public final FontTextView wheelSelect;

  @NonNull
  public final FontTextView wheelSelectText;

  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * Takes the root view and every bound child in a fixed parameter order that matches the field
   * assignments below, so a swapped argument of the same widget type would silently bind the wrong
   * view.
   */
  public ActivityTranscribe2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addVideoBody, ImageView addVideoBtn, ConstraintLayout bottomBody,
      FontTextView chooseBubble, TextView firstVideoBtn, ImageView ivBack,
      ConstraintLayout mainBody, RecyclerView recyclerView, LinearLayout resolutionBody,
      FrameLayout resolutionContent, ResolutionSliderViewSliderView sbResolution,
      TextView secondUnknownVideoBtn, FontTextView secondVideoBtn, RelativeLayout settingBody,
      SwitchMultiButton switchMultiBtn, TitleBar titleBar, TextView tvResolution,
      TextView tvResolution1080P, TextView tvResolution4K, FontTextView tvResolutionTitle,
      ImageView vBtnAlign, FrameLayout videoBody, VideoDetailView videoView,
      FontTextView wheelSelect, FontTextView wheelSelectText) {
    // The parent must be set up with the component, root and local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideoBody = addVideoBody;
    this.addVideoBtn = addVideoBtn;
    this.bottomBody = bottomBody;
    this.chooseBubble = chooseBubble;
    this.firstVideoBtn = firstVideoBtn;
    this.ivBack = ivBack;
    this.mainBody = mainBody;
    this.recyclerView = recyclerView;
    this.resolutionBody = resolutionBody;
    this.resolutionContent = resolutionContent;
    this.sbResolution = sbResolution;
    this.secondUnknownVideoBtn = secondUnknownVideoBtn;
    this.secondVideoBtn = secondVideoBtn;
    this.settingBody = settingBody;
    this.switchMultiBtn = switchMultiBtn;
    this.titleBar = titleBar;
    this.tvResolution = tvResolution;
    this.tvResolution1080P = tvResolution1080P;
    this.tvResolution4K = tvResolution4K;
    this.tvResolutionTitle = tvResolutionTitle;
    this.vBtnAlign = vBtnAlign;
    this.videoBody = videoBody;
    this.videoView = videoView;
    this.wheelSelect = wheelSelect;
    this.wheelSelectText = wheelSelectText;
  }

  /**
   * Nullable, so a view model that was set can be cleared again by passing null.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  /**
   * Returns the last value stored in mViewModel, or null if none has been set.
   */
  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component so callers need not supply one; root and attachToRoot keep their
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityTranscribe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with no parent, so the inflated root is not attached to anything and the caller must
   * add it to a hierarchy.
   */
  @NonNull
  public static ActivityTranscribe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three-argument inflation ends here, in inflateInternal with the fixed layout resource; the
   * result is typed to this binding through the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityTranscribe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTranscribe2Binding>inflateInternal(inflater, R.layout.activity_transcribe2, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, matching the single-argument overload above.
   */
  @NonNull
  @Deprecated
  public static ActivityTranscribe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTranscribe2Binding>inflateInternal(inflater, R.layout.activity_transcribe2, null, false, component);
  }

  /**
   * Attaches the binding to a view that was inflated without it, using the default component.
   */
  public static ActivityTranscribe2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranscribe2Binding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind returns the base binding type, so the cast is needed; it relies on the
    // view having been inflated from activity_transcribe2.
    return (ActivityTranscribe2Binding)bind(component, view, R.layout.activity_transcribe2);
  }
}
