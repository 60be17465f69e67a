package unnamed;

/**
 * Animates content in and out.
 */
public interface ContentAnimator {

  /**
   * Hides all content.
   */
  void animateContentOut(int startDelayMillis, int staggerIndex);

  /**
   * Shows all content.
   */
  void animateContentIn(int startDelayMillis, int staggerIndex);
}
