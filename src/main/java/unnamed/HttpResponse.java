/*
 * Closeable HTTP response exposing success status, content type, error text and a streamed body.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse extends Closeable {
    boolean isSuccessful();

    String contentType();

    String error();

    InputStream bodyByteStream() throws IOException;
}
