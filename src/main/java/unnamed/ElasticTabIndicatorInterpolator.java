/*
 * Places a tab indicator drawable between two tab titles for a scroll fraction. It takes each
 * tab's indicator rectangle from the base class and eases the left and right edges with different
 * curves, picked by travel direction. It then interpolates each edge between the two rectangles
 * and writes back only the horizontal bounds, keeping the drawable's top and bottom.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import unnamed.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

/**
 * Moves the TabLayout indicator with an accelerating leading edge and a decelerating
 * trailing edge, so it stretches while moving between tabs.
 */
public class ElasticTabIndicatorInterpolator extends TabIndicatorInterpolator {

  /**
   * A slow-start curve: 0 at fraction 0, about 0.29 at 0.5, and 1 at 1.
   */
  private static float accInterp(float fraction) {
    return (float) (1.0 - Math.cos(fraction * Math.PI / 2.0));
  }

  /**
   * A fast-start curve: about 0.71 at fraction 0.5.
   */
  private static float decInterp(float fraction) {
    return (float) Math.sin(fraction * Math.PI / 2.0f);
  }

  @Override
  public void setIndicatorBoundsForOffset(
          TabLayout tabLayout,
          View startTitle,
          View endTitle,
          float fraction,
          Drawable indicator) {
    RectF startIndicator = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
    RectF endIndicator = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);

    float startFraction;
    float endFraction;

    // The leading edge always gets the fast-start curve. Moving right, that is the right edge;
    // otherwise it is the left edge.
    if (startIndicator.left < endIndicator.left) {
      startFraction = accInterp(fraction);
      endFraction = decInterp(fraction);
    } else {
      startFraction = decInterp(fraction);
      endFraction = accInterp(fraction);
    }

    int left = MathUtils.lerp((int) startIndicator.left, (int) endIndicator.left, startFraction);
    int right = MathUtils.lerp((int) startIndicator.right, (int) endIndicator.right, endFraction);

    Rect bounds = indicator.getBounds();
    indicator.setBounds(left, bounds.top, right, bounds.bottom);
  }
}
