package unnamed;

import com.lanrania.base.bluetooth.ObdManager;

/**
 * Told when an OBD recording starts, with the recording's id and its second name (the VIN, or
 * the raw data file).
 */
public interface ObdStorageDelegate {
    void startRecord(ObdManager manager, String recordId, String name);
}
