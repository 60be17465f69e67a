/*
 * Immutable holder of one optional StorageMetrics value, created through Builder and written by
 * the encoder under the field name storageMetrics. The encoder reads the raw value, which may be
 * null, through getStorageMetricsInternal. Callers use getStorageMetrics, which returns the
 * StorageMetrics default when no value was set.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

import com.google.firebase.encoders.annotations.Encodable;

public final class ClientMetrics {
  /**
   * Built with no storage metrics, so its getStorageMetrics returns the StorageMetrics default.
   */
  public static final ClientMetrics defaultInstance = new Builder().build();
  public final StorageMetrics storageMetrics;

  public ClientMetrics(StorageMetrics storageMetrics) {
    this.storageMetrics = storageMetrics;
  }

  /** Returns the singleton default instance. */
  public static ClientMetrics getDefaultInstance() {
    return defaultInstance;
  }
  /** Returns a builder initialized with default values. */
  public static Builder newBuilder() {
    return new Builder();
  }

  // Falls back to the default instance when no storage metrics were set.
  @Encodable.Ignore
  public StorageMetrics getStorageMetrics() {
    StorageMetrics ret = storageMetrics;
    return (ret == null) ? StorageMetrics.getDefaultInstance() : ret;
  }

  @Encodable.Field(name = "storageMetrics")
  public StorageMetrics getStorageMetricsInternal() {
    return storageMetrics;
  }

  public static final class Builder {
    public StorageMetrics storageMetrics = null;

    public ClientMetrics build() {
      return new ClientMetrics(storageMetrics);
    }

    public Builder setStorageMetrics(StorageMetrics instance) {
      storageMetrics = instance;
      return this;
    }
  }
}
