/*
 * Declares five view references and a bindable ScoreDetailViewModel for the user-info layout,
 * along with factory methods that inflate or bind R.layout.score_layout_user_info. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. A concrete
 * subclass locates the views and implements setViewModel. getViewModel returns whatever was last
 * stored in mViewModel, which stays null until something sets it.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;

import unnamed.ScoreDetailViewModel;

public abstract class ScoreLayoutUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView runCirDevice;

  @NonNull
  public final FontTextView runCirTime;

  @NonNull
  public final CircleImageView runCirUserImage;

  @NonNull
  public final RelativeLayout userInfoBody;

  @NonNull
  public final FontTextView userUserTime;

  @Bindable
  protected ScoreDetailViewModel mViewModel;

  /**
   * Each view field is set once here from views the subclass located; _localFieldCount is the
   * number of observable slots that subclass tracks.
   */
  public ScoreLayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView runCirDevice, FontTextView runCirTime, CircleImageView runCirUserImage,
      RelativeLayout userInfoBody, FontTextView userUserTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.runCirDevice = runCirDevice;
    this.runCirTime = runCirTime;
    this.runCirUserImage = runCirUserImage;
    this.userInfoBody = userInfoBody;
    this.userUserTime = userUserTime;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and when views rebind.
   */
  public abstract void setViewModel(@Nullable ScoreDetailViewModel viewModel);

  @Nullable
  public ScoreDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreLayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates the layout without attaching it to any parent.
    return ViewDataBinding.<ScoreLayoutUserInfoBinding>inflateInternal(inflater, R.layout.score_layout_user_info, null, false, bindingComponent);
  }

  @NonNull
  public static ScoreLayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScoreLayoutUserInfoBinding>inflateInternal(inflater, R.layout.score_layout_user_info, root, attachToRoot, bindingComponent);
  }

  public static ScoreLayoutUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutUserInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding the library resolves for this layout id; the view is expected to be the
    // root of that layout.
    return (ScoreLayoutUserInfoBinding)bind(bindingComponent, view, R.layout.score_layout_user_info);
  }
}
