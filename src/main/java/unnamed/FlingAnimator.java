/*
 * Contract for a fling animation: interpolation, velocity queries, stop state and debug text.
 */
package unnamed;

public interface FlingAnimator {

    float getInterpolation(float input);
    float getVelocity();
    boolean isStopped();
    float getVelocity(float progress);
    String debug(String state, float progress);
}
