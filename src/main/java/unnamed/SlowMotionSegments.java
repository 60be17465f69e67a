/*
 * Describes slow-motion ranges of a media item as a Media3 metadata entry. Each Segment is a time
 * range in milliseconds with a speed divisor. The outer object holds a list of these and rejects,
 * at construction, any list whose consecutive entries overlap. Equality and hashing go by value,
 * so two entries built from equal lists compare equal.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;

import androidx.media3.common.Metadata;

import androidx.media3.common.util.Util;

import androidx.media3.common.util.Assertions;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public final class SlowMotionSegments implements Metadata.Entry{
    public static final class Segment{

        /**
         * Orders by start time, then end time, then divisor; sorting with it gives the ascending
         * start order the overlap check expects.
         */
        public static final Comparator<Segment> COMPARATOR =
                (Segment a, Segment b) ->
                        ComparisonChain.start()
                                .compare(a.startTimeMs, b.startTimeMs)
                                .compare(a.endMs, b.endMs)
                                .compare(a.speedDivision, b.speedDivision)
                                .result();

        public final long startTimeMs;
        public final long endMs;
        public final int speedDivision;

        public Segment(long startTimeMs, long endMs, int speedDivision) {
            // Requires a strictly positive length: (500, 500) or (600, 500) throws
            // IllegalArgumentException.
            Assertions.checkArgument(startTimeMs < endMs);
            this.startTimeMs = startTimeMs;
            this.endMs = endMs;
            this.speedDivision = speedDivision;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj){
                return true;
            }
            if (obj == null || getClass() != obj.getClass()){
                return false;
            }
            Segment other = (Segment) obj;
            return startTimeMs == other.startTimeMs
                    && endMs == other.endMs
                    && speedDivision == other.speedDivision;
        }

        @Override
        public int hashCode() {
            return Objects.hash(startTimeMs,endMs,speedDivision);
        }

        @Override
        public String toString() {
            // formatInvariant formats independently of the device locale.
            return Util.formatInvariant("Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d",startTimeMs,endMs,speedDivision);
        }
    }
    public final List<Segment> segments;

    public SlowMotionSegments(List<Segment> segments) {
        this.segments = segments;
        // Runs after the field is set, but a failure throws, so no instance with overlapping
        // segments is returned.
        Assertions.checkArgument(!doSegmentsOverlap(segments));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SlowMotionSegments that = (SlowMotionSegments) obj;
            // List equality compares element by element in order, using Segment.equals.
            return this.segments.equals(that.segments);
        }else return false;
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return "SlowMotion: segments=" + segments;
    }

    /**
     * Compares each segment only with the one before it, so the list must already be ordered by
     * start time. An empty list or a single segment has no overlap. Touching ends are allowed: (0,
     * 1000) then (1000, 2000) passes because 1000 is not below 1000. Out-of-order input such as
     * (1000, 2000) then (0, 500) is reported as overlapping, since 0 < 2000.
     */
    private static boolean doSegmentsOverlap(List<Segment> segments) {
        if (segments.isEmpty()){
            return false;
        }
        long lastEndMs = segments.get(0).endMs;
        for (int i = 1; i < segments.size(); i++) {
            if (segments.get(i).startTimeMs < lastEndMs){
                return true;
            }
            lastEndMs = segments.get(i).endMs;
        }
        return false;
    }
}
