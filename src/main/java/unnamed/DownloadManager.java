/*
 * Fetches a URL with one shared OkHttp client on an RxJava io thread. The callback writes the
 * response body into its file while progress is posted to the main thread. That file is then
 * decrypted in place when asked, and success or failure is reported on the main thread. The three
 * public entry points differ only in the decrypt flag they pass to download. onStart runs on the
 * calling thread before the request; onCompleted follows both onSuccess and onError.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files (session data, track lines, firmware, AGPS) into the callback's file, off the
 * main thread. load saves the bytes as sent; loadAES decrypts them (files the server keeps
 * encrypted) as they are saved; loadV2 decrypts unless the file is a DATA_ file, whose lines are
 * decrypted when read. FileDownloader is another name of it.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * Allows 20 seconds to connect and 60 seconds between reads.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public <T> void load(String url, FileDownloadCallback<T> callback) {
        download(url, false, callback);
    }

    public <T> void loadAES(String url, FileDownloadCallback<T> callback) {
        download(url, true, callback);
    }

    public <T> void loadV2(String url, boolean isDataFile, FileDownloadCallback<T> callback) {
        // A DATA_ file is kept encrypted (decrypt false); any other file is decrypted.
        download(url, !isDataFile, callback);
    }

    @SuppressWarnings("unchecked")
    private <T> void download(final String url, final boolean decrypt, final FileDownloadCallback<T> callback) {
        callback.onStart();
        Observable.fromCallable(() -> {
                    Request request = new Request.Builder().url(url).build();
                    // try-with-resources closes the response once the file is saved, so the body
                    // that later reaches onSuccess is already closed; the saved file holds the
                    // data.
                    try (Response response = client.newCall(request).execute()) {
                        ResponseBody body = response.body();
                        // A non-2xx status or a missing body becomes an IOException such as "HTTP
                        // 404 " plus the URL, which ends in onError.
                        if (!response.isSuccessful() || body == null) {
                            throw new IOException("HTTP " + response.code() + " " + url);
                        }
                        // Progress comes from the io thread but callback.progress is called on the
                        // main looper.
                        callback.saveFile(body, (progress, total) ->
                                mainHandler.post(() -> callback.progress(progress, total)));
                        if (decrypt) {
                            decryptInPlace(callback.getFile());
                        }
                        return body;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    callback.onSuccess((T) body);
                    callback.onCompleted();
                }, e -> {
                    // Removes the callback's file, whether partly written or still encrypted,
                    // before the error is reported.
                    callback.getFile().delete();
                    callback.onError(e);
                    callback.onCompleted();
                });
    }

    private static void decryptInPlace(File file) throws IOException {
        // Decrypted bytes go to a sibling ".dec" file first, so the source is never overwritten
        // while it is being read.
        File plain = new File(file.getPath() + ".dec");
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(plain)) {
            CryptoUtil.decryptStream(in, out);
        }
        // The encrypted file is deleted and the decrypted one renamed onto its path; if either
        // step fails it throws, and the download goes to onError.
        if (!file.delete() || !plain.renameTo(file)) {
            throw new IOException("cannot replace " + file);
        }
    }
}
