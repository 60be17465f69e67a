/*
 * Creates a platform finder for grapheme cluster boundaries in the given text, measured with the
 * given paint.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public abstract class TextSegmentFinders {
   public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence text, TextPaint paint) {
      return new GraphemeClusterSegmentFinder(text, paint);
   }
}
