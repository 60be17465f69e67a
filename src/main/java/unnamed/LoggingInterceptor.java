/*
 * OkHttp interceptor that merges configured headers into each request and, when logging is on,
 * prints the request, times the call and prints the response through Printer.
 * LoggingInterceptorBuilder holds the settings. build copies only the loggable flag into the
 * interceptor, while headers, level, tags and priority are read from the builder on every call.
 * Bodies with a json, xml, plain or html subtype are printed as text, and all others go to the
 * file printers.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.lanrania.shop.mvp.apollo.logging.Level;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 日志拦截器，用于log输出
 */
public class LoggingInterceptor implements Interceptor {

    public LoggingInterceptorBuilder config;
    /**
     * Captured once at construction, so calling loggable on the builder afterwards does not change
     * this interceptor.
     */
    public boolean loggable;

    private LoggingInterceptor(LoggingInterceptorBuilder config) {
        this.config = config;
        this.loggable = LoggingInterceptorBuilder.isLoggable(config);
    }

    public static class LoggingInterceptorBuilder {

        /**
         * Static, so it is shared by every builder and interceptor, and tag() overwrites it for
         * all of them.
         */
        public static String defaultTag = "LoggingI";
        public String requestTag;
        public String responseTag;
        public int logPriority   = Log.INFO;
        public boolean loggable;
        public Level level = Level.BASIC;
        public Headers.Builder headersBuilder = new Headers.Builder();

        public static boolean isLoggable(LoggingInterceptorBuilder builder) {
            return builder.loggable;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        /**
         * Returns the request or response tag, falling back to the shared default when that tag is
         * null or empty.
         */
        public String resolveTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? defaultTag : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? defaultTag : responseTag;
            }
        }

        public Logger getLogger() {
            return null;
        }

        public Level getLevel() {
            return level;
        }

        public int getLogPriority() {
            return logPriority;
        }

        /**
         * 添加头部，线程不安全
         * @param key       key
         * @param value     value
         * @return          Builder本身
         */
        public LoggingInterceptorBuilder addHeader(String key, String value) {
            // set replaces any earlier value for the same name instead of adding a second value.
            headersBuilder.set(key, value);
            return this;
        }

        /**
         * Builds a new Headers object on each call, so intercept also sees headers added after
         * build.
         */
        public Headers buildHeaders() {
            return headersBuilder.build();
        }

        public LoggingInterceptorBuilder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public LoggingInterceptorBuilder logger(Logger logger) {
            return this;
        }

        public LoggingInterceptorBuilder log(int logPriority) {
            this.logPriority = logPriority;
            return this;
        }

        public LoggingInterceptorBuilder tag(String tag) {
            LoggingInterceptorBuilder.this.defaultTag = tag;
            return this;
        }

        public LoggingInterceptorBuilder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public LoggingInterceptorBuilder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptorBuilder setLevel(Level level) {
            this.level = level;
            return this;
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {

        //开启headers
        Request originReq = chain.request();
        // With no configured headers, the original request passes on unchanged.
        if (config.buildHeaders().size() > 0) {
            Headers headers = originReq.headers();
            Set<String> names = headers.names();
            Iterator<String> iterator = names.iterator();

            Request.Builder builder = originReq.newBuilder();
            //设置config
            builder.headers(config.buildHeaders());
            //将原始名字保留
            while (iterator.hasNext()) {
                // Configured headers are applied first and each original name is then added back,
                // so a name present in both keeps both values. headers.get returns only the last
                // value of a name, so a repeated original header comes through with a single
                // value.
                String next = iterator.next();
                builder.addHeader(next, headers.get(next));
            }
            originReq = builder.build();
        }

        // 根据日志等级以及loggable，决定是否输出日志或者传递原始chain
        if (!loggable || config.getLevel() == Level.NONE) {
            // Logging is off or the level is NONE, so the request is forwarded, possibly with
            // merged headers, without printing or timing.
            return chain.proceed(originReq);
        }

        // A request with no body or no content type gets a null subtype and is printed by the file
        // printer.
        MediaType   mediaType = originReq.body() != null ? originReq.body().contentType() : null;
        String subtype = mediaType != null ? mediaType.subtype() : null;

        // 输出请求报文
        if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
            // 根据既定规则输出非文件
            Printer.printJsonRequest(config, originReq);
        } else {
            // 输出文件或者文本
            Printer.printFileRequest(config, originReq);
        }

        // 计时
        long startNs = System.nanoTime();
        Response response = chain.proceed(originReq);

        List<String> segmentList = originReq.url().encodedPathSegments();

        // The timer starts just before chain.proceed. For example, a difference of 250,000,000 ns
        // gives 250 ms.
        long tookMs = (System.nanoTime() - startNs) / 1000000;

        // header
        String header = response.headers().toString();
        int code = response.code();
        boolean isSuccessful = response.isSuccessful();

        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody.contentType();
        String responseSubtype = contentType != null ? contentType.subtype() : null;

        // 根据原既定追加内容并输出
        if (responseSubtype != null && (responseSubtype.contains("json") || responseSubtype.contains("xml") || responseSubtype.contains("plain") || responseSubtype.contains("html"))) {

            // 解析出字符串
            String string = responseBody.string();

            // 解析json
            String bodyString = Printer.formatJson(string);

            // 根据config输出
            Printer.printJsonResponse(config, tookMs, isSuccessful, code, header, bodyString, segmentList);

            // 补上body并输出响应数据
            ResponseBody wrappedBody = ResponseBody.create(contentType, string);
            // string() consumed the body, so the response is rebuilt with a new body holding the
            // same text and content type. Returning the original response would pass on an
            // already-read body.
            return response.newBuilder().body(wrappedBody).build();
        }

        // Non-text response bodies are never read, so the original response is returned with its
        // body intact.
        Printer.printFileResponse(config, tookMs, isSuccessful, code, header, segmentList);
        return response;
    }

}
