package unnamed;

import android.util.SparseArray;

public final class AdjusterCache {
   public final SparseArray adjusters = new SparseArray();

   /**
    * The first request for an id creates and stores an Adjuster. Later calls return that same
    * instance until reset clears the cache.
    */
   public Adjuster getAdjuster(int id) {
      Adjuster cached = (Adjuster)this.adjusters.get(id);
      Adjuster adjuster = cached;
      if(cached == null) {
         adjuster = new Adjuster(9223372036854775806L);
         this.adjusters.put(id, adjuster);
      }

      return adjuster;
   }

   public void reset() {
      this.adjusters.clear();
   }
}
