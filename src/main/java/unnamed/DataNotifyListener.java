package unnamed;

/**
 * The name RecordingTrackFragment uses for BleDeviceCallback.
 */
public interface DataNotifyListener extends BleDeviceCallback {
}
