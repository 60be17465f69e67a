/*
 * A timer task that applies fling momentum to a WheelView one step per run. The first run clamps
 * the initial velocity to ±2000. Each later run scrolls by a hundredth of the velocity, clamps to
 * the item range when the wheel doesn't loop, moves the velocity 20 toward zero, and posts message
 * 1000 to the view's handler. At a speed of 20 or less it cancels the wheel's future and posts
 * 2000 instead.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * Inertia Task
 *
 */
public final class InertiaScrollTask extends TimerTask {

  public final WheelView wheelView;
  public final float initialVelocity;
  public float velocity;
  /**
   * Inertia scroll constructor
   *
   * @param wheelView wheel view
   * @param initialVelocity initial velocity
   *
   */
  public InertiaScrollTask(WheelView wheelView, float initialVelocity) {
    this.wheelView = wheelView;
    this.initialVelocity = initialVelocity;
    // Marker value: the velocity is taken from initialVelocity on the first run
    this.velocity = 2.1474836E9F;
  };

  @Override public final void run() {
    if (this.velocity == 2.1474836E9F) {
      if (Math.abs(initialVelocity) > 2000.0F) {
        if (initialVelocity > 0.0F) {
          this.velocity = 2000.0F;
        } else {
          this.velocity = -2000.0F;
        }
      } else {
        this.velocity = initialVelocity;
      }
    }

    if (Math.abs(this.velocity) >= 0.0F && Math.abs(this.velocity) <= 20.0F) {
      this.wheelView.cancelFuture();
      this.wheelView.getHandler().sendEmptyMessage(2000);
      return;
    }

    // With velocity 2000 the offset drops by 20 per run, and after 99 runs the velocity reaches
    // 20, so the next run stops.
    int i = (int) (this.velocity / 100.0F);
    this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - i);

    if (!this.wheelView.isLoop()) {
      float itemHeight = this.wheelView.getItemHeight();
      float top = (-this.wheelView.getInitPosition()) * itemHeight;
      float bottom = (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition())
              * itemHeight;

      // Within a quarter item of an edge, that edge becomes the offset from before this step, so
      // the clamp below compares against it.
      if (this.wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
        top = this.wheelView.getTotalScrollY() + i;
      } else if (this.wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
        bottom = this.wheelView.getTotalScrollY() + i;
      }

      // A velocity of ±40 drops to ±20 at the end of this run, so the next run stops.
      if (this.wheelView.getTotalScrollY() <= top) {
        this.velocity = 40.0F;
        this.wheelView.setTotalScrollY((int) top);
      } else if (this.wheelView.getTotalScrollY() >= bottom) {
        this.wheelView.setTotalScrollY((int) bottom);
        this.velocity = -40.0F;
      }
    }

    if (this.velocity < 0.0F) {
      this.velocity = this.velocity + 20.0F;
    } else {
      this.velocity = this.velocity - 20.0F;
    }

    this.wheelView.getHandler().sendEmptyMessage(1000);
  }
}
