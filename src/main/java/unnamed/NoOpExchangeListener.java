/*
 * Exchange listener that leaves each HTTP exchange untouched: the response stream is returned as
 * given, and the connect and failure callbacks do nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NoOpExchangeListener implements HttpExchange.ExchangeListener {

    @Override
    public final InputStream interpretResponseStream(final HttpConnection connection, final InputStream source) {
        // Returning the source itself means callers read the unmodified response stream.
        return source;
    }

    @Override
    public final void postConnect(final HttpConnection connection) {
    }

    @Override
    public final void preConnect(final HttpURLConnection httpUrlConnection, final HttpConnection connection) {
    }

    @Override
    public final void httpExchangeFailed(final HttpConnection connection, final IOException exception) {
    }

}
