package unnamed;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A track's history (TrackHistoryActivity): the track on the map with its start and finish lines,
 * its weather and its sessions by month, as TrackDetailViewModel2 (whose head layout this screen
 * includes), under the names this screen's layout reads.
 */
public class TrackDetailViewModel extends TrackDetailViewModel2 {
    public ObservableField<Boolean> haveWeather = hasWeather;
    /** The weather's icon. */
    public ObservableField<Integer> urlField = weatherIcon;
    /** Gives the sessions list its layout manager and the sessions. */
    public TrackLayoutManager layoutManager = recyclerView -> {
        recyclerView.setAdapter(adapter);
        return new LinearLayoutManager(recyclerView.getContext());
    };
    /** The title bar's back button. */
    public BindingCommand onLeftBrushCommand = closeCommand;

    public TrackDetailViewModel(Application application, AppRepository repository, TrackRepository2 trackRepository) {
        super(application, repository, trackRepository);
    }
}
