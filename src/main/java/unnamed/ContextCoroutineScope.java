/*
 * Exposes a given coroutine context as a kotlinx CoroutineScope, so coroutines started from it run
 * in that context; toString prints the held context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextCoroutineScope implements kotlinx.coroutines.CoroutineScope {
   public final CoroutineContext coroutineContext;

   public ContextCoroutineScope(CoroutineContext coroutineContext) {
      this.coroutineContext = coroutineContext;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.coroutineContext;
   }

   @Override
   public String toString() {
      return "CoroutineScope(coroutineContext=" + this.getCoroutineContext() + ')';
   }
}
