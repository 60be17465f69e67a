/*
 * Declares feed endpoints for track scores: upload, ranked and filtered lists, detail, comments,
 * likes, favourites, history and video play counts. Most list calls take a RequestBody the caller
 * builds and decode into RankListEntity, so paging and filters live in that body rather than in
 * this interface. Likes and favourites are separate add and delete calls, and the caller picks one
 * by the current state.
 */
package com.lanrania.base.data.http.service;

import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.CommentEntity;
import com.lanrania.base.data.entity.HistoryScoreEntity;
import com.lanrania.base.data.entity.RankDetailEntity;
import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.UploadRespond;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedApiService {

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("trace/score/upload/V2")
    Observable<BaseResponse<UploadRespond>> uploadTrackScore(@Body RequestBody body);

    /**
     * rankList and rankListV2 both decode to RankListEntity, but only the V2 call carries a
     * K_BASE_URL header.
     */
    @POST("trace/rankList")
    Observable<BaseResponse<RankListEntity>> getFeedListByTrackId(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/rankListV2")
    Observable<BaseResponse<RankListEntity>> getFeedListByTrackIdV2(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/v2/follow/scoreList")
    Observable<BaseResponse<RankListEntity>> requestFollowUserAndFavoriteTrackData(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/v2/followUser/scoreList")
    Observable<BaseResponse<RankListEntity>> followUserScoreList(@Body RequestBody onScreenOffResult);

    /**
     * Unlike the followed and favourite lists around it, this call has no K_BASE_URL header.
     */
    @POST("trace/v2/scoreList")
    Observable<BaseResponse<RankListEntity>> getTraceListByPage(@Body RequestBody onScreenOffResult);

    /**
     * If id is null, Retrofit leaves the query parameter out.
     */
    @GET("trace/score/v2/detail")
    Observable<BaseResponse<RankDetailEntity>> getTraceScoreDetail(@Query("id") String id);

    /**
     * Query names are sent exactly as written, including offsize.
     * UserApiService.getExploreFeedList calls the same path with a String userId, an extra forumId
     * and a RecommendForumListEntity response.
     */
    @GET("trace/forum/getRecommendTrackForumList")
    Observable<BaseResponse<RankListEntity>> getExploreFeedList(@Query("userId") long id, @Query("page") int page,
                                                                @Query("offsize") int offsize, @Query("version") String version,
                                                                @Query("forumType") int forumType);


    /**
     * Uses the same path and response type as TracksApiService.getMyBestList.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/score/v2/my/list")
    Observable<BaseResponse<RankListEntity>> requestMyForumList(@Body RequestBody onScreenOffResult);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/v2/favorite/traceList/scoreList")
    Observable<BaseResponse<RankListEntity>> getFavoriteTraceFeedList(@Body RequestBody onScreenOffResult);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/v2/favorite/scoreList")
    Observable<BaseResponse<RankListEntity>> favoriteScoreList(@Body RequestBody onScreenOffResult);

    @POST("trace/forum/update")
    Observable<BaseResponse> updateTrackScore(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/score/comment/add")
    Observable<BaseResponse> feedCommentAdd(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/like/add")
    Observable<BaseResponse> feedLikeAdd(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/like/delete")
    Observable<BaseResponse> feedLikeDelete(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/favorite/add")
    Observable<BaseResponse> feedFavoriteAdd(@Body RequestBody body);

    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/favorite/delete")
    Observable<BaseResponse> feedFavoriteDelete(@Body RequestBody body);

    /**
     * The form has scoreId as its only field, and the data decodes into a list of CommentEntity.
     */
    @Headers("K_BASE_URL:K_JAVA")
    @POST("trace/score/comment/detail")
    @FormUrlEncoded
    Observable<BaseResponse<List<CommentEntity>>> feedCommentDetail(@Field("scoreId") String scoreId);

    /**
     * Decodes straight into BaseListEntity, without the BaseResponse wrapper that the other
     * methods in this interface use.
     */
    @POST("trace/history/score")
    Observable<BaseListEntity<HistoryScoreEntity>> requestHistoryData(@Body RequestBody onScreenOffResult);

    /**
     * The response data is typed as String, so the caller must read any structure inside it.
     */
    @FormUrlEncoded
    @Headers("K_BASE_URL:K_JAVA")
    @POST("videoInfo/countPlayVideo")
    Observable<BaseResponse<String>> countPlayVideo(@Field("record") String record);


}
