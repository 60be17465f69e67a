package unnamed;

import net.lingala.zip4j.exception.ZipException;

public final class ZipExceptions {
   /** Throws the given cause wrapped in a ZipException without declaring the checked exception. */
   public static void throwZipException(Throwable cause) {
      try {
         // Throws the checked ZipException without a throws clause. The return type lets callers
         // write "throw", but the method never returns.
         throw new ZipException(cause);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so there is no runtime check and the original exception propagates.
      throw (T) thrown;
   }
}
