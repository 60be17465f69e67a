package unnamed;

import java.io.File;

/**
 * Rule deciding whether a file cache is still within its limit after a file is added;
 * MaxSizeFileCachePolicy limits the total size.
 */
public abstract class DiskCachePolicy {
    public abstract boolean isWithinLimit(File imageFile, long totalCacheSize, int totalCacheCount);
}
