package unnamed;

import androidx.media3.exoplayer.trackselection.BaseTrackSelection;

import androidx.media3.common.TrackGroup;

import androidx.media3.exoplayer.source.chunk.MediaChunk;

import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

import java.util.List;

/**
 * A track selection which always selects the same track.
 */
public final class SingleTrackSelection extends BaseTrackSelection {

  public final int reason;
  public final Object data;

  /**
   * @param group The track group.
   * @param track The index of the selected track within the group.
   * @param type The type of the track group.
   * @param reason A reason for the track selection.
   * @param data Optional data associated with the selection of the track.
   */
  public SingleTrackSelection(
      TrackGroup group, int track, int type, int reason, Object data) {
    // The selection holds exactly one track, so the selected index is always 0.
    super(group, new int[] {track}, type);
    this.reason = reason;
    this.data = data;
  }

  /**
   * @param group The track group.
   * @param track The index of the selected track within the group.
   */
  public SingleTrackSelection(TrackGroup group, int track) {
    this(group, track, 0);
  }

  /**
   * @param group The track group.
   * @param track The index of the selected track within the group.
   * @param type The type of the track group.
   */
  public SingleTrackSelection(TrackGroup group, int track, int type) {
    // Reason defaults to 0 and data to null.
    this(group, track, type, 0, null);
  }

  @Override
  public int getSelectedIndex() {
    // Index into the one-element selection, not the track's index within the group.
    return 0;
  }

  @Override
  public int getSelectionReason() {
    return reason;
  }

  @Override
  public Object getSelectionData() {
    return data;
  }

  /**
   * The selection never changes, so playback position, buffer and queue are ignored.
   */
  @Override
  public void updateSelectedTrack(
      long playbackPositionUs,
      long bufferedDurationUs,
      long availableDurationUs,
      List<? extends MediaChunk> queue,
      MediaChunkIterator[] mediaChunkIterators) {
    // Do nothing.
  }
}
