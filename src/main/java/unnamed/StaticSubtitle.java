/*
 * Subtitle with one event, at time 0. It returns the same cue list for every non-negative time and
 * an empty list before that.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import androidx.media3.extractor.text.Subtitle;

import androidx.media3.common.text.Cue;

import java.util.Collections;
import java.util.List;

public final class StaticSubtitle implements Subtitle {
   public final List cues;

   public StaticSubtitle(List<Cue> cues) {
      this.cues = cues;
   }

   @Override
   public List<Cue> getCues(long timeUs) {
      return timeUs >= 0L ? this.cues : Collections.EMPTY_LIST;
   }

   @Override
   public long getEventTime(int index) {
      // Index 0 is the only valid index, matching the single event reported by getEventTimeCount.
      Assertions.checkArgument(index == 0);
      return 0L;
   }

   @Override
   public int getEventTimeCount() {
      return 1;
   }

   @Override
   public int getNextEventTimeIndex(long timeUs) {
      // Before time 0 the next event is index 0; from time 0 on there is none, which is signalled
      // by -1.
      return timeUs < 0L ? 0 : -1;
   }
}
