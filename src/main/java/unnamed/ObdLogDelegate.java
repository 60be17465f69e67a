package unnamed;

import com.lanrania.base.bluetooth.ObdManager;

/**
 * Log lines of the OBD manager for a screen that shows them (the upgrade log). Does nothing by
 * default.
 */
public abstract class ObdLogDelegate {
    public void onLogOutput(ObdManager obdManager, String log) {
    }

    public void printLog2(String log) {
    }
}
