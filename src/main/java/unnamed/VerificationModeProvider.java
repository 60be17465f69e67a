package unnamed;

import androidx.window.core.VerificationMode;

/**
 * Singleton that always reports VerificationMode.QUIET, stored in a static constant set when the
 * class loads.
 */
public final class VerificationModeProvider {
   public static final VerificationModeProvider INSTANCE = new VerificationModeProvider();
   public static final VerificationMode QUIET_MODE;

   static {
      QUIET_MODE = VerificationMode.QUIET;
   }

   private VerificationModeProvider() {
   }

   /**
    * Returns the same QUIET constant on every call, whatever the caller.
    */
   public final VerificationMode getVerificationMode() {
      return QUIET_MODE;
   }
}
