/*
 * Declares device endpoints for uploading PID and record data, editing a garage entry and checking
 * whether Bluetooth firmware is current. The form-encoded methods send their String or long
 * arguments as fields, while uploadDeviceRecord posts a body the caller builds.
 */
package com.lanrania.base.data.http.service;

import com.lanrania.base.data.entity.FirewareVersionEntity;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DeviceApiService {

    /**
     * This is the only method here without a K_BASE_URL header. record is a single form field, so
     * the caller must already have serialized any structure in it.
     */
    @FormUrlEncoded
    @POST("carPid/uploadCarPid")
    Observable<BaseResponse> uploadDeviceObdPid(@Field("record") String record);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("dragyrecord/add")
    Observable<BaseResponse> uploadDeviceRecord(@Body RequestBody body);

    /**
     * Uses the same path and fields as UserApiService.modGarage.
     */
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("u_user/modGarage?")
    Observable<BasePHPResponse> modGarage(@Field("modInfo") String modInfo, @Field("id") long id);


    /**
     * 蓝牙设备升级
     */

    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("blue/firmware/isLastestVersion")
    Observable<BaseResponse<FirewareVersionEntity>> blueFirmwareIsLastestVersion(@Field("deviceName") String deviceName, @Field("softwareVersion") String softwareVersion);

}
