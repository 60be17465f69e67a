package unnamed;

public final class SynchronizedRunner {
   /**
    * Runs block while holding this instance's monitor; the cast to T is unchecked, so a wrong T
    * fails at the caller.
    */
   public final <T> T synchronizedImpl(Callback block) {
      synchronized(this) {
         return (T) block.invoke();
      }
   }
}
