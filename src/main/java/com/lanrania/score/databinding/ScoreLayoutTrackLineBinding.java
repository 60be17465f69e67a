/*
 * Declares the view references and factory methods for the track-line layout, whose binding holds
 * six views and no variables. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.score_layout_track_line through inflateInternal. The bind overloads do the same for a
 * view that is already inflated. A concrete subclass locates the views and passes them to the
 * constructor.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.OutlineTextView;
import com.lanrania.score.R;

public abstract class ScoreLayoutTrackLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView endImg;

  @NonNull
  public final RelativeLayout endLineBody;

  @NonNull
  public final OutlineTextView startFinishText;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final RelativeLayout startLineBody;

  @NonNull
  public final OutlineTextView startText;

  /**
   * Each field is set once here from the views the subclass located; _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  public ScoreLayoutTrackLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView endImg, RelativeLayout endLineBody, OutlineTextView startFinishText,
      ImageView startImg, RelativeLayout startLineBody, OutlineTextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endImg = endImg;
    this.endLineBody = endLineBody;
    this.startFinishText = startFinishText;
    this.startImg = startImg;
    this.startLineBody = startLineBody;
    this.startText = startText;
  }

  @NonNull
  public static ScoreLayoutTrackLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutTrackLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false).
    return ViewDataBinding.<ScoreLayoutTrackLineBinding>inflateInternal(inflater, R.layout.score_layout_track_line, null, false, bindingComponent);
  }

  @NonNull
  public static ScoreLayoutTrackLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutTrackLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScoreLayoutTrackLineBinding>inflateInternal(inflater, R.layout.score_layout_track_line, root, attachToRoot, bindingComponent);
  }

  public static ScoreLayoutTrackLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutTrackLineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding that the library resolves for this layout id; the view is expected to be
    // the root of that layout.
    return (ScoreLayoutTrackLineBinding)bind(bindingComponent, view, R.layout.score_layout_track_line);
  }
}
