package com.lanrania.base.utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import unnamed.ApiUrls;
import unnamed.BaseUrlInterceptor;
import unnamed.DeviceUtils;
import unnamed.GsonConverterFactory;
import unnamed.PackageUtils;
import unnamed.PreferenceStore;

/**
 * The one Retrofit of the app's services: default base ApiUrls.BASE_URL, the app's Gson converter
 * (which turns a failed envelope into ResultException and decrypts encrypted results), RxJava 2
 * call adapters, BaseUrlInterceptor for the per-endpoint server and the session, and the
 * K_HEAD_PARAM headers an endpoint asks for.
 */
public class RetrofitClient {

    private static final int DEFAULT_TIMEOUT = 20;

    private static volatile RetrofitClient instance;

    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private RetrofitClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(addHeadParams(chain.request())))
                .addInterceptor(new BaseUrlInterceptor(null))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.BASE_URL)
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Each "K_HEAD_PARAM:<name>" marker an endpoint declares is replaced by a header of that name
     * carrying the value: the session token, the app's version, the platform (0, Android) and the
     * app type (2), as the app sends them in its statistics. A name without a value here is
     * dropped.
     */
    private static Request addHeadParams(Request request) {
        List<String> params = request.headers("K_HEAD_PARAM");
        if (params.isEmpty()) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader("K_HEAD_PARAM");
        for (String param : params) {
            String value = null;
            switch (param) {
                case "K_TOKEN":
                    value = PreferenceStore.getInstance().getString("K_TOKEN");
                    break;
                case "K_APP_VERSION":
                    value = PackageUtils.getVersionName(DeviceUtils.getContext());
                    break;
                case "K_USER_PLATFORM":
                    value = "0";
                    break;
                case "K_APP_TYPE":
                    value = "2";
                    break;
            }
            if (value != null) {
                builder.header(param, value);
            }
        }
        return builder.build();
    }
}
