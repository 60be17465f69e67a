/*
 * Extends media3 SeekMap with overloads of getSeekPoints and isSeekable that also take an int
 * index.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

public interface SeekMapWithPoints extends SeekMap {
   @Override
   long getDurationUs();

   @Override
   SeekMap.SeekPoints getSeekPoints(long timeUs);

   SeekMap.SeekPoints getSeekPoints(long timeUs, int index);

   @Override
   boolean isSeekable();

   boolean isSeekable(int index);
}
