package unnamed;

/**
 * Callbacks of DrawableAnimator.
 */
public interface AnimatorCallbacks {
    /**
     * Registered with DrawableAnimator.registerAnimatorsCompleteCallback, for the end of its
     * animators.
     */
    interface CompleteCallback {
    }
}
