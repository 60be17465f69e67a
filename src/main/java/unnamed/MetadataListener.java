/*
 * Callback interface that takes one media3 Metadata object per call.
 */
package unnamed;

import androidx.media3.common.Metadata;

public interface MetadataListener {
   void onMetadata(Metadata metadata);
}
