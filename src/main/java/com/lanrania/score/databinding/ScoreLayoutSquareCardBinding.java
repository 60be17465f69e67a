/*
 * Binding type for the score_layout_square_card layout. It holds final references to seventeen
 * views and a SquareCardViewModel variable; the views include the MapContentView shareMap, the
 * SmallMapView shareTrackIcon, the user, lap, speed and time text views, and the weather row. A
 * caller creates the binding through an inflate overload, which ends in
 * ViewDataBinding.inflateInternal with R.layout.score_layout_square_card, or attaches it to an
 * existing view through bind. The caller then supplies the view model through setViewModel, which
 * a subclass implements.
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

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.SquareLayout;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.R;
import com.lanrania.score.widgets.SmallMapView;

import unnamed.SquareCardViewModel;

public abstract class ScoreLayoutSquareCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout shareBody;

  @NonNull
  public final SquareLayout shareContentBody;

  @NonNull
  public final MapContentView shareMap;

  @NonNull
  public final ImageView shareSelectImage;

  @NonNull
  public final SmallMapView shareTrackIcon;

  @NonNull
  public final FontTextView shareTrackNameTv;

  @NonNull
  public final CircleImageView shareUserIconImg;

  @NonNull
  public final FontTextView shareUserNameTv;

  @NonNull
  public final FontTextView timeTv;

  @NonNull
  public final FontTextView userGarageTv;

  @NonNull
  public final FontTextView userLapTv;

  @NonNull
  public final FontTextView userSpeedTv;

  @NonNull
  public final FontTextView userSpeedUnitTv;

  @NonNull
  public final FontTextView userTimeTv;

  @NonNull
  public final LinearLayout weatherBody;

  @NonNull
  public final ImageView weatherImg;

  @NonNull
  public final FontTextView weatherTv;

  @Bindable
  protected SquareCardViewModel mViewModel;

  /**
   * Stores each view once in a final field; _localFieldCount fixes how many observable listener
   * slots the base class reserves.
   */
  public ScoreLayoutSquareCardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout shareBody,
      @NonNull SquareLayout shareContentBody, @NonNull MapContentView shareMap,
      @NonNull ImageView shareSelectImage, @NonNull SmallMapView shareTrackIcon,
      @NonNull FontTextView shareTrackNameTv, @NonNull CircleImageView shareUserIconImg,
      @NonNull FontTextView shareUserNameTv, @NonNull FontTextView timeTv,
      @NonNull FontTextView userGarageTv, @NonNull FontTextView userLapTv,
      @NonNull FontTextView userSpeedTv, @NonNull FontTextView userSpeedUnitTv,
      @NonNull FontTextView userTimeTv, @NonNull LinearLayout weatherBody,
      @NonNull ImageView weatherImg, @NonNull FontTextView weatherTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareBody = shareBody;
    this.shareContentBody = shareContentBody;
    this.shareMap = shareMap;
    this.shareSelectImage = shareSelectImage;
    this.shareTrackIcon = shareTrackIcon;
    this.shareTrackNameTv = shareTrackNameTv;
    this.shareUserIconImg = shareUserIconImg;
    this.shareUserNameTv = shareUserNameTv;
    this.timeTv = timeTv;
    this.userGarageTv = userGarageTv;
    this.userLapTv = userLapTv;
    this.userSpeedTv = userSpeedTv;
    this.userSpeedUnitTv = userSpeedUnitTv;
    this.userTimeTv = userTimeTv;
    this.weatherBody = weatherBody;
    this.weatherImg = weatherImg;
    this.weatherTv = weatherTv;
  }

  public abstract void setViewModel(@Nullable SquareCardViewModel viewModel);

  @Nullable
  public SquareCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreLayoutSquareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether root becomes
    // the parent or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreLayoutSquareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutSquareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutSquareCardBinding>inflateInternal(inflater, R.layout.score_layout_square_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutSquareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutSquareCardBinding>inflateInternal(inflater, R.layout.score_layout_square_card, null, false, component);
  }

  public static ScoreLayoutSquareCardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutSquareCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result to this layout's binding type.
    return (ScoreLayoutSquareCardBinding)bind(component, view, R.layout.score_layout_square_card);
  }
}
