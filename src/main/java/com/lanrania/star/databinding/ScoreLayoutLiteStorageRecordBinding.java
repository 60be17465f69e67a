/*
 * Holds direct references to the views of layout score_layout_lite_storage_record and to the
 * LapTracksViewModel they display. It also offers static factories that either inflate that layout
 * or bind a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.score_layout_lite_storage_record, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). setLiteViewModel is abstract so the subclass decides
 * how a new model marks the binding dirty, while getLiteViewModel just returns the stored field.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.star.R;

import unnamed.LapTracksViewModel;

public abstract class ScoreLayoutLiteStorageRecordBinding extends ViewDataBinding {
  public final LinearLayout btnRecord;

  public final ImageView ivDownload;

  public final ProgressBar pbStorage;

  public final FrameLayout pbStorageBody;

  public final View pbStorageDefault;

  public final FontTextView tvRecord;

  public final FontTextView tvStorage;

  public final FontTextView tvStorageTitle;

  public final ConstraintLayout vLiteBody;

  @Bindable
  protected LapTracksViewModel mLiteViewModel;

  /**
   * The views arrive already resolved and cast by the subclass; _localFieldCount is the number of
   * observable slots ViewDataBinding reserves for that subclass's listener registrations.
   */
  public ScoreLayoutLiteStorageRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnRecord, ImageView ivDownload, ProgressBar pbStorage,
      FrameLayout pbStorageBody, View pbStorageDefault, FontTextView tvRecord,
      FontTextView tvStorage, FontTextView tvStorageTitle, ConstraintLayout vLiteBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.ivDownload = ivDownload;
    this.pbStorage = pbStorage;
    this.pbStorageBody = pbStorageBody;
    this.pbStorageDefault = pbStorageDefault;
    this.tvRecord = tvRecord;
    this.tvStorage = tvStorage;
    this.tvStorageTitle = tvStorageTitle;
    this.vLiteBody = vLiteBody;
  }

  public abstract void setLiteViewModel(LapTracksViewModel liteViewModel);

  public LapTracksViewModel getLiteViewModel() {
    return mLiteViewModel;
  }

  /**
   * attachToRoot keeps LayoutInflater's meaning: when true the inflated root is added to root.
   */
  public static ScoreLayoutLiteStorageRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root comes back unattached and
   * without layout params from any parent.
   */
  public static ScoreLayoutLiteStorageRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutLiteStorageRecordBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ScoreLayoutLiteStorageRecordBinding>inflateInternal(inflater, R.layout.score_layout_lite_storage_record, null, false, component);
  }

  @Deprecated
  public static ScoreLayoutLiteStorageRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ScoreLayoutLiteStorageRecordBinding>inflateInternal(inflater, R.layout.score_layout_lite_storage_record, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, since the overload below casts the result to this
   * type.
   */
  public static ScoreLayoutLiteStorageRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutLiteStorageRecordBinding bind(View view,
      Object component) {
    // The cast fails with ClassCastException if the view belongs to a layout whose binding is of
    // another type.
    return (ScoreLayoutLiteStorageRecordBinding)bind(component, view, R.layout.score_layout_lite_storage_record);
  }
}
