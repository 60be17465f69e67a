package unnamed;

import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.model.ObdPidInfo;

/**
 * Volkswagen Golf Mk8: signed CAN fields, and the steering angle corrected by the Golf's curve.
 */
public class GolfMk8ObdParser extends BaseObdParser {
    @Override
    public float parseCanBusData(byte[] payload, ObdPidInfo info) {
        float value = ObdPidParser.getPorscheCanIdData2(info, payload);
        if (info.getId() == PidEnum.PID_STEER_ANGLE.getId()) {
            return (float) ObdPidParser.calculateGolfSteerAngle(value);
        }
        return value;
    }
}
