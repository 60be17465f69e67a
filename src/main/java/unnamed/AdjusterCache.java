package unnamed;

import androidx.media3.common.util.TimestampAdjuster;

import android.util.SparseArray;

public final class AdjusterCache {
   public final SparseArray adjusters = new SparseArray();

   /**
    * The first request for an id creates and stores an TimestampAdjuster. Later calls return that same
    * instance until reset clears the cache.
    */
   public TimestampAdjuster getAdjuster(int id) {
      TimestampAdjuster adjuster = (TimestampAdjuster)this.adjusters.get(id);
      if(adjuster == null) {
         adjuster = new TimestampAdjuster(TimestampAdjuster.MODE_SHARED);
         this.adjusters.put(id, adjuster);
      }

      return adjuster;
   }

   public void reset() {
      this.adjusters.clear();
   }
}
