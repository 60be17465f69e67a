/*
 * Holds a mutable pair of an Inner and a Next reference in public fields, with getters and
 * setters; the constructor and setters store values unchecked, so either may be null.
 */
package unnamed;

public final class ChainPair {
   public Inner wrapped;
   public Next after;

   public ChainPair(Inner wrapped, Next after) {
      this.wrapped = wrapped;
      this.after = after;
   }

   public final Next getAfter() {
      return this.after;
   }

   public final Inner getWrapped() {
      return this.wrapped;
   }

   public final void setAfter(Next after) {
         this.after = after;
   }

   public final void setWrapped(Inner wrapped) {
        this.wrapped = wrapped;
   }
}
