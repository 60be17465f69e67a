package unnamed;

public abstract class StringDelegatesKt {
   /**
    * Builds a new instance on every call; nothing is cached or shared.
    */
   public static final StringDelegate ActualStringDelegate() {
      return new StringDelegateImpl();
   }
}
