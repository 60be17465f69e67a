/*
 * Declares the typed binding for the score_item_comment_replay layout, a single reply row. The row
 * has a RelativeLayout body, a CircleImageView avatar and FontTextViews for name, time and
 * content. Unlike the comment row, it holds no nested list. It stores the bound
 * CommentReplyItemViewModel and leaves setViewModel and the binding pass to a concrete subclass.
 * The static factories all route to ViewDataBinding with this layout id.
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

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;

import unnamed.CommentReplyItemViewModel;

public abstract class ScoreItemCommentReplayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commentItemBody;

  @NonNull
  public final FontTextView itemCommentContent;

  @NonNull
  public final CircleImageView itemCommentIcon;

  @NonNull
  public final FontTextView itemCommentName;

  @NonNull
  public final FontTextView itemCommentTime;

  /**
   * Holds the reply's model for getViewModel. It stays null until the subclass's setViewModel
   * stores one.
   */
  @Bindable
  protected CommentReplyItemViewModel mViewModel;

  /**
   * The public view fields are final and assigned once here, so callers may keep them for the
   * binding's lifetime.
   */
  public ScoreItemCommentReplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout commentItemBody, FontTextView itemCommentContent,
      CircleImageView itemCommentIcon, FontTextView itemCommentName, FontTextView itemCommentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentItemBody = commentItemBody;
    this.itemCommentContent = itemCommentContent;
    this.itemCommentIcon = itemCommentIcon;
    this.itemCommentName = itemCommentName;
    this.itemCommentTime = itemCommentTime;
  }

  public abstract void setViewModel(@Nullable CommentReplyItemViewModel viewModel);

  @Nullable
  public CommentReplyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreItemCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreItemCommentReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreItemCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends in inflateInternal with score_item_comment_replay, which builds the view
    // and its binding together.
    return ViewDataBinding.<ScoreItemCommentReplayBinding>inflateInternal(inflater, R.layout.score_item_comment_replay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreItemCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreItemCommentReplayBinding>inflateInternal(inflater, R.layout.score_item_comment_replay, null, false, component);
  }

  public static ScoreItemCommentReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreItemCommentReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing reply row view and narrows the result type.
    return (ScoreItemCommentReplayBinding)bind(component, view, R.layout.score_item_comment_replay);
  }
}
