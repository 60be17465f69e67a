package unnamed;

import com.lanrania.profile.R;

/**
 * The sessions of a track to pick one from (TrackHistoryFragment): as LapGroupAdapter, with a
 * tap on a session's row reported as a child click.
 */
public class TrackGroupAdapter extends LapGroupAdapter {
    public TrackGroupAdapter() {
        getItemProvider(TYPE_SESSION).addChildClickViewIds(R.id.itemBody);
    }
}
