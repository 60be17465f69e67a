package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;

import io.antmedia.rtmp_client.RtmpClient;

public final class RtmpDataSource extends AbstractDataSource {
    public RtmpClient client;
    public Uri uri;
    public static final int DEFAULT_FLAGS;

    public static final class Factory implements DataSource.Factory {
        public DataTransferListener transferListener;

        @Override
        public RtmpDataSource createDataSource() {
            RtmpDataSource rtmpDataSource = new RtmpDataSource();
            DataTransferListener listener = this.transferListener;
            if (listener != null) {
                rtmpDataSource.addTransferListener(listener);
            }
            return rtmpDataSource;
        }

        public Factory setTransferListener(DataTransferListener listener) {
            this.transferListener = listener;
            return this;
        }
    }

    static {
        DEFAULT_FLAGS = 0;
        ModuleRegistry.registerModule("media3.datasource.rtmp");
    }

    public RtmpDataSource() {
        super(true);
    }

    @Override
    public void close() {
        // uri is set only at the end of a successful open, so b() runs at most once per open.
        if (this.uri != null) {
            this.uri = null;
            b();
        }
        // The client is closed even when open threw before uri was set.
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
    public long open(SourceSpec dataSpec) throws RtmpClient.RtmpIOException {
        c(dataSpec);
        // If rtmpClient.open throws, client stays non-null and uri stays null, and close still
        // releases the client.
        this.client = new RtmpClient();
        String url = dataSpec.uri.toString();
        RtmpClient rtmpClient = this.client;
        rtmpClient.open(url, false);
        this.uri = dataSpec.uri;
        d(dataSpec);
        // -1 reports the stream length as unknown.
        return -1L;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws RtmpClient.RtmpIOException {
        RtmpClient rtmpClient = (RtmpClient) CastUtil.castNonNull(this.client);
        int read = rtmpClient.read(buffer, offset, length);
        // End of stream returns -1 without calling a(), so only real byte counts reach it.
        if (read == -1) {
            return -1;
        }
        a(read);
        return read;
    }
}
