/*
 * An immutable group of cues with a start time and duration in microseconds, with the end time
 * computed up front.
 */
package unnamed;

import androidx.media3.common.text.Cue;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class MediaPeriodGroup {
    public final ImmutableList<Cue> periods;

    public final long startTimeUs;

    public final long durationUs;

    /**
     * The start time plus the duration, or -9223372036854775807 (unset) if either of them is unset.
     */
    public final long endTimeUs;



    public MediaPeriodGroup(List<Cue> periods, long startTimeUs, long durationUs) {
        // Copies the caller's list, so later changes to that list don't reach this group.
        this.periods = ImmutableList.copyOf(periods);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // A start of 1,000,000 and a duration of 500,000 give an end of 1,500,000; if either is
        // unset, the end is unset.
        this.endTimeUs =
                startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L
                        ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
