/*
 * Exposes a FullyDrawnReporter from whatever type implements this single-method interface.
 */
package unnamed;

import androidx.activity.FullyDrawnReporter;

public interface FullyDrawnReporterOwner {
   FullyDrawnReporter getFullyDrawnReporter();
}
