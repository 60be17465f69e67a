/*
 * Sends asynchronous OkHttp requests and hands their outcome to a ResponseCallback. The client
 * field is built by init from cacheEnabled and cacheDir; the constructor runs init with caching
 * off, so setCache must be called before any request that should use the disk cache. Each request
 * method calls OnStart on the caller's thread, enqueues the call, and then takes one of two paths.
 * Transport failures and non-2xx responses go to OnError. A successful body, read as a string,
 * goes to onSuccess. Only postMapCancel hands the Call back to the caller.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.UrlUtils;
import com.lanrania.shop.mvp.apollo.logging.Level;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Wraps an OkHttpClient. Each request method builds a Request, calls onstart on the caller's
 * thread, enqueues the request, and posts the success or error result to the main thread through
 * mainHandler.
 */
public class HttpClient {

    /**
     * Replaced as a whole by every init call, and each request uses whichever instance is current
     * when newCall runs.
     */
    public OkHttpClient client;
    /**
     * Read only by init, so changing it directly has no effect until init runs again through
     * setCache.
     */
    public boolean cacheEnabled = false;
    public String cacheDir = "";
    /**
     * Reset to zero at the start of every getJson call.
     */
    public int retryCount = 0;
    /**
     * Bound to the main looper so that callbacks posted from OkHttp's background threads run on
     * the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpClient() {
        init();
    }

    /**
     * Both branches add ApiInterceptor before the logging interceptor, so that order is the order
     * they run in. The cache branch uses 30 s connect and read timeouts and OkHttp's default write
     * timeout. The other branch uses 30 s connect and 60 s read and write timeouts.
     */
    private void init() {
        client = new OkHttpClient();

        if (cacheEnabled) {
            File httpCacheDirectory = new File(FileUtils.getBaseCacheFile(), cacheDir);
            // The cache holds up to 10 * 1024 * 1024 = 10,485,760 bytes under the base cache
            // directory plus cacheDir.
            Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
            // Registered as a network interceptor, CACHE_INTERCEPTOR runs only for responses
            // fetched over the network, not for those served from the cache.
            client = client.newBuilder().addNetworkInterceptor(CACHE_INTERCEPTOR)
                    .addInterceptor(new ApiInterceptor())
                    .addInterceptor(new LoggingInterceptor.LoggingInterceptorBuilder()
                            .loggable(false)
                            .setLevel(Level.BASIC)
                            .log(4)
                            .request("Request")
                            .response("Response")
                            .addHeader("log-header", "I am the log request header.").build())
                    .cache(cache)
                    .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .build();
        } else {

            client = new OkHttpClient.Builder()
                    .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                    .addInterceptor(new ApiInterceptor())
                    .addInterceptor(new LoggingInterceptor.LoggingInterceptorBuilder()
                            .loggable(false)
                            .setLevel(Level.BASIC)
                            .log(4)
                            .request("Request")
                            .response("Response")
                            .addHeader("log-header", "I am the log request header.").build())
                    .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                    .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                    .build();
        }
    }

    /**
     * Stores the flag and the subdirectory name that init reads for the disk cache, then reruns
     * init.
     */
    public void setCache(boolean val, String dir) {
        cacheEnabled = val;
        cacheDir = dir;
        // Rebuilding swaps in a new client; calls already created keep running on the previous
        // instance.
        init();
    }

    /**
     * A null callback drops the error silently; message can be null when the exception carries
     * none.
     */
    public void OnError(final ResponseCallback callback, final String message) {
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(message);
                }
            });

        }
    }

    /**
     * Runs synchronously before the call is enqueued, so onstart always precedes onError or
     * onSusscess for the same request.
     */
    public void OnStart(ResponseCallback callback) {
        if (callback != null)
            callback.onstart();
    }

    /**
     * Rewrites the Cache-Control header of each network response, which decides how long the
     * stored copy may be served. Online it allows 60 seconds of freshness. Offline it marks the
     * response only-if-cached with max-stale of 60*60*24*28 = 2,419,200 seconds, i.e. 28 days.
     */
    public static final Interceptor CACHE_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // The request proceeds first, so network availability is checked only after a response
            // has arrived.
            Response response = chain.proceed(chain.request());
            if (UrlUtils.isNetworkAvailable(DeviceUtils.getContext())) {
                int maxAge = 60; // read from cache
                return response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                return response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        }
    };

    /**
     * Delete method.
     *
     * @param url      the String , url to query
     * @param params   the map<String,String> , Collection request parameters
     * @param callback the <code>ResponseCallback</code> object called with response
     */
    public void doDelete(String url, Map<String, String> params, final ResponseCallback callback) {
        // A null map yields an empty form body; each value is sent as its toString, and a null
        // value throws before any callback runs.
        FormBody.Builder reqBuild = new FormBody.Builder();
        if (params != null)
            for (Map.Entry<String, String> entry : params.entrySet()) {
                reqBuild.add(entry.getKey(), entry.getValue().toString());
            }
        FormBody formBody = reqBuild.build();
        Request request = new Request.Builder()
                .url(url)
                .delete(formBody)
                .build();
        // onstart fires only after the request has been built, so a malformed url throws here
        // without any callback.
        OnStart(callback);
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e1) {
                        OnError(callback, e1.getMessage());

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // isSuccessful covers status codes 200 to 299; string() reads the whole
                        // body and closes it.
                        if (response.isSuccessful()) {
                            String jsonResult = response.body().string();
                            onSuccess(callback, jsonResult);
                        } else {
                            // The body is closed to release the connection; the caller sees only
                            // the HTTP reason phrase, not the body.
                            response.body().close();
                            OnError(callback, response.message());
                        }
                    }
                });
    }

    /**
     * Get request for JSON.
     *
     * @param url      the String , url to query
     * @param callback the <code>ResponseCallback</code> object called with response
     */
    public void getJson(String url, final ResponseCallback callback) {
        // A builder with no method set issues a GET.
        Request request = new Request.Builder()
                .url(url)
                .build();
        OnStart(callback);
        retryCount = 0;
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e1) {
                        OnError(callback, e1.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // Unlike the other request methods, a failure while reading the body is
                        // caught here and reported through onError.
                        if (response.isSuccessful()) {
                            try {
                                String jsonResult = response.body().string();
                                onSuccess(callback, jsonResult);
                            } catch (IOException e) {
                                OnError(callback, e.getMessage());
                            }
                        } else {
                            response.body().close();
                            OnError(callback, response.message());
                        }
                    }
                });
    }

    /**
     * Posts the body string to the main thread; with a null callback the result is discarded.
     */
    public void onSuccess(final ResponseCallback callback, final String jsonResult) {
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSusscess(jsonResult);
                }
            });

        }
    }

    /**
     * Media type for postJson; its charset tells RequestBody.create to encode the string as UTF-8.
     */
    public static final MediaType JSON_MEDIA_TYPE
            = MediaType.parse("application/json; charset=utf-8");

    /**
     * Post request for JSON,Upload JSON data.
     *
     * @param url      the String , url to query
     * @param json     the String , JSON data
     * @param callback the <code>ResponseCallback</code> object called with response
     */
    public void postJson(String url, String json, final ResponseCallback callback) {
        // The JSON string is sent as-is, without being parsed or validated here.
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        OnStart(callback);
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e1) {
                        OnError(callback, e1.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String jsonResult = response.body().string();
                            onSuccess(callback, jsonResult);
                        } else {
                            response.body().close();
                            OnError(callback, response.message());
                        }

                    }
                });
    }

    /**
     * Post request with form parameters.
     *
     * @param url               the String , url to query
     * @param params            the java.util.Map<String,Object> object ,request parameters
     * @param callback          the <code>ResponseCallback</code> object called with response
     */
    public void postMap(String url, Map<String, Object> params, final ResponseCallback callback) {

        // The parameters are built before the url check, but a null or empty url returns without
        // calling onstart or any other callback, so the caller gets no notice.
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null)
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue().toString());
            }
        if (TextUtils.isEmpty(url))
            return;
        FormBody requestBody = formBuilder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        OnStart(callback);
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e1) {
                        OnError(callback, e1.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String jsonResult = response.body().string();
                            onSuccess(callback, jsonResult);
                        } else {
                            response.body().close();
                            OnError(callback, response.message());
                        }

                    }
                });
    }

    /**
     * Post request with form parameters, returning the call so it can be cancelled.
     *
     * @param url      the String , url to query
     * @param params   the java.util.Map<String,Object> object ,request parameters
     * @param callback the <code>ResponseCallback</code> object called with response
     */
    public Call postMapCancel(String url, Map<String, Object> params, final ResponseCallback callback) {

        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null)
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue().toString());
            }
        // Returns null instead of a Call in this case, so a caller must check before cancelling.
        if (TextUtils.isEmpty(url))
            return null;
        FormBody requestBody = formBuilder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        OnStart(callback);
        // The Call is kept so the caller can cancel it; OkHttp reports a cancelled call through
        // onFailure, which reaches onError.
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e1) {
                OnError(callback, e1.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String jsonResult = response.body().string();
                    onSuccess(callback, jsonResult);
                } else {
                    response.body().close();
                    OnError(callback, response.message());
                }

            }
        });
        return call;
    }


    /** * This class allows callbacks to be invoked when a network request
     * returns data or an error. */
    public static abstract class ResponseCallback {
        /**
         * Abstract callback function, callback to return last request data
         * @param content return is string content
         */
        public abstract void onSusscess(String content);

        /**
         * Default no-op, so subclasses need only override onSusscess.
         */
        public void onError(String message) {
        }

        /**
         * Default no-op, called on the requesting thread rather than posted to the main thread.
         */
        public void onstart() {
        }
    }


}
