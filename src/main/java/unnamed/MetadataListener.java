package unnamed;

/**
 * A callback that receives each Metadata object through onMetadata.
 */
public interface MetadataListener {
   void onMetadata(Metadata metadata);
}
