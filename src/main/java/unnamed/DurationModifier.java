/*
 * Adjusts an effect's duration; the default returns the given duration unchanged.
 */
package unnamed;

public interface DurationModifier {
    default long getDurationAfterEffectApplied(long duration) {
        return duration;
    }
}
