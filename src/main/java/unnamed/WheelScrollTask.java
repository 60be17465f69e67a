/*
 * Runs one fling of a WheelView from a timer. Each run moves the wheel's total scroll offset by a
 * step taken from a decaying velocity and sends message 1000 to the wheel's handler. It stops,
 * cancelling the task and sending message 3000, when the velocity runs out or when a non-looping
 * wheel passes its first or last item.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public final WheelView wheelView;
    public int initialVelocity;
    /**
     * Remaining velocity; Integer.MAX_VALUE until the first run copies initialVelocity into it.
     */
    public int velocity;
    public int step;

    public WheelScrollTask(WheelView wheelView, int initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        this.velocity = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        int currentVelocity = this.velocity;
        if (currentVelocity == Integer.MAX_VALUE) {
            currentVelocity = this.initialVelocity;
            this.velocity = currentVelocity;
        }
        // Each run moves a tenth of the remaining velocity, truncated, but at least 1 in the
        // direction of travel. Velocity 100 gives 10 and 90 gives 9, while 7 truncates to 0 and is
        // raised to 1.
        int nextStep = (int) (currentVelocity * 0.1f);
        this.step = nextStep;
        if (nextStep == 0) {
            if (currentVelocity < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }
        // A velocity of -1, 0 or 1 ends the fling, and the step computed above is not applied.
        if (Math.abs(currentVelocity) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() + this.step);
        if (!this.wheelView.isLoop()) {
            float itemHeight = this.wheelView.getItemHeight();
            // Bounds are in scroll units relative to the initial item: itemHeight 50, initPosition
            // 2 and 10 items give -100 and 350.
            float initPosition = (-this.wheelView.getInitPosition()) * itemHeight;
            float itemsCount = ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition()) * itemHeight;
            // Scrolled past the first or last item: undo the step and stop
            if (this.wheelView.getTotalScrollY() <= initPosition || this.wheelView.getTotalScrollY() >= itemsCount) {
                WheelView wheelView = this.wheelView;
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - this.step);
                this.wheelView.cancelFuture();
                this.wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        // After each applied step the velocity shrinks by that step, so it decays by about a tenth
        // per run until it reaches ±1.
        this.wheelView.getHandler().sendEmptyMessage(1000);
        this.velocity -= this.step;
    }
}
