/*
 * Declares the typed binding for the score_item_comment layout, one comment row. The row has a
 * RelativeLayout body, an avatar CircleImageView, FontTextViews for name, time and content, and a
 * RecyclerView for replies. It keeps the row's CommentItemViewModel for getViewModel, while the
 * concrete subclass implements setViewModel and the bindings. Every inflate and bind overload
 * resolves to ViewDataBinding with score_item_comment, using DataBindingUtil's default component
 * when none is given.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;

import unnamed.CommentItemViewModel;

public abstract class ScoreItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commentItemBody;

  @NonNull
  public final FontTextView itemCommentContent;

  @NonNull
  public final CircleImageView itemCommentIcon;

  @NonNull
  public final RecyclerView itemCommentList;

  @NonNull
  public final FontTextView itemCommentName;

  @NonNull
  public final FontTextView itemCommentTime;

  /**
   * Null until setViewModel runs. The subclass writes it and reads it again on each binding pass.
   */
  @Bindable
  protected CommentItemViewModel mViewModel;

  /**
   * Receives views the subclass has already located. The parameter order must match the casts made
   * there.
   */
  public ScoreItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commentItemBody, FontTextView itemCommentContent,
      CircleImageView itemCommentIcon, RecyclerView itemCommentList, FontTextView itemCommentName,
      FontTextView itemCommentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentItemBody = commentItemBody;
    this.itemCommentContent = itemCommentContent;
    this.itemCommentIcon = itemCommentIcon;
    this.itemCommentList = itemCommentList;
    this.itemCommentName = itemCommentName;
    this.itemCommentTime = itemCommentTime;
  }

  public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

  @Nullable
  public CommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers normally need only the inflater and an
    // optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreItemCommentBinding>inflateInternal(inflater, R.layout.score_item_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied and attachToRoot is false, so parent layout params are not applied and
    // the caller attaches the root.
    return ViewDataBinding.<ScoreItemCommentBinding>inflateInternal(inflater, R.layout.score_item_comment, null, false, component);
  }

  public static ScoreItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated comment row view. The cast narrows the base return type.
    return (ScoreItemCommentBinding)bind(component, view, R.layout.score_item_comment);
  }
}
