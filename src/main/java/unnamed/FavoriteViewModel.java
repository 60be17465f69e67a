package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lanrania.res.base.BaseViewModel;

/**
 * The favourites screen (FavoriteActivity): its two tabs, the favourite posts and the favourite
 * tracks, are fragments of their own; this view model carries the screen's events.
 */
public class FavoriteViewModel extends BaseViewModel {
    /** Opens the session history of a track (its id). */
    public SingleLiveEvent<Long> openHistoryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();

    public FavoriteViewModel(@NonNull Application application) {
        super(application);
    }
}
