/*
 * A data-access contract for TrackDetailsDb records that mixes call styles. Plain return types and
 * void methods give their result straight to the caller, Flowable results deliver lists or values
 * as a stream, Single yields one value, and Completable reports only completion or an error. Rows
 * are looked up by numeric id or by custom id, filtered by a favorite flag and variants, paged by
 * name, and inserted, saved or deleted.
 */
package unnamed;

import com.lanrania.base.db.TrackDetailsDb;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface TrackDetailsDao {
    /**
     * delete returns void, while deleteTrackByTrackId returns a Completable, so callers of the
     * second must deal with completion and errors through that Completable.
     */
    public abstract void delete(TrackDetailsDb trackDetailsDb);

    public abstract Completable deleteTrackByTrackId(Long trackId);

    public abstract List<TrackDetailsDb> getAll();

    public abstract Flowable<List<TrackDetailsDb>> getAllFavorite(boolean favorite);

    public abstract Flowable<List<TrackDetailsDb>> getAllFavoriteCustom();

    public abstract Flowable<List<TrackDetailsDb>> getAllFavoriteCustomKart();

    public abstract Flowable<List<TrackDetailsDb>> getAllFavoriteCustomRace();

    public abstract Flowable<List<TrackDetailsDb>> getAllFavoriteKart(boolean favorite);

    public abstract Flowable<List<TrackDetailsDb>> getAllFavoriteRace(boolean favorite);

    public abstract List<TrackDetailsDb> getAllFavoriteTracks(boolean favorite);

    public abstract long getMaxId();

    public abstract long getMinId();

    /**
     * Filters by name and takes a page index with a page size; how the index maps to an offset is
     * left to the implementation.
     */
    public abstract List<TrackDetailsDb> getTraceListByPage(String name, int page, int pageSize);

    public abstract Completable insert(TrackDetailsDb trackDetailsDb);

    /**
     * Because it takes varargs, callers can pass any number of rows, including none.
     */
    public abstract void insertAll(TrackDetailsDb... tracks);

    public abstract Single<Long> insertData(TrackDetailsDb trackDetailsDb);

    /**
     * Two separate id-returning inserts are declared with the same signature; their differences
     * lie only in their implementations.
     */
    public abstract Long insertDataReturnId(TrackDetailsDb trackDetailsDb);

    public abstract Long insertDataReturnId2(TrackDetailsDb trackDetailsDb);

    public abstract Flowable<TrackDetailsDb> loadScoreById(long id);

    public abstract Single<TrackDetailsDb> loadScoreByIdV2(long id);

    public abstract Flowable<Double> loadScoreLengthById(long id);

    public abstract TrackDetailsDb loadTrackByCustomId(String customId);

    public abstract TrackDetailsDb loadTrackById(long id);

    public abstract void save(TrackDetailsDb trackDetailsDb);
}
