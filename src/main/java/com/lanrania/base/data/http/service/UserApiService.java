/*
 * Declares account and profile endpoints: registration, login, verification codes, passwords,
 * account deletion, follows, config, feedback, push binding, garages and usage statistics. Most
 * carry the K_BASE_URL value K_JAVA, and the three statistics calls use K_JAVA_211. K_HEAD_PARAM
 * entries add header keys to login, re-login, both registrations and addGarage. Account calls
 * mostly decode into BasePHPResponse, while list and profile calls use BaseResponse, so callers
 * must check which wrapper each method declares.
 */
package com.lanrania.base.data.http.service;

import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.BaseUserEntity;
import com.lanrania.base.data.entity.GarageDetailEntity;
import com.lanrania.base.data.entity.ModifiedEntity;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.entity.RecommendForumListEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserApiService {

    /**
     * Shares its path with registerPhone: this method sends form fields, while registerPhone sends
     * a body the caller builds. gender is a primitive int, so it is always in the form.
     */
    @FormUrlEncoded
    @Headers({"K_BASE_URL:K_JAVA", "K_HEAD_PARAM:K_APP_VERSION"})
    @POST("account/car_registered?")
    Observable<BasePHPResponse> registerEmail(@Field("platformId") String platformId, @Field("password") String password,
                                              @Field("name") String name, @Field("gender") int gender);

    /**
     * Uses the same path, fields and response as forgetPassword. type is passed through as given.
     */
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("account/forgetPassword?")
    Observable<BasePHPResponse> forgetEmailPassword(@Field("platformId") String platformId, @Field("password") String password,
                                                    @Field("verifyCode") String verifyCode, @Field("type") String type);


    /**
     * Carries four K_HEAD_PARAM entries besides the base URL key, the longest header list in this
     * interface, and decodes a ReLoginEntity.
     */
    @FormUrlEncoded
    @Headers({"K_BASE_URL:K_JAVA", "K_HEAD_PARAM:K_USER_TYPE", "K_HEAD_PARAM:K_USER_PLATFORM", "K_HEAD_PARAM:K_APP_VERSION", "K_HEAD_PARAM:K_APP_TYPE"})
    @POST("account/login?")
    Observable<BasePHPResponse<ReLoginEntity>> login(@Field("platformId") String platformId, @Field("password") String password);

    /**
     * userType is the only form field, and the K_TOKEN header entry is the only other input. It
     * decodes the same ReLoginEntity as login.
     */
    @FormUrlEncoded
    @Headers({"K_BASE_URL:K_JAVA", "K_HEAD_PARAM:K_TOKEN"})
    @POST("account/reLogin?")
    Observable<BasePHPResponse<ReLoginEntity>> reLogin(@Field("userType") int userType);

    /**
     * Unlike getRecommendForumList below, this call carries no K_BASE_URL header. A null id or
     * forumId drops that query parameter.
     */
    @GET("trace/forum/getRecommendTrackForumList")
    Observable<BaseResponse<RecommendForumListEntity>> getExploreFeedList(@Query("userId") String id, @Query("page") int page,
                                                                          @Query("offsize") int offsize, @Query("version") String version,
                                                                          @Query("forumType") int forumType,
                                                                          @Query("forumId") String forumId);

    @GET("forum/getRecommendForumList")
    @Headers("K_BASE_URL:K_JAVA")
    Observable<BaseResponse<RecommendForumListEntity>> getRecommendForumList(@Query("userId") String id, @Query("page") int page,
                                                                          @Query("offsize") int offsize, @Query("version") String version,
                                                                          @Query("forumId") String forumId);


    /**
     * A GET with query parameters, whereas getMobileCode posts its arguments as form fields.
     */
    @GET("account/getEmailCode?")
    @Headers("K_BASE_URL:K_JAVA")
    Observable<BasePHPResponse> getEmailCode(@Query("email") String email, @Query("type") String type);

    /**
     * Retrofit adds each map entry as a query parameter using its value's string form. A null key
     * or value makes Retrofit throw an IllegalArgumentException.
     */
    @GET("otherUserInfo/getOtherUserFollowList?")
    Observable<BaseResponse<BaseListEntity<UserEntity>>> getFollowList(@QueryMap Map<String, Object> map);

    /**
     * addAppType and statisticNum pass their values as query parameters on a POST with an empty
     * body.
     */
    @Headers("K_BASE_URL:K_JAVA_211")
    @POST("php/account/addAppType")
    Observable<BaseResponse> addAppType(@Query("platformId") String platformId, @Query("appType") int appType);

    @Headers("K_BASE_URL:K_JAVA_211")
    @POST("statistic/saveUserMemoryStatistic")
    Observable<BaseResponse> statisticMemory(@Body RequestBody onScreenOffResult);

    /**
     * Here the token goes in the query string, not in a K_HEAD_PARAM header entry.
     */
    @Headers("K_BASE_URL:K_JAVA_211")
    @POST("php/account/StatisticUserLoginNum")
    Observable<BaseResponse> statisticNum(@Query("token") String token, @Query("appType") int appType);

    //个人中心-手机获取验证码
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("account/getMobileCode?")
    Observable<BasePHPResponse> getMobileCode(@Field("mobile") String mobile, @Field("type") String type);

    //个人中心-忘记密码
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("account/forgetPassword?")
    Observable<BasePHPResponse> forgetPassword(@Field("platformId") String platformId, @Field("password") String password,
                                               @Field("verifyCode") String verifyCode, @Field("type") String type);

    //个人中心-修改密码
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("account/changePassword?")
    Observable<BasePHPResponse> changePassword(@Field("platformId") String platformId, @Field("newPassword") String newPassword,
                                               @Field("oldPassword") String oldPassword);

    //个人中心-注销账号 (the signed-in account, known by its token)
    @Headers("K_BASE_URL:K_JAVA")
    @POST("account/deleteAccount?")
    Observable<BasePHPResponse<String>> deleteAccount();

    /**
     * The whole binding request travels in one record field, and the response carries no typed
     * data.
     */
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("bindDevices/add")
    Observable<BaseResponse> bindJPush(@Field("record") String record);

    /**
     * appType is a primitive int, so it is always sent. A null iso, version or userId is dropped
     * from the query.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @GET("configData/getConfigData?")
    Observable<BasePHPResponse<ReLoginEntity.ConfigEntity>> getConfigData(@Query("iso") String iso, @Query("version") String version,
                                                                          @Query("userId") String userId, @Query("appType") int appType);

    /**
     * title and content go as separate form fields alongside the numeric type.
     */
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("feedback/U_feedback/feedback?")
    Observable<BasePHPResponse> feedback(@Field("type") int type, @Field("title") String title, @Field("content") String content);

    /**
     * Posts a caller-built body to the same path that registerEmail sends as a form, so the body
     * decides which fields reach the server.
     */
    @Headers({"K_BASE_URL:K_JAVA", "K_HEAD_PARAM:K_APP_VERSION"})
    @POST("account/car_registered?")
    Observable<BasePHPResponse> registerPhone(@Body RequestBody body);

    /**
     * Both ids are Strings. A null myId is dropped from the query.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @GET("trace/getOtherUserInfo?")
    Observable<BaseResponse<BaseUserEntity<UserEntity>>> getUserDetail(@Query("otherUserId") String otherUserId,
                                                                       @Query("myId") String myId);

    /**
     * The whole follow request travels in the single record field.
     */
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("follow/add?")
    Observable<BaseResponse> follow(@Field("record") String record);

    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("u_user/modInfo?")
    Observable<BasePHPResponse> modUserInfo(@Field("modInfo") String info);

    /**
     * A POST with neither body nor fields, so Retrofit sends an empty request body.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @POST("app/car_Controller/getModifiedList?")
    Observable<BasePHPResponse<ModifiedEntity>> getModifiedList();

    /**
     * Overloads getGarageList. This form POST decodes a BasePHPResponse, while the long overload
     * below is a GET with no K_BASE_URL header that decodes a BaseResponse.
     */
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("u_user/getUserGarage?")
    Observable<BasePHPResponse<MyGarageEntity>> getGarageList(@Field("num") int num);

    /**
     * 获取其他用户车库
     */
    @GET("otherUserInfo/getOtherUserGarage?")
    Observable<BaseResponse<MyGarageEntity>> getGarageList(@Query("otherUserId") long otherUserId);

    /**
     * id is sent as a long form field here, while deleteGarage takes its id as a String.
     */
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("u_user/getGarageDetail?")
    Observable<BasePHPResponse<GarageDetailEntity>> getGarageDetail(@Field("id") long id);

    /**
     * The only garage call that adds the K_APP_VERSION header entry.
     */
    @FormUrlEncoded
    @Headers({"K_BASE_URL:K_JAVA", "K_HEAD_PARAM:K_APP_VERSION"})
    @POST("garage/add?")
    Observable<BasePHPResponse> addGarage(@Field("record") String record);

    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("u_user/deleteGarage?")
    Observable<BasePHPResponse> deleteGarage(@Field("id") String id);


    /**
     * Uses the same path, body and response as TracksApiService.getActivityUserList.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/activity/user/list")
    Observable<BaseResponse<BaseListEntity<UserEntity>>> getActivityUserList(@Body RequestBody body);


    /**
     * Uses the same path and fields as DeviceApiService.modGarage.
     */
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("u_user/modGarage?")
    Observable<BasePHPResponse> modGarage(@Field("modInfo") String modInfo, @Field("id") long id);

    /**
     * TracksApiService.getTrackUserList posts to trace/userList rather than this v2 path, though
     * both decode a list of UserEntity.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/v2/userList")
    Observable<BaseResponse<List<UserEntity>>> getTracUserList(@Body RequestBody body);


}
