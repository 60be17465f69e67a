/*
 * Releases one resource of any kind by picking the release call that fits its runtime type,
 * falling back to FallbackReleaser for anything unmatched.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public abstract class ResourceReleaser {

  public static void close2(Object closeable) throws IOException {
    try {
      // AutoCloseable is tested first, so any object that implements it is closed here even if it
      // would also match a later branch.
      if (closeable instanceof AutoCloseable) {
        ((AutoCloseable) closeable).close();
      } else if (closeable instanceof ExecutorService) {
        ExecutorShutdown.shutdown((ExecutorService) closeable);
      } else if (closeable instanceof TypedArray) {
        ((TypedArray) closeable).recycle();
      } else if (closeable instanceof MediaMetadataRetriever) {
        ((MediaMetadataRetriever) closeable).release();
      } else if (closeable instanceof MediaDrm) {
        ((MediaDrm) closeable).release();
      } else {
        FallbackReleaser.release(closeable);
      }
    } catch (Throwable exception) {
      // Any failure, checked or not, is rethrown unwrapped, so exceptions other than IOException
      // can escape despite the throws clause.
      throw sneakyThrow(exception);
    }
  }

  // Rethrows any throwable without wrapping it or declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
