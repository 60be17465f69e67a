/*
 * Reads an RTMP stream for media3 through an RtmpClient. open connects and reports that the
 * transfer has started, read passes bytes through and reports their counts, and close ends the
 * transfer and releases the client. The client and uri fields carry state between these calls. The
 * Factory gives each new source the listener it holds.
 */
package unnamed;

import androidx.media3.common.MediaLibraryInfo;

import androidx.media3.datasource.TransferListener;

import androidx.media3.datasource.BaseDataSource;

import androidx.media3.datasource.DataSpec;

import androidx.media3.common.util.Util;

import android.net.Uri;

import androidx.media3.datasource.DataSource;

import io.antmedia.rtmp_client.RtmpClient;

public final class RtmpDataSource extends BaseDataSource {
    public RtmpClient client;
    public Uri uri;
    public static final int DEFAULT_FLAGS;

    public static final class Factory implements DataSource.Factory {
        public TransferListener transferListener;

        @Override
        public RtmpDataSource createDataSource() {
            RtmpDataSource rtmpDataSource = new RtmpDataSource();
            TransferListener listener = this.transferListener;
            if (listener != null) {
                // The listener is added before the source is returned, so it sees this source's
                // first open.
                rtmpDataSource.addTransferListener(listener);
            }
            return rtmpDataSource;
        }

        public Factory setTransferListener(TransferListener listener) {
            this.transferListener = listener;
            return this;
        }
    }

    static {
        DEFAULT_FLAGS = 0;
        // Registers this module name with media3's library info when the class first loads.
        MediaLibraryInfo.registerModule("media3.datasource.rtmp");
    }

    public RtmpDataSource() {
        // Passing true marks the source as network-backed for transfer listeners.
        super(true);
    }

    @Override
    public void close() {
        // uri is set only at the end of a successful open, so transferEnded() runs at most once per open.
        if (this.uri != null) {
            this.uri = null;
            transferEnded();
        }
        RtmpClient rtmpClient = this.client;
        if (rtmpClient != null) {
            rtmpClient.close();
            this.client = null;
        }
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public long open(DataSpec dataSpec) throws RtmpClient.RtmpIOException {
        // This is reported before connecting. If client.open throws, uri stays null, so close
        // skips transferEnded but still closes the client.
        transferInitializing(dataSpec);
        this.client = new RtmpClient();
        String url = dataSpec.uri.toString();
        RtmpClient rtmpClient = this.client;
        rtmpClient.open(url, false);
        this.uri = dataSpec.uri;
        transferStarted(dataSpec);
        // Returning -1 tells media3 that the stream length is unknown.
        return -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws RtmpClient.RtmpIOException {
        // read is valid only between a successful open and close, while client is set.
        RtmpClient rtmpClient = Util.castNonNull(this.client);
        int read = rtmpClient.read(buffer, offset, length);
        // End of stream returns -1 without calling bytesTransferred(), so only real byte counts reach it.
        if (read == -1) {
            return -1;
        }
        bytesTransferred(read);
        return read;
    }
}
