/*
 * Gives typed access to each view of the publish screen layout and holds a ScoreUploadViewModel
 * for its binding expressions. Callers get an instance from inflate, which builds a new
 * score_activity_publish tree, or from bind, which wraps one that already exists. Every overload
 * funnels into a ViewDataBinding helper called with that layout id, using the default component
 * unless one is passed. The view model is set through the abstract setViewModel and read back
 * through getViewModel.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.RadiusImageView;
import com.lanrania.score.R;
import com.hjq.bar.TitleBar;

import unnamed.ScoreUploadViewModel;

public abstract class ScoreActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPublich;

  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final CircleImageView itemGarageIcon;

  @NonNull
  public final FontTextView itemGarageModel;

  @NonNull
  public final FontTextView itemGarageName;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final RadiusImageView publishImg;

  @NonNull
  public final RadiusImageView publishVideoImg;

  /**
   * Not a plain view but the binding of an included card layout, so the card's views are reached
   * through this object.
   */
  @NonNull
  public final ScoreLayoutSquareCardBinding squareCard;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected ScoreUploadViewModel mViewModel;

  public ScoreActivityPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editPublich, RelativeLayout itemBody,
      CircleImageView itemGarageIcon, FontTextView itemGarageModel, FontTextView itemGarageName,
      LinearLayout mainBody, RadiusImageView publishImg, RadiusImageView publishVideoImg,
      ScoreLayoutSquareCardBinding squareCard, TitleBar titleBar) {
    // Runs before the assignments so the base class holds the root view before any field is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.editPublich = editPublich;
    this.itemBody = itemBody;
    this.itemGarageIcon = itemGarageIcon;
    this.itemGarageModel = itemGarageModel;
    this.itemGarageName = itemGarageName;
    this.mainBody = mainBody;
    this.publishImg = publishImg;
    this.publishVideoImg = publishVideoImg;
    this.squareCard = squareCard;
    this.titleBar = titleBar;
  }

  /**
   * Null is allowed; the layout's expressions then evaluate against null.
   */
  public abstract void setViewModel(@Nullable ScoreUploadViewModel viewModel);

  @Nullable
  public ScoreUploadViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  public static ScoreActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null for the inflater to attach the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScoreActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates score_activity_publish and wraps the new tree in the concrete binding.
    return ViewDataBinding.<ScoreActivityPublishBinding>inflateInternal(inflater, R.layout.score_activity_publish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreActivityPublishBinding>inflateInternal(inflater, R.layout.score_activity_publish, null, false, component);
  }

  public static ScoreActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ScoreActivityPublishBinding)bind(component, view, R.layout.score_activity_publish);
  }
}
