package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.media3.common.MediaMetadata;

import android.net.Uri;

/**
 * Turns image bytes, a URI or track metadata into a ListenableFuture.
 */
public interface BitmapMetadataLoader {

  /** Returns whether this loader can load the specified MIME type. */
  boolean supportsMimeType(String mimeType);

  /**
   * Returns a {@link ListenableFuture} for the image data from the byte array.
   *
   * @param data A byte array containing the image data.
   * @return The bitmap result.
   */
  ListenableFuture decodeBitmap(byte[] data);

  /**
   * Decodes a {@link ListenableFuture} from the image data at an external URI.
   *
   * @param uri An external URI for the image data.
   * @return The bitmap result.
   */
  ListenableFuture loadBitmap(Uri uri);

  /**
   * Decodes a {@link ListenableFuture} from a {@link MediaMetadata}.
   *
   * @param metadata The metadata to decode into a {@link ListenableFuture}.
   * @return The bitmap result, or {@code null} if the metadata has neither artwork data nor an
   *     artwork URI.
   */
  default ListenableFuture loadBitmapFromMetadata(MediaMetadata metadata) {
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
