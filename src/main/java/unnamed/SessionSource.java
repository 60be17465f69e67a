package unnamed;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.vo.BothSideVo;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

/**
 * The tracks kept on the device for the tracks screens: favourites and the user's own tracks.
 */
public interface SessionSource {

    Completable setFavorite(long trackId, boolean isFavorite);

    Flowable<List<TrackDetailsDb>> getFavoriteTracks();

    Flowable<TrackDetailsDb> getTrackById(long trackId);

    Completable saveTrack(TrackDetailsDb trackDetailsDb);

    Completable deleteTrackByTrackId(long id);

    Flowable<BothSideVo> loadGroupPathByTrackId(long trackId);
}
