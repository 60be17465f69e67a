/*
 * Runs a block while holding this instance's monitor and returns its unchecked-cast result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SynchronizedRunner {
   public final <T> T synchronizedImpl(Function0 block) {
      synchronized(this) {
         return (T) block.invoke();
      }
   }
}
