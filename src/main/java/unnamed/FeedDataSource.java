package unnamed;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.UploadRespond;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * The server's feed: the posts of one track, a page of a track's runs, and the upload of a run
 * as a post.
 */
public interface FeedDataSource {

    Observable<BaseResponse<RankListEntity>> getFeedListByTrackId(JSONObject params);

    Observable<BaseResponse<RankListEntity>> getTraceListByPage(int pageNo, int size, String trackId);

    Observable<BaseResponse<UploadRespond>> uploadTrackScore(TrackScorePo score);
}
