/*
 * Declares RxJava Observable endpoints for weather at given coordinates, an address with or
 * without coordinates, a trace counter, upload statistics and a support contact list. The first
 * three tag their requests with different K_BASE_URL header values, while the last three send no
 * header at all. Each request runs when its Observable is subscribed.
 */
package com.lanrania.base.data.http.service;

import com.lanrania.base.data.entity.AddressEntity;
import com.lanrania.base.data.entity.CustomWeChatListEntity;
import com.lanrania.base.data.entity.GeocodingEntity;
import com.lanrania.base.data.entity.UploadScoreNumEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommentApiService {

    /**
     * Retrofit appends lat and lon after the query already fixed in the path, so the fixed
     * settings and the coordinates reach the server in one query string.
     */
    @Headers("K_BASE_URL:K_WEATHER")
    @GET("data/2.5/weather?units=metric&appid=YOUR_OPENWEATHER_APP_ID")
    Observable<WeatherEntity> getWeather(@Query("lat") double lat, @Query("lon") double lon);

    @Headers("K_BASE_URL:K_IP")
    @GET("json/?fields=16579&key=YOUR_IP_API_KEY")
    Observable<AddressEntity> getAddress();

    /**
     * Overloads the no-argument getAddress. Retrofit tells the two apart by their parameters, and
     * this one decodes a GeocodingEntity rather than an AddressEntity.
     */
    @Headers("K_BASE_URL:K_GEOCODING")
    @GET("reverse?format=json&zoom=18&addressdetails=1&accept-language=en-US")
    Observable<GeocodingEntity> getAddress(@Query("lat") double lat, @Query("lon") double lon);

    /**
     * The body goes out as the caller built it, with the media type its RequestBody carries,
     * because no Content-Type header is set here.
     */
    @POST("trace/count")
    Observable<BaseResponse> setCount(@Body RequestBody body);

    /**
     * 获取用户的上传统计信息
     */
    @GET("index/statics")
    Observable<BaseResponse<UploadScoreNumEntity>> getUserUploadNum();

    /**
     * 获取客服微信列表
     */
    @GET("customerWeChat/getCustomWeChatList")
    Observable<BaseResponse<CustomWeChatListEntity>> getCustomWeChatList();

}
