/*
 * Abstract base for animators of an AnimatedDrawable, holding coordinate values and one index per
 * coordinate; subclasses supply starting, cancelling and completion callbacks.
 */
package unnamed;

public abstract class DrawableAnimator {
    public final float[] coords;

    public AnimatedDrawable drawable;

    public final int[] indexes;

    public DrawableAnimator(int coordNum) {
        // Two floats per coordinate, so coordNum 3 gives 6 entries.
        this.coords = new float[coordNum * 2];
        this.indexes = new int[coordNum];
    }

    /**
     * Progress of curr past start as a share of total, e.g. curr 30, start 10, total 40 gives 0.5.
     */
    public float fraction(int curr, int start, int total) {
        return (float) (curr - start) / total;
    }

    /**
     * 关联一个Drawable。
     */
    public void registerDrawable(AnimatedDrawable drawable) {
        this.drawable = drawable;
    }

    abstract public void invalidateSpecValues();

    /**
     * 监听动画结束回调。
     */
    public abstract void registerAnimatorsCompleteCallback(AnimatorCallbacks.CompleteCallback listener);

    /**
     * 取消此前设置的动画完成回调。
     */
    public abstract void unregisterAnimatorsCompleteCallback();

    public abstract void startAnimator();

    /**
     * 取消正在进行的动画。
     */
    public abstract void cancelAnimatorImmediately();

    /**
     * 等待可能正在进行的动画执行完成，被取消。
     */
    abstract public void requestCancelAnimatorAfterCurrentCycle();
}
