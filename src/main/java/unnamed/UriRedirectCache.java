/*
 * Keeps URI redirects in one process-wide q42 instance created on first use, storing each target's
 * text under the source URI's string and redirectKey. saveRedirect writes one hop, resolveRedirect
 * follows stored hops to the last one, and clearRedirectCache calls clearCache on it. IOExceptions
 * are swallowed throughout, so callers see null or no effect instead of an error.
 */
package unnamed;

import android.net.Uri;

import com.facebook.LoggingBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public abstract class UriRedirectCache {
    public static q42 cache;
    public static final String TAG = "ds7";
    public static final String redirectKey = UriRedirectCache.class.getSimpleName() + "_Redirect";

    /**
     * Synchronized so that concurrent first calls create and share a single instance.
     */
    public static synchronized q42 getCache() {
        q42 current = cache;
        if (current == null) {
            q42 created = new q42(TAG, new q42.g());
            cache = created;
            return created;
        }
        return current;
    }

    /**
     * Returns the end of the chain, or null when the URI has no entry or when an IOException
     * occurs at any hop, even after earlier hops were read. Example: with a stored to b and b
     * stored to c, resolving a reads b, then c, then finds no entry for c and returns c.
     */
    public static Uri resolveRedirect(Uri uri) {
        if (uri == null) {
            return null;
        }
        InputStreamReader inputStreamReader = null;
        String url = uri.toString();
        boolean redirected = false;
        try {
            q42 cache = getCache();
            // follows the chain of cached redirects until no further entry exists
            while (true) {
                InputStream inputStream = cache.get(url, redirectKey);
                if (inputStream == null) {
                    break;
                }
                InputStreamReader currentReader = new InputStreamReader(inputStream);
                try {
                    // Reads the stored text in 128-char chunks until read reports no more
                    // characters; the reader uses the platform default charset, matching getBytes
                    // in saveRedirect.
                    char[] buffer = new char[128];
                    StringBuilder builder = new StringBuilder();
                    while (true) {
                        int read = currentReader.read(buffer, 0, buffer.length);
                        if (read <= 0) {
                            break;
                        }
                        builder.append(buffer, 0, read);
                    }
                    lt7.closeQuietly(currentReader);
                    url = builder.toString();
                    redirected = true;
                    inputStreamReader = currentReader;
                } catch (Throwable throwable) {
                    inputStreamReader = currentReader;
                    lt7.closeQuietly(inputStreamReader);
                    throw throwable;
                }
            }
            if (redirected) {
                Uri redirectUri = Uri.parse(url);
                lt7.closeQuietly(inputStreamReader);
                return redirectUri;
            }
        } catch (IOException ignored) {
        } catch (Throwable throwable) {
            // Other throwables still pass the reader to lt7.closeQuietly and are then rethrown.
            lt7.closeQuietly(inputStreamReader);
            throw throwable;
        }
        lt7.closeQuietly(inputStreamReader);
        return null;
    }

    /**
     * Does nothing if either URI is null; outputStream stays null if openPutStream throws, and it
     * is still passed to lt7.closeQuietly.
     */
    public static void saveRedirect(Uri uri, Uri target) {
        if (uri != null && target != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getCache().openPutStream(uri.toString(), redirectKey);
                outputStream.write(target.toString().getBytes());
            } catch (IOException ignored) {
            } finally {
                lt7.closeQuietly(outputStream);
            }
        }
    }

    public static void clearRedirectCache() {
        try {
            // clearCache declares no IOException; this keeps the handler below legal
            if (false) {
                throw (IOException) null;
            }
            getCache().clearCache();
        } catch (IOException e) {
            hk3.log(LoggingBehavior.CACHE, 5, TAG, "clearCache failed " + e.getMessage());
        }
    }
}
