/*
 * Draws a corner as a circular arc whose size is scaled by the interpolation factor.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

import com.google.android.material.shape.CornerTreatment;

/** Renders the corner as a rounded corner. */
public class RoundedCornerTreatment extends CornerTreatment {

  /**
   * Defaults to -1; getCornerPath reads its own radius parameter, not this field.
   */
  public float radius = -1;

    /** The rounded corner radius. */
    @Deprecated
    public RoundedCornerTreatment(float radius) {
        this.radius = radius;
    }

    public RoundedCornerTreatment() {}

    @Override
  public void getCornerPath(
      ShapePath shapePath, float angle, float interpolation, float radius) {
    // The start point (0, radius*interpolation) is the 180-degree point of the arc below, so the
    // path joins it without a gap.
    shapePath.reset(0, radius * interpolation, 180, 180 - angle);

    shapePath.addArc(
        0, 0, 2 * radius * interpolation, 2 * radius * interpolation, 180, angle);
  }
}
