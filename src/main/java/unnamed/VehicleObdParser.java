/*
 * Specializes the base OBD parser: some PIDs get their own decoding, brake pressure is capped and
 * pushed to the OBD manager, and type-5 parsing always returns false.
 */
package unnamed;

import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.bluetooth.ObdDataAnalyzer;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.model.ObdPidInfo;

import java.util.List;

public class VehicleObdParser extends BaseObdParser {
    @Override
    public float parseNormalData(byte[] res, ObdPidInfo info) {
        double result = .0;
        if (info.getPid().equals("1E04")) {//终端连接状态
            // Reads one unsigned byte at offset 2, and any non-zero value becomes 1.
            result = ObdPidParser.bytesToUint(res, 2, 1) > 0 ? 1 : 0;
        } else if (info.getId() == PidEnum.PID_OIL_TEMP.getId()) {//机油温度
            result = ObdPidParser.bytesToInt(res, 1, 2) * info.getMultiply() / info.getDivide() + info.getAdd();
        } else {
            result = super.parseNormalData(res, info);
            if (info.getPid().equals("2B0D")) {//制动总泵压力
                // Values above 25500 become 0 before being stored as the maximum brake pressure.
                if (result > 25500) { // 无效数据
                    result = 0;
                }
                ObdManager.getInstance().setMaxBrakePress((float) result);
            }
        }
        return (float) result;
    }

    @Override
    public boolean parseType5(ObdPidInfo info, byte[] bytes, List<ObdPidInfo> sendPids, StringBuilder resStr, ObdDataAnalyzer mAnalyz) {
        return false;
    }


}
