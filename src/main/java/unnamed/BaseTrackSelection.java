package unnamed;

import androidx.media3.common.util.Util;

import androidx.media3.common.util.Assertions;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import androidx.media3.common.TrackGroup;

import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

import android.os.SystemClock;

import androidx.media3.common.Format;

import java.util.Arrays;
import java.util.List;

/**
 * A base class for {@link ExoTrackSelection} implementations.
 */
public abstract class BaseTrackSelection implements ExoTrackSelection {

    /**
     * The selected {@link TrackGroup}.
     */
    public final TrackGroup trackGroup;
    /**
     * The number of selected tracks within the {@link TrackGroup}. Always greater than zero.
     */
    public final int length;
    /**
     * The indices of the selected tracks in {@link #trackGroup}, in order of decreasing bitrate.
     */
    public final int[] trackIndexes;

    public final int type;
    public final Format[] formats;
    /**
     * This holds per-track elapsedRealtime deadlines in ms, by index into formats. A value of 0
     * means the track was never excluded.
     */
    public final long[] excludeUntil;

    /**
     * This is the cached hash, where 0 means it has not been computed. A real hash of 0 is
     * recomputed on each call.
     */
    public int hashCode;
    public boolean playWhenReady;

    /**
     * @param trackGroup The {@link TrackGroup}. Must not be null.
     * @param tracks     The indices of the selected tracks within the {@link TrackGroup}. Must not be
     *                   empty. May be in any order.
     */
    public BaseTrackSelection(TrackGroup trackGroup, int... tracks) {
        this(trackGroup, tracks, 0);
    }

    /**
     * @param trackGroup The {@link TrackGroup}. Must not be null.
     * @param trackIndexes The indices of the selected tracks within the {@link TrackGroup}. Must not be
     *     empty. May be in any order.
     * @param type The type of the selection.
     */
    public BaseTrackSelection(TrackGroup trackGroup, int[] trackIndexes, int type) {
        // Empty selections are rejected, so length is always at least 1.
        Assertions.checkState(trackIndexes.length > 0);
        this.type = type;
        this.trackGroup = Assertions.checkNotNull(trackGroup);
        length = trackIndexes.length;
        // Set the formats, sorted in order of decreasing bitrate.
        formats = new Format[length];
        for (int i = 0; i < trackIndexes.length; i++) {
            formats[i] = trackGroup.getFormat(trackIndexes[i]);
        }
        // Higher bitrates sort first. The object sort is stable, so equal bitrates keep their
        // input order.
        Arrays.sort(formats, (a, b) -> b.bitrate - a.bitrate);
        // Set the format indices in the same order.
        this.trackIndexes = new int[length];
        for (int i = 0; i < length; i++) {
            // This maps each sorted format back to its group index, so trackIndexes[i] matches
            // formats[i].
            this.trackIndexes[i] = trackGroup.indexOf(formats[i]);
        }
        excludeUntil = new long[length];
        playWhenReady = false;
    }

    // ExoTrackSelection implementation.

    @Override
    public void enable() {
        // Do nothing.
    }

    @Override
    public void disable() {
        // Do nothing.
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
        // By default the whole queue is kept.
        return queue.size();
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return trackGroup;
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final Format getSelectedFormat() {
        return formats[getSelectedIndex()];
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return trackIndexes[getSelectedIndex()];
    }

    @Override
    public void onPlaybackSpeed(float playbackSpeed) {
        // Do nothing.
    }

    @Override
    public boolean isTrackExcluded(int index, long nowMs) {
        // A track stays excluded only while its deadline is strictly after nowMs.
        return excludeUntil[index] > nowMs;
    }

    @Override
    public final int length() {
        return trackIndexes.length;
    }

    @Override
    public final Format getFormat(int index) {
        return formats[index];
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        return trackIndexes[index];
    }

    @Override
    public final int indexOf(Format format) {
        // This compares by identity, so only the same Format instance matches.
        for (int i = 0; i < length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int indexOf(int indexInTrackGroup) {
        for (int i = 0; i < length; i++) {
            if (trackIndexes[i] == indexInTrackGroup) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean excludeTrack(int index, long exclusionDurationMs) {
        long nowMs = SystemClock.elapsedRealtime();
        // Exclusion is allowed if the track is already excluded, or if some other track is still
        // usable. This way the last usable track is never excluded.
        boolean canExclude = isTrackExcluded(index, nowMs);
        for (int i = 0; i < length && !canExclude; i++) {
            canExclude = i != index && !isTrackExcluded(i, nowMs);
        }
        if (!canExclude) {
            return false;
        }
        // The max keeps any longer existing exclusion. The sum saturates at Long.MAX_VALUE, so a
        // duration of Long.MAX_VALUE excludes the track indefinitely.
        excludeUntil[index] =
                Math.max(
                        excludeUntil[index],
                        Util.addWithOverflowDefault(nowMs, exclusionDurationMs, Long.MAX_VALUE));
        return true;
    }

    // Object overrides.

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            int result = System.identityHashCode(trackGroup);
            result = 31 * result + Arrays.hashCode(trackIndexes);
            hashCode = result;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Classes must match exactly, so instances of different subclasses are never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection other = (BaseTrackSelection) obj;
        // Track groups are compared by identity, as hashCode does: distinct groups may have the same value.
        return trackGroup == other.trackGroup && Arrays.equals(trackIndexes, other.trackIndexes);
    }

    @Override
    public abstract int getSelectedIndex();

    @Override
    public abstract Object getSelectionData();

    @Override
    public abstract int getSelectionReason();

    @Override
    public abstract void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] mediaChunkIterators);
}
