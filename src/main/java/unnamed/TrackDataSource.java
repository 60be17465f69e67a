package unnamed;

import com.lanrania.base.data.http.po.TrackPo;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

/**
 * The server's tracks: nearby tracks, pages of tracks, one track's detail (the replies are
 * encrypted strings), and the upload of a lap time on a track.
 */
public interface TrackDataSource {

    Observable<BaseResponse<String>> getNearbyTraceList(double lat, double lng, int pageSize, int page, double radius, int traceType);

    Observable<BaseResponse<String>> getNearbyTraceListV2(double lat, double lng, int pageSize, int page, double radius, int traceType);

    Observable<BaseResponse<String>> getTraceDetail(long id);

    Observable<BaseResponse<String>> getTraceListByPage(TrackPo trackPo);

    Observable<BaseResponse> uploadTrackScore(TrackScorePo scorePo);
}
