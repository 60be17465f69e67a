/*
 * Rewrites outgoing OkHttp requests in two steps. First, every request gets the headers passed to
 * the constructor and an authorization header read from PreferenceStore. Second, if the request
 * carries a K_BASE_URL header, that marker is removed, a base URL is chosen from its value, and
 * the scheme, host, port and first path segment are swapped for that base URL's, with a sid query
 * parameter added. Base URLs come from ApiUrls through parseUrl, which keeps parsed results in a
 * static map shared by all instances and threads.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {

    public Map<String, String> headers = null;
    /**
     * Static, so every interceptor instance reuses the same parsed base URLs.
     */
    public final static Map URL_CACHE = new ConcurrentHashMap<>();
    private static HttpUrl parseUrl(String url) {

        // Null or empty input returns null without touching the cache.
        if (TextUtils.isEmpty(url))
            return null;

        HttpUrl httpUrl =  (HttpUrl) URL_CACHE.get(url);
        if(httpUrl != null)
            return httpUrl;

        httpUrl = HttpUrl.parse(url);
        // Only successful parses are stored, because ConcurrentHashMap rejects null values; a
        // string that fails to parse is parsed again on every call.
        if(httpUrl != null) {
            URL_CACHE.put(url, httpUrl);
        }

        return httpUrl;
    }

    private static HttpUrl pickBaseUrl(String key, String urlCN, String urlIntl) {
        String urlLocale = urlIntl;
        // urlCN is used when DeviceUtils.isSimplifiedChinese() returns true, otherwise urlIntl.
        if(DeviceUtils.isSimplifiedChinese()) {
            urlLocale = urlCN;
        }
        return parseUrl(urlLocale);
    }

    public BaseUrlInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request oldRequest = chain.request();
        Request.Builder requestBuilder = chain.request().newBuilder();
        HttpUrl httpUrl = oldRequest.url();
        if (headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                // addHeader appends, so a header the request already has keeps its old value and
                // gains another.
                requestBuilder.addHeader(headerKey, headers.get(headerKey)).build();
            }
        }

        PreferenceStore preferenceUtils = PreferenceStore.getInstance();
        String token = preferenceUtils.getString("K_TOKEN");
        // header() replaces any existing authorization value instead of appending.
        requestBuilder.header("authorization", token);

        Logger2.i("intercept:-------intercept------");


        // Read from the original request, whose headers are unaffected by the removal on the
        // builder below.
        List<String> urlnameList = oldRequest.headers("K_BASE_URL");
        if (urlnameList != null && urlnameList.size() > 0) {
            // The marker only selects the base URL, so it is stripped before the request is sent.
            requestBuilder.removeHeader("K_BASE_URL");
            //拿到用户想要替换的URLname
            String urlname = urlnameList.get(0);
            Logger2.i("intercept:-------urlname------" + urlname);
            //以防空指针，因为用户使用/baseUrl/需要进行判空
            if (!TextUtils.isEmpty(urlname)) {
                //根据用户自定义的URLname，拿到对应的HttpUrl
                HttpUrl baseUrl = null;

                // K_PHP and K_JAVA both resolve through the same locale pair.
                switch (urlname) {
                    case "K_IP":
                        baseUrl = parseUrl(ApiUrls.IP_URL);
                        break;
                    case "K_GEOCODING":
                        baseUrl = parseUrl(ApiUrls.GEOCODING_URL);
                        break;
                    case "K_WEATHER":
                        baseUrl = parseUrl(ApiUrls.WEATHER_URL);
                        break;
                    case "K_PHP":
                        baseUrl = pickBaseUrl(ApiUrls.JAVA_URL, ApiUrls.JAVA_URL_CN, ApiUrls.JAVA_URL_INTL);
                        break;
                    case "K_JAVA":
                        baseUrl = pickBaseUrl(ApiUrls.JAVA_URL, ApiUrls.JAVA_URL_CN, ApiUrls.JAVA_URL_INTL);
                        break;
                    case "K_JAVA_MY":
                        baseUrl = parseUrl(ApiUrls.JAVA_MY_URL);
                        break;
                    case "K_JAVA_211":
                        baseUrl = parseUrl(ApiUrls.JAVA_211_URL);
                        break;

                }
                Logger2.i("intercept:-----oldUrl-----" + httpUrl);
                //重建新的HttpUrl，修改需要修改的url部分
                HttpUrl newHttpUrl = httpUrl.newBuilder()
                        .scheme(baseUrl.scheme())//更换网络协议
                        .host(baseUrl.host())//更换主机名
                        .port(baseUrl.port())
                        .setPathSegment(0, baseUrl.pathSegments().get(0))
                        .addQueryParameter("sid", preferenceUtils.getString("K_PHP_SESSION"))
                        .build();
                Logger2.i("intercept:------scheme----" + baseUrl.scheme());
                Logger2.i("intercept:-----host-----" + baseUrl.host());
                Logger2.i("intercept:-----port-----" + baseUrl.port());
                // keep the session id out of the log
                Logger2.i("intercept:-----newHttpUrl-----" + newHttpUrl.newBuilder().removeAllQueryParameters("sid").build());
                return chain.proceed(requestBuilder.url(newHttpUrl).build());
            }
        }

        // Reached when there is no marker or its value is empty: only the header changes apply,
        // and the original URL is kept.
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
