/*
 * Sets up the elevation behaviour of Material app bar views: a bounds-shaped outline, a default
 * state-driven elevation animator, or an animator read from the view's stateListAnimator
 * attribute.
 */
package unnamed;

import com.google.android.material.internal.ThemeEnforcement;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.R;

public abstract class ViewElevationHelper {
  /**
   * Holds a single attribute, so index 0 of the obtained TypedArray refers to stateListAnimator.
   */
  public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[] {android.R.attr.stateListAnimator};

  /** Sets the {@link ViewOutlineProvider} as bounds. */
  public static void setBoundsViewOutlineProvider(View view) {
    view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
  }

  /** Sets the default {@link StateListAnimator} on the given {@code view}. */
  public static void setDefaultAppBarLayoutStateListAnimator(View view, float elevation) {
    int duration =
        view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
    // States are matched in the order they are added and the first match wins, so the
    // liftable-but-not-lifted entry must come before the plain enabled one or it would never
    // apply.
    StateListAnimator stateListAnimator = new StateListAnimator();

    // Enabled, liftable but not lifted: no elevation.
    stateListAnimator.addState(
        new int[] {
          android.R.attr.enabled,
          R.attr.state_liftable,
          -R.attr.state_lifted,
        },
        ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(duration));

    // Any other enabled state: the given elevation.
    stateListAnimator.addState(
        new int[] {android.R.attr.enabled},
        ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(duration));

    // All remaining states: no elevation, without animation.
    stateListAnimator.addState(
        new int[] {},
        ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0));

    view.setStateListAnimator(stateListAnimator);
  }

  public static void setStateListAnimatorFromAttrs(
      View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    Context context = view.getContext();
    TypedArray a =
        ThemeEnforcement.obtainStyledAttributes(
            context, attrs, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
    try {
      // Without the attribute, the view's current animator is left unchanged.
      if (a.hasValue(0)) {
        StateListAnimator stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0));
        view.setStateListAnimator(stateListAnimator);
      }
    } finally {
      // Placed in finally so the TypedArray is recycled even if loading the animator throws.
      a.recycle();
    }
  }
}
