/*
 * Holds one immutable description of a piece of track data: its type, the track group index, an
 * optional format and extra data, a selection reason, and a start and end time.
 */
package unnamed;

import androidx.media3.common.C;

public final class TrackChunk {

  public final int type;
  public final int groupIndex;
  public final androidx.media3.common.Format format;
  public final int reason;
  public final Object data;
  public final long startTimeUs;
  public final long endTimeUs;

  /**
   * Defaults: group index -1, no format or data, reason 0, and both times set to the unset marker
   * C.TIME_UNSET.
   */
  public TrackChunk(int type) {
    this(
        type,
        C.INDEX_UNSET,
        null,
        C.SELECTION_REASON_UNKNOWN,
        null,
        C.TIME_UNSET,
        C.TIME_UNSET);
  }

  /**
   * Stores every value as given without checking it, so callers must pass the unset markers
   * themselves for fields they do not know.
   */
  public TrackChunk(
      int type,
      int groupIndex,
      androidx.media3.common.Format format,
      int reason,
      Object data,
      long startTimeUs,
      long endTimeUs) {
    this.type = type;
    this.groupIndex = groupIndex;
    this.format = format;
    this.reason = reason;
    this.data = data;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
  }
}
