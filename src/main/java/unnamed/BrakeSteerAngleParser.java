/*
 * Decodes vehicle readings from type-5 OBD frames into ObdPidInfo values. A frame with PID "0104"
 * carries either a steering-angle or a brake reading, told apart by its first byte. The raw number
 * is held in instance fields until both kinds have arrived; each is then scaled with its PID's
 * factors, logged, added to the output list and printed. Oil temperature is decoded from a single
 * frame. PID entries are looked up lazily among the manager's selected PIDs and cached.
 */
package unnamed;

import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.bluetooth.ObdDataAnalyzer;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.model.ObdPidInfo;

import java.util.List;

public class BrakeSteerAngleParser extends BaseObdParser {
    /**
     * Raw readings and their arrival flags persist across calls, so the steering and brake frames
     * can come in separate calls before they are emitted together.
     */
    public int steerAngleRaw = 0;
    public int brakeRaw = 0;
    public boolean steerAngleReceived = false;
    public boolean brakeReceived = false;
    public ObdPidInfo steerAngleInfo;
    public ObdPidInfo brakeInfo;

    /**
     * Finds the brake entry by id among the selected PIDs and caches it. On no match it returns
     * null, and the next call searches again.
     */
    public ObdPidInfo getBrakeInfo() {
        if (brakeInfo == null) {
            for (ObdPidInfo e : ObdManager.getInstance().getSelectPids()) {
                if (e.getId() == PidEnum.PID_BRAKE.getId()) {
                    brakeInfo = e;
                    return e;
                }
            }
            return null;
        } else {
            return brakeInfo;
        }
    }

    public ObdPidInfo getSteerAngleInfo() {
        if (steerAngleInfo == null) {
            for (ObdPidInfo e : ObdManager.getInstance().getSelectPids()) {
                if (e.getId() == PidEnum.PID_STEER_ANGLE.getId()) {
                    steerAngleInfo = e;
                    return e;
                }
            }
            return null;
        } else {
            return steerAngleInfo;
        }
    }

    @Override
    public float parseNormalData(byte[] data, ObdPidInfo info) {
        return super.parseNormalData(data, info);
    }

    @Override
    public boolean parseType5(ObdPidInfo info, byte[] data, List<ObdPidInfo> list, StringBuilder log, ObdDataAnalyzer obdDataAnalyzer) {
        if (info.getPid().equals("0104") && data.length >= 6) {
            if (data[0] == 0x24) {//是转向角
                steerAngleRaw = ObdPidParser.bytesToInt(data, 2, 2);
                steerAngleReceived = true;
            } else if (data[0] == 0x25) {//刹车
                brakeRaw = ObdPidParser.bytesToInt(data, 2, 2);
                brakeReceived = true;
            }
            // Both values are emitted in the same call, and each flag resets only when its PID
            // entry exists. Scaling example: raw 300 with multiply 1, divide 10 and add -40 gives
            // 300*1/10-40 = -10.
            if (steerAngleReceived && brakeReceived) {
                ObdPidInfo steerAngleInfo = getSteerAngleInfo();
                if (steerAngleInfo != null) {
                    float steerAngle = (float) (steerAngleRaw * steerAngleInfo.getMultiply() / steerAngleInfo.getDivide() + steerAngleInfo.getAdd());
                    steerAngleInfo.setValue(steerAngle);
                    log.append(steerAngleInfo.getValue()).append(",");
                    list.add(steerAngleInfo);
                    steerAngleReceived = false;
                }
                ObdPidInfo brakeInfo = getBrakeInfo();
                if (brakeInfo != null) {
                    float brake = (float) (brakeRaw * brakeInfo.getMultiply() / brakeInfo.getDivide() + brakeInfo.getAdd());
                    brakeInfo.setValue(brake);
                    log.append(brakeInfo.getValue()).append(",");
                    list.add(brakeInfo);
                    brakeReceived = false;
                }
                obdDataAnalyzer.printData(3, list);
            }
        } else if (info.getId() == PidEnum.PID_OIL_TEMP.getId() && data.length >= 5) {
            // For oil temperature, a frame is accepted only when its first byte is 0x25, and the
            // value comes from bytesToUint with offset 4 and length 1.
            if (data[0] != 0x25) {
                return false;
            }
            int value = ObdPidParser.bytesToUint(data, 4, 1);
            float temp = (float) (value * info.getMultiply() / info.getDivide() + info.getAdd());
            info.setValue(temp);
            list.add(info);
            log.append(info.getValue()).append(",");
            obdDataAnalyzer.printData(3, list);
            return true;
        }
        return false;
    }
}
