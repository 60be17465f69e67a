/*
 * Estimates the speed of a single position value from the last 20 timestamped samples, held in a
 * ring buffer. addDataPoint advances index before writing, so index always names the newest
 * sample. computeVelocity walks backward from that sample while samples stay close together in
 * time. It returns units per second, assuming millisecond timestamps. resetTracking empties the
 * buffer, so the next estimate is 0.
 */
package unnamed;

import java.util.Arrays;

public class VelocityTracker2 {
    private static final int HISTORY_SIZE = 20;
    /**
     * Any gap longer than this between neighbouring samples ends the walk back through history.
     */
    private static final int ASSUME_POINTER_MOVE_STOPPED_MILLIS = 40;
    /**
     * Samples more than this many milliseconds older than the newest are ignored.
     */
    private static final int HORIZON_MILLIS = 100;

    public long[] timestamps;
    public float[] positions;
    /**
     * Slot of the newest sample; slot 0 is still empty at the start.
     */
    public int index;

    public VelocityTracker2() {
        timestamps = new long[HISTORY_SIZE];
        positions = new float[HISTORY_SIZE];
        index = 0;
        // Long.MIN_VALUE marks an empty slot
        Arrays.fill(timestamps, Long.MIN_VALUE);
    }

    /**
     * Inverts work = v²/2 while keeping the sign: work 8 gives 4, and work -8 gives -4.
     */
    private float kineticEnergyToVelocity(float work) {
        return (float) (Math.signum(work) * Math.sqrt(2 * Math.abs(work)));
    }

    public float computeVelocity() {
        // An empty buffer is recognised only in this state, right after construction or reset.
        if (index == 0 && timestamps[index] == Long.MIN_VALUE)
            return 0;

        final long newestTime = timestamps[index];

        int numTouches = 0;
        long previousTime = newestTime;

        int i = index;
        // Walks backward from the newest sample. Example: times 200, 190, 140 count 200 and 190,
        // then stop at 140 because its 50 ms gap exceeds 40.
        do {
            final long moveTime = timestamps[i];
            if (moveTime == Long.MIN_VALUE) {
                break;
            }

            final float age = (newestTime - moveTime);
            final float delta = Math.abs(moveTime - previousTime);
            previousTime = moveTime;
            if (age > HORIZON_MILLIS || delta > (ASSUME_POINTER_MOVE_STOPPED_MILLIS)) {
                break;
            }

            // Wraps the walk from slot 0 to slot 19.
            if (i == 0) {
                i = HISTORY_SIZE;
            }
            i--;

            // The loop is capped at HISTORY_SIZE, so a full buffer of closely spaced samples
            // cannot be counted twice.
            numTouches += 1;

        } while (numTouches < HISTORY_SIZE);

        // Calculate an exponentially weighted moving average of the velocity estimate
        // at different points in time measured relative to the oldest sample.
        // This is essentially an IIR filter.  Newer samples are weighted more heavily
        // than older samples.
        if (numTouches < 2) {
            return 0;
        }
        // With exactly two samples the estimate is a plain slope: positions 10 to 30 over 20 ms
        // give 20 / 20 * 1000 = 1000 per second.
        if (numTouches == 2) {
            int newerIndex = index;
            int olderIndex;
            if (newerIndex == 0) {
                olderIndex = HISTORY_SIZE - 1;
            } else {
                olderIndex = newerIndex - 1;
            }

            final float deltaTime = timestamps[newerIndex] - timestamps[olderIndex];
            // Equal timestamps return 0 instead of dividing by zero.
            if (deltaTime == 0) {
                return 0;
            }

            final float deltaPos =
                    positions[newerIndex] - positions[olderIndex];

            return deltaPos / deltaTime * 1000;
        }

        // index of the oldest sample still inside the window
        int startIndex = (index - numTouches + HISTORY_SIZE + 1) % HISTORY_SIZE;
        // One slot past the newest sample, so the loop stops after processing index. Example:
        // index 5 and numTouches 4 give startIndex 2 and endIndex 6, so j visits 3, 4 and 5.
        int endIndex = (index + HISTORY_SIZE + 1) % HISTORY_SIZE;

        long previousEventTime = timestamps[startIndex];
        float previousPosition = positions[startIndex];
        float accumWork = 0;
        for (int j = (startIndex + 1) % HISTORY_SIZE; j != endIndex; j++, j %= HISTORY_SIZE) {
            final long timeStamp = timestamps[j];
            final long deltaTime = timeStamp - previousEventTime;
            // A sample with a duplicate timestamp is skipped, and the earlier sample stays the
            // baseline.
            if (deltaTime == 0) {
                continue;
            }
            final float yPosition = positions[j];

            final float velocity = kineticEnergyToVelocity(accumWork);
            final float newVelocity = (yPosition - previousPosition) / deltaTime;
            // Moves the accumulated energy toward the new segment's velocity, so newer segments
            // weigh more.
            accumWork += (newVelocity - velocity) * Math.abs(newVelocity);
            // The first segment adds v² to zero, and halving it to v²/2 makes
            // kineticEnergyToVelocity return exactly v. Example: v = 2 adds 4, halved to 2, and
            // sqrt(4) = 2. If that first segment was skipped for a zero time gap, no segment is
            // halved.
            if (j == (startIndex + 1) % HISTORY_SIZE) {
                accumWork *= 0.5f;
            }

            previousPosition = yPosition;
            previousEventTime = timeStamp;
        }

        // Converts from units per millisecond to units per second.
        final float velocity = 1000 * kineticEnergyToVelocity(accumWork);

        return velocity;
    }

    public void addDataPoint(long timestamp, float value) {

        // Advancing before writing keeps index on the newest sample and overwrites the oldest slot
        // once 20 samples are stored.
        index = ((index + 1) % HISTORY_SIZE);

        timestamps[index] = timestamp;
        positions[index] = value;
    }

    public void resetTracking() {

        // Returning to slot 0 with every timestamp empty makes computeVelocity return 0 until new
        // samples arrive.
        index = 0;

        Arrays.fill(timestamps, Long.MIN_VALUE);
        Arrays.fill(positions, 0.0f);
    }
}
