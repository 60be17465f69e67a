package unnamed;

import androidx.annotation.NonNull;

/**
 * The closest hit result.
 */
public class ClosestHit {
  /**
   * Closest hit distance.
   */
  public float distance = Float.MAX_VALUE;

  /**
   * Point of the hit in the world.
   */
  public final Vector3 point = new Vector3();

  /**
   * Returns the closest hit distance.
   *
   * 最短距离
   */
  public float getDistance() {
    return distance;
  }

  /**
   * Returns a copy of the point of the hit in the world.
   */
  public Vector3 getPoint() {
    // This returns a copy, so callers cannot change the stored point.
    return new Vector3(point);
  }

  /**
   * Returns the point of the hit converted to a Float3.
   */
  public Float3 getWorldPosition() {
    return PoseUtils.toFloat3(getPoint());
  }

  /**
   * Resets the hit to the initial state.
   */
  public void reset() {
    // The distance goes back to Float.MAX_VALUE, so any real hit compares as closer.
    distance = Float.MAX_VALUE;
    point.set(0.0F, 0.0F, 0.0F);
  }

  /**
   * Sets the parameters of the hit to be equal to the input hit.
   *
   * @param other the hit to be copied.
   */
  public void set(@NonNull ClosestHit other) {
    NullChecks.checkNotNull(other, "Parameter \"other\" was null.");
    setDistance(other.distance);
    // The coordinates are copied into this hit's own point rather than sharing the other hit's
    // vector.
    setPoint(other.point);
  }

  public void setDistance(float distance) {
    this.distance = distance;
  }

  public void setPoint(@NonNull Vector3 point) {
    NullChecks.checkNotNull(point, "Parameter \"point\" was null.");
    this.point.set(point);
  }
}
