package unnamed;

import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.model.ObdPidInfo;

import java.util.List;

/**
 * Progress of a PID test on the OBD adapter: each PID whose setting starts, each result, the
 * values read while testing and the end. Does nothing by default.
 */
public abstract class ObdTestPidDelegate {
    public void onStartSetting(ObdManager obdManager, ObdPidInfo pidInfo) {
    }

    public void settingCarPidResult(ObdManager obdManager, ObdPidInfo pidInfo, boolean isSetSuccess) {
    }

    public void obdDataObtained(ObdManager obdManager, List<ObdPidInfo> pidInfos) {
    }

    public void onEndSetting(ObdManager obdManager) {
    }
}
