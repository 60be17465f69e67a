package unnamed;

import android.net.Uri;

/**
 * Turns image bytes, a URI or track metadata into a BitmapResult.
 */
public interface BitmapMetadataLoader {

  /** Returns whether this loader can load the specified MIME type. */
  boolean supportsMimeType(String mimeType);

  /**
   * Returns a {@link BitmapResult} for the image data from the byte array.
   *
   * @param data A byte array containing the image data.
   * @return The bitmap result.
   */
  BitmapResult decodeBitmap(byte[] data);

  /**
   * Decodes a {@link BitmapResult} from the image data at an external URI.
   *
   * @param uri An external URI for the image data.
   * @return The bitmap result.
   */
  BitmapResult loadBitmap(Uri uri);

  /**
   * Decodes a {@link BitmapResult} from a {@link TrackMetadata}.
   *
   * @param metadata The metadata to decode into a {@link BitmapResult}.
   * @return The bitmap result, or {@code null} if the metadata has neither artwork data nor an
   *     artwork URI.
   */
  default BitmapResult loadBitmapFromMetadata(TrackMetadata metadata) {
    byte[] byteArrayData = metadata.artworkData;
    // Embedded artwork bytes take precedence; the URI is used only when there are none.
    if (byteArrayData != null) {
      return decodeBitmap(byteArrayData);
    }

    Uri uriData = metadata.artworkUri;
    if (uriData != null) {
      return loadBitmap(uriData);
    }

    // Neither artwork bytes nor a URI, so there is nothing to load.
    return null;
  }
}
