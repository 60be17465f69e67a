package unnamed;

/**
 * Told which session a track-history list selected (TrackHistoryFragment's host activity): its
 * position and its group id (null when none is selected).
 */
public interface OnSelectListener {
    void onSelect(int position, String groupId);
}
