package unnamed;

import android.text.Spanned;

/** Helper class for various span operations. */
public abstract class SpanUtils {
  /** Returns whether a [Spanned] contains a given span type anywhere. */
  public static final boolean hasSpan(Spanned spanned, Class<?> spanType) {
    // nextSpanTransition returns the limit when no span of the type starts or ends before it.
    // Starting at -1 counts a span that starts at 0.
    return spanned.nextSpanTransition(-1, spanned.length(), spanType) != spanned.length();
  }

  /** Returns whether a [Spanned] contains a given span type within a certain range. */
  public static final boolean hasSpan(Spanned spanned, Class<?> spanType, int start, int end) {
    // A span that starts before start-1 and ends at or after end has no transition here, so it is
    // not reported.
    return spanned.nextSpanTransition(start - 1, end, spanType) != end;
  }
}
