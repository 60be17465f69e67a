/*
 * Declares lookups for child areas under a parent id, hot countries, car brands, the user's garage
 * list and track counts per country. All five carry the K_BASE_URL header with value K_JAVA. Each
 * one is a single request that starts on subscription.
 */
package com.lanrania.base.data.http.service;

import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.BrandEntity;
import com.lanrania.base.data.entity.CityEntity;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.TrackCountryEntity;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PublicApiService {

    /**
     * parent is a primitive long, so it is always sent. The results use the same BaseListEntity
     * wrapper as getHotCountry.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @GET("area/getChildArea?")
    Observable<BaseResponse<BaseListEntity<CityEntity>>> getCityList(@Query("parent") long parent);

    @Headers("K_BASE_URL:K_JAVA")
    @GET("area/getHotCountry")
    Observable<BaseResponse<BaseListEntity<CityEntity>>> getHotCountry();

    /**
     * This is a POST with no body or fields, so Retrofit sends an empty request body.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @POST("app/car_Controller/getCarBrand?")
    Observable<BaseResponse<BrandEntity>> getCarBrand();

    /**
     * Uses the same path and field as UserApiService.getGarageList(int), and decodes into
     * BasePHPResponse rather than BaseResponse.
     */
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("u_user/getUserGarage?")
    Observable<BasePHPResponse<MyGarageEntity>> getGarageList(@Field("num") int num);

    //轨迹国家排行榜
    @Headers("K_BASE_URL:K_JAVA")
    @GET("trace/count/byCountry?")
    Observable<BaseResponse<List<TrackCountryEntity>>> getTrackCountry();

}
