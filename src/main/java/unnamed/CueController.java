/*
 * Holds text cues keyed by media time in microseconds, added per period group, queried, stepped
 * between change times, discarded or cleared.
 */
package unnamed;

import androidx.media3.common.text.Cue;

import com.google.common.collect.ImmutableList;

public interface CueController {

  boolean addCues(MediaPeriodGroup mediaPeriodGroup, long currentPositionUs);

  ImmutableList<Cue> getCuesAtTimeUs(long timeUs);

  long getNextCueChangeTimeUs(long timeUs);

  long getPreviousCueChangeTimeUs(long timeUs);

  void discardCuesBeforeTimeUs(long timeUs);

  void clear();
}
