/*
 * Limits a disk cache by total size alone, rejecting non-positive limits at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public class MaxSizeFileCachePolicy extends DiskCachePolicy {

    public final long maxSize;

    public MaxSizeFileCachePolicy(long maxSize) {
        if (maxSize <= 0L) {
            Intrinsics.throwIllegalArgument("Max size must be positive number!");
            throw null;
        }
        this.maxSize = maxSize;
    }

    @Override
    public boolean isWithinLimit(File imageFile, long totalCacheSize, int totalCacheCount) {
        // The bound is inclusive: a total exactly equal to maxSize still counts as within the
        // limit.
        return totalCacheSize <= maxSize;
    }
}
