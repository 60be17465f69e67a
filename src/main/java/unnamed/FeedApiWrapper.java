/*
 * Wraps a FeedApiService behind a lazily created process-wide singleton and forwards each feed
 * call to it unchanged. getInstance builds the wrapper once, from the service passed on that first
 * call, and destroyInstance clears it so the next getInstance can bind a new service. Every
 * overridden method returns the wrapped service's Observable directly, adding no threading,
 * caching or error handling, so callers subscribe and schedule the work themselves.
 */
package unnamed;

import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.CommentEntity;
import com.lanrania.base.data.entity.HistoryScoreEntity;
import com.lanrania.base.data.entity.RankDetailEntity;
import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.UploadRespond;
import com.lanrania.base.data.http.service.FeedApiService;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class FeedApiWrapper implements FeedApiService {

    /**
     * Volatile so the unlocked read in getInstance sees a fully built wrapper published by another
     * thread; the field is public, so writes from outside bypass the lock.
     */
    public static volatile FeedApiWrapper instance = null;
    /**
     * Target of every forwarded call; if it is null, each call fails with a NullPointerException.
     */
    public FeedApiService service;

    private FeedApiWrapper(FeedApiService service) {
        this.service = service;
    }

    /**
     * Only drops the reference without taking the lock, so a getInstance running at the same time
     * may still return the old wrapper.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the wrapper exists, and the
     * inner one stops two threads that both saw null from each creating one. The argument is used
     * only on creation, e.g. getInstance(a) then getInstance(b) both return the wrapper around a.
     */
    public static FeedApiWrapper getInstance(FeedApiService service) {
        if (instance == null) {
            synchronized (FeedApiWrapper.class) {
                if (instance == null) {
                    instance = new FeedApiWrapper(service);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<RankListEntity>> getTraceListByPage(RequestBody body) {
        return service.getTraceListByPage(body);
    }

    @Override
    public Observable<BaseResponse<RankDetailEntity>> getTraceScoreDetail(String id) {
        return service.getTraceScoreDetail(id);
    }

    @Override
    public Observable<BaseResponse> feedLikeAdd(RequestBody body) {
        return service.feedLikeAdd(body);
    }

    @Override
    public Observable<BaseResponse> feedLikeDelete(RequestBody body) {
        return service.feedLikeDelete(body);
    }

    @Override
    public Observable<BaseResponse<List<CommentEntity>>> feedCommentDetail(String feedId) {
        return service.feedCommentDetail(feedId);
    }

    @Override
    public Observable<BaseResponse> feedCommentAdd(RequestBody body) {
        return service.feedCommentAdd(body);
    }

    @Override
    public Observable<BaseResponse<RankListEntity>> getFeedListByTrackId(RequestBody body) {
        return service.getFeedListByTrackId(body);
    }

    @Override
    public Observable<BaseResponse<RankListEntity>> getFeedListByTrackIdV2(RequestBody body) {
        return service.getFeedListByTrackIdV2(body);
    }

    @Override
    public Observable<BaseResponse<RankListEntity>> getFavoriteTraceFeedList(RequestBody body) {
        return service.getFavoriteTraceFeedList(body);
    }

    /**
     * Unlike the body-based list calls, explore paging takes its cursor, page, API version, seed
     * and type as separate arguments, forwarded in the same order.
     */
    @Override
    public Observable<BaseResponse<RankListEntity>> getExploreFeedList(long lastSinceId, int page, int apiVersion, String seed, int type) {
        return service.getExploreFeedList(lastSinceId, page, apiVersion, seed, type);
    }

    @Override
    public Observable<BaseResponse<RankListEntity>> favoriteScoreList(RequestBody body) {
        return service.favoriteScoreList(body);
    }

    @Override
    public Observable<BaseResponse<RankListEntity>> followUserScoreList(RequestBody body) {
        return service.followUserScoreList(body);
    }

    @Override
    public Observable<BaseResponse<UploadRespond>> uploadTrackScore(RequestBody body) {
        return service.uploadTrackScore(body);
    }

    @Override
    public Observable<BaseResponse> updateTrackScore(RequestBody body) {
        return service.updateTrackScore(body);
    }

    @Override
    public Observable<BaseResponse<RankListEntity>> requestMyForumList(RequestBody body) {
        return service.requestMyForumList(body);
    }

    @Override
    public Observable<BaseResponse<RankListEntity>> requestFollowUserAndFavoriteTrackData(RequestBody body) {
        return service.requestFollowUserAndFavoriteTrackData(body);
    }

    /**
     * The only call typed as BaseListEntity rather than BaseResponse; the wrapper keeps the
     * service's type.
     */
    @Override
    public Observable<BaseListEntity<HistoryScoreEntity>> requestHistoryData(RequestBody body) {
        return service.requestHistoryData(body);
    }

    @Override
    public Observable<BaseResponse> feedFavoriteAdd(RequestBody body) {
        return service.feedFavoriteAdd(body);
    }

    @Override
    public Observable<BaseResponse<String>> countPlayVideo(String videoId) {
        return service.countPlayVideo(videoId);
    }

    @Override
    public Observable<BaseResponse> feedFavoriteDelete(RequestBody body) {
        return service.feedFavoriteDelete(body);
    }
}
