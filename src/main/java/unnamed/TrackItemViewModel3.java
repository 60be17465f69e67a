/*
 * Builds the display state for one track row from a TrackDetailsDb record, filling every
 * observable once in the constructor. Opening the row hands its track id to the parent list view
 * model's regionLoader. Null counts, distances and lengths become zero, and the default icon
 * depends on whether the track is a kart track.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.tracks.R;

public class TrackItemViewModel3 extends ItemViewModel4 {
    public ObservableField titleText = new ObservableField();
    public ObservableField lengthKm = new ObservableField();
    public ObservableField userCountValue = new ObservableField();
    public ObservableField distanceText = new ObservableField();
    public ObservableField iconUrl = new ObservableField();
    public ObservableField iconRes = new ObservableField();
    public ObservableField bestScoreText = new ObservableField();
    public double distanceKm;

    public ObservableField isCustom = new ObservableField(false);


    public ObservableField isFavorite = new ObservableField(false);
    public ObservableField isKartTrack = new ObservableField(false);
    public ObservableField trackType = new ObservableField();

    public BindingCommand openCommand;
    public long trackId;

    public TrackDetailsDb track;

    public TrackItemViewModel3(BaseViewModel parentModel, TrackDetailsDb itemEntity) {
        super(parentModel);
        // The parent passed to the constructor must be a TrackListViewModel2, or the cast fails
        // when the row is opened.
        openCommand = new BindingCommand(new VoidCallback() {
            @Override
            public void call() {
                ((TrackListViewModel2) TrackItemViewModel3.this.base).regionLoader.setValue(TrackItemViewModel3.this.trackId);
            }
        });
        this.trackId = itemEntity.getId();
        this.track = itemEntity;
        titleText.set(Utils.getTrackTitle(itemEntity.title));
        if (itemEntity.getUserNum() == null) {
            // Writes 0 back into the entity itself, so the shared record is modified as well as
            // this row.
            itemEntity.setUserNum(0);
        }
        isCustom.set(Utils.isCustomTrack(itemEntity.getBuildType()));
        // A track counts as a kart track only when traceType is present and equals 1.
        isKartTrack.set(itemEntity.traceType != null && itemEntity.traceType == 1 ? true : false);
        trackType.set(Utils.getTrackType(itemEntity.getRouterType()));
        userCountValue.set(itemEntity.getUserNum());
        iconUrl.set(itemEntity.getIcon());
        iconRes.set((boolean) isKartTrack.get() ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default);
        distanceKm = itemEntity.getDistance() == null ? 0 : itemEntity.getDistance();
        double length = itemEntity.getLength() == null ? 0 : itemEntity.getLength();
        lengthKm.set(length);
        // The distance is multiplied by 1000 before formatting; for example, 2.5 is passed to
        // formatDis as 2500.
        distanceText.set(Utils.formatDis(distanceKm * 1000));

        // Left unset when there is no best score.
        if (itemEntity.getBestScore() != null) {
            bestScoreText.set(FormatUtil.formatDataFormS(itemEntity.getBestScore()));
        }
    }
}
