/*
 * Declares endpoints for track scores, nearby and paged trace lists, rank user lists, favourite
 * tracks, activities and event partners. Several trace calls declare their data as String and
 * leave decoding to the caller, while getTrackListByIds decodes directly into TrackDetailsDb rows.
 * Only the activity list and join requests add the K_HEAD_PARAM:K_TOKEN entry.
 */
package com.lanrania.base.data.http.service;

import com.lanrania.base.data.entity.ActivityJoinInfoEntity;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.EventPartnerEntity;
import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.TrackListEntity;
import com.lanrania.base.data.entity.UploadActivityEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TracksApiService {

    /**
     * Uses the same path as FeedApiService.uploadTrackScore, but with no Content-Type override and
     * a raw BaseResponse, so no typed upload result is read.
     */
    @POST("trace/score/upload/V2")
    Observable<BaseResponse> uploadTrackScore(@Body RequestBody body);

    //获取轨迹列表
    @POST("trace/v2/star")
    Observable<BaseResponse<String>> getNearbyTraceList(@Body RequestBody body);

    /**
     * Like getNearbyTraceList, this returns its data as String. Only the path differs.
     */
    @POST("trace/v2/starV2")
    Observable<BaseResponse<String>> getNearbyTraceListV2(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/userList")
    Observable<BaseResponse<List<UserEntity>>> getTrackUserList(@Body RequestBody body);

    /**
     * The data decodes to a map from String keys to lists of users, so one response can hold
     * several named groups.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/v2/userInfoList")
    Observable<BaseResponse<Map<String, List<UserEntity>>>> getTrackUserRankList(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/v2/favorite/traceList")
    Observable<BaseResponse<TrackListEntity>> getFavoriteTrack(@Body RequestBody body);

    /**
     * Uses the same path as FeedApiService.feedFavoriteAdd, and setFavoriteTrackDelete matches
     * feedFavoriteDelete. The caller chooses add or delete.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/favorite/add")
    Observable<BaseResponse> setFavoriteTrackAdd(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/favorite/delete")
    Observable<BaseResponse> setFavoriteTrackDelete(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/v2/activity/save")
    Observable<BaseResponse<UploadActivityEntity>> uploadTrack(@Body RequestBody body);

    /**
     * Adds K_HEAD_PARAM:K_TOKEN alongside the base URL key. Within this interface, only this
     * method and joinActivity use it.
     */
    @Headers({"K_BASE_URL:K_JAVA", "K_HEAD_PARAM:K_TOKEN"})
    @POST("trace/activity/user/activity/list")
    Observable<BaseResponse<ActivityListEntity>> getMyActivityList(@Body RequestBody body);


    /**
     * A POST that passes id in the query string and sends an empty body. The data decodes into a
     * single ActivityListEntity.ItemEntity.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/activity/detail")
    Observable<BaseResponse<ActivityListEntity.ItemEntity>> getActivityDetail(@Query("id") long id);

    @Headers({"K_BASE_URL:K_JAVA", "K_HEAD_PARAM:K_TOKEN"})
    @POST("trace/activity/invite/add")
    Observable<BaseResponse<ActivityJoinInfoEntity>> joinActivity(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/activity/user/list")
    Observable<BaseResponse<BaseListEntity<UserEntity>>> getActivityUserList(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @GET("partner/getPartners")
    Observable<BaseResponse<BaseListEntity<EventPartnerEntity>>> getPartners();

    @GET("trace/v2/detail")
    Observable<BaseResponse<String>> getTraceDetail(@Query("id") long id);   //获取轨迹详细信息

    @POST("trace/v2/traceList")
    Observable<BaseResponse<String>> getTraceListByPage(@Body RequestBody body);

    /**
     * ids is one String query value, so the caller must join several ids before the call.
     */
    @GET("trace/v2/list/detail")
    Observable<BaseResponse<List<TrackDetailsDb>>> getTrackListByIds(@Query("ids") String ids);

    /**
     * Like getActivityDetail, this is a POST whose only input is a query parameter. A null ids
     * drops that parameter.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/activity/deleteActivityInfo")
    Observable<BaseResponse> deleteActivityInfo(@Query("ids") String ids);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/activity/editActivityInfo")
    Observable<BaseResponse> editActivityInfo(@Body RequestBody body);

    /**
     * Uses the same path as FeedApiService.requestMyForumList and decodes into the same
     * RankListEntity.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/score/v2/my/list")
    Observable<BaseResponse<RankListEntity>> getMyBestList(@Body RequestBody onScreenOffResult);
}
