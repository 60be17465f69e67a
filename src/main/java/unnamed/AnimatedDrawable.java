package unnamed;

/**
 * The drawable that a DrawableAnimator drives.
 */
public interface AnimatedDrawable {
}
